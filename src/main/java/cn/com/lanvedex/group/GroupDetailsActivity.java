/*
 * Shows one group-buy deal and its sibling deals from the same store, and lets the user call the
 * store, get directions, read reviews and start an order. initActivity reads the deal id from the
 * intent, wires every click handler, then requests the details with type 1. The success callback
 * stores the response in mDetailBean, starts the review request and fills the banner, deal
 * selector, prices, package contents, usage rules and store block. Picking another deal, from the
 * horizontal list or the bottom sheet, sets mGroupId and checkPos and repeats the request with
 * type 2, which keeps the deal list from the first load. The buy button needs a logged-in user and
 * a successful price check before it opens the order screen.
 */
package cn.com.lanvedex.group;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.group.GroupCalculatePriceBean;
import cn.com.lanvedex.bean.group.GroupDetailBean;
import cn.com.lanvedex.bean.group.GroupEvaluationBean;
import cn.com.lanvedex.bean.group.GroupListBean;
import cn.com.lanvedex.bean.group.GroupPackageBean;
import cn.com.lanvedex.bean.group.GroupSubmitInfoBean;
import cn.com.lanvedex.databinding.ActivityGroupDetailsBinding;
import cn.com.lanvedex.hotel.calendar.CalendarDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.module.takeout.utils.OpenLocalMapUtil;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.SubUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupDetailsActivity extends BaseActivity<ActivityGroupDetailsBinding> {
    /**
     * Sent as group_id to the detail request; starts as the "groupId" intent extra and is replaced
     * by the id of whichever deal the user picks.
     */
    private String mGroupId;
    /**
     * Last successful detail response, null until the first request succeeds; the click handlers,
     * calculatePrice and getEvaluateInfo all read it.
     */
    private GroupDetailBean mDetailBean;
    /**
     * Index into mListBeans of the deal on screen; it is the one entry marked checked and the one
     * scrolled to the centre. It starts at 0, so the first entry is marked after the first load.
     */
    private int checkPos = 0;
    /**
     * Type passed to the latest getGroupDet call: 1 for the first load, which takes the deal list
     * from the response, 2 for a reload after a pick, which keeps the existing list. The bottom
     * sheet reads it as well.
     */
    private int dataType;
    /**
     * Backs both the horizontal selector and the bottom sheet; it is replaced only when the load
     * type is 1, so positions stored in checkPos keep pointing at the same entries across reloads.
     */
    private List<GroupListBean> mListBeans = new ArrayList<>();

    @Override
    protected ActivityGroupDetailsBinding getViewBinding() {
        return ActivityGroupDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // A missing extra leaves mGroupId null for the first request.
        mGroupId = getIntent().getStringExtra("groupId");
        // Listeners are wired before the request, so a tap can arrive while mDetailBean is still
        // null.
        setOnClick();
        // Type 1 makes the success callback take the deal list from this response.
        getGroupDet(1);
    }

    private void setOnClick() {
        //返回
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // The bottom title bar, whose title becomes the deal name after loading, closes the screen
        // the same way as the top one.
        mViewBind.titleBarBottom.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        //拨打商户电话
        mViewBind.ivDpPhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Needs mDetailBean, which is only set when the detail request succeeds. A tap
                // before that does nothing, as do the map and store taps below.
                if (mDetailBean == null) return;
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mDetailBean.getStore_info().getSeller_phone());
                intent.setData(data);
                startActivity(intent);
            }
        });
        //展开团购列表
        mViewBind.rlGd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The bottom sheet is built anew on every tap, so its list, adapter and highlight
                // are recreated from mListBeans and checkPos each time it opens.
                final LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog,
                        R.style.BottomDialog_Animation,
                        R.layout.dialog_group_list_bottom, true, true, 0.5f, 0.0f, 0.0f);
                dialog.show();
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_list);
                LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
                manager1.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(manager1);
                // When the load type is 1 this is the same list as mListBeans, so the loop below
                // clears this flag again before the entry at checkPos is marked.
                mDetailBean.getGroup_list().get(0).setCheck(true);
                // After a reload (type 2) the list from the first load is kept, so checkPos still
                // indexes the entry the user picked.
                if (dataType==1){
                    mListBeans = mDetailBean.getGroup_list();
                }
                // Clearing every flag and then marking checkPos leaves exactly one highlighted
                // entry; with checkPos 2 in a list of five, entries 0, 1, 3 and 4 are false and
                // entry 2 is true.
                for (int i = 0; i < mListBeans.size(); i++) {
                    mListBeans.get(i).setCheck(false);
                }
                //选中当前团购
                mListBeans.get(checkPos).setCheck(true);
                CommonAdapter mAdapter = new CommonAdapter<GroupListBean>(mContext, R.layout.item_group_det_more_info, mListBeans) {
                    @Override
                    protected void convert(ViewHolder holder, GroupListBean url, int position) {
                        RelativeLayout mRlGroupBg = holder.getView(R.id.rl_group_bg);
                        holder.setText(R.id.tv_group_name, url.getGoods_name());
                        holder.setText(R.id.tv_tg_price, url.getPrice());
                        holder.setText(R.id.tv_yj, "¥" + url.getFace_price());
                        TextView yj = holder.getView(R.id.tv_yj);
                        // Draws the original price crossed out next to the group price.
                        yj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ImageView picIV = (ImageView) holder.getView(R.id.iv_pic_tg);
                        // Loads the deal image and falls back to the default list icon when the
                        // load fails.
                        IHelper.ob().load(ImgC.New(mContext)
                                .url(url.getGoods_img())
                                .view(picIV)
                                .error(R.mipmap.icon_tg_list_mr));
                        // The checked entry gets the highlighted background, all others the plain
                        // one.
                        if (url.isCheck()) {
                            mRlGroupBg.setBackgroundResource(R.drawable.bg_shape_ff8684_10);
                        } else {
                            mRlGroupBg.setBackgroundResource(R.drawable.bg_shap_ffffff_10);
                        }
                    }
                };
                recyclerView.setAdapter(mAdapter);
                // A pick closes the sheet, switches mGroupId and checkPos to the tapped entry and
                // reloads with type 2; the new highlight is seen the next time the sheet is built.
                mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        dialog.dismiss();
                        //重新获取团购详情
                        mGroupId = mListBeans.get(position).getId();
                        checkPos = position;
                        getGroupDet(2);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                // Only the close button is handled; other views in the sheet ignore taps here.
                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        if (view.getId() == R.id.iv_qx) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        //调用第三方地图
        mViewBind.tvDpDz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mDetailBean == null) return;
                // Bottom sheet offering the two map apps and a cancel button.
                final LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog,
                        R.style.BottomDialog_Animation,
                        R.layout.dialog_check_dh, true, true,
                        0.5f, 0.0f, 0.0f);
                dialog.show();
                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        int id = view.getId();
                        // Each choice closes the sheet first, then checks the network before
                        // launching anything.
                        if (id == R.id.but_bd) {
                            //调用百度地图
                            dialog.dismiss();
                            if (NetUtils.isConnected()) {
                                if (SubUtils.isInstalled(mContext, "com.baidu.BaiduMap")) {
                                    Intent intent = new Intent();
                                    // The URI carries the store's latitude, longitude and name as
                                    // the driving destination, and this app's package name as the
                                    // source.
                                    intent.setData(Uri.parse("baidumap://map/" +
                                            "direction?destination=latlng:"
                                            + mDetailBean.getStore_info().getStore_latitude()
                                            + "," +
                                            mDetailBean.getStore_info().getStore_longitude() +
                                            "|name:" + mDetailBean.getStore_info().getStore_name() + "&mode=driving&" +
                                            "src=" + getPackageName()));
                                    startActivity(intent);
                                } else {
                                    XToast.showToast("请先安装百度地图客户端");
                                }
                            } else {
                                XToast.showToast("网络异常,请检查您的网络");
                            }
                        } else if (id == R.id.but_gd) {
                            //调用高德地图
                            dialog.dismiss();
                            if (NetUtils.isConnected()) {
                                //判断是否安装高德地图
                                if (SubUtils.isInstalled(mContext, "com.autonavi.minimap")) {
                                    //设置终点经纬度及名称
                                    String uri = OpenLocalMapUtil.getGdMapUri("lanvedex", "", "",
                                            "", String.valueOf(mDetailBean.getStore_info().getStore_latitude()), String.valueOf(mDetailBean.getStore_info().getStore_longitude()), mDetailBean.getStore_info().getStore_name());
                                    Intent intent = new Intent("android.intent.action.VIEW");
                                    // Setting the package sends the intent to that map app alone
                                    // rather than letting the system offer a chooser.
                                    intent.setPackage("com.autonavi.minimap");
                                    intent.setData(Uri.parse(uri));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse("http://daohang.amap.com/index.php?CustomID=C021100012798");
                                    intent.setData(content_url);
                                    startActivity(intent);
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
        //抢购商品
        mViewBind.tvQg.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The price check runs only when isLogin returns true.
                if (LoginUtils.isLogin(GroupDetailsActivity.this)) {
                    calculatePrice();
                }
            }
        });
        //进入评论界面
        mViewBind.lineTzPj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the store's review list, keyed by the store id from the loaded details.
                startActivity(GroupEvaluationActivity.class, "storeId", mDetailBean.getStore_info().getStore_id());
            }
        });
        //进入商户详情界面
        mViewBind.tvJrDp.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mDetailBean == null) return;
                startActivity(StoreDetailsActivity.class, "storeId", mDetailBean.getStore_info().getStore_id());
            }
        });
        //查看套餐图文详情
        mViewBind.tvTcTw.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The detail list travels as the "textImageInfo" extra; the success callback shows
                // this button only when that list is non-null and non-empty.
                Intent intent = new Intent(GroupDetailsActivity.this, TextImagesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("textImageInfo", (Serializable) mDetailBean.getDetail());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //滑动时,标题渐变
        mViewBind.nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade distance is half the banner height plus 20 px. With a 600 px banner that is
                // 320: scrollY 160 gives alpha 0.5, and 320 or more gives full opacity.
                int height = mViewBind.banner.getHeight() / 2 + 20;
                // Zero or negative scroll, as at the very top, keeps the top bar fully
                // transparent.
                if (scrollY <= 0) {
                    mViewBind.lineTop.setAlpha(0); //标题栏透明
                } else if (scrollY > 0 && scrollY <= height) { //滑动距离未超过banner图一半高度时，透明度渐变
                    float scale = (float) scrollY / height;
                    mViewBind.lineTop.setAlpha(scale);
                } else {
                    mViewBind.lineTop.setAlpha(1f);
                }
            }
        });
    }

    /**
     * Asks the server to price one unit of the current deal; the response serves only as a gate,
     * and the order bean is filled from mDetailBean instead.
     */
    private void calculatePrice() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        // Uses the user token, where the detail and review requests use the client token.
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("group_id", mDetailBean.getId());
        // The quantity is always "1" here.
        params.put("count", "1");
        HttpHelper.ob().post(SrvUrl.home_calculate_price, params, 1, new MyHttpCallback<GroupCalculatePriceBean>() {
            @Override
            public void onSuccess(GroupCalculatePriceBean data) {
                hideDialog();
                // Copies the fields the order screen needs from the loaded details into one bean
                // passed as "saveGroupData".
                GroupSubmitInfoBean bean = new GroupSubmitInfoBean();
                bean.setBuy_num(mDetailBean.getBuy_num());
                bean.setFace_price(mDetailBean.getFace_price());//原价
                bean.setGoods_img(mDetailBean.getGoods_img());//商品图片
                bean.setId(mDetailBean.getId());//商品id
                bean.setGoods_name(mDetailBean.getGoods_name());//描述
                bean.setPrice(mDetailBean.getPrice());//商品折扣价
                bean.setIs_reservation(mDetailBean.getIs_reservation());
                Intent intent = new Intent();
                intent.setClass(GroupDetailsActivity.this, GroupSubmitOrderActivity.class);
                intent.putExtra("saveGroupData", bean);
                startActivity(intent);
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                XToast.showToast(msg);
            }
        });
    }

    /**
     * 将第position项居中显示
     */
    private void scrollToItemPosition(int position) {
        // 等待RecyclerView完成测量
        mViewBind.rvGroupList.post(() -> {
            // The item is centred by scrolling the outer horizontalScrollView, not the
            // RecyclerView itself.
            RecyclerView.LayoutManager layoutManager = mViewBind.rvGroupList.getLayoutManager();
            View targetView = layoutManager.findViewByPosition(position);

            if (targetView != null) {
                // 计算需要滚动的距离
                int[] location = new int[2];
                // The item's on-screen x minus half the space left beside it gives the scroll
                // target. With a 1080 px screen, an item at x 900 and 200 px wide gives 900 -
                // (1080 - 200) / 2 = 460.
                targetView.getLocationOnScreen(location);
                int targetX = location[0];
                int targetWidth = targetView.getWidth();
                int screenWidth = getResources().getDisplayMetrics().widthPixels;

                // 计算居中所需的偏移量
                int scrollX = targetX - (screenWidth - targetWidth) / 2;

                // 平滑滚动到目标位置
                mViewBind.horizontalScrollView.smoothScrollTo(scrollX, 0);
            } else {
                // 如果暂时找不到视图（还在布局中），延迟处理
                layoutManager.scrollToPosition(position);
                // scrollToPosition makes the RecyclerView lay the item out, and one retry runs 100
                // ms later; if the view is still missing then, nothing is scrolled.
                mViewBind.rvGroupList.postDelayed(() -> {
                    // 再次尝试居中滚动
                    View delayedTargetView = layoutManager.findViewByPosition(position);
                    if (delayedTargetView != null) {
                        int[] location = new int[2];
                        delayedTargetView.getLocationOnScreen(location);
                        int targetX = location[0];
                        int targetWidth = delayedTargetView.getWidth();
                        // This retry takes its width from CalendarDialog.screenWidth rather than
                        // from the display metrics used above.
                        int scrollX = targetX - (CalendarDialog.screenWidth - targetWidth) / 2;
                        mViewBind.horizontalScrollView.smoothScrollTo(scrollX, 0);
                    }
                }, 100);
            }
        });
    }

    //获取团购详情
    private void getGroupDet(int type) {
        // Stored before the request so the bottom sheet knows which list the current selection
        // refers to.
        dataType = type;
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        // Uses the client token, so the details load without a logged-in user.
        params.put("access_token", ShareUtils.getClientToken(mContext));
        params.put("group_id", mGroupId);
        HttpHelper.ob().post(SrvUrl.home_group_detail, params, new MyHttpCallback<GroupDetailBean>() {
            @Override
            public void onSuccess(GroupDetailBean bean) {
                hideDialog();
                // Stored first because getEvaluateInfo and every later click handler read the
                // store and deal data from this field.
                mDetailBean = bean;
                //获取评价信息
                getEvaluateInfo();
                mViewBind.titleBarBottom.setTitle(bean.getGoods_name());
                //团购商品图
                mViewBind.banner.setAdapter(new BannerImageAdapter<String>(bean.getDetail_images()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(data)
                                .error(R.mipmap.icon_mr_pic)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                .into(holder.imageView);
                    }
                }).setLoopTime(6000)
                        .setIndicator(new DrawableIndicator(mContext, R.mipmap.icon_banner_mall_uncheck, R.mipmap.icon_banner_mall_check))
                        .setIndicatorMargins(new IndicatorConfig.Margins(70))
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                            }
                        });
                //团购列表数量，控制是否展示查看更多商品
                List<GroupListBean> groupList = bean.getGroup_list();
                // The "more deals" row appears only with more than three deals; with exactly three
                // it stays hidden.
                if (groupList.size() > 3) {
                    mViewBind.rlGd.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.rlGd.setVisibility(View.GONE);
                }
                //团购选择列表
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.HORIZONTAL);
                mViewBind.rvGroupList.setLayoutManager(manager);
                if (type == 1) {
                    mListBeans = bean.getGroup_list();
                }
                for (int i = 0; i < mListBeans.size(); i++) {
                    mListBeans.get(i).setCheck(false);
                }
                // checkPos must be a valid index into mListBeans; on reloads it comes from a tap
                // on that same list.
                mListBeans.get(checkPos).setCheck(true);
                CommonAdapter mAdapter = new CommonAdapter<GroupListBean>(mContext, R.layout.item_group_det_info, mListBeans) {
                    @Override
                    protected void convert(ViewHolder holder, GroupListBean url, int position) {
                        RelativeLayout mRlBg = holder.getView(R.id.rl_bg);
                        holder.setText(R.id.tv_name, url.getGoods_name());
                        holder.setText(R.id.tv_price, url.getPrice());
                        if (url.isCheck()) {
                            mRlBg.setBackgroundResource(R.drawable.bg_shape_f75e24_8);
                        } else {
                            mRlBg.setBackgroundResource(R.drawable.bg_shape_b2b5b9_8);
                        }
                    }
                };
                mViewBind.rvGroupList.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        //重新获取团购详情
                        mGroupId = mListBeans.get(position).getId();
                        checkPos = position;
                        // Type 2 keeps mListBeans, so the tapped entry stays at the same position
                        // after the reload.
                        getGroupDet(2);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });

                // Called after the adapter is set so the checked item can be located once the list
                // is laid out.
                scrollToItemPosition(checkPos);
                //价格
                mViewBind.tvTgj.setText(bean.getPrice());
                mViewBind.tvLsj.setText("零售价：¥" + bean.getFace_price());
                mViewBind.tvXl.setText("销量：" + bean.getBuy_num());
                mViewBind.tvTgName.setText(bean.getGoods_name());
                mViewBind.tvTgj2.setText(bean.getPrice());
                mViewBind.tvLsj2.setText("¥" + bean.getFace_price());
                //中划线
                mViewBind.tvLsj2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mViewBind.tvSpMs.setText(bean.getDetail_info());
                mViewBind.tvRemark.setText(bean.getRemarks());
                // TextUtils.isEmpty is true for null as well as "", so the remarks row is hidden
                // in both cases.
                if (TextUtils.isEmpty(bean.getRemarks())) {
                    mViewBind.lineRemark.setVisibility(View.GONE);
                } else {
                    mViewBind.lineRemark.setVisibility(View.VISIBLE);
                }
                //是否可以抢购
                if ("1".equals(bean.getIs_buy())) {
                    mViewBind.tvQg.setVisibility(View.VISIBLE);
                    mViewBind.tvSq.setVisibility(View.GONE);
                } else {
                    mViewBind.tvQg.setVisibility(View.GONE);
                    mViewBind.tvSq.setVisibility(View.VISIBLE);
                }
                // A null or empty detail list hides the picture-and-text button, so its handler
                // only runs with content to pass.
                if (bean.getDetail() != null) {
                    if (bean.getDetail().size() <= 0) {
                        mViewBind.tvTcTw.setVisibility(View.GONE);
                    } else {
                        mViewBind.tvTcTw.setVisibility(View.VISIBLE);
                    }
                } else {
                    mViewBind.tvTcTw.setVisibility(View.GONE);
                }
                //标签
                LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
                manager2.setOrientation(RecyclerView.HORIZONTAL);
                mViewBind.rvTgTag.setLayoutManager(manager2);
                // The tag list comes straight from the response and is shown as a horizontal row
                // of chips.
                CommonAdapter adapter = new CommonAdapter<String>(mContext, R.layout.item_group_det_tag, bean.getTag()) {
                    @Override
                    protected void convert(ViewHolder holder, String url, int position) {
                        holder.setText(R.id.tv_tag, url);
                    }
                };
                mViewBind.rvTgTag.setAdapter(adapter);
                //商户信息
                mViewBind.tvDpName.setText(bean.getStore_info().getStore_name());
                mViewBind.tvDpDz.setText(bean.getStore_info().getStore_address());
                // Hides the package section when the list is empty and shows it otherwise.
                if (bean.getPackage_info().size() <= 0) {
                    mViewBind.lineTcNr.setVisibility(View.GONE);
                } else {
                    mViewBind.lineTcNr.setVisibility(View.VISIBLE);
                }
                //套餐内容
                LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
                manager3.setOrientation(RecyclerView.VERTICAL);
                mViewBind.rvTcInfo.setLayoutManager(manager3);
                // Each package row builds its own layout manager and child adapter every time it
                // is bound.
                CommonAdapter packageAdapter = new CommonAdapter<GroupPackageBean>(mContext, R.layout.adapter_group_package_det, bean.getPackage_info()) {
                    @Override
                    protected void convert(ViewHolder holder, GroupPackageBean item, int position) {
                        holder.setText(R.id.tv_tc_name, item.getGoods_cate());

                        RecyclerView childRecyvler = holder.getView(R.id.rv_tc_nr);
                        LinearLayoutManager childManager = new LinearLayoutManager(mContext);
                        childManager.setOrientation(RecyclerView.VERTICAL);
                        childRecyvler.setLayoutManager(childManager);
                        // The child list is looked up again as
                        // bean.getPackage_info().get(position), the same entry the outer row is
                        // binding.
                        CommonAdapter childAdapter = new CommonAdapter<GroupPackageBean.GroupGoodsInfo>(mContext, R.layout.adapter_group_pachage_det_child, bean.getPackage_info().get(position).getGoods_info()) {
                            @Override
                            protected void convert(ViewHolder holder, GroupPackageBean.GroupGoodsInfo item, int positions) {
                                holder.setText(R.id.tv_sp_mc, item.getGoods_name());
                                holder.setText(R.id.tv_dw, "(" + item.getUnit() + ")");
                                holder.setText(R.id.tv_sp_jg, "￥" + item.getPrice());
                                holder.setText(R.id.tv_sp_sl, "(x" + item.getNum() + ")");
                                // Hides the divider under the last item only; with three goods,
                                // positions 0 and 1 show it and 2 does not.
                                if (positions == bean.getPackage_info().get(position).getGoods_info().size() - 1) {
                                    holder.setVisible(R.id.vw_line, false);
                                } else {
                                    holder.setVisible(R.id.vw_line, true);
                                }
                            }
                        };
                        childRecyvler.setAdapter(childAdapter);
                    }
                };
                mViewBind.rvTcInfo.setAdapter(packageAdapter);
                //有效期限
                mViewBind.tvYxq.setText(bean.getValidity_start() + "至" + bean.getValidity_end());
                //使用时间
                String timeType = bean.getTime_slot_type();
                List<GroupDetailBean.TimeSlotBean> timeSlot = bean.getTime_slot();
                // "0" means usable around the clock; any other value lists the slots from the
                // response.
                if ("0".equals(timeType)) {
                    mViewBind.tvSyTime.setText("24小时皆可用");
                } else {
                    // With no time slots the buffer is empty, and the cut below is skipped.
                    StringBuffer buffer = new StringBuffer();
                    // Slots are joined with ";" and the trailing one is then cut, so slots
                    // 09:00–11:00 and 17:00–21:00 read "09:00~11:00;17:00~21:00".
                    for (int i = 0; i < timeSlot.size(); i++) {
                        buffer.append(timeSlot.get(i).getStart() + "~" + timeSlot.get(i).getEnd() + ";");
                    }
                    //去除最后一个分号
                    if (buffer.length() > 0) {
                        buffer.deleteCharAt(buffer.length() - 1);
                    }
                    mViewBind.tvSyTime.setText(buffer.toString());
                }
                //不可用日期
                String isAvailable = bean.getAvailable();
                // "0" marks every date and weekday as usable; any other value shows the excluded
                // date ranges and weekdays.
                if ("0".equals(isAvailable)) {
                    //所有日期都可用，全部星期都可用
                    mViewBind.tvBkyRq.setText("所有日期皆可用");
                    mViewBind.tvBkyWeek.setText("所有星期皆可用");
                } else {
                    List<GroupDetailBean.SpecialDayBean> specialDay = bean.getSpecial_day();
                    // The empty case is handled here, so the deleteCharAt below always has a
                    // trailing "、" to remove.
                    if (specialDay.size() == 0) {
                        mViewBind.tvBkyRq.setText("所有日期皆可用");
                    } else {
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < specialDay.size(); i++) {
                            // Two ranges A–B and C–D read "A至B、C至D" once the last separator is
                            // cut.
                            buffer.append(specialDay.get(i).getStart_days() + "至" + specialDay.get(i).getEnd_days() + "、");
                        }
                        //去除最后一个顿号
                        buffer.deleteCharAt(buffer.length() - 1);
                        mViewBind.tvBkyRq.setText(buffer.toString());
                    }
                    String weeks = bean.getUnavailable_date();
                    // An empty value, null or the literal text "null" counts as no excluded
                    // weekdays; otherwise the separate display text field is shown.
                    if (TextUtils.isEmpty(weeks) || "null".equals(weeks)) {
                        mViewBind.tvBkyWeek.setText("所有星期皆可用");
                    } else {
                        mViewBind.tvBkyWeek.setText(bean.getUnavailable_date_text());
                    }
                }
                //是否需要预约
                String isOrder = bean.getIs_reservation();
                // "0" means no booking is needed; any other value shows the reservation text as
                // the server sends it.
                if ("0".equals(isOrder)) {
                    mViewBind.tvIsYy.setText("无需预约");
                } else {
                    String time = bean.getReservation();
                    mViewBind.tvIsYy.setText(time);
                }
                //限购数量-1 不限
                String xgSl = bean.getLimit_buy_num();
                // "-1" means no purchase limit; any other value is shown as a per-person limit.
                if ("-1".equals(xgSl)) {
                    mViewBind.tvXgSl.setText("不限");
                } else {
                    mViewBind.tvXgSl.setText("每人限购" + xgSl + "张");
                }
                //0不限制 1人数限制 2每桌限制
                String xzSl = bean.getLimit_use_type();
                // Values other than "0", "1" and "2" leave the text unchanged from the layout or a
                // previous load.
                if ("0".equals(xzSl)) {
                    mViewBind.tvXySl.setText("不限");
                } else if ("1".equals(xzSl)) {
                    String limitPeople = bean.getLimit_use_num();
                    mViewBind.tvXySl.setText("每张券限" + limitPeople + "人使用");
                } else if ("2".equals(xzSl)) {
                    String limitCount = bean.getLimit_use_desk();
                    mViewBind.tvXySl.setText("每桌限用" + limitCount + "张");
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                finish();
            }
        });
    }

    /**
     * 获取评价信息
     */
    private void getEvaluateInfo() {
        // Loads the store's review summary, keyed by the store id from mDetailBean, so it must run
        // after that field is set.
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getClientToken(mContext));
        params.put("store_id", mDetailBean.getStore_info().getStore_id());
        params.put("type", "0");
        // The callback overrides only onSuccess.
        HttpHelper.ob().post(SrvUrl.home_evaluate_list, params, new MyHttpCallback<GroupEvaluationBean>() {
            @Override
            public void onSuccess(GroupEvaluationBean bean) {
                mViewBind.tvJdPf.setText(bean.getScore() + "");
                //评价状态：4以上：超赞 2--4 良好 2以下 一般
                if (bean.getScore() >= 4) {
                    mViewBind.tvJdZt.setText("超赞");
                } else if (2.0 <= bean.getScore() && bean.getScore() < 4.0) {
                    mViewBind.tvJdZt.setText("良好");
                } else if (bean.getScore() < 2) {
                    mViewBind.tvJdZt.setText("一般");
                }
                // The rating bar takes a float, so the score is cast.
                mViewBind.storeBar.setRating((float) bean.getScore());
                mViewBind.tvTopAllNum.setText(bean.getAll() + "");
                mViewBind.tvTopGoodNum.setText(bean.getGood() + "");
                mViewBind.tvTopMiddleNum.setText(bean.getMiddle() + "");
                mViewBind.tvTopPoorNum.setText(bean.getBad() + "");
                mViewBind.tvQbPj.setText("全部" + bean.getAll() + "条评价");
                List<GroupEvaluationBean.EvalStoreListBean> evalStoreList = bean.getEval_store_list();
                // With no reviews the empty-state image shows and the sample block hides;
                // otherwise only the first review is shown.
                if (evalStoreList.size() <= 0) {
                    mViewBind.ivNoData.setVisibility(View.VISIBLE);
                    mViewBind.linePjSj.setVisibility(View.GONE);
                } else {
                    String name = "";
                    // A blank member name is shown as an anonymous buyer, and a blank review text
                    // is replaced by a fixed note on the next line.
                    if (TextUtils.isEmpty(evalStoreList.get(0).getSeval_membername())) {
                        name = "匿名买家";
                    } else {
                        name = evalStoreList.get(0).getSeval_membername() + "";
                    }
                    String content = TextUtils.isEmpty(evalStoreList.get(0).getSeval_content()) ? "此用户未填写评价内容" : evalStoreList.get(0).getSeval_content();
                    mViewBind.tvName.setText(name);
                    mViewBind.tvContent.setText(content);
                    IHelper.ob().load(ImgC.New(mContext)
                            .error(R.mipmap.icon_hotel_mr5)
                            .url(evalStoreList.get(0).getHeadimage())
                            .view(mViewBind.ivHead));
                    mViewBind.tvTime.setText(evalStoreList.get(0).getSeval_addtime() + "发表");
                    mViewBind.tvPf.setText(evalStoreList.get(0).getSeval_total() + "分");

                    // The first review's images are laid out three per row.
                    mViewBind.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
                    CommonAdapter mPhotoAdapter = new CommonAdapter<String>(mContext, R.layout.item_hotel_pj_photo, evalStoreList.get(0).getSeval_images_arr()) {
                        @Override
                        protected void convert(ViewHolder holder, String url, int position) {
                            ImageView pic = (ImageView) holder.getView(R.id.iv_pic);
                            IHelper.ob().load(ImgC.New(mContext)
                                    .error(R.mipmap.icon_hotel_mr5)
                                    .placeholder(R.mipmap.icon_hotel_mr5)
                                    .url(url)
                                    .view(pic));
                        }
                    };
                    mViewBind.rvImg.setAdapter(mPhotoAdapter);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Makes the status bar transparent with dark icons and lets the layout draw beneath it, so
        // the banner reaches the top of the screen and the top bar fades in over it while
        // scrolling.
        ImmersionBar.with(this).fitsSystemWindows(false).transparentNavigationBar()
                .statusBarColor(R.color.transparent).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).fullScreen(false).init();
    }
}
