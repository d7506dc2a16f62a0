/*
 * Fetches one coupon's details by token and coupon_id, with the view's progress indicator wrapping
 * the request. On success it hides the indicator and passes a CouponDetailResult parsed with the
 * shared Gson to the view. On error the adapter's base handling runs and the indicator is hidden;
 * the view has no separate failure callback.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.CouponDetailResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.CouponDetailModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.CouponDetailView;

public class CouponDetailPrenster  {
    private CouponDetailView couponDetailView;
    private Context context;
    private CouponDetailModel couponDetailModel;

    public CouponDetailPrenster(CouponDetailView couponDetailView, Context context) {
        this.couponDetailView = couponDetailView;
        this.context = context;
        couponDetailModel = new CouponDetailModel();
    }
    /**
     * coupon_id is forwarded to the model unchanged, together with the token.
     */
    public void getCouponDetail(String clientToken, String coupon_id) {
        couponDetailView.showProgress();
        couponDetailModel.getCouponDetail(clientToken, coupon_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","获取优惠券"+result);
                // Hidden before parsing, so the view stops its indicator ahead of receiving the
                // data.
                couponDetailView.hideProgress();
                couponDetailView.getCouponDetail(getGsonUtlis.getGson().fromJson(result,CouponDetailResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Both outcomes end by hiding the indicator shown at the start of getCouponDetail.
                couponDetailView.hideProgress();
            }
        });
    }
}
