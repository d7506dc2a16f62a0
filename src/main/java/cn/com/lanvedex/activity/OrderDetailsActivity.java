/*
 * Shows one scenic-spot ticket order, fetched by the id passed in the intent, and offers the
 * actions that fit its state. initActivity reads the order id, wires the click handlers, starts
 * the detail request and subscribes to two LiveEventBus channels that can close the screen. When
 * the detail response arrives, its callback stores the order in mDetailsBean, which most click
 * handlers read, fills the text fields, resets and then reveals the state buttons, and builds the
 * line-item list, the QR-code banner and the text-code list. Cancelling posts to the server and
 * broadcasts on MainOrderState, while paying, refunding, rebuying, the voucher and visitor info
 * open other screens.
 */
package cn.com.lanvedex.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.OrderDetMxAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.OrderDetailsBean;
import cn.com.lanvedex.bean.OrderNumDetailsSubBean;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.databinding.ActivityOrderDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.module.takeout.utils.OpenLocalMapUtil;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.SubUtils;
import cn.com.lanvedex.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;
import com.liqi.mydialog.LangDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 门票订单详情activity
 */
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding> {

    /**
     * Read from the "order_id" intent extra. It is sent with both server requests and handed on to
     * the voucher, payment and refund screens.
     */
    private String mOrderId;
    /**
     * Rows of the line-item list. After loading, it is the response's order-detail list with the
     * refund-detail rows appended.
     */
    private List<OrderNumDetailsSubBean> mList = new ArrayList<>();
    /**
     * Null until the detail request succeeds. The rebuy, contact, map and visitor handlers read
     * it, so they rely on that load having completed.
     */
    private OrderDetailsBean mDetailsBean;
    /**
     * QR-code image URLs from the response. They feed the banner, the page counter and the arrow
     * visibility.
     */
    private List<String> mCodeList;
    /**
     * One-based number of the QR code on screen. It starts at 1 to match the first page,
     * onPageSelected sets it to position + 1, and the arrow buttons step the banner from it.
     */
    private int mCodePos = 1;
    private LoactionUtils mLocationUtils;

    /**
     * 获取定位权限
     */
    String[] APermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Builds the view binding whose views the rest of the class reaches through mViewBind.
     */
    @Override
    protected ActivityOrderDetailsBinding getViewBinding() {
        return ActivityOrderDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * The order id is read first because getOrderData sends it. Listeners are attached before the
     * data arrives, and the bus observers are registered last.
     */
    @Override
    protected void initActivity() {
        mOrderId = getIntent().getStringExtra("order_id");
        mLocationUtils = new LoactionUtils(mContext);
        setOnClick();
        getOrderData();

        initLive();
    }

    /**
     * Both observers are tied to this activity's lifecycle. A "2" on MainOrderState or a "1" on
     * ticketPay closes the screen; any other value is ignored.
     */
    private void initLive() {
        LiveEventBus.get("MainOrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String payStatus) {
                if ("2".equals(payStatus)) {
                    OrderDetailsActivity.this.finish();
                }
            }
        });

        LiveEventBus.get("ticketPay", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String payStatus) {
                if ("1".equals(payStatus)) {
                    OrderDetailsActivity.this.finish();
                }
            }
        });
    }

    private void setOnClick() {
        //titlebar返回键
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the interface's default handling before closing the screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        //凭证图标点击
        mViewBind.ivRyPz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The voucher screen receives only the order id and looks the order up itself.
                Intent intent = new Intent(mContext, VoucherQRCodeActivity.class);
                intent.putExtra("order_id", mOrderId);
                startActivity(intent);
            }
        });
        //再次购买
        mViewBind.ivGm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, SpotTicketDetailsActivity.class);
                // The scenic id comes from the loaded order, so rebuying opens that spot's ticket
                // page.
                intent.putExtra("scenic_id", mDetailsBean.getScenic_id());
                startActivity(intent);
            }
        });
        //立即支付
        mViewBind.ivLjZf.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, TicketPayActivity.class);
                intent.putExtra("order_id", mOrderId);
                startActivity(intent);
            }
        });
        //取消订单
        mViewBind.ivQxDd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Shows a confirmation dialog dimmed to 30%. The order is cancelled only when the
                // Agree button is tapped; NoAgree just closes the dialog.
                DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext,
                        R.layout.dialog_cancel_order, false, false);
                diyDialog.getWindow().setDimAmount(0.30f);//设置半透明
                diyDialog.show();
                diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        // Taps on views other than the two buttons are ignored and leave the
                        // dialog open.
                        switch (view.getId()) {
                            case R.id.NoAgree:
                                diyDialog.dismiss();
                                break;
                            case R.id.Agree:
                                diyDialog.dismiss();
                                cancelOrder();
                                break;
                        }
                    }
                });
            }
        });
        //申请退款
        mViewBind.ivQsTk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The refund screen gets only the order id.
                Intent intent = new Intent(mContext, RequestRefundActivity.class);
                intent.putExtra("order_id", mOrderId);
                startActivity(intent);
            }
        });
        //联系客服
        mViewBind.tvKfDh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // TextUtils.isEmpty treats null and "" alike, so a missing hotline shows the
                // no-phone toast instead of dialling.
                if (TextUtils.isEmpty(mDetailsBean.getScenic().getTicket_contact())) {
                    XToast.showToast("暂无相关电话");
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetailsBean.getScenic().getTicket_contact()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        //联系景区
        mViewBind.tvJdDh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same check as the hotline, but on the scenic spot's own telephone.
                if (TextUtils.isEmpty(mDetailsBean.getScenic().getTelephone())) {
                    XToast.showToast("暂无相关电话");
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetailsBean.getScenic().getTelephone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

        //--------------------景区地址调起地图--------------------------------------------
        mViewBind.tvJdDz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Bottom sheet offering Baidu Map, Amap or cancel. The network is checked before
                // the app check, and each failure gets its own toast.
                LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog,
                        R.style.BottomDialog_Animation, R.layout.dialog_check_dh, true, true, 0.5f, 0, 0);
                dialog.show();
                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        switch (view.getId()) {
                            case R.id.but_bd:
                                dialog.dismiss();
                                if (NetUtils.isConnected()) {
                                    if (SubUtils.isInstalled(mContext, "com.baidu.BaiduMap")) {//百度
                                        Intent intent = new Intent();
                                        // Builds a Baidu driving-route URI. For example, latitude
                                        // 30.5, longitude 114.3 and address "X" give
                                        // destination=latlng:30.5,114.3|name:X&mode=driving&src=
                                        // followed by this app's package name.
                                        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                                                + mDetailsBean.getScenic().getLatitude() + "," + mDetailsBean.getScenic().getLongitude()
                                                + "|name:" + mDetailsBean.getScenic().getAddress()
                                                + "&mode=driving&" + "src=" + getPackageName()));
                                        startActivity(intent);
                                    } else {
                                        XToast.showToast("请先安装百度地图客户端");
                                    }
                                } else {
                                    XToast.showToast("网络异常,请检查您的网络");
                                }
                                break;
                            case R.id.but_gd:
                                dialog.dismiss();
                                if (NetUtils.isConnected()) {
                                    if (SubUtils.isInstalled(mContext, "com.autonavi.minimap")) {//高德
                                        // Builds the Amap URI from the app name "lanvedex", three
                                        // empty arguments, then the latitude, longitude and
                                        // address as strings. setPackage limits the intent to the
                                        // Amap app.
                                        String oMapUri = OpenLocalMapUtil.getGdMapUri
                                                ("lanvedex", "", "", "", String.valueOf(mDetailsBean.getScenic().getLatitude()), String.valueOf(mDetailsBean.getScenic().getLongitude()), mDetailsBean.getScenic().getAddress()
                                                );
                                        Intent amapIntent = new Intent(Intent.ACTION_VIEW);
                                        amapIntent.setPackage("com.autonavi.minimap");
                                        amapIntent.setData(Uri.parse(oMapUri));
                                        startActivity(amapIntent);
                                    } else {
                                        // When Amap is not installed, an Amap web page is opened
                                        // with a generic VIEW intent instead.
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        intent.setData(Uri.parse("http://daohang.amap.com/index.php?CustomID=YOUR_CUSTOM_ID"));
                                        startActivity(intent);

                                    }
                                } else {
                                    XToast.showToast("网络异常,请检查您的网络");
                                }
                                break;
                            case R.id.cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                });

            }
        });
        //--------------------景区地址调起地图--------------------------------------------
        //点击跳转游客信息页面
        mViewBind.llInsure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passes the order's visitor list under the "VisitorsInfo" key. It is cast to
                // Serializable so it can be put in the extra.
                Intent intent = new Intent();
                intent.setClass(mContext, VisitorsInfoActivity.class);
                intent.putExtra("VisitorsInfo", (Serializable) mDetailsBean.getVisitors_arr());
                startActivity(intent);
            }
        });

        //前一个核销码
        mViewBind.ivLeft.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Moves the banner one page back from the current one-based position;
                // onPageSelected then updates mCodePos and the counter.
                mViewBind.banner.setCurrentItem(mCodePos - 1);
            }
        });
        //后一个核销码
        mViewBind.ivRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Moves the banner one page forward, mirroring the left arrow.
                mViewBind.banner.setCurrentItem(mCodePos + 1);
            }
        });
    }

    /**
     * 取消订单接口
     */
    public void cancelOrder() {
        // Shows the loading dialog, then posts the user token and order id to order_cancel. On
        // code 1 it toasts, broadcasts and closes; any other code shows the server's message.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.order_cancel, map, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                hideDialog();
                if (bean.code == 1) {
                    XToast.showToast("订单已取消");
                    // Other MainOrderState observers receive "1". This activity's own observer
                    // reacts only to "2", so the explicit finish that follows is what closes it.
                    LiveEventBus.get("MainOrderState").post("1");
                    OrderDetailsActivity.this.finish();
                } else {
                    XToast.showToast(bean.message);
                }
            }
        });
    }

    /**
     * Loads the order with the user token and order id, then builds the whole screen inside the
     * success callback.
     */
    private void getOrderData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.NEW_VERSION_ORDER, map, 1, new MyHttpCallback<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean bean) {
                hideDialog();
                // Stored before any view is filled, so the click handlers see the same order that
                // is displayed.
                mDetailsBean = bean;
                //基本信息
                mViewBind.tvJdMc.setText(bean.getScenic().getName());
                mViewBind.tvJdDz.setText(bean.getScenic().getAddress());
                mViewBind.tvJdDh.setText(bean.getScenic().getTelephone());
                mViewBind.tvDdBh.setText(bean.getOrder_code());
                mViewBind.tvLxDh.setText(bean.getScenic().getTicket_contact());
                mViewBind.tvKfDh.setText(bean.getScenic().getTicket_contact());
                //日期金额
                mViewBind.tvYwSj.setText(bean.getDate());
                mViewBind.tvDdZj.setText("￥" + bean.getAmount());
                mViewBind.tvTkJe.setText("￥" + bean.getRefund_money());
                //时间 游客姓名 电话 备注
                String create_time = TimeUtils.stampToDate(bean.getCreate_time() + "");
                mViewBind.tvXdSj.setText(create_time);
                mViewBind.tvXm.setText(bean.getGeter_name());
                mViewBind.tvDh.setText(bean.getGeter_tel());
                mViewBind.tvBz.setText(bean.getRemark());
                mViewBind.tvBz1.setText(bean.getRemark());
                //支付方式
                int payMethod = bean.getPay_method();
                switch (payMethod) {
                    case 0:
                        mViewBind.tvZfFs.setText("未支付");
                        break;
                    case 1:
                        mViewBind.tvZfFs.setText("微信支付");
                        break;
                    case 2:
                        mViewBind.tvZfFs.setText("支付宝支付");
                        break;
                    case 3:
                        mViewBind.tvZfFs.setText("余额支付");
                        break;
                    case 4:
                        mViewBind.tvZfFs.setText("积分支付");
                        break;
                    case 5:
                        mViewBind.tvZfFs.setText("天时同城");
                        break;
                }
                //状态判断
                int state = bean.getState();
                // All action buttons are hidden first, so each state case only needs to reveal its
                // own buttons. A state outside the cases leaves every button hidden and the status
                // texts unchanged.
                initButton();
                switch (state) {
                    // Awaiting payment: shows Pay now and Cancel.
                    case 0:
                        mViewBind.tvOrderState.setText("待支付");
                        mViewBind.tvDdZt.setText("待支付");
                        mViewBind.tvOrderMs.setText("建议您在30分钟内完成支付");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_order_dzf);
                        mViewBind.ivLjZf.setVisibility(View.VISIBLE);
                        mViewBind.ivQxDd.setVisibility(View.VISIBLE);
                        break;
                    // Awaiting merchant confirmation: only a refund request is offered.
                    case 1:
                        mViewBind.tvOrderState.setText("待确认");
                        mViewBind.tvDdZt.setText("待确认");
                        mViewBind.tvOrderMs.setText("商家确认中，请您耐心等待");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_order_dqr);
                        mViewBind.ivQsTk.setVisibility(View.VISIBLE);
                        break;
                    // Confirmed and awaiting redemption: a refund can still be requested.
                    case 2:
                        mViewBind.tvOrderState.setText("待核销");
                        mViewBind.tvDdZt.setText("待核销");
                        mViewBind.tvOrderMs.setText("订单已确认，等待核销");
                        mViewBind.ivState.setImageResource(R.mipmap.icon_order_cll);
                        mViewBind.ivQsTk.setVisibility(View.VISIBLE);
                        mViewBind.ivRyPz.setVisibility(View.GONE);
                        break;
                    // Refunding, refunded, completed, closed and cancelled (3, 4, 5, 8 and 9) each
                    // offer only Buy again.
                    case 3:
                        mViewBind.tvOrderState.setText("退款中");
                        mViewBind.tvDdZt.setText("退款中");
                        mViewBind.tvOrderMs.setText("系统正在审核中，请您耐心等待");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_order_tkz);
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        mViewBind.tvOrderState.setText("退款完成");
                        mViewBind.tvDdZt.setText("退款完成");
                        mViewBind.tvOrderMs.setText("退款已完成，感谢您的支持");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_order_tkz);
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        mViewBind.tvOrderState.setText("已完成");
                        mViewBind.tvDdZt.setText("已完成");
                        mViewBind.tvOrderMs.setText("订单已完成，感谢您的支持");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_order_ywc);
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        mViewBind.tvOrderState.setText("已关闭");
                        mViewBind.tvDdZt.setText("已关闭");
                        mViewBind.tvOrderMs.setText("您的订单已关闭");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_order_ygb);
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        mViewBind.tvOrderState.setText("已取消");
                        mViewBind.tvDdZt.setText("已取消");
                        mViewBind.tvOrderMs.setText("您的订单已取消");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_order_ygb);
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        break;
                }

                //商品数量金额
                mList = bean.getOrderDetails();
                List<OrderNumDetailsSubBean> refunddetail = bean.getRefunddetail();
                mList.addAll(refunddetail);

                OrderDetMxAdapter mAdapter = new OrderDetMxAdapter(R.layout.item_order_mx, mList);
                mViewBind.rvDdMx.setLayoutManager(new LinearLayoutManager(mContext));
                mViewBind.rvDdMx.setAdapter(mAdapter);

                // The visitor-info row appears only when the scenic spot's is_real_name equals 1.
                if (bean.getScenic().getIs_real_name() == 1) {
                    mViewBind.llInsure.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.llInsure.setVisibility(View.GONE);
                }

//                核销码

                mCodeList = bean.getApi_provide_codeurl();
                //仅待核销、核销方式为3且有二维码时显示二维码
                if (state == 2 && bean.getWrite_off_type() == 3) {
                    if (mCodeList.size() > 0) {
                        mViewBind.lineCode.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.lineCode.setVisibility(View.GONE);
                    }
                } else {
                    mViewBind.lineCode.setVisibility(View.GONE);
                }


                // The counter and arrows depend only on the number of codes. For example, 3 codes
                // give "(1/3)" with both arrows shown, while 0 or 1 code gives the plain text and
                // hides the arrows without collapsing their space.
                if (mCodeList.size() > 1) {
                    mViewBind.tvSmNumber.setText("商家扫券码即可核销(" + mCodePos + "/" + mCodeList.size() + ")");
                    mViewBind.ivLeft.setVisibility(View.VISIBLE);
                    mViewBind.ivRight.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.tvSmNumber.setText("商家扫券码即可核销");
                    mViewBind.ivLeft.setVisibility(View.INVISIBLE);
                    mViewBind.ivRight.setVisibility(View.INVISIBLE);
                }
                //二维码
                mViewBind.banner.setAdapter(new BannerImageAdapter<String>(mCodeList) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                Glide.with(holder.itemView)
                                        .load(data)
                                        .into(holder.imageView);
                            }
                        }).addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Converts the zero-based page to the one-based counter. For
                                // example, position 1 of 3 codes shows "(2/3)".
                                mCodePos = position + 1;
                                mViewBind.tvSmNumber.setText("商家扫券码即可核销(" + mCodePos + "/" + mCodeList.size() + ")");

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        })
                        //设置轮播时间
                        .setLoopTime(6000)
                        .isAutoLoop(false)
                        .setUserInputEnabled(false);


                //文本码
                CommonAdapter<String> mAdapter2 = new CommonAdapter<String>(mContext, R.layout.item_code_details, bean.getApi_provide_code()) {

                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {
                        holder.setText(R.id.tv_code, s);

                    }
                };
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.VERTICAL);
                mViewBind.rvHxm.setLayoutManager(manager);
                mViewBind.rvHxm.setAdapter(mAdapter2);

            }
        });
    }


    /**
     * 按钮都隐藏
     */
    private void initButton() {
        mViewBind.ivGm.setVisibility(View.GONE);
        mViewBind.ivQxDd.setVisibility(View.GONE);
        mViewBind.ivQsTk.setVisibility(View.GONE);
        mViewBind.ivLjZf.setVisibility(View.GONE);
        mViewBind.ivRyPz.setVisibility(View.GONE);

    }

}
