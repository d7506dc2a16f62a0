/*
 * Shows the shipment tracking page for one order in the web view, with the native title bar
 * hidden. It answers the page's token request with the stored login token.
 */
package cn.com.lanvedex.views.Mall.web;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * 商城查看物流
 */
public class LogisticsActivity extends BaseH5Activity {
    private String order_sn=null;
    private LogisticsActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Read from the launching intent and appended to the page address unchanged. If the extra
        // is absent, string concatenation puts the text "null" into the query.
        order_sn=intent.getStringExtra("order_sn");
        title.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        titleText.setText("查看物流");
        activity=this;
        bridgeWebview.loadUrl("https://wx.shop.example/mall/wuliu.html?order_sn="+order_sn);

        bridgeWebview .registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "查看物流：" + data);
                // Answers only when a token exists, reading the token a second time for the reply.
                // Otherwise the page never gets a callback.
                if (new TokenToBeanUtils(activity).getToken()!=null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG", "查看物流");
                }
            }

        });

    }
}
