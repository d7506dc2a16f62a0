/*
 * Loads a user's order list through MyOrderModel and drives a MyOrderView in a fixed order. It
 * shows progress, sends the request and hides progress. It then reports an empty list, a parsed
 * SceneryOrderResult or an offline failure. The view and model are fixed at construction.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.SceneryOrderResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.MyOrderModel;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.MyOrderView;

public class MyOrderPrenster {

    private MyOrderModel myOrderModel;
    private MyOrderView myOrderView;
    private Context context;

    public MyOrderPrenster(MyOrderView myOrderView, Context context) {
        this.myOrderView = myOrderView;
        this.context = context;
        myOrderModel = new MyOrderModel();
    }

    //    获取景点订单列表
    public void getOrderList(String clientToken,int statusType,int bookingType,int order_type) {
        // Progress is shown before the request and hidden first in both callbacks, so every
        // finished request clears it.
        myOrderView.showProgress();
        myOrderModel.getOrderList(clientToken,statusType,bookingType,order_type,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(final String result) {
                super.onSuccess(result);
                myOrderView.hideProgress();
                Log.e("TAG","订单列表"+result);
                // Emptiness is found by exact string match against three success bodies whose data
                // is "", [] or null. Any other spacing or key order falls through to parsing.
                if ("{\"code\":1,\"message\":\"success\",\"data\":\"\"}".equals(result) ||
                        "{\"code\":1,\"message\":\"success\",\"data\":[]}".equals(result) ||
                        "{\"code\":1,\"message\":\"success\",\"data\":null}".equals(result)) {
                    myOrderView.getOrderNone();
                } else {
                    myOrderView.getOrderSucess(getGsonUtlis.getGson().fromJson(result, SceneryOrderResult.class));
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                myOrderView.hideProgress();
                // The view gets getOrderfial only when the device is offline. Otherwise the error
                // goes to the adapter's default handling, and the view receives no failure call.
                if (!NetUtils.isConnected()) {
                    myOrderView.getOrderfial();
                } else {
                    super.onError(ex, isOnCallback);
                }

            }
        });
    }
}
