/*
 * Hosts the ticket-booking web page for one scenic spot in a bridge web view and answers the
 * page's native calls. onCreate reads the spot id from the intent, loads the page with it, and
 * registers four bridge handlers: two reply with stored token JSON, one opens FxReserveActivity
 * with the page's data, and one sends payment by pay_type either to FxPayUtils or to the balance
 * request in paylines. The inner web view client serves a fixed set of script and style files from
 * local assets instead of fetching them. The page can set the title through initTitle, and
 * onResume puts titleStr back if the title text is empty.
 */
package cn.com.lanvedex.views.distribution.web;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.bean.LinesBean;
import cn.com.lanvedex.bean.PayWebResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.FxPayUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.addweb.FxReserveActivity;
import cn.com.lanvedex.views.base.BaseH5Activity;
import cn.com.lanvedex.views.distribution.activity.PayforSuccessActivity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketActivity extends BaseH5Activity {

    /**
     * Lets the anonymous handlers and HTTP callbacks pass this activity as a Context.
     */
    private TicketActivity activity;
    /**
     * One dialog shared by both paylines callbacks; it is built in onCreate, so it exists before
     * any payment response can arrive.
     */
    private ProgressDialog dialog;
    /**
     * Scenic id from the "id" intent extra, used in the page URL; initTitle later overwrites it
     * with the "id" field the page sends.
     */
    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activity = this;
        // Built after activity is assigned because the dialog needs a Context.
        dialog = new ProgressDialog(activity);
        id = getIntent().getStringExtra("id");
        Log.e("TAG", "TicketActivity接收的数据是" + id);
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        // The bridge handlers below only receive messages while JavaScript is enabled.
        bridgeWebview.getSettings().setJavaScriptEnabled(true);
        bridgeWebview.getSettings().setDefaultTextEncodingName("utf-8");
        bridgeWebview.getSettings().setDomStorageEnabled(true);
        // Subclassing BridgeWebViewClient keeps the library's message routing to the handlers
        // while adding local asset serving.
        bridgeWebview.setWebViewClient(new MyWebViewClient(bridgeWebview));
        // With an id of "12" the page address ends in chaotai_piao_new.html?scenic_id=12; if the
        // extra is missing, the query reads scenic_id=null.
        bridgeWebview.loadUrl(SrvUrl.bill_ticket + "chaotai_piao_new.html?scenic_id=" + id);
        // Replies with the user token JSON; when none is stored the callback is never called, so
        // the page gets no answer.
        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }
            }
        });
        // Lets the page set the title, then replies with the client token JSON when one exists.
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String v, CallBackFunction function) {
                Log.e("sss", "test指定Handler接收来自web的数据：" + v);
                // This is a plain substring test on the raw message, so any text containing
                // "title", even inside a value, reaches initTitle, which ignores malformed JSON.
                if (v.contains("title")) {
                    initTitle(v);
                }
                //web返回数据给h5，回调函数，并传参
                JSONObject jsonobj = new ClientTokenToBeanUtils(activity).getToken();
                if (jsonobj != null) {
                    Log.e("sss", "测试text的数据 进来了 ");
                    function.onCallBack(new ClientTokenToBeanUtils(activity).getToken().toString());
                }
            }
        });
        // Passes the page's raw string unchanged as the "data" extra and sends no reply back to
        // the page.
        bridgeWebview.registerHandler("reserveJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "location test指定Handler接收来自web的数据：" + data);
                Intent intent = new Intent(activity, FxReserveActivity.class).putExtra("data", data);
                startActivity(intent);
            }
        });

        // pay_type lives in a field of this handler object; each message sets it before switchPay
        // reads it.
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            public String pay_type;

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "ticketactivity 指定Handler接收来自web的数据：" + data);
                try {
                    pay_type = new JSONObject(data).getString("pay_type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // FxPayUtils is built for every message from the full raw data, even when the
                // balance path ends up not using it.
                FxPayUtils fxPayUtils = new FxPayUtils(activity, data, Constant.FXPAY_DETAILS, 1);
                switchPay(fxPayUtils, data);
            }

            // "wx" goes to wxPay, "alipay" to alipay, and "yuepay" to paylines with the same data;
            // any other value, or null, does nothing. For example, {"pay_type":"yuepay",...} goes
            // to the balance request.
            private void switchPay(FxPayUtils fxPayUtils, String data) {
                Log.e("LJP", data);
                if ("wx".equals(pay_type)) {  //微信
                    fxPayUtils.wxPay();
                } else if ("alipay".equals(pay_type)) {  //支付宝
                    fxPayUtils.alipay();
                } else if ("yuepay".equals(pay_type)) { //余额
                    paylines(data);
                }
            }
        });

    }

    /**
     * Reads "title" and then "id" from the page's JSON; if "title" is missing, getString throws
     * and neither titleStr nor id changes.
     */
    private void initTitle(String v) {
        try {
            titleStr = new JSONObject(v).getString("title");
            Log.e("TAG", "初始化标题" + titleStr + v);
            // The title is set before id is read, so a message with a title but no id still
            // updates the title text.
            titleText.setText(titleStr);

            id = new JSONObject(v).getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Balance payment: parses the page data, posts a form with the token, order id, order code,
     * type "1" and goods name, and then reacts to the server's code.
     */
    @Override
    public void paylines(String data) {
        // data must be JSON shaped like PayWebResult; the parsed object is captured by the
        // callback so that its order id can be recorded on success.
        PayWebResult payWebResult = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);
        Map<String, String> params = new HashMap<>();
        // Constant.userToken is read at call time, so it must already be set when a balance
        // payment starts.
        params.put("access_token", Constant.userToken);
        params.put("order_id", payWebResult.getOrder_id());
        params.put("order_code", payWebResult.getOrder_code());
        params.put("type", 1 + "");
        params.put("goods_name", payWebResult.getGoods_name());
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url("https://api.ticketing.example/apifx/payment/balance_pay");


        postFormBuilder.params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A transport failure only closes the dialog; no message is shown.
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("TAG", response);
                        // An empty body is treated the same as a network failure and reported to
                        // the user with a toast.
                        if (TextUtils.isEmpty(response)) {
                            Log.d("httpConnectionErr", "errorinfo：empty data！");
                            dialog.dismiss();
                            Log.e("TAG", "dialog消失");
                            Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();

                        } else {
                            Log.d("httpConnectionOk", response);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                                Log.e("TAG", "dialog消失");
                            }
                            Gson gson = new Gson();
                            // Code 1 records the order id in Constant.orderId and opens
                            // PayforSuccessActivity, code 0 shows the server's message, and any
                            // other code does nothing.
                            LinesBean bean = gson.fromJson(response, LinesBean.class);
                            if (bean.getCode() == 1) {
                                dialog.setTitle("支付订单");
                                dialog.setMessage("正在调起支付...");
                                dialog.show();
                                dialog.dismiss();
                                Log.e("TAG", "dialog消失2");
                                // The shared Constant field is set before the success screen
                                // starts.
                                Constant.orderId = payWebResult.getOrder_id();
                                startActivity(new Intent(TicketActivity.this, PayforSuccessActivity.class));
                            } else if (bean.getCode() == 0) {
                                Toast.makeText(activity, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Serves six known script and style files from the app's "distribution" assets; every other
     * request falls through to the bridge client.
     */
    private class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            Log.e("sss", "shouldInterceptRequest1");
            WebResourceResponse response = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                response = super.shouldInterceptRequest(view, url);
                if (url.contains("js/jquery-2.1.0.js")) {
                    try {
                        Log.e("sss", "11");
                        // If the asset cannot be opened, the exception is only logged and response
                        // stays as super returned it.
                        response = new WebResourceResponse("application/x-javascript", "UTF-8"
                                , getAssets().open("distribution/js/jquery-2.1.0.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (url.contains("js/mui.min.js")) {
                    Log.e("sss", "22");
                    try {
                        response = new WebResourceResponse("application/x-javascript", "UTF-8"
                                , getAssets().open("distribution/js/mui.min.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (url.contains("js/public.js")) {
                    Log.e("sss", "33");
                    try {
                        response = new WebResourceResponse("application/x-javascript", "UTF-8"
                                , getAssets().open("distribution/js/public.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (url.contains("js/rem.js")) {
                    Log.e("sss", "44");
                    try {
                        response = new WebResourceResponse("application/x-javascript", "UTF-8"
                                , getAssets().open("distribution/js/rem.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Stylesheets are served as text/css; the scripts above are served as
                // application/x-javascript.
                if (url.contains("css/mui.min.css")) {
                    Log.e("sss", "55");
                    try {
                        response = new WebResourceResponse("text/css", "UTF-8"
                                , getAssets().open("distribution/css/mui.min.css"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (url.contains("css/public.css")) {
                    Log.e("sss", "66");
                    try {
                        response = new WebResourceResponse("text/css", "UTF-8"
                                , getAssets().open("distribution/css/public.css"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                Log.e("sss", "response:" + response);
            }
            return response;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Log.e("sss", "shouldInterceptRequest2");
            WebResourceResponse response = null;
            String url = null;
            // WebResourceRequest.getUrl only exists from API 21, so the address is read under that
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                response = super.shouldInterceptRequest(view, url);

                if (url.contains("js/jquery-2.1.0.js")) {
                    try {
                        Log.e("sss", "11");
                        response = new WebResourceResponse("application/x-javascript", "UTF-8"
                                , getAssets().open("distribution/js/jquery-2.1.0.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (url.contains("js/mui.min.js")) {
                    Log.e("sss", "22");
                    try {
                        response = new WebResourceResponse("application/x-javascript", "UTF-8"
                                , getAssets().open("distribution/js/mui.min.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (url.contains("js/public.js")) {
                    Log.e("sss", "33");
                    try {
                        response = new WebResourceResponse("application/x-javascript", "UTF-8"
                                , getAssets().open("distribution/js/public.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (url.contains("js/rem.js")) {
                    Log.e("sss", "44");
                    try {
                        response = new WebResourceResponse("application/x-javascript", "UTF-8"
                                , getAssets().open("distribution/js/rem.js"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (url.contains("css/mui.min.css")) {
                    Log.e("sss", "55");
                    try {
                        response = new WebResourceResponse("text/css", "UTF-8"
                                , getAssets().open("distribution/css/mui.min.css"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (url.contains("css/public.css")) {
                    Log.e("sss", "66");
                    try {
                        response = new WebResourceResponse("text/css", "UTF-8"
                                , getAssets().open("distribution/css/public.css"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                Log.e("sss", "response:" + response);
            }
            return response;
        }

        /**
         * These overrides only delegate to super, which keeps the bridge client's loading
         * behaviour unchanged.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("sss", "onPageFinished");
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the title text is empty when the activity resumes, the titleStr last stored by
        // initTitle is shown again.
        if(TextUtils.isEmpty(titleText.getText().toString())){
            Log.e("TAG",titleStr+"使用标题");
            titleText.setText(titleStr);
        }
    }
}
