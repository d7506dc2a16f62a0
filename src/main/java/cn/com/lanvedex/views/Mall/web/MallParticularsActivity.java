/*
 * Shows a mall product-detail page in the bridge web view for the goods_id given in the launching
 * Intent, and maps the page's named JavaScript bridge calls to native actions: sharing, opening
 * the reservation, address and invoice screens, answering with stored tokens, starting WeChat or
 * Alipay payment, and closing. Address and invoice choices live in static Constant fields shared
 * across the process; one handler empties them, while the storage and book handlers and onRestart
 * bundle them into JSON with the user token. onRestart sends that bundle back to the page whenever
 * the activity returns to the front, so values changed while another screen was open reach the
 * page. The back key is first offered to the page, which decides whether native navigation
 * happens.
 */
package cn.com.lanvedex.views.Mall.web;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.addweb.MallReserveActivity;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class MallParticularsActivity extends BaseH5Activity {
    /**
     * Read from the Intent extra and appended to the page URL without encoding; a missing extra
     * makes the query read goods_id=null.
     */
    private String goods_id;
    /**
     * Kept so the anonymous bridge handlers can pass the activity as a Context without writing
     * MallParticularsActivity.this.
     */
    private MallParticularsActivity activity;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goods_id = getIntent().getStringExtra("goods_id");
        title.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        titleText.setText("商品详情");
        activity = this;
        loadingDialog = new LoadingDialog(this);
        bridgeWebview.loadUrl("https://wx.shop-mall.example/mall/itemdetail_new.html?goods_id=" + goods_id);
        // The argument true also removes the WebView's cached disk files, so later loads fetch
        // resources again.
        bridgeWebview.clearCache(true);
        // Expects JSON with sharetext, title and url; if any key is missing, getString throws, the
        // exception is only printed, no share sheet opens and the page gets no reply.
        bridgeWebview.registerHandler("shareContentJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("ssssssssss", data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String sharetext = jsonObject.getString("sharetext");
                    String title = jsonObject.getString("title");
                    String url = jsonObject.getString("url");
                    ShareUtil.showShare(activity, title, sharetext, url, "", "", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The raw payload is forwarded unparsed as the "data" extra, so MallReserveActivity
        // receives exactly what the page sent.
        bridgeWebview.registerHandler("reserveJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "location test指定Handler接收来自web的数据：" + data);
                startActivity(new Intent(activity, MallReserveActivity.class).putExtra("data", data));
            }
        });
        bridgeWebview.registerHandler("addressJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                startActivity(new Intent(activity, AddressActivity.class));
            }
        });
        // An empty title selects getToken(), any other title selects getToken1(); when the chosen
        // token is null the callback is never invoked, so the page waits without an answer.
        bridgeWebview.registerHandler("loginJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "商场:      商场loginJavascriptCallObjcHandler    " + data);
                try {
                    JSONObject object = new JSONObject(data);
                    String title = object.getString("title");
                    Log.e("TAG", "商场title:      " + title);
                    if (title.equals("")) {
                        Log.e("TAG", "商场if:      if");
                        if (new TokenToBeanUtils(activity).getToken() != null) {
                            function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                        }
                    } else {
                        Log.e("TAG", "商场else:      else");
                        if (new TokenToBeanUtils(activity).getToken1() != null) {
                            function.onCallBack(new TokenToBeanUtils(activity).getToken1().toString());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        // Replies with getToken1() as a string, or not at all when it is null.
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：-----------" + data);
                if (new TokenToBeanUtils(activity).getToken1() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken1().toString());
                }
            }
        });
        // Resets the shared address and invoice fields to empty strings, so later storage, book
        // and onRestart bundles carry empty values until something sets them again.
        bridgeWebview.registerHandler("clearJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Constant.address_id = "";
                Constant.invoice_title = "";
                Constant.taxpayer = "";
                Constant.invoice_desc = "";
            }
        });

        // Answers at once with the four shared fields plus userToken from getToken1(); if a put
        // throws, the keys added before the failure are still sent.
        bridgeWebview.registerHandler("storageJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);
                JSONObject object = new JSONObject();
                try {
                    object.put("address_id",Constant.address_id);
                    object.put("invoice_title",Constant.invoice_title);
                    object.put("taxpayer",Constant.taxpayer);
                    object.put("invoice_desc",Constant.invoice_desc);
                    object.put("userToken", new TokenToBeanUtils(activity).getToken1().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack(object.toString());
            }
        });
        final JSONObject object=new JSONObject();
        try {
            object.put("address_id",Constant.address_id);
            object.put("invoice_title",Constant.invoice_title);
            object.put("taxpayer",Constant.taxpayer);
            object.put("invoice_desc",Constant.invoice_desc);
            object.put("userToken",new TokenToBeanUtils(activity).getUserToken1());
            object.put("clientToken",new ClientTokenToBeanUtils(activity).getClientToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is only logged; FapiaoActivity opens with no extras.
        bridgeWebview.registerHandler("fapiaoJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);

                startActivity(new Intent(activity,FapiaoActivity.class));
            }
        });
        bridgeWebview.registerHandler("backJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            // Stored on the handler instance, so it persists between calls: if a payload cannot be
            // parsed, the previous call's value is used, and on the first call it stays null and
            // neither payment branch runs.
            public String pay_type;

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定商城接收来自web的数据" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    pay_type = jsonObject.getString("pay_type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // PayUtils receives the whole raw payload, not just pay_type; comparing from the
                // literal side keeps a null pay_type from throwing, and any value other than "wx"
                // or "alipay" starts no payment.
                final PayUtils payUtils = new PayUtils(activity, data, Constant.PAY_STORE, 8);
                if ("wx".equals(pay_type)) {
                    payUtils.wxPay();
                } else if ("alipay".equals(pay_type)) {
                    payUtils.alipay();
                }
                // The token reply is sent right after the payment call returns, whichever branch
                // ran.
                if (new TokenToBeanUtils(activity).getToken1() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken1().toString());
                }
            }
        });
        // Instead of replying through function, pushes the address, invoice, user-token and
        // client-token bundle to the page's testObjcCallJavascriptHandler; the page's answer is
        // only logged.
        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "book指定Handler接收来自web的数据：" + data);
                final JSONObject object = new JSONObject();
                try {
                    object.put("address_id", Constant.address_id);
                    object.put("invoice_title", Constant.invoice_title);
                    object.put("taxpayer", Constant.taxpayer);
                    object.put("invoice_desc", Constant.invoice_desc);
                    object.put("userToken", new TokenToBeanUtils(activity).getUserToken1());
                    object.put("clientToken", new ClientTokenToBeanUtils(activity).getClientToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                bridgeWebview.callHandler("testObjcCallJavascriptHandler", object.toString(), new CallBackFunction() {
                    @Override
                    public void onCallBack(final String data) {
                        Log.e("11111111111","book"+data);
                    }
                });
            }
        });

    }

    /**
     * Runs when the activity comes back after being stopped, for example on returning from the
     * address or invoice screen, and sends the page the same bundle as the book handler so it sees
     * the current shared values.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        final JSONObject object = new JSONObject();
        try {
            object.put("address_id", Constant.address_id);
            object.put("invoice_title", Constant.invoice_title);
            object.put("taxpayer", Constant.taxpayer);
            object.put("invoice_desc", Constant.invoice_desc);
            object.put("userToken", new TokenToBeanUtils(activity).getUserToken1());
            object.put("clientToken", new ClientTokenToBeanUtils(MallParticularsActivity.this.activity).getClientToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bridgeWebview.callHandler("testObjcCallJavascriptHandler", object.toString(), new CallBackFunction() {
            @Override
            public void onCallBack(final String data) {
                Log.e("11111111111","onRestart"+data);
            }
        });

    }

    /**
     * The back key is consumed at once by returning true, and the outcome is decided later in the
     * page's reply: "1" means the page handled it; anything else goes back in web history, or
     * finishes the activity when there is none. All other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "onKeyDown======h5的");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            bridgeWebview.callHandler("twobackObjcCallJavascriptHandler", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.e("00000000000",data);
                    if (data.equals("1")){
                        Log.e("00000000000","111");
                    }else {
                        Log.e("00000000000","222");
                        if(bridgeWebview.canGoBack()){
                            bridgeWebview.goBack();
                        }else {
                            finish();
                        }
                    }
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
