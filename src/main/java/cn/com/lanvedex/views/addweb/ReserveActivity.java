/*
 * Hosts a web page in a JS-bridge WebView and registers named handlers through which the page asks
 * native code for login tokens, sets the screen title, moves on to the payment-method screen,
 * starts a WeChat or Alipay payment and confirms a deletion. The starting URL comes from the
 * "data" extra, which is JSON with a "url" key. The "paytype" and "type" extras are only carried
 * forward to PaymethodActivity. The activity is subscribed to EventBus from onCreate until
 * onDestroy, and payment outcomes arrive through paySucess, which either closes the screen or
 * tells the page the payment was cancelled.
 */
package cn.com.lanvedex.views.addweb;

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
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ReserveActivity extends BaseH5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activity = this;
        // If "data" does not parse or lacks "url", the JSONException is only printed and no page
        // is loaded.
        String baseUrl = "";
        String dataUrl = getIntent().getStringExtra("data");
        // Both extras default to -1 when absent.
        paytype = getIntent().getIntExtra("paytype", -1);
        type = getIntent().getIntExtra("type", -1);
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        // This registration is paired with the unregister in onDestroy, so PayEvent is delivered
        // only while the activity exists.
        EventBus.getDefault().register(this);
        try {
            JSONObject jsonObject = new JSONObject(dataUrl);
            baseUrl = jsonObject.getString("url");
            bridgeWebview.loadUrl(baseUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // The page gets a reply only when a hotel token exists; otherwise the callback is
                // never invoked.
                if (new TokenToBeanUtils(activity).gethotelToken() != null) {
                    callBackFunction.onCallBack(new TokenToBeanUtils(activity).gethotelToken().toString());
                    Log.e("TAG", "走的第一个booktwoJavascriptCallObjcHandler");
                }
            }
        });
        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // The user token is saved to the shared Constant field before anything else, and
                // the title is applied even when that token is null, because the null check comes
                // after parsing.
                Constant.userToken = new TokenToBeanUtils(activity).getUserToken();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    titleStr = jsonObject.getString("title");
                    Log.e("TAG", "初始化标题" + titleStr + s);
                    titleText.setText(titleStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (Constant.userToken == null) {
                    return;
                }
                Log.e("TAG", "bookJavascriptCallObjcHandler：" + s);
                callBackFunction.onCallBack(new TokenToBeanUtils(activity).getToken1().toString());

            }
        });
        bridgeWebview.registerHandler("paymethodJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                Log.e("sss", "h5的提交订单-----"+ s);
                // The page's raw JSON is forwarded unchanged as "data". Calling finish means
                // returning from the payment-method screen skips this page.
                startActivity(new Intent(activity, PaymethodActivity.class).putExtra("data", s).putExtra("paytype",paytype).putExtra("type",type));
                finish();
            }
        });
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + s);
                Log.e("TAG", "111111111111111111111");
                PayWebResult result = getGsonUtlis.getGson().fromJson(s, PayWebResult.class);
                // The order id is stored in the shared Constant.orderId before any payment starts.
                Constant.orderId = result.getOrder_id();
                PayUtils payUtils = new PayUtils(activity, s, Constant.HOTEL_DETAIL, 2);
                // For example, a pay_type of "wx" calls wxPay and "alipay" calls alipay. Any other
                // value starts no payment, but the token reply below still runs.
                if ("wx".equals(result.getPay_type())) {
                    payUtils.wxPay();

                } else if ("alipay".equals(result.getPay_type())) {
                    payUtils.alipay();

                }
                // The token reply is sent whichever payment branch ran, and only when the token is
                // non-null.
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    callBackFunction.onCallBack(new TokenToBeanUtils(activity).getToken().toString());


                }

            }
        });
        bridgeWebview.registerHandler("VideoPlayerJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                Log.e("TAG", "22222222222222222222222222222");
                Log.e("TAG", "指定酒店接收来自视频的数据：" + s);
                // The parsed result is only logged.
                VideoRssult videoRssult = getGsonUtlis.getGson().fromJson(s, VideoRssult.class);
                Log.e("TAG", videoRssult.toString() + "213213213321231321321321321");
            }
        });
        bridgeWebview.registerHandler("deleteContactsJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String s, final CallBackFunction function) {
                Log.e("TAG", "shanchu" + s);
                Log.e("TAG", "33333333333333333333333333");
                // The page receives "0" for the negative button and "1" for the positive one.
                // Closing the dialog any other way sends no reply.
                new AlertDialog.Builder(activity)
                        .setTitle("温馨提示")
                        .setMessage("您确定要删除吗？")
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {

                                        dialog.dismiss();
                                        function.onCallBack("0");

                                    }
                                })
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                        dialog.dismiss();
                                        function.onCallBack("1");


                                    }
                                }).show();

            }
        });

    }


    /**
     * A result of 1 closes the screen through finishedActivity. Any other result calls the page's
     * canclepayObjcCallJavascriptHandler with empty data, and the page's answer is only logged.
     */
    @Subscribe
    public void paySucess(PayEvent event) {
        Log.e("TAG", "付款成功回调" + "22" + event.type);
        if (event.result == 1) {
            finishedActivity();
        } else {

            bridgeWebview.callHandler("canclepayObjcCallJavascriptHandler", "", new CallBackFunction() {

                @Override
                public void onCallBack(String s) {
                    Log.e("TAG", "5555555555555555555555555555555555555555");
                    Log.e("TAG", "付款失败回调" + s);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from calling paySucess on an activity that has been
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * This is set in onCreate and used as the Context inside the anonymous handlers, where this
     * refers to the handler itself.
     */
    private ReserveActivity activity;
    /**
     * Copied from the intent in onCreate and passed on unchanged when the page submits an order.
     */
    private int paytype,type;
}
