/*
 * Shows a web payment page taken from the "url" of the JSON "data" extra and answers its bridge
 * calls for tokens, the page title, starting a payment, video data and delete confirmation. The
 * "paytype" and "type" extras, -1 when absent, are passed to PayUtils when the page asks to pay.
 * Payment results arrive as PayEvent on the default EventBus, registered in onCreate and
 * unregistered in onDestroy. A result of 1 finishes the flow; any other result tells the page the
 * payment was cancelled.
 */
package cn.com.lanvedex.views.addweb;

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

public class PaymethodActivity extends BaseH5Activity {

    private PaymethodActivity activity;
    /**
     * Caller origin from the "paytype" extra, passed unchanged to PayUtils, as is type from the
     * "type" extra.
     */
    private int paytype;
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activity = this;


        String data = getIntent().getStringExtra("data");
        //从那个地方传过来的
        paytype = getIntent().getIntExtra("paytype", -1);
        type = getIntent().getIntExtra("type", -1);


        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);

        // Registering before any payment can start here means the result event cannot arrive
        // before this subscriber exists.
        EventBus.getDefault().register(this);

        try {
            JSONObject jsonObject = new JSONObject(data);
            bridgeWebview.loadUrl(jsonObject.getString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Replies with gethotelToken; when it is null, the page gets no answer.
                if (new TokenToBeanUtils(activity).gethotelToken() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).gethotelToken().toString());
                    Log.e("TAG", "走的第一个booktwoJavascriptCallObjcHandler");
                }
            }
        });

        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Stores the user token in shared Constant state first. The title is applied even
                // when that token is null; in that case only the reply is skipped.
                Constant.userToken = new TokenToBeanUtils(activity).getUserToken();

                //设置标题
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    titleStr = jsonObject.getString("title");
                    Log.e("TAG", "初始化标题" + titleStr+ data);
                    titleText.setText(titleStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (Constant.userToken == null) return;
                Log.e("TAG", "bookJavascriptCallObjcHandler：" + data);
                // The reply sends getToken1, which is a different accessor from the getUserToken
                // value checked above.
                function.onCallBack(new TokenToBeanUtils(activity).getToken1().toString());
            }
        });


        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {


            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                Log.e("TAG", "111111111111111111111");
                // Gson maps the payload to PayWebResult, and its order id is kept in shared
                // Constant state before the "wx" or "alipay" dispatch; any other pay_type starts
                // nothing.
                PayWebResult payWebResult = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);
                Constant.orderId = payWebResult.getOrder_id();

                PayUtils payUtils = new PayUtils(activity, data, paytype, type);

                if ("wx".equals(payWebResult.getPay_type())) {
                    payUtils.wxPay();
                } else if ("alipay".equals(payWebResult.getPay_type())) {
                    payUtils.alipay();
                }
                // Replies as soon as the payment starts, not when it ends.
                if (new TokenToBeanUtils(activity).getToken() != null){
                    function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                }

            }
        });


        bridgeWebview.registerHandler("VideoPlayerJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG", "22222222222222222222222222222");
                Log.e("TAG", "指定酒店接收来自视频的数据：" + data);
                // Parsed only for logging; nothing is sent back to the page.
                VideoRssult videoRssult = getGsonUtlis.getGson().fromJson(data, VideoRssult.class);
                Log.e("TAG", videoRssult.toString() + "213213213321231321321321321");
            }
        });

        bridgeWebview.registerHandler("deleteContactsJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG", "shanchu" + data);
                Log.e("TAG", "33333333333333333333333333");
                // Answers the page asynchronously with "0" for cancel and "1" for confirm. Closing
                // the dialog with the back key fires neither button, so the page then gets no
                // answer.
                new AlertDialog.Builder(activity).setTitle("溫馨提示").setMessage("您确定要刪除吗？")//设置显示的内容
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


    }

    @Subscribe
    public void paySucess(PayEvent payEvent) {
        Log.e("TAG", "付款成功回调22" + payEvent.type);
        // A result of 1 calls the base class's finishedActivity. Any other value calls the page's
        // canclepayObjcCallJavascriptHandler with an empty string and only logs its reply.
        if (payEvent.result == 1) {
            finishedActivity();
        }else {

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
        // Pairs with the registration in onCreate; without it the bus would keep a reference to
        // this destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
