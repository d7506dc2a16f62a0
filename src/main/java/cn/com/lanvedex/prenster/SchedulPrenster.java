/*
 * Loads the user's trip list for a token. It shows a progress indicator, asks SchedulModel for the
 * data, and on reply hides the indicator and hands either a parsed TripResult or a failure signal
 * to SchedulListView.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.TripResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.SchedulModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.SchedulListView;

public class SchedulPrenster {
    private Context context;
    private SchedulListView schedulListView;
    private SchedulModel schedulModel;

    public SchedulPrenster(SchedulListView schedulListView, Context context) {
        this.schedulListView = schedulListView;
        this.context = context;
        schedulModel = new SchedulModel();
    }


    /**
     * 快车行程
     */
    public void getMyShedul(String token) {
        //显示dialog
        schedulListView.showProgress();

        // Each outcome hides the progress before notifying the view, which pairs with the
        // showProgress call above.
        schedulModel.getMyShedul(token, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "快车行程" + result);

                //隐藏dialog
                schedulListView.hideProgress();

                //解析数据
                TripResult accreditationResult = getGsonUtlis.getGson().fromJson(result, TripResult.class);
                // The body is parsed without an empty check, so a null or empty body reaches the
                // view as a null TripResult.
                schedulListView.getSchedulListSucess(accreditationResult);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                //隐藏dialog
                schedulListView.hideProgress();

                schedulListView.getSchedulListfial();
            }
        });
    }
}
