/*
 * Shows one store's detail page: it reads a store id from the launching Intent, then sends a
 * store-detail request and an evaluation-summary request, and fills the views from their
 * callbacks. The detail callback saves the store in mStoreDetailBean, which the phone, map and
 * qualification handlers need, and builds two lists of group offers. Tapping a row checks the
 * group's status before opening its detail page. Tapping a row's buy button copies that offer into
 * the shared infoBean, asks the server to price one unit, and on success passes infoBean to the
 * order page. A failed status or price request reloads the store detail.
 */
package cn.com.lanvedex.group;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.group.GroupCalculatePriceBean;
import cn.com.lanvedex.bean.group.GroupEvaluationBean;
import cn.com.lanvedex.bean.group.GroupSubmitInfoBean;
import cn.com.lanvedex.bean.group.StoreDetailBean;
import cn.com.lanvedex.databinding.ActivityStoreDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.module.takeout.utils.OpenLocalMapUtil;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.SubUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 商家详情
 */

public class StoreDetailsActivity extends BaseActivity<ActivityStoreDetailsBinding> {
    /**
     * Store id taken from the "storeId" Intent extra; it is sent with the detail and evaluation
     * requests and passed on to the evaluation and album pages.
     */
    private String mStoreId;
    /**
     * Latest store detail from the server; it stays null until detailInfo succeeds and is replaced
     * on each reload.
     */
    private StoreDetailBean mStoreDetailBean;
    /**
     * One order draft shared by every buy button in both lists; each tap overwrites its fields
     * just before calculatePrice reads its id and sends it to the order page.
     */
    private GroupSubmitInfoBean  infoBean =new GroupSubmitInfoBean();
    @Override
    protected ActivityStoreDetailsBinding getViewBinding() {
        return ActivityStoreDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The id is read before any request starts, because detailInfo and getEvaluateInfo both
        // put it into their parameters. Listeners are set first, and both requests then run at the
        // same time with no set order between their callbacks.
        mStoreId=getIntent().getStringExtra("storeId");
        setOnClick();
        detailInfo();
        getEvaluateInfo();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public  void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // The second title bar also closes the page from its left button, so either bar can be
        // used to go back.
        mViewBind.titleBarBottom.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public  void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.ivDpPhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // mStoreDetailBean is only set in detailInfo's onSuccess. A tap before the detail
                // request returns, or after it fails, does nothing. The same applies to the
                // map and qualification handlers.
                if (mStoreDetailBean == null) {
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:"+mStoreDetailBean.getSeller_phone());
                intent.setData(data);
                startActivity(intent);
            }
        });
        // This view and the next two open the same evaluation list for this store, so the whole
        // evaluation block responds to a tap.
        mViewBind.lineTzPj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(GroupEvaluationActivity.class, "storeId", mStoreId);
            }
        });
        mViewBind.rlPj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(GroupEvaluationActivity.class, "storeId", mStoreId);
            }
        });
        mViewBind.linePj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(GroupEvaluationActivity.class, "storeId", mStoreId);
            }
        });
        mViewBind.tvDpDz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mStoreDetailBean == null) {
                    return;
                }
                // Bottom-sheet dialog with cancel and two map buttons; the clicked view's id picks
                // the branch below.
                LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation,
                        R.layout.dialog_check_dh, true, true, 0.5f, 0, 0);
                dialog.show();
                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        switch (view.getId()) {
                            case R.id.cancel:
                                dialog.dismiss();
                                break;
                            case R.id.but_gd:
                                dialog.dismiss();
                                // Connectivity is checked before the app check, so with no network
                                // only the network toast shows, even if the map app is installed.
                                if (NetUtils.isConnected()) {
                                    // When this map app is installed, the store is sent to it
                                    // through an explicit package and a route URI. Otherwise a web
                                    // page opens in the default viewer.
                                    if (SubUtils.isInstalled(mContext, "com.autonavi.minimap")) {
                                        String packageName = "lanvedex";
                                        String dname = "";
                                        String sLat = "";
                                        String sLon = "";
                                        // The destination is the store's coordinates turned into
                                        // text. The start point and destination name stay empty,
                                        // and the store name is passed separately.
                                        String dLat = String.valueOf(mStoreDetailBean.getStore_latitude());
                                        String dLon = String.valueOf(mStoreDetailBean.getStore_longitude());
                                        String uri = OpenLocalMapUtil.getGdMapUri(packageName, dname, sLat, sLon, dLat, dLon, mStoreDetailBean.getStore_name());
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setPackage("com.autonavi.minimap");
                                        intent.setData(Uri.parse(uri));
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse("http://daohang.amap.com/index.php?CustomID=YOUR_AMAP_CUSTOM_ID");
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    }
                                } else {
                                    XToast.showToast("网络异常,请检查您的网络");
                                }
                                break;
                            case R.id.but_bd:
                                dialog.dismiss();
                                if (NetUtils.isConnected()) {
                                    // For this map app there is no web fallback: if it is missing,
                                    // only a toast is shown.
                                    if (SubUtils.isInstalled(mContext, "com.baidu.BaiduMap")) {
                                        Intent intent = new Intent();
                                        // The Intent has no package or action, so whatever app
                                        // handles this URI scheme opens it. The destination is
                                        // "lat,lng", with the store name after "|name:" and this
                                        // app's package name as the src.
                                        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                                                        + mStoreDetailBean.getStore_latitude() + "," + mStoreDetailBean.getStore_longitude()
                                                        + "|name:" + mStoreDetailBean.getStore_name()
                                                        + "&mode=driving&src="
                                                        + getPackageName()));
                                        startActivity(intent);
                                    } else {
                                        XToast.showToast("请先安装百度地图客户端");
                                    }
                                } else {
                                    XToast.showToast("网络异常,请检查您的网络");
                                }
                                break;
                        }
                    }
                });
            }
        });
        mViewBind.tvXc.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(ShopAlbumActivity.class, "storeId", mStoreId);
            }
        });
        mViewBind.tvSjZz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mStoreDetailBean == null) {
                    return;
                }
                // Passes the two qualification fields as the "storeBusiness" and "storeService"
                // extras.
                startActivity(ShopQualificationActivity.class, "storeBusiness",mStoreDetailBean.getStore_qualification_business(),
                        "storeService",mStoreDetailBean.getStore_qualification_service());
            }
        });
        // Fades in the top bar as the page scrolls down past the banner.
        mViewBind.nestscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // middle = half the banner height plus 20. For example, a 400 px banner gives 220, so
            // full opacity comes after 220 px of scroll. The banner height is read on every scroll
            // event, so the value follows layout changes.
            int middle=mViewBind.banner.getHeight()/2+20;
            if (scrollY <= 0) {
                mViewBind.lineTop.setAlpha(0F);
            } else if (scrollY > 0 && scrollY <= middle) {
                // Linear fade in the range (0, middle]: scrollY 110 with middle 220 gives alpha
                // 0.5.
                float f = (float) scrollY / middle;
                mViewBind.lineTop.setAlpha(f);
            } else {
                mViewBind.lineTop.setAlpha(1F);
            }
        }
    });
    }

    /**
     * Loads the store and rebuilds every detail view and both offer lists. getGroupStatus and
     * calculatePrice call it again after a failure, so each run must replace the old adapters
     * rather than add to them.
     */
    private void detailInfo() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        // The detail request is sent with the client token, unlike calculatePrice, which sends the
        // user token.
        params.put("access_token", ShareUtils.getClientToken(mContext));
        params.put("store_id",mStoreId );
        HttpHelper.ob().post(SrvUrl.home_store_detail, params, new MyHttpCallback<StoreDetailBean>() {
            @Override
            public void onSuccess(StoreDetailBean bean) {
                hideDialog();
                // Saved before any view is filled, so the click handlers that check for null can
                // use the store as soon as this callback runs.
                mStoreDetailBean=bean;
                mViewBind.titleBarBottom.setTitle(bean.getStore_name());
                mViewBind.tvStoreName.setText(bean.getStore_name());
                mViewBind.tvXl.setText("销量："+bean.getBuy_num());
                // Opening hours come as a list and are joined into one line by List2String.
                mViewBind.tvYySj.setText(List2String(bean.getShow_time()));
                mViewBind.tvDpDz.setText(bean.getArea_info());
                IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.bg_store_default_image)
                        .placeholder(R.mipmap.icon_hotel_mr5).url(bean.getStore_banner()).view(mViewBind.banner));

                // The voucher section shows only when the list has entries. The adapter is still
                // attached when the list is empty, so the RecyclerView just stays blank.
                if (bean.getGroup_list_voucher().size()>0){
                    mViewBind.lineDjqInfo.setVisibility(View.VISIBLE);
                }else{
                    mViewBind.lineDjqInfo.setVisibility(View.GONE);
                }
                LinearLayoutManager managerZz=new LinearLayoutManager(mContext);
                managerZz.setOrientation(RecyclerView.VERTICAL);
                mViewBind.rvDjqInfo.setLayoutManager(managerZz);
                // Binds each voucher row. This list and the goods list below use the same row
                // layout and the same binding rules.
                CommonAdapter<StoreDetailBean.GroupListVoucherBean> adapterZz=new CommonAdapter<StoreDetailBean.GroupListVoucherBean>(mContext,R.layout.item_group_store_voucher,
                        bean.getGroup_list_voucher()) {
                    @Override
                    protected void convert(ViewHolder holder, StoreDetailBean.GroupListVoucherBean url, int position) {
                        holder.setText(R.id.tv_group_name,url.getGoods_name());
                        holder.setText(R.id.tv_tg_price,url.getPrice());
                        holder.setText(R.id.tv_yj,"¥"+url.getFace_price());
                        holder.setText(R.id.tv_xl,"销量："+url.getBuy_num());
                        TextView tv_qg=holder.getView(R.id.tv_qg);
                        TextView tv_yj=holder.getView(R.id.tv_yj);
                        ImageView pic_image=holder.getView(R.id.iv_pic);
                        // Draws the original face price with a strike-through next to the group
                        // price.
                        tv_yj.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );
                        IHelper.ob().load(ImgC.New(mContext).url(url.getGoods_img()).view(pic_image)
                                .error(R.mipmap.icon_tg_list_mr));
                        // The comparison is written as "0".equals, so a null flag does not throw
                        // and shows "需预约". Only the exact string "0" shows "免预约".
                        if("0".equals(url.getIs_reservation())){
                            holder.setText(R.id.tv_yy,"免预约");
                        }else{
                            holder.setText(R.id.tv_yy,"需预约");
                        }
                        // The buy button shows only when the sold-out flag is "0". Any other
                        // value, including null, shows the sold-out label instead.
                        if("0".equals(url.getIs_sellout())){
                            holder.setVisible(R.id.tv_qg,true);
                            holder.setVisible(R.id.tv_sq,false);
                        }else{
                            holder.setVisible(R.id.tv_qg,false);
                            holder.setVisible(R.id.tv_sq,true);
                        }
                        // Hides the divider under the last row only. With 3 vouchers, position 2
                        // hides it and positions 0 and 1 show it.
                        if (position==bean.getGroup_list_voucher().size()-1){
                            holder.setVisible(R.id.vw_line,false);
                        }else{
                            holder.setVisible(R.id.vw_line,true);
                        }
                        // The offer is captured per bound row, so the click listener below copies
                        // that row's offer even after views are recycled.
                        StoreDetailBean.GroupListVoucherBean groupListVoucherBean=bean.getGroup_list_voucher().get(position);
                        tv_qg.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // Nothing is copied or priced unless LoginUtils.isLogin returns
                                // true for this activity.
                                if (LoginUtils.isLogin(StoreDetailsActivity.this)){
                                    // All seven fields are copied before calculatePrice, which
                                    // sends infoBean's id and later passes the whole bean to the
                                    // order page.
                                    infoBean.setBuy_num(groupListVoucherBean.getBuy_num());
                                    infoBean.setFace_price(groupListVoucherBean.getFace_price());
                                    infoBean.setGoods_img(groupListVoucherBean.getGoods_img());
                                    infoBean.setId(groupListVoucherBean.getId());
                                    infoBean.setGoods_name(groupListVoucherBean.getGoods_name());
                                    infoBean.setPrice(groupListVoucherBean.getPrice());
                                    infoBean.setIs_reservation(groupListVoucherBean.getIs_reservation());
                                    calculatePrice();
                                }
                            }
                        });
                    }
                };
                mViewBind.rvDjqInfo.setAdapter(adapterZz);
                // A tap on the row, as distinct from its buy button, checks the group's status
                // first; the detail page opens only if that request succeeds.
                adapterZz.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        getGroupStatus(bean.getGroup_list_voucher().get(position).getId());
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        return false;
                    }
                });
                LinearLayoutManager managerTg=new LinearLayoutManager(mContext);
                managerTg.setOrientation(RecyclerView.VERTICAL);
                mViewBind.rvTgInfo.setLayoutManager(managerTg);
                if (bean.getGroup_list_goods().size()>0){
                    mViewBind.lineTg.setVisibility(View.VISIBLE);
                }else{
                    mViewBind.lineTg.setVisibility(View.GONE);
                }
                // The goods list shares the voucher row layout, so each field and flag works the
                // same as in the voucher adapter.
                CommonAdapter<StoreDetailBean.GroupListGoodsBean> adapterTg=new CommonAdapter<StoreDetailBean.GroupListGoodsBean>(mContext,R.layout.item_group_store_voucher,
                        bean.getGroup_list_goods()) {
                    @Override
                    protected void convert(ViewHolder holder, StoreDetailBean.GroupListGoodsBean url, int position) {
                        holder.setText(R.id.tv_group_name,url.getGoods_name());
                        holder.setText(R.id.tv_tg_price,url.getPrice());
                        holder.setText(R.id.tv_yj,"¥"+url.getFace_price());
                        holder.setText(R.id.tv_xl,"销量："+url.getBuy_num());
                        TextView tv_qg=holder.getView(R.id.tv_qg);
                        TextView tv_yj=holder.getView(R.id.tv_yj);
                        ImageView pic_image=holder.getView(R.id.iv_pic);
                        tv_yj.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );
                        IHelper.ob().load(ImgC.New(mContext).url(url.getGoods_img()).view(pic_image)
                                .error(R.mipmap.icon_tg_list_mr));
                        if("0".equals(url.getIs_reservation())){
                            holder.setText(R.id.tv_yy,"免预约");
                        }else{
                            holder.setText(R.id.tv_yy,"需预约");
                        }
                        if("0".equals(url.getIs_sellout())){
                            holder.setVisible(R.id.tv_qg,true);
                            holder.setVisible(R.id.tv_sq,false);
                        }else{
                            holder.setVisible(R.id.tv_qg,false);
                            holder.setVisible(R.id.tv_sq,true);
                        }
                        // The last-row test uses the goods list's own size, not the voucher
                        // list's.
                        if (position==bean.getGroup_list_goods().size()-1){
                            holder.setVisible(R.id.vw_line,false);
                        }else{
                            holder.setVisible(R.id.vw_line,true);
                        }
                        StoreDetailBean.GroupListGoodsBean groupListGoodsBean=bean.getGroup_list_goods().get(position);
                        tv_qg.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                if (LoginUtils.isLogin(StoreDetailsActivity.this)){
                                    infoBean.setBuy_num(groupListGoodsBean.getBuy_num());
                                    infoBean.setFace_price(groupListGoodsBean.getFace_price());
                                    infoBean.setGoods_img(groupListGoodsBean.getGoods_img());
                                    infoBean.setId(groupListGoodsBean.getId());
                                    infoBean.setGoods_name(groupListGoodsBean.getGoods_name());
                                    infoBean.setPrice(groupListGoodsBean.getPrice());
                                    infoBean.setIs_reservation(groupListGoodsBean.getIs_reservation());
                                    calculatePrice();
                                }
                            }
                        });
                    }
                };
                mViewBind.rvTgInfo.setAdapter(adapterTg);
                // As with vouchers, a row tap goes through getGroupStatus with that row's id.
                adapterTg.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        getGroupStatus(bean.getGroup_list_goods().get(position).getId());
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        return false;
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }
/**
 * Checks a group's status on the server before opening its detail page. The Result body is not
 * read: success alone opens GroupDetailsActivity with the id as "groupId". On failure the
 * callback's own failure handling runs, then the store detail is reloaded so the lists can reflect
 * the change.
 */
public void getGroupStatus(String groupId) {
    showDialog();
    HashMap<String, Object> params = new HashMap<>();
    params.put("access_token", ShareUtils.getClientToken(mContext));
    params.put("group_id", groupId);
    HttpHelper.ob().post(SrvUrl.home_group_status, params, new HttpCallback<Result>() {
        @Override
        public void onSuccess(Result bean) {
            hideDialog();
            Intent intent = new Intent(mContext, GroupDetailsActivity.class);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        }

        @Override
        public void onFailed(String msg) {
            super.onFailed(msg);
            hideDialog();
            // Reloading rebuilds both lists from fresh server data after a failed status check.
            detailInfo();
        }
    });
}
/**
 * Prices one unit of the offer held in infoBean, which the caller must fill first. On success the
 * returned price bean is not used; infoBean itself goes to the order page as the "saveGroupData"
 * extra.
 */
private void calculatePrice() {
    showDialog();
    HashMap<String, Object> params = new HashMap<>();
    // Pricing uses the user token, which is why the buy buttons call this only after the login
    // check.
    params.put("access_token", ShareUtils.getUserToken(mContext));
    params.put("group_id", infoBean.getId());
    params.put("count", "1");
    HttpHelper.ob().post(SrvUrl.home_calculate_price, params, 1, new MyHttpCallback<GroupCalculatePriceBean>() {
        @Override
        public void onSuccess(GroupCalculatePriceBean data) {
            hideDialog();
            Intent intent = new Intent();
            intent.setClass(StoreDetailsActivity.this, GroupSubmitOrderActivity.class);
            // The bean is put into the Intent as an extra, so changes the order page makes to it
            // do not come back to this activity's infoBean.
            intent.putExtra("saveGroupData", infoBean);
            startActivity(intent);
        }

        @Override
        public void onFailed(String msg) {
            super.onFailed(msg);
            hideDialog();
            // After a pricing failure the store detail is reloaded, the same as after a failed
            // status check.
            detailInfo();
        }
    });
}
    /**
     * Joins the items, putting two spaces after each one, then drops a single trailing space. For
     * example, ["9:00-12:00", "14:00-18:00"] gives "9:00-12:00  14:00-18:00 " with one space left
     * at the end. A null or empty list gives "".
     */
    public String List2String(List<String> arrayList) {
        String textStr = "";
        if (arrayList != null ) {
            if (arrayList.size() > 0 ) {
                Iterator<String> it = arrayList.iterator();
                StringBuffer buf = new StringBuffer();

                while(it.hasNext()){
                    buf.append(it.next()+"  ");
                }
                textStr=buf.toString();
                if (textStr.endsWith(" ")){
                    textStr = textStr.substring(0,textStr.length()-1);
                }

            }
        }
        return textStr;
    }
    /**
     * Loads the rating summary and first review for this store. It shows no loading dialog and has
     * no failure handling of its own, so a failed request leaves these views as they are.
     */
    private void getEvaluateInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getClientToken(mContext));
        params.put("store_id",mStoreId );
        // Requests type "0" and then reads the totals for all, good, middle and bad reviews from
        // the response.
        params.put("type", "0");
        HttpHelper.ob().post(SrvUrl.home_evaluate_list, params , new MyHttpCallback<GroupEvaluationBean>() {
            @Override
            public void onSuccess(GroupEvaluationBean bean) {
                mViewBind.tvDpPf.setText(""+bean.getScore());
                mViewBind.ratingBar.setRating((float) bean.getScore());
                mViewBind.tvPjSl.setText(bean.getAll()+"条评价");

                mViewBind.tvJdPf.setText(""+bean.getScore());
                // Maps the score to a label: 4.5 gives "超赞", 3.0 gives "良好" and 1.5 gives "一般".
                // 4.0 falls in the first band and 2.0 in the second.
                if (bean.getScore()>=4.0){
                    mViewBind.tvJdZt.setText("超赞");
                }else if (2.0<=bean.getScore()&&bean.getScore()<4.0){
                    mViewBind.tvJdZt.setText("良好");
                }else if (bean.getScore()<2){
                    mViewBind.tvJdZt.setText("一般");
                }
                mViewBind.storeBar.setRating((float) bean.getScore());
                mViewBind.tvTopAllNum.setText(bean.getAll()+"");
                mViewBind.tvTopGoodNum.setText(bean.getGood()+"");
                mViewBind.tvTopMiddleNum.setText(bean.getMiddle()+"");
                mViewBind.tvTopPoorNum.setText(bean.getBad()+"");
                mViewBind.tvQbPj.setText("全部"+bean.getAll()+"条评价");

                List<GroupEvaluationBean.EvalStoreListBean> evalStoreList = bean.getEval_store_list();
                // Only the first review is shown. An empty list shows the no-data image and hides
                // the review block instead.
                if (evalStoreList.size()>0){
                    // Falls back to "匿名买家" when the member name is empty, and to a fixed text when
                    // the content is empty.
                    mViewBind.tvName.setText(!TextUtils.isEmpty(evalStoreList.get(0).getSeval_membername())
                            ?""+evalStoreList.get(0).getSeval_membername():"匿名买家");
                    mViewBind.tvContent.setText(TextUtils.isEmpty(evalStoreList.get(0).getSeval_content())?"此用户未填写评价内容":
                            evalStoreList.get(0).getSeval_content());
                    IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.icon_hotel_mr5)
                            .url(evalStoreList.get(0).getHeadimage()).view(mViewBind.ivHead));

                    mViewBind.tvTime.setText(evalStoreList.get(0).getSeval_addtime()+"发表");
                    mViewBind.tvPf.setText(evalStoreList.get(0).getSeval_total()+"分");

                    // The first review's photos are shown in a three-column grid, with a
                    // placeholder and an error image for each photo.
                    mViewBind.rvImg.setLayoutManager(new GridLayoutManager(mContext,3));
                    CommonAdapter<String> adapter=new CommonAdapter<String>(mContext,R.layout.item_hotel_pj_photo,evalStoreList.get(0).getSeval_images_arr()) {
                        @Override
                        protected void convert(ViewHolder holder, String url, int position) {

                            ImageView view=holder.getView(R.id.iv_pic);
                            IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.icon_hotel_mr5)
                                    .placeholder(R.mipmap.icon_hotel_mr5).url(url).view(view));
                        }
                    };
                    mViewBind.rvImg.setAdapter(adapter);
                }else{
                    mViewBind.ivNoData.setVisibility(View.VISIBLE);
                    mViewBind.linePjSj.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // The status bar is transparent, does not fit the system windows and uses dark icons, so
        // the banner is drawn behind it. This is why the top bar starts hidden and fades in on
        // scroll.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentNavigationBar()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .init();
    }
}
