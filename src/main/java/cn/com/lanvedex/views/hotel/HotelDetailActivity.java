/*
 * Hosts the hotel detail web page in the inherited bridge WebView and answers the page's native
 * calls: it hands out stored tokens, opens the reservation screen, starts WeChat or Alipay
 * payment, confirms contact deletion and supplies the launch date. onCreate reads the launch
 * extras hotelId, date, image and coupons_id before it builds the page URL from them. The activity
 * registers with the default EventBus in onCreate and unregisters in onDestroy, so PayEvent
 * results reach paySucess only while it is alive. A successful payment closes the screen, and any
 * other result tells the page the payment was cancelled.
 */
package cn.com.lanvedex.views.hotel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.bean.PayWebResult;
import cn.com.lanvedex.bean.VideoRssult;
import cn.com.lanvedex.event.PayEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.addweb.ReserveActivity;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotelDetailActivity extends BaseH5Activity {
    private String hotelId;
    /**
     * Holds this activity so the anonymous bridge handlers and dialog listeners can pass it as a
     * Context, where their own this would be the inner class.
     */
    private HotelDetailActivity activity;
    private String date;
    private String image;
    /**
     * Forwarded to the page as the coupons_id query parameter and may be null.
     */
    private String coupons_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("酒店详情");
        hotelId = getIntent().getStringExtra("hotelId");
        date = getIntent().getStringExtra("date");
        image = getIntent().getStringExtra("image");
        coupons_id = getIntent().getStringExtra("coupons_id");
        Log.e("AAA", hotelId);
        EventBus.getDefault().register(this);
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        back1.setVisibility(View.GONE);
        Log.e("TAG", "data" + date + "他妈的值了没");
        // String concatenation turns null extras into the text "null": for hotelId "12" with no
        // coupon, the query is "hotel_id=12&coupons_id=null".
        bridgeWebview.loadUrl(SrvUrl.webUrl + "hotel_detail_new.html?" + "hotel_id=" + hotelId + "&coupons_id=" + coupons_id);
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The reply is sent only when a hotel token is stored. Otherwise the callback is
                // never invoked and the page gets no answer.
                if (new TokenToBeanUtils(activity).gethotelToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).gethotelToken().toString());
                    Log.e("TAG", "走的第一个booktwoJavascriptCallObjcHandler" + new TokenToBeanUtils(activity).gethotelToken().toString());
                }
            }
        });

        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Refreshes the shared Constant.userToken from storage. With no user token the
                // handler returns without answering the page; otherwise it replies with the string
                // form of getToken1.
                Constant.userToken = new TokenToBeanUtils(activity).getUserToken();
                if (Constant.userToken == null) {
                    return;
                }
                Log.e("TAG", "bookJavascriptCallObjcHandler：" + data);
                function.onCallBack(new TokenToBeanUtils(activity).getToken1().toString());
            }
        });
        bridgeWebview.registerHandler("reserveJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String reserve, CallBackFunction function) {
                Log.e("sss", reserve);
                // Passes the page's raw reservation payload to ReserveActivity, tagged with the
                // same Constant.HOTEL_DETAIL pay type and type 2 that the payment handler below
                // gives PayUtils.
                startActivity(new Intent(activity, ReserveActivity.class).putExtra("data", reserve).putExtra("paytype", Constant.HOTEL_DETAIL).putExtra("type", 2));

            }
        });

        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);

                Log.e("TAG", "111111111111111111111");
                // The page sends JSON that is parsed into PayWebResult, and its order id goes into
                // the shared Constant.orderId before any payment starts.
                PayWebResult resultX = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);
                Constant.orderId = resultX.getOrder_id();

                PayUtils payUtils = new PayUtils(activity, data, Constant.HOTEL_DETAIL, 2);

                // A pay_type of "wx" picks WeChat and "alipay" picks Alipay. Any other value
                // starts no payment, but the token reply below is still sent.
                if ("wx".equals(resultX.getPay_type())) {

                    payUtils.wxPay();
                } else if ("alipay".equals(resultX.getPay_type())) {

                    payUtils.alipay();
                }
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }

            }
        });


        bridgeWebview.registerHandler("VideoPlayerJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                Log.e("TAG", "22222222222222222222222222222");
                Log.e("TAG", "指定酒店接收来自视频的数据：" + data);
                // The video payload is only parsed and logged; nothing is played natively.
                VideoRssult videoRssult = getGsonUtlis.getGson().fromJson(data, VideoRssult.class);
                Log.e("TAG", videoRssult.toString() + "213213213321231321321321321");

            }
        });


        bridgeWebview.registerHandler("deleteContactsJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {

                Log.e("TAG", "shanchu" + data);
                Log.e("TAG", "33333333333333333333333333");

                // Nothing is deleted here. The page gets "0" when the user cancels and "1" when
                // they confirm, and it acts on that answer itself.
                new AlertDialog.Builder(activity).setTitle("溫馨提示").setMessage("您确定要刪除吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                function.onCallBack("0");
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        function.onCallBack("1");

                    }
                }).show();
            }
        });

        bridgeWebview.registerHandler("dateJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {

                Log.e("TAG", "4444444444444444444444444444");
                // Returns the launch "date" extra unchanged, which is null when the launcher
                // supplied none.
                function.onCallBack(date);
            }
        });

        titleRight.setOnClickListener(v -> {
            Log.e("TAG", "分享链接" + hotelId);
            // The shared link points at hotel_detail.html with an "id" parameter under share_url.
            // That is a different page and parameter name from the hotel_detail_new.html page
            // loaded above.
            ShareUtil.showShare(activity, shareTitle, description, SrvUrl.share_url + "hotel_detail.html?" + "id=" + hotelId, "", "", false);
        });

    }


    @Subscribe
    public void paySucess(PayEvent payEvent) {
        Log.e("TAG", "付款成功回调22" + payEvent.type);
        // A result of 1 counts as paid and closes the screen. Any other value calls the page's
        // cancel handler with empty data, and the page's reply is only logged.
        if (payEvent.result == 1) {
            finishedActivity();

        } else {
            bridgeWebview.callHandler("canclepayObjcCallJavascriptHandler", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.e("TAG", "5555555555555555555555555555555555555555");
                    Log.e("TAG", "付款失败回调" + data);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate. Without it the bus would keep the destroyed
        // activity and go on delivering PayEvents to it.
        EventBus.getDefault().unregister(this);
    }
}
