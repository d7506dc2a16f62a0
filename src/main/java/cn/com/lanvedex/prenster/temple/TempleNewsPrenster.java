/*
 * Loads one page of a temple's news through TempleNewsModel and reports the parsed
 * TempleNewsResult to TempleNewsView. Both success and failure are tagged with isLoadMore. The
 * constructor's context is unused; the context passed to each call builds the callback adapter.
 */
package cn.com.lanvedex.prenster.temple;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.TempleNewsResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.temple.TempleNewsModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.TempleNewsView;

public class TempleNewsPrenster {


    private TempleNewsView templeNewsView;
    private TempleNewsModel templeNewsModel;

    public TempleNewsPrenster(TempleNewsView templeNewsView, Context context) {
        this.templeNewsView = templeNewsView;
        templeNewsModel = new TempleNewsModel();
    }

    /**
     * isLoadMore is final so the anonymous callback can capture it; temple_id, page and token go
     * to the model, while isLoadMore only goes back to the view.
     */
    public void getTempleNews(final boolean isLoadMore, Context context, String temple_id,
                              int page, String token) {

        templeNewsModel.getTempleNews(temple_id, token, page, new CommonCallbackAdapter(context) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "寺庙新闻Fragment" + result);

                // No try/catch here, so an exception from parsing skips getTempleNewsSucess.
                TempleNewsResult nearTempleResult = getGsonUtlis.getGson().fromJson(result, TempleNewsResult.class);
                templeNewsView.getTempleNewsSucess(isLoadMore, nearTempleResult);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // The failure is passed the same isLoadMore flag that the success path would
                // receive.
                templeNewsView.getTempleNewsfial(isLoadMore);
            }
        });
    }
}
