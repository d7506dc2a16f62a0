/*
 * Builds the takeout home screen: a location label, a banner carousel, three activity images, two
 * navigation grids, search chips, a strip of best-selling goods and a list of nearby stores with
 * sort, speed and filter popups. Location lives in the static Constants fields, which are set by
 * the address picker event, the sticky EventBus events or the location helper; each of these paths
 * then reloads the store list and the sales strip. The query state for the store list is held in
 * fields and passed whole to initdata, with page reset to 1 before each call. initView must run
 * first: it reads the token, creates the adapters and popups, and registers for events, and
 * onDestroy unregisters.
 */
package cn.com.lanvedex.module.takeout.fragment;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bar.DoubleHeadedDragonBar;
import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.event.TakeEnev;
import cn.com.lanvedex.databinding.FragmentTakeHomeBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.activity.EditSearchActivity;
import cn.com.lanvedex.module.takeout.activity.EditSearchtwoActivity;
import cn.com.lanvedex.module.takeout.activity.ItemActivity;
import cn.com.lanvedex.module.takeout.activity.ShopdetailsActivity;
import cn.com.lanvedex.module.takeout.activity.TackCategories;
import cn.com.lanvedex.module.takeout.activity.TakeAddressActivity;
import cn.com.lanvedex.module.takeout.adapter.FjBusinessAdapter;
import cn.com.lanvedex.module.takeout.bean.TackSalesBean;
import cn.com.lanvedex.module.takeout.bean.Tackbeannerbean;
import cn.com.lanvedex.module.takeout.bean.Tackhomebean;
import cn.com.lanvedex.module.takeout.event.TackhomeEvent;
import cn.com.lanvedex.ui.CycleViewPager;
import cn.com.lanvedex.module.takeout.view.TackDoublesideSeekBar;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the store-list query state, the three popups and their option views, and the adapters for
 * every list on the page; all of them are created or wired from initView.
 */
public class TakeHomeFragment extends BaseFragment<FragmentTakeHomeBinding> {

    /**
     * Store-list adapter; it is built over mlist, so refilling mlist and notifying is how new
     * results reach the screen.
     */
    private FjBusinessAdapter mBusinessAdapter;
    /**
     * Same list instance handed to mBusinessAdapter; initdata clears it and adds the new page of
     * stores on each successful response.
     */
    List<Tackhomebean.DataBean> mlist = new ArrayList<>();
    boolean iszonghe;
    /**
     * Toggled by the xiaoliang button; the first tap turns it true and sends order "asc", the next
     * turns it false and sends "desc".
     */
    boolean isxiaoliang = false;
    /**
     * Every assignment in this class sets it to 1, so each request asks for the first page and the
     * list is replaced rather than extended.
     */
    private int page = 1;
    /**
     * keyword, orderkey and order are sent unchanged as the keyword, orderkey and order
     * parameters; orderkey starts empty until a sort option is picked.
     */
    public String keyword = "";
    public String orderkey = "";
    public String order = "asc";
    private CommonAdapter<Tackhomebean.DataBean> adapter;
    /**
     * Carousel entries rebuilt by initbanner; infos holds one AdInfo per banner and views holds
     * the image views, with an extra one at each end.
     */
    private List<CycleViewPager.AdInfo> infos = new ArrayList<>();
    private CycleViewPager cycleViewPager;
    private List<ImageView> views = new ArrayList<>();
    private CommonAdapter<Tackbeannerbean.BigNavListBean> BigAdapter;
    private CommonAdapter<Tackbeannerbean.SmallNavListBean> SmaAdapter;
    private CommonAdapter<Tackbeannerbean.SeachListBean> SeachAdapter;
    /**
     * Read only by imageclick, and nothing in this class adds to it.
     */
    private List<Tackbeannerbean> bannerlist = new ArrayList<>();
    /**
     * Filter values chosen in the popups: distribute_type "1" to "3", feature "send", "reserve" or
     * "invoice", minutes "30" to "60", Rice "1" to "4" and HDactivity one of seven activity keys;
     * an empty string means no choice.
     */
    public String distribute_type = "";
    public String feature = "";
    public String minutes = "";
    /**
     * Starts as "0", but both reset buttons set it to an empty string; either value is sent as the
     * distance parameter.
     */
    public String Rice = "0";
    public String HDactivity = "";
    /**
     * Read once in initView before the first requests; every later reload, including the event
     * handlers, reuses this value.
     */
    String token;
    /**
     * Arrow icons for the xiaoliang button: top is shown with order "asc" and button with order
     * "desc".
     */
    private Drawable top;
    private Drawable button;
    private Drawable leLeft;

    /**
     * Created in initView before AlacksPermissions, which calls startLoaction on it.
     */
    private LoactionUtils locationUtils;
    /**
     * Filter popup (Sx) and speed popup (Sd); both are built once in initPopupWindow and shown
     * again on each tap.
     */
    private PopupWindow mPopupWindowSx;
    private PopupWindow mPopupWindowSd;
    /**
     * Option views of the filter popup; showPopwindow looks them up again from mContentViewSx on
     * each show.
     */
    private TextView Platformdistribution;
    private TextView Gotothestoreandpickitup;
    private TextView Merchantdelivery;
    private TextView Merchantsend;
    private TextView Merchantreserve;
    private TextView Merchantinvoice;
    private TextView minutes3;
    private TextView minutes4;
    private TextView minutes5;
    private TextView minutes6;
    private TextView Rice1;
    private TextView Rice2;
    private TextView Rice3;
    private TextView Rice4;
    private TextView deliver;
    private TextView reduction;
    private TextView xianshi;
    private TextView gift;
    private TextView newbuyer;
    private TextView in_store;
    private TextView order_rebate;
    private TextView away_Reset;
    private TextView away_Complete;
    CommonAdapter<String> noneadapter;
    /**
     * Price range bar inside the filter popup; its bounds seed minPrice and maxPrice once
     * setListeners has run.
     */
    private TackDoublesideSeekBar mTackdouble;
    /**
     * Price range sent as minprice and maxPrice; it is 0 to 100 until setListeners reads the bar,
     * then follows the bar's values on each finger lift.
     */
    private int minPrice = 0;
    private int maxPrice = 100;
    /**
     * Floating labels for the range bar, created in setListeners; the filter popup's dismiss
     * listener hides all three, so setListeners must have run before that popup is dismissed.
     */
    TextView testView;
    TextView testView1;
    TextView testView2;
    /**
     * Fine and coarse location, checked together by AlacksPermissions.
     */
    String[] APermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private List<TackSalesBean.DataBean> saleslist = new ArrayList<>();
    private CommonAdapter<TackSalesBean.DataBean> salesadapter;
    /**
     * Content views of the sort, speed and filter popups; show* methods find their option views in
     * these each time they run.
     */
    private View contentView;
    private PopupWindow popupWindow;
    private View mContentView;
    private View mContentViewSx;

    @Override
    protected FragmentTakeHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean b) {
        // Inflates with the fragment's own layout inflater; the container and attach flag passed
        // in are not used.
        return FragmentTakeHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Observer tied to this fragment's lifecycle, so it receives picked addresses only while
        // the fragment is active; each one replaces the shared location and reloads both
        // location-based lists.
        LiveEventBus.get("addressItemTakeHome", PoiItemV2.class).observe(this, new Observer<PoiItemV2>() {
            @Override
            public void onChanged(PoiItemV2 poiItem) {
                // initdata and initSales read these static fields when they build their requests,
                // so they must be set before the reload below.
                Constants.Latitude = poiItem.getLatLonPoint().getLatitude();
                Constants.Longitude = poiItem.getLatLonPoint().getLongitude();
                Constants.AoiName = poiItem.getTitle();
                // A null title shows the fallback label and reopens the address page with flag 2,
                // passing the label text as addressTop.
                if (Constants.AoiName == null) {
                    mViewBind.tvPerm.setText("  获取位置失败，手动添加");
                    startActivity(new Intent(mContext, TakeAddressActivity.class).putExtra("flag", 2)
                            .putExtra("addressTop",  mViewBind.tvPerm.getText().toString()));
                } else {
                    mViewBind.tvPerm.setText("  " + Constants.AoiName);
                }
                // Back to the first page before reloading with the new coordinates.
                page = 1;
                // Reloads stores with the current sort and filter state, so the user's choices
                // survive an address change.
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                initSales(token);
            }
        });
        // Sizes the two top spacers to the status bar height; -1 is MATCH_PARENT for the width.
        mViewBind.vvTop.setLayoutParams(new RelativeLayout.LayoutParams(-1, getStatusBarHeight(mContext)));
        mViewBind.vvTop2.setLayoutParams(new RelativeLayout.LayoutParams(-1, getStatusBarHeight(mContext)));//顶部视图
        // The carousel comes from the activity's platform fragment manager by id; initbanner calls
        // methods on it, so the layout must contain that fragment.
        cycleViewPager = (CycleViewPager) getActivity().getFragmentManager().findFragmentById(R.id.tack_fragment);
        // Registration makes the two sticky handlers below run at once with the last posted
        // TackhomeEvent and TakeEnev, if any; it pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        locationUtils = new LoactionUtils(mContext);
        // Must follow the creation of locationUtils, since both branches inside call startLoaction
        // on it.
        AlacksPermissions(mContext, APermissions);
        initScrollViewToTop();
        mViewBind.takeIconRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBind.oneDayShow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBind.renone.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rv1.setLayoutManager(new GridLayoutManager(mContext, 4));
        mViewBind.rv2.setLayoutManager(new GridLayoutManager(mContext, 4));
        mViewBind.myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter shares mlist, so initdata can refill the list and only notify.
        mBusinessAdapter = new FjBusinessAdapter(R.layout.item_take, mlist, getActivity());
        mViewBind.myRecyclerView.setAdapter(mBusinessAdapter);
        // Loaded once here and reused by the xiaoliang toggle.
        top = mContext.getResources().getDrawable(R.mipmap.taketop);
        button = mContext.getResources().getDrawable(R.mipmap.takebutton);
        leLeft = mContext.getResources().getDrawable(R.mipmap.takescreen);
        // The token must be set before the three requests below, which pass it as access_token.
        token = ShareUtils.getClientToken(mContext);
        // First load uses the defaults: page 1, empty keyword and orderkey, order "asc", Rice "0"
        // and prices 0 to 100, since setListeners has not run yet.
        initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
        initSales(token);
        // The banner request is made only here; the event handlers reload stores and sales but not
        // the banner.
        initbanner(token);
        Log.e("LLL", "外卖打印保存  " + Constants.Longitude + "     " + Constants.Latitude + "    " + Constants.AoiName);
        Log.e("sss", Constants.Longitude + "======" + Constants.Latitude);
        // Attaches the header, sort bar and image click listeners; the popups they open come from
        // initPopupWindow on the next line, which runs before any tap can arrive.
        onClick();
        initPopupWindow();
    }
    //初始化PopupWindow

    private void initPopupWindow() {
        //综合
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_wm_zh_px, null);
        // All three popups span the screen width and wrap their content; their option listeners
        // are attached in the matching show method, not here.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //速度
        mContentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_away_shudu, null);
        mPopupWindowSd = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //筛选
        mContentViewSx = LayoutInflater.from(getActivity()).inflate(R.layout.layout_away, null);
        mPopupWindowSx = new PopupWindow(mContentViewSx, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//将view 作为PopupWindow的内容
        // The range bar lives inside the filter popup's content view, so it exists before that
        // popup is first shown.
        mTackdouble = mContentViewSx.findViewById(R.id.tackdouble);
        // Waits 300 ms before reading the bar's bounds and attaching its callback; until then
        // minPrice and maxPrice keep 0 and 100. The no-argument Handler posts to the looper of
        // this thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setListeners(mTackdouble);
            }
        }, 300);
    }

    private void initScrollViewToTop() {
        // Shows or hides the pinned sort bar rlDb as the page scrolls past the header.
        mViewBind.svView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滑过顶部区域后显示吸顶的排序栏
                int height = mViewBind.rlvHd.getHeight() + BaseFragment.getStatusBarHeight(mContext);

                // At the top, scrollY 0, the bar's visibility is left as it was.
                if (scrollY <= 0) {
                    Log.d("DDDDDD", "11111111");
                } else if (scrollY > 0 && scrollY <= height) {
                    mViewBind.rlDb.setVisibility(View.GONE);
                    Log.d("DDDDDD", "222222222");
                } else {
                    mViewBind.rlDb.setVisibility(View.VISIBLE);
                    Log.d("DDDDDD", "33333333333");
                }
            }
        });
    }

    //申请定位权限并显示当前位置
    public  boolean AlacksPermissions(Context mContexts, String[] mPermissions) {
        // Nothing assigns Mret again, so the method returns false in every path.
        boolean Mret = false;
        // isGranted checks both permissions in the array; the request below names the same two.
        if (!XXPermissions.isGranted(mContexts, mPermissions)) {
            XXPermissions.with(mContext)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Location starts only when every requested permission was granted; a
                            // partial grant changes nothing.
                            if (all) {
                                // The label below reads Constants.AoiName right after starting
                                // location, so it shows whatever name the shared field holds at
                                // this moment.
                                locationUtils.startLoaction();
                                // The delayed task only logs the coordinates 100 ms later; it does
                                // not update the label.
                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                Log.e("ASD", "经纬度刚获取1111" + Constants.Longitude + "   " + Constants.Latitude);
                                            }
                                        },
                                        100);
                                if (Constants.AoiName == null) {
                                    mViewBind.tvPerm.setText("  获取位置失败，手动添加");
                                } else {
                                    mViewBind.tvPerm.setText("  " + Constants.AoiName);
                                    // With a name known, isOPen checks the location providers and
                                    // may send the user toward turning GPS on.
                                    isOPen(mContext);
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                        }
                    });
        } else {
            // Permissions already held: location starts at once and the label is set from the
            // shared name.
            locationUtils.startLoaction();
            Log.e("ASD", "经纬度刚获取2222" + Constants.Longitude + "   " + Constants.Latitude);
            if (Constants.AoiName == null) {
                mViewBind.tvPerm.setText("  获取位置失败，手动添加");
            } else {
                mViewBind.tvPerm.setText("  " + Constants.AoiName);
                isOPen(mContext);
            }
        }
        // request() returns before the user answers, so in the not-granted path this block sets
        // the label right away from the current Constants value; in the granted path it repeats
        // what the else branch just did, including a second isOPen call.
        Log.e("ASD", "经纬度刚获取2222" + Constants.Longitude + "   " + Constants.Latitude);
        if (Constants.AoiName == null) {
            mViewBind.tvPerm.setText("  获取位置失败，手动添加");
        } else {
            mViewBind.tvPerm.setText("  " + Constants.AoiName);
            isOPen(mContext);
        }
        return Mret;
    }

    //定位开关
    public static final boolean isOPen(final Context context) {
        // Both providers are read from the system LocationManager obtained through the given
        // context.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either GPS or network location being enabled counts as on, and no settings broadcast is
        // sent.
        if (gps || network) {
            Log.e("ASD", "11111");
            return true;
        }
        // Neither provider is on: a broadcast is sent and a toast is shown, and the method returns
        // false.
        openGPS(context);
        XToast.showToast("点击打开GPS");
        Log.e("ASD", "2222");
        return false;
    }

    public static final void openGPS(Context context) {
        // An explicit intent to the settings app's widget provider component, with the alternative
        // category and a custom data URI.
        Intent GPSIntent = new Intent();
        GPSIntent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        GPSIntent.addCategory("android.intent.category.ALTERNATIVE");
        GPSIntent.setData(Uri.parse("custom:3"));
        try {
            Log.e("ASD", "33333");
            // Wrapped in an immutable broadcast PendingIntent with request code 0 and sent at
            // once; a cancelled intent is only logged.
            PendingIntent.getBroadcast(context, 0, GPSIntent, PendingIntent.FLAG_IMMUTABLE).send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("ASD", "44444");
            e.printStackTrace();
        }
    }

    /**
     * Fetches the hot-selling goods near the shared coordinates and, on code 1, replaces the
     * oneDayShow adapter with one over the returned items.
     */
    private void initSales(String token) {
        Log.e("经纬度", "initSales" + Constants.Longitude + "    " + Constants.Latitude);
        HashMap map = new HashMap<>();
        map.put("access_token", token);
        // Coordinates are sent as their Java double text, such as "113.25"; if none is known yet,
        // the Constants default is sent.
        map.put("longitude", Constants.Longitude + "");
        map.put("latitude", Constants.Latitude + "");

        HttpHelper.ob().post(SrvUrl.GOODS_SALES, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                Log.e("sss", "首页热门活动" + result);
                try {
                    // Any exception from parsing or from the steps below is swallowed by the empty
                    // catch, so a bad response leaves the strip as it was.
                    TackSalesBean tackSalesBean = new Gson().fromJson(result, TackSalesBean.class);
                    if (tackSalesBean.getCode() == 1) {
                        // The tvBen view is hidden when the list is empty and shown otherwise.
                        if (tackSalesBean.getData().size() == 0) {
                            mViewBind.tvBen.setVisibility(View.GONE);
                        }else{
                            mViewBind.tvBen.setVisibility(View.VISIBLE);
                        }
                        Log.d("DDDDDDDDD55555", tackSalesBean.getData().toString());
                        // A new adapter is created on each call, so each reload replaces the
                        // previous strip rather than adding to it.
                        salesadapter = new CommonAdapter<TackSalesBean.DataBean>(mContext, R.layout.item_sales, tackSalesBean.getData()) {
                            @Override
                            protected void convert(ViewHolder holder, TackSalesBean.DataBean dataBean, int position) {
                                holder.setText(R.id.goods_name, (dataBean.getGoods_name()));
                                holder.setText(R.id.store_name, (dataBean.getStore_name()));
                                holder.setText(R.id.goods_price, (dataBean.getGoods_price()));
                                holder.setText(R.id.goods_salenum, "月售" + dataBean.getGoods_salenum());
                                ImageView imageView = holder.getView(R.id.goods_image);
                                IHelper.ob().load(ImgC.New(mContext).view(imageView).url(dataBean.getGoods_image()));
                                // The listener is set inside convert, so it is reassigned each
                                // time a row binds; it reads the tapped position from the click
                                // and indexes the data of the response that built this adapter.
                                salesadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        // Store details open only for a logged-in user, with the
                                        // tapped item's store name and id.
                                        if (LoginUtils.isLogin(getActivity())) {
                                            startActivity(new Intent(mContext, ShopdetailsActivity.class)
                                                    .putExtra("name", tackSalesBean.getData().get(position).getStore_name())
                                                    .putExtra("id", tackSalesBean.getData().get(position).getStore_id()));
                                        }
                                        Log.d("DDDDDD", "222222222----------" + tackSalesBean.getData().get(position).getStore_id()+
                                        tackSalesBean.getData().get(position).getGoods_name());
                                    }
                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });
                            }
                        };
                        mViewBind.oneDayShow.setAdapter(salesadapter);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }
        });
    }

    private boolean forbidAppBarScroll;

    /**
     * Stores the flag; when it already equals forbid the method returns early, otherwise it
     * assigns the new value.
     */
    private void forbidAppBarScroll(boolean forbid) {
        //Check the property value every time (value 每次检查属性值)
        if (forbid == forbidAppBarScroll) {
            return;
        }
        if (forbid) {
            forbidAppBarScroll = true;
        } else {
            forbidAppBarScroll = false;
        }
    }

    private void setListeners(TackDoublesideSeekBar mDistributionDoublesideBar) {
        // Seeds the range from the bar's current bounds, replacing the defaults of 0 and 100.
        minPrice = mDistributionDoublesideBar.getMinValue();
        maxPrice = mDistributionDoublesideBar.getMaxValue();
        mDistributionDoublesideBar.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public void onEndTouch(float currentProgressPercentage, float scentProgressPercentage) {
                // The float values are truncated toward zero, so 37.8 becomes 37; the new range is
                // used by the next request, not sent at once.
                minPrice = (int) currentProgressPercentage;
                maxPrice = (int) scentProgressPercentage;
                Log.e("sss", currentProgressPercentage + "~" + scentProgressPercentage + "----");
            }

            @Override
            public String getMinMaxString(int minValue, int maxValue) {
                // Label text for the bar, such as "10~80" for 10 and 80.
                return minValue + "~" + maxValue;
            }
        });
        // Each of the three labels is inflated from R.layout.toast and kept in a field so the
        // filter popup's dismiss listener can hide it.
        mDistributionDoublesideBar.setToastView2(testView2 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.toast, null));
        mDistributionDoublesideBar.setToastView(testView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.toast, null));
        mDistributionDoublesideBar.setToastView1(testView1 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.toast, null));
    }

    /**
     * Loads the banner, up to three activity images, both navigation grids and the search chips
     * from one response. Any exception, such as a body that does not parse, skips all that follows.
     */
    private void initbanner(String token) {
        Log.e("banner", token);
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", token);
        HttpHelper.ob().post(SrvUrl.TACKBANNER, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    // Nothing on screen changes unless the response parses and its code is 1.
                    Tackbeannerbean tackbeannerbean = new Gson().fromJson(result, Tackbeannerbean.class);
                    if (tackbeannerbean.getCode() == 1) {
                        // Only the activity entries present are loaded; a shorter activity_list
                        // leaves the other images as they are and the banner and grids still load.
                        if (tackbeannerbean.getActivity_list().size() > 0) {
                            IHelper.ob().load(ImgC.New(mContext).view(mViewBind.image1).url(tackbeannerbean.getActivity_list().get(0).getAdv_code()));
                        }
                        if (tackbeannerbean.getActivity_list().size() > 1) {
                            IHelper.ob().load(ImgC.New(mContext).view(mViewBind.image2).url(tackbeannerbean.getActivity_list().get(1).getAdv_code()));
                        }
                        if (tackbeannerbean.getActivity_list().size() > 2) {
                            IHelper.ob().load(ImgC.New(mContext).view(mViewBind.image3).url(tackbeannerbean.getActivity_list().get(2).getAdv_code()));
                        }
                        Log.e("banner", result);
                        // Both lists are cleared before rebuilding so a repeated call does not add
                        // banners to the ones already there.
                        infos.clear();
                        views.clear();
                        // One AdInfo per banner, with adv_typedate as its id; that id is parsed as
                        // a store id when the banner is tapped.
                        for (int i = 0; i < tackbeannerbean.getBanner_list().size(); i++) {
                            CycleViewPager.AdInfo mAdInfo = new CycleViewPager.AdInfo();
                            mAdInfo.setUrl(tackbeannerbean.getBanner_list().get(i).getAdv_code());
                            mAdInfo.setId(tackbeannerbean.getBanner_list().get(i).getAdv_typedate());
                            infos.add(mAdInfo);
                        }
                        // The views list wraps the banners: for banners A, B, C it becomes C, A,
                        // B, C, A, five views for three entries, with the last banner in front and
                        // the first at the end.
                        if (infos.size() > 0) {
                            views.add(CycleViewPager.ViewFactory.getImageView(getActivity(), infos.get(infos.size() - 1).getUrl()));
                            for (int i = 0; i < infos.size(); i++) {
                                views.add(CycleViewPager.ViewFactory.getImageView(getContext(), infos.get(i).getUrl()));
                            }
                            //视图添加第0位
                            views.add(CycleViewPager.ViewFactory.getImageView(getContext(), infos.get(0).getUrl()));
                            cycleViewPager.setCycle(true);
                            //在加载数据前设置是否循环
                            cycleViewPager.setData(views, infos, mAdCycleViewListener);
                            //设置轮播
                            cycleViewPager.setWheel(true);

                            //设置轮播时间
                            cycleViewPager.setTime(2000);
                            //设置圆点指示图标组居中显示
                            cycleViewPager.setIndicatorCenter();
                        } else {
                            // With no banners the carousel is hidden and none of the calls above
                            // are made.
                            cycleViewPager.hide();
                        }
                        // Big navigation grid in rv1; tapping an item acts by its adv_type:
                        // "storeclass" opens ItemActivity with the item's id and title, while
                        // "custom", "url" and any other value do nothing.
                        BigAdapter = new CommonAdapter<Tackbeannerbean.BigNavListBean>(mContext, R.layout.big_item, tackbeannerbean.getBig_nav_list()) {
                            @Override
                            public void convert(ViewHolder holder, Tackbeannerbean.BigNavListBean tackbeanner, final int position) {
                                holder.setText(R.id.text, (tackbeanner.getAdv_title()));
                                IHelper.ob().load(ImgC.New(mContext).url(tackbeanner.getAdv_code()).view((ImageView) holder.getView(R.id.img)));
                                // Set inside convert, so the listener is replaced on each bind; it
                                // indexes the list from this response by the tapped position.
                                BigAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        switch (tackbeannerbean.getBig_nav_list().get(position).getAdv_type()) {
                                            case "custom":
                                                break;
                                            case "storeclass":
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, ItemActivity.class);
                                                // 跳转，intent为包含跳转信息的对象
                                                intent.putExtra("id", tackbeannerbean.getBig_nav_list().get(position).getAdv_typedate());
                                                // 携带参数，与传值方法相同啦
                                                intent.putExtra("title", tackbeannerbean.getBig_nav_list().get(position).getAdv_title());
                                                Log.e("sss", "ItemActivity   " + tackbeannerbean.getBig_nav_list().get(position).getAdv_typedate());
                                                startActivity(intent);
                                                break;
                                            case "url":
                                                break;
                                        }
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });
                            }
                        };
                        mViewBind.rv1.setAdapter(BigAdapter);
                        // Small navigation grid in rv2; its last item opens the category page
                        // whatever its type, and the others act by adv_type like the big grid.
                        SmaAdapter = new CommonAdapter<Tackbeannerbean.SmallNavListBean>(mContext, R.layout.sma_item, tackbeannerbean.getSmall_nav_list()) {
                            @Override
                            public void convert(ViewHolder holder, Tackbeannerbean.SmallNavListBean smallNavListBean, int i) {
                                holder.setText(R.id.text, (smallNavListBean.getAdv_title()));
                                IHelper.ob().load(ImgC.New(mContext).url(smallNavListBean.getAdv_code()).view((ImageView) holder.getView(R.id.img)));
                                SmaAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        Log.e("sss", "position和list的长度：" + position + "   list.size:" + tackbeannerbean.getSmall_nav_list().size());
                                        // The size check picks the last item: with 8 items,
                                        // position 7 opens TackCategories and positions 0 to 6 go
                                        // by type.
                                        if (tackbeannerbean.getSmall_nav_list().size() - 1 == position) {
                                            startActivity(new Intent(mContext, TackCategories.class));
                                        } else {
                                            switch (tackbeannerbean.getSmall_nav_list().get(position).getAdv_type()) {
                                                case "custom":
                                                    break;
                                                case "storeclass":
                                                    Intent intent = new Intent();
                                                    intent.setClass(mContext, ItemActivity.class);
                                                    // 跳转，intent为包含跳转信息的对象
                                                    intent.putExtra("id", tackbeannerbean.getSmall_nav_list().get(position).getAdv_typedate() + "");
                                                    // 携带参数，与传值方法相同啦
                                                    intent.putExtra("title", tackbeannerbean.getSmall_nav_list().get(position).getAdv_title());
                                                    Log.e("sss", "ItemActivity   " + tackbeannerbean.getSmall_nav_list().get(position).getAdv_typedate());
                                                    startActivity(intent);
                                                    break;
                                                case "url":
                                                    break;
                                            }
                                        }
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });
                            }
                        };
                        mViewBind.rv2.setAdapter(SmaAdapter);
                        // Search chips in takeIconRv; this listener is set once, outside convert,
                        // and opens the search page with the chip's title as the name extra.
                        SeachAdapter = new CommonAdapter<Tackbeannerbean.SeachListBean>(mContext, R.layout.seach_item, tackbeannerbean.getSeach_list()) {
                            @Override
                            public void convert(ViewHolder holder, Tackbeannerbean.SeachListBean tackbeanner, int i) {
                                holder.setText(R.id.text, (tackbeanner.getAdv_title()));
                            }
                        };
                        SeachAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                startActivity(new Intent(mContext, EditSearchActivity.class).putExtra("name", tackbeannerbean.getSeach_list().get(position).getAdv_title()));
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                        mViewBind.takeIconRv.setAdapter(SeachAdapter);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {
            }
        });
        // Logged when the request is sent, before any response, so it shows the header height at
        // that moment.
        Log.e("top", "" + mViewBind.layuoutTop.getHeight());
    }

    /**
     * Handles taps on carousel images while cycling is on; the banner's id is parsed as an int,
     * with 0 for an empty id, and a non-numeric id throws NumberFormatException.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(CycleViewPager.AdInfo info, int position, View imageView) {
            if (cycleViewPager.isCycle()) {
                int id = 0;
                if (!TextUtils.isEmpty(info.getId())) {
                    id = Integer.parseInt(info.getId());
                }
                if (LoginUtils.isLogin(getActivity())) {
                    // Store details open with an empty name and the parsed id, and only for a
                    // logged-in user.
                    startActivity(new Intent(mContext, ShopdetailsActivity.class)
                            .putExtra("name", "")
                            .putExtra("id", id));
                }
            }
        }

    };

    /**
     * Requests the nearby store list with the query values passed in, not the fields, together
     * with the shared coordinates, and shows either the stores or a one-row "no data" placeholder.
     */
    private void initdata(String token, int page, String keyword, String order, String orderkey, String distribute_type, String feature, String minutes, String rice1, String hdactivity, int minPrice, int maxPrice) {
        HashMap map = new HashMap<>();
        map.put("access_token", token);
        map.put("keyword", keyword);
        map.put("longitude", Constants.Longitude + "");
        map.put("latitude", Constants.Latitude + "");
        map.put("page", page + "");
        map.put("order", order);
        map.put("orderkey", orderkey);
        map.put("activity", hdactivity);//活动
        map.put("delivery_time", minutes);//送餐时长
        // The Rice value chosen in the popups is what is sent as distance.
        map.put("distance", rice1);//距离
        map.put("distribute_type", distribute_type);//商家配送方式
        map.put("minprice", minPrice + "");//送餐价格
        map.put("maxPrice", maxPrice + "");//送餐价格
        map.put("feature", feature);
        HttpHelper.ob().post(SrvUrl.STORE_LIST, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                Log.e("sss", "OkHttpUtils    附近商家" + result);
                // If the response is not JSON, the error is logged and the list is left as it is.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // A missing or non-integer code throws JSONException, which the catch below
                    // logs, leaving the list as it was.
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        mViewBind.myRecyclerView.setVisibility(View.VISIBLE);
                        mViewBind.renone.setVisibility(View.GONE);
                        // The old stores are dropped before the new ones are parsed in.
                        mlist.clear();
                        Tackhomebean tackhomebean = new Gson().fromJson(result, Tackhomebean.class);

                        mlist.addAll(tackhomebean.getData());
                        Log.e("sss", "OkHttpUtils    " + mlist.size());
                        // An empty page hides the store list and shows the placeholder list
                        // instead.
                        if (mlist.size() == 0) {
                            mViewBind.myRecyclerView.setVisibility(View.GONE);
                            mViewBind.renone.setVisibility(View.VISIBLE);
                            Log.e("ssss", "走了没000");
                            List<String> objects = new ArrayList<>();
                            // The single item only gives the placeholder adapter one row; convert
                            // ignores it and writes fixed text.
                            objects.add("123");
                            noneadapter = new CommonAdapter<String>(mContext, R.layout.none_item, objects) {
                                @Override
                                public void convert(ViewHolder holder, String s, int i) {
                                    Log.e("ssss", "走了没111");
                                    TextView viewsByID = holder.getView(R.id.text);
                                    viewsByID.setText(Html.fromHtml("暂无数据"));
                                }
                            };
                            mViewBind.renone.setAdapter(noneadapter);
                        } else {
                            // setNewData is given the same mlist the adapter already holds, and
                            // the notify redraws it.
                            mBusinessAdapter.setNewData(mlist);
                            mBusinessAdapter.notifyDataSetChanged();
                            // Taps read the store from the adapter's current data, so they follow
                            // the latest response.
                            mBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (LoginUtils.isLogin(TakeHomeFragment.this.getActivity())) {
                                        startActivity(new Intent(mContext, ShopdetailsActivity.class)
                                                .putExtra("name", mBusinessAdapter.getData().get(position).getStore_name())
                                                .putExtra("id", mBusinessAdapter.getData().get(position).getStore_id()));
                                    }
                                }
                            });
                        }
                    } else {
                        // Any code other than 1 shows the same placeholder as an empty result.
                        mViewBind.myRecyclerView.setVisibility(View.GONE);
                        mViewBind.renone.setVisibility(View.VISIBLE);
                        Log.e("ssss", "走了没000");
                        List<String> objects = new ArrayList<>();
                        objects.add("123");
                        noneadapter = new CommonAdapter<String>(mContext, R.layout.none_item, objects) {
                            @Override
                            public void convert(ViewHolder holder, String s, int i) {
                                Log.e("ssss", "走了没111");
                                TextView viewsByID = holder.getView(R.id.text);
                                viewsByID.setText(Html.fromHtml("暂无数据"));
                            }
                        };
                        mViewBind.renone.setAdapter(noneadapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }
        });
    }

    /**
     * Opens the filter popup: scrolls so the sort bar sits at the top, shows the dimming view,
     * then binds every option in the popup and attaches its listener again.
     */
    private void showPopwindow() {
        mViewBind.svView.scrollTo(0, mViewBind.peixu.getBottom());
        mViewBind.viewBg.setVisibility(View.VISIBLE);
        //设置可以获得焦点
        mPopupWindowSx.setFocusable(true);
        //设置弹窗内可点击
        mPopupWindowSx.setTouchable(true);
        //设置弹出窗体的背景
        mPopupWindowSx.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowSx.setOutsideTouchable(false);
        mPopupWindowSx.showAsDropDown(mViewBind.rlDb);
        mPopupWindowSx.showAtLocation(mContentViewSx, Gravity.TOP | Gravity.TOP, 0, 0);
        // Hiding the three range labels requires setListeners to have run, which happens 300 ms
        // after initPopupWindow.
        mPopupWindowSx.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                testView2.setVisibility(View.GONE);
                testView.setVisibility(View.GONE);
                testView1.setVisibility(View.GONE);
                mViewBind.viewBg.setVisibility(View.GONE);
            }
        });
        // Each group of options acts as a single choice: a tap highlights that option, clears its
        // siblings and stores its value. Tapping the chosen option again keeps it chosen; only the
        // reset button clears a group.
        Platformdistribution = mContentViewSx.findViewById(R.id.Platformdistribution);
        Gotothestoreandpickitup = mContentViewSx.findViewById(R.id.Gotothestoreandpickitup);
        Merchantdelivery = mContentViewSx.findViewById(R.id.Merchantdelivery);
        Merchantsend = mContentViewSx.findViewById(R.id.Merchantsend);
        Merchantreserve = mContentViewSx.findViewById(R.id.Merchantreserve);
        Merchantinvoice = mContentViewSx.findViewById(R.id.Merchantinvoice);
        minutes3 = mContentViewSx.findViewById(R.id.minutes3);
        minutes4 = mContentViewSx.findViewById(R.id.minutes4);
        minutes5 = mContentViewSx.findViewById(R.id.minutes5);
        minutes6 = mContentViewSx.findViewById(R.id.minutes6);
        Rice1 = mContentViewSx.findViewById(R.id.Rice1);
        Rice2 = mContentViewSx.findViewById(R.id.Rice2);
        Rice3 = mContentViewSx.findViewById(R.id.Rice3);
        Rice4 = mContentViewSx.findViewById(R.id.Rice4);
        deliver = mContentViewSx.findViewById(R.id.deliver);
        reduction = mContentViewSx.findViewById(R.id.reduction);
        xianshi = mContentViewSx.findViewById(R.id.xianshi);
        gift = mContentViewSx.findViewById(R.id.gift);
        newbuyer = mContentViewSx.findViewById(R.id.newbuyer);
        in_store = mContentViewSx.findViewById(R.id.in_store);
        order_rebate = mContentViewSx.findViewById(R.id.order_rebate);
        // These locals hide the fields of the same name, so the away_Reset and away_Complete
        // fields are not set here.
        TextView away_Reset = mContentViewSx.findViewById(R.id.away_Reset);
        TextView away_Complete = mContentViewSx.findViewById(R.id.away_Complete);
        // Delivery type codes: Platformdistribution "1", Merchantdelivery "2",
        // Gotothestoreandpickitup "3".
        Platformdistribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Platformdistribution);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Merchantdelivery);
                distribute_type = "1";
            }
        });
        Gotothestoreandpickitup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Gotothestoreandpickitup);
                unselectStyle(Platformdistribution);
                unselectStyle(Merchantdelivery);
                distribute_type = "3";
            }
        });
        Merchantdelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Merchantdelivery);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Platformdistribution);
                distribute_type = "2";
            }
        });
        // Feature values are "send", "reserve" and "invoice", sent as the feature parameter.
        Merchantsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Merchantsend);
                unselectStyle(Merchantreserve);
                unselectStyle(Merchantinvoice);
                feature = "send";
            }
        });
        Merchantreserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Merchantreserve);
                unselectStyle(Merchantsend);
                unselectStyle(Merchantinvoice);
                feature = "reserve";
            }
        });
        Merchantinvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Merchantinvoice);
                unselectStyle(Merchantsend);
                unselectStyle(Merchantreserve);
                feature = "invoice";
            }
        });
        // Sets the delivery_time parameter to "30", "40", "50" or "60".
        minutes3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "30";
            }
        });
        minutes4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes4);
                unselectStyle(minutes3);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "40";
            }
        });
        minutes5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes5);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes6);
                minutes = "50";
            }
        });
        minutes6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes6);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                minutes = "60";
            }
        });
        // Sets Rice, which initdata sends as distance, to "1" through "4".
        Rice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "1";
            }
        });
        Rice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice2);
                unselectStyle(Rice1);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "2";
            }
        });
        Rice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice3);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice4);
                Rice = "3";
            }
        });
        Rice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice4);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                Rice = "4";
            }
        });
        // HDactivity takes one of seven keys, sent as the activity parameter; "deliver",
        // "reduction" and "xianshi" match the extras used by the three activity images.
        deliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "deliver";
            }
        });
        reduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(reduction);
                unselectStyle(deliver);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "reduction";
            }
        });
        xianshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(xianshi);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "xianshi";
            }
        });
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(gift);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);

                HDactivity = "gift";
            }
        });
        newbuyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(in_store);
                unselectStyle(order_rebate);

                HDactivity = "newbuyer";
            }
        });
        in_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(in_store);
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(order_rebate);
                HDactivity = "in_store";
            }
        });
        order_rebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(order_rebate);
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                HDactivity = "order_rebate";
            }
        });
        // Clears every filter group and puts the range bar and prices back to 0 and 100; no
        // request is sent until Complete is tapped. Rice becomes empty here, not "0".
        away_Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空数据
                distribute_type = "";
                feature = "";
                minutes = "";
                Rice = "";
                HDactivity = "";
                unselectStyle(Platformdistribution);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Merchantdelivery);
                unselectStyle(Merchantinvoice);
                unselectStyle(Merchantreserve);
                unselectStyle(Merchantsend);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                mTackdouble.setMaxValue(100);
                mTackdouble.setMinValue(0);
                maxPrice = 100;
                minPrice =0;
            }
        });
        // Applies the current filters: back to page 1, reload, then close the popup, whose dismiss
        // listener hides the dimming view.
        away_Complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                mPopupWindowSx.dismiss();
            }
        });
    }

    /**
     * Opens the sort popup; each option sets orderkey, reloads from page 1, checks its own radio
     * button and closes the popup, while order stays as the xiaoliang button left it.
     */
    private void showPopZh() {
        mViewBind.svView.scrollTo(0, mViewBind.peixu.getBottom());
        mViewBind.viewBg.setVisibility(View.VISIBLE);
        //设置可以获得焦点
        popupWindow.setFocusable(true);
        //设置弹窗内可点击
        popupWindow.setTouchable(true);
        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(mViewBind.rlDb);
        popupWindow.showAtLocation(contentView, Gravity.TOP | Gravity.TOP, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭背景变暗
                darkenBackground(1f);
                mViewBind.viewBg.setVisibility(View.GONE);
            }
        });
        RadioGroup selectradiogroupZh = contentView.findViewById(R.id.select1);
        RadioButton recommandFirstZh = contentView.findViewById(R.id.recommandFirst);
        RadioButton distanceFirstZh = contentView.findViewById(R.id.distanceFirst);
        RadioButton starFirstZh = contentView.findViewById(R.id.starFirst);
        RadioButton priceFirstZh = contentView.findViewById(R.id.priceFirst);
        RadioButton commentFirstZh = contentView.findViewById(R.id.commentFirst);
        // Keeps whichever button the group reports as checked marked as checked.
        selectradiogroupZh.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                ((RadioButton) radioGroup.findViewById(i)).setChecked(true);
            }
        });
        // The button ids do not match the keys they send: recommandFirst sends "distance",
        // distanceFirst "store_sales", starFirst "store_o2o_min_cost", priceFirst "store_o2o_fee"
        // and commentFirst "score".
        recommandFirstZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //综合-距离最近
                page = 1;
                orderkey = "distance";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                recommandFirstZh.setChecked(true);
                popupWindow.dismiss();
            }
        });
        distanceFirstZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //综合-月销最多
                page = 1;
                orderkey = "store_sales";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                distanceFirstZh.setChecked(true);
                popupWindow.dismiss();
            }
        });
        starFirstZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //起送价最低
                page = 1;
                orderkey = "store_o2o_min_cost";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                starFirstZh.setChecked(true);
                popupWindow.dismiss();
            }
        });
        priceFirstZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //配送费最低
                page = 1;
                orderkey = "store_o2o_fee";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                priceFirstZh.setChecked(true);
                popupWindow.dismiss();
            }
        });
        commentFirstZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商户评分高
                page = 1;
                orderkey = "score";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                commentFirstZh.setChecked(true);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the speed popup, which offers only the time and distance groups. Its option views are
     * separate from the filter popup's but write the same fields, so a choice here is also sent by
     * the filter popup's Complete, although that popup's highlights do not change.
     */
    private void showSDPopwindow() {
        mViewBind.svView.scrollTo(0, mViewBind.peixu.getBottom());
        mViewBind.viewBg.setVisibility(View.VISIBLE);
        //设置可以获得焦点
        mPopupWindowSd.setFocusable(true);
        //设置弹窗内可点击
        mPopupWindowSd.setTouchable(true);
        //设置弹出窗体的背景
        mPopupWindowSd.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowSd.setOutsideTouchable(false);
        mPopupWindowSd.showAsDropDown(mViewBind.rlDb);
        mPopupWindowSd.showAtLocation(mContentView, Gravity.TOP | Gravity.TOP, 0, 0);
        mPopupWindowSd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭背景变暗
                darkenBackground(1f);
                mViewBind.viewBg.setVisibility(View.GONE);
            }
        });
        TextView minutes3 = mContentView.findViewById(R.id.minutes3);
        TextView minutes4 = mContentView.findViewById(R.id.minutes4);
        TextView minutes5 = mContentView.findViewById(R.id.minutes5);
        TextView minutes6 = mContentView.findViewById(R.id.minutes6);
        TextView Rice1 = mContentView.findViewById(R.id.Rice1);
        TextView Rice2 = mContentView.findViewById(R.id.Rice2);
        TextView Rice3 = mContentView.findViewById(R.id.Rice3);
        TextView Rice4 = mContentView.findViewById(R.id.Rice4);
        TextView away_Reset = mContentView.findViewById(R.id.away_Reset);
        TextView away_Complete = mContentView.findViewById(R.id.away_Complete);
        minutes3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "30";
            }
        });
        minutes4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes4);
                unselectStyle(minutes3);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "40";
            }
        });
        minutes5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes5);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes6);
                minutes = "50";
            }
        });
        minutes6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minutes6);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                minutes = "60";
            }
        });
        Rice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "1";
            }
        });
        Rice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice2);
                unselectStyle(Rice1);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "2";
            }
        });
        Rice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice3);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice4);
                Rice = "3";
            }
        });
        Rice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(Rice4);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                Rice = "4";
            }
        });
        // Clears only minutes and Rice; delivery type, feature, activity and price stay as they
        // were.
        away_Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空数据
                minutes = "";
                Rice = "";

                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
            }
        });
        away_Complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the current query from page 1 and closes the popup.
                page = 1;
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                mPopupWindowSd.dismiss();
            }
        });
    }

    //设置添加屏幕的背景透明度
    private void darkenBackground(Float bgcolor) {
        // Sets the window's alpha to the given value, turns on FLAG_DIM_BEHIND and writes the
        // attributes back; with 1f the window is fully opaque.
        WindowManager.LayoutParams Attributes = getActivity().getWindow().getAttributes();
        Attributes.alpha = bgcolor;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(Attributes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Wires the page's buttons; the header and the pinned bar each have their own copy of the
     * sort, filter and speed buttons, and both copies open the same popup.
     */
    public void onClick() {
        mViewBind.tvzonghe.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showPopZh();
            }
        });
        mViewBind.tvZh.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showPopZh();
            }
        });
        mViewBind.Screening.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showPopwindow();
            }
        });
        mViewBind.tvSx.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showPopwindow();
            }
        });

        mViewBind.tvshudu.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showSDPopwindow();
            }
        });
        mViewBind.tvshudu1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showSDPopwindow();
            }
        });
        // The sort direction toggles on each tap while orderkey stays the same: the first tap
        // sends "asc" with the top arrow, the second "desc" with the button arrow.
        mViewBind.xiaoliang.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                page = 1;
                if (isxiaoliang) {
                    Log.e("sss", "  if   " + iszonghe);
                    isxiaoliang = false;
                    mViewBind.xiaoliang.setCompoundDrawablesWithIntrinsicBounds(null, null, button, null);
                    order = "desc";
                    Log.e("sss", "" + iszonghe);
                } else {
                    Log.e("sss", "  else   " + isxiaoliang);
                    isxiaoliang = true;
                    mViewBind.xiaoliang.setCompoundDrawablesWithIntrinsicBounds(null, null, top, null);
                    order = "asc";
                }
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        // The three activity images open the second search page with the activity key for xianshi,
        // deliver or reduction.
        mViewBind.image1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, EditSearchtwoActivity.class).putExtra("activity", "xianshi"));
            }
        });
        mViewBind.image2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, EditSearchtwoActivity.class).putExtra("activity", "deliver"));
            }
        });
        mViewBind.image3.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, EditSearchtwoActivity.class).putExtra("activity", "reduction"));
            }
        });
        mViewBind.EditSearch2.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, EditSearchActivity.class));
            }
        });
        mViewBind.tvPerm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //地址页面
                if (LoginUtils.isLogin(getActivity())) {
                    // The address page opens only for a logged-in user, with flag 2 as in the
                    // other address paths.
                    startActivity(new Intent(mContext, TakeAddressActivity.class).putExtra("flag", 2));
                }
            }
        });
        // Sort options laid out in layoutGroup: each bolds the sort label, hides the group,
        // restores the sort bar background, sets orderkey and reloads from page 1.
        mViewBind.recommandFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                page = 1;
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                mViewBind.layoutGroup.setVisibility(View.GONE);
                orderkey = "distance";
                mViewBind.peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        mViewBind.distanceFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                mViewBind.peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                page = 1;
                mViewBind.layoutGroup.setVisibility(View.GONE);
                orderkey = "store_sales";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        mViewBind.distanceFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                mViewBind.peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                page = 1;
                mViewBind.layoutGroup.setVisibility(View.GONE);
                orderkey = "store_sales";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);

            }
        });
        mViewBind.starFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                mViewBind.peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                page = 1;
                mViewBind.layoutGroup.setVisibility(View.GONE);
                orderkey = "store_o2o_min_cost";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        mViewBind.priceFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                mViewBind.peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                page = 1;
                mViewBind.layoutGroup.setVisibility(View.GONE);
                orderkey = "store_o2o_fee";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        mViewBind.commentFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                mViewBind.peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                page = 1;
                mViewBind.layoutGroup.setVisibility(View.GONE);
                orderkey = "score";
                initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        });
        mViewBind.select1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        // Tapping viewGroup closes the sort options without changing the query and sets the sort
        // label back to normal weight.
        mViewBind.viewGroup.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                forbidAppBarScroll(false);
                mViewBind.tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                mViewBind.peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                mViewBind.layoutGroup.setVisibility(View.GONE);
            }
        });
        // The empty listener still consumes taps on layoutGroup itself.
        mViewBind.layoutGroup.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });

    }

    /**
     * Acts on the clicked view's id: away_Complete reloads from page 1 with the current query and
     * hides layoutAway, and away_view only hides it and resets the styles.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.away_Complete) {
            mViewBind.Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            page = 1;
            initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            mViewBind.layoutAway.setVisibility(View.GONE);
        } else if (id == R.id.away_view) {
            forbidAppBarScroll(false);
            mViewBind.Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            mViewBind.peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
            mViewBind.layoutAway.setVisibility(View.GONE);
        }
    }

    private void imageclick(int position) {
        Tackbeannerbean tackbeannerbean = bannerlist.get(position);
    }

    /**
     * Sticky and on the main thread, so the last posted event arrives as soon as initView
     * registers. The coordinates come as strings; a null or non-numeric value throws from
     * parseDouble before anything changes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TackhomeEvent data) {
        Constants.Latitude = Double.parseDouble(data.latitude);
        Constants.Longitude = Double.parseDouble(data.longitude);
        Constants.AoiName = data.getArea_info;
        // A null area name shows the fallback label and opens the address page with flag 2,
        // without the addressTop extra the address picker path sends.
        if (Constants.AoiName == null) {
            mViewBind.tvPerm.setText("  获取位置失败，手动添加");
            startActivity(new Intent(mContext, TakeAddressActivity.class).putExtra("flag", 2));
        } else {
            mViewBind.tvPerm.setText("  " + Constants.AoiName);
        }
        // Reloads stores and sales for the new location, keeping the current sort and filter
        // state.
        page = 1;
        initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
        initSales(token);
        Log.e("LJP", Double.parseDouble(data.latitude) + "    " + Double.parseDouble(data.longitude) + "       " + data.getArea_info);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEven(TakeEnev data) {
        page = 1;
        initdata(token, page, keyword, order, orderkey, distribute_type, feature, minutes, Rice, HDactivity, minPrice, maxPrice);
        initSales(token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; until this runs the handlers above can still
        // be called.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unchosen option style: normal weight, dark grey #333333 text and the away_selected
     * background.
     */
    private void unselectStyle(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.away_selected));
    }

    /**
     * Chosen option style: bold, orange #FC7835 text and the away_selected_red background.
     */
    private void selectStyle(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        textView.setTextColor(Color.parseColor("#FC7835"));
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.away_selected_red));
    }

    /**
     * Keeps the status bar transparent with dark icons and lets content draw beneath it, which the
     * spacers sized in initView make room for.
     */
    @Override
    public void initImmersionBar() {
        // 设置状态栏透明
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .init();
    }
}
