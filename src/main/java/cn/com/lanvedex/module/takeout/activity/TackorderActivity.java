/*
 * Runs the payment screen for a takeout order. It loads the order's amount, store name and
 * auto-cancel time, then counts down the time left to pay. The user picks WeChat Pay (type 1) or
 * Alipay (type 2) and submits. Submitting posts the order identifiers to the pay endpoint and
 * passes the returned parameters to the chosen SDK. Alipay's blocking call runs on a worker thread
 * and reports back through mHandler, which posts "1" on the LiveEventBus "tackoutPay" channel on
 * success; the observer set in initActivity then opens the order details and closes this screen.
 * Both the back key and the title bar's left button open a leave-confirmation dialog instead of
 * closing directly.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.event.TakeEnev;
import cn.com.lanvedex.bean.event.orderEvent;
import cn.com.lanvedex.bean.pay.PayResult;
import cn.com.lanvedex.bean.pay.TackApliayResuly;
import cn.com.lanvedex.bean.pay.TackPayResult;
import cn.com.lanvedex.databinding.ActivityTackorderBinding;
import cn.com.lanvedex.dialog.CancelPayDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.bean.Tackorderpaybean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外卖确认订单界面
 */
public class TackorderActivity extends BaseActivity<ActivityTackorderBinding> {

    /**
     * Filled from the "order_id" extra, so it holds an order id. It is sent with the info request
     * and used to open the details screen after a successful payment.
     */
    private String store_id;
    private int TYPE;
    /**
     * Read from the "Control" extra, defaulting to -1. Its static copy in Constants.CONTROL
     * decides whether "confirm leave" in initfinish closes the screen; only 1, 2 and 3 do.
     */
    private int Control;
    /**
     * Stays null until the ORDER_PAY response arrives. Both payment branches check it first, so
     * tapping submit before the data loads starts no request.
     */
    private Tackorderpaybean tackorderpaybean;
    /**
     * One progress dialog shared by both payment flows. It is shown for the order request,
     * dismissed, then shown again while the SDK is launched.
     */
    private ProgressDialog dialog;
    /**
     * Selected payment method: 1 for WeChat, 2 for Alipay. It starts at 1 to match the srcinit()
     * call in initActivity, which highlights the WeChat icon.
     */
    private int type = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity,
     * normally the main thread. That lets the Alipay result, sent from a worker thread, update
     * dialogs and toasts here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://支付
                    // msg.obj is the raw string returned by PayTask.pay in the Alipay runnable.
                    PayResult payResult = new PayResult((String) msg.obj);
                    Log.d("order", payResult.toString());
                    payResult.getResult();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        // Posting "1" wakes the observer registered in initActivity, which opens
                        // the order details and finishes this activity.
                        LiveEventBus.get("tackoutPay").post("1");
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        XToast.showToast("用户取消支付");
                        Log.e("TAG", resultStatus + "333333");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected ActivityTackorderBinding getViewBinding() {
        return ActivityTackorderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        store_id = getIntent().getStringExtra("order_id");
        TYPE = getIntent().getIntExtra("type", -1);
        Control = getIntent().getIntExtra("Control", -1);
        // Static copies of the order id and control value. The leave dialog reads CONTROL from
        // here rather than from the field.
        Constants.TACKORDER = store_id;
        Constants.CONTROL = Control;
        Log.e("sss", "接收的store_id是：" + store_id + "        " + Control);
        // Created once and reused for every payment attempt.
        dialog = new ProgressDialog(mContext);
        // The sticky subscriber below receives any sticky orderEvent already posted as soon as
        // registration happens, so the screen can close immediately on open.
        EventBus.getDefault().register(this);

        // Marks WeChat as selected so the icons agree with the default type = 1.
        srcinit();
        initdata();
        onClick();

        // The observer is bound to this activity's lifecycle. Only the value "1" acts; any other
        // string is ignored.
        LiveEventBus.get("tackoutPay", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                if ("1".equals(type)) {
                    startActivity(new Intent(mContext, TakeOrderDetailsActivity.class).
                            putExtra("orderId", "" + store_id));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initActivity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Any tag other than -1 closes this screen; a tag of -1 is only
     * logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEven(orderEvent data) {
        Log.e("onEven", "orderactivity" + data.tag + "   " + data.orderid);
        if (data.tag != -1) {

            finish();
        }

    }

    /**
     * Fetches the order's payment info using the stored token and order id. The success callback
     * fills the views, keeps the bean for the submit button, and builds and starts the countdown.
     */
    private void initdata() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("order_id", "" + store_id);
        HttpHelper.ob().post(SrvUrl.ORDER_PAY, map, new MyHttpCallback<Tackorderpaybean>() {
            @Override
            public void onSuccess(Tackorderpaybean bean) {
                Log.e("sss", "支付" + bean);
                tackorderpaybean = bean;
                mViewBind.orderAmount.setText(bean.getOrder_amount());//订单总金额
                mViewBind.name.setText(bean.getStore_name());//店铺名称
                // With an empty store name the "view order" link is hidden; otherwise it is shown
                // and the name is set again.
                if (TextUtils.isEmpty(bean.getStore_name())) {
                    mViewBind.orderType.setVisibility(View.GONE); //订单类型 去查看
                } else {
                    mViewBind.orderType.setVisibility(View.VISIBLE);
                    mViewBind.name.setText(bean.getStore_name() + "");
                }

                // Opens the details screen with the bean's own order id and keeps this screen open
                // underneath.
                mViewBind.orderType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, TakeOrderDetailsActivity.class).
                                putExtra("orderId", bean.getOrder_id() + ""));
                    }
                });

                TimeUtils timeUtils = new TimeUtils(TackorderActivity.this);
                long cTime = timeUtils.getTime();
                // Seconds left to pay, taken as cancel time minus current time. For example,
                // cancel time 1900 and current time 1000 give cha = 900. The constructor below
                // turns that into 900000 ms, so the first tick shows "15:00". The * 1000 means
                // both values must be in seconds.
                long cha = bean.getOrder_auto_cancel_time() - cTime;
                Log.e("xxxxxx", "结束时间：" + bean.getOrder_auto_cancel_time() + "    当前时间:" + cTime + "    结束时间-当前时间:" + cha);

                // Ticks once per second. If cha is zero or negative, CountDownTimer calls onFinish
                // at once, so the label goes straight to 00:00.
                timer = new CountDownTimer(cha * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        mViewBind.tvTime.setText("支付剩余时间" + formatTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        mViewBind.tvTime.setText("支付剩余时间00:00");
                        timerCancel();
                    }
                };
                timerStart();
            }
        });

    }

    private void onClick() {
        // Each method button updates the icons and type together, so the highlighted icon always
        // matches the branch taken on submit.
        mViewBind.weixin.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                srcinit();
                type = 1;
            }
        });
        mViewBind.zhifubao.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                srcinit1();
                type = 2;
            }
        });

        mViewBind.tvSub.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Log.e("sss", "点击了支付" + type);

                // An amount that parses to zero or less, such as "0.00", counts as already paid:
                // the screen shows a toast and finishes without contacting any payment service.
                if (tackorderpaybean != null && !(Double.parseDouble(tackorderpaybean.getOrder_amount()) > 0)) {
                    Toast.makeText(mContext, "订单支付成功", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
                switch (type) {
                    case 1:

                        // Order data has not loaded yet, so the tap is only logged.
                        if (tackorderpaybean == null) {
                            Log.e("sss", "微信" + tackorderpaybean);
                        } else {
                            Log.e("sss", "点击了微信支付");
                            // The app must register with WeChat and the installed WeChat must
                            // report at least the required API level. Either failure shows a toast
                            // and returns before the progress dialog or any request.
                            final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER");

                            if (!api.registerApp("WECHAT_APP_ID_PLACEHOLDER")) {
                                Toast.makeText(mContext, "微信注册失败！请使用其他付款方式！", Toast.LENGTH_LONG).show();
                                return;
                            }
                            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                            if (!isPaySupported) {
                                Toast.makeText(mContext, "您的微信版本过低，不支持支付！请升级微信或使用其他付款方式！", Toast.LENGTH_LONG).show();
                                return;
                            }
                            dialog.setTitle("支付订单");
                            dialog.setMessage("获取订单中...");
                            dialog.show();

                            // Set to 888 before the request and again after sendReq.
                            Constants.paytype = 888;

                            // Same body as the Alipay branch except payment_code, which tells the
                            // server which provider's parameters to return.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("access_token", ShareUtils.getUserToken(mContext, ""));
                            map.put("order_id", tackorderpaybean.getOrder_id() + "");
                            map.put("order_sn", tackorderpaybean.getOrder_sn());
                            map.put("pay_sn", tackorderpaybean.getPay_sn());
                            map.put("payment_code", "wxpay_app");
                            HttpHelper.ob().post(SrvUrl.APP_PAY, map, new NoCodeHttpCallBack<TackPayResult>() {
                                @Override
                                public void onSuccess(TackPayResult tackPayResult) {
                                    Log.e("TAG", tackPayResult + "微信支付成功");

                                    // A response whose toString() is empty is treated as a network
                                    // failure.
                                    if (TextUtils.isEmpty(tackPayResult.toString())) {
                                        Log.d("httpConnectionErr", "errorinfo：empty data！");
                                        dialog.dismiss();
                                        Log.e("TAG", "dialog消失");
                                        Toast.makeText(mContext, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Log.d("httpConnectionOk", tackPayResult.toString());
                                        if (dialog != null) {
                                            dialog.dismiss();
                                            Log.e("TAG", "dialog消失");
                                        }

                                        // Only code 10000 goes on to the SDK. The progress dialog
                                        // has already been dismissed above, so any other code just
                                        // shows the closed-order toast.
                                        if (tackPayResult.getCode() == 10000) {


                                            dialog.setTitle("支付订单");
                                            dialog.setMessage("正在调起支付...");
                                            dialog.show();
                                            Log.e("TAG", "dialog显示2");

                                            // All signing fields come from the server result.
                                            // packageValue is the fixed "Sign=WXPay" that the
                                            // WeChat SDK's app-pay request expects.
                                            PayReq request = new PayReq();
                                            request.appId = tackPayResult.getResult().getAppid();
                                            request.partnerId = tackPayResult.getResult().getMch_id();


                                            request.prepayId = tackPayResult.getResult().getPrepay_id();//预付ID

                                            request.packageValue = "Sign=WXPay";

                                            request.nonceStr = tackPayResult.getResult().getNonce_str();

                                            request.timeStamp = tackPayResult.getResult().getTimestamp();//时间戳

                                            request.sign = tackPayResult.getResult().getSign();//签名


                                            // sendReq only hands the request to WeChat and returns
                                            // whether it was sent. The payment outcome is not
                                            // handled in this callback, and the dialog closes
                                            // right away.
                                            boolean reqSendFlag = api.sendReq(request);
                                            Log.d("wxpay", "wxreqsendflag:" + reqSendFlag);


                                            dialog.dismiss();
                                            Log.e("TAG", "dialog消失3");
                                            Constants.paytype = 888;
                                        } else {
                                            Toast.makeText(mContext, "生成订单失败,因超时订单已关闭", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });

                        }
                        break;
                    // Alipay branch. A missing order bean returns silently.
                    case 2:
                        if (tackorderpaybean == null) {
                            return;
                        }
                        dialog.setTitle("支付订单");
                        dialog.setMessage("获取订单中...");
                        dialog.show();
                        Constants.paytype = 888;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
                        map.put("order_id", tackorderpaybean.getOrder_id() + "");
                        map.put("order_sn", tackorderpaybean.getOrder_sn());
                        map.put("pay_sn", tackorderpaybean.getPay_sn());
                        map.put("payment_code", "alipay_app");
                        HttpHelper.ob().post(SrvUrl.APP_PAY, map, new NoCodeHttpCallBack<TackApliayResuly>() {
                            @Override
                            public void onSuccess(TackApliayResuly tackApliayResuly) {
                                if (TextUtils.isEmpty(tackApliayResuly.toString())) {
                                    Log.d("httpConnectionErr", "errorinfo：empty data！");
                                    dialog.dismiss();
                                    Toast.makeText(mContext, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                                } else {
                                    Log.d("httpConnectionOk", tackApliayResuly.toString());
                                    // Code 10000 keeps the progress dialog up. The handler
                                    // dismisses it when the Alipay result arrives; any other code
                                    // dismisses it below.
                                    if (tackApliayResuly.getCode() == 10000) {
                                        dialog.setTitle("支付订单");
                                        dialog.setMessage("正在调起支付...");
                                        dialog.show();
                                        Runnable payRunnable;
                                        payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                // PayTask.pay blocks until the user finishes in
                                                // Alipay, so it runs on its own thread. The true
                                                // argument lets the SDK show its loading UI. The
                                                // result string goes to mHandler as what = 1.
                                                PayTask alipay = new PayTask(TackorderActivity.this);
                                                String result = alipay.pay(tackApliayResuly.getResult().getContent(), true);
                                                Message msg = new Message();
                                                msg.what = 1;
                                                msg.obj = result;
                                                mHandler.sendMessage(msg);
                                            }
                                        };
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    } else {
                                        dialog.dismiss();
                                        Toast.makeText(mContext, "生成订单失败,超时订单已关闭", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                }


            }
        });

        //返回
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            // The left button asks for confirmation through initfinish instead of closing
            // directly.
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                initfinish();
            }
        });
    }

    /**
     * Highlights WeChat and greys out Alipay; srcinit1 does the reverse.
     */
    public void srcinit() {
        mViewBind.imageWeixin.setImageResource(R.mipmap.redyes);
        mViewBind.imagezhifubao.setImageResource(R.mipmap.ashyes);
    }

    public void srcinit1() {
        mViewBind.imageWeixin.setImageResource(R.mipmap.ashyes);
        mViewBind.imagezhifubao.setImageResource(R.mipmap.redyes);
    }


    /**
     * Builds a non-cancelable dialog from dialog_payfailed that closes only through its "know"
     * button. The local dialog shadows the progress-dialog field.
     */
    private void showPayFailedDialog() {
        Dialog dialog = new Dialog(mContext, R.style.NoTitleDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_payfailed, null);
        ((TextView) view.findViewById(R.id.know)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Assigned in initdata's success callback. timerStart and timerCancel dereference it, so they
     * may run only after that assignment.
     */
    CountDownTimer timer;

    public void timerCancel() {
        timer.cancel();
    }

    public void timerStart() {
        timer.start();
    }


    /**
     * 将毫秒转化为00:00的格式
     */
    public String formatTime(long millisecond) {
        // Whole seconds are split into minutes and seconds, each zero-padded to two digits.
        // Example: 754000 ms gives 754 s, shown as "12:34"; 65000 gives "01:05". Minutes are not
        // capped, so 3700000 gives "61:40".
        long mss;
        int minute;
        int second;
        String time;
        mss = millisecond / 1000;
        minute = (int) (mss / 60);
        second = (int) (mss % 60);
        if (minute < 10) {
            if (second < 10) {
                time = "0" + minute + ":0" + second;
            } else {
                time = "0" + minute + ":" + second;
            }
        } else {
            if (second < 10) {
                time = minute + ":0" + second;
            } else {
                time = minute + ":" + second;
            }
        }
        return time;
    }

    /**
     * 将毫秒转化为00:00:00的格式
     */
    public String formatTime2(long millisecond) {
        // Seconds go to total minutes (temps), then hours and leftover minutes. Example: 3725000
        // ms gives 3725 s, temps 62, hour 1, minute 2, second 5, shown as "01:02:05". Hours of 100
        // or more print with all their digits.
        long mss;
        long temps;
        int hour;
        int minute;
        int second;
        String time;
        mss = millisecond / 1000;
        temps = mss / 60;
        hour = (int) (temps / 60);
        minute = (int) (temps % 60);
        second = (int) (mss % 60);
        if (hour < 10) {
            if (minute < 10) {
                if (second < 10) {
                    time = "0" + hour + ":0" + minute + ":0" + second;
                } else {
                    time = "0" + hour + ":0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    time = "0" + hour + ":" + minute + ":0" + second;
                } else {
                    time = "0" + hour + ":" + minute + ":" + second;
                }
            }
        } else {
            if (minute < 10) {
                if (second < 10) {
                    time = hour + ":0" + minute + ":0" + second;
                } else {
                    time = hour + ":0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    time = hour + ":" + minute + ":0" + second;
                } else {
                    time = hour + ":" + minute + ":" + second;
                }
            }
        }
        return time;
    }


    /**
     * Left button ("confirm leave") posts TakeEnev(-3) and finishes only when Constants.CONTROL is
     * 1, 2 or 3. With any other value, including the default -1, the activity stays open. The
     * right button ("keep paying") does nothing here.
     */
    private void initfinish() {
        new CancelPayDialog.Builder(mContext)
                .setTitleText("确定放弃付款吗？")
                .setContentText("您的订单还未完成支付，请尽快支付哦～")
                .setLeftButtonText("确认离开")
                .setRightButtonText("继续支付")
                .setOnclickListener(new DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(View view) {
                        Log.e("TAG", "tackorderactvity  back  " + Constants.CONTROL);
                        // Reads the static copy set in initActivity, not the Control field.
                        switch (Constants.CONTROL) {
                            case 1:
                                EventBus.getDefault().post(new TakeEnev(-3));
                                finish();
                                break;
                            case 2:
                                EventBus.getDefault().post(new TakeEnev(-3));
                                finish();
                                break;
                            case 3:
                                EventBus.getDefault().post(new TakeEnev(-3));
                                finish();
                                break;
                        }
                    }

                    @Override
                    public void clickRightButton(View view) {

                    }
                }).build().show();
    }

    /**
     * 监听返回键
     **/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "onKeyDownbase的");
        // Only the first back press, not a repeat, opens the dialog and consumes the event.
        // Repeated back events return false without reaching super. Other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                initfinish();
                return true;
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
