/*
 * Shows one errand order fetched by its id from the launching intent, and lets the user pay for
 * it, cancel it, reorder, or open a fee breakdown. initActivity stores the token and id, wires the
 * click handlers, then requests details. The success callback fills the views, picks which buttons
 * show from the order state, computes the time left until the order's auto-cancel time with
 * dateDiff, and starts a one-second Timer. Each tick goes to a Handler on the main thread, which
 * counts the hour, minute and second fields down and displays them. When they reach zero the
 * details are requested once more.
 */
package cn.com.lanvedex.module.errand.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityErrandOrderDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.activity.home.RunOrderPayActivity;
import cn.com.lanvedex.module.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/*
 *跑腿订单详情页
 */
public class ErrandOrderDetailsActivity extends BaseActivity<ActivityErrandOrderDetailsBinding> {

    /**
     * Read once in initActivity and sent with both the detail request and the cancel request.
     */
    private String mUserToken;
    private String mOrderId;
    /**
     * Set only by a successful detail response; the fee dialog returns early while it is null, and
     * the pay button reads it without a check.
     */
    private PtOrderDetBean orderDetBean;
    /**
     * Created anew by each startRun call, and cancelled when the countdown reaches zero or the
     * activity is destroyed.
     */
    private Timer mTimer;
    /**
     * Time left until auto-cancel: set by dateDiff and decremented by computeTime once per tick.
     * All three at zero marks the end of the countdown.
     */
    private long mHour,mMin,mSecond;

    @Override
    protected ActivityErrandOrderDetailsBinding getViewBinding() {
        return ActivityErrandOrderDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mUserToken = ShareUtils.getUserToken(mContext);
        mOrderId = getIntent().getStringExtra("orderId");

        // Handlers are wired before the request is sent, so they already exist when data arrives;
        // the ones that need data depend on orderDetBean being set.
        setOnClick();
        getDetData();
    }

    /**
     * Guards the reload at countdown end so it happens only once; when the reloaded countdown also
     * reaches zero, no further request is made.
     */
    private boolean isFirst=true;
    /**
     * Posts the token and order id to the detail endpoint while a loading dialog shows. Only a
     * response code of 1 updates the screen; any other code just shows the server message as a
     * toast.
     */
    private void getDetData(){
        showDialog();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("access_token", mUserToken);
        paramsMap.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.pt_order_detail, paramsMap, 1, new HttpCallback<PtOrderDetBean>() {
            @Override
            public void onSuccess(PtOrderDetBean result) {
                hideDialog();
                if (result.getCode() == 1) {
                    orderDetBean = result;
                    PtOrderDetBean.DataBean data = result.getData();
                    mViewBind.tvState.setText(data.getO2o_errand_order_state_text());
                    mViewBind.tvJsAddress.setText(data.getO2o_errand_order_deliver_address());
                    mViewBind.tvYjSd.setText("现在支付，预计"+data.getDelivery_time()+"送达");
                    String o2o_errand_order_state = data.getO2o_errand_order_state();
                    // State "0" hides lineDdPay, tvLjZf and tvQxDd and shows tvDdYqx and tvZlYd;
                    // state "10" does the reverse. Any other state leaves these views as the
                    // layout or an earlier response set them.
                    if ("0".equals(o2o_errand_order_state)) {
                        mViewBind.lineDdPay.setVisibility(View.GONE);
                        mViewBind.tvDdYqx.setVisibility(View.VISIBLE);
                        mViewBind. tvZlYd.setVisibility(View.VISIBLE);
                        mViewBind.tvLjZf.setVisibility(View.GONE);
                        mViewBind.tvQxDd.setVisibility(View.GONE);
                    }else if("10".equals(o2o_errand_order_state)){
                        mViewBind.tvDdYqx.setVisibility(View.GONE);
                        mViewBind.lineDdPay.setVisibility(View.VISIBLE);
                        mViewBind. tvZlYd.setVisibility(View.GONE);
                        mViewBind.tvLjZf.setVisibility(View.VISIBLE);
                        mViewBind.tvQxDd.setVisibility(View.VISIBLE);
                    }
                    mViewBind.tvLjZf.setText("立即支付"+data.getO2o_errand_order_amount()+"元");

                    // Type "0" shows lineBmState. Both the store line and the start address get
                    // the store name when is_assigned_store is "1", and the fixed nearby-purchase
                    // text otherwise. Any other type shows lineWpBm with the pickup address and
                    // the item detail joined with its weight in kilograms.
                    if (data.getO2o_errand_order_type().equals("0")) {
                        mViewBind. lineBmState.setVisibility(View.VISIBLE);
                        mViewBind. lineWpBm.setVisibility(View.GONE);
                        if(data.getIs_assigned_store().equals("1")){
                            mViewBind.tvBwmType.setText(data.getO2o_errand_order_store_name());
                            mViewBind.tvKsAddress.setText(data.getO2o_errand_order_store_name());
                        }else{
                            mViewBind.tvBwmType.setText("就近购买");
                            mViewBind.tvKsAddress.setText("就近购买");
                        }
                        mViewBind. tvGmXq.setText(data.getO2o_errand_order_detail());
                        mViewBind. tvYgFy.setText("预估商品费￥"+data.getO2o_errand_order_goods_price());
                    } else {
                        mViewBind. tvKsAddress.setText(data.getO2o_errand_order_pickup_address());
                        mViewBind. lineBmState.setVisibility(View.GONE);
                        mViewBind. lineWpBm.setVisibility(View.VISIBLE);
                        mViewBind. tvWp.setText(data.getO2o_errand_order_detail() +"/"+ data.getO2o_errand_order_weight() + "公斤");
                    }
                    mViewBind.tvSfJe.setText(data.getO2o_errand_order_amount());
                    mViewBind.tvShDz.setText(data.getO2o_errand_order_deliver_area_info()+data.getO2o_errand_order_deliver_address());
                    mViewBind.tvLxDh.setText(data.getO2o_errand_order_deliver_phone());
                    mViewBind.tvDdHm.setText(data.getO2o_errand_order_sn());
                    // The add time arrives as a timestamp string and is turned into readable text
                    // by TimeUtils.stampToDate.
                    String addTime = new TimeUtils(ErrandOrderDetailsActivity.this).stampToDate(data.getO2o_errand_order_add_time());
                    mViewBind.tvXdSj.setText(addTime);
                    if(TextUtils.isEmpty(data.getO2o_errand_order_payment_desc())){
                        mViewBind.tvZfFs.setText("未支付");
                    }else{
                        mViewBind.tvZfFs.setText(data.getO2o_errand_order_payment_desc());
                    }

                    // The current time and the auto-cancel time both go through stampToDate, and
                    // dateDiff then parses them back with "yyyy-MM-dd HH:mm:ss". stampToDate's
                    // output must be readable with that pattern; on a ParseException dateDiff only
                    // prints the stack trace, and the countdown fields keep their previous values.
                    long time = new TimeUtils(ErrandOrderDetailsActivity.this).getTime();
                    String o2o_errand_order_auto_cancel_time = data.getO2o_errand_order_auto_cancel_time();
                    String otoCancel = new TimeUtils(ErrandOrderDetailsActivity.this).stampToDate(o2o_errand_order_auto_cancel_time);
                    String now = new TimeUtils(ErrandOrderDetailsActivity.this).stampToDate(String.valueOf(time));
                    dateDiff(now,otoCancel,"yyyy-MM-dd HH:mm:ss");
                    // Runs after dateDiff, so the first tick already sees the computed remaining
                    // time.
                    startRun();
                } else {
                    XToast.showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Wires the title bar back action and four buttons; the buttons use PerfectClickListener, and
     * their code lives in the overridden onNoDoubleClick.
     */
    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.tvZlYd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
                // The activity finishes first, then "1" is posted on the "BillOrder" bus channel
                // for whichever screen observes it.
                LiveEventBus.get("BillOrder").post("1");
            }
        });

        mViewBind. tvOrderMx.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showOrderDet();
            }
        });

        // Cancel first asks for confirmation in a dialog built from dialog_pt_qxdd. Only its tv_qd
        // button calls cancel(); tv_qx just closes the dialog.
        mViewBind. tvQxDd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                final AlertDialog alertDialog = new AlertDialog.Builder(ErrandOrderDetailsActivity.this).create();
                View view = View.inflate(ErrandOrderDetailsActivity.this, R.layout.dialog_pt_qxdd, null);
                TextView tv_qd = (TextView) view.findViewById(R.id.tv_qd);
                TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
                tv_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                tv_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        cancel();
                    }
                });
                alertDialog.setView(view);
                alertDialog.show();
            }
        });

        mViewBind.tvLjZf.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, RunOrderPayActivity.class);
                // Passes the order id from the loaded bean and the whole bean to
                // RunOrderPayActivity, then closes this screen. This needs orderDetBean to have
                // been set by a successful detail response.
                intent.putExtra("order_id", orderDetBean.getData().getO2o_errand_order_id());
                intent.putExtra("orderDetails", orderDetBean);
                startActivity(intent);
                finish();
            }
        });

    }


    /**
     * 查看订单明细
     */
    private void showOrderDet() {
        // Nothing to show until details have loaded, so a tap before then does nothing.
        if (orderDetBean == null) {
            return;
        }
        // The dialog is pinned to the bottom, spans the screen width, and takes its look and
        // animation from the BottomDialog styles.
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_order_mx, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);       //设置横向全屏
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);   //设置动画
        bottomDialog.show();
        TextView tv_pricingRules = contentView.findViewById(R.id.tv_pricing_rules);
        tv_pricingRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // The pricing-rules page depends on order type: type "0" opens the agreement page
                // with the o2o_errand_buy_rule tag, and any other type uses the
                // o2o_errand_price_rule tag.
                if ("0".equals(orderDetBean.getData().getO2o_errand_order_type())) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MyWebViewActivity.class);
                    intent.putExtra("title", "计价规则");
                    intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_errand_buy_rule");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MyWebViewActivity.class);
                    intent.putExtra("title", "计价规则");
                    intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_errand_price_rule");
                    startActivity(intent);
                }
            }
        });


        ImageView iv_cancel = contentView.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        TextView tv_Ready_price = contentView.findViewById(R.id.tv_ready_price);
        TextView tv_Ready_distance = contentView.findViewById(R.id.tv_ready_distance);
        tv_Ready_price.setText(orderDetBean.getData().getO2o_errand_order_amount());
        tv_Ready_distance.setText(orderDetBean.getData().getO2o_errand_order_distance());
        TextView basics_fee = contentView.findViewById(R.id.tv_basics_fee);
        LinearLayout ll_basics_fee = contentView.findViewById(R.id.ll_basics_fee);
        // Each fee row below follows the same rule: a value above zero is shown with the 元 suffix,
        // and zero or less hides the whole row. For example, a gratuity of 0 removes ll_gratuity
        // from the dialog.
        if (orderDetBean.getData().getO2o_errand_order_basics_price() > 0) {
            basics_fee.setText(orderDetBean.getData().getO2o_errand_order_basics_price() + "元");
        } else {
            ll_basics_fee.setVisibility(View.GONE);
        }
        TextView tv_distance_price = contentView.findViewById(R.id.tv_distance_price);
        LinearLayout ll_distance_price = contentView.findViewById(R.id.ll_distance_price);
        if (orderDetBean.getData().getO2o_errand_order_distance_price() > 0) {
            tv_distance_price.setText(orderDetBean.getData().getO2o_errand_order_distance_price() + "元");
        } else {
            ll_distance_price.setVisibility(View.GONE);
        }
        TextView tv_weight_price = contentView.findViewById(R.id.tv_weight_price);
        LinearLayout ll_weight_price = contentView.findViewById(R.id.ll_weight_price);
        if (orderDetBean.getData().getO2o_errand_order_weight_price() > 0) {
            tv_weight_price.setText(orderDetBean.getData().getO2o_errand_order_weight_price() + "元");
        } else {
            ll_weight_price.setVisibility(View.GONE);
        }
        TextView tv_time_price = contentView.findViewById(R.id.tv_time_price);
        LinearLayout ll_time_price = contentView.findViewById(R.id.ll_time_price);
        if (orderDetBean.getData().getO2o_errand_order_time_price() > 0) {
            tv_time_price.setText(orderDetBean.getData().getO2o_errand_order_time_price() + "元");
        } else {
            ll_time_price.setVisibility(View.GONE);
        }
        TextView tv_gratuity = contentView.findViewById(R.id.tv_gratuity);
        LinearLayout ll_gratuity = contentView.findViewById(R.id.ll_gratuity);
        if (orderDetBean.getData().getO2o_errand_order_gratuity() > 0) {
            tv_gratuity.setText(orderDetBean.getData().getO2o_errand_order_gratuity() + "元");
        } else {
            ll_gratuity.setVisibility(View.GONE);
        }
        TextView tv_yj_fy = contentView.findViewById(R.id.tv_yj_fy);
        LinearLayout ll_yj_fy = contentView.findViewById(R.id.ll_yj_fy);
        if (orderDetBean.getData().getO2o_errand_order_premium() > 0) {
            tv_yj_fy.setText(orderDetBean.getData().getO2o_errand_order_premium() + "元");
        } else {
            ll_yj_fy.setVisibility(View.GONE);
        }
        TextView tv_insurance_price = contentView.findViewById(R.id.tv_insurance_price);
        LinearLayout ll_insurance_price = contentView.findViewById(R.id.ll_insurance_price);
        if (orderDetBean.getData().getO2o_errand_order_insurance_price() > 0) {
            tv_insurance_price.setText(orderDetBean.getData().getO2o_errand_order_insurance_price() + "元");
        } else {
            ll_insurance_price.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the cancel request for the same order id. On code 1 it opens ErrandCancelActivity with
     * that id, finishes this screen and posts "2" on the "OrderState" bus channel; otherwise it
     * shows the server message.
     */
    private void cancel() {
        showDialog();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("access_token", mUserToken);
        paramsMap.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.pt_cancel, paramsMap, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                hideDialog();
                if (bean.getCode() == 1) {
                    Intent intent = new Intent(ErrandOrderDetailsActivity.this, ErrandCancelActivity.class);
                    intent.putExtra("orderId", mOrderId);
                    startActivity(intent);
                    finish();
                    LiveEventBus.get("OrderState").post("2");
                } else {
                    XToast.showToast(bean.message);
                }
            }
        });
    }


    /**
     * Parses both strings with the given pattern and splits their difference into mHour, mMin and
     * mSecond. The modulo with nd drops whole days, so only the remainder below 24 hours is kept.
     */
    public void dateDiff(String startTime, String endTime, String format) {
        Log.d("DDDDDDDDD",startTime+"--------"+endTime);
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);
        try {
            long start = sd.parse(startTime).getTime();//获取毫秒
            long end = sd.parse(endTime).getTime();
            long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
            long nh = 1000 * 60 * 60;// 一小时的毫秒数
            long nm = 1000 * 60;// 一分钟的毫秒数
            long ns = 1000;// 一秒钟的毫秒数
            long diff;

            diff = end - start;

            // Worked case for a difference of 754,000 ms: 754000 % 86400000 / 3600000 gives 0
            // hours, 754000 % 3600000 / 60000 gives 12 minutes, and 754000 % 60000 / 1000 gives 34
            // seconds. The countdown therefore starts from 0:12:34.
            mHour = diff % nd / nh ;
            mMin = diff % nd % nh / nm ;
            mSecond = diff % nd % nh % nm / ns ;
            Log.d("DDDDDDDDD","时间相差："+mMin+"分钟"+mSecond+"秒。");
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Schedules a TimerTask with no delay and a one-second period. The task runs on the Timer's
     * own thread, so it only sends message 1 to timeHandler, which does the work on the main
     * thread.
     */
    private void startRun(){
        // timeHandler is null once onDestroy has run, so no timer starts after the activity is
        // gone.
        if (timeHandler == null) {
            return;
        }
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                // Copied into a local first, so the null check and sendMessage use the same
                // reference even if onDestroy clears the field between them.
                Handler handler = timeHandler;
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        };
        mTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * Created during field initialisation on the activity's main thread, so the no-argument
     * Handler binds to that thread's looper and handleMessage may update views.
     */
    private Handler timeHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                computeTime();

                // Each tick counts down before displaying. The first tick, sent at once, already
                // shows one second less than dateDiff computed. Values print without zero padding,
                // for example 0:5:9.
                mViewBind.tvSySj.setText(mHour+":"+mMin+":"+mSecond);
                // At 0:0:0 the timer stops and the details are reloaded once, which refreshes the
                // state and starts a fresh countdown. Setting isFirst to false keeps later zeros
                // from reloading again.
                if (mMin==0&&mSecond==0&&mHour==0){
                    mTimer.cancel();
                    if (isFirst){
                        getDetData();
                    }
                    isFirst=false;
                }
            }
        }
    };


    //计算时分秒，倒计时应用的关键算法
    private void computeTime() {
        // Borrows from minutes and hours like a clock, so 0:1:0 becomes 0:0:59. When every field
        // would drop below zero, as from 0:0:0, all three are reset to zero and the display stays
        // at 0:0:0 instead of wrapping.
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mHour--;
                mMin = 59;
                if (mHour < 0) {
                    //倒计时结束
                    mHour=0;
                    mMin=0;
                    mSecond=0;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer, removes pending tick messages and nulls the handler, so a queued or
        // late tick cannot touch views of the destroyed activity. startRun and the TimerTask both
        // check for this null.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = null;
        timeHandler.removeMessages(1);
        timeHandler=null;
    }

}
