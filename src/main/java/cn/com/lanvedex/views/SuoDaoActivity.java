/*
 * Hosts the ticket list H5 page in a bridge WebView and links it to native location, payment and
 * sharing. The page is given the location string from the launching intent, and it passes native
 * code a pay type and an order id. Native code starts WeChat or Alipay payment through PayUtils,
 * and the result comes back as a PayEvent over EventBus. That event either closes the screen or
 * tells the page the payment was cancelled.
 */
package cn.com.lanvedex.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.event.PayEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class SuoDaoActivity extends BaseH5Activity {
    private SuoDaoActivity activity;
    private String location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bound after super.onCreate, which must already have set the content view that holds the
        // title widgets.
        ButterKnife.bind(this);

        activity = this;
        titleText.setText("索道票");
        EventBus.getDefault().register(this);

        /*为title 设置可见*/
        title.setVisibility(View.VISIBLE);
        // The back control is hidden but still takes up layout space.
        back1.setVisibility(View.INVISIBLE);

        // May be null when the extra is absent; it is handed to the page unchanged.
        location = getIntent().getStringExtra("location");

        bridgeWebview.loadUrl(SrvUrl.webUrl + "ticket_list.html?");
        bridgeWebview.registerHandler("locationJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);
                // The page's data is only logged; the reply is always the stored location.
                function.onCallBack(location);
            }
        });
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            // Kept on the handler object, so each call overwrites the value from the previous one.
            public String pay_type;

            @Override
            public void handler(String data, CallBackFunction function) {
                //web传入的数据包含 pay_type 和 order_id
                try {
                    JSONObject json = new JSONObject(data);
                    pay_type = json.getString("pay_type");
                    // Stored in a static so other code can read the order being paid.
                    Constant.orderId = json.getString("order_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The SCENERT_DETAIL type is what paySucess matches to recognise this screen's
                // payment results.
                PayUtils utils = new PayUtils(activity, data, Constant.SCENERT_DETAIL, 1); //1 是查看支付结果接口的type
                // Any other pay_type starts no payment, but the token is still returned below.
                if ("wx".equals(pay_type)) {
                    utils.wxPay();
                } else if ("alipay".equals(pay_type)) {
                    utils.alipay();
                }
                // The page gets a callback only when a token exists; otherwise function is never
                // invoked.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    String token = new TokenToBeanUtils(activity).getToken().toString();
                    function.onCallBack(token);   //给h5返回token
                }
            }
        });
        titleRight.setOnClickListener(view -> {
            // A non-empty id shares that scenic detail page; an empty id shares the full ticket
            // list.
            if (!TextUtils.isEmpty(id)) {  //order_id 空为全部  不空为某个景点
                ShareUtil.showShare(activity, titleText.getText().toString().trim(), description, SrvUrl.share_url + "scenic_detail.html?order_id=" + id
                        , "", "", false);
            } else {
                ShareUtil.showShare(activity, titleText.getText().toString().trim(), description, SrvUrl.share_url + "ticket_list.html?"
                        , "", "", false);
            }
        });
    }

    @Subscribe
    public void paySucess(PayEvent payEvent) {
        // PayEvents of other types are ignored here.
        if (payEvent.type == Constant.SCENERT_DETAIL) {  //点击确定之后，调微信等支付，关闭界面，EventBus到这里
            if (payEvent.result == 1) {    //1支付成功
                finishedActivity();
            } else {             //0没支付成功       -1错误     -2支付取消    -3交易错误
                // Any result other than 1 tells the page through the cancel handler, with an empty
                // payload.
                bridgeWebview.callHandler("canclepayObjcCallJavascriptHandler", "", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG", "付款成功回调" + data);
                    }
                });

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
