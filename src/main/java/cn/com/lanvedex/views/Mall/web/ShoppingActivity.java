/*
 * Hosts a shopping-cart web page in the bridge web view inherited from BaseH5Activity and maps
 * named JavaScript handlers to native actions. The page calls in to share content, open the
 * address or invoice screens, get the user token, clear or read the checkout fields kept in static
 * Constant fields, start a WeChat or Alipay payment, or close the screen. Those static fields are
 * shared state: this activity reads them and pushes them to the page through
 * testObjcCallJavascriptHandler, both when the page asks and whenever the activity restarts. The
 * back key is first offered to the page, whose reply decides whether native navigation happens.
 */
package cn.com.lanvedex.views.Mall.web;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingActivity extends BaseH5Activity {
    /**
     * Holds this instance so the anonymous handlers can pass the Activity as a Context; it is set
     * in onCreate before the page is loaded.
     */
    private ShoppingActivity activity;
    /**
     * Sent as the type query parameter of the cart page URL; nothing in this class reassigns it.
     */
    private String type = "app";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent();
        // The inherited header views are hidden so only the web page's own header shows, although
        // the title text is still set below.
        title.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        titleText.setText("购物车");
        activity = this;
        // loadUrl returns at once, and the handlers below are registered later in this same
        // onCreate call.
        bridgeWebview.loadUrl("https://shop.example/mall/shopcar.html?type=" + type);

        // Passing true clears the disk cache of the web view as well as the memory cache.
        bridgeWebview.clearCache(true);
        bridgeWebview.registerHandler("shareContentJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                Log.e("ssssssssss", data);
                String sharetext = "";
                String title = "";
                String linkUrl = "";
                try {
                    // The page must send a JSON object with sharetext, title and url; getString
                    // throws if any key is missing, so the share sheet is skipped and only a stack
                    // trace is printed. For example, {"sharetext":"a","title":"b","url":"c"}
                    // shares with title b, text a and link c.
                    JSONObject jsonObject = new JSONObject(data);
                    sharetext = jsonObject.getString("sharetext");
                    title = jsonObject.getString("title");
                    linkUrl = jsonObject.getString("url");
                    //分享链接
                    ShareUtil.showShare(activity, title, sharetext, linkUrl, "", "", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        //地址逻辑
        bridgeWebview.registerHandler("addressJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The data and callback are ignored, so the page gets no reply; the checkout
                // fields reach the page later through onRestart.
                startActivity(new Intent(activity, AddressActivity.class));
            }
        });
        //登录
        bridgeWebview.registerHandler("loginJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page gets a reply only when a token exists; with no token the callback is
                // never invoked. Each call creates new TokenToBeanUtils objects.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG", "进山payusertoken:      ");
                }
            }
        });

        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：-----------" + data);
                // Same reply as the login handler; the extra log lines are the only difference.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }

                Log.e("TAG", "商品详情-------");


            }
        });
        bridgeWebview.registerHandler("clearJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Because these fields are static, resetting them to empty strings clears them for
                // every screen that reads Constant, not just this page.
                Constant.address_id = "";
                Constant.invoice_title = "";
                Constant.taxpayer = "";
                Constant.invoice_desc = "";
            }
        });
        bridgeWebview.registerHandler("storageJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);
                // The reply is built from the current static fields. When there is no token the
                // userToken key is left out instead of being sent as null, and the reply is sent
                // even if a put failed, with the keys added so far.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("address_id", Constant.address_id);
                    jsonObject.put("invoice_title", Constant.invoice_title);
                    jsonObject.put("taxpayer", Constant.taxpayer);
                    jsonObject.put("invoice_desc", Constant.invoice_desc);
                    if (new TokenToBeanUtils(activity).getToken() != null) {
                        jsonObject.put("userToken", new TokenToBeanUtils(activity).getToken().toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack(jsonObject.toString());
                Log.e("TAG", "address接收的test指定Handler接收来自web的数据");
            }
        });
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address_id", Constant.address_id);
            jsonObject.put("invoice_title", Constant.invoice_title);
            jsonObject.put("taxpayer", Constant.taxpayer);
            jsonObject.put("invoice_desc", Constant.invoice_desc);
            jsonObject.put("userToken", new TokenToBeanUtils(activity).getUserToken());
            jsonObject.put("clientToken", new ClientTokenToBeanUtils(activity).getClientToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //发票
        bridgeWebview.registerHandler("fapiaoJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);
                // Opens the invoice screen with no reply to the page; like the address screen, its
                // result reaches the page through onRestart.
                startActivity(new Intent(activity, FapiaoActivity.class));
            }
        });
        bridgeWebview.registerHandler("backJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                // Closes the activity directly, without the back-key exchange that onKeyDown
                // carries out.
                finish();
            }
        });
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            // Kept on the handler object rather than as a local, so it holds the pay_type parsed
            // by the latest call.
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
                // PayUtils receives the whole raw data string, not just pay_type.
                PayUtils payUtils = new PayUtils(activity, data, Constant.PAY_STORE, 8);
                // Only the exact values "wx" and "alipay" start a payment; any other value, or a
                // missing one, starts nothing.
                if ("wx".equals(pay_type)) {
                    //微信支付逻辑
                    payUtils.wxPay();
                } else if ("alipay".equals(pay_type)) {
                    //支付宝支付逻辑
                    payUtils.alipay();
                }

                //获取token
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    // The token reply is sent right after the payment is dispatched, whether or
                    // not a payment method matched.
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }

            }
        });


        //appCallhandler
        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "book指定Handler接收来自web的数据：" + data);
                // Unlike the storage handler, this always sets userToken and clientToken from
                // getUserToken and getClientToken.
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("address_id", Constant.address_id);
                    jsonObject.put("invoice_title", Constant.invoice_title);
                    jsonObject.put("taxpayer", Constant.taxpayer);
                    jsonObject.put("invoice_desc", Constant.invoice_desc);
                    jsonObject.put("userToken", new TokenToBeanUtils(activity).getUserToken());
                    jsonObject.put("clientToken", new ClientTokenToBeanUtils(activity).getClientToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Answers by pushing the payload to the page's own handler rather than through
                // function, so the book call itself never gets a reply; the page's answer is only
                // logged.
                bridgeWebview.callHandler("testObjcCallJavascriptHandler", jsonObject.toString(), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("11111111111", "book" + data);
                    }
                });
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the user comes back to this stopped activity, for example from the
        // address or invoice screen, so the page gets the current checkout fields and tokens
        // without asking.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address_id", Constant.address_id);
            jsonObject.put("invoice_title", Constant.invoice_title);
            jsonObject.put("taxpayer", Constant.taxpayer);
            jsonObject.put("invoice_desc", Constant.invoice_desc);
            jsonObject.put("userToken", new TokenToBeanUtils(activity).getUserToken());
            jsonObject.put("clientToken", new ClientTokenToBeanUtils(activity).getClientToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        bridgeWebview.callHandler("testObjcCallJavascriptHandler", jsonObject.toString(), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("11111111111", "onRestart" + data);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "onKeyDown======h5的");

        // Back presses are handled in two steps: the page is asked first with empty data, and
        // native navigation waits for its asynchronous reply.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            bridgeWebview.callHandler("twobackObjcCallJavascriptHandler", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.e("00000000000", data);
                    // A reply of "1" means the page handled the back press itself, so nothing
                    // native happens; any other reply steps back in web history, or closes the
                    // activity when there is no history.
                    if (data.equals("1")) {
                        Log.e("00000000000", "111");
                    } else {
                        Log.e("00000000000", "222");

                        if (bridgeWebview.canGoBack()) {//是否存在可以回退的历史记录
                            bridgeWebview.goBack();
                        } else {
                            finish();
                        }
                    }
                }
            });
            // Returning true at once consumes the key, so the system does not close the activity
            // while the page's answer is pending.
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }


}
