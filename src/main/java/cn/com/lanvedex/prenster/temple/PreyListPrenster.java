/*
 * Loads the list for a temple through PreyListModel and hands the parsed PreyListResult to
 * PreyListView. A progress indicator is shown when the request starts and hidden in both the
 * success callback and the error callback.
 */
package cn.com.lanvedex.prenster.temple;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.PreyListResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.temple.PreyListModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.PreyListView;

public class PreyListPrenster {


    private PreyListView preyListView;
    private PreyListModel preyListModel;

    /**
     * This context is not stored; each getPreyList call supplies its own.
     */
    public PreyListPrenster(PreyListView preyListView, Context context) {
        this.preyListView = preyListView;
        preyListModel = new PreyListModel();
    }

    public void getPreyList(Context context, String temple_id, String clientToken) {
        preyListView.showProgress();
        // The per-call context goes both to the model and to the callback adapter.
        preyListModel.getPreyList(context,temple_id, clientToken, new CommonCallbackAdapter(context) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Progress is hidden before parsing, so a reply that fails to parse still clears
                // it.
                preyListView.hideProgress();
                Log.e("TAG","祈福列表" +result);

                PreyListResult preyListResult = getGsonUtlis.getGson().fromJson(result, PreyListResult.class);
                preyListView.getPreyListSucess(preyListResult);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Hidden before the failure callback, in the same order as the success path.
                preyListView.hideProgress();
                preyListView.getPreyListfial();
            }
        });
    }
}
