/*
 * Places a ride order and checks for unfinished orders through CallOrderModel, reporting to a
 * CallOrderView. Each callback is a CommonCallbackAdapter whose base onSuccess or onError runs
 * before the view is told. Parsed JSON goes to the view with no thread switch.
 */
package cn.com.lanvedex.prenster.bus;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.NoFinisheOrderResult;
import cn.com.lanvedex.bean.OrderResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.bus.CallOrderModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.CallOrderView;

public class CallOrderPrenster {

    private CallOrderView callOrderView;
    private CallOrderModel callOrderModel;
    private Context context;

    public CallOrderPrenster(CallOrderView callOrderView, Context context) {
        this.callOrderView = callOrderView;
        this.context = context;
        callOrderModel = new CallOrderModel(context);
    }


    /**
     * Each endpoint is sent as address text plus longitude then latitude, in that order, for the
     * start and then the end. The model receives each value in the slot it occupies here, so
     * swapping lng and lat changes the position sent.
     */
    public void getOrderList(String client_token, String start_address, double start_lng, double start_lat, String end_address, double end_lng, double end_lat) {
        callOrderModel.getOrderList(client_token, start_address, start_lng, start_lat, end_address, end_lng, end_lat, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                callOrderView.getOrderSucess(getGsonUtlis.getGson().fromJson(result, OrderResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                callOrderView.getOrderFial();
            }
        });

    }

    /**
     * A successful response reaches the view only when the parsed data is non-null. A response
     * with null data produces no view call at all, neither success nor failure, so the view keeps
     * its current state.
     */
    public void getNoFinishOrder(String client_token) {
        callOrderModel.getNoFinishOrder(client_token, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "未完成的单" + s);
                NoFinisheOrderResult noFinisheOrderResult = getGsonUtlis.getGson().fromJson(s, NoFinisheOrderResult.class);
                if (noFinisheOrderResult.getData() != null) {
                    callOrderView.getNoFinishOrderSucess(noFinisheOrderResult);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                callOrderView.getNoFinishOrderFial();
            }
        });
    }
}
