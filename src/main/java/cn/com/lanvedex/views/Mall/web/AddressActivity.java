/*
 * Hosts the address web page in the bridge web view and answers its calls. One handler returns the
 * stored user token. Another closes the screen and records the chosen address id in
 * Constant.address_id. A third reloads the page and registers the token and back handlers again.
 * The title bar is hidden.
 */
package cn.com.lanvedex.views.Mall.web;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressActivity extends BaseH5Activity {

    private AddressActivity activity;
    private String type = "app";
    private String address_id=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent();
        title.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        titleText.setText("取消订单");//标题栏名称
        activity = this;
        bridgeWebview.loadUrl("https://wx.mall-app.example/mall/address.html");
        initdata();

        // On this call the page loads afresh and initdata runs again, registering the same handler
        // names once more.
        bridgeWebview.registerHandler("addressJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                bridgeWebview.loadUrl("https://wx.mall-app.example/mall/address.html");
                initdata();
            }
        });


    }
    private void initdata() {
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);
                // The page gets an answer only when a token is stored; with none, its callback
                // never fires.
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
                activity.finish();
                // The finish call above does not end this handler, so the address id is still read
                // and stored. Malformed JSON or a missing address_id only logs and leaves the
                // earlier Constant.address_id in place.
                Log.e("TAG", "指定商城接收来自back的数据" + data);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data);
                    Constant.address_id = jsonObject.getString("address_id");
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
