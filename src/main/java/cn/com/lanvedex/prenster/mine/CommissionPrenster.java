/*
 * Loads the user's commission summary. It shows the view's progress indicator, then asks
 * CommissionModel for data with the client token. On success it hides the indicator and delivers a
 * CommisionResult parsed by the shared Gson; on error the view's failure callback runs.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.CommisionResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.CommissionModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.CommissionView;

public class CommissionPrenster {
    private CommissionView commissionView;
    private Context context;
    private CommissionModel commissionModel;

    public CommissionPrenster(CommissionView commissionView, Context context) {
        this.commissionView = commissionView;
        this.context = context;
        commissionModel = new CommissionModel();
    }
    public void getCommission(String clientToken) {
        // Shown before the request starts, so the indicator covers the whole network call.
        commissionView.showProgress();
        commissionModel.getCommission(clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","我的佣金"+result);
                // Hidden before parsing, so the indicator is already dismissed when the view
                // receives the data.
                commissionView.hideProgress();
                commissionView.getCommissionSucess(getGsonUtlis.getGson().fromJson(result,CommisionResult.class));
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the view's failure callback runs; the base adapter's onError is not
                // invoked.
                commissionView.getCommissionFial();
            }
        });
    }
}
