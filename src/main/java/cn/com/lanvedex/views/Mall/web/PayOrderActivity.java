/*
 * Shows the mall order-payment page for the order_id and order_sn from the launching Intent, and
 * answers its bridge calls for the user token, closing, sharing and starting WeChat or Alipay
 * payment. Token replies here use getToken(), where the product-detail screen mostly uses
 * getToken1().
 */
package cn.com.lanvedex.views.Mall.web;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderActivity extends BaseH5Activity {
    private String order_id;
    private PayOrderActivity activity;
    private String order_sn;
    /**
     * Always "app"; sent to the page as the type query parameter.
     */
    private String type;//app
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        order_id = intent.getStringExtra("order_id");
        order_sn = intent.getStringExtra("order_sn");
        type="app";
        title.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        titleText.setText("支付订单");
        activity = this;
        // Values are concatenated without encoding, so a missing extra appears as the text null in
        // the query.
        bridgeWebview.loadUrl("https://wx.shop-mall.example/mall/payorder.html?order_id=" + order_id +"&order_sn="+order_sn+"&type="+type);
        // Replies with getToken() as a string only when it is non-null; otherwise the page gets no
        // answer.
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }
            }
        });
        bridgeWebview.registerHandler("backJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                activity.finish();
            }
        });
        // Chooses the payment from pay_type in the payload; the field lives on the handler
        // instance, so an unparsable payload reuses the previous value, and on the first call null
        // starts no payment.
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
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
                final PayUtils payUtils = new PayUtils(activity, data, Constant.PAY_STORE, 8);
                if ("wx".equals(pay_type)) {
                    payUtils.wxPay();
                } else if ("alipay".equals(pay_type)) {
                    payUtils.alipay();
                }
                // The token reply follows the payment call whichever branch ran, and is skipped
                // when getToken() is null.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }
            }
        });
        // Needs sharetext, title and url; a missing key is caught and printed, and no share sheet
        // opens.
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
    }
}
