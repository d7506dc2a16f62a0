/*
 * Pays an order through WeChat Pay or Alipay: the order map is posted to the matching server
 * endpoint, and when the reply carries code 1 its data is handed to that payment SDK. Each pay
 * call recreates the ProgressDialog field and reuses it across its steps. Alipay's PayTask runs on
 * a new thread, and its result comes back through mHandler to the thread that constructed this
 * object. Constants.paytype records payType once a WeChat request is sent or an Alipay result
 * arrives, and an Alipay failure resets it to -1.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.pay.PayResult;
import cn.com.lanvedex.bean.pay.WxResult;
import cn.com.lanvedex.http.SrvUrl;

import com.alipay.sdk.app.PayTask;
import com.example.base.helper.interfaces.IHttpCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtils {
    private Activity activity;
    private ProgressDialog dialog;
    /**
     * Order parameters posted unchanged to either endpoint; the JSON constructor adds a "type"
     * entry.
     */
    private Map<String, Object> map;
    /**
     * Copied into Constants.paytype and, after an Alipay success, chooses which LiveEventBus
     * channel is notified.
     */
    private int payType;

    public PayUtils(Activity activity, Map<String, Object> map, int paytype) {
        this.activity = activity;
        this.map = map;
        this.payType = paytype;
    }

    /** The older screens' form: the order as a JSON object, sent with the kind of order as "type". */
    public PayUtils(Activity activity, String data, int paytype, int type) {
        // Gson reads the JSON into a map whose numbers arrive as Double, so {"id":5} holds 5.0. An
        // empty string or the text null gives a null map, and the put below then throws
        // NullPointerException.
        this(activity, new Gson().<Map<String, Object>>fromJson(data, new TypeToken<Map<String, Object>>() { }.getType()), paytype);
        // Overwrites any "type" key already present in data.
        map.put("type", type);
    }

    public void wxPay() {
        // The dialog is created first but shown only after registration and the WeChat version
        // check both pass.
        dialog = new ProgressDialog(activity);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        boolean isWXAppRegistered = api.registerApp("YOUR_WX_APP_ID");
        if (!isWXAppRegistered) {
            Toast.makeText(activity, "微信注册失败！请使用其他付款方式！", Toast.LENGTH_LONG).show();
            return;
        }
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        if (!isPaySupported) {
            Toast.makeText(activity, "您的微信版本过低，不支持支付！请升级微信或使用其他付款方式！", Toast.LENGTH_LONG).show();
            return;
        }
        dialog.setTitle("支付订单");
        dialog.setMessage("获取订单中...");
        dialog.show();
        Log.e("TAG","dialog显示");
        Log.e("TAG", "走zozzozzozoozozozozozoozozozozozozo    ");
        // With an empty token no request is made; the method just logs.
        String token = ShareUtils.getUserToken(activity);
        if (TextUtils.isEmpty(token)) {
            Log.e("TAG", "走的null     ");
        } else {
            Log.e("TAG", "token     ***");
            Log.e("TAG", map.toString());
            HttpHelper.ob().post(SrvUrl.APP_WXPAY, map, 1, new IHttpCallback() {
                @Override
                public void onHttpSuccess(String msg) {
                    try {
                        Log.e("TAG", msg + "微信支付成功");
                        // An empty body is reported to the user as a network error.
                        if (TextUtils.isEmpty(msg)) {
                            Log.d("httpConnectionErr", "errorinfo：empty data！");
                            dialog.dismiss();
                            Log.e("TAG","dialog消失");
                            Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.d("httpConnectionOk", msg);
                            // The loading dialog is closed before parsing and reopened below only
                            // for a successful reply.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                                Log.e("TAG","dialog消失");
                            }
                            // Any parse failure or missing data field throws into the catch below,
                            // which only logs.
                            WxResult payResult = new Gson().fromJson(msg, WxResult.class);
                            if (payResult.code == 1) {
                                //获取微信预支付订单成功，然后调用微信支付
                                dialog.setTitle("支付订单");
                                dialog.setMessage("正在调起支付...");
                                dialog.show();
                                Log.e("TAG","dialog显示2");
                                // The request is filled field by field from the server's data,
                                // with packageValue fixed rather than taken from the reply.
                                PayReq req = new PayReq();
                                req.appId = payResult.data.appid;
                                req.partnerId = payResult.data.partnerid;
                                req.prepayId = payResult.data.prepayid;
                                req.packageValue = "Sign=WXPay";
                                req.nonceStr = payResult.data.noncestr;
                                req.timeStamp = payResult.data.timestamp;
                                req.sign = payResult.data.sign;
                                // Only whether the request was handed to WeChat is known here;
                                // this class does not read the payment outcome.
                                boolean wxreqsendflag = api.sendReq(req);
                                Log.d("wxpay", "wxreqsendflag:" + wxreqsendflag);
                                dialog.dismiss();
                                Log.e("TAG","dialog消失2");
                                // Set as soon as the request is sent, whatever sendReq returned.
                                Constants.paytype = payType;
                            } else {
                                // The dialog was already dismissed above, so only the toast
                                // remains.
                                Toast.makeText(activity, "生成订单失败,因超时订单已关闭", Toast.LENGTH_SHORT).show();
                            }

                        }
                    } catch (Exception e) {
                        Log.e("TAG", e.toString() + "微信支付失败");

                    }
                }
                @Override
                public void onFailed(String s) {
                    dialog.dismiss();
                    Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onHttpSuccess(InputStream inputStream) {

                }
            });
        }
    }

    /**
     * Unlike wxPay, no token is checked before posting.
     */
    public void alipay() {
        dialog = new ProgressDialog(activity);
        dialog.setTitle("支付订单");
        dialog.setMessage("获取订单中...");
        dialog.show();
        Log.e("TAG", map.toString());
        // A network failure closes the dialog and tells the user.
        HttpHelper.ob().post(SrvUrl.APP_ALIPAY, map, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String s) {
                try {
                    Log.e("TAG", s + "-支付宝-");
                    if (TextUtils.isEmpty(s)) {
                        Log.d("httpConnectionErr", "errorinfo：empty data！");
                        dialog.dismiss();
                        Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.d("httpConnectionOk", s);
                        // A missing or non-numeric code throws JSONException, which ends in the
                        // empty catch below with no toast.
                        JSONObject bes = new JSONObject(s);
                        int code = bes.getInt("code");
                        if (code == 1) {
                            // 支付宝操作
                            dialog.setTitle("支付订单");
                            dialog.setMessage("正在调起支付...");
                            dialog.show();
                            // PayTask.pay does not return until the Alipay flow finishes, so the
                            // call runs on its own thread.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(activity);
                                    try {
                                        // The reply is parsed again on the worker thread, and its
                                        // "data" string is handed to PayTask as the order info.
                                        JSONObject bes = new JSONObject(s);
                                        String payinfo = bes.getString("data");
                                        String result = alipay.pay(payinfo, true);

                                        // The result is passed to mHandler so that the dialog and
                                        // toasts are handled on the handler's thread.
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    } catch (JSONException e) {
                                        Log.e("TAG", e.toString());
                                        // UI work from the worker thread is posted back with
                                        // runOnUiThread.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dialog.dismiss();
                                                Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            // Any code other than 1 closes the dialog and reports the order as
                            // closed.
                            dialog.dismiss();
                            Toast.makeText(activity, "生成订单失败,超时订单已关闭", Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (Exception e) {

                }

            }


            @Override
            public void onFailed(String s) {
                dialog.dismiss();
                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }
        });
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * built this PayUtils, and that thread must have one.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult is built from the SDK's result string and supplies the status
                    // checked below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    Log.d("order", String.valueOf(payResult));
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    String resultStatus = payResult.getResultStatus();

                    // Stored before the status check: success and "8000" keep payType, and any
                    // other status resets it to -1.
                    Constants.paytype = payType;
                    Log.e("TAG", "支付宝------------------" + Constants.paytype);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent intent = new Intent();
                        //按支付类型通知支付结果
                        switch (payType){
                            // Only payType 887 and 900 post a LiveEventBus message, on "ticketPay"
                            // and "payHotelFinish" respectively; other types get the toast alone.
                            case 887:
                                LiveEventBus.get("ticketPay").post("1");


                                break;
                            case 900:
                                LiveEventBus.get("payHotelFinish").post("1");
                                break;
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // Status "8000" only shows a pending toast; no event is posted and paytype
                        // stays set.
                        Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("TAG", resultStatus + "支付结果");
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        Constants.paytype = -1;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
