/*
 * Shows one errand "buy" order and lets the user cancel it, call the courier or view its fee
 * breakdown. onCreate reads the order id from the launching intent and the stored user token,
 * prepares the map, then requests the order from the server. The reply handler fills the labels
 * and adds a pickup and a delivery marker through the AMap handle that getGaoDeMap stores, and
 * changeMapView then fits the camera around both markers. The parsed bean and the courier phone
 * are kept in fields for the fee sheet and the dial button. A sticky EventBus event of type "2"
 * closes the screen, and the MapView receives the activity's create, pause, resume and destroy
 * callbacks.
 */
package cn.com.lanvedex.errand.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.utils.MapContainer;
import cn.com.lanvedex.webview.MyWebViewActivity;
import cn.com.lanvedex.module.errand.bean.MoreOrderEnev;
import cn.com.lanvedex.module.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.activity.ErrandRefundActivity;
import cn.com.lanvedex.utils.TimeUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跑腿买详情
 */
public class ErrandOrderDetailsBuyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * The map view only draws correctly if it is given the activity's onCreate, onPause, onResume
     * and onDestroy calls, which the lifecycle methods below forward.
     */
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.tv_det_shm)
    TextView tv_det_shm;
    @BindView(R.id.tv_sy_sj)
    TextView tv_sy_sj;
    @BindView(R.id.tv_bwm_type)
    TextView tv_bwm_type;
    @BindView(R.id.tv_gm_xq)
    TextView tv_gm_xq;
    @BindView(R.id.tv_yg_fy)
    TextView tv_yg_fy;
    @BindView(R.id.tv_sf_je)
    TextView tv_sf_je;
    @BindView(R.id.tv_sp_bz)
    TextView tv_sp_bz;
    @BindView(R.id.iv_gk_tp)
    ImageView iv_gk_tp;
    @BindView(R.id.tv_sh_dz)
    TextView tv_sh_dz;
    @BindView(R.id.tv_lx_dh)
    TextView tv_lx_dh;
    @BindView(R.id.tv_dd_hm)
    TextView tv_dd_hm;
    @BindView(R.id.tv_zf_fs)
    TextView tv_zf_fs;
    @BindView(R.id.tv_xd_sj)
    TextView tv_xd_sj;
    @BindView(R.id.tv_qs_info)
    LinearLayout tv_qs_info;
    @BindView(R.id.iv_qs_pic)
    ImageView iv_qs_pic;
    @BindView(R.id.tv_qs_name)
    TextView tv_qs_name;
    @BindView(R.id.iv_qs_phone)
    RelativeLayout iv_qs_phone;
    @BindView(R.id.line_sw_zp)
    LinearLayout line_sw_zp;
    @BindView(R.id.tv_order_mx)
    TextView tv_order_mx;
    @BindView(R.id.tv_qx_dd)
    TextView tv_qx_dd;
    @BindView(R.id.sv_view)
    ScrollView sv_view;
    /**
     * Handed sv_view in onCreate, together with the scroll view that holds the details.
     */
    @BindView(R.id.map_wc)
    MapContainer map_wc;

    /**
     * Set in getGaoDeMap and used later by the reply handler to add markers and by changeMapView
     * to move the camera.
     */
    private AMap aMap;
    /**
     * Pickup marker, null until a successful reply adds it; changeMapView skips whichever marker
     * is still null.
     */
    private Marker markerTake;
    private Marker markerGet;
    /**
     * Read once in onCreate and sent as the access_token parameter of the detail request.
     */
    private String userToken;
    /**
     * Taken from the "orderId" intent extra, then sent as order_id and passed on to the refund
     * screen.
     */
    private String mOrderId;
    /**
     * Filled from the reply; until then it is empty, so the phone button shows a toast instead of
     * dialing.
     */
    private String mO2o_distributor_phone;
    /**
     * Null until a reply with code 1 arrives; showOrderDet returns without doing anything while it
     * is null.
     */
    private PtOrderDetBean mOrderDetBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errand_order_details_buy);
        ButterKnife.bind(this);
        // Registering delivers any sticky MoreOrderEnev that was posted earlier right away, so
        // onEven can finish this screen before the order has loaded.
        EventBus.getDefault().register(this);
        mOrderId = getIntent().getStringExtra("orderId");
        userToken = new TokenToBeanUtils(this).getUserToken();
        // The saved state must reach the map view before getGaoDeMap asks it for its map.
        mapview.onCreate(savedInstanceState);
        map_wc.setScrollView(sv_view);
        setOnClick();
        // The request is asynchronous and its handler runs after onCreate returns, so getGaoDeMap
        // below has set aMap by the time markers are added.
        getDetData();
        getGaoDeMap();
    }

    /**
     * Runs on the main thread, and also receives the last sticky event when the activity
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEven(MoreOrderEnev data) {
        // Only type "2" closes the screen; every other type is ignored.
        if ("2".equals(data.type)) {
            finish();
        }
    }

    /**
     * Sends a GET with the token and order id. Code 1 fills the screen, any other code shows the
     * server's message, and a network failure shows the exception text.
     */
    private void getDetData() {
        OkHttpUtils.get().url(SrvUrl.pt_order_detail)
                .addParams("access_token", userToken)
                .addParams("order_id", mOrderId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(ErrandOrderDetailsBuyActivity.this.getApplication(), e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt throws JSONException if "code" is missing or not a number;
                            // the catch below swallows it and no toast is shown.
                            if (jsonObject.getInt("code") == 1) {
                                // The whole bean is kept for the fee sheet; data comes from a
                                // second parse of the same reply.
                                mOrderDetBean = new Gson().fromJson(response, PtOrderDetBean.class);
                                PtOrderDetBean.DataBean data = new Gson().
                                        fromJson(response, PtOrderDetBean.class).getData();
                                String o2o_errand_order_state = data.getO2o_errand_order_state();
                                // The state picks which of three views show: "20" shows only the
                                // cancel button, "26" shows the courier row, and "30" shows the
                                // courier row and line_sw_zp. Any other value leaves the layout's
                                // default visibility.
                                if ("20".equals(o2o_errand_order_state)) {
                                    tv_qx_dd.setVisibility(View.VISIBLE);
                                    tv_qs_info.setVisibility(View.GONE);
                                    line_sw_zp.setVisibility(View.GONE);
                                } else if ("26".equals(o2o_errand_order_state)) {
                                    tv_qx_dd.setVisibility(View.GONE);
                                    tv_qs_info.setVisibility(View.VISIBLE);
                                    line_sw_zp.setVisibility(View.GONE);
                                } else if ("30".equals(o2o_errand_order_state)) {
                                    tv_qx_dd.setVisibility(View.GONE);
                                    tv_qs_info.setVisibility(View.VISIBLE);
                                    line_sw_zp.setVisibility(View.VISIBLE);
                                }
                                String is_receive_code = data.getIs_receive_code();
                                // "1" puts the real code into the text and "0" masks it as ****;
                                // any other value, including null, leaves the text as the layout
                                // set it.
                                if ("1".equals(is_receive_code)){
                                    tv_det_shm.setText("收货码" +
                                            data.getO2o_errand_order_receive_code() +
                                            "骑手取件后可查看，用于收件人安全签收");
                                }else if ("0".equals(is_receive_code)){
                                    tv_det_shm.setText("收货码****骑手取件后可查看，用于收件人安全签收");
                                }

                                // 送达时间
                                tv_sy_sj.setText(data.getDelivery_time());
                                // Only "1" shows the store name; any other value, including null,
                                // shows the fixed "nearby purchase" text.
                                if ("1".equals(data.getIs_assigned_store())) {
                                    tv_bwm_type.setText(data.getO2o_errand_order_store_name());
                                } else {
                                    tv_bwm_type.setText("就近购买");
                                }
                                tv_gm_xq.setText(data.getO2o_errand_order_detail());
                                tv_yg_fy.setText("预估商品费￥" + data.getO2o_errand_order_goods_price());
                                // 实付金额
                                tv_sf_je.setText(data.getO2o_errand_order_amount());
                                // TextUtils.isEmpty treats null and "" alike, so both show the
                                // "none" remark.
                                if (TextUtils.isEmpty(data.getO2o_errand_order_remark())) {
                                    tv_sp_bz.setText("备注：暂无");
                                } else {
                                    tv_sp_bz.setText("备注：" + data.getO2o_errand_order_remark());
                                }
                                // 购买商品图
                                xUitlsImagerLoaderUtils.display(iv_gk_tp, data.getDistributor_goods_image(), 3);
                                // Area info and street address are joined with no separator.
                                tv_sh_dz.setText(data.getO2o_errand_order_deliver_area_info()
                                        + data.getO2o_errand_order_deliver_address());
                                tv_lx_dh.setText(data.getO2o_errand_order_deliver_phone());
                                tv_dd_hm.setText(data.getO2o_errand_order_sn());
                                new TimeUtils(ErrandOrderDetailsBuyActivity.this);
                                String date =
                                        TimeUtils.stampToDate(data.getO2o_errand_order_add_time());
                                tv_xd_sj.setText(date);
                                // An empty or null payment description is shown as "unpaid".
                                if (TextUtils.isEmpty(data.getO2o_errand_order_payment_desc())) {
                                    tv_zf_fs.setText("未支付");
                                } else {
                                    tv_zf_fs.setText(data.getO2o_errand_order_payment_desc());
                                }
                                xUitlsImagerLoaderUtils.displayTwo(iv_qs_pic, data.getO2o_distributor_avatar(), true);
                                tv_qs_name.setText(data.getO2o_distributor_realname());
                                // Cached so the phone button's listener can dial the number later.
                                mO2o_distributor_phone = data.getO2o_distributor_phone();

                                // 添加取货marker
                                String buy_lat = data.getO2o_errand_order_pickup_lat();
                                String buy_long = data.getO2o_errand_order_pickup_lng();
                                // 绘制地图
                                MarkerOptions markerOption = new MarkerOptions();
                                markerOption.position(new LatLng(Double.parseDouble(buy_lat)
                                        , Double.parseDouble(buy_long)));
                                markerOption.draggable(false);
                                markerOption.icon(BitmapDescriptorFactory
                                        .fromBitmap(BitmapFactory.decodeResource(
                                                ErrandOrderDetailsBuyActivity.this.getResources(), R.drawable.map_mark_take)));
                                // aMap was set in getGaoDeMap during onCreate, before this reply
                                // could arrive.
                                markerTake = aMap.addMarker(markerOption);
                                // 添加配送marker
                                MarkerOptions markerOptions4 = new MarkerOptions();
                                // The same parse rules apply here; if this fails, the pickup
                                // marker is already on the map and changeMapView is skipped.
                                markerOptions4.position(new LatLng(Double.parseDouble(data.getO2o_errand_order_deliver_lat()),
                                        Double.parseDouble(data.getO2o_errand_order_deliver_lng())));
                                markerOptions4.draggable(false);
                                markerOptions4.icon(BitmapDescriptorFactory
                                        .fromBitmap(BitmapFactory.decodeResource(
                                                ErrandOrderDetailsBuyActivity.this.getResources(), R.drawable.map_mark_get)));
                                markerGet = aMap.addMarker(markerOptions4);
                                // 刷新marker
                                changeMapView();
                            } else {
                                // getString throws if "message" is missing, and that is caught
                                // below without a toast.
                                ToastUtils.showToast(ErrandOrderDetailsBuyActivity.this,
                                        jsonObject.getString("message"));
                            }
                        } catch (JSONException | NumberFormatException | NullPointerException e) {
                            // Every caught failure is only printed, and the screen keeps whatever
                            // had been set before the error.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 刷新地图点显示
     */
    private void changeMapView() {
        // Collects the markers that exist, builds bounds that cover their positions and animates
        // the camera to them with 120 px of padding. With pickup (30.0, 120.0) and delivery (30.1,
        // 120.2), the bounds run from (30.0, 120.0) to (30.1, 120.2), and the camera shows that
        // box with 120 px to spare on each side.
        List<Marker> marks = new ArrayList<>();
        if (null != markerTake) {
            marks.add(markerTake);
        }
        if (null != markerGet) {
            marks.add(markerGet);
        }
        //创建一个LatLngBounds.Builder对象
        LatLngBounds.Builder builder2 = new LatLngBounds.Builder();
        // Only non-null markers were added, so getPosition is called on real markers.
        for (int i = 0; i < marks.size(); i++) {
            builder2.include(marks.get(i).getPosition());
        }
        //包含所有标记点的范围
        LatLngBounds latLngBounds = builder2.build();
        //调用CameraUpdateFactory的newLatLngBounds()方法,传入LatLngBounds的对象和间距
        CameraUpdate u2 = CameraUpdateFactory.newLatLngBounds(latLngBounds, 120);
        //调用AMap对象的animateCamera()方法移动地图
        aMap.animateCamera(u2);
    }

    /**
     * 点击事件
     */
    private void setOnClick() {
        // 返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Dials the courier phone cached from the reply, or shows a toast while it is empty or
        // still unset.
        iv_qs_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拨打电话
                if (TextUtils.isEmpty(mO2o_distributor_phone)) {
                    ToastUtils.showToast(ErrandOrderDetailsBuyActivity.this, "暂无骑手电话");
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still has
                    // to press call.
                    Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mO2o_distributor_phone));
                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(phoneIntent);
                }
            }
        });

        // Opens the fee breakdown sheet, which does nothing until the order has loaded.
        tv_order_mx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOrderDet();
            }
        });

        // The cancel button is shown only for state "20". It opens a confirm dialog built from
        // dialog_pt_qxdd.
        tv_qx_dd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog alertDialogdialog = new AlertDialog.Builder(ErrandOrderDetailsBuyActivity.this).create();
                View view1 = View.inflate(ErrandOrderDetailsBuyActivity.this, R.layout.dialog_pt_qxdd, null);
                TextView tv_qd = (TextView) view1.findViewById(R.id.tv_qd);
                TextView tv_qx = (TextView) view1.findViewById(R.id.tv_qx);
                tv_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "tv_qx" only closes the dialog and leaves the order as it is.
                        alertDialogdialog.dismiss();
                    }
                });
                tv_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the refund screen opens, so returning to
                        // this screen does not show it again.
                        alertDialogdialog.dismiss();
                        Intent intent = new Intent(ErrandOrderDetailsBuyActivity.this, ErrandRefundActivity.class);
                        // The refund screen gets the same order id this screen was opened with.
                        intent.putExtra("orderId", mOrderId);
                        ErrandOrderDetailsBuyActivity.this.startActivity(intent);
                    }
                });
                alertDialogdialog.setView(view1);
                alertDialogdialog.show();
            }
        });
    }

    /**
     * 订单明细
     */
    private void showOrderDet() {
        // Taps that come before a successful reply are ignored.
        if (mOrderDetBean == null) {
            return;
        }
        // Bottom sheet: the BottomDialog style, anchored to the bottom, full width and as tall as
        // its content, with its own window animation.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_order_mx, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        // 计价规则
        TextView tv_pricing_rules = (TextView) contentView.findViewById(R.id.tv_pricing_rules);
        // Closes the sheet and opens the in-app web view on the buy pricing rules, which are
        // selected by the tag query parameter.
        tv_pricing_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                Intent intent1 = new Intent();
                intent1.setClass(mContext, MyWebViewActivity.class);
                intent1.putExtra("title", "计价规则");
                intent1.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_errand_buy_rule");
                startActivity(intent1);
            }
        });

        // 关闭
        ImageView iv_cancel = (ImageView) contentView.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // 已支付费
        TextView tv_ready_price = (TextView) contentView.findViewById(R.id.tv_ready_price);
        // 行驶距离
        TextView tv_ready_distance = (TextView) contentView.findViewById(R.id.tv_ready_distance);
        // Paid amount and distance are shown exactly as the server returned them, with no unit
        // added.
        tv_ready_price.setText(mOrderDetBean.getData().getO2o_errand_order_amount());
        tv_ready_distance.setText(mOrderDetBean.getData().getO2o_errand_order_distance());

        TextView tv_basics_fee = (TextView) contentView.findViewById(R.id.tv_basics_fee);
        LinearLayout ll_basics_fee = (LinearLayout) contentView.findViewById(R.id.ll_basics_fee);
        // Each fee row follows one rule: a value above zero is shown as that number followed by 元,
        // and zero or a negative value hides the whole row. For example, a base price of 8 shows
        // "8元", while 0 removes the row.
        if (mOrderDetBean.getData().getO2o_errand_order_basics_price() > 0) {
            tv_basics_fee.setText(mOrderDetBean.getData().getO2o_errand_order_basics_price() + "元");
        } else {
            ll_basics_fee.setVisibility(View.GONE);
        }
        TextView tv_distance_price = (TextView) contentView.findViewById(R.id.tv_distance_price);
        LinearLayout ll_distance_price = (LinearLayout) contentView.findViewById(R.id.ll_distance_price);
        // Same rule for the distance price row.
        if (mOrderDetBean.getData().getO2o_errand_order_distance_price() > 0) {
            tv_distance_price.setText(mOrderDetBean.getData().getO2o_errand_order_distance_price() + "元");
        } else {
            ll_distance_price.setVisibility(View.GONE);
        }
        TextView tv_weight_price = (TextView) contentView.findViewById(R.id.tv_weight_price);
        LinearLayout ll_weight_price = (LinearLayout) contentView.findViewById(R.id.ll_weight_price);
        // Same rule for the weight price row.
        if (mOrderDetBean.getData().getO2o_errand_order_weight_price() > 0) {
            tv_weight_price.setText(mOrderDetBean.getData().getO2o_errand_order_weight_price() + "元");
        } else {
            ll_weight_price.setVisibility(View.GONE);
        }
        TextView tv_time_price = (TextView) contentView.findViewById(R.id.tv_time_price);
        LinearLayout ll_time_price = (LinearLayout) contentView.findViewById(R.id.ll_time_price);
        // Same rule for the time price row.
        if (mOrderDetBean.getData().getO2o_errand_order_time_price() > 0) {
            tv_time_price.setText(mOrderDetBean.getData().getO2o_errand_order_time_price() + "元");
        } else {
            ll_time_price.setVisibility(View.GONE);
        }
        TextView tv_gratuity = (TextView) contentView.findViewById(R.id.tv_gratuity);
        LinearLayout ll_gratuity = (LinearLayout) contentView.findViewById(R.id.ll_gratuity);
        // Same rule for the gratuity row.
        if (mOrderDetBean.getData().getO2o_errand_order_gratuity() > 0) {
            tv_gratuity.setText(mOrderDetBean.getData().getO2o_errand_order_gratuity() + "元");
        } else {
            ll_gratuity.setVisibility(View.GONE);
        }
        TextView tv_yj_fy = (TextView) contentView.findViewById(R.id.tv_yj_fy);
        LinearLayout ll_yj_fy = (LinearLayout) contentView.findViewById(R.id.ll_yj_fy);
        // Same rule for the tv_yj_fy row, fed by the premium value.
        if (mOrderDetBean.getData().getO2o_errand_order_premium() > 0) {
            tv_yj_fy.setText(mOrderDetBean.getData().getO2o_errand_order_premium() + "元");
        } else {
            ll_yj_fy.setVisibility(View.GONE);
        }
        TextView tv_insurance_price = (TextView) contentView.findViewById(R.id.tv_insurance_price);
        LinearLayout ll_insurance_price = (LinearLayout) contentView.findViewById(R.id.ll_insurance_price);
        // Same rule for the insurance row, the last one in the sheet.
        if (mOrderDetBean.getData().getO2o_errand_order_insurance_price() > 0) {
            tv_insurance_price.setText(mOrderDetBean.getData().getO2o_errand_order_insurance_price() + "元");
        } else {
            ll_insurance_price.setVisibility(View.GONE);
        }
    }

    // 高德地图定位
    private void getGaoDeMap() {
        // Must run in onCreate, after mapview.onCreate, because the reply handler and
        // changeMapView use aMap without a null check.
        aMap = mapview.getMap();
        // Zoom 13 holds only until a reply adds markers and changeMapView animates the camera to
        // their bounds.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));// 设置地图缩放倍数
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);// 定位蓝点展现模式
        myLocationStyle.interval(2000);// 定位间隔，单位毫秒
        // With a transparent stroke and an all-zero-alpha fill, the accuracy circle is invisible
        // and only the location dot shows.
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 精度范围圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(true);//显示默认的定位按钮
        // Shows the user's own position alongside the two order markers.
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
    }


    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the map pauses along with the activity.
        mapview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded so the map resumes drawing when the activity returns.
        mapview.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops delivering to this finished
        // activity.
        EventBus.getDefault().unregister(this);
        // Releases the map view's resources along with the activity.
        mapview.onDestroy();
    }

}
