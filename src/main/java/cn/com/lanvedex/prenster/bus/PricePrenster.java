/*
 * Submits the payment choice for an order and reports the outcome to a PayView, with the view's
 * progress indicator shown around the request. The PriceModel is created once in the constructor
 * and reused for each submission.
 */
package cn.com.lanvedex.prenster.bus;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.bus.PriceModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.PayView;

public class PricePrenster {
    private  Context context;
    private  PayView payView;
    private PriceModel priceModel;

    public PricePrenster(PayView payView,Context context) {
        this.payView=payView;
        this.context=context;
        priceModel = new PriceModel();
    }

    public  void submitPrice(String token,String order_id,String payment_type,String coupon_id) {
        payView.showProgress();
        // The progress shown above is hidden on success and on error.
        priceModel.submitPrice(token, order_id, payment_type, coupon_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "支付金额"+s);
                payView.hideProgress();
                // The whole reply is parsed as a generic Result and passed on as is, so checking
                // its contents is left to the view.
                payView.submitSucess(getGsonUtlis.getGson().fromJson(s, Result.class));
            }


            @Override
            public void onError(Throwable throwable, boolean b) {
                // The adapter's handler runs first, then progress is hidden and the view is told
                // the submission did not go through.
                super.onError(throwable, b);
                payView.hideProgress();
                payView.submitfial();
            }
        });
    }
}
