/*
 * Shows a scenic detail web page in the bridge web view and answers the page's bridge calls for
 * location, login token, payment and reservation. onCreate loads either a full URL or a detail
 * page built from the id extra, then registers four handlers that the page calls by name. A
 * payment starts a native WeChat or Alipay flow through PayUtils, and its outcome comes back later
 * as a PayEvent on EventBus. That is why the activity registers with EventBus in onCreate and
 * unregisters in onDestroy. The share button reuses the same id and the title the page reported.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.event.PayEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.addweb.ReserveActivity;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class JinShanActivity extends BaseH5Activity {
    /**
     * Holds either a complete URL or a scenic id, depending on the type extra; it is also used to
     * build the share link.
     */
    private String id;
    /**
     * Kept so the anonymous handlers and listeners can pass the activity as a Context.
     */
    private JinShanActivity activity;
    /**
     * Location string from the launching intent, sent back unchanged when the page asks through
     * locationJavascriptCallObjcHandler; it is null if the extra is absent.
     */
    private String location;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activity = this;
        // Registered before any payment can start, so the PayEvent posted after a payment reaches
        // paySucess; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        //加载网页
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        back1.setVisibility(View.GONE);
        // Type "1" means id already holds a full address. Otherwise id is appended as scenic_id to
        // the detail page under SrvUrl.webUrl, so id 42 loads webUrl +
        // scenic_detail_new.html?scenic_id=42.
        if ("1".equals(getIntent().getStringExtra("type"))){
            bridgeWebview.loadUrl(id);
        }else{
            bridgeWebview.loadUrl(SrvUrl.webUrl + "scenic_detail_new.html?scenic_id=" + id);
        }

        Log.d("H5=============", SrvUrl.webUrl + "scenic_detail_new.html?scenic_id=" + id);
        location = getIntent().getStringExtra("location");

        // The incoming data is ignored and the stored location is always returned.
        bridgeWebview.registerHandler("locationJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据111：" + data);
                function.onCallBack(location);
            }
        });
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {


            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);
                // Only payloads containing the text title are parsed for a heading; the token
                // reply below is attempted whatever the data held.
                if (data.contains("title")) {//防止出错
                    initTitle(data);
                }
                // The page receives the client token as JSON text only when one exists; with no
                // token the callback is never invoked.
                JSONObject token = new ClientTokenToBeanUtils(activity).getToken();
                if (token != null) {
                    Log.e("TAG", "测试text的数据 进来了 " + token);
                    function.onCallBack(new ClientTokenToBeanUtils(activity).getToken().toString());
                }
            }
        });
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {

            // Held on the handler instance rather than in a local variable, so the value stays set
            // between calls from the page.
            public String pay_type;

            @Override
            public void handler(String data, CallBackFunction function) {
                //data 回传过来的订单详情
                Log.e("TAG", "指定Handler接收来自web的数据2222：" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Stored in the static Constant.orderId, which is shared beyond this activity.
                    Constant.orderId = jsonObject.getString("order_id");
                    pay_type = jsonObject.getString("pay_type");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The raw payload goes to PayUtils together with Constant.SCENERT_DETAIL, the type
                // paySucess checks to pick out this screen's payment events; a pay_type other than
                // wx or alipay starts nothing.
                PayUtils payUtils = new PayUtils(activity, data, Constant.SCENERT_DETAIL, 1);
                if ("wx".equals(pay_type)) {
                    payUtils.wxPay();
                } else if ("alipay".equals(pay_type)) {
                    payUtils.alipay();
                }



                // This reply uses TokenToBeanUtils, not the client token used by the test handler,
                // and nothing is sent when there is no token.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }
            }
        });
        bridgeWebview.registerHandler("reserveJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("ssssssssss", data);
                // Hands the reservation payload unchanged to ReserveActivity, with SHOW_DETAIL as
                // the pay type and type 1.
                startActivity(new Intent(activity, ReserveActivity.class).putExtra("data", data).putExtra("paytype", Constant.SHOW_DETAIL).putExtra("type", 1));
            }
        });
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "JinShanActivity:分享链接" + SrvUrl.share_url + "scenic_detail.html?id=" + id +"-----"+titleText.getText().toString().trim() +"-----description   :"+description);
                // The title is whatever the page last reported through initTitle, and the share
                // link points to scenic_detail.html under share_url rather than the page loaded
                // above.
                ShareUtil.showShare(activity, titleText.getText().toString().trim(), description, SrvUrl.share_url + "scenic_detail.html?id=" + id, "", "", false);
            }
        });
    }

    /**
     * Ignores events of any other type. Result 1 closes the screen; any other result tells the
     * page to cancel the payment through canclepayObjcCallJavascriptHandler, and the page's reply
     * is only logged.
     */
    @Subscribe
    public void paySucess(PayEvent event) {
        Log.e("TAG", event.toString() + "进山支付结果" + event.type);
        if (event.type == Constant.SCENERT_DETAIL) {
            if (event.result == 1) {
                finishedActivity();
            } else {
                bridgeWebview.callHandler("canclepayObjcCallJavascriptHandler", "", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG", "付款失败回调" + data);
                    }
                });
            }
        }
    }

    /**
     * Sets both titleStr and the visible title; a payload that mentions title but has no title key
     * is logged and leaves both unchanged.
     */
    private void initTitle(String data) {
        try {
            titleStr = new JSONObject(data).getString("title");//接收web的标题
            Log.e("TAG", "初始化标题" + titleStr + data);
            titleText.setText(titleStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
