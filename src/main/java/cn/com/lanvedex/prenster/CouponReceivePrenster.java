/*
 * Claims a coupon for the user through CouponReciverModel and forwards the parsed Result, or a
 * failure signal, to CouponGetView.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.CouponReciverModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.CouponGetView;

public class CouponReceivePrenster {
    private CouponGetView couponGetView;
    private CouponReciverModel couponReciverModel;
    private Context context;

    public CouponReceivePrenster(CouponGetView couponGetView,Context context){
        this.couponGetView=couponGetView;
        this.context=context;
        couponReciverModel=new CouponReciverModel();
    }
    public void couponReceive(String userToken,String coupon_id){
        couponReciverModel.couponReceive(userToken,coupon_id,new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "优惠券领取"+s);
                // Any reply, including a server-side refusal, is parsed into Result and passed to
                // getSucess, so the view must read the result's contents to tell them apart.
                couponGetView.getSucess(getGsonUtlis.getGson().fromJson(s,Result.class));
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                // Called only on request errors; no detail from the throwable reaches the view.
                couponGetView.getFial();
            }
        });
    }
}
