/*
 * Loads an order list filtered by two int values through MyTheorderModel and reports to a
 * MyTheorderView. A non-empty reply is parsed into a TheorderBean. Progress is shown before the
 * request and hidden in both callbacks. An exact-match empty body goes to getOrderNone, and an
 * error goes to getOrderfial only when offline.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.TheorderBean;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.MyTheorderModel;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.MyTheorderView;

public class MyTheorderprenster {

    private MyTheorderModel myTheorderModel;
    private MyTheorderView myTheorderView;
    private Context context;

    public MyTheorderprenster(MyTheorderView myTheorderView, Context context) {
        this.myTheorderView = myTheorderView;
        this.context = context;
        myTheorderModel = new MyTheorderModel();
    }

    //    获取订单列表
    public void getOrderList(String clientToken, int typevlue, int statevlue) {
        // The view must be non-null, since it is used without checks here and in both callbacks.
        myTheorderView.showProgress();
        myTheorderModel.getthorderlist(clientToken, typevlue, statevlue, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(final String result) {
                super.onSuccess(result);
                myTheorderView.hideProgress();
                Log.e("TAG", "订单列表" + result);
                // Any body that differs from these three strings by a single character, such as
                // added whitespace, is treated as a list and parsed.
                if ("{\"code\":1,\"message\":\"success\",\"data\":\"\"}".equals(result) ||
                        "{\"code\":1,\"message\":\"success\",\"data\":[]}".equals(result) ||
                        "{\"code\":1,\"message\":\"success\",\"data\":null}".equals(result)) {
                    myTheorderView.getOrderNone();
                } else {
                    myTheorderView.getOrderSucess(getGsonUtlis.getGson().fromJson(result, TheorderBean.class));
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                myTheorderView.hideProgress();
                // When online, the error is left to the adapter's default handling and the view is
                // not told.
                if (!NetUtils.isConnected()) {
                    myTheorderView.getOrderfial();
                } else {
                    super.onError(ex, isOnCallback);
                }

            }
        });
    }
}
