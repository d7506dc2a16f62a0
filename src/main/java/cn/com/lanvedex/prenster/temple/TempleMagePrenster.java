/*
 * Loads one page of a temple's list through TempleMageModel and reports it to TempleMageView. The
 * isLoadMore flag is carried through to both the success call and the failure call. No context is
 * held; each call passes its own to the callback adapter.
 */
package cn.com.lanvedex.prenster.temple;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.TempleMageResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.temple.TempleMageModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.TempleMageView;

public class TempleMagePrenster {


    private TempleMageView templeMageView;
    private TempleMageModel templeMageModel;

    public TempleMagePrenster(TempleMageView templeMageView) {
        this.templeMageView = templeMageView;
        templeMageModel = new TempleMageModel();
    }

    /**
     * isLoadMore is final so the anonymous callback can capture it; it is never sent to the model,
     * only handed back to the view with the reply for this page.
     */
    public void getTempleMage(final boolean isLoadMore, Context context, String temple_id, int page, String token) {

        templeMageModel.getTempleMage(temple_id, token, page, new CommonCallbackAdapter(context) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "寺庙法师Fragment" + result);

                // No try/catch here, so an exception from parsing leaves onSuccess before
                // getTempleMageSucess runs.
                TempleMageResult templeMageResult = getGsonUtlis.getGson().fromJson(result, TempleMageResult.class);
                templeMageView.getTempleMageSucess(isLoadMore, templeMageResult);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // The failure carries the same isLoadMore flag as the success path.
                templeMageView.getTempleMagefial(isLoadMore);
            }
        });
    }
}
