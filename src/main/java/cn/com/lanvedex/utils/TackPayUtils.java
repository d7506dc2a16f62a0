/*
 * Starts a WeChat or Alipay payment for one order whose details arrive as a JSON string, then
 * reports the result to the user. Both paths parse the order into PayWebResult, copy its id, code
 * and money into static Constant fields, and post them with the user token to the payment server.
 * The server's signed reply is then handed to the payment SDK. WeChat finishes inside the WeChat
 * SDK, and its result does not come back through this class. Alipay's PayTask runs on a worker
 * thread and posts its result string to mHandler, which shows toasts and opens the follow-up
 * screen that payType selects. One ProgressDialog is re-titled and reused for every phase.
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
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Each instance serves one order. The Activity is used for dialogs, toasts and navigation. payType
 * is copied into Constant.paytype and selects the success screen. type is sent to the server as
 * the "type" form field.
 */
public class TackPayUtils {

    private Activity activity;
    //订单数据的jsonString
    private String data;
    //加载框
    private ProgressDialog dialog;
    /**
     * Compared with Constant.PAY and Constant.FXPAY_DETAILS in mHandler, and copied into the
     * shared Constant.paytype.
     */
    private int payType ;
    /**
     * Sent as its decimal string form, for example 2 becomes "2", in the "type" field of both
     * payment requests.
     */
    private int type ;

    public TackPayUtils(Activity activity, String data, int payType,int type) {
        this.activity = activity;
        this.data = data;
        // Created once and shown again for each phase, so every path that ends a phase has to
        // dismiss it.
        dialog = new ProgressDialog(activity);
        this.payType = payType;
        this.type=type;
    }

    /**
     * 微信支付
     **/
    public void wxPay() {
        // The order JSON is parsed before any WeChat check, so malformed data fails here even when
        // WeChat is unavailable.
        PayWebResult payWebResult = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);
        // createWXAPI and registerApp take the same app id. If registerApp returns false, the
        // method ends with the registration-failed toast in the outer else branch.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        boolean isSuccess = wxApi.registerApp("YOUR_WX_APP_ID");
        // Stored before any check, so Constant.paytype changes even when the payment is then
        // refused.
        Constant.paytype = payType;
        if (isSuccess) {
            // The installed WeChat's supported API level is compared with a fixed minimum. Below
            // that minimum, the user is told to upgrade or pay another way.
            boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 0x22000001;
            if (isPaySupported) {
                dialog.setTitle("支付订单");
                dialog.setMessage("获取订单中...");
                dialog.show();
                Log.e("TAG","dialog显示");
                Log.e("TAG","走zozzozzozoozozozozozoozozozozozozo    " + payType);
                RequestParams params = new RequestParams("https://api.travelpay.example/api4/Payment/wxPay/");
                // getUserToken may open the login screen and return null once the stored login
                // time has passed; in that case the method returns and posts nothing.
                String userToken = new TokenToBeanUtils(activity).getUserToken();
                if (TextUtils.isEmpty(userToken)) {
                    Log.e("TAG", "走的null     ");
                    return;
                }
                Log.e("TAG", "token     ");
                // These values are kept in shared Constant fields and outlive this object.
                Constant.orderId = payWebResult.getOrder_id();
                Constant.orderCode = payWebResult.getOrder_code();
                Constant.money = payWebResult.getMoney();
                Log.e("TAG",  payWebResult.getPay_type());
                params.addBodyParameter("access_token", userToken);
                params.addBodyParameter("order_id", payWebResult.getOrder_id());
                params.addBodyParameter("order_code", payWebResult.getOrder_code());
                params.addBodyParameter("type", type + "");
                params.addBodyParameter("goods_name", payWebResult.getGoods_name());

                // This is the form that is actually posted: access_token, order_id, order_code,
                // type as a string, and goods_name.
                Map<String, String> mapNew = new HashMap<>();
                mapNew.put("access_token",userToken);
                mapNew.put("order_id",payWebResult.getOrder_id());
                mapNew.put("order_code",payWebResult.getOrder_code());
                mapNew.put("type",type + "");
                mapNew.put("goods_name",payWebResult.getGoods_name());

                Log.e("TAG", mapNew.toString());
                PostFormBuilder builder = OkHttpUtils.post()
                        .url("https://api.travelpay.example/apifx/payment/wxPay/");
                // The request runs asynchronously, so wxPay returns at once and the callbacks
                // handle the reply.
                builder.params(mapNew).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", e.toString() + "微信支付失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", response + "微信支付成功");
                        // An empty body is treated as a network failure.
                        if (TextUtils.isEmpty(response)) {
                            //断网/超时
                            Log.d("httpConnectionErr", "errorinfo：empty data！");
                            dialog.dismiss();
                            Log.e("TAG","dialog消失");
                            Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.d("httpConnectionOk", response);
                            if(dialog != null) {
                                dialog.dismiss();
                                Log.e("TAG","dialog消失");
                            }
                            Gson gson = new Gson();
                            // Result is read only for its code. Code 1 continues to WeChat; any
                            // other code shows the closed-order toast, with the dialog already
                            // dismissed just above.
                            Result result = gson.fromJson(response, Result.class);
                            if (result.code == 1) {
                                dialog.setTitle("支付订单");
                                dialog.setMessage("正在调起支付...");
                                dialog.show();
                                Log.e("TAG","dialog显示2");
                                // The same response is parsed a second time, into the bean
                                // PayResult rather than the pay.PayResult used for Alipay, to
                                // reach the signed fields under data.
                                cn.com.lanvedex.bean.PayResult payResult = gson.fromJson(response, cn.com.lanvedex.bean.PayResult.class);
                                PayReq request = new PayReq();
                                request.appId = payResult.data.appid;
                                request.partnerId = payResult.data.partnerid;
                                request.prepayId = payResult.data.prepayid;
                                // packageValue is the fixed value WeChat app payment expects.
                                // Every other field is copied unchanged from the server's signed
                                // reply.
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = payResult.data.noncestr;
                                request.timeStamp = payResult.data.timestamp;
                                request.sign = payResult.data.sign;
                                // sendReq only hands the request to the WeChat app. Its boolean
                                // says whether the request was sent, not whether the payment
                                // succeeded.
                                boolean wxreqsendflag = wxApi.sendReq(request);
                                Log.d("wxpay", "wxreqsendflag:" + wxreqsendflag);
                                dialog.dismiss();
                                Log.e("TAG","dialog消失3");
                            } else {
                                Toast.makeText(activity, "生成订单失败,因超时订单已关闭", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
            } else {
                Toast.makeText(activity, "您的微信版本过低，不支持支付！请升级微信或使用其他付款方式！", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, "微信注册失败！请使用其他付款方式！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 支付宝支付
     **/
    public void alipay() {

        //显示dialog
        dialog.setTitle("支付订单");
        dialog.setMessage("获取订单中...");
        dialog.show();

        RequestParams requestParams = new RequestParams("https://api.travelpay.example/apifx/payment/app_aliPay");
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        // Unlike wxPay, the order JSON is parsed only after a user token has been found.
        PayWebResult payWebResult = getGsonUtlis.getGson().fromJson(data, PayWebResult.class);
        Constant.orderId = payWebResult.getOrder_id();
        Constant.orderCode = payWebResult.getOrder_code();
        Constant.money = payWebResult.getMoney();
        requestParams.addBodyParameter("access_token", userToken);
        requestParams.addBodyParameter("order_id",payWebResult.getOrder_id());
        requestParams.addBodyParameter("order_code",payWebResult.getOrder_code());
        requestParams.addBodyParameter("type",type + "");
        requestParams.addBodyParameter("goods_name",payWebResult.getGoods_name());

        // xUtils posts asynchronously, and the callbacks below handle the reply.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Log.e("TAG",result + "-支付宝-" );
                if (TextUtils.isEmpty(result)) {
                    //断网/超时
                    Log.d("httpConnectionErr", "errorinfo：empty data！");
                    dialog.dismiss();
                    Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("httpConnectionOk", result);
                    Gson gson = getGsonUtlis.getGson();
                    Result result1 = gson.fromJson(result, Result.class);
                    // Code 1 leads to the Alipay SDK call; any other code closes the dialog with
                    // the closed-order toast.
                    if (result1.code == 1) {
                        dialog.setTitle("支付订单");
                        dialog.setMessage("正在调起支付...");
                        dialog.show();
                        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new
                        // thread. Its result string is passed back through mHandler, and no views
                        // are touched from that thread.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // 构造PayTask 对象
                                PayTask alipay = new PayTask(activity);
                                // The full response is parsed again, as ApliayResult. Its data is
                                // the order string given to pay, and true lets the SDK show its
                                // own loading view.
                                ApliayResult gsonAlipayResult = gson.fromJson(result,ApliayResult.class);
                                //调用支付接口，获取支付结果
                                String  resultInfo = alipay.pay(gsonAlipayResult.getData(),true);
                                Message msg = new Message();
                                // 1 is the only what value that mHandler acts on.
                                msg.what = 1;
                                msg.obj = resultInfo;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        dialog.dismiss();
                        Toast.makeText(activity, "生成订单失败,超时订单已关闭", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // onError and onCancelled both close the dialog, but only onError shows a toast.
                ex.printStackTrace();
                Log.e("TAG","支付宝onError" + ex.toString());
                dialog.dismiss();
                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("TAG","支付宝onCancelled" + cex.toString());
                dialog.dismiss();
            }

            @Override
            public void onFinished() {
                Log.e("TAG","支付宝onFinished");
            }
        });
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * pay thread's message is handled on that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // pay.PayResult splits the raw Alipay result string into its status and result
                    // parts.
                    PayResult payResult = new PayResult((String) msg.obj);
                    Log.d("order",payResult.toString());
                    String resultInfo = payResult.getResult();
                    if(dialog != null){
                        dialog.dismiss();
                    }
                    String resultStatus = payResult.getResultStatus();
                    // Constant.paytype is written again here because the other payment path may
                    // have changed it in the meantime.
                    Constant.paytype = payType;
                    // Status "9000" takes the success path. "8000" only shows a pending toast and
                    // changes nothing else. Any other status counts as failure: it resets
                    // Constant.paytype to -1 and opens the failure dialog.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        // The two payType checks are independent. A payType that matches neither
                        // gets only the success toast and no navigation.
                        if (payType==Constant.PAY) {
                            Log.e("TAG","支付宝回调成功11111");
                            Intent intent = new Intent(activity, ChongZhiActivity.class);
                            activity.startActivity(intent);
                        }
                        // For FXPAY_DETAILS the current activity is finished after
                        // PayforSuccessActivity starts, so it leaves the back stack.
                        if (payType == Constant.FXPAY_DETAILS) {
                            Log.e("TAG","支付宝回调成功22222");
                            Intent intent=new Intent(activity, PayforSuccessActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }

                    }else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        Log.e("TAG",resultStatus+"支付结果");
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        Constant.paytype = -1;
                        showPayFailedDialog();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * setCancelable(false) blocks back and outside taps, so the dialog closes only when the user
     * taps the know view.
     */
    private void showPayFailedDialog(){
        // This local dialog shadows the ProgressDialog field, so the click listener dismisses only
        // this dialog.
        final Dialog dialog = new Dialog(activity,R.style.NoTitleDialog);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.dialog_payfailed, null);
        TextView know = (TextView) v.findViewById(R.id.know);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialog.show();
    }
}
