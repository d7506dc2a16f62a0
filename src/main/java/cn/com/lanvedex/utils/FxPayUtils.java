/*
 * Runs one payment for an order described by a JSON string, through either WeChat or Alipay. Each
 * path first asks the backend to prepare the order, using the stored user token. It then hands the
 * server's reply to the payment SDK. Both paths copy the order id, code and money into Constant.
 * wxPay also records payType in Constant.paytype before the request, and the Alipay result handler
 * does so too. The Alipay SDK call runs on a worker thread, and its raw result comes back through
 * mHandler. mHandler then shows success navigation, a pending notice or a failure dialog. A single
 * ProgressDialog is shown and dismissed across these stages.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.ApliayResult;
import cn.com.lanvedex.bean.PayWebResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.pay.PayResult;
import cn.com.lanvedex.views.distribution.activity.ChongZhiActivity;
import cn.com.lanvedex.views.distribution.activity.PayforSuccessActivity;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 支付辅助类
 */

public class FxPayUtils {

    /**
     * Context for the dialogs, toasts and activity launches. On an Alipay success with payType
     * FXPAY_DETAILS, this activity is finished.
     */
    private Activity activity;
    /**
     * One progress dialog reused for both the order-fetch stage and the launching-payment stage.
     * Its title and message are reset before each show.
     */
    private ProgressDialog dialog;
    /**
     * JSON text that both pay methods parse into PayWebResult to get the order id, order code,
     * money and goods name.
     */
    private String data;
    /**
     * Decides what happens after an Alipay success (Constant.PAY or Constant.FXPAY_DETAILS) and is
     * copied into Constant.paytype.
     */
    private int payType;
    /**
     * Sent to the server as the string form parameter "type"; for example, 2 becomes "2".
     */
    private int type;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs this object and
     * handleMessage runs there. That thread must have a Looper, or construction throws. It
     * receives the Alipay result that alipay() posts from its worker thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what 1 is the code alipay() sets on its message, and obj holds the raw result
                // string from PayTask.pay.
                case 1: {
                    // This PayResult is the Alipay result parser from bean.pay, not the WeChat
                    // order bean of the same name used in wxPay.
                    PayResult payResult = new PayResult((String) msg.obj);
                    Log.d("order", payResult.toString());
                    payResult.getResult();
                    // Closes the "正在调起支付..." dialog that alipay() left showing while the SDK ran.
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                    String resultStatus = payResult.getResultStatus();
                    // Set before the status check. Only the failure branch resets it to -1, so a
                    // success or a pending 8000 leaves payType in place.
                    Constant.paytype = payType;

                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        //如果是充值
                        if (payType == Constant.PAY) {
                            Log.e("TAG", "支付宝回调成功11111");
                            Intent intent = new Intent(activity, ChongZhiActivity.class);
                            activity.startActivity(intent);
                        }
                        //规格详情
                        if (payType == Constant.FXPAY_DETAILS) {
                            Log.e("TAG", "支付宝回调成功22222");
                            Intent intent = new Intent(activity, PayforSuccessActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {

                        // Any other status, a null one included, counts as failure: paytype is
                        // cleared to -1 and the failure dialog is shown.
                        Log.e("TAG", resultStatus + "支付结果");

                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        Constant.paytype = -1;
                        showPayFailedDialog();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Only stores its arguments and builds the ProgressDialog. No network work starts until wxPay
     * or alipay is called.
     */
    public FxPayUtils(Activity activity, String data, int payType, int type) {
        this.activity = activity;
        this.data = data;
        this.dialog = new ProgressDialog(activity);
        this.payType = payType;
        this.type = type;
    }

    /**
     * Parses data and registers with WeChat. It then checks that the installed WeChat supports pay
     * and posts the order to the backend. When the backend returns code 1, it sends a PayReq to
     * the WeChat app. Only the sendReq flag is logged here; the payment outcome is not handled in
     * this class.
     */
    public void wxPay() {
        final PayWebResult payWebResult = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        // A false return skips everything else and shows the registration-failed toast at the end.
        boolean isSuccess = api.registerApp("YOUR_WECHAT_APP_ID");
        Constant.paytype = payType;

        if (isSuccess) {

            // 微信支付所需的最低 SDK 版本
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;

            // The installed WeChat reports its API level. Below the required level, the
            // low-version toast is shown and no request is made.
            if (isPaySupported) {
                dialog.setTitle("支付订单");
                dialog.setMessage("获取订单中...");
                dialog.show();
                Log.e("TAG", "dialog显示");
                Log.e("TAG", "走zozzozzozoozozozozozoozozozozozozo    " + payType + "");
                RequestParams params = new RequestParams("https://datacenter.example/api4/Payment/wxPay/");
                String token = new TokenToBeanUtils(activity).getUserToken();
                // An empty token ends the method here with no request sent.
                if (TextUtils.isEmpty(token)) {
                    Log.e("TAG", "走的null     ");
                    return;
                } else {
                    Log.e("TAG", "token     obtained");
                }
                // Order fields are copied into static Constant fields before the request, so they
                // are set even if the request later fails.
                Constant.orderId = payWebResult.getOrder_id();
                Constant.orderCode = payWebResult.getOrder_code();
                Constant.money = payWebResult.getMoney();
                Log.e("TAG", payWebResult.getPay_type());
                params.addBodyParameter("access_token", token);
                params.addBodyParameter("order_id", payWebResult.getOrder_id());
                params.addBodyParameter("order_code", payWebResult.getOrder_code());
                params.addBodyParameter("type", type + "");
                params.addBodyParameter("goods_name", payWebResult.getGoods_name());
                // Form fields for the OkHttp post: token, order id, order code, type and goods
                // name.
                Map<String, String> map = new HashMap<>();
                map.put("access_token", token);
                map.put("order_id", payWebResult.getOrder_id());
                map.put("order_code", payWebResult.getOrder_code());
                map.put("type", type + "");
                map.put("goods_name", payWebResult.getGoods_name());
                Log.e("TAG", map.keySet().toString());

                // Asynchronous post: wxPay returns at once, and the result arrives in the
                // callbacks below.
                OkHttpUtils.post()
                        .url("https://datacenter.example/apifx/payment/wxPay/")
                        .params(map)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Network failure: the dialog is closed, with no toast.
                                Log.e("TAG", e.toString() + "微信支付失败" + "");
                                dialog.dismiss();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("TAG", response + "微信支付成功");
                                // An empty body is reported to the user as a network problem.
                                if (TextUtils.isEmpty(response)) {
                                    Log.d("httpConnectionErr", "errorinfo：empty data！");
                                    dialog.dismiss();
                                    Log.e("TAG", "dialog消失");
                                    Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();

                                } else {
                                    Log.d("httpConnectionOk", response);
                                    if (null != dialog) {
                                        dialog.dismiss();
                                        Log.e("TAG", "dialog消失");
                                    }
                                    Gson gson = new Gson();
                                    Result result = gson.fromJson(response, Result.class);
                                    // Code 1 means the backend prepared the order. Any other code
                                    // is reported as an order closed by timeout.
                                    int code = result.code;
                                    if (code == 1) {
                                        // The dialog is shown again with the launching message
                                        // right after being dismissed above. It is dismissed once
                                        // more when sendReq returns.
                                        dialog.setTitle("支付订单");
                                        dialog.setMessage("正在调起支付...");
                                        dialog.show();
                                        Log.e("TAG", "dialog显示2");
                                        // The same response is parsed a second time, with the
                                        // WeChat order bean, whose data holds the fields the
                                        // WeChat SDK needs.
                                        cn.com.lanvedex.bean.PayResult bean = gson.fromJson(response, cn.com.lanvedex.bean.PayResult.class);
                                        PayReq request = new PayReq();
                                        request.appId = bean.data.appid;
                                        request.partnerId = bean.data.partnerid;
                                        request.prepayId = bean.data.prepayid;
                                        // The fixed package value for a WeChat app-pay request;
                                        // the other fields are copied unchanged from the server
                                        // reply.
                                        request.packageValue = "Sign=WXPay";
                                        request.nonceStr = bean.data.noncestr;
                                        request.timeStamp = bean.data.timestamp;
                                        request.sign = bean.data.sign;
                                        // Returns whether the request was handed to the WeChat
                                        // app, not whether the payment succeeded.
                                        boolean flag = api.sendReq(request);
                                        Log.d("wxpay", "wxreqsendflag:" + flag);
                                        dialog.dismiss();
                                        Log.e("TAG", "dialog消失3");

                                    } else {
                                        Toast.makeText(activity, "生成订单失败,因超时订单已关闭", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
            } else {
                Toast.makeText(activity,
                        "您的微信版本过低，不支持支付！请升级微信或使用其他付款方式！",
                        Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity,
                    "微信注册失败！请使用其他付款方式！",
                    Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Shows the progress dialog and posts the order to the backend with xUtils. When the backend
     * returns code 1, it starts the Alipay SDK on a new thread. Unlike wxPay, it does not set
     * Constant.paytype before the request; mHandler sets it once a result arrives.
     */
    public void alipay() {
        dialog.setTitle("支付订单");
        dialog.setMessage("获取订单中...");
        dialog.show();
        RequestParams params = new RequestParams("https://datacenter.example/apifx/payment/app_aliPay");
        String token = new TokenToBeanUtils(activity).getUserToken();
        // An empty token ends the method here with no request sent.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Parsed after the token check, so when there is no token, Constant keeps its earlier
        // order values.
        PayWebResult payWebResult = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);
        Constant.orderId = payWebResult.getOrder_id();
        Constant.orderCode = payWebResult.getOrder_code();
        Constant.money = payWebResult.getMoney();
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("order_id", payWebResult.getOrder_id());
        params.addBodyParameter("order_code", payWebResult.getOrder_code());
        params.addBodyParameter("type", type + "");
        params.addBodyParameter("goods_name", payWebResult.getGoods_name());
        // xUtils post. onFinished runs after whichever of onSuccess, onError or onCancelled fires.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Log.e("TAG", result + "-支付宝-");
                if (TextUtils.isEmpty(result)) {
                    Log.d("httpConnectionErr", "errorinfo：empty data！");
                    dialog.dismiss();

                    Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("httpConnectionOk", result);
                    Gson gson = getGsonUtlis.getGson();
                    // Only the code field is read here. The order string for Alipay is pulled from
                    // the same text inside the worker thread.
                    Result status = gson.fromJson(result, Result.class);
                    int code = status.code;
                    if (code == 1) {
                        dialog.setTitle("支付订单");
                        dialog.setMessage("正在调起支付...");
                        dialog.show();
                        // PayTask.pay blocks until the user leaves the Alipay screen, so it runs
                        // off the main thread. Its result reaches the handler's thread through
                        // mHandler.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(activity);
                                // getData() of ApliayResult is the order string passed to the SDK.
                                String payInfo = alipay.pay(gson.fromJson(result, ApliayResult.class).getData(), true);
                                // what 1 selects the result case in mHandler.
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = payInfo;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        // For a code other than 1, the dialog closes and the order is reported as
                        // closed by timeout. Constant.paytype is not changed on this path.
                        dialog.dismiss();
                        Toast.makeText(activity, "生成订单失败,超时订单已关闭", Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Request failure: the dialog is closed and a network toast is shown.
                ex.printStackTrace();
                Log.e("TAG", "支付宝onError" + ex.toString());
                dialog.dismiss();
                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation only closes the dialog, with no toast.
                Log.e("TAG", "支付宝onCancelled" + cex.toString());
                dialog.dismiss();
            }

            @Override
            public void onFinished() {
                // Only logs. The dialog is left alone here because on success the worker thread is
                // still running and mHandler closes it.
                Log.e("TAG", "支付宝onFinished");
            }
        });
    }

    /**
     * Shown only for an Alipay failure status. The local dialog hides the ProgressDialog field, so
     * the "know" button closes this dialog, not the progress one. It can't be cancelled, so that
     * button is the only way to close it.
     */
    private void showPayFailedDialog() {
        final Dialog dialog = new Dialog(activity, R.style.NoTitleDialog);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_payfailed, null);
        TextView know = (TextView) inflate.findViewById(R.id.know);

        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.show();
    }
}
