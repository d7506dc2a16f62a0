/*
 * Cancels a ride call and fetches a CarNumResult through CancleCallModel. Each constructor sets
 * one of two views and leaves the other null. cancleCall reports only to cancleView, so it does
 * nothing visible when built for a WaitView. getCarnum reports only to waitView. Bodies are parsed
 * with the shared Gson.
 */
package cn.com.lanvedex.prenster.bus;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.CarNumResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.bus.CancleCallModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.CancleView;
import cn.com.lanvedex.views.view.WaitView;

public class CancleCallPrenster {
    private CancleView cancleView;
    private WaitView waitView;
    private CancleCallModel cancleCallModel;
    private Context context;

    public CancleCallPrenster(WaitView waitView, Context context) {
        this.waitView = waitView;
        this.context = context;
        cancleCallModel = new CancleCallModel();
    }

    public CancleCallPrenster(CancleView cancleView, Context context) {
        this.cancleView = cancleView;
        this.context = context;
        cancleCallModel = new CancleCallModel();
    }

    /**
     * The order id, cause and cause id go to the model unchanged. When no CancleView is set, the
     * request is still sent but neither outcome reaches a view.
     */
    public void cancleCall(String client_token, String order_id, String cause, String cause_id) {
        if (cancleView != null) {
            cancleView.showProgress();
        }

        cancleCallModel.cancleCall(client_token, order_id, cause, cause_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "取消叫车" + s);
                if (cancleView != null) {
                    cancleView.hideProgress();
                    cancleView.cancleSucess(getGsonUtlis.getGson().fromJson(s, Result.class));
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Errors reach the base adapter; a progress indicator shown above is hidden.
                super.onError(throwable, b);
                if (cancleView != null) {
                    cancleView.hideProgress();
                }
            }
        });
    }

    /**
     * Needs the WaitView constructor, because success calls waitView without a null check. The
     * error handler is empty and does not call super, so a failure skips the base adapter's
     * handling and nothing reaches the view.
     */
    public void getCarnum(String client_token) {
        cancleCallModel.getCarnum(client_token, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "在线车辆" + s);
                waitView.getCarNumSucess(getGsonUtlis.getGson().fromJson(s, CarNumResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }
        });
    }
}
