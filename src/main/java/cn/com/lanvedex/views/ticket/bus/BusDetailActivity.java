/*
 * Hosts the bus order form as a web page and answers its bridge calls. It gives the page the
 * chosen bus and date, confirms contact deletion in a native dialog, and starts payment. Payment
 * results arrive later through EventBus, so the activity registers in onCreate and unregisters in
 * onDestroy. A result tagged BUS_DETAIL either closes the screen or tells the page the payment was
 * cancelled. busId and date come from the intent sent by the bus list, and orderId is stored when
 * the page asks to pay.
 */
package cn.com.lanvedex.views.ticket.bus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.event.PayEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class BusDetailActivity extends BaseH5Activity {
    private BusDetailActivity activity;
    private long date;
    private String busId;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        title.setVisibility(View.VISIBLE);
        activity = this;
        EventBus.getDefault().register(this);
        // The day in milliseconds as sent by BusListActivity, or 0 if the extra is absent.
        date = getIntent().getLongExtra("date", 0);
        busId = getIntent().getStringExtra("busId");
        titleText.setText("订单填写");
        titleRight.setVisibility(View.GONE);
        bridgeWebview.loadUrl(SrvUrl.webUrl + "bus_order_fill.html?");
        back1.setVisibility(View.INVISIBLE);
        //把日期和车次传给js
        bridgeWebview.registerHandler("dateJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                // The page gets busId and date as one JSON string. If a put throws, the reply is
                // still sent with whatever fields were already set.
                JSONObject object = new JSONObject();
                try {
                    Log.e("TAG", date + "传给web的日期" + busId);
                    object.put("busId", busId);
                    object.put("date", date);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                function.onCallBack(object.toString());

            }
        });
        //js请求删除时弹框确认
        bridgeWebview.registerHandler("deleteContactsJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                // The callback receives "0" on cancel and "1" on confirm, and only after a button
                // is pressed, so the page's delete waits for the user's choice.
                new AlertDialog.Builder(activity)
                        .setTitle("溫馨提示")
                        .setMessage("您確定要刪除嗎？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                function.onCallBack("0");
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                function.onCallBack("1");

                            }
                        })
                        .show();
            }
        });

        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            // A field of the handler object rather than a local, so it keeps the type from the
            // latest pay request between calls.
            public String pay_type;

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                try {
                    // The page's data is parsed for order_id and pay_type, and the same raw string
                    // is also handed to PayUtils together with the BUS_DETAIL tag.
                    JSONObject object = new JSONObject(data);
                    orderId = object.getString("order_id");
                    pay_type = object.getString("pay_type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PayUtils payUtils = new PayUtils(activity, data, Constant.BUS_DETAIL, 1);
                // Only wx and alipay start a payment. Any other type starts none, but the handler
                // still goes on to the token reply.
                if ("wx".equals(pay_type)) {
                    payUtils.wxPay();
                } else if ("alipay".equals(pay_type)) {
                    payUtils.alipay();
                }
                // The page is answered with the stored token's string form only when a token
                // exists. Otherwise this callback is never invoked.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }
            }

        });
    }

    @Subscribe
    public void paySucess(PayEvent payEvent) {
        // Filters on the BUS_DETAIL tag given to PayUtils above, so payment events tagged for
        // other screens are ignored here.
        if (payEvent.type == Constant.BUS_DETAIL) {
            Log.e("TAG", "付款成功回调22");
            // Result 1 closes the order screen. Any other result calls the page's cancel handler
            // with an empty payload and keeps the form open.
            if (payEvent.result == 1) {
                finishedActivity();
            } else {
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
        EventBus.getDefault().unregister(this);
    }
}
