/*
 * Hosts a bridged web view that shows one order's detail, payment or refund page, chosen from the
 * intent's type (1 to 4) and its isPay and isReback flags, with the order id URL-encoded into the
 * query string. Pages call back through named bridge handlers to open the bus or evaluation
 * screens, to start WeChat or Alipay payment, to get login tokens or to cancel the order. The
 * token and payment handlers first check that the loaded page shares scheme, host and port with
 * SrvUrl.webUrl. Payment results arrive as a PayEvent on EventBus, registered in onCreate and
 * unregistered in onDestroy, and either close the screen or notify the page.
 */
package cn.com.lanvedex.views.hotel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.event.PayEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.CancleOrderUtil;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseH5Activity;
import cn.com.lanvedex.views.ticket.bus.BusDetailActivity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseH5Activity {
    OrderDetailActivity activity;
    //订单id
    String order_id;
    /**
     * Order kind from the intent: 1, 2, 3 and 4 pick the ticket, bus, hotel and guide pages and
     * pay constants. It is -1 when the extra is absent, which matches no case, so no page is
     * loaded and the pay handler starts nothing.
     */
    int type;

    /**
     * Set by the cancel handler; each cancel request from the page replaces it with a new
     * instance.
     */
    CancleOrderUtil cancleOrderUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        order_id = getIntent().getStringExtra("order_id");
        type = getIntent().getIntExtra("type", -1);
        title.setVisibility(View.VISIBLE);
        titleText.setText("订单详情");
        back1.setVisibility(View.INVISIBLE);
        titleRight.setVisibility(View.GONE);
        // isReback is tested before isPay, so an intent carrying both flags opens the refund page.
        boolean isPay = getIntent().getBooleanExtra("isPay", false);
        boolean isReback = getIntent().getBooleanExtra("isReback", false);

        // Registered before any page loads so that a PayEvent posted while this screen lives
        // reaches paySucess; onDestroy removes it again.
        EventBus.getDefault().register(this);
        // Uri.encode escapes reserved characters such as & and =, so an order id cannot add extra
        // query parameters; for example a&b becomes a%26b. The log lines below print the raw id
        // instead.
        String orderParam = Uri.encode(order_id);

        if (isReback) {//申请退款
            switch (type) {
                case 1:
                    //门票
                    bridgeWebview.loadUrl(SrvUrl.webUrl + "ticket_apply_refund.html" + "?order_id=" + orderParam);
                    break;
                case 2:
                    //大巴
                    Log.e("TAG", "大巴支付" + SrvUrl.webUrl + "bus_method.html" + "?order_id=" + order_id);
                    break;
                case 3:
                    //酒店
                    bridgeWebview.loadUrl(SrvUrl.webUrl + "hotel_apply_refund.html" + "?order_id=" + orderParam);
                    break;
                case 4:
                    //导游
                    bridgeWebview.loadUrl(SrvUrl.webUrl + "guider_apply_refund.html" + "?order_id=" + orderParam);
                    break;
            }
            Log.e("ssss", "1");
            // The refund branch replaces the title set above; the pay and detail branches keep it.
            titleText.setText("申请退款");

        } else if (isPay) {//支付

            switch (type) {
                case 1:
                    Log.e("ssss", "2");
                    bridgeWebview.loadUrl(SrvUrl.webUrl + "pay_order.html" + "?order_id=" + orderParam);
                    break;
                case 2:
                    Log.e("ssss", "3");
                    Log.e("TAG", "大巴支付" + SrvUrl.webUrl + "bus_method.html" + "?order_id=" + order_id);
                    bridgeWebview.loadUrl(SrvUrl.webUrl + "bus_method.html" + "?order_id=" + orderParam);
                    break;
                case 3:
                    Log.e("ssss", "4");
                    bridgeWebview.loadUrl(SrvUrl.webUrl + "pay_method.html" + "?order_id=" + orderParam);
                    break;
                case 4:
                    Log.e("ssss", "5");
                    bridgeWebview.loadUrl(SrvUrl.webUrl + "guider_pay_order.html" + "?order_id=" + orderParam);
                    break;
            }
        } else {//详情
            switch (type) {
                case 1:
                    Log.e("ssss", "6");
                    bridgeWebview.loadUrl(SrvUrl.webUrl + "ticket_order_detail.html" + "?order_id=" + orderParam);
                    break;
                case 2:
                    Log.e("ssss", "7");
                    bridgeWebview.loadUrl(SrvUrl.webUrl + "bus_order_detail.html" + "?order_id=" + orderParam);
                    break;
                case 3:
                    Log.e("ssss", "8");
                    bridgeWebview.loadUrl(SrvUrl.webUrl + "hotel_order_detail.html" + "?order_id=" + orderParam);
                    break;
                case 4:
                    Log.e("ssss", "9");
                    bridgeWebview.loadUrl(SrvUrl.webUrl + "guider_order_detail.html" + "?order_id=" + orderParam);
                    break;
            }
        }

        // Expects a JSON object with string fields shift_id and date, where date must be a base-10
        // long. A JSONException is only printed and the bus screen is not opened; a
        // NumberFormatException from Long.parseLong is not caught here.
        bridgeWebview.registerHandler("DaBaBuyJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "DaBa指定Handler接收来自web的数据：" + data);
                Intent intent = new Intent(activity, BusDetailActivity.class);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data);
                    intent.putExtra("busId", jsonObject.getString("shift_id"));
                    intent.putExtra("date", Long.parseLong(jsonObject.getString("date")));
                    startActivity(intent);

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }
        });
        // Answers only when isOwnPage passes. A user token, if present, is sent first and a client
        // token after it, so the page's callback can be called twice.
        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "newbook指定Handler接收来自web的数据：" + data);
                if (!isOwnPage()) {
                    return;
                }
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
        // Hands the raw bridge string to the evaluation screen as its id, without parsing,
        // together with the current order type.
        bridgeWebview.registerHandler("evaluateJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                Log.e("TAG", "评价酒店和导游" + data);
                Intent intent = new Intent(activity, HotelEvaluateActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("id", data);
                startActivity(intent);


            }
        });

        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            // Kept on this handler instance across calls. If the JSON fails to parse, it keeps the
            // value from the previous call (null on the first), and switchPay starts a payment
            // only when that value is wx or alipay.
            public String pay_type;

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                if (!isOwnPage()) {
                    return;
                }
                try {

                    JSONObject jsonObject = new JSONObject(data);
                    pay_type = jsonObject.getString("pay_type");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // The type picks the detail constant and the last PayUtils argument: 2 for hotel,
                // 1 for ticket and bus, 3 for guide. The full JSON string goes to PayUtils
                // unchanged. The hotel branch also stores the order id in the shared
                // Constant.orderId before paying.
                if (type == 3) {
                    Constant.orderId = order_id;
                    Log.e("TAG", Constant.orderId + "----酒店id订单详情---" + order_id);
                    PayUtils hotelDetailPay = new PayUtils(activity, data, Constant.HOTEL_DETAIL, 2);
                    switchPay(hotelDetailPay);
                } else if (type == 1) {
                    PayUtils scenertDetailPay = new PayUtils(activity, data, Constant.SCENERT_DETAIL, 1);
                    switchPay(scenertDetailPay);
                } else if (type == 2) {
                    Log.e("TAG", "大巴错误支付" + data);
                    PayUtils busDetailPay = new PayUtils(activity, data, Constant.BUS_DETAIL, 1);
                    switchPay(busDetailPay);
                } else if (type == 4) {
                    PayUtils guideDetailPay = new PayUtils(activity, data, Constant.GUIDE_DETAIL, 3);
                    switchPay(guideDetailPay);
                }

                // This token reply passes the same origin check as the book handler, which the
                // payment above has passed before it started.
                if (isOwnPage() && new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }
            }

            // equals is called on the literal, so a null pay_type matches neither branch and no
            // payment starts.
            private void switchPay(PayUtils pay) {
                if ("wx".equals(pay_type)) {
                    pay.wxPay();
                } else if ("alipay".equals(pay_type)) {
                    pay.alipay();
                }
            }
        });

        bridgeWebview.registerHandler("cancleJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                // Uses the order type and id from the intent, not the bridge data. The page's
                // cancel handler is called only from the success callback passed to cancleOrder.
                cancleOrderUtil = new CancleOrderUtil(activity);
                cancleOrderUtil.cancleOrder(type, order_id, () -> {
                    Log.e("TAG", "取消成功回调" + data);
                    bridgeWebview.callHandler("cancleOrderObjcCallJavascriptHandler", "", new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            Log.e("TAG", "取消成功回调" + data);
                        }
                    });
                });
            }
        });
    }


    /**
     * Compares only the scheme, host and port of the loaded URL with SrvUrl.webUrl; path and query
     * are ignored, so any page on the same site matches. Android's Uri gives -1 when no port is
     * written, so an explicit default port does not equal an omitted one. Returns false before any
     * page has loaded, when getUrl is null.
     */
    private boolean isOwnPage() {
        String url = bridgeWebview.getUrl();
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(SrvUrl.webUrl);
        return TextUtils.equals(base.getScheme(), page.getScheme())
                && TextUtils.equals(base.getHost(), page.getHost())
                && base.getPort() == page.getPort();
    }

    //支付结果回调
    @Subscribe
    public void paySucess(PayEvent payEvent) {
        Log.e("TAG", "付款成功回调22" + payEvent.result);
        // A result of 1 closes the screen. Any other value calls the page's cancel-pay handler
        // with an empty string and only logs its reply.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the finished activity and keep
        // delivering PayEvents to it.
        EventBus.getDefault().unregister(this);
        if (cancleOrderUtil != null) {
            cancleOrderUtil = null;
        }
    }
}
