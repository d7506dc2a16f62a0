/*
 * Hosts a hotel coupon web page in the inherited bridgeWebview and answers the page's JavaScript
 * bridge calls. The payment call stores the order id, then starts WeChat or Alipay through
 * PayUtils and replies with the user token. Other calls hand back stored tokens, the intent's
 * date, or a delete confirmation. The payment outcome arrives later as an EventBus PayEvent:
 * success finishes the activity, and anything else tells the page through
 * canclepayObjcCallJavascriptHandler. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package cn.com.lanvedex.views.fragment.Home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.bean.PayWebResult;
import cn.com.lanvedex.bean.VideoRssult;
import cn.com.lanvedex.event.PayEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Package cn.com.lanvedex.views.fragment.Home
 * @Description: 优惠券详情
 */
public class CoupondetailsActivity extends BaseH5Activity {

    /**
     * Kept so the anonymous bridge handlers and the share listener can use this activity as their
     * Context.
     */
    private CoupondetailsActivity activity;
    private String hotelId;
    private String image;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        activity = this;


        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        back1.setVisibility(View.GONE);
        // hotelId is used in the share link; date is returned unchanged to the page by the date
        // handler and may be null.
        hotelId = getIntent().getStringExtra("hotelId");
        date = getIntent().getStringExtra("date");
        Log.e("AAA", hotelId);
        // Registered before any payment can start, so no PayEvent is missed; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);

        back1.setVisibility(View.GONE);
        Log.e("TAG", "data" + date);
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                Log.e("TAG", "111111111111111111111");
                PayWebResult fromJson = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);

                // Stored in a static field, so the order id outlives this handler for code that
                // reads Constant.orderId.
                Constant.orderId = fromJson.getOrder_id();
                PayUtils payUtils = new PayUtils(activity, data, Constant.HOTEL_DETAIL, 2);
                // Only "wx" and "alipay" start a payment; any other or null pay_type skips payment
                // but still returns the token.
                if ("wx".equals(fromJson.getPay_type())) {
                    payUtils.wxPay();
                } else if ("alipay".equals(fromJson.getPay_type())) {
                    payUtils.alipay();
                }

                if (new TokenToBeanUtils(activity).getToken() !=null)
                function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
            }
        });

        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "酒店详情指定Handler接收来自web的数据：" + data);

                // When both tokens exist the callback runs twice, first with the user token and
                // then with the client token.
                if (new TokenToBeanUtils(activity).getToken() !=null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG", "usertoken sent");
                }
                if (new ClientTokenToBeanUtils(activity).getToken()!=null) {
                    function.onCallBack(new ClientTokenToBeanUtils(activity).getToken().toString());
                    Log.e("TAG", "ClientToken sent");
                }
            }
        });

        bridgeWebview.registerHandler("VideoPlayerJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "22222222222222222222222222222");

                Log.e("TAG", "指定酒店接收来自视频的数据：" + data);

                // The parsed video data is only logged; nothing is sent back to the page.
                VideoRssult fromJson = getGsonUtlis.getGson().fromJson(data, VideoRssult.class);
                Log.e("TAG", fromJson.toString() + "213213213321231321321321321");

            }
        });
        bridgeWebview.registerHandler("deleteContactsJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG", "shanchu" + data);
                Log.e("TAG", "33333333333333333333333333");

                // Replies "0" when the user picks the negative button and "1" when they confirm;
                // the page decides what to delete.
                new AlertDialog.Builder(activity)
                        .setTitle("溫馨提示")
                        .setMessage("您确定要刪除吗？")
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

        bridgeWebview.registerHandler("dateJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG", data + "Date回调..............");
                Log.e("TAG", "4444444444444444444444444444");
                function.onCallBack(date);


            }
        });

        // The share link appends hotelId to SrvUrl.share_url + "hotel_detail.html?id=", so a
        // hotelId of "12" gives a link ending in hotel_detail.html?id=12.
        titleRight.setOnClickListener(v -> {
            Log.e("TAG", "分享链接" + hotelId);

            ShareUtil.showShare(activity, shareTitle, description, SrvUrl.share_url + "hotel_detail.html?id=" + hotelId, "", "", false);


        });

    }

    /**
     * With the default thread mode this runs on the thread that posted the event. A result of 1
     * closes the page; any other value lets the web page reset its payment state.
     */
    @Subscribe
    public void paySucess(PayEvent event) {
        Log.e("TAG", "付款成功回调22" + event.type);
        if (event.result == 1) {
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
        // Unregistering here stops later PayEvents from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
