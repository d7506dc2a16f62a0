/*
 * Shows the payment page for an errand order: it reads the order, token and type from the
 * launching intent, shows the amount, and counts down to the order's auto-cancel time. A
 * java.util.Timer fires once a second into timeHandler, which steps mHour/mMin/mSecond down
 * through computeTime and shows them as HH:mm:ss until they reach zero. The user picks WeChat
 * (type 1) or Alipay (type 2). The submit button posts the order to the pay endpoint, then passes
 * the returned parameters to the WeChat SDK, or to PayTask on a worker thread whose result comes
 * back through mHandler. Leaving asks for confirmation, and a sticky orderEvent whose tag is not
 * -1 closes the page.
 */
package cn.com.lanvedex.module.errand.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.event.TakeEnev;
import cn.com.lanvedex.bean.event.orderEvent;
import cn.com.lanvedex.bean.pay.PayResult;
import cn.com.lanvedex.bean.pay.TackApliayResuly;
import cn.com.lanvedex.bean.pay.TackPayResult;
import cn.com.lanvedex.databinding.ActivityRunOrderPayBinding;
import cn.com.lanvedex.dialog.CancelPayDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.bean.MoreOrderEnev;
import cn.com.lanvedex.module.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtils;
import cn.com.lanvedex.utils.getGsonUtlis;

import com.alipay.sdk.app.PayTask;
import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunOrderPayActivity extends BaseActivity<ActivityRunOrderPayBinding> {
    /**
     * Picks the branch in the submit handler: 1 is WeChat and 2 is Alipay. Starting at 1 matches
     * the WeChat icon that srcinit highlights when the page opens.
     */
    private int type = 1;// 支付类型

    private boolean isFirst = true;
    private Timer mTimer;
    /**
     * Remaining countdown parts. dateDiff sets them once, computeTime lowers them by one second
     * per tick, and only the main-thread handler reads them after setup.
     */
    private long mHour, mMin, mSecond;
    /**
     * Runs on the main thread, so the timer thread sends what==1 messages here instead of touching
     * views itself.
     */
    private Handler timeHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                computeTime(); // 倒计时计算
                // 显示在控件上面
                String strTime = (mHour < 10 ? "0" + mHour : mHour + "")
                        + ":" + (mMin < 10 ? "0" + mMin : mMin + "") + ":"
                        + (mSecond < 10 ? "0" + mSecond : mSecond + "");
                // Each part is padded to two digits, e.g. 1 h 5 min 9 s shows as 01:05:09.
                mViewBind.tvTime.setText(strTime);
                // computeTime clamps all three parts to zero once the time is used up, so the
                // timer stops and the display stays at 00:00:00.
                if (mHour == 0 && mMin == 0 && mSecond == 0) {
                    mTimer.cancel();
                }
            }
        }
    };
    /**
     * One progress dialog serves both the "fetching order" and "launching payment" states, for
     * both payment branches and for mHandler.
     */
    private ProgressDialog dialog;
    private PtOrderDetBean orderDetailsBean;
    private RunOrderPayActivity activity;
    /**
     * Holds the "order_id" extra despite its name. It is only logged and copied into
     * Constants.RUNORDER.
     */
    private String store_id;
    private String userToken;

    @Override
    protected ActivityRunOrderPayBinding getViewBinding() {
        return ActivityRunOrderPayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        activity = this;
        userToken = ShareUtils.getUserToken(mContext,"");
        store_id = getIntent().getStringExtra("order_id");
        TYPE = getIntent().getIntExtra("type", -1);
        // Published to a shared static field so code outside this activity can see which errand
        // order is being paid.
        Constants.RUNORDER = store_id;
        // The "orderDetails" extra must be present: it is used on the next lines, in initdata and
        // in every click handler without a null check on the bean itself.
        orderDetailsBean = (PtOrderDetBean) getIntent().getSerializableExtra("orderDetails");
        Log.e("sss", "接收的store_id是：" + store_id + "        ");
        Log.e("sss", "接收的orderDetailsBean是：" + orderDetailsBean.toString() + "        ");
        dialog = new ProgressDialog(activity);
        // Registering before initdata means a sticky orderEvent that was already posted reaches
        // onEven right away and can finish the page during setup.
        EventBus.getDefault().register(this);
        onClick();

        // Marks WeChat as the default choice, in line with type starting at 1.
        srcinit();
        initdata();
    }

    /**
     * Sticky subscription handled on the main thread. Any event whose tag is not -1 finishes the
     * page, so -1 is the only tag that leaves it open.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEven(orderEvent data) {
        Log.e("onEven", "orderactivity" + data.tag + "   " + data.orderid);
        if (data.tag != -1) {
            finish();
        }

    }

    /**
     * Set from the "type" extra, or -1 when the intent lacks it.
     */
    private int TYPE;

    @SuppressLint("SetTextI18n")
    private void initdata() {
        // The order amount is shown as the raw string from the bean.
        mViewBind.orderAmount.setText(orderDetailsBean.getData().getO2o_errand_order_amount() + "");
        //获取当前时间
        long time = new TimeUtils(activity).getTime();
        //获取订单自动取消时间
        String o2o_errand_order_auto_cancel_time = orderDetailsBean.getData().getO2o_errand_order_auto_cancel_time();
        //时间戳转成日期
        new TimeUtils(activity);
        // The auto-cancel timestamp and the current time from TimeUtils (next conversion) go
        // through the same stampToDate call. dateDiff parses both with "yyyy-MM-dd HH:mm:ss", so
        // stampToDate's output must match that pattern.
        String s = TimeUtils.stampToDate(o2o_errand_order_auto_cancel_time);
        new TimeUtils(activity);
        String s1 = TimeUtils.stampToDate(String.valueOf(time));

        //算出时分秒
        dateDiff(s1, s, "yyyy-MM-dd HH:mm:ss");
        //倒计时开始
        startRun();
    }

    /**
     * The two method rows only change the highlighted icon and type. Nothing is sent until tvSub
     * is pressed.
     */
    private void onClick() {
        //微信支付
        mViewBind.weixin.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                srcinit();
                type = 1;
            }
        });
        //支付宝
        mViewBind.zhifubao.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                srcinit1();
                type = 2;
            }
        });
        //关闭当前页面
        mViewBind.back.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Back goes through the confirmation dialog instead of closing the page directly.
                initfinish();
            }
        });
        mViewBind.tvSub.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Log.e("sss", "点击了支付" + type);
                // The amount string is parsed as a double. For zero or any non-positive amount, no
                // request is made: a success toast is shown and the page closes.
                if (!(Double.parseDouble(orderDetailsBean.getData().getO2o_errand_order_amount()) > 0)) {
                    Toast.makeText(activity, "订单支付成功", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
                switch (type) {
                    case 1: {//微信
                        if (orderDetailsBean.getData() == null) {
                            Log.e("sss","微信"+orderDetailsBean.getData());
                            return;
                        } else {

                            Log.e("sss","点击了微信支付");
                            // A WeChat API object is created and registered with this app id on
                            // every click. If registerApp returns false, the user is told to pick
                            // another method.
                            final String app_id = "YOUR_WECHAT_APP_ID";
                            final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, app_id);
                            boolean b = msgApi.registerApp(app_id);
                            if (!b) {
                                Toast.makeText(activity, "微信注册失败！请使用其他付款方式！", Toast.LENGTH_LONG).show();
                                return;
                            }
                            boolean wxinstalled = false;
                            int wxsdkversion = msgApi.getWXAppSupportAPI();
                            // Any supported API level reported below this threshold is rejected
                            // with the "version too low" toast before any request is sent.
                            if (wxsdkversion >= 0x22000001) {
                                wxinstalled = true;
                            }
                            if (!wxinstalled) {
                                Toast.makeText(activity, "您的微信版本过低，不支持支付！请升级微信或使用其他付款方式！", Toast.LENGTH_LONG).show();
                                return;
                            }
                            dialog.setTitle("支付订单");
                            dialog.setMessage("获取订单中...");
                            dialog.show();
                            // Records the WeChat flow in a shared static field, distinct from the
                            // 899 the Alipay branch stores.
                            Constants.paytype = 889;
                            // Request body for the shared pay endpoint. Token, order id and order
                            // number are the same in both branches; only payment_code differs.
                            Map<String, Object> map = new HashMap<>();
                            map.put("access_token", ShareUtils.getUserToken(mContext,""));
                            map.put("order_id", orderDetailsBean.getData().getO2o_errand_order_id() + "");
                            map.put("order_sn", orderDetailsBean.getData().getO2o_errand_order_sn() + "");
                            map.put("payment_code", "wxpay_app");

                            HttpHelper.ob().post(SrvUrl.APP_PAY_ERRANDORDER, map, 1, new IHttpCallback() {
                                @Override
                                public void onHttpSuccess(String result) {
                                    Log.e("sss","微信"+result);
                                    Log.e("TAG", result+"微信支付成功");
                                    // An empty response body is treated as a network error: the
                                    // dialog closes and a toast is shown.
                                    if (TextUtils.isEmpty(result)) {
                                        Log.d("httpConnectionErr", "errorinfo：empty data！");
                                        dialog.dismiss();
                                        Log.e("TAG", "dialog消失");
                                        Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Log.d("httpConnectionOk", result);
                                        if (dialog != null) {
                                            dialog.dismiss();
                                            Log.e("TAG", "dialog消失");
                                        }
                                        Gson gson = new Gson();
                                        // 10000 is the success code in both branches. Any other
                                        // code is reported as the order having closed after timing
                                        // out.
                                        if (gson.fromJson(result, TackPayResult.class).getCode() == 10000) {
                                            dialog.setTitle("支付订单");
                                            dialog.setMessage("正在调起支付...");
                                            dialog.show();
                                            Log.e("TAG", "dialog显示2");
                                            TackPayResult result1 = gson.fromJson(result, TackPayResult.class);
                                            // Builds the WeChat pay request from the fields the
                                            // server returns, including its signature.
                                            // packageValue is the fixed "Sign=WXPay" value that
                                            // WeChat app payments use.
                                            PayReq req = new PayReq();
                                            req.appId = result1.getResult().getAppid();  // 应用APPID
                                            req.partnerId = result1.getResult().getMch_id(); // 商户号
                                            req.prepayId = result1.getResult().getPrepay_id();  // 预支付订单
                                            req.packageValue = "Sign=WXPay";
                                            req.nonceStr = result1.getResult().getNonce_str(); // 随机字符串
                                            req.timeStamp = result1.getResult().getTimestamp(); // 时间戳
                                            req.sign = result1.getResult().getSign(); // 签名
                                            // sendReq only hands the request to WeChat; no outcome
                                            // is handled in this class, which is why the dialog is
                                            // dismissed straight after.
                                            Log.d("wxpay", "wxreqsendflag:" + msgApi.sendReq(req));
                                            dialog.dismiss();
                                            Log.e("TAG", "dialog消失3");

                                        } else {
                                            Toast.makeText(activity, "生成订单失败,因超时订单已关闭", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }

                                @Override
                                public void onHttpSuccess(InputStream result) {

                                }

                                @Override
                                public void onFailed(String msg) {
                                    // A failed request only logs and closes the dialog; the user
                                    // sees no message.
                                    Log.e("sss","微信"+msg+"  "+store_id);
                                    dialog.dismiss();
                                }
                            });
                        }
                        break;
                    }
                    case 2: {//支付宝
                        if (orderDetailsBean.getData() == null) {
                            return;
                        } else {
                            dialog.setTitle("支付订单");
                            dialog.setMessage("获取订单中...");
                            dialog.show();

                            Constants.paytype = 899;
                            Map<String, Object> map = new HashMap<>();
                            map.put("access_token", ShareUtils.getUserToken(mContext,""));
                            map.put("order_id", orderDetailsBean.getData().getO2o_errand_order_id() + "");
                            map.put("order_sn", orderDetailsBean.getData().getO2o_errand_order_sn() + "");
                            map.put("payment_code", "alipay_app");

                            HttpHelper.ob().post(SrvUrl.APP_PAY_ERRANDORDER, map, 1, new IHttpCallback() {
                                @Override
                                public void onHttpSuccess(String result) {
                                    Log.e("sss","支付宝"+result);
                                    // Dismissed at once. It is shown again only when the code is
                                    // 10000, for the time PayTask is running.
                                    dialog.dismiss();
                                    if (TextUtils.isEmpty(result)) {
                                        Log.d("httpConnectionErr", "errorinfo：empty data！");
                                        dialog.dismiss();
                                        Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Log.d("httpConnectionOk", result);

                                        TackApliayResuly aliayResuly = getGsonUtlis.getGson().fromJson(result, TackApliayResuly.class);
                                        int code = aliayResuly.getCode();
                                        if (code == 10000) {
                                            dialog.setTitle("支付订单");
                                            dialog.setMessage("正在调起支付...");
                                            dialog.show();
                                            // PayTask.pay blocks until the Alipay flow ends, so it
                                            // runs on a new thread. The raw result string is sent
                                            // to mHandler as what==1 and handled on the main
                                            // thread.
                                            Runnable payRunnable = new Runnable() {

                                                @Override
                                                public void run() {
                                                    PayTask alipay = new PayTask(activity);
                                                    // The response is parsed again here to take the
                                                    // signed order string. The true argument asks
                                                    // PayTask to show its own loading view.
                                                    String content = getGsonUtlis.getGson().fromJson(result, TackApliayResuly.class).getResult().getContent();
                                                    String payResult = alipay.pay(content, true);
                                                    Message msgadd = new Message();
                                                    msgadd.what = 1;
                                                    msgadd.obj = payResult;
                                                    mHandler.sendMessage(msgadd);

                                                }
                                            };

                                            // 必须异步调用
                                            Thread payThread = new Thread(payRunnable);
                                            payThread.start();
                                        } else {
                                            dialog.dismiss();
                                            Toast.makeText(activity, "生成订单失败,超时订单已关闭", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }

                                @Override
                                public void onHttpSuccess(InputStream result) {

                                }

                                @Override
                                public void onFailed(String msg) {
                                    dialog.dismiss();
                                    Log.e("sss","支付宝"+msg.toString()+"  "+store_id);
                                }
                            });

                        }
                        break;
                    }
                }
            }
        });

    }

    /**
     * srcinit and srcinit1 swap the redyes and ashyes images between the two icons to mark the
     * selected method. They never change type; the click listeners do that.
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
     * Receives the Alipay result on the main thread, where PayResult parses the raw string into
     * its status fields.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    Log.d("order", payResult.toString());
                    String tradeStatus = payResult.getResult();

                    //关闭进度框
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    String resultStatus = payResult.getResultStatus();
                    // Only resultStatus "9000" counts as success. It posts MoreOrderEnev("4") and
                    // TakeEnev(-3) for subscribers elsewhere, then closes the page. Every other
                    // status gets the same "user cancelled" toast, and the page stays open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new MoreOrderEnev("4"));
                        EventBus.getDefault().post(new TakeEnev(-3));
                        finish();

                    } else {
                        XToast.showToast( "用户取消支付");
                        Log.e("TAG", resultStatus + "333333");
                    }
                }

            }
        }
    };


    /**
     * Borrows like a clock. Example: 1:00:00 → seconds -1 → minutes -1 → 0:59:59. At 0:00:00 the
     * hours go negative and all three clamp to 0, which is what stops the timer.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                mSecond = 59;
                if (mHour < 0) {
                    // 倒计时结束
                    mHour = 0;
                    mMin = 0;
                    mSecond = 0;
                }
            }
        }
    }

    /**
     * @param sdate   开始时间
     * @param edate   结束时间
     * @param pattern 时间格式
     */
    public void dateDiff(String sdate, String edate, String pattern) {

        Log.d("DDDDDDDDD", sdate + "--------" + edate);
        // The difference edate − sdate is split into whole days, then hours, minutes and seconds
        // of the remainder. Example: 5,025,000 ms gives 0 days, 1 hour (3,600,000), 23 minutes
        // (1,380,000) and 45 seconds.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try {
            Date d1 = df.parse(edate);
            Date d2 = df.parse(sdate);
            // If the cancel time has already passed, diff is negative and the parts come out zero
            // or negative. The first computeTime call then carries down to a negative hour and
            // clamps everything to 00:00:00.
            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24))
                    / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                    / (1000 * 60);

            long seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;

            // Only the hours left after whole days are kept, so mHour ranges from 0 to 23 for a
            // future deadline.
            mHour = hours;
            mMin = minutes;
            mSecond = seconds;

            Log.d("DDDDDDDDD", "时间相差：" + hours + "小时" + minutes + "分钟"
                    + seconds + "秒。");
        } catch (ParseException e) {
            // On a parse failure the fields keep their earlier values (zero at start), so the
            // first tick clamps to 00:00:00 and the timer stops.
            e.printStackTrace();
        }
    }

    /*
开启计时器
 */
    private void startRun() {
        // The task runs on the Timer's own thread and only sends a message, because views may be
        // touched only on the main thread.
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        // No initial delay, so the first tick comes at once. The first value shown is one second
        // less than the value dateDiff computed.
        mTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * 显示付款失败dialog
     */
    private void showPayFailedDialog() {
        // The dialog cannot be dismissed by back or an outside tap. Only the "know" button closes
        // it.
        final Dialog dialog = new Dialog(activity, R.style.NoTitleDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_payfailed, null);
        TextView known = (TextView) view.findViewById(R.id.know);
        known.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    //毫秒为单位，毫秒转分钟:秒数
    public String formatTime(long millisecond) {
        long ss = 1000;//1000毫秒
        int minute = 60; //60秒
        // Whole seconds are split into minutes and seconds, each padded to two digits. Example:
        // 125,000 ms → 125 s → "02:05". Minutes are not wrapped at 60, so 3,600,000 ms gives
        // "60:00".
        long second = millisecond / ss; //毫秒转秒数
        String strMinute;//分钟
        String strSecond;//秒
        //分钟
        if (second / minute < 10) {
            strMinute = "0" + second / minute;
        } else {
            strMinute = "" + second / minute;
        }
        //秒数
        if (second % minute < 10) {
            strSecond = "0" + second % minute;
        } else {
            strSecond = "" + second % minute;
        }
        return strMinute + ":" + strSecond;
    }

    private void initfinish() {


        // The left button ("confirm leaving") finishes the page. The right button ("continue
        // paying") has an empty handler, so nothing on this page changes.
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
                }).build().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "onKeyDownbase的");
        // Only the first ACTION_DOWN of a back press (repeat count 0) opens the confirmation and
        // consumes the event. Repeats return false without reaching super, so holding back never
        // closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                initfinish();
                return true;
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down in order: EventBus stops delivering events, the timer stops scheduling ticks,
        // and any queued what==1 message is removed so no tick updates views after destruction.
        EventBus.getDefault().unregister(this);
        mTimer.cancel();
        mTimer = null;
        timeHandler.removeMessages(1);
        timeHandler = null;
    }
}
