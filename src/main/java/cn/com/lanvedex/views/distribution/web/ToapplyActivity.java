/*
 * Shows the refund-application page for one order, whose id comes from the "order_id" intent
 * extra, with a fixed title, and answers the page's token request through a bridge handler.
 */
package cn.com.lanvedex.views.distribution.web;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * 申请退款
 */

public class ToapplyActivity extends BaseH5Activity {

    private ToapplyActivity activity;

    private String order_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order_id = getIntent().getStringExtra("order_id");
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        titleText.setText("申请退款");

        activity =this;
        // For example, an order_id of "88" loads shenqing_tk.html?order_id=88.
        bridgeWebview.loadUrl(SrvUrl.bill_ticket + "shenqing_tk.html?order_id="+order_id);
        // Both tokens are sent through the same callback when present: the user token first, then
        // the client token. Neither is sent when both are absent.
        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                Log.e("TAG", "newbook指定Handler接收来自web的数据：" + data);
                if(new TokenToBeanUtils(activity).getToken()!=null){
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG","usertoken sent");
                }
                if(new ClientTokenToBeanUtils(activity).getToken()!=null){
                    function.onCallBack(new ClientTokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG","ClientToken sent");
                }
            }
        });

    }


}
