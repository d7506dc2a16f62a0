/*
 * Hosts a reservation web page and answers its JavaScript bridge calls. onCreate builds a
 * ProgressDialog, loads the "url" from the JSON "data" extra and registers the handlers. The
 * "paymethod" and "reserve" handlers both forward the page's payload to FxPaymethodActivity and
 * finish this screen. The pay handler dispatches on pay_type through switchPay, with balance
 * payment going through paylines. onResume refills a blank title from titleStr.
 */
package cn.com.lanvedex.views.addweb;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.bean.LinesBean;
import cn.com.lanvedex.bean.PayWebResult;
import cn.com.lanvedex.utils.FxPayUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.base.BaseH5Activity;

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

public class FxReserveActivity extends BaseH5Activity {

    private FxReserveActivity activity;
    /**
     * Declaring dialog here hides any inherited field of the same name within this class, so the
     * paylines callbacks use this instance.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activity = this;
        // Created before the page loads, so it already exists when any bridge call reaches
        // paylines.
        dialog = new ProgressDialog(activity);
        String dateStr = getIntent().getStringExtra("data");
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        try {
            JSONObject object = new JSONObject(dateStr);
            bridgeWebview.loadUrl(object.getString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Shows the page's "title" and stores it in titleStr. It answers with the gethotelToken
        // string only when that token is non-null.
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "走的第一个FxReserveActivity" + data);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    titleStr = jsonObject.getString("title");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("TAG","初始化标题" + titleStr +data);
                titleText.setText(titleStr);
                if (new TokenToBeanUtils(activity).gethotelToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).gethotelToken().toString());

                    Log.e("TAG", "走的第一个lalallalallalalalaalalalal");
                }
            }
        });
        // Refreshes Constant.userToken, which paylines later sends as access_token, and answers
        // with getToken1 only when the user token is non-null.
        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                Constant.userToken = new TokenToBeanUtils(activity).getUserToken();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    titleStr = jsonObject.getString("title");
                    Log.e("TAG","allalalalalalalalalala" + "初始化标题" + titleStr +data);
                    titleText.setText(titleStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (Constant.userToken != null) {
                    Log.e("TAG", "bookJavascriptCallObjcHandler：" + data);
                    function.onCallBack(new TokenToBeanUtils(activity).getToken1().toString());
                }


            }
        });

        // Both this handler and reserveJavascriptCallObjcHandler forward the raw payload as "data"
        // to FxPaymethodActivity and then finish this screen.
        bridgeWebview.registerHandler("paymethodJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                Log.e("sss", "h5的提交订单-----" + data);
                startActivity(new Intent(activity, FxPaymethodActivity.class).putExtra("data", data));
                finish();

            }
        });
        bridgeWebview.registerHandler("reserveJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                Log.e("sss", "h5的提交订单-----" + data);
                startActivity(new Intent(activity, FxPaymethodActivity.class).putExtra("data", data));
                finish();

            }
        });
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            // Kept on the handler between calls, so a payload without a readable "pay_type" reuses
            // the last value.
            public String pay_type;
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "ticketactivity 指定Handler接收来自web的数据：" + data);
                try {
                    JSONObject resultObject = new JSONObject(data);
                    pay_type=resultObject.getString("pay_type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                FxPayUtils payUtils = new FxPayUtils(activity, data, Constant.FXPAY_DETAILS, 1);
                switchPay(payUtils, data);

            }
            // Reads the pay_type field just set by handler. "wx" and "alipay" go to FxPayUtils and
            // "yuepay" to paylines. Anything else, including null, does nothing.
            private void switchPay(FxPayUtils payUtils, String data) {
                Log.e("LJP", data);
                if ("wx".equals(pay_type)){
                    payUtils.wxPay();
                }else if("alipay".equals(pay_type)){
                    payUtils.alipay();
                }else if("yuepay".equals(pay_type)){
                    paylines(data);
                }

            }
        });
    }

    /**
     * Overrides the base class's paylines, so calls to paylines from base-class code also run this
     * balance payment.
     */
    @Override
    public void paylines(String data) {
        final PayWebResult payWebResult = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);

        Map<String, String> map = new HashMap<String, String>();
        // access_token comes from the global Constant.userToken set by
        // bookJavascriptCallObjcHandler. type is always "1".
        map.put("access_token", Constant.userToken);
        map.put("order_id",payWebResult.getOrder_id());
        map.put("order_code", payWebResult.getOrder_code());
        map.put("type", "1");
        map.put("goods_name", payWebResult.getGoods_name());

        OkHttpUtils
                .post()
                .url("https://datacenter.tourism.example/apifx/payment/balance_pay")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String string, int id) {
                        Log.e("TAG",string);
                        // An empty body is treated as a network failure, and the user sees a
                        // toast.
                        if (TextUtils.isEmpty(string)) {
                            Log.d("httpConnectionErr", "errorinfo：empty data！");
                            dialog.dismiss();
                            Log.e("TAG","dialog消失");
                            Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.d("httpConnectionOk", string);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                                Log.e("TAG","dialog消失");
                            }
                            LinesBean result = new Gson().fromJson(string, LinesBean.class);

                            // Code 1 records the order id in Constant.orderId and starts
                            // FxPaymethodActivity with no "data" extra. Code 0 only shows the
                            // server's message; unlike FxPaymethodActivity, the page is not
                            // answered.
                            if (result.getCode() == 1) {
                                dialog.setTitle("支付订单");
                                dialog.setMessage("正在调起支付...");
                                dialog.show();
                                dialog.dismiss();
                                Log.e("TAG","dialog消失2");
                                Constant.orderId = payWebResult.getOrder_id();
                                startActivity(new Intent(FxReserveActivity.this, FxPaymethodActivity.class));
                            } else if (result.getCode() == 0) {

                                Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only an empty title is replaced, so a title set by a bridge handler is kept when
        // returning to this screen.
        if (TextUtils.isEmpty(titleText.getText().toString())){
            Log.e("TAG",titleStr + "使用标题");
            titleText.setText(titleStr);
        }
    }
}
