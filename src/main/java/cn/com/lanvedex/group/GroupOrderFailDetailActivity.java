/*
 * Shows the details of a group-buy order whose group failed, and links to the store, its phone
 * number, map navigation, the group list and the group's status. initActivity reads the order id,
 * wires every click handler and the scroll listener, then starts the detail request. When that
 * request succeeds, its callback stores the response in mGroupDetailBean and fills every view from
 * it. The store, phone, navigation and group-status handlers read that shared field, so they do
 * nothing until the request has succeeded.
 */
package cn.com.lanvedex.group;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.group.GroupDetailBean;
import cn.com.lanvedex.bean.group.GroupPackageBean;
import cn.com.lanvedex.databinding.ActivityGroupOrderFailDetailBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.module.takeout.utils.OpenLocalMapUtil;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.SubUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.tools.DateUtils;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * 拼团失败
 */
public class GroupOrderFailDetailActivity extends BaseActivity<ActivityGroupOrderFailDetailBinding> {

    /**
     * Read from the "orderId" intent extra and sent as order_id in the detail request; it is null
     * if the launching screen did not put that extra.
     */
    private String mOrderId;
    /**
     * Stays null until the detail request succeeds, and stays null after a failed load.
     */
    private GroupDetailBean mGroupDetailBean;

    @Override
    protected ActivityGroupOrderFailDetailBinding getViewBinding() {
        return ActivityGroupOrderFailDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The id is read before getOrderDet is called, because that request sends it.
        mOrderId = getIntent().getStringExtra("orderId");
        // Handlers are attached before the request starts, so a tap can arrive before data exists;
        // the null checks inside the handlers cover that gap.
        setOnClick();
        initScrollView();
        getOrderDet();
    }

    private void setOnClick() {
        // Both title bars finish the screen from their left button. The scroll listener fades
        // titleBar in and out, so whichever bar is visible still offers a way back.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.titleBar2.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.tvJrDp.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // mGroupDetailBean is set only when the detail request succeeds. This handler, and
                // those below that read it, do nothing if tapped before that or after a failed load.
                if (mGroupDetailBean == null) return;
                // Opens the store page, passing the store id from the loaded order under the key
                // "storeId".
                startActivity(StoreDetailsActivity.class, "storeId", mGroupDetailBean.getStore_info().getStore_id());
            }
        });
        mViewBind.ivDpPhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mGroupDetailBean == null) return;
                // ACTION_DIAL only opens the dialer with the store's phone number filled in; the
                // user still has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mGroupDetailBean.getStore_info().getSeller_phone()));
                startActivity(intent);
            }
        });
        mViewBind.tvCkList.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This target needs no order data, so unlike its neighbours it has no null check.
                startActivity(GroupHomeActivity.class);
            }
        });
        mViewBind.tvZlYd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mGroupDetailBean == null) return;
                // Queries the group's status first; getGroupStatus opens the group details screen
                // only if that query succeeds.
                getGroupStatus(mGroupDetailBean.getGroup_id());
            }
        });
        mViewBind.tvDpDz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //打开导航
                if (mGroupDetailBean == null) return;
                // A bottom-sheet dialog with two map-app buttons and a cancel button. The click
                // listener is attached after show(), and each branch dismisses the dialog before
                // acting.
                LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation, R.layout.dialog_check_dh, true, true, 0.5f, 0f, 0f);
                dialog.show();
                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View v) {
                        int id = v.getId();
                        if (id == R.id.but_bd) {
                            dialog.dismiss();
                            // The network is checked first and then whether the map app's package
                            // is installed; each failure shows its own toast instead of launching
                            // anything.
                            if (NetUtils.isConnected()) {
                                if (SubUtils.isInstalled(mContext, "com.baidu.BaiduMap")) {
                                    Intent bdIntent = new Intent();
                                    // The deep link passes the store's latitude and longitude as
                                    // the destination, the store name as the label, driving mode,
                                    // and this app's package name as the source.
                                    bdIntent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + mGroupDetailBean.getStore_info().getStore_latitude() + "," + mGroupDetailBean.getStore_info().getStore_longitude() + "|name:" + mGroupDetailBean.getStore_info().getStore_name() + "&mode=driving&src=" + getPackageName()));
                                    startActivity(bdIntent);
                                } else {
                                    XToast.showToast("请先安装百度地图客户端");
                                }
                            } else {
                                XToast.showToast("网络异常,请检查您的网络");
                            }
                        } else if (id == R.id.but_gd) {
                            dialog.dismiss();
                            if (NetUtils.isConnected()) {
                                if (SubUtils.isInstalled(mContext, "com.autonavi.minimap")) {
                                    String uriString = OpenLocalMapUtil.getGdMapUri("lanvedex", "", "", "",
                                            String.valueOf(mGroupDetailBean.getStore_info().getStore_latitude()), String.valueOf(mGroupDetailBean.getStore_info().getStore_longitude()), mGroupDetailBean.getStore_info().getStore_name());
                                    // setPackage restricts the VIEW intent to the installed map
                                    // app, so no chooser appears and other apps cannot handle it.
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setPackage("com.autonavi.minimap");
                                    intent.setData(Uri.parse(uriString));
                                    startActivity(intent);
                                } else {//去下载高德地图
                                    // When that map app is not installed, the fixed web address is
                                    // opened with a plain VIEW intent, which goes to whatever app
                                    // handles web links.
                                    Intent intentgaode = new Intent();
                                    intentgaode.setAction("android.intent.action.VIEW");
                                    Uri url = Uri.parse("http://daohang.amap.com/index.php?CustomID=C021100012798");
                                    intentgaode.setData(url);
                                    startActivity(intentgaode);
                                }
                            } else {
                                XToast.showToast("网络异常,请检查您的网络");
                            }
                        } else if (id == R.id.cancel) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    private void initScrollView() {
        // At the very top of the scroll (scrollY <= 0), titleBar is hidden, the picture header
        // becomes fully opaque, and the transparent status-bar style is applied again.
        mViewBind.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int barTop = mViewBind.banner2.getHeight() / 2 + 20;
                if (scrollY <= 0) {
                    mViewBind.titleBar.setAlpha(0);
                    mViewBind.rlPic.setAlpha(1f);
                    initImmersionBar();
                }
            }
        });
    }


    //查看拼团状态
    public void getGroupStatus(String groupId) {
        // This request sends the client token, while the detail request sends the user token.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("group_id", groupId);
        // onSuccess ignores the returned Result and only navigates; failures fall back to
        // HttpCallback's default handling.
        HttpHelper.ob().post(SrvUrl.home_group_status, map, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                Intent intent = new Intent(mContext, GroupDetailsActivity.class);
                // groupId is the method parameter captured by the callback; the response does not
                // supply it.
                intent.putExtra("groupId", groupId);
                startActivity(intent);
            }
        });
    }

    //获取订单的详情面的接口
    private void getOrderDet() {
        // The progress dialog shown here is hidden in both onSuccess and onFailed.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.home_group_order_detail, map, 1, new MyHttpCallback<GroupDetailBean>() {
            @Override
            public void onSuccess(GroupDetailBean bean) {
                hideDialog();
                // The bean is stored before the views are filled, which enables the click
                // handlers.
                mGroupDetailBean = bean;
                mViewBind.tvGroupName.setText(bean.getGoods_name());
                mViewBind.tvTgPrice.setText(bean.getPrice());
                IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.icon_tg_list_mr).placeholder(R.mipmap.icon_tg_list_mr).url(bean.getGoods_img()).view(mViewBind.ivPic));

                mViewBind.tvTgName.setText(bean.getGoods_name());
                mViewBind.tvPriceDj.setText("¥" + bean.getPrice());
                mViewBind.tvTgSl.setText("x" + bean.getCount());
                mViewBind.tvOrderBh.setText(bean.getOrder_code());
                // add_time1 and verification_time are timestamps formatted by
                // DateUtils.timeStampToStr1.
                mViewBind.tvXdSj.setText(DateUtils.timeStampToStr1(bean.getAdd_time1()));
                mViewBind.tvZfFs.setText(bean.getPayment_code());
                mViewBind.tvZj.setText(bean.getOrder_amount());
                mViewBind.tvQxState.setText("订单" + bean.getState_text());
                long verification_time = bean.getVerification_time();
                mViewBind.tvXfSj.setText(DateUtils.timeStampToStr1(bean.getVerification_time()));
                // A verification time of 0 hides the use-time row, even though its text was
                // already set on the line above.
                if (verification_time == 0){
                    mViewBind.llSyTime.setVisibility(View.GONE);
                }else {
                    mViewBind.llSyTime.setVisibility(View.VISIBLE);
                }
                mViewBind.tvDpName.setText(bean.getStore_info().getStore_name());
                mViewBind.tvDpDz.setText(bean.getStore_info().getStore_address());
                // An empty package list hides the package section. Nothing here sets it back to
                // visible, so the layout's default applies otherwise.
                if (bean.getPackage_info().size()<=0){
                    mViewBind.lineTcNr.setVisibility(View.GONE);
                }
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.VERTICAL);
                mViewBind.rvTcInfo.setLayoutManager(manager);
                // A two-level list: each outer row is a package category, and each row holds a
                // nested RecyclerView listing that category's goods.
                CommonAdapter adapter = new CommonAdapter<GroupPackageBean>(mContext, R.layout.adapter_group_package_det, bean.getPackage_info()) {
                    @Override
                    protected void convert(ViewHolder holder, GroupPackageBean groupPackageBean, int position) {
                        holder.setText(R.id.tv_tc_name, groupPackageBean.getGoods_cate());
                        //套餐类内容
                        RecyclerView rvTCInfo = holder.getView(R.id.rv_tc_nr);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(RecyclerView.VERTICAL);
                        rvTCInfo.setLayoutManager(manager);
                        // bean.getPackage_info().get(position) is the same item as
                        // groupPackageBean, so the inner list is that category's goods.
                        CommonAdapter adapter = new CommonAdapter<GroupPackageBean.GroupGoodsInfo>(mContext, R.layout.adapter_group_pachage_det_child, bean.getPackage_info().get(position).getGoods_info()) {
                            @Override
                            protected void convert(ViewHolder holder, GroupPackageBean.GroupGoodsInfo groupGoodsInfo, int positions) {
                                holder.setText(R.id.tv_sp_mc, groupGoodsInfo.getGoods_name());
                                holder.setText(R.id.tv_dw, "(" + groupGoodsInfo.getUnit() + ")");
                                holder.setText(R.id.tv_sp_jg, "￥" + groupGoodsInfo.getPrice());
                                holder.setText(R.id.tv_sp_sl, "(x" + groupGoodsInfo.getNum() + ")");
                                // The divider is hidden under the last goods row only. For
                                // example, with 3 goods, positions 0 and 1 show the line and
                                // position 2 hides it.
                                if (positions == bean.getPackage_info().get(position).getGoods_info().size() - 1) {
                                    holder.setVisible(R.id.vw_line, false);
                                } else {
                                    holder.setVisible(R.id.vw_line, true);
                                }
                            }
                        };
                        rvTCInfo.setAdapter(adapter);
                    }
                };
                mViewBind.rvTcInfo.setAdapter(adapter);
                //处理有效期限
                mViewBind.tvYxq.setText(bean.getValidity_start() + "至" + bean.getValidity_end());
                //适用时间
                String time_slot_type = bean.getTime_slot_type();
                List<GroupDetailBean.TimeSlotBean> time_slot = bean.getTime_slot();
                // A time_slot_type of "0" means the order can be used at any hour; any other value
                // lists the slots.
                if ("0".equals(time_slot_type)) {
                    mViewBind.tvSyTime.setText("24小时皆可用");
                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < time_slot.size(); i++) {
                        stringBuffer.append(time_slot.get(i).getStart() + "~" + time_slot.get(i).getEnd() + ";");
                    }
                    // Each slot appends "start~end;", so this drops the final ";" and joins the
                    // slots with ";". Example: slots 09:00–11:00 and 14:00–17:00 give
                    // "09:00~11:00;14:00~17:00". If time_slot_type is not "0" and the list is
                    // empty, the buffer is empty and the cut is skipped.
                    if (stringBuffer.length() > 0) {
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    }
                    mViewBind.tvSyTime.setText(stringBuffer.toString());
                }

                //不可用日期
                if ("0".equals(bean.getAvailable())) {
                    mViewBind.tvBkyRq.setText("所有日期皆可用");
                    mViewBind.tvBkyWeek.setText("所有星期皆可用");
                } else {
                    List<GroupDetailBean.SpecialDayBean> special_day = bean.getSpecial_day();
                    if (special_day.size() == 0) {
                        mViewBind.tvBkyRq.setText("所有日期皆可用");
                    } else {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < special_day.size(); i++) {
                            stringBuffer.append(special_day.get(i).getStart_days() + "至" + special_day.get(i).getEnd_days() + "、");
                        }
                        // The list is non-empty here, so the buffer ends with "、" and dropping
                        // that character joins the ranges. For example, two ranges give "A至B、C至D".
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                        mViewBind.tvBkyRq.setText(stringBuffer.toString());
                    }
                    String unavailable_date = bean.getUnavailable_date();
                    // The literal string "null" counts as empty here, as well as null and "", and
                    // all three show that every weekday is usable.
                    if (TextUtils.isEmpty(unavailable_date) || "null".equals(unavailable_date)) {
                        mViewBind.tvBkyWeek.setText("所有星期皆可用");
                    } else {
                        mViewBind.tvBkyWeek.setText(bean.getUnavailable_date_text());
                    }
                }
                //预约
                if ("0".equals(bean.getIs_reservation())) {
                    mViewBind.tvIsYy.setText("无需预约");
                    mViewBind.tvYy.setText("免预约");
                } else {
                    mViewBind.tvIsYy.setText(bean.getReservation());
                    mViewBind.tvYy.setText("需预约");
                }

                //限用数量如何展示  0 不限、1- 每张券限多人使用、2- 每桌限用张数
                String limit_use_type = bean.getLimit_use_type();
                // Any limit_use_type other than "0", "1" or "2" leaves tvXySl with its previous
                // text.
                if ("0".equals(limit_use_type)) {
                    mViewBind.tvXySl.setText("不限");
                } else if ("1".equals(limit_use_type)) {
                    String limit_use_num = bean.getLimit_use_num();
                    mViewBind.tvXySl.setText("每张券限" + limit_use_num + "人使用");
                } else if ("2".equals(limit_use_type)) {
                    String limit_use_desk = bean.getLimit_use_desk();
                    mViewBind.tvXySl.setText("每桌限用" + limit_use_desk + "张");
                }

                // The remark row is shown only when remarks is non-empty.
                mViewBind.tvRemark.setText(bean.getRemarks());
                if (TextUtils.isEmpty(bean.getRemarks())) {
                    mViewBind.lineRemark.setVisibility(View.GONE);
                } else {
                    mViewBind.lineRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                // super.onFailed keeps the base callback's failure handling before the progress
                // dialog is hidden; the views are left unfilled.
                super.onFailed(msg);
                hideDialog();
            }
        });
    }

    /**
     * Makes the status and navigation bars transparent with dark icons and lets content draw
     * beneath them. The scroll listener calls this again when the view returns to the top.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentNavigationBar()//透明导航栏
                .statusBarColor(R.color.transparent)     //状态栏颜色
                .statusBarDarkFont(true)//状态栏字体是深色
                .navigationBarDarkIcon(true)//导航栏图标是深色
                .fullScreen(false)
                .init();
    }

    protected void initImmersionBar2() {
        // An alternative bar style: opaque bars in the appbar colour, with fitsSystemWindows true
        // so content is laid out below them.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.appbar)
                .statusBarColor(R.color.appbar)
                .fitsSystemWindows(true)
                .init();
    }

}
