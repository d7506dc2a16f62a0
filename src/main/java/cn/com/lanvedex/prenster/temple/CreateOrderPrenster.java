/*
 * Sends a create-order request for a temple and a credit amount, then hands the parsed reply to
 * CreateOrderView. CreateOrderModel makes the call, and an anonymous CommonCallbackAdapter built
 * from the stored context sends a success reply to createOrderSucess and an error to
 * createOrderfial.
 */
package cn.com.lanvedex.prenster.temple;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.temple.CreateOrderModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.CreateOrderView;

public class CreateOrderPrenster {


    private CreateOrderView createOrderView;
    private Context context;
    private CreateOrderModel createOrderModel;

    public CreateOrderPrenster(CreateOrderView createOrderView, Context context) {
        this.createOrderView = createOrderView;
        this.context = context;
        // Each presenter owns one model instance, created here and reused for every later call.
        createOrderModel = new CreateOrderModel();
    }

    /**
     * Returns at once; the outcome arrives later through one of the two view callbacks below.
     */
    public void createOrderSucess(String temple_id, double buddhistcredits, String token) {

        createOrderModel.createOrder(temple_id,buddhistcredits,token,new CommonCallbackAdapter(context) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","寺庙法师Fragment" +result);

                // No try/catch surrounds the parse, so anything it throws leaves onSuccess before
                // the view is called.
                Result result1 = getGsonUtlis.getGson().fromJson(result, Result.class);
                createOrderView.createOrderSucess(result1);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                createOrderView.createOrderfial();
            }
        });
    }
}
