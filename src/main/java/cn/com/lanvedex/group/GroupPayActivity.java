/*
 * Runs the payment step for one group-buy order, identified by the "orderId" extra. On start it
 * fetches the pay serial number, amount, product name and auto-cancel time, shows them and counts
 * down to cancellation. The page closes when the time runs out or the fetch fails. The pay button
 * sends the order id, pay serial and chosen method to the server. Alipay results return through a
 * background thread and mHandler, while WeChat requests are handed to the WeChat SDK. A "1" on the
 * "payGroupSuccess" bus opens the order detail page, and back presses ask for confirmation before
 * leaving.
 */
package cn.com.lanvedex.group;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.ResultContentBean;
import cn.com.lanvedex.bean.group.GroupPayInfoBean;
import cn.com.lanvedex.bean.pay.PayResult;
import cn.com.lanvedex.databinding.ActivityGroupPayBinding;
import cn.com.lanvedex.dialog.CancelPayDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtils;

import com.alipay.sdk.app.PayTask;
import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付页面
 */
public class GroupPayActivity extends BaseActivity<ActivityGroupPayBinding> {

    /**
     * Sent as payment_code. It starts as WeChat to match imageWeixin being selected in
     * initActivity, and the two method rows keep the icon selection and this value in step.
     */
    private String payment = "wxpay_app";
    private String mOrderId;//订单id
    private ProgressDialog dialog;
    CountDownTimer timer;//自动取消倒计时
    /**
     * Set only by a successful getPayInfo; paying before that puts a null pay_sn into the request.
     */
    private String mPaySn;//支付订单号

    @Override
    protected ActivityGroupPayBinding getViewBinding() {
        return ActivityGroupPayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mOrderId = getIntent().getStringExtra("orderId");
        dialog = new ProgressDialog(mContext);
        mViewBind.imageWeixin.setSelected(true);
        setOnClik();
        //获取支付信息
        getPayInfo();
        //监听订单支付成功
        LiveEventBus.get("payGroupSuccess", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    Intent intent = new Intent(mContext, GroupOrderDetailActivity.class);
                    intent.putExtra("orderId", mOrderId);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private void getPayInfo() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.home_pay_info, params, 1, new MyHttpCallback<GroupPayInfoBean>() {
            @Override
            public void onSuccess(GroupPayInfoBean payInfoBean) {
                hideDialog();
                mPaySn = payInfoBean.getPay_sn();
                mViewBind.tvPrice.setText(payInfoBean.getOrder_amount());
                mViewBind.tvGroupName.setText(payInfoBean.getGoods_name());
                long currentTime = new TimeUtils(GroupPayActivity.this).getTime();
                // Seconds left until auto-cancel, with both values taken as seconds. For example,
                // a cancel time 900 past now gives a 900,000 ms timer ticking each second.
                long time = payInfoBean.getOrder_auto_cancel_time() - currentTime;
                //自动取消倒计时
                timer = new CountDownTimer(time * 1000, 1000L) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long l) {
                        // l is the remaining time in milliseconds, formatted for display.
                        mViewBind.tvZfSj.setText(TimeUtils.formatMilliseconds(l));
                    }

                    @Override
                    public void onFinish() {
                        // When time is up, the display is pinned to zero, order lists are asked to
                        // reload through "GroupOrderRefresh", and the page closes because the
                        // order can no longer be paid.
                        mViewBind.tvZfSj.setText("00:00:00");
                        timer.cancel();
                        //刷新列表
                        LiveEventBus.get("GroupOrderRefresh").post("");
                        finish();
                    }
                };
                timer.start();
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                // On failure the order lists are refreshed too, and the page closes after a
                // one-second delay.
                LiveEventBus.get("GroupOrderRefresh").post("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
        });
    }

    private void setOnClik() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                // The back arrow goes through the same confirmation as the hardware back key.
                initFinish();
            }
        });
        //支付宝
        mViewBind.zhifubao.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.imageWeixin.setSelected(false);
                mViewBind.imagezhifubao.setSelected(true);
                payment = "alipay_app";
            }
        });
        //微信
        mViewBind.weixin.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.imagezhifubao.setSelected(false);
                mViewBind.imageWeixin.setSelected(true);
                payment = "wxpay_app";
            }
        });
        //支付
        mViewBind.ivPay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.setTitle("支付订单");
                dialog.setMessage("获取订单中...");
                dialog.show();
                // This shared static flag is set before the request and set again in the WeChat
                // branch.
                Constants.paytype = 910;
                orderPayALOrWx();
            }
        });
    }

    /**
     * 调用后台接口，获取支付参数
     */
    private void orderPayALOrWx() {
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("order_id", mOrderId);
        params.put("pay_sn", mPaySn);
        params.put("payment_code", payment);
        HttpHelper.ob().post(SrvUrl.home_pay_group, params, 1, new NoCodeHttpCallBack<ResultContentBean>() {
            @Override
            public void onSuccess(ResultContentBean resultContentBean) {
                // The method is read again here, so the branch follows the selection at response
                // time rather than at click time.
                if (payment.equals("alipay_app")) {
                    //支付宝
                    dialog.setTitle("支付订单");
                    dialog.setMessage("正在调起支付...");
                    dialog.show();
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // PayTask.pay blocks until the Alipay flow ends, so it runs on a new
                            // thread and hands the raw result string to mHandler as message 1.
                            PayTask alipay = new PayTask(GroupPayActivity.this);
                            //调用订单支付接口获得的参数
                            String result = alipay.pay(resultContentBean.getResult().getContent(), true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    //微信
                    ResultContentBean.ResultContBean map = resultContentBean.getResult();
                    //微信支付
                    final IWXAPI api;
                    api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    Constants.paytype = 910;
                    // The check is on map.toString(); an empty string dismisses the dialog and
                    // shows a network error without sending any request.
                    if (TextUtils.isEmpty(map.toString())) {
                        Log.d("httpConnectionErr", "errorinfo：empty data！");
                        dialog.dismiss();
                        Toast.makeText(mContext, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                        return;

                    } else {

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        dialog.setTitle("支付订单");
                        dialog.setMessage("正在调起支付...");
                        dialog.show();
                        Log.e("TAG", "dialog显示2");
                        // The PayReq fields are copied from the server response; packageValue is
                        // the fixed "Sign=WXPay" that WeChat app payment expects.
                        PayReq req = new PayReq();
                        req.appId = map.getAppid();
                        req.partnerId = map.getMch_id();    //微信支付商户号
                        req.prepayId = map.getPrepay_id(); //  预支付交易会话ID
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = map.getNonce_str();  //随机字符串
                        req.timeStamp = map.getTimestamp();  //时间戳
                        req.sign = map.getSign();
                        api.sendReq(req);
                        // The dialog closes as soon as the request is handed over, because the
                        // payment result is not returned to this method.
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * 处理支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The Handler is built on the main thread without a looper argument, so messages from the
        // payment thread run on the main thread, where toasts and dialogs can be touched. Only
        // message 1, the Alipay result, is handled.
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
                     */
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Only status "9000" is treated as success and posts "1" to "payGroupSuccess",
                    // which the observer in initActivity turns into navigation to the order
                    // detail. Every other status is reported as a user cancel.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        LiveEventBus.get("payGroupSuccess").post("1");
                    } else {
                        XToast.showToast("用户取消支付");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void initFinish() {
        // Confirms before leaving an unpaid order: the left button closes the page, and the right
        // button adds no action of its own.
        new CancelPayDialog.Builder(mContext)
                .setTitleText("确定放弃付款吗？")
                .setContentText("您的订单还未完成支付，请尽快支付哦～")
                .setLeftButtonText("确认离开")
                .setRightButtonText("继续支付")
                .setOnclickListener(new DialogOnClickListener() {


                    @Override
                    public void clickLeftButton(View view) {
                        Log.e("TAG", "tackorderactvity  back  " + Constants.CONTROL);
                        finish();
                    }

                    @Override
                    public void clickRightButton(View view) {

                    }
                })
                .build().show();

    }


    /**
     * 返回键的监听 点击返回的时候提示是否放弃付款
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the dialog and consumes the key, and
        // repeats from a held key return false. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                initFinish();
                return true;
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null if getPayInfo never succeeded. Cancelling it stops onFinish from firing
        // after the page is gone, which would post a refresh and call finish again.
        if (timer != null) {
            timer.cancel();
        }

    }
}
