/*
 * Fetches the tracking data for one order and hands the listener either the parsed result or a
 * short failure message. The model comes from bindModel and is reached through getModel, both set
 * up by the BasePresenter parent. The network reply arrives through a CommonCallbackAdapter.
 */
package cn.com.lanvedex.prenster.bus;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.OrderFollowResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.bus.OrderStateModel;
import cn.com.lanvedex.prenster.BasePresenter;

public class OrderStatePrenster extends BasePresenter <OrderStateModel>{

    public OrderStatePrenster(Context context) {
        super(context);
    }

    @Override
    public OrderStateModel bindModel() {
        return new OrderStateModel(getContext());
    }

    /**
     * The listener gets one of three outcomes. An empty reply and a reply that fails to parse both
     * end in onFailed, with different messages, and a parsed reply ends in onSuccess.
     */
    public void folloeOrderState(String token ,String order_id, final OnUiThreadListener<OrderFollowResult> onUiThreadListener){
        getModel().folloeOrderState(token, order_id, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "订单跟踪----------" + result);
                if (TextUtils.isEmpty(result)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    try {
                        OrderFollowResult orderFollowResult = gson.fromJson(result, OrderFollowResult.class);
                        onUiThreadListener.onSuccess(orderFollowResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                onUiThreadListener.onFailed("network error！");
            }
        });
    }
}
