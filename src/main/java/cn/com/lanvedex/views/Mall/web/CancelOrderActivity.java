/*
 * Hosts the order-cancellation web page for the order_id passed in the intent, and bridges the
 * token, payment and share calls from the page. Both the page's back call and the hardware back
 * key open the order list with judge set to 1 and then close this screen. Payment and sharing
 * parse the JSON string the page sends.
 */
package cn.com.lanvedex.views.Mall.web;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.Mall.MAllMyOrderactivity;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelOrderActivity extends BaseH5Activity {

    private CancelOrderActivity activity;
    private String order_id;
    private int call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With no order_id extra this is null, and the loaded URL then carries the text null as
        // the order id.
        order_id = intent.getStringExtra("order_id");
        call = intent.getIntExtra("call", -1);
        title.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        titleText.setText("取消订单");//标题栏名称
        activity = this;
        bridgeWebview.loadUrl("https://wx.mall-app.example/mall/quRequest.html?order_id=" + order_id + "&type=app");

        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);
                // Answers only when a token is stored; otherwise the page's callback never fires.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG", "订单详情");
                }
            }
        });
        bridgeWebview.registerHandler("backJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //关闭商城页面，返回上级页面

                startActivity(new Intent(activity, MAllMyOrderactivity.class).putExtra("judge", 1));
                // The order list is started first, with judge 1, so it is on top when this screen
                // closes.
                activity.finish();

            }
        });

        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            public String pay_type;

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定商城接收来自web的数据" + data);
                JSONObject jsonObject;
                try {
                    // A parse failure returns here, so malformed JSON or a missing pay_type starts
                    // no payment and sends no token back.
                    jsonObject = new JSONObject(data);
                    pay_type = jsonObject.getString("pay_type");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                PayUtils payUtils = new PayUtils(activity, data, Constant.PAY_STORE, 8);

                // pay_type cannot be null here because getString succeeded above. Values other
                // than the two checked names start no payment, but the token is still returned.
                if (pay_type.equals("wx")) {
                    payUtils.wxPay();
                } else if (pay_type.equals("alipay")) {
                    payUtils.alipay();
                }
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }
            }
        });
        bridgeWebview.registerHandler("shareContentJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("ssssssssss", data);
                // All three keys must be present or the share is skipped. Title, sharetext and url
                // are passed to showShare in that order.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String new_title = jsonObject.getString("sharetext");
                    String new_title2 = jsonObject.getString("title");
                    String new_title3 = jsonObject.getString("url");
                    ShareUtil.showShare(activity, new_title2, new_title, new_title3, "", "", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "商城详情=====onKeyDown");
        // Keys other than back, and repeats from a held back key, get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getRepeatCount() > 0) {
            return super.onKeyDown(keyCode, event);
        }
        // The first back press opens the order list with judge 1 and finishes this screen, then
        // still passes the event to the superclass.
        startActivity(new Intent(activity, MAllMyOrderactivity.class).putExtra("judge", 1));
        activity.finish();
        return super.onKeyDown(keyCode, event);
    }
}
