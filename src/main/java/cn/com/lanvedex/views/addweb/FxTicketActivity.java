/*
 * Hosts a web page inside the base bridge web view and answers the page's native calls for this
 * ticket flow. onCreate reads a JSON extra named data, loads its url, then registers handlers that
 * the page calls by name to set the title and fetch tokens, to pay, to report video data and to
 * confirm a deletion. Wallet and card payments go through FxPayUtils, while the balance option
 * posts straight to the server and opens the success screen. Other payment outcomes arrive later
 * as a PayEvent over EventBus, so the activity registers in onCreate and unregisters in onDestroy.
 */
package cn.com.lanvedex.views.addweb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.bean.LinesBean;
import cn.com.lanvedex.bean.PayWebResult;
import cn.com.lanvedex.bean.VideoRssult;
import cn.com.lanvedex.event.PayEvent;
import cn.com.lanvedex.utils.FxPayUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.base.BaseH5Activity;
import cn.com.lanvedex.views.distribution.activity.PayforSuccessActivity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class FxTicketActivity extends BaseH5Activity {
    /**
     * Kept so the anonymous handlers and callbacks below can pass the activity as a Context; it is
     * set in onCreate before any handler is registered.
     */
    private FxTicketActivity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activity = this;
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        // The extra must be a JSON object string with a url key; if it is not valid JSON or lacks
        // url, the exception is logged and no page loads, but the handlers below are still
        // registered.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String url = jsonObject.getString("url");
            bridgeWebview.loadUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Start-up call from the page: its JSON carries a title, which is shown in the title bar,
        // and it gets back the hotel token as a string. If the hotel token is null the callback is
        // never invoked, so the page receives no reply.
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "走的第一个TheCableCarActivity" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    titleStr = jsonObject.getString("title");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("TAG", "初始化标题" + titleStr + data);
                titleText.setText(titleStr);
                if(new TokenToBeanUtils(activity).gethotelToken()!=null){
                    function.onCallBack(new TokenToBeanUtils(activity).gethotelToken().toString());
                    Log.e("TAG", "走的第一个booktwoJavascriptCallObjcHandler");
                }
            }
        });

        // Second start-up call: it first reloads the user token into the shared
        // Constant.userToken, which the balance payment below also reads, and then shows the page
        // title.
        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Constant.userToken = new TokenToBeanUtils(activity).getUserToken();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    titleStr = jsonObject.getString("title");
                    Log.e("TAG", "初始化标题" + titleStr + data);
                    titleText.setText(titleStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With no stored user token the page gets no reply; otherwise it receives the
                // string form of getToken1, not the userToken just stored.
                if(Constant.userToken ==null)return;
                Log.e("TAG", "bookJavascriptCallObjcHandler：" + data);
                function.onCallBack(new TokenToBeanUtils(activity).getToken1().toString());
            }
        });

        //支付接口
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {
            // Lives on the handler object, so it keeps the last type parsed; a later call whose
            // JSON lacks pay_type is matched against that earlier value.
            public String pay_type;

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "  baseh5activity 指定Handler接收来自web的数据：" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    pay_type = jsonObject.getString("pay_type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The helper is built from the raw page JSON, the FxPayUtils scene constant and
                // the argument 1; it is used only for wx and alipay, and any pay_type other than
                // these and yuepay does nothing.
                final FxPayUtils fxPayUtils = new FxPayUtils(activity, data, Constant.SCENERT_DETAIL, 1);
                if ("wx".equals(pay_type)) {
                    fxPayUtils.wxPay();
                } else if ("alipay".equals(pay_type)) {
                    fxPayUtils.alipay();
                }else if ("yuepay".equals(pay_type)){
                    // Balance payment: the same page JSON is mapped onto PayWebResult to get the
                    // order id, order code and goods name, which are posted with the stored user
                    // token and type 1.
                    PayWebResult payWebResult = getGsonUtlis.getGson().fromJson(data,PayWebResult.class);

                    Map<String,String> map = new HashMap<>();
                    map.put("access_token",Constant.userToken);
                    map.put("order_id",payWebResult.getOrder_id());
                    map.put("order_code",payWebResult.getOrder_code());
                    map.put("type","1");
                    map.put("goods_name",payWebResult.getGoods_name());
                    OkHttpUtils.post().url("https://datacenter.travelco.example/apifx/payment/balance_pay").
                            params(map).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            dialog.dismiss();
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("TAG",response+"第一次");
                            // An empty body is treated as a network failure: the progress dialog
                            // is closed and a toast is shown, and the page gets no callback.
                            if (TextUtils.isEmpty(response)) {
                                Log.e("TAG", "errorinfo：empty data！");
                                dialog.dismiss();
                                Log.e("TAG","dialog消失");
                                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                            } else {
                                Log.e("TAG",response+"第二次");
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                    Log.e("TAG","dialog消失");
                                }
                                // The reply's code decides the outcome: 1 stores the order id in
                                // Constant.orderId and opens PayforSuccessActivity, and 0 shows
                                // the server message and calls back 0 to the page; any other code
                                // does nothing further.
                                LinesBean myBean = new Gson().fromJson(response, LinesBean.class);
                                if (myBean.getCode()==1){
                                    dialog.setTitle("支付订单");
                                    dialog.setMessage("正在调起支付...");
                                    dialog.show();
                                    dialog.dismiss();
                                    Log.e("TAG","dialog消失2");
                                    Constant.orderId = payWebResult.getOrder_id();
                                    startActivity(new Intent(activity, PayforSuccessActivity.class));
                                } else if (myBean.getCode()==0){
                                    Toast.makeText(activity, myBean.getMessage(), Toast.LENGTH_SHORT).show();
                                    function.onCallBack("0");
                                }
                            }
                        }
                    });
                }
            }

            private void switchPay(FxPayUtils fxPayUtils, String data) {

            }
        });
        //视频回调
        bridgeWebview.registerHandler("VideoPlayerJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG","22222222222222222222222222222");
                Log.e("TAG", "指定酒店接收来自视频的数据：" + data);
                // The video payload is only parsed into VideoRssult and logged; nothing is sent
                // back to the page.
                VideoRssult videoInfo = getGsonUtlis.getGson().fromJson(data, VideoRssult.class);
                Log.e("TAG",videoInfo.toString()+"213213213321231321321321321");
            }
        });
        bridgeWebview.registerHandler("deleteContactsJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG","shanchu"+data);
                Log.e("TAG","33333333333333333333333333");
                // Asks the user to confirm and reports the choice to the page: 0 when cancelled, 1
                // when confirmed. The callback is final because the click listeners run later,
                // after this handler has returned. If the dialog is dismissed with the back key,
                // neither listener runs and the page gets no answer.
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
    }

    /**
     * Receives PayEvent posts only while the activity is registered, between onCreate and
     * onDestroy. A result of 1 closes the screen through the base finishedActivity. Any other
     * result tells the page, through canclepayObjcCallJavascriptHandler, that the payment did not
     * complete, and the page's reply is only logged.
     */
    @Subscribe
    public void paySucess(PayEvent event){
        Log.e("TAG", "付款成功回调22"+event.type);
        if (event.result ==1) {
            finishedActivity();
        }else {
            bridgeWebview.callHandler("canclepayObjcCallJavascriptHandler", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.e("TAG","5555555555555555555555555555555555555555");
                    Log.e("TAG", "付款失败回调"+data);
                }
            });
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering events to the destroyed activity and
        // from keeping a reference to it.
        EventBus.getDefault().unregister(this);
    }
}
