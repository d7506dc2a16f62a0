/*
 * Shows one errand order fetched from the server by the order id passed in the intent, and lets
 * the user pay, cancel, reorder or view a fee breakdown. onCreate binds views, reads the user
 * token, wires click handlers and starts the details request. A successful response fills the
 * views, stores the parsed bean for the pay button and fee dialog, and computes the time left
 * until auto-cancel. A Timer thread then ticks once a second into a main-thread Handler that
 * counts the time down and refetches the details once when it reaches zero.
 */
package cn.com.lanvedex.errand.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.View.MyWebViewActivity;
import cn.com.lanvedex.errand.activity.home.RunOrderPayActivity;
import cn.com.lanvedex.errand.bean.MoreOrderEnev;
import cn.com.lanvedex.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.TimeUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrandOrderDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_dd_yqx)
    TextView tv_dd_yqx;//订单已取消
    @BindView(R.id.tv_zl_yd)
    TextView tv_zl_yd;//再来一单
    @BindView(R.id.tv_lj_zf)
    TextView tv_lj_zf;//立即支付
    @BindView(R.id.tv_qx_dd)
    TextView tv_qx_dd;//取消订单
    @BindView(R.id.tv_state)
    TextView tv_state;//状态
    @BindView(R.id.tv_sy_sj)
    TextView tv_sy_sj;//剩余时间
    @BindView(R.id.tv_order_mx)
    TextView tv_order_mx;
    @BindView(R.id.tv_yj_sd)//预计时间
    TextView tv_yj_sd;
    @BindView(R.id.tv_js_address)//接收地址
    TextView tv_js_address;
    @BindView(R.id.tv_yg_fy)
    TextView tv_yg_fy;//预估费用
    @BindView(R.id.tv_tk_je)
    TextView tv_tk_je;//退款金额
    @BindView(R.id.tv_sf_je)
    TextView tv_sf_je;//实付金额
    @BindView(R.id.tv_sh_dz)//送货地址
    TextView tv_sh_dz;
    @BindView(R.id.tv_lx_dh)//联系电话
    TextView tv_lx_dh;
    @BindView(R.id.tv_dd_hm)//订单号码
    TextView tv_dd_hm;
    @BindView(R.id.tv_xd_sj)//下单时间
    TextView tv_xd_sj;
    @BindView(R.id.tv_zf_fs)//支付方式
    TextView tv_zf_fs;
    @BindView(R.id.tv_bwm_type)//帮我买/取
    TextView tv_bwm_type;
    @BindView(R.id.tv_ks_address)
    TextView tv_ks_address;//购买地址
    @BindView(R.id.tv_gm_xq)
    TextView tv_gm_xq;//物品细览
    @BindView(R.id.line_dd_pay)//支付按钮
    LinearLayout line_dd_pay;
    @BindView(R.id.line_bm_state)//购买状态
    LinearLayout line_bm_state;
    @BindView(R.id.line_wp_bm)
    LinearLayout line_wp_bm;
    @BindView(R.id.tv_wp)
    TextView tv_wp;

    /**
     * Sent as access_token with both the details request and the cancel request; read once in
     * onCreate.
     */
    private String userToken;
    /**
     * Taken from the "orderId" intent extra and sent as order_id by both requests; also passed on
     * to the cancel screen.
     */
    private String mOrderId;
    /**
     * Hours, minutes and seconds left before auto-cancel. dateDiff sets them, computeTime
     * decrements them each tick and the Handler prints them.
     */
    private long mHour;
    private long mMin;
    private long mSecond;
    /**
     * A new Timer is made on every startRun call, and it is cancelled when the countdown reaches
     * zero or in onDestroy.
     */
    private Timer mTimer;
    /**
     * Lets the zero-countdown branch refetch the details only once, so the second load's own
     * countdown cannot trigger further requests.
     */
    private boolean isFirst=true;

    /**
     * Null until a details response with code 1 arrives; the pay button and showOrderDet both read
     * it.
     */
    private PtOrderDetBean orderDetBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errand_order_details);
        // Must run after setContentView so the @BindView fields resolve before setOnClick and the
        // response handler touch them.
        ButterKnife.bind(this);

        mOrderId = getIntent().getStringExtra("orderId");

        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(this);
        userToken = tokenToBeanUtils.getUserToken();
        setOnClick();
        getDetData();
    }

    private void getDetData() {
        OkHttpUtils.get()
                .url(SrvUrl.pt_order_detail)
                .addParams("access_token", userToken)
                .addParams("order_id", mOrderId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(getApplication(), e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.getInt("code") == 1) {
                                // The response is parsed twice: the full bean is kept for later
                                // screens and dialogs, and a second parse supplies the data used
                                // here.
                                orderDetBean = new Gson().fromJson(response, PtOrderDetBean.class);
                                PtOrderDetBean.DataBean data = new Gson().fromJson(response, PtOrderDetBean.class).getData();
                                tv_state.setText(data.getO2o_errand_order_state_text());
                                tv_js_address.setText(data.getO2o_errand_order_deliver_address());
                                tv_yj_sd.setText("现在支付，预计" + data.getDelivery_time() + "送达");
                                String o2o_errand_order_state = data.getO2o_errand_order_state();
                                // State "0" shows the cancelled label and reorder button, "10"
                                // shows the pay and cancel buttons; any other state leaves these
                                // views as the layout or an earlier response set them.
                                if ("0".equals(o2o_errand_order_state)) {
                                    line_dd_pay.setVisibility(View.GONE);
                                    tv_dd_yqx.setVisibility(View.VISIBLE);
                                    tv_zl_yd.setVisibility(View.VISIBLE);
                                    tv_lj_zf.setVisibility(View.GONE);
                                    tv_qx_dd.setVisibility(View.GONE);
                                } else if ("10".equals(o2o_errand_order_state)) {
                                    tv_dd_yqx.setVisibility(View.GONE);
                                    line_dd_pay.setVisibility(View.VISIBLE);
                                    tv_zl_yd.setVisibility(View.GONE);
                                    tv_lj_zf.setVisibility(View.VISIBLE);
                                    tv_qx_dd.setVisibility(View.VISIBLE);
                                }
                                tv_lj_zf.setText("立即支付" + data.getO2o_errand_order_amount() + "元");

                                // Type "0" fills the purchase section (store name or "就近购买" when
                                // no store is assigned, plus goods and estimated goods price). Any
                                // other type hides it and shows pickup address with item detail
                                // and weight, e.g. "文件/2公斤".
                                if (data.getO2o_errand_order_type().equals("0")) {
                                    line_bm_state.setVisibility(View.VISIBLE);
                                    line_wp_bm.setVisibility(View.GONE);
                                    if (data.getIs_assigned_store().equals("1")) {
                                        tv_bwm_type.setText(data.getO2o_errand_order_store_name());
                                        tv_ks_address.setText(data.getO2o_errand_order_store_name());
                                    } else {
                                        tv_bwm_type.setText("就近购买");
                                        tv_ks_address.setText("就近购买");
                                    }
                                    tv_gm_xq.setText(data.getO2o_errand_order_detail());
                                    tv_yg_fy.setText("预估商品费￥" + data.getO2o_errand_order_goods_price());
                                } else {
                                    tv_ks_address.setText(data.getO2o_errand_order_pickup_address());
                                    line_bm_state.setVisibility(View.GONE);
                                    line_wp_bm.setVisibility(View.VISIBLE);
                                    tv_wp.setText(data.getO2o_errand_order_detail() + "/" + data.getO2o_errand_order_weight() + "公斤");
                                }
                                tv_tk_je.setText("退款：" + data.getRefund_price() + "元");
                                tv_sf_je.setText(data.getO2o_errand_order_amount());
                                tv_sh_dz.setText(data.getO2o_errand_order_deliver_area_info() + data.getO2o_errand_order_deliver_address());
                                tv_lx_dh.setText(data.getO2o_errand_order_deliver_phone());
                                tv_dd_hm.setText(data.getO2o_errand_order_sn());
                                // TimeUtils.stampToDate formats the server's add-time value for
                                // display; the same call later formats the cancel time and the
                                // current time.
                                String createTime = new TimeUtils(ErrandOrderDetailsActivity.this).stampToDate(data.getO2o_errand_order_add_time());
                                tv_xd_sj.setText(createTime);
                                if (TextUtils.isEmpty(data.getO2o_errand_order_payment_desc())) {
                                    tv_zf_fs.setText("未支付");
                                } else {
                                    tv_zf_fs.setText(data.getO2o_errand_order_payment_desc());
                                }


                                // Both times are turned into "yyyy-MM-dd HH:mm:ss" strings before
                                // dateDiff parses them back, so the pattern passed on the next
                                // lines must match what stampToDate produces.
                                long time = new TimeUtils(ErrandOrderDetailsActivity.this).getTime();
                                String o2o_errand_order_auto_cancel_time = data.getO2o_errand_order_auto_cancel_time();
                                String cancelTime = new TimeUtils(ErrandOrderDetailsActivity.this).stampToDate(o2o_errand_order_auto_cancel_time);

                                String nowTime = new TimeUtils(ErrandOrderDetailsActivity.this).stampToDate(String.valueOf(time));
                                dateDiff(nowTime, cancelTime, "yyyy-MM-dd HH:mm:ss");
                                // Starts the one-second ticker only after the fields are set,
                                // because its first tick runs with no delay and immediately
                                // decrements and displays them.
                                startRun();
                            } else {
                                // A code other than 1 shows the server message; a body that is not
                                // JSON or lacks "code" is caught below and only logged.
                                ToastUtils.showToast(ErrandOrderDetailsActivity.this, object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Called once from onCreate; handlers that read order data depend on a details response having
     * arrived first.
     */
    private void setOnClick() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_zl_yd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and posts MoreOrderEnev("1") on the default EventBus for
                // whichever subscriber handles reordering.
                finish();
                EventBus.getDefault().post(new MoreOrderEnev("1"));
            }
        });

        tv_order_mx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOrderDet();
            }
        });
        tv_qx_dd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling goes through a confirmation dialog inflated from dialog_pt_qxdd: its
                // tv_qx only dismisses, its tv_qd dismisses and then calls cancel().
                final android.app.AlertDialog dialog;
                View v = View.inflate(ErrandOrderDetailsActivity.this, R.layout.dialog_pt_qxdd, null);
                dialog = new android.app.AlertDialog.Builder(ErrandOrderDetailsActivity.this).create();
                TextView tv_qd = v.findViewById(R.id.tv_qd);
                TextView tv_qx = v.findViewById(R.id.tv_qx);
                tv_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        cancel();
                    }
                });
                dialog.setView(v);

                dialog.show();
            }
        });

        tv_lj_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the payment screen with the order id and the whole parsed bean, then
                // finishes this screen. It reads orderDetBean, which is set only after a
                // successful details response.
                Intent intent = new Intent();
                intent.setClass(mActivity, RunOrderPayActivity.class);
                intent.putExtra("order_id", orderDetBean.getData().getO2o_errand_order_id());
                intent.putExtra("orderDetails", orderDetBean);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Builds a bottom-anchored, full-width fee breakdown dialog from the stored bean. It does
     * nothing until details have loaded, because every row reads orderDetBean.
     */
    private void showOrderDet() {
        if (orderDetBean == null) {
            return;
        }
        final Dialog dialog = new Dialog(ErrandOrderDetailsActivity.this, R.style.BottomDialog);
        View content = LayoutInflater.from(ErrandOrderDetailsActivity.this).inflate(R.layout.dialog_order_mx, null);
        dialog.setContentView(content);

        ViewGroup.LayoutParams layoutParams =
                content.getLayoutParams();
        content.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // The dialog is shown before its text views are filled; the content view is already
        // attached, so the later setText calls still appear.
        dialog.show();
        TextView tv_pricing_rules = (TextView) content.findViewById(R.id.tv_pricing_rules);
        tv_pricing_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Picks the pricing-rules page by order type: type "0" opens the
                // o2o_errand_buy_rule tag, any other type the o2o_errand_price_rule tag, both
                // under RUN_AGREEMENT in MyWebViewActivity.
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
        ImageView iv_cancel = (ImageView) content.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tv_ready_price = (TextView) content.findViewById(R.id.tv_ready_price);
        TextView tv_ready_distance = (TextView) content.findViewById(R.id.tv_ready_distance);
        // Total and distance are shown exactly as the server strings give them, without the "元"
        // suffix the fee rows add.
        tv_ready_price.setText(orderDetBean.getData().getO2o_errand_order_amount());
        tv_ready_distance.setText(orderDetBean.getData().getO2o_errand_order_distance());
        //起步价
        TextView tv_basics_fee = (TextView) content.findViewById(R.id.tv_basics_fee);
        // Each fee row below follows one rule: a value above 0.0 is shown with "元", and zero or a
        // negative value hides its whole row.
        LinearLayout ll_basics_fee = content.findViewById(R.id.ll_basics_fee);
        if (orderDetBean.getData().getO2o_errand_order_basics_price() > 0.0) {
            tv_basics_fee.setText(orderDetBean.getData().getO2o_errand_order_basics_price() + "元");
        } else {
            ll_basics_fee.setVisibility(View.GONE);
        }
        //里程费
        TextView tv_distance_price = (TextView) content.findViewById(R.id.tv_distance_price);
        LinearLayout ll_distance_price = content.findViewById(R.id.ll_distance_price);
        if (orderDetBean.getData().getO2o_errand_order_distance_price() > 0.0) {
            tv_distance_price.setText(orderDetBean.getData().getO2o_errand_order_distance_price() + "元");
        } else {
            ll_distance_price.setVisibility(View.GONE);
        }
        //重量费
        TextView tv_weight_price = (TextView) content.findViewById(R.id.tv_weight_price);
        LinearLayout ll_weight_price = content.findViewById(R.id.ll_weight_price);
        if (orderDetBean.getData().getO2o_errand_order_weight_price() > 0.0) {
            tv_weight_price.setText(orderDetBean.getData().getO2o_errand_order_weight_price() + "元");
        } else {
            ll_weight_price.setVisibility(View.GONE);
        }
        //时效费
        TextView tv_time_price = (TextView) content.findViewById(R.id.tv_time_price);
        LinearLayout ll_time_price = content.findViewById(R.id.ll_time_price);
        if (orderDetBean.getData().getO2o_errand_order_time_price() > 0.0) {
            tv_time_price.setText(orderDetBean.getData().getO2o_errand_order_time_price() + "元");
        } else {
            ll_time_price.setVisibility(View.GONE);
        }
        //打赏
        TextView tv_gratuity = (TextView) content.findViewById(R.id.tv_gratuity);
        LinearLayout ll_gratuity = content.findViewById(R.id.ll_gratuity);
        if (orderDetBean.getData().getO2o_errand_order_gratuity() > 0.0) {
            tv_gratuity.setText(orderDetBean.getData().getO2o_errand_order_gratuity() + "元");
        } else {
            ll_gratuity.setVisibility(View.GONE);
        }
        //溢价费
        TextView tv_yj_fy = (TextView) content.findViewById(R.id.tv_yj_fy);
        LinearLayout ll_yj_fy = content.findViewById(R.id.ll_yj_fy);
        if (orderDetBean.getData().getO2o_errand_order_premium() > 0.0) {
            tv_yj_fy.setText(orderDetBean.getData().getO2o_errand_order_premium() + "元");
        } else {
            ll_yj_fy.setVisibility(View.GONE);
        }
        //保障费
        TextView tv_insurance_price = (TextView) content.findViewById(R.id.tv_insurance_price);
        LinearLayout ll_insurance_price = content.findViewById(R.id.ll_insurance_price);
        if (orderDetBean.getData().getO2o_errand_order_insurance_price() > 0.0) {
            tv_insurance_price.setText(orderDetBean.getData().getO2o_errand_order_insurance_price() + "元");
        } else {
            ll_insurance_price.setVisibility(View.GONE);
        }
    }

    /**
     * Requests cancellation of the current order with the same token and order id as the details
     * request.
     */
    private void cancel() {
        OkHttpUtils.get()
                .url(SrvUrl.pt_cancel)
                .addParams("access_token", userToken)
                .addParams("order_id", mOrderId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(ErrandOrderDetailsActivity.this, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            // On success, opens ErrandCancelActivity for the same order, finishes
                            // this screen and posts MoreOrderEnev("2") on the default EventBus;
                            // otherwise the server message is toasted.
                            if (code == 1) {
                                Intent intent = new Intent(ErrandOrderDetailsActivity.this, ErrandCancelActivity.class);
                                intent.putExtra("orderId", mOrderId);
                                startActivity(intent);
                                finish();
                                EventBus.getDefault().post(new MoreOrderEnev("2"));
                            } else {
                                ToastUtils.showToast(ErrandOrderDetailsActivity.this, object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns without scheduling when timeHandler is null, which is the case after onDestroy, so a
     * late details response starts no timer.
     */
    private void startRun() {
        if (timeHandler == null) {
            return;
        }

        mTimer = new Timer();
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                // The field is copied to a local before the null check because this runs on the
                // Timer thread while onDestroy may null the field on the main thread.
                Handler handler = timeHandler;
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        };
        // First run at delay 0, then every 1000 ms. Each run only posts message 1; all field and
        // view changes happen in the Handler on the main thread.
        mTimer.schedule(tt, 0, 1000);
    }

    /**
     * Built with the no-argument Handler constructor during activity construction, so it is bound
     * to the main thread's Looper and may touch views.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                computeTime();
                // Printed without zero padding, so 1 hour, 5 minutes and 0 seconds shows as
                // "1:5:0".
                tv_sy_sj.setText(mHour + ":" + mMin + ":" + mSecond);

                // At 0:0:0 the ticker stops. On the first time only, the details are reloaded,
                // which reruns dateDiff and startRun with a fresh Timer; isFirst then stays false,
                // so later zeros just stop the ticker.
                if (mMin == 0 && mSecond == 0 && mHour == 0) {
                    mTimer.cancel();
                    if (isFirst){
                        getDetData();
                    }
                    isFirst=false;
                }
            }

        }
    };


    /**
     * Subtracts one second with borrowing. Example: 0:1:0 becomes 0:0:59 through the seconds
     * borrow. 1:0:0 becomes 0:59:59 through both borrows. 0:0:0 underflows every field and is
     * clamped back to 0:0:0.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mHour--;
                mMin = 59;
                // Any negative input also ends here on its first tick. With diff -60000 ms the
                // fields start at 0, -1, 0; the decrement drives hours below zero and all three
                // reset to zero.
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
     * Splits the time between two formatted date strings into the hour, minute and second fields.
     * If either string does not parse with the given pattern, the exception is only logged and the
     * fields keep their previous values.
     */
    public void dateDiff(String startTime, String endTime,
                         String format) {
        Log.d("DDDDDDDDD", startTime + "--------" + endTime);
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);
        // With int literals the day product is 86,400,000, still within int range before widening
        // to long.
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        try {
            // 获得两个时间的毫秒时间差异
            diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();

            // Whole days are removed by the modulo, so only the remainder under 24 hours is
            // counted. Example: diff 90,061,000 ms leaves 3,661,000 after % nd, giving 1 hour,
            // then 61,000 gives 1 minute and 1,000 gives 1 second.
            mHour = (diff % nd) / nh;// 计算差多少小时
            mMin = (diff % nd % nh) / nm;// 计算差多少分钟
            // If the cancel time is already past, diff is negative and Java's remainder keeps the
            // sign, so these fields come out zero or negative; computeTime clamps them on the
            // first tick.
            mSecond = ((diff % nd % nh) % nm) / ns;// 计算差多少秒
            Log.d("DDDDDDDDD", "时间相差：" + mMin + "分钟" + mSecond + "秒。");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the timer only exists once the order details have loaded
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Drops any tick already queued by the Timer thread. Setting the field to null afterwards
        // makes later Timer runs and a late startRun call skip posting.
        timeHandler.removeMessages(1);
        timeHandler=null;
    }
}
