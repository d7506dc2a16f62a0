/*
 * Shows the same order detail page with the same bridge handlers as the other order detail screen,
 * but leaves differently. Closing from the page or with the back key opens the order list with
 * judge 1 before finishing, while the review handler uses judge 2. The token, customer service,
 * payment and share handlers behave identically. The order id from the intent is only used to
 * build the page address.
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

import io.rong.imkit.RongIM;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城订单详情
 */
public class MallOrderActivity1 extends BaseH5Activity {

    private String order_id=null;
    /**
     * Reference for the anonymous handlers, which need the activity as context for intents, the
     * token helper, payment and sharing.
     */
    private MallOrderActivity1 activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        order_id=intent.getStringExtra("order_id");
        title.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        titleText.setText("商品详情");
        activity=this;
        bridgeWebview.loadUrl("https://wx.shop.example/mall/orderdetail.html?order_id="+order_id);

        bridgeWebview .registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);
                // No reply is sent without a token, so the page waits with no answer.
                if (new TokenToBeanUtils(activity).getToken()!=null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG", "订单详情");
                }
            }

        });


        bridgeWebview .registerHandler("backJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                //返回原来界面
                startActivity(new Intent(activity, MAllMyOrderactivity.class).putExtra("judge",1));
                // Finishing after starting the list removes this screen from the back stack, so
                // back from the list does not return here.
                activity.finish();

            }
        });

        bridgeWebview .registerHandler("pingjiaJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                //评价返回原来界面
                startActivity(new Intent(activity, MAllMyOrderactivity.class).putExtra("judge",2));
                // Same exit as the back handler, except that judge is 2 instead of 1.
                activity.finish();

            }
        });


        //融云客服
        bridgeWebview .registerHandler("rongJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                RongIM.getInstance().startCustomerServiceChat(activity,"YOUR_KEFU_ID","在线客服",null);

            }

        });
        //支付
        bridgeWebview .registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {

            // Persists on the handler between calls. A message that fails to parse falls back to
            // the last pay type seen, or to null on the first call.
            public String pay_type;

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定商城接收来自web的数据" + data);
                try {
                    JSONObject object = new JSONObject(data);
                    pay_type = object.getString("pay_type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // PayUtils is given the full raw message. Only wx and alipay start a payment; any
                // other value builds PayUtils and does nothing more with it.
                PayUtils payUtils=new PayUtils(activity,data,Constant.PAY_STORE,8);
                if ("wx".equals(pay_type)) {
                    payUtils .wxPay();
                }else if ("alipay".equals(pay_type)){
                    payUtils.alipay();
                }
                //完成支付
                if (new TokenToBeanUtils(activity).getToken()!=null) {
                    // The reply goes out after the pay call returns, for any pay type, as long as
                    // a token exists.
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }
            }
        });

        //分享
        bridgeWebview .registerHandler("shareContentJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                Log.e("ssssssssss", data);
                try {
                    // All three keys must be present, otherwise JSONException skips the share.
                    // title here is a local variable that hides the title view.
                    JSONObject object = new JSONObject(data);
                    String sharetext = object.getString("sharetext");
                    String title = object.getString("title");
                    String url = object.getString("url");
                    ShareUtil.showShare(activity,title,sharetext,url,"","",false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "商城详情=====" + "onKeyDown");
        // Repeats of a held back key go straight to super, so only the first press opens the order
        // list. Without this check, each repeat would start another copy of the list.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getRepeatCount() > 0) {
            return super.onKeyDown(keyCode, event);
        }
        startActivity(new Intent(activity, MAllMyOrderactivity.class).putExtra("judge",1));
        activity.finish();
        // super still receives the back key after finish() has been requested.
        return super.onKeyDown(keyCode, event);
    }
}
