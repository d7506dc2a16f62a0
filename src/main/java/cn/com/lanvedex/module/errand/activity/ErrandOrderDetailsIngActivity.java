/*
 * Shows one running errand order: it loads the order's details from the server by token and order
 * id, fills the screen, places pickup and delivery markers on a Gaode (AMap) map and fits the
 * camera to them. It also starts a one-second countdown whose ticks fill a progress view. The
 * detail callback stores the response in orderDetBean, which the fee-breakdown dialog reads later.
 * It also sets mSecond and mSySecond through dateDiff and dateDiff2 before startRun, because each
 * tick divides by them. The map view's lifecycle is passed on from the activity's callbacks, and
 * onDestroy stops the timer before the views go away.
 */
package cn.com.lanvedex.module.errand.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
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

import androidx.lifecycle.Observer;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityErrandOrderDetailsIngBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A BaseActivity typed with the generated view binding, so every view is reached through mViewBind
 * instead of findViewById.
 */
public class ErrandOrderDetailsIngActivity extends BaseActivity<ActivityErrandOrderDetailsIngBinding> {
    private String mUserToken;
    /**
     * Filled only after a successful detail load; the phone button checks it for empty before
     * dialing.
     */
    private String mO2o_distributor_phone;
    private String mOrderId;
    /**
     * Null until the first successful detail response, which is why showOrderDet returns early
     * while it is unset.
     */
    private PtOrderDetBean orderDetBean;
    /**
     * Kept so changeMapView can build camera bounds from both marker positions.
     */
    private Marker markerTake;
    private Marker markerGet;
    private AMap aMap;
    /**
     * Created anew by each startRun call and cancelled either when the countdown reaches zero or
     * in onDestroy.
     */
    private Timer mTimer;
    /**
     * Seconds left from now until the delivery time, as set by dateDiff; computeTime takes one off
     * on each tick.
     */
    private long mSecond;
    /**
     * Seconds from payment time to delivery time, as set by dateDiff2; used as the whole span the
     * progress is measured against.
     */
    private long mSySecond;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so timer ticks posted from the Timer's background thread can change views
     * here.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled, which matches the message startRun posts; other codes are
            // ignored.
            switch (msg.what) {
                case 1:
                    computeTime();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AMap MapView needs its own onCreate with the saved state before it draws; the later
        // resume, pause and destroy overrides keep passing it lifecycle calls.
        mViewBind.cnMapview.onCreate(savedInstanceState);
        // The map container is given the outer scroll view.
        mViewBind.mapWc.setScrollView(mViewBind.svView);
    }

    @Override
    protected ActivityErrandOrderDetailsIngBinding getViewBinding() {
        return ActivityErrandOrderDetailsIngBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mUserToken = ShareUtils.getUserToken(mContext);
        // The order id comes from the launching intent and is sent with the detail request and
        // passed on to the refund screen.
        mOrderId = getIntent().getStringExtra("orderId");
        getGaoDeMap();
        getDetData();
        setOnClick();
        // The observer is bound to this activity's lifecycle. When the "OrderState" event posts
        // "2", the screen closes, and any other value leaves it open.
        LiveEventBus.get("OrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String orderState) {
                if ("2".equals(orderState)){
                    finish();
                }
            }
        });
    }


    /**
     * 获取详情接口
     */
    private void getDetData() {
        // A progress dialog is shown before the request and hidden first thing in onSuccess,
        // whatever code the server returns.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", mOrderId);

        // Posts token and order id to the detail endpoint and gets the reply parsed as
        // PtOrderDetBean. Only the success callback is overridden here.
        HttpHelper.ob().post(SrvUrl.pt_order_detail, map, 1,
                new HttpCallback<PtOrderDetBean>() {
                    @Override
                    public void onSuccess(PtOrderDetBean bean) {
                        hideDialog();
                        // Code 1 means success: every view, the countdown and the markers are set
                        // from the data. Any other code only shows the server message as a toast.
                        if (bean.getCode() == 1) {
                            orderDetBean = bean;
                            PtOrderDetBean.DataBean data = bean.getData();
                            mViewBind.tvJsAddress.setText(data.getO2o_errand_order_deliver_address());
                            mViewBind.tvKsAddress.setText(data.getO2o_errand_order_pickup_address());
                            // Type "1" and type "2" each set their own label. Any other type
                            // leaves the label as laid out.
                            if ("1".equals(data.getO2o_errand_order_type())) {
                                mViewBind.tvOrderType.setText("帮我送");
                            } else if ("2".equals(data.getO2o_errand_order_type())) {
                                mViewBind.tvOrderType.setText("帮我取");
                            }
                            mViewBind.tvGmNr.setText(data.getO2o_errand_order_detail());
                            String o2o_errand_order_state = data.getO2o_errand_order_state();
                            // State "20" shows the cancel-order block and hides the courier block.
                            // States "26" and "30" do the reverse, and other states leave both as
                            // they are.
                            if ("20".equals(o2o_errand_order_state)) {
                                mViewBind.tvQsInfo.setVisibility(View.GONE);
                                mViewBind.lineQxInfo.setVisibility(View.VISIBLE);
                            } else if ("26".equals(o2o_errand_order_state) || "30".equals(o2o_errand_order_state)) {
                                mViewBind.tvQsInfo.setVisibility(View.VISIBLE);
                                mViewBind.lineQxInfo.setVisibility(View.GONE);
                            }

                            IHelper.ob().load(ImgC.New(mContext).url(data.getDistributor_goods_image()).view(mViewBind.ivGkTp));
                            // Shows item detail, weight in kilograms and amount in yuan, each
                            // joined to a fixed suffix without any number formatting.
                            mViewBind.tvWp.setText(data.getO2o_errand_order_detail() + "/" + data.getO2o_errand_order_weight() + "公斤");
                            mViewBind.tvJe.setText(data.getO2o_errand_order_amount() + "元");
                            mViewBind.tvDdHm.setText(data.getO2o_errand_order_sn());
                            TimeUtils timeUtils = new TimeUtils(ErrandOrderDetailsIngActivity.this);
                            String o2o_errand_order_add_time = data.getO2o_errand_order_add_time();
                            String time1 = TimeUtils.stampToDate(o2o_errand_order_add_time);
                            mViewBind.tvXdSj.setText(time1);
                            // An empty or null remark is shown as a placeholder text instead of a
                            // blank line.
                            if (!TextUtils.isEmpty(data.getO2o_errand_order_remark())) {
                                mViewBind.tvBz.setText(data.getO2o_errand_order_remark());
                            } else {
                                mViewBind.tvBz.setText("暂无");
                            }
                            // A pickup time of "0" stands for no pickup time yet and shows a
                            // placeholder. Any other value is turned into a date string.
                            if ("0".equals(data.getO2o_errand_order_pickup_time())) {
                                mViewBind.tvQjSj.setText("暂无");
                            } else {
                                TimeUtils timeUtils1 = new TimeUtils(ErrandOrderDetailsIngActivity.this);
                                String o2o_errand_order_pickup_time = data.getO2o_errand_order_pickup_time();
                                String s = TimeUtils.stampToDate(o2o_errand_order_pickup_time);
                                mViewBind.tvQjSj.setText(s);
                            }

                            String o2o_errand_order_payment_desc = data.getO2o_errand_order_payment_desc();
                            // With no payment description the order is shown as unpaid.
                            if (TextUtils.isEmpty(o2o_errand_order_payment_desc)) {
                                mViewBind.tvZfFs.setText("未支付");
                            } else {
                                mViewBind.tvZfFs.setText(data.getO2o_errand_order_payment_desc());
                            }
                            mViewBind.tvSdTime.setText(data.getDelivery_time());
                            //配送员信息
                            IHelper.ob().load(ImgC.New(mContext).url(data.getO2o_distributor_avatar()).error(R.mipmap.headimg)
                                    .view(mViewBind.ivQsPic));
                            mViewBind.tvQsName.setText(data.getO2o_distributor_realname());
                            // Saved for the call button; it may be null or empty if the server
                            // left out a courier phone.
                            mO2o_distributor_phone = data.getO2o_distributor_phone();

                            // States "26" and "20" show the picking-up text with the route row
                            // hidden. State "30" shows the en-route text and the row.
                            if ("26".equals(o2o_errand_order_state) || "20".equals(o2o_errand_order_state)) {
                                mViewBind.tvQsState.setText("正在取货");
                                mViewBind.lineSwZp.setVisibility(View.GONE);
                            } else if ("30".equals(o2o_errand_order_state)) {
                                mViewBind.tvQsState.setText("配送员正在送货途中");
                                mViewBind.lineSwZp.setVisibility(View.VISIBLE);
                            }
                            //是否有配送码
                            String is_receive_code = data.getIs_receive_code();
                            // "1" shows the receive code itself, "0" shows a not-enabled text, and
                            // any other value leaves the field unchanged.
                            if ("1".equals(is_receive_code)) {
                                mViewBind.tvPsm.setText(data.getO2o_errand_order_receive_code());
                            } else if ("0".equals(is_receive_code)) {
                                mViewBind.tvPsm.setText("未开启");
                            }

                            //配送距离
                            String o2o_errand_order_distance = data.getO2o_errand_order_distance();
                            // The distance string is shown as sent with "km" appended, so a null
                            // distance shows as "nullkm".
                            mViewBind.tvPsJl.setText(o2o_errand_order_distance + "km");
                            TimeUtils timeUtils2 = new TimeUtils(ErrandOrderDetailsIngActivity.this);
                            // The current time is taken from a TimeUtils instance and then put
                            // through stampToDate like the server timestamps. This way both sides
                            // of each difference use the same date format.
                            long time = timeUtils2.getTime();
                            String delivery_timestamp = data.getDelivery_timestamp();

                            TimeUtils timeUtils3 = new TimeUtils(ErrandOrderDetailsIngActivity.this);
                            String time2 = TimeUtils.stampToDate(delivery_timestamp);//配送时间
                            TimeUtils timeUtils4 = new TimeUtils(ErrandOrderDetailsIngActivity.this);
                            String time3 = TimeUtils.stampToDate(time + "");//当前时间
                            // Sets mSecond to the seconds from now until the delivery time; if
                            // delivery is already past, the value is zero or negative.
                            dateDiff(time3, time2, "yyyy-MM-dd HH:mm:ss");

                            TimeUtils timeUtils5 = new TimeUtils(ErrandOrderDetailsIngActivity.this);
                            String o2o_errand_order_payment_time = data.getO2o_errand_order_payment_time();
                            String time4 = TimeUtils.stampToDate(o2o_errand_order_payment_time);//支付时间
                            // Sets mSySecond to the seconds from payment to delivery. Both fields
                            // must be set before startRun, since the first tick runs at once.
                            dateDiff2(time4, time2, "yyyy-MM-dd HH:mm:ss");

                            // Starts the countdown. Each successful load calls it, and each call
                            // makes a new Timer.
                            startRun();
                            String o2o_errand_order_pickup_lat = data.getO2o_errand_order_pickup_lat();

                            String o2o_errand_order_pickup_lng = data.getO2o_errand_order_pickup_lng();
                            MarkerOptions markerOption = new MarkerOptions();
                            // The pickup coordinates must be numeric strings: Double.parseDouble
                            // throws on null or on any other text, and that would end this
                            // callback before the markers are placed.
                            markerOption.position(new LatLng(Double.parseDouble(o2o_errand_order_pickup_lat), Double.parseDouble(o2o_errand_order_pickup_lng)));
                            markerOption.draggable(false);//设置Marker不可拖动
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(getResources(), R.mipmap.map_mark_take)));
                            markerTake = aMap.addMarker(markerOption);
                            MarkerOptions markerOption1 = new MarkerOptions();
                            // The delivery marker is built the same way from the delivery
                            // coordinates, but with the other icon.
                            markerOption1.position(new LatLng(Double.parseDouble(data.getO2o_errand_order_deliver_lat()), Double.parseDouble(data.getO2o_errand_order_deliver_lng())));
                            markerOption1.draggable(false);//设置Marker不可拖动
                            markerOption1.icon(BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(getResources(), R.mipmap.map_mark_get)));
                            markerGet = aMap.addMarker(markerOption1);
                            // Runs only after both markers exist, so the camera bounds cover
                            // pickup and delivery together.
                            changeMapView();
                        } else {
                            XToast.showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 改变地图缩放状态
     */
    private void changeMapView() {
        List<Marker> markerList = new ArrayList<>();
        if (markerTake != null) {
            markerList.add(markerTake);
        }
        if (markerGet != null) {
            markerList.add(markerGet);
        }
        // Adds each non-null marker's position to a bounds builder and builds the smallest box
        // holding them. animateCamera then fits that box on screen with 120 pixels of padding
        // around it.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < markerList.size(); i++) {
            builder.include(markerList.get(i).getPosition());
        }
        LatLngBounds bounds = builder.build();
        /**
         * 地图缩放大小
         */
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120));
    }

    /**
     * 点击事件
     */
    private void setOnClick() {
        // The title bar's left button runs the interface's default handling and then closes the
        // screen.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        //拨打电话
        mViewBind.ivQsPhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no courier phone a toast is shown instead of an intent, so the dialer is
                // never opened with an empty number.
                if (TextUtils.isEmpty(mO2o_distributor_phone)) {
                    XToast.showToast("暂无跑腿员电话");
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mO2o_distributor_phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        //订单明细
        mViewBind.tvOrderMx.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showOrderDet();
            }
        });

        // The cancel button opens a confirm dialog built from a custom layout. Its two buttons
        // each dismiss the dialog before doing anything more.
        mViewBind.ivQxDd.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(ErrandOrderDetailsIngActivity.this);
                final AlertDialog alertDialogdialog = builder.create();
                View inflate = View.inflate(ErrandOrderDetailsIngActivity.this, R.layout.dialog_pt_qxdd, null);
                TextView tv_qd = inflate.findViewById(R.id.tv_qd);
                TextView tv_qx = inflate.findViewById(R.id.tv_qx);
                tv_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialogdialog.dismiss();
                    }
                });
                tv_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming dismisses the dialog and opens the refund screen with the
                        // same order id. This screen is not finished here.
                        alertDialogdialog.dismiss();
                        Intent intent = new Intent(ErrandOrderDetailsIngActivity.this, ErrandRefundActivity.class);
                        intent.putExtra("orderId", mOrderId);
                        startActivity(intent);
                    }
                });

                alertDialogdialog.setView(inflate);
                alertDialogdialog.show();
            }
        });
    }

    /**
     * Gets the AMap from the bound map view, sets the start zoom to level 13 and hides the
     * built-in zoom buttons. getDetData later moves the camera with animateCamera once the markers
     * exist.
     */
    private void getGaoDeMap() {
        aMap = mViewBind.cnMapview.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        UiSettings uiSet = aMap.getUiSettings();
        uiSet.setZoomControlsEnabled(false);
    }

    //订单明细
    private void showOrderDet() {
        // This reads orderDetBean, so it depends on a successful detail load. Tapping before that
        // does nothing.
        if (orderDetBean == null) {
            return;
        }
        // The bottom sheet is a plain Dialog styled from resources, placed at the screen bottom at
        // full width and wrapped height, with its own window animation.
        final Dialog bottomDialog = new Dialog(ErrandOrderDetailsIngActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(ErrandOrderDetailsIngActivity.this).inflate(R.layout.dialog_order_mx, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        //计价规则
        TextView tv_pricing_rules = contentView.findViewById(R.id.tv_pricing_rules);
        tv_pricing_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                // Type "0" opens the rules page with the buy-rule tag, and every other type,
                // including "1" and "2", opens it with the price-rule tag. Both cases open the
                // same web screen with the same title.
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
        //关闭
        ImageView iv_cancel = contentView.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        //预计距离和费用
        TextView tv_ready_price = contentView.findViewById(R.id.tv_ready_price);
        TextView tv_ready_distance = contentView.findViewById(R.id.tv_ready_distance);
        String o2o_errand_order_distance = orderDetBean.getData().getO2o_errand_order_distance();
        String o2o_errand_order_amount = orderDetBean.getData().getO2o_errand_order_amount();
        // Amount and distance are shown as the raw strings from the response, with no unit added
        // in this dialog.
        tv_ready_price.setText(o2o_errand_order_amount);
        tv_ready_distance.setText(o2o_errand_order_distance);
        //起步价
        TextView tv_basics_fee = contentView.findViewById(R.id.tv_basics_fee);
        LinearLayout ll_basics_fee = contentView.findViewById(R.id.ll_basics_fee);
        double o2o_errand_order_basics_price = orderDetBean.getData().getO2o_errand_order_basics_price();
        // Each fee row is shown only when its value is above zero, with "元" appended to the
        // double's default text, such as 5.0 shown as "5.0元". A value of zero or less hides the
        // whole row. The same rule repeats for the fee rows below.
        if (o2o_errand_order_basics_price > 0) {
            tv_basics_fee.setText(o2o_errand_order_basics_price + "元");
        } else {
            ll_basics_fee.setVisibility(View.GONE);
        }

        //里程费
        TextView tv_distance_price = contentView.findViewById(R.id.tv_distance_price);
        LinearLayout ll_distance_price = contentView.findViewById(R.id.ll_distance_price);
        double o2o_errand_order_distance_price = orderDetBean.getData().getO2o_errand_order_distance_price();
        if (o2o_errand_order_distance_price > 0) {
            tv_distance_price.setText(o2o_errand_order_distance_price + "元");
        } else {
            ll_distance_price.setVisibility(View.GONE);
        }

        //重量费
        TextView tv_weight_price = contentView.findViewById(R.id.tv_weight_price);
        LinearLayout ll_weight_price = contentView.findViewById(R.id.ll_weight_price);
        double o2o_errand_order_weight_price = orderDetBean.getData().getO2o_errand_order_weight_price();
        if (o2o_errand_order_weight_price > 0) {
            tv_weight_price.setText(o2o_errand_order_weight_price + "元");
        } else {
            ll_weight_price.setVisibility(View.GONE);
        }

        //时效费
        TextView tv_time_price = contentView.findViewById(R.id.tv_time_price);
        LinearLayout ll_time_price = contentView.findViewById(R.id.ll_time_price);
        double o2o_errand_order_time_price = orderDetBean.getData().getO2o_errand_order_time_price();
        if (o2o_errand_order_time_price > 0) {
            tv_time_price.setText(o2o_errand_order_time_price + "元");
        } else {
            ll_time_price.setVisibility(View.GONE);
        }

        //小费
        TextView tv_gratuity = contentView.findViewById(R.id.tv_gratuity);
        LinearLayout ll_gratuity = contentView.findViewById(R.id.ll_gratuity);
        double o2o_errand_order_gratuity = orderDetBean.getData().getO2o_errand_order_gratuity();
        if (o2o_errand_order_gratuity > 0) {
            tv_gratuity.setText(o2o_errand_order_gratuity + "元");
        } else {
            ll_gratuity.setVisibility(View.GONE);
        }

        //溢价费用
        TextView tv_yj_fy = contentView.findViewById(R.id.tv_yj_fy);
        LinearLayout ll_yj_fy = contentView.findViewById(R.id.ll_yj_fy);
        double o2o_errand_order_premium = orderDetBean.getData().getO2o_errand_order_premium();
        if (o2o_errand_order_premium > 0) {
            tv_yj_fy.setText(o2o_errand_order_premium + "元");
        } else {
            ll_yj_fy.setVisibility(View.GONE);
        }

        //保价费
        TextView tv_insurance_price = contentView.findViewById(R.id.tv_insurance_price);
        LinearLayout ll_insurance_price = contentView.findViewById(R.id.ll_insurance_price);
        double o2o_errand_order_insurance_price = orderDetBean.getData().getO2o_errand_order_insurance_price();
        if (o2o_errand_order_insurance_price > 0) {
            tv_insurance_price.setText(o2o_errand_order_insurance_price + "元");
        } else {
            ll_insurance_price.setVisibility(View.GONE);
        }
    }

    /**
     * Schedules a task with no delay and a 1000 ms period on the Timer's own thread. The task only
     * posts message 1, so all the work in computeTime runs on the main thread.
     */
    private void startRun() {
        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Message.obtain reuses a pooled message instead of creating a new one on each
                // tick.
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        mTimer.schedule(task, 0, 1000);
    }

    private void computeTime() {
        // mSecond goes down by one on each tick, before the division, so the first tick already
        // shows one second used.
        mSecond--;
        //秒
        long mLeaveS = mSecond % mSySecond;
        // Computes the share of the payment-to-delivery span still left, as a percent. For
        // example, mSySecond 1800 and mSecond 899 after the decrement give 49.94, which is floored
        // to 49.
        double dd1 = ((double) mSecond / (double) mSySecond) * 100;
        double l1 = Math.floor(dd1);//向下取整
        // The progress shows the part already used, so the example above sets 100 − 49 = 51.
        mViewBind.ccPv.setProgress(100 - (int) l1);
        // When the remaining seconds reach zero the Timer is cancelled, so no further ticks are
        // posted; the tick that reaches zero still sets progress first.
        if (mSecond <= 0) {
            mTimer.cancel();
        }

        Log.d("DDDDDDDD", "" + mLeaveS + "------" + dd1);
        Log.d("DDDDDDDD222", "" + (100 - (int) l1) + "-----");
    }

    /**
     * 配送时间减去付款时间
     */
    public void dateDiff2(String startTime, String endTime, String format) {
        // Works like dateDiff, but stores its result in mSySecond, the denominator of the progress
        // percent. It is called with payment time and delivery time.
        Log.d("ZDDDDDDDDD", startTime + "--------" + endTime);
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);
        // Fixed millisecond sizes of a day, hour, minute and second, used to split the difference.
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        // 获得两个时间的毫秒时间差异
        try {
            // Both strings are parsed with the given pattern. If either does not match it,
            // ParseException is caught and mSySecond keeps its old value, which is 0 until first
            // set.
            diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            // The split is done with remainders. For a gap of 90,061,000 ms (one day, one hour,
            // one minute, one second), it gives day 1, hour 1, min 61 and sec 3661. Whole days are
            // left out of sec, so sec stays below 86,400 for a positive gap.
            day = diff / nd;// 计算差多少天
            hour = diff % nd / nh;// 计算差多少小时
            min = diff % nd % nh / nm + hour * 60;// 计算差多少分钟
            sec = diff % nd % nh % nm / ns + (min * 60);// 计算差多少秒
            // For a negative gap Java's remainder keeps the sign, so sec and this field become
            // negative.
            mSySecond = sec;
            // 输出结果
            Log.d("DDDDDDDDD", "时间相差：" + min + "分钟" + sec + "秒。");
            if (sec <= 0) {
                return;
            }
        } catch (ParseException e) {
            // A parse failure is only printed, and the caller continues with the field unchanged.
            e.printStackTrace();
        }
    }

    /**
     * 订单配送时间和当前时间的差
     */
    public void dateDiff(String startTime, String endTime, String format) {
        // Splits the gap from startTime to endTime into seconds with the same remainder steps as
        // dateDiff2. It stores them in mSecond, the seconds left that computeTime counts down.
        Log.d("SyDDDDDDDDD", startTime + "--------" + endTime);
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        // 获得两个时间的毫秒时间差异
        try {
            // Parsing uses the pattern passed by the caller. The detail callback passes
            // "yyyy-MM-dd HH:mm:ss", so stampToDate output must match it or the catch below leaves
            // mSecond unchanged.
            diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            day = diff / nd;// 计算差多少天
            hour = diff % nd / nh;// 计算差多少小时
            min = diff % nd % nh / nm + hour * 60;// 计算差多少分钟
            sec = diff % nd % nh % nm / ns + (min * 60);// 计算差多少秒
            // The seconds part leaves out whole days, so a delivery more than one day away counts
            // only the time after the last whole day.
            mSecond = sec;
            // 输出结果
            Log.d("DDDDDDDDD", "时间相差：" + min + "分钟" + sec + "秒。");
            if (sec <= 0) {
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled here and pending ticks are dropped, so no tick arrives after
        // destroy.
        if (mTimer != null) {
            // mTimer stays null if no detail load ever succeeded, hence the check.
            mTimer.cancel();
        }
        // A null token removes every queued message and callback on this handler, including ticks
        // posted before the cancel.
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // The map view is destroyed after the activity's own teardown, which ends the lifecycle
        // calls passed on since onCreate.
        mViewBind.cnMapview.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // AMap's MapView must get onResume from the activity to start drawing again after a pause.
        mViewBind.cnMapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing onPause lets the map view stop drawing while the screen is not in the
        // foreground.
        mViewBind.cnMapview.onPause();
    }
}
