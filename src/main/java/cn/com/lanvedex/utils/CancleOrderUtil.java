/*
 * Shows a confirmation AlertDialog on the given activity. Only the positive button sends a GET
 * carrying the user token, order id and type as query parameters. The response is parsed with Gson
 * into Result and its message is always toasted, while the listener runs only when the code is 1.
 * A network error toasts a fixed failure text and never calls the listener.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.app.AlertDialog;

import cn.com.lanvedex.bean.Result;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 取消订单: asks the user to confirm, cancels the order on the order server and tells the caller.
 */
public class CancleOrderUtil {
    private final Activity activity;

    public interface CancleOrderListenter {
        void cancleSuccess();
    }

    public CancleOrderUtil(Activity activity) {
        this.activity = activity;
    }

    public void cancleOrder(int type, String orderId, CancleOrderListenter listenter) {
        new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("您确定要取消吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    String token = new TokenToBeanUtils(activity).getUserToken();
                    // With no user token, the dialog closes with no request and no message.
                    if (token == null) {
                        return;
                    }
                    OkHttpUtils.get().url("https://orders.example/apifx/order/cancelOrder")
                            .addParams("access_token", token)
                            .addParams("order_id", orderId)
                            .addParams("type", type + "")
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showToast(activity, "取消失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Result result = new Gson().fromJson(response, Result.class);
                            ToastUtils.showToast(activity, result.getMessage());
                            // A code other than 1 still shows the server's message, but the caller
                            // is not told.
                            if (result.getCode() == 1) {
                                listenter.cancleSuccess();
                            }
                        }
                    });
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
