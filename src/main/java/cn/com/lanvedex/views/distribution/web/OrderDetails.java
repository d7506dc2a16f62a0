/*
 * Shows an order's detail web page in the shared bridge web view for the order id passed in the
 * launching intent's "id" extra. onCreate sets up the title bar, loads the page with the id as a
 * URL-encoded query parameter, and registers a bridge handler that answers the page with whatever
 * tokens are stored. onResume puts titleStr back if the title text has been emptied.
 */
package cn.com.lanvedex.views.distribution.web;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class OrderDetails extends BaseH5Activity {

    /**
     * Order id from the intent extra; it is null when the extra is absent.
     */
    private String id;
    /**
     * Self reference, so the anonymous bridge handler can hand the activity to the token
     * utilities.
     */
    private OrderDetails activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        activity = this;

        id = getIntent().getStringExtra("id");
        Log.e("TAG","OrderDetails接收的数据是"+id);
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        titleText.setText("订单详情");

        // Uri.encode keeps characters such as '&' or spaces in the id from breaking the query
        // string, while the log line below prints the raw, unencoded id.
        bridgeWebview.loadUrl(SrvUrl.bill_ticket + "order_detail.html?order_id="+Uri.encode(id));
        Log.e("TAG","OrderDetails      ：" +SrvUrl. bill_ticket + "order_detail.html?order_id="+id);
        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data 是 web 传给原生的数据，回调中返回 token
                Log.e("TAG", "newbook指定Handler接收来自web的数据：" + data);
                // Each stored token is sent through the same callback, the user token first and
                // the client token second, so the page may get two replies; with neither stored it
                // gets no reply at all.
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

    }


    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(titleText.getText().toString())) {
            Log.e("TAG", titleStr + "使用标题");
            titleText.setText(titleStr);
        }
    }
}
