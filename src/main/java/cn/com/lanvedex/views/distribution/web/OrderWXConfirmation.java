/*
 * Shows the web payment page for the intent's "order_id" and carries out the payment the page asks
 * for. The page calls payJavascriptCallObjcHandler with JSON whose pay_type chooses WeChat or
 * Alipay through FxPayUtils, or balance payment through paylines. paylines posts the order fields
 * to the server and opens PayforSuccessActivity when the reply code is 1. Both bridge handlers
 * then reply with any stored tokens. A single ProgressDialog, created in onCreate, is shared by
 * the network callbacks.
 */
package cn.com.lanvedex.views.distribution.web;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.bean.LinesBean;
import cn.com.lanvedex.bean.PayWebResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.FxPayUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.base.BaseH5Activity;
import cn.com.lanvedex.views.distribution.activity.PayforSuccessActivity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderWXConfirmation extends BaseH5Activity {

    /**
     * Self reference for the anonymous handlers and callbacks, where 'this' would refer to the
     * inner object.
     */
    private OrderWXConfirmation activity;
    /**
     * Created once in onCreate, so paylines must not run before onCreate has finished.
     */
    private ProgressDialog dialog;
    /**
     * Taken from the intent extra and URL-encoded into the page address.
     */
    private String order_id;
    /**
     * web页面立即支付界面
     */


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        titleText.setText("立即支付");
        order_id = getIntent().getStringExtra("order_id");

        activity = this;

        dialog = new ProgressDialog(activity);

        bridgeWebview.loadUrl(SrvUrl.bill_ticket + "order_queren_new.html?order_id=" + Uri.encode(order_id));
        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data 是 web 传给原生的数据，回调中返回 token
                Log.e("TAG", "充值指定Handler接收来自web的数据：" + data);
                // The token reply works like the payment handler's: the user token, then the
                // client token, each sent only when present.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG", "usertoken sent");
                }

                if (new ClientTokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new ClientTokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG", "ClientToken sent");
                }

            }
        });
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data 是 web 传给原生的支付数据
                Log.e("TAG", "指定充值接收来自web的数据：" + data);
                try {
                    // pay_type is a field of this handler instance. If data has no "pay_type" or
                    // is not JSON, the exception is only printed and the value from the previous
                    // call stays (null on the first call), and switchPay chooses by that value.
                    pay_type = new JSONObject(data).getString("pay_type");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // Built for every call from the raw page data, even when balance payment is chosen
                // and it is not used.
                FxPayUtils fxPayUtils = new FxPayUtils(activity, data, Constant.FXPAY_DETAILS, 1);
                switchPay(fxPayUtils, data);
                // These replies run only after switchPay returns. For balance payment that is once
                // the request has been queued, before the server has answered.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG", "usertoken sent");
                }

                if (new ClientTokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new ClientTokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG", "ClientToken sent");
                }

            }

            // The last parsed pay type, kept between calls to this handler.
            public String pay_type;

            /**
             * 在web里面发起的充值
             * @param fxPayUtils
             * @param data
             */
            private void switchPay(FxPayUtils fxPayUtils, String data) {
                // The match is exact and case-sensitive. Any other value, null included, starts no
                // payment.
                if ("wx".equals(pay_type)) {
                    fxPayUtils.wxPay();
                } else if ("alipay".equals(pay_type)) {
                    fxPayUtils.alipay();
                } else if ("yuepay".equals(pay_type)) {
                    paylines(data);
                }

            }

        });

    }

    @Override
    public void paylines(String data) {
        // The same page JSON, mapped to PayWebResult to supply the order id, order code and goods
        // name for the request.
        PayWebResult payWebResult = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);
        Map<String, String> params = new HashMap<>();
        // The access token comes from the static Constant.userToken, not from the TokenToBeanUtils
        // lookup used for the bridge replies.
        params.put("access_token", Constant.userToken);
        params.put("order_id", payWebResult.getOrder_id());
        params.put("order_code", payWebResult.getOrder_code());
        params.put("type", "1");
        params.put("goods_name", payWebResult.getGoods_name());

        // 余额支付
        OkHttpUtils.post()
                .url("https://datacenter.travel-app.example/apifx/payment/balance_pay")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // On a network failure only the dialog is closed, and the user gets no
                        // message.
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", response);
                        // An empty body is treated like a failed connection: the dialog closes and
                        // a toast asks the user to check the network.
                        if (TextUtils.isEmpty((response))) {
                            Log.d("httpConnectionErr", "errorinfo：empty data！");
                            dialog.dismiss();
                            Log.e("TAG", "dialog消失");
                            Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                            // 链接失败
                        } else {
                            Log.d("httpConnectionOk", response);
                            // The guard dismisses the dialog only when it is actually showing.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                                Log.e("TAG", "dialog消失");
                            }


                            Gson gson = new Gson();
                            LinesBean bean = gson.fromJson(response, LinesBean.class);
                            // Code 1 means the balance payment went through; code 0 shows the
                            // server's message; any other code does nothing.
                            if (bean.getCode() == 1) {

                                dialog.setTitle("支付订单");
                                dialog.setMessage("正在调起支付...");
                                dialog.show();
                                dialog.dismiss();
                                Log.e("TAG", "dialog消失2");
                                // The intent carries no extras, so the paid order's id is left
                                // only in the static Constant.orderId.
                                Constant.orderId = payWebResult.getOrder_id();
                                Intent intent = new Intent(OrderWXConfirmation.this, PayforSuccessActivity.class);
                                startActivity(intent);
                            } else if (bean.getCode() == 0) {
                                Toast.makeText(activity, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to titleStr only when the title text is empty, leaving a non-empty title as
        // it is.
        if (TextUtils.isEmpty(titleText.getText().toString())) {
            Log.e("TAG", titleStr + "使用标题");
            titleText.setText(titleStr);
        }
    }


}
