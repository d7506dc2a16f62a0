/*
 * Shows the detail of one group-buy order and lets the user act on it. initActivity reads the
 * order id from the launching Intent, wires the click handlers, then calls getOrderDet, which
 * posts the id and the user token to the order-detail endpoint. onSuccess stores the response in
 * mGroupDetailBean and fills the screen's sections from it: price, voucher QR banner, voucher
 * list, store, package contents and usage rules. The store-related click handlers read
 * mGroupDetailBean and do nothing until a response has arrived, and mCodePos is shared between the
 * banner's page listener and the two arrow buttons. Any post on the "GroupOrderDetailRefresh" bus
 * key reloads the whole screen.
 */
package cn.com.lanvedex.group;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.group.GroupDetailBean;
import cn.com.lanvedex.bean.group.GroupPackageBean;
import cn.com.lanvedex.databinding.ActivityGroupOrderDetailBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.module.takeout.utils.OpenLocalMapUtil;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.SubUtils;

import com.bumptech.glide.Glide;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.tools.DateUtils;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen state lives in three fields: the requested order id, the last successful response and the
 * banner page counter; the views are reached through mViewBind, built by getViewBinding.
 */
public class GroupOrderDetailActivity extends BaseActivity<ActivityGroupOrderDetailBinding> {
    /**
     * Taken from the "orderId" Intent extra; sent as order_id on every load and passed on to the
     * refund screen. If the extra is missing it is null and is sent as is.
     */
    private String mOrderId;
    /**
     * Null until the first successful load, then replaced on each later success; a failed load
     * keeps the previous value.
     */
    private GroupDetailBean mGroupDetailBean;
    /**
     * One-based number of the banner page shown, set to position + 1 by onPageSelected; it starts
     * at 1 to match the first page before any selection event.
     */
    private int mCodePos = 1;

    @Override
    protected ActivityGroupOrderDetailBinding getViewBinding() {
        // Inflates the binding with this activity's inflater; its views are used everywhere below
        // through mViewBind.
        return ActivityGroupOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mOrderId = getIntent().getStringExtra("orderId");
        // Handlers are wired before the first load, so the ones that read mGroupDetailBean must
        // cope with it being null.
        setOnClick();
        getOrderDet();
        // The observer is tied to this activity's lifecycle and is removed when the activity is
        // destroyed. The posted string is ignored; each event only triggers a full reload.
        LiveEventBus.get("GroupOrderDetailRefresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getOrderDet();
            }
        });
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // Opens the store detail screen with the loaded store's id under the "storeId" extra;
        // before the first successful load the tap is ignored.
        mViewBind.tvJrDp.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mGroupDetailBean == null) return;
                startActivity(StoreDetailsActivity.class,"storeId",mGroupDetailBean.getStore_info().getStore_id());
            }
        });
        mViewBind.ivDpPhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mGroupDetailBean == null) return;
                // ACTION_DIAL opens the dialer with the seller number filled in but places no
                // call, so no call permission is needed; the number is appended to "tel:" exactly
                // as it comes from the server.
                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                phoneIntent.setData(Uri.parse("tel:" + mGroupDetailBean.getStore_info().getSeller_phone()));
                startActivity(phoneIntent);
            }
        });

        // Needs only mOrderId, so unlike the store handlers it works even before the detail has
        // loaded.
        mViewBind.tvSqTk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(GroupApplyRefundActivity.class,"orderId",mOrderId);
            }
        });

        // Both arrows derive the target from mCodePos: on the first page mCodePos is 1, so the
        // left arrow passes 0 and the right arrow passes 2 to setCurrentItem.
        mViewBind.ivLeft.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.banner.setCurrentItem(mCodePos-1);
            }
        });

        // mCodePos itself is not changed here; it is updated only when the banner reports the new
        // selection.
        mViewBind.ivRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.banner.setCurrentItem(mCodePos+1);
            }
        });

        // Tapping the store address opens a bottom dialog from dialog_check_dh whose buttons pick
        // one of two navigation apps or cancel; the destination comes from the store latitude,
        // longitude and name in mGroupDetailBean.
        mViewBind.tvDpDz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mGroupDetailBean == null) return;
                final LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog,
                        R.style.BottomDialog_Animation, R.layout.dialog_check_dh, true,
                        true, 0.5f, 0, 0);
                dialog.show();
                // Dispatches on the clicked view id; each branch dismisses the dialog first, so it
                // closes even when no app can be launched.
                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        switch (view.getId()) {
                            case R.id.but_bd://百度地图
                                dialog.dismiss();
                                // Checks the network first, then that the app's package is
                                // installed; failing either shows a toast instead of launching
                                // anything.
                                if (NetUtils.isConnected()) {
                                    if (SubUtils.isInstalled(mContext, "com.baidu.BaiduMap")) {
                                        Intent i2 = new Intent();
                                        // The URI carries the destination as latitude then
                                        // longitude, the store name, driving mode and this app's
                                        // package as source. For example latitude 30.5, longitude
                                        // 114.3 and name A give
                                        // destination=latlng:30.5,114.3|name:A&mode=driving&src=
                                        // followed by the package name.
                                        i2.setData(Uri.parse("baidumap://map/direction?destination=latlng:" +
                                                mGroupDetailBean.getStore_info().getStore_latitude() + "," +
                                                mGroupDetailBean.getStore_info().getStore_longitude() +
                                                "|name:" + mGroupDetailBean.getStore_info().getStore_name() +
                                                "&mode=driving&" +
                                                "src=" + getPackageName()));
                                        startActivity(i2);
                                    } else {
                                        XToast.showToast("请先安装百度地图客户端");
                                    }
                                } else {
                                    XToast.showToast("网络异常,请检查您的网络");
                                }
                                break;
                            case R.id.but_gd://高德地图
                                dialog.dismiss();
                                if (NetUtils.isConnected()) {
                                    if (SubUtils.isInstalled(mContext, "com.autonavi.minimap")) {
                                        // The URI is built by OpenLocalMapUtil from the
                                        // stringified coordinates and the store name, with the
                                        // other text arguments left empty.
                                        String uriString = OpenLocalMapUtil.getGdMapUri("lanvedex", "", "",
                                                "", String.valueOf(mGroupDetailBean.getStore_info().getStore_latitude()),
                                                String.valueOf(mGroupDetailBean.getStore_info().getStore_longitude()),
                                                mGroupDetailBean.getStore_info().getStore_name());
                                        Intent intent = new Intent("android.intent.action.VIEW");
                                        // setPackage limits resolution of this Intent to the
                                        // installed app's package, so no other app handles the
                                        // URI.
                                        intent.setPackage("com.autonavi.minimap");
                                        intent.setData(Uri.parse(uriString));
                                        startActivity(intent);
                                    } else {
                                        // When the app is missing, this branch does not show a
                                        // toast; it launches a plain ACTION_VIEW on a web address,
                                        // so the system picks a browser or other handler.
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri localUri = Uri.parse("http://daohang.amap.com/index.php?CustomID=YOUR_CUSTOM_ID");
                                        intent.setData(localUri);
                                        startActivity(intent);
                                    }
                                } else {
                                    XToast.showToast("网络异常,请检查您的网络");
                                }
                                break;
                            // Cancel only dismisses the dialog.
                            case R.id.cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads one order and renders it. The loading dialog is shown here and hidden at the start of
     * both onSuccess and onFailed.
     */
    private void getOrderDet() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        // The request map has two keys: the stored user token as access_token and the current
        // order id as order_id.
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.home_group_order_detail, map, 1, new MyHttpCallback<GroupDetailBean>() {
            @Override
            public void onSuccess(GroupDetailBean groupDetailBean) {
                hideDialog();
                // Stored before the views are filled, so the click handlers can use it as soon as
                // this callback runs.
                mGroupDetailBean = groupDetailBean;
                mViewBind.tvGroupName.setText(groupDetailBean.getGoods_name());
                mViewBind.tvTgPrice.setText(groupDetailBean.getPrice());
                IHelper.ob().load(
                        ImgC.New(mContext).error(R.mipmap.icon_tg_list_mr)
                                .placeholder(R.mipmap.icon_tg_list_mr)
                                .url(groupDetailBean.getGoods_img()).view(mViewBind.ivPic));
                mViewBind.tvTgName.setText(groupDetailBean.getGoods_name());
                // The unit price is shown bare in tvTgPrice and with a "¥" prefix here, and the
                // count with an "x" prefix.
                mViewBind.tvPriceDj.setText("¥"+groupDetailBean.getPrice());
                mViewBind.tvTgSl.setText("x"+groupDetailBean.getCount());
                mViewBind.tvOrderBh.setText(groupDetailBean.getOrder_code());
                mViewBind.tvXdSj.setText(DateUtils.timeStampToStr1(groupDetailBean.getAdd_time1()));
                mViewBind.tvZfFs.setText(groupDetailBean.getPayment_code());
                mViewBind.tvZj.setText(groupDetailBean.getOrder_amount());
                long verification_time = groupDetailBean.getVerification_time();
                // The consumption time is formatted even when it is 0, but its row is then hidden,
                // so only a non-zero timestamp is visible.
                mViewBind.tvXfSj.setText(DateUtils.timeStampToStr1(groupDetailBean.getVerification_time()));
                if (verification_time == 0){
                    mViewBind.llSyTime.setVisibility(View.GONE);
                }else{
                    mViewBind.llSyTime.setVisibility(View.VISIBLE);
                }
                // One entry per voucher; it feeds the count label, the QR list, the voucher
                // adapter and the click handler. size() is called on it directly, so the response
                // must include it.
                List<GroupDetailBean.orderDetailBean> order_detail = groupDetailBean.getOrder_detail();
                // The count covers every voucher whatever its state, while the QR banner below
                // shows only vouchers in state "1".
                mViewBind.tvNumber.setText("共"+order_detail.size()+"张");
                mViewBind.tvDqSj.setText(groupDetailBean.getValidity_end()+"到期");
                //显示申请退款按钮
                if (groupDetailBean.getIs_refund().equals("1")){
                    // The refund button shows only when is_refund is exactly "1"; any other value
                    // hides it.
                    mViewBind.tvSqTk.setVisibility(View.VISIBLE);
                }else{
                    mViewBind.tvSqTk.setVisibility(View.GONE);
                }
                //显示二维码/核销码
                if (groupDetailBean.getState() == 0 || groupDetailBean.getState() == 6 ||
                        groupDetailBean.getState() == 5 || groupDetailBean.getState() == 2){
                    // Order states 0, 2, 5 and 6 hide the code section; any other state shows it
                    // only when there is at least one voucher.
                    mViewBind.lineCode.setVisibility(View.GONE);
                }else{
                    if (order_detail.size() > 0) {
                        mViewBind.lineCode.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.lineCode.setVisibility(View.GONE);
                    }
                }

                //二维码
                final List<String> arrayList = new ArrayList<>();
                // Collects QR image URLs only from vouchers in state "1", in list order; vouchers
                // in states "2", "3" and "4" contribute none.
                for (int i = 0; i < order_detail.size(); i++){
                    if (order_detail.get(i).getState().equals("1")){
                        arrayList.add(order_detail.get(i).getErweima_url());
                    }
                }
               // 设置Banner
                if (arrayList.size() > 1) {
                    // With two or more codes both arrows show; otherwise they are INVISIBLE,
                    // which, unlike GONE, keeps their space in the layout.
                    mViewBind.ivLeft.setVisibility(View.VISIBLE);
                    mViewBind.ivRight.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.ivLeft.setVisibility(View.INVISIBLE);
                    mViewBind.ivRight.setVisibility(View.INVISIBLE);
                }
                if (arrayList.size() <= 0){
                    // Hidden when no voucher is in state "1".
                    mViewBind.lineCodeInfo.setVisibility(View.GONE);
                }

                // Each banner page loads one QR URL with Glide into the holder's image view.
                // Auto-looping and user swipes are both turned off below, so pages change only
                // through the arrow buttons.
                mViewBind.banner.setAdapter(new BannerImageAdapter<String>(arrayList) {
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
                        // Converts the zero-based page position to one-based, e.g. position 2
                        // gives mCodePos 3.
                        mCodePos = position+1;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                }).setLoopTime(6000).isAutoLoop(false).setUserInputEnabled(false);

                //核销码列表
                CommonAdapter<GroupDetailBean.orderDetailBean> commonAdapter = new CommonAdapter<GroupDetailBean.orderDetailBean>
                        (mContext,R.layout.item_group_code_details,order_detail) {
                    @Override
                    protected void convert(ViewHolder viewHolder, GroupDetailBean.orderDetailBean item, int position) {
                        // The code is passed through StringUtils.formatWithSpaces before it is
                        // shown.
                        viewHolder.setText(R.id.tv_tg_code, StringUtils.formatWithSpaces(item.getVerification_code()));
                        TextView textView =  viewHolder.getView(R.id.tv_tg_code);
                        // ANDing with the inverted flag removes only the strike-through bit and
                        // keeps the other paint flags.
                        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        String state = item.getState();
                        // The voucher states are "1" unused, "2" used, "3" refund in progress and
                        // "4" refunded. Any other value leaves the rest of the row as it was last bound.
                        switch (state){
                            case "1":
                                // An unused voucher with no refund id shows the pending label and
                                // hides the arrow. With a refund id it shows the rejected label in
                                // red and the arrow, since that row opens refund details on tap.
                                if (TextUtils.isEmpty(item.getRefund_id()) || item.getRefund_id().equals("0")){
                                    viewHolder.setText(R.id.tv_state,"待使用");
                                    viewHolder.setTextColor(R.id.tv_state,Color.parseColor("#151B33"));
                                    viewHolder.setTextColor(R.id.tv_tg_code,Color.parseColor("#151B33"));
                                    viewHolder.setVisible(R.id.iv_jt,false);
                                }else{
                                    viewHolder.setText(R.id.tv_state,"已驳回");
                                    viewHolder.setTextColor(R.id.tv_state, Color.parseColor("#ED2E07"));
                                    viewHolder.setTextColor(R.id.tv_tg_code,Color.parseColor("#151B33"));
                                    viewHolder.setVisible(R.id.iv_jt,true);
                                }
                                break;
                            case "2":
                                // Used vouchers are greyed in both the state label and the code,
                                // and get no arrow because tapping them does nothing.
                                viewHolder.setText(R.id.tv_state,"已使用");
                                viewHolder.setTextColor(R.id.tv_state,Color.parseColor("#8A8A8E"));
                                viewHolder.setTextColor(R.id.tv_tg_code,Color.parseColor("#8A8A8E"));
                                // Strike-through is added to the existing paint flags. It is
                                // cleared before each bind, since the row view is recycled.
                                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                viewHolder.setVisible(R.id.iv_jt,false);
                                break;
                            case "3":
                                // Refunding and refunded rows differ only in the label; both show
                                // the arrow, matching the click handler, which opens refund
                                // details for states "3" and "4".
                                viewHolder.setText(R.id.tv_state,"退款中");
                                viewHolder.setTextColor(R.id.tv_state, Color.parseColor("#ED2E07"));
                                viewHolder.setTextColor(R.id.tv_tg_code,Color.parseColor("#151B33"));
                                viewHolder.setVisible(R.id.iv_jt,true);
                                break;
                            case "4":
                                viewHolder.setText(R.id.tv_state,"已退款");
                                viewHolder.setTextColor(R.id.tv_state,Color.parseColor("#ED2E07"));
                                viewHolder.setTextColor(R.id.tv_tg_code,Color.parseColor("#151B33"));
                                viewHolder.setVisible(R.id.iv_jt,true);
                                break;
                        }
                    }
                };
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
                linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
                // A vertical linear layout manager is set before the adapter so the voucher rows
                // stack top to bottom.
                mViewBind.rvHxm.setLayoutManager(linearLayoutManager1);
                mViewBind.rvHxm.setAdapter(commonAdapter);
                // Reads the same order_detail list the adapter binds, by adapter position. A tap
                // opens GroupRefundDetailsActivity with the refund id and verification code only
                // for rows that show the arrow; other states do nothing.
                commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        switch (order_detail.get(position).getState()){
                            case "1":
                                // As in the bind code above, an empty or "0" refund id means no
                                // refund was ever asked for.
                                if (!TextUtils.isEmpty(order_detail.get(position).getRefund_id()) && !order_detail.get(position).getRefund_id().equals("0")){
                                    startActivity(GroupRefundDetailsActivity.class,"refundId",
                                            order_detail.get(position).getRefund_id(),
                                            "verificationCode",
                                            order_detail.get(position).getVerification_code());
                                }
                                break;
                            case "3":
                            case "4":
                                startActivity(GroupRefundDetailsActivity.class,"refundId",
                                        order_detail.get(position).getRefund_id(),
                                        "verificationCode",
                                        order_detail.get(position).getVerification_code());
                                break;
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        // Returning false leaves long presses unconsumed.
                        return false;
                    }
                });
               // 店铺信息
                mViewBind.tvDpName.setText(groupDetailBean.getStore_info().getStore_name());
                // The address view doubles as the navigation trigger wired in setOnClick.
                mViewBind.tvDpDz.setText(groupDetailBean.getStore_info().getStore_address());
               // 套餐内容
                if (groupDetailBean.getPackage_info().size() <= 0){
                    // The package section is hidden when the package list is empty; the adapter
                    // below is still attached.
                    mViewBind.lineTcNr.setVisibility(View.GONE);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                mViewBind.rvTcInfo.setLayoutManager(linearLayoutManager);
                // Each package row shows its category name and a nested list of its goods.
                CommonAdapter<GroupPackageBean> commonAdapters = new CommonAdapter<GroupPackageBean>(mContext,R.layout.adapter_group_package_det,
                        groupDetailBean.getPackage_info()) {
                    @Override
                    protected void convert(ViewHolder viewHolder, GroupPackageBean item, int position) {
                        viewHolder.setText(R.id.tv_tc_name,item.getGoods_cate());
                        // The child layout manager and adapter are built anew on every bind of a
                        // package row, so a recycled row does not keep the previous package's
                        // goods.
                        RecyclerView rv_tc_nr = viewHolder.getView(R.id.rv_tc_nr);
                        LinearLayoutManager llm = new LinearLayoutManager(mContext);
                        llm.setOrientation(RecyclerView.VERTICAL);
                        rv_tc_nr.setLayoutManager(llm);
                        // The child list is looked up by the outer position, the same entry as
                        // item.
                        CommonAdapter<GroupPackageBean.GroupGoodsInfo> adapter = new CommonAdapter
                                <GroupPackageBean.GroupGoodsInfo>(mContext,R.layout.adapter_group_pachage_det_child,
                                groupDetailBean.getPackage_info().get(position).getGoods_info()) {
                            @Override
                            protected void convert(ViewHolder viewHolder, GroupPackageBean.GroupGoodsInfo item1, int positions) {
                                viewHolder.setText(R.id.tv_sp_mc,item1.getGoods_name());
                                viewHolder.setText(R.id.tv_dw,"("+item1.getUnit()+")");
                                viewHolder.setText(R.id.tv_sp_jg,"￥"+item1.getPrice());
                                viewHolder.setText(R.id.tv_sp_sl,"(x"+item1.getNum()+")");
                                // The divider under a goods row is hidden only for the last item:
                                // with three goods, positions 0 and 1 show vw_line and position 2
                                // hides it.
                                if (positions == groupDetailBean.getPackage_info().get(position).
                                        getGoods_info().size() - 1){
                                    viewHolder.setVisible(R.id.vw_line,false);
                                }else{
                                    viewHolder.setVisible(R.id.vw_line,true);
                                }
                            }
                        };
                        rv_tc_nr.setAdapter(adapter);
                    }
                };
                mViewBind.rvTcInfo.setAdapter(commonAdapters);

                // Start and end of validity are joined with "至".
                mViewBind.tvYxq.setText(groupDetailBean.getValidity_start() + "至" +
                        groupDetailBean.getValidity_end());

                String timeSlotType = groupDetailBean.getTime_slot_type();
                List<GroupDetailBean.TimeSlotBean> time_slot = groupDetailBean.getTime_slot();
                // Time slot type "0" gets the fixed all-day text; with the literal first, a null
                // type goes to the else branch instead of throwing.
                if ("0".equals(timeSlotType)){
                    mViewBind.tvSyTime.setText("24小时皆可用");
                }else{
                    // Each slot ends with ";" and the last one is cut off. For example, two slots
                    // give "09:00~12:00;14:00~18:00". The cut is skipped when the list is empty.
                    StringBuffer times = new StringBuffer();
                    for (int i = 0; i < time_slot.size(); i++) {
                        times.append(time_slot.get(i).getStart() +
                                "~" + time_slot.get(i).getEnd() + ";");
                    }
                    if (times.length() > 0) {
                        times.deleteCharAt(times.length() - 1);
                    }
                    mViewBind.tvSyTime.setText(times.toString());
                }

                // When available is "0", both the date and weekday rows get their all-available
                // texts, and neither the special days nor the excluded weekdays are read.
                if ("0".equals(groupDetailBean.getAvailable())){
                    mViewBind.tvBkyRq.setText("所有日期皆可用");
                    mViewBind.tvBkyWeek.setText("所有星期皆可用");
                }else{
                    List<GroupDetailBean.SpecialDayBean> special_day = groupDetailBean.getSpecial_day();
                    if (special_day.size() == 0){
                        mViewBind.tvBkyRq.setText("所有日期皆可用");
                    }else{
                        StringBuffer days = new StringBuffer();
                        // Each range is written as start, "至", end and a trailing "、", and the
                        // final "、" is dropped: ranges (A, B) and (C, D) give "A至B、C至D". The size
                        // check above keeps deleteCharAt from running on an empty buffer.
                        for (int i = 0; i < special_day.size(); i++) {
                            days.append(special_day.get(i).getStart_days() + "至" +
                                    special_day.get(i).getEnd_days() + "、");
                        }
                        days.deleteCharAt(days.length() - 1);
                        mViewBind.tvBkyRq.setText(days.toString());
                    }

                    String unavailable_date = groupDetailBean.getUnavailable_date();
                    // Both an empty value and the literal string "null" count as no excluded
                    // weekdays; otherwise the text from getUnavailable_date_text is shown rather
                    // than the raw value.
                    if (TextUtils.isEmpty(unavailable_date) || "null".equals(unavailable_date)){
                        mViewBind.tvBkyWeek.setText("所有星期皆可用");
                    }else{
                        mViewBind.tvBkyWeek.setText(groupDetailBean.getUnavailable_date_text());
                    }
                }

                // "0" means no booking is needed; any other value, null included, shows the
                // server's reservation text and the booking-needed label.
                if ("0".equals(groupDetailBean.getIs_reservation())){
                    mViewBind.tvIsYy.setText("无需预约");
                    mViewBind.tvYy.setText("免预约");
                }else{
                    mViewBind.tvIsYy.setText(groupDetailBean.getReservation());
                    mViewBind.tvYy.setText("需预约");
                }

                String limitUseType = groupDetailBean.getLimit_use_type();
                // Type "0" is unlimited, "1" puts getLimit_use_num into a per-voucher people
                // limit, and "2" puts getLimit_use_desk into a per-table voucher limit; any other
                // type leaves tvXySl unchanged.
                if ("0".equals(limitUseType)){
                    mViewBind.tvXySl.setText("不限");
                }else if ("1".equals(limitUseType)){
                    String limitUseNum = groupDetailBean.getLimit_use_num();
                    mViewBind.tvXySl.setText("每张券限"+limitUseNum+"人使用");
                }else if ("2".equals(limitUseType)){
                    String limitUseDesk = groupDetailBean.getLimit_use_desk();
                    mViewBind.tvXySl.setText("每桌限用"+limitUseDesk+"张");
                }

                // The remark block shows the remarks, and only when they are not empty.
                mViewBind.tvRemark.setText(groupDetailBean.getRemarks());
                if (TextUtils.isEmpty(groupDetailBean.getRemarks())){
                    mViewBind.lineRemark.setVisibility(View.GONE);
                }else{
                    mViewBind.lineRemark.setVisibility(View.VISIBLE);
                }

            }
            @Override
            public void onFailed(String s) {
                // After the base handling only the loading dialog is closed; the screen and
                // mGroupDetailBean keep whatever the last successful load set.
                super.onFailed(s);
                hideDialog();
            }
        });
    }
}
