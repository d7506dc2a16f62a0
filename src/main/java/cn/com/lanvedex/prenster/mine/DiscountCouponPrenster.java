/*
 * Loads the user's coupon list for a client token, with the view's progress indicator around the
 * request. On success the indicator is hidden and a CouponResult parsed by the shared Gson goes to
 * the view. On error the base adapter handles it and the indicator is hidden, with no failure
 * callback on the view.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.CouponResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.DiscountCouponModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.CouponView;

public class DiscountCouponPrenster {
    private CouponView couponView;
    private Context context;
    private DiscountCouponModel discountCouponModel;

    public DiscountCouponPrenster(CouponView couponView, Context context) {
        this.couponView = couponView;
        this.context = context;
        discountCouponModel = new DiscountCouponModel();
    }
    /**
     * Each call builds a new adapter and issues a new request.
     */
    public void getCoupon(String clientToken) {
        couponView.showProgress();
        discountCouponModel.getCoupon(clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","获取优惠券"+result);
                couponView.hideProgress();
                couponView.getCoupon(getGsonUtlis.getGson().fromJson(result,CouponResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Hides the indicator started in getCoupon, so a failed request does not leave it
                // showing.
                couponView.hideProgress();
            }
        });
    }
}
