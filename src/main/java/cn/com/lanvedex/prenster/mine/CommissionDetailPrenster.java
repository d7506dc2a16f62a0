/*
 * Fetches commission details for a client token and gives the view a parsed
 * CommissionDetailResult. The model is built in the constructor and receives an adapter bound to
 * the stored context. On success the response is parsed with the shared Gson; on any error the
 * view's failure method is called.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.CommissionDetailResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.CommissionDetailModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.CommissionDetailView;

public class CommissionDetailPrenster    {
    private CommissionDetailView commissionDetailView;
    private Context context;
    private CommissionDetailModel commissionDetailModel;

    public CommissionDetailPrenster(CommissionDetailView commissionDetailView, Context context) {
        this.commissionDetailView = commissionDetailView;
        this.context = context;
        commissionDetailModel = new CommissionDetailModel();
    }
    public void getCommissionDetail(String clientToken) {
        commissionDetailModel.getCommissionDetail(clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","佣金明细"+result);
                // The view receives whatever Gson builds for CommissionDetailResult. A body that
                // is not valid JSON for that type makes fromJson throw inside this callback.
                commissionDetailView.getCommissionSucess(getGsonUtlis.getGson().fromJson(result, CommissionDetailResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Unlike the success path, the base onError is not called here, so only the view
                // is notified.
                commissionDetailView.getCommissionFial();
            }
        });
    }
}
