/*
 * Loads the user's coupons through MyCouponModel and shows the parsed MyCouponResult in a
 * MyCouponView, with a progress indicator shown for the length of the request.
 */
package cn.com.lanvedex.prenster.bus;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.MyCouponResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.bus.MyCouponModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.MyCouponView;

public class MyCouponPrenster {
    private MyCouponModel myCouponModel;
    private MyCouponView myCouponView;
    private Context context;
    public MyCouponPrenster(MyCouponView myCouponView,Context context){
        this.myCouponView = myCouponView;
        this.context = context;
        myCouponModel = new MyCouponModel();
    }
    public void getMyCoupon(String client_token){
        myCouponView.showProgress();
        myCouponModel.getMyCoupon(client_token, new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG","我的优惠券"+s);
                myCouponView.hideProgress();
                myCouponView.getMyCouponSucess(getGsonUtlis.getGson().fromJson(s,MyCouponResult.class));
            }

            // Does not call super.onError, so the base adapter's error handling is skipped. The
            // view still hides progress and gets getMyCouponFial.
            @Override
            public void onError(Throwable throwable, boolean b) {
                myCouponView.hideProgress();
                myCouponView.getMyCouponFial();
            }
        });
    }
}
