/*
 * Shows one hotel order, looked up by the "orderId" intent extra, and offers the actions its state
 * allows. setOrderData posts the access token and order id, stores the reply in mOrderBean, fills
 * the views and picks which action buttons to show. The click handlers registered in setOnclick
 * read that shared mOrderBean and start dialing, paying, cancelling, map navigation, refunding,
 * rebooking or evaluating. Cancelling and refunding post "1" or "2" on the "MainOrderState" bus
 * key and close the screen. Receiving "3" on the same key reloads the order.
 */
package cn.com.lanvedex.hotel.details;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelOrderDetailBean;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.databinding.ActivityHotelOrderDetailBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.OrderCancelBean;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.module.takeout.utils.OpenLocalMapUtil;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HotelOrderDetailActivity extends BaseActivity<ActivityHotelOrderDetailBinding> {
    /**
     * Null until the first successful detail request, then replaced by each later reload; every
     * view and handler that shows hotel or amount data reads it.
     */
    private HotelOrderDetailBean mOrderBean;
    /**
     * Read once from the intent and sent as order_id in all three requests, and forwarded to the
     * pay, evaluate and refund screens; it is null if the launching intent carried no "orderId"
     * extra.
     */
    private String mOrderId;
    /**
     * Today and tomorrow as yyyy-MM-dd, filled by getData and passed only to HotelDetailsActivity
     * as the default stay dates.
     */
    private String mStrTime;
    private String mEndTime;
    /**
     * Set by tapping a refund reason and sent as "reason" by refundOrder; nothing in this class
     * clears it, so it keeps the last tapped reason across openings of the refund dialog.
     */
    private String mReasonInfo;

    @Override
    protected ActivityHotelOrderDetailBinding getViewBinding() {
        return ActivityHotelOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mOrderId = getIntent().getStringExtra("orderId");
        // Handlers are registered before any data exists; getData fills the date fields
        // synchronously, and setOrderData then starts the asynchronous load that makes mOrderBean
        // usable.
        setOnclick();
        getData();
        setOrderData();
        // Observing with the activity as lifecycle owner ties the subscription to this screen;
        // only the value "3" triggers a reload, while the "1" and "2" this class posts itself are
        // ignored here.
        LiveEventBus.get("MainOrderState", String.class).observe(this, s -> {
            if ("3".equals(s)) setOrderData();
        });
    }

    private void setOnclick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the interface's default behaviour first, then closes the screen so the back
                // arrow behaves like the system back button.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.tvHotelPhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This handler and the other button handlers read mOrderBean, which is assigned
                // only when the detail request succeeds. This one and the navigation handler do
                // nothing until then; the others assume a load has completed before they run.
                if (mOrderBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(mOrderBean.getHotel().getTelephone())) {
                    XToast.showToast("暂无相关电话");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so it needs no call permission; the same telephone string was checked for
                // emptiness just above.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrderBean.getHotel().getTelephone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        mViewBind.ivLjZf.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only made visible for state 0; it needs no loaded bean because it forwards just
                // the order id to the pay screen.
                Intent intent = new Intent(mContext, HotelPayActivity.class);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
            }
        });
        mViewBind.ivQxDd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Shown only in state 0; the dialog's Agree button dismisses it before
                // hotelCancelOrder starts the request, and NoAgree only dismisses.
                DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_cancel_order, false, false);
                // The dim amount is set on the dialog's window so the page behind stays partly
                // visible while the confirmation is open.
                diyDialog.getWindow().setDimAmount(0.3f);
                diyDialog.show();
                diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        switch (view.getId()) {
                            case R.id.Agree:
                                diyDialog.dismiss();
                                hotelCancelOrder();
                                break;
                            case R.id.NoAgree: //返回
                                diyDialog.dismiss();
                                break;
                        }
                    }
                });
            }
        });
        mViewBind.tvDhdd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOrderBean == null) {
                    return;
                }
                // A bottom sheet offering Baidu, Gaode or cancel; each map choice first dismisses
                // the sheet, then needs NetUtils.isConnected before building a route to the
                // hotel's coordinates.
                LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation, R.layout.dialog_check_dh, true, true, 0.5f, 0f, 0f);
                dialog.show();
                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        switch (view.getId()) {
                            case R.id.but_bd:
                                dialog.dismiss();
                                if (NetUtils.isConnected()) {
                                    if (isInstalled(mContext, "com.baidu.BaiduMap")) {
                                        Intent intent = new Intent();
                                        // The Baidu scheme URI puts the hotel latitude, longitude
                                        // and name into the destination and uses this app's
                                        // package name as src, asking for a driving route.
                                        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"+mOrderBean.getHotel().getLatitude()+","+mOrderBean.getHotel().getLongitude()+"|name:"+mOrderBean.getHotel().getName()+"&mode=driving&src="+getPackageName()));
                                        startActivity(intent);
                                    }else {
                                        XToast.showToast("请先安装百度地图客户端");
                                    }
                                } else {
                                    XToast.showToast("网络异常,请检查您的网络");
                                }
                                break;
                            case R.id.but_gd:
                                dialog.dismiss();
                                if (NetUtils.isConnected()) {
                                    if (isInstalled(mContext, "com.autonavi.minimap")) {
                                        // OpenLocalMapUtil builds the Gaode URI from this app's
                                        // label, three empty values and the hotel's latitude,
                                        // longitude and name; the coordinates are turned into
                                        // strings first.
                                        String url = OpenLocalMapUtil.getGdMapUri("lanvedex", "", "", "", String.valueOf(mOrderBean.getHotel().getLatitude()), String.valueOf(mOrderBean.getHotel().getLongitude()), mOrderBean.getHotel().getName());
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // Limiting the intent to the Gaode package makes only that
                                        // app resolve the URI, which is why this branch is reached
                                        // only after isInstalled confirmed it.
                                        intent.setPackage("com.autonavi.minimap");
                                        intent.setData(Uri.parse(url));
                                        startActivity(intent);
                                    } else {
                                        // Unlike the Baidu branch, which only shows a toast, a
                                        // missing Gaode app opens its web download page in
                                        // whatever app handles ACTION_VIEW for http.
                                        Intent i = new Intent();
                                        i.setAction(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse("http://daohang.amap.com/index.php?CustomID=C021100012798"));
                                        startActivity(i);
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
        mViewBind.ivQsTk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reachable in states 1 and 2. Builds the reason dialog from the bean's
                // refund_reason strings, each wrapped unchecked in an OrderCancelBean, and labels
                // the confirm button with the order amount.
                LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation, R.layout.dialog_mall_sqtk, true, true, 0.5f, 0f, 0f);
                dialog.show();
                RecyclerView rvTkYyList = (RecyclerView) dialog.findViewById(R.id.rv_tk_yy_list);
                TextView tvQdTk = (TextView) dialog.findViewById(R.id.tv_qd_tk);
                tvQdTk.setText("确认退款￥" + mOrderBean.getAmount());
                tvQdTk.setTextColor(Color.parseColor("#ffffff"));
                List<OrderCancelBean> refundList = new ArrayList<>();
                for (int i = 0; i < mOrderBean.getRefund_reason().size(); i++) {
                    OrderCancelBean bean = new OrderCancelBean();
                    bean.setReasonInfo(mOrderBean.getRefund_reason().get(i));
                    bean.setCheck(false);
                    refundList.add(bean);
                }
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.VERTICAL);
                rvTkYyList.setLayoutManager(manager);
                // Each bind draws the check icon from isCheck and then resets the flag to false,
                // so a selection lasts only one redraw. Trace: tapping row 2 sets its flag, the
                // full refresh draws row 2 checked and clears it, and tapping row 0 then leaves
                // only row 0 checked.
                final CommonAdapter<OrderCancelBean> ssAdapter = new CommonAdapter<OrderCancelBean>(mContext, R.layout.item_cancle_mall_order, refundList) {
                    @Override
                    protected void convert(ViewHolder holder, OrderCancelBean options, int position) {
                        TextView tvName = holder.getView(R.id.tv_name);
                        tvName.setText(options.getReasonInfo());
                        if (options.isCheck()) {
                            holder.setBackgroundRes(R.id.iv_xz, R.mipmap.icon_dl_check);
                        } else {
                            holder.setBackgroundRes(R.id.iv_xz, R.mipmap.icon_maintain_start);
                        }
                        options.setCheck(false);
                    }
                };
                rvTkYyList.setAdapter(ssAdapter);
                ssAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Marks the tapped row for the next redraw and records its text as the
                        // reason refundOrder will send; notifyDataSetChanged rebinds every row,
                        // which also clears the flag again.
                        refundList.get(position).setCheck(true);
                        mReasonInfo = refundList.get(position).getReasonInfo();
                        ssAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_qd_tk:
                                // Confirm stays open with a toast until a reason has been tapped;
                                // only then does it dismiss and start the refund request.
                                if (TextUtils.isEmpty(mReasonInfo)) {
                                    XToast.showToast("请选择退款原因");
                                    return;
                                }
                                dialog.dismiss();
                                refundOrder();
                                break;
                            case R.id.iv_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                });

            }
        });
        mViewBind.ivGm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Visible in every handled state except 0 once a load succeeds; it opens the hotel
                // page with the order's hotel id and the today/tomorrow dates from getData.
                Intent intent = new Intent(mContext, HotelDetailsActivity.class);
                intent.putExtra("hotelId", mOrderBean.getHotel_id());
                intent.putExtra("strTime", mStrTime);
                intent.putExtra("endTime", mEndTime);
                startActivity(intent);
            }
        });
        mViewBind.tvPj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Shown only for states 5 and 10 when is_comment is 0, and it passes the hotel,
                // room type, order id and hotel name to the evaluation screen.
                Intent intent = new Intent(mContext, HotelEvaluateActivity.class);
                intent.putExtra("hotelId", mOrderBean.getHotel_id());
                intent.putExtra("roomId", mOrderBean.getRoom_type_id());
                intent.putExtra("orderId", mOrderId);
                intent.putExtra("hotelName", mOrderBean.getHotel().getName());
                startActivity(intent);
            }
        });
    }

    /**
     * Computes the two stay dates: Calendar.add carries over month and year, so on a month's last
     * day mEndTime becomes the first day of the next month.
     */
    private void getData() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        Date y = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mStrTime = simpleDateFormat.format(d);
        mEndTime = simpleDateFormat.format(y);
    }

    private void setOrderData() {
        // Called at startup and again on each "3" bus event; the loading dialog is hidden in both
        // the success and the failure callback.
        showDialog();
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("access_token", ShareUtils.getUserToken(mContext));
        stringObjectHashMap.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.home_hotel_order_det, stringObjectHashMap, 1, new MyHttpCallback<HotelOrderDetailBean>() {
            @Override
            public void onSuccess(HotelOrderDetailBean bean) {
                hideDialog();
                mOrderBean = bean;
                mViewBind.tvHotelName.setText(bean.getHotel().getName());
                mViewBind.tvHotelAdress.setText(bean.getHotel().getAddress());
                mViewBind.tvNameInfo.setText(bean.getGet_name());
                mViewBind.tvPhoneInfo.setText(bean.getGet_tel());
                mViewBind.tvRzR.setText(bean.getGet_name());
                mViewBind.tvRzTime.setText(bean.getFrom_date() + "至" + bean.getEnd_date());
                mViewBind.tvRoomName.setText(bean.getHotel().getName());
                mViewBind.tvRoomType.setText(bean.getRoom_type_name());
                mViewBind.tvHotelPhone.setText(bean.getHotel().getTelephone());
                mViewBind.tvDdBh.setText(bean.getOrder_code());
                mViewBind.tvXdSj.setText(bean.getCreate_time());
                mViewBind.tvDdZj.setText("￥" + bean.getAmount());
                // Maps pay_method codes 0 to 5 to labels; any other code leaves the text from the
                // layout or from an earlier load.
                switch (bean.getPay_method()) {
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
                int state = bean.getState();
                int isComment = bean.getIs_comment();
                // Hiding all five action views before the state switch means a reload only shows
                // the buttons of the new state. Without it, a paid order reloaded after cancelling
                // would keep the pay button.
                initButton();
                // Handles state codes 0 to 5 and 8 to 10; any other code leaves every action
                // button hidden and the status texts as they were.
                switch (state) {
                    case 0:
                        mViewBind.tvOrderState.setText("待支付");
                        mViewBind.tvDdZt.setText("待支付");
                        mViewBind.tvOrderMs.setText("建议您在30分钟内完成支付");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_hotel_dzf);
                        mViewBind.ivLjZf.setVisibility(View.VISIBLE);
                        mViewBind.ivQxDd.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        //已预约
                        mViewBind.tvOrderState.setText("支付成功");
                        mViewBind.tvDdZt.setText("待确认");
                        mViewBind.tvOrderMs.setText("商家确认中，请您耐心等待");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_hotel_zfcg);
                        //显示申请退款、更多
                        mViewBind.ivQsTk.setVisibility(View.VISIBLE);
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mViewBind.tvOrderState.setText("等待入住");
                        mViewBind.tvDdZt.setText("等待入住");
                        mViewBind.tvOrderMs.setText("订单已确认，等待入住");
                        mViewBind.ivState.setImageResource(R.mipmap.icon_hotel_ddrz);
                        //显示申请退款 更多
                        mViewBind.ivQsTk.setVisibility(View.VISIBLE);
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        //退款中
                        mViewBind.tvOrderState.setText("退款中");
                        mViewBind.tvDdZt.setText("退款中");
                        mViewBind.tvOrderMs.setText("查看退款详情  >>");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_hotel_yqx);
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        // States 3 and 4 make the status line a link to the refund detail screen
                        // for this order id.
                        mViewBind.tvOrderMs.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                //跳转到退款详情页面
                                Intent intent = new Intent();
                                intent.setClass(mContext, HotelRefundDetailActivity.class);
                                intent.putExtra("orderId", mOrderId);
                                startActivity(intent);
                            }
                        });
                        break;
                    case 4:
                        //退款完成
                        mViewBind.tvOrderState.setText("退款完成");
                        mViewBind.tvDdZt.setText("退款完成");
                        mViewBind.tvOrderMs.setText("查看退款详情  >>");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_hotel_yqx);
                        //显示更多
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        mViewBind.tvOrderMs.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                //跳转到退款详情页面
                                Intent intent = new Intent();
                                intent.setClass(mContext, HotelRefundDetailActivity.class);
                                intent.putExtra("orderId", mOrderId);
                                startActivity(intent);
                            }
                        });
                        break;
                    case 5:
                        //已入住
                        mViewBind.tvOrderState.setText("已入住");
                        mViewBind.tvDdZt.setText("已入住");
                        mViewBind.tvOrderMs.setText("欢迎您入住本酒店，如需帮助请联系前台");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_hotel_ddrz);
                        //显示更多
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        // The evaluate entry appears only while is_comment is 0, meaning no review
                        // has been recorded for this stay.
                        if (isComment == 0) {
                            mViewBind.tvPj.setVisibility(View.VISIBLE);
                        } else {
                            mViewBind.tvPj.setVisibility(View.GONE);
                        }
                        break;
                    case 8:
                        mViewBind.tvOrderState.setText("已关闭");
                        mViewBind.tvDdZt.setText("已关闭");
                        mViewBind.tvOrderMs.setText("您的订单已关闭");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_order_ygb);
                        //显示更多
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        mViewBind.tvOrderState.setText("已取消");
                        mViewBind.tvDdZt.setText("已取消");
                        mViewBind.tvOrderMs.setText("订单已取消");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_hotel_yqx);
                        //显示更多
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        mViewBind.tvOrderState.setText("已离店");
                        mViewBind.tvDdZt.setText("已离店");
                        mViewBind.tvOrderMs.setText("订单已完成");
                        mViewBind.ivState.setBackgroundResource(R.mipmap.icon_hotel_ddrz);
                        //显示更多
                        mViewBind.ivGm.setVisibility(View.VISIBLE);
                        if (isComment == 0) {
                            mViewBind.tvPj.setVisibility(View.VISIBLE);
                        } else {
                            mViewBind.tvPj.setVisibility(View.GONE);
                        }
                        break;
                }
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.VERTICAL);
                mViewBind.rvDdMx.setLayoutManager(manager);
                // A fresh layout manager and adapter are attached on every load. Each row shows
                // one date and "count X￥amount", so a row with count 2 and amount 198 reads
                // "2X￥198".
                CommonAdapter<HotelOrderDetailBean.OrderMxBean> detailAdapter = new CommonAdapter<HotelOrderDetailBean.OrderMxBean>(mContext, R.layout.item_order_room_detail, bean.getDetail()) {
                    @Override
                    protected void convert(ViewHolder holder, HotelOrderDetailBean.OrderMxBean orderMxBean, int position) {
                        TextView tvSl = holder.getView(R.id.tv_sl);
                        TextView tvTime = holder.getView(R.id.tv_time);
                        tvTime.setText(orderMxBean.getDate());
                        tvSl.setText(orderMxBean.getCount() + "X￥" + orderMxBean.getAmount());
                    }
                };
                mViewBind.rvDdMx.setAdapter(detailAdapter);

            }

            @Override
            public void onFailed(String msg) {
                // Only the loading dialog is handled here; mOrderBean keeps its previous value, so
                // handlers keep using the last successful load.
                super.onFailed(msg);
                hideDialog();
            }
        });
    }

    /**
     * 取消订单
     */
    public void hotelCancelOrder() {
        // Posts the token and order id; on code 1 it posts "1" on the bus for other observers of
        // that key and closes the screen, otherwise it shows the server's message and stays.
        showDialog();
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("access_token", ShareUtils.getUserToken(mContext));
        stringObjectHashMap.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.home_hotel_cancel_order, stringObjectHashMap, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                hideDialog();
                if (bean.code == 1) {
                    XToast.showToast("订单已取消");
                    // The post happens before finish(), and this activity's own observer ignores
                    // "1", so the notice only reaches other subscribers.
                    LiveEventBus.get("MainOrderState").post("1");
                    finish();
                } else {
                    XToast.showToast(bean.message);
                }
            }
        });
    }

    /**
     * 退款
     */
    public void refundOrder() {
        // Sends the reason chosen in the refund dialog with the order; on code 1 it opens the
        // refund progress screen, posts "2" and closes this screen, otherwise it shows the
        // server's message.
        showDialog();
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("access_token", ShareUtils.getUserToken(mContext));
        stringObjectHashMap.put("order_id", mOrderId);
        stringObjectHashMap.put("reason", mReasonInfo);
        HttpHelper.ob().post(SrvUrl.home_hotel_refund_order, stringObjectHashMap, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                hideDialog();
                if (bean.code == 1) {
                    Intent intent = new Intent(mContext, HotelRefundActivity.class);
                    intent.putExtra("orderId", mOrderId);
                    startActivity(intent);
                    LiveEventBus.get("MainOrderState").post("2");
                    finish();
                } else {
                    XToast.showToast(bean.message);
                }
            }
        });
    }

    /**
     * Resets all five state-dependent action views to GONE; setOrderData calls it on every
     * successful load before making the current state's buttons visible.
     */
    private void initButton() {
        mViewBind.ivGm.setVisibility(View.GONE);
        mViewBind.ivQxDd.setVisibility(View.GONE);
        mViewBind.ivQsTk.setVisibility(View.GONE);
        mViewBind.ivLjZf.setVisibility(View.GONE);
        mViewBind.tvPj.setVisibility(View.GONE);
    }

    /**
     * 判断用户是否安装对应app
     */
    private static boolean isInstalled(Context context, String packageName) {
        // Scans the full list of installed packages with no extra flags for an exact package name
        // match; a null name always yields false. On Android 11 and later the list only includes
        // packages visible to this app.
        PackageManager mPackageManager = context.getPackageManager();
        // 获取已安装的应用程序信息
        List<PackageInfo> packageInfos = mPackageManager.getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfos) {
            if (packageName != null && packageName.equals(packageInfo.packageName)) {
                return true;
            }
        }
        return false;
    }


}
