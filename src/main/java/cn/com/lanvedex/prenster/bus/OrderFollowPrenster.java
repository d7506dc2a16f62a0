/*
 * Sends a single goCar request for an order through OrderFollowModel. No view is attached: success
 * only logs the body and errors go to the base adapter, so the caller gets no result back.
 */
package cn.com.lanvedex.prenster.bus;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.bus.OrderFollowModel;

public class OrderFollowPrenster {
    private OrderFollowModel orderFollowModel;
    private Context context;
    public OrderFollowPrenster(Context context){
        this.context = context;
        orderFollowModel = new OrderFollowModel();
    }

    /**
     * Takes order_id before client_token, the reverse of the token-first order the other
     * presenters use, and passes them to the model in that order.
     */
    public void goCar(String order_id,String client_token){
        orderFollowModel.goCar(order_id, client_token, new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG","上车"+s);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
            }
        });
    }
}
