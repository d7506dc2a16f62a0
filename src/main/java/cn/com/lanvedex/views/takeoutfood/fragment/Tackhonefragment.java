/*
 * Runs the takeout home screen: it loads a store list, a hot-sales strip and a banner and
 * navigation payload from three HTTP endpoints, and lets the user filter and sort the store list.
 * Filter and sort state lives in fields of this fragment (distribute_type, feature, minutes, Rice,
 * HDactivity, minPrice, maxPrice, order, orderkey). Chip taps in the inline panel, the bottom
 * popup or the sort picker change those fields, and the list changes only when initdata runs
 * again: at creation, on confirm, on a sort choice, on the order toggle and on location events.
 * Location comes from a permission check at view creation and from sticky TackhomeEvent and
 * TakeEnev events, which rewrite the shared Constant coordinates and reload the list and the sales
 * strip. Views are bound with ButterKnife in onCreateView and unbound in onDestroyView.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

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
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bar.DoubleHeadedDragonBar;
import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.Stringurl;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.bean.TackSalesBean;
import cn.com.lanvedex.bean.Tackbeannerbean;
import cn.com.lanvedex.bean.Tackhomebean;
import cn.com.lanvedex.bean.bean;
import cn.com.lanvedex.event.TackhomeEvent;
import cn.com.lanvedex.event.TakeEnev;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.CycleViewPager;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.CornerTransform;
import cn.com.lanvedex.utils.DensityUtil;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.SPUtils;
import cn.com.lanvedex.utils.TackDoublesideSeekBar;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.base.BaseH5Activity;
import cn.com.lanvedex.views.promptbox.LocationFragment;
import cn.com.lanvedex.views.takeoutfood.activity.EditSearchActivity;
import cn.com.lanvedex.views.takeoutfood.activity.EditSearchtwoActivity;
import cn.com.lanvedex.views.takeoutfood.activity.ItemActivity;
import cn.com.lanvedex.views.takeoutfood.activity.ShopdetailsActivity;
import cn.com.lanvedex.views.takeoutfood.activity.TackCategories;
import cn.com.lanvedex.views.takeoutfood.activity.TakeAddressActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same filter controls exist twice: as bound views in the fragment layout, handled by
 * onViewClicked, and as fresh views inflated by showPopwindow with their own listeners. Both sets
 * write the same filter fields, so a value chosen in one place is what the other place's confirm
 * sends.
 */
public class Tackhonefragment extends BaseFragment {
    @BindView(R.id.tv_perm)
    TextView tvPerm;
    @BindView(R.id.tv_perm2)
    TextView tvPerm2;
    @BindView(R.id.xiaoliang)
    TextView xiaoliang;
    @BindView(R.id.take_icon_rv)
    RecyclerView takeIconRv;
    @BindView(R.id.oneDayShow)
    RecyclerView oneDayShow;
    @BindView(R.id.select1)
    RadioGroup select1;
    @BindView(R.id.EditSearch1)
    TextView EditSearch1;
    @BindView(R.id.EditSearch2)
    TextView EditSearch2;
    @BindView(R.id.EditSearch3)
    TextView EditSearch3;
    @BindView(R.id.my_recycler_view)
    RecyclerView myRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.layout)
    LinearLayout layout;
    private Drawable top;
    private Drawable button;
    private Drawable leLeft;
    /**
     * Store rows for the main list. The adapter is built on this list instance; each successful
     * list response clears it and then points the field at the newly parsed list.
     */
    List<Tackhomebean.DataBean> mlist = new ArrayList<>();
    //排序
    boolean isxiaoliang = false;
    boolean iszonghe;
    @BindView(R.id.sv_view)
    ScrollView sv_view;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layuout_top)
    LinearLayout layuoutTop;
    /**
     * Every assignment in this file sets 1, and every initdata call passes 1, so the list request
     * always asks for the first page and each reply replaces the list rather than adding to it.
     */
    private int page = 1;
    // 关键词
    public String keyword = "";
    //排序字段	销量：store_sales；价格:store_o2o_fee；评分：score；距离：distance
    public String orderkey = "";
    //排序方式	升:asc；降：desc
    public String order = "asc";
    @BindView(R.id.newbuyer)
    TextView newbuyer;
    @BindView(R.id.Gotothestoreandpickitup)
    TextView Gotothestoreandpickitup;

    @BindView(R.id.linay1)
    LinearLayout linay1;
    @BindView(R.id.linay2)
    LinearLayout linay2;
    @BindView(R.id.lin_ok)
    LinearLayout linOk;

    // ---------------------------------------------叠加属性------------------------------------------------------
    public String distribute_type = "";//配送方式	商家配送：2；到店自取：3；平台配送：1
    public String feature = "";//商家功能	在线预订：reserve；开发票：invoice；商家配送：send
    public String minutes = "";//外卖配送速度	30分钟：30；40分钟：40；50分钟：50；60分钟：60
    /**
     * Starts at "0", so requests sent before any reset carry distance 0. Both reset handlers set
     * it to the empty string, so after a reset the request carries an empty distance instead.
     */
    public String Rice = "0";//配送距离	1公里：1；2公里：2；3公里：3；4公里：4
    /**
     * Activity filter. The values assigned in this file are deliver, reduction, xianshi, gift,
     * newbuyer, in_store and order_rebate, or empty after a reset. The first three match the
     * extras that the image1 to image3 shortcuts pass on.
     */
    public String HDactivity = "";
    /**
     * Price bounds sent as minprice and maxPrice. They keep 0 and 100 until setListeners copies
     * the popup seek bar's values, and neither reset handler restores them.
     */
    private int minPrice = 0;
    private int maxPrice = 100;
    private List<bean> imagelist = new ArrayList<>();
    /**
     * One dialog instance per fragment, shown by AlacksPermissions when the location permission is
     * missing; its click handler starts the actual permission request.
     */
    LocationFragment locationFragment = new LocationFragment();
    @BindView(R.id.away_Complete)
    TextView awayComplete;
    @BindView(R.id.deliver)
    TextView deliver;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    /**
     * Banner pager looked up from the host activity in onCreateView, not from this fragment's
     * layout.
     */
    private CycleViewPager cycleViewPager;
    /**
     * Banner entries and the pager pages built from them. initbanner clears and refills both on
     * every response, and views holds two more entries than infos because of the wrap-around
     * pages.
     */
    private List<CycleViewPager.AdInfo> infos = new ArrayList<>();
    private List<ImageView> views = new ArrayList<>();
    private List<Tackbeannerbean> bannerlist = new ArrayList<>();
    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions options;
    /**
     * Adapter for the main store list. Each non-empty list response hands it the new list through
     * setNewData.
     */
    private FjBusinessAdapter mBusinessAdapter;
    @BindView(R.id.Platformdistribution)
    TextView Platformdistribution;
    @BindView(R.id.Merchantdelivery)
    TextView Merchantdelivery;
    @BindView(R.id.Merchantsend)
    TextView Merchantsend;
    @BindView(R.id.Merchantreserve)
    TextView Merchantreserve;
    @BindView(R.id.Merchantinvoice)
    TextView Merchantinvoice;
    @BindView(R.id.minutes3)
    TextView minutes3;
    @BindView(R.id.minutes4)
    TextView minutes4;
    @BindView(R.id.minutes5)
    TextView minutes5;
    @BindView(R.id.minutes6)
    TextView minutes6;
    @BindView(R.id.Rice1)
    TextView Rice1;
    @BindView(R.id.Rice2)
    TextView Rice2;
    @BindView(R.id.Rice3)
    TextView Rice3;
    @BindView(R.id.Rice4)
    TextView Rice4;
    @BindView(R.id.reduction)
    TextView reduction;
    @BindView(R.id.xianshi)
    TextView xianshi;
    @BindView(R.id.gift)
    TextView gift;
    @BindView(R.id.in_store)
    TextView in_store;
    @BindView(R.id.order_rebate)
    TextView order_rebate;
    @BindView(R.id.Screening)
    TextView Screening;
    /**
     * Adapters for the big navigation grid (rv1), the small grid (rv2) and the search-tag strip
     * (takeIconRv). Each banner response builds new instances over that response's lists.
     */
    private CommonAdapter<Tackbeannerbean.BigNavListBean> BigAdapter;
    private CommonAdapter<Tackbeannerbean.SmallNavListBean> SmaAdapter;
    private CommonAdapter<Tackbeannerbean.SeachListBean> SeachAdapter;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    /**
     * Written only through forbidAppBarScroll.
     */
    private boolean forbidAppBarScroll;
    //    排序
    @BindView(R.id.commentFirst)
    RadioButton commentFirst;
    @BindView(R.id.distanceFirst)
    RadioButton distanceFirst;
    @BindView(R.id.starFirst)
    RadioButton starFirst;
    @BindView(R.id.priceFirst)
    RadioButton priceFirst;
    @BindView(R.id.recommandFirst)
    RadioButton recommandFirst;
    @BindView(R.id.away_Reset)
    TextView awayReset;
    @BindView(R.id.layout_away)
    LinearLayout layoutAway;
    @BindView(R.id.layout_group)
    LinearLayout layoutGroup;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.away_view)
    View awayView;
    @BindView(R.id.view_group)
    View viewGroup;
    @BindView(R.id.peixu)
    RelativeLayout peixu;
    @BindView(R.id.tv_ben)
    TextView tv_ben;
    @BindView(R.id.tv_sx)
    TextView tv_sx;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.tvshudu)
    TextView tvshudu;
    @BindView(R.id.tvzonghe)
    TextView tvzonghe;
    /**
     * Client token read once in onCreateView and sent as access_token by the list, sales and
     * banner requests.
     */
    String token;
    @BindView(R.id.renone)
    RecyclerView none;
    /**
     * Adapter for the empty-state list. It is rebuilt each time the list request yields no rows or
     * a code other than 1.
     */
    CommonAdapter<String> noneadapter;
    private LoactionUtils locationUtils;
    /**
     * showPopwindow declares a local popupWindow and a local contentView with these same names,
     * and the popup handlers use those locals, so the popup code does not assign these fields.
     */
    private PopupWindow popupWindow;
    private CommonAdapter<Tackhomebean.DataBean> adapter;

    private FragmentActivity activity;
    private View contentView;
    @BindView(R.id.rl_db)
    RelativeLayout rl_db;
    @BindView(R.id.rlv_hd)
    RelativeLayout rlv_hd;

    @BindView(R.id.toast)
    TextView toast;
    /**
     * Toast views for the price seek bar. setListeners creates them, and the popup's dismiss
     * listener hides them.
     */
    TextView testView;
    TextView testView1;
    TextView testView2;
    /**
     * Seek bar found in the popup's layout; each showPopwindow call replaces it with the new
     * popup's bar.
     */
    TackDoublesideSeekBar tackdouble;
    private com.zhy.adapter.recyclerview.CommonAdapter<TackSalesBean.DataBean> salesadapter;
    private List<TackSalesBean.DataBean> saleslist = new ArrayList<>();

    /**
     * Binds views and sets layout managers, then fires the list, sales and banner requests before
     * running the location check. Those first requests therefore use whatever coordinates Constant
     * holds at this moment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.b, container, false);
        activity = getActivity();
        // Binding comes first because every later step here, and every network callback, touches
        // the @BindView fields.
        unbinder = ButterKnife.bind(this, rootView);
        // Looked up through the activity's framework fragment manager, so the CycleViewPager
        // fragment has to sit in the host activity's layout under tack_fragment. initbanner's
        // response handler uses it with no null check.
        cycleViewPager = ((CycleViewPager) getActivity().getFragmentManager().findFragmentById(R.id.tack_fragment));
        // EventBus delivers any sticky TackhomeEvent or TakeEnev at registration. Those handlers
        // therefore run before the assignments below, while token is still null and locationUtils
        // is unset, and they call initdata with the fields as they stand at this point.
        EventBus.getDefault().register(this);
        locationUtils = new LoactionUtils(activity);
        initScrollViewToTop();
        // Horizontal strips for search tags and hot sales, a vertical list for the empty state,
        // and two four-column grids for the big and small navigation entries.
        takeIconRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        oneDayShow.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        none.setLayoutManager(new LinearLayoutManager(activity));
        rv1.setLayoutManager(new GridLayoutManager(activity, 4));
        rv2.setLayoutManager(new GridLayoutManager(activity, 4));
        //有关RecyclerView
        myRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter starts on the mlist instance; initdata later hands it each new list through
        // setNewData.
        mBusinessAdapter = new FjBusinessAdapter(R.layout.item_take, mlist, getActivity());
        myRecyclerView.setAdapter(mBusinessAdapter);
        // Arrow drawables for the order toggle (top while ascending, button while descending),
        // plus the icon placed on Screening when the filter popup opens.
        top = activity.getResources().getDrawable(R.drawable.taketop);
        button = activity.getResources().getDrawable(R.drawable.takebutton);
        leLeft = activity.getResources().getDrawable(R.drawable.takescreen);
        // This client token is separate from the user token that onViewClicked checks before it
        // opens the address picker.
        token = new ClientTokenToBeanUtils(activity).getClientToken();
        // The three requests run independently, so their responses can arrive in any order. Each
        // handler touches only its own views.
        initdata(token, page, keyword, order, orderkey, distribute_type,feature,minutes, Rice, HDactivity, minPrice, maxPrice);
        initSales(token);
        initbanner(token);
//        地址
        Log.e("LLL", "外卖打印保存  " + Constant.Longitude + "     " + Constant.Latitude + "    " + Constant.AoiName);
        Log.e("sss", Constant.Longitude + "======" +
                Constant.Latitude);
        // The return value is ignored here; the method updates the address labels itself in both
        // outcomes.
        AlacksPermissions(activity, APermissions);
        String baseurl;
        // A non-empty Constant.URL takes precedence over Stringurl.baseurl().
        if (!TextUtils.isEmpty(Constant.URL)) {
            baseurl = Constant.URL;
        } else {
            baseurl = Stringurl.baseurl();
        }
        Log.e("778899", "" + Stringurl.baseurl());
        return rootView;
    }

    /**
     * Shows rl_db only once the view has scrolled past the header block rlv_hd, and hides it while
     * the scroll position is inside that block.
     */
    private void initScrollViewToTop() {
        SPUtils.getStatusBarHeight(getActivity());
        sv_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The height is read on every scroll event, so a header that changes size after
                // layout is still compared correctly. With a 400 px header, scrollY 250 hides
                // rl_db and scrollY 401 shows it. scrollY 0 changes nothing, so rl_db keeps
                // whichever state the last non-zero position set.
                int headerHeight = rlv_hd.getHeight();
                if (scrollY <= 0) {
                    Log.d("DDDDDD", "11111111");
                } else if (scrollY > 0 && scrollY <= headerHeight) {
                    rl_db.setVisibility(View.GONE);
                    Log.d("DDDDDD", "222222222");
                } else if (scrollY > headerHeight) {
                    rl_db.setVisibility(View.VISIBLE);
                    Log.d("DDDDDD", "33333333333");
                }
            }
        });
    }

    /**
     * AlacksPermissions checks these entries in order, and the first missing entry ends the loop.
     */
    String[] APermissions = {
            "android.permission.ACCESS_FINE_LOCATION",
    };


    /**
     * Returns true when a permission is missing and the explanation dialog was shown, and false
     * when all permissions are granted and location was started directly. Only a tap in the dialog
     * starts the RxPermissions request, so the system is asked for nothing until the user taps.
     */
    public boolean AlacksPermissions(Context mContexts, String[] mPermissions) {
        for (String permission : mPermissions) {
            if (BaseH5Activity.lacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                //缺少权限
                locationFragment.show(getChildFragmentManager(), "solo");
                locationFragment.setOnItemClickListener(new LocationFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        // requestEach emits one Permission per requested name. The name check
                        // below ties the handler to ACCESS_FINE_LOCATION.
                        final RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        rxPermissions
                                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                            if (permission.granted) {
//                                   用户已经同意该权限
                                                locationUtils.startLoaction();
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Log.e("ASD", "经纬度刚获取1111" + Constant.Longitude + "   " + Constant.Latitude);
                                                    }
                                                },100);
                                                // A null name means no area is known yet, so the
                                                // labels ask for manual entry and the provider check
                                                // is skipped. When a name is present, isOPen checks
                                                // that a location provider is enabled.
                                                if (Constant.AoiName == null) {
                                                    tvPerm.setText("  获取位置失败，手动添加");
                                                    tvPerm2.setText("  获取位置失败，手动添加");
                                                } else {
                                                    tvPerm.setText("  " + Constant.AoiName);
                                                    tvPerm2.setText("  " + Constant.AoiName);
                                                    isOPen(activity);
                                                }
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // 用户拒绝了该权限，没有选中『不再询问』
                                                ToastUtils.showToast(activity, "您拒绝了定位权限，我们无法为你提供此功能");
                                            } else {
                                                // 用户拒绝了该权限，并且选中『不再询问』
                                                ToastUtils.showToast(activity, "您拒绝了定位权限，我们无法为你提供此功能");
                                            }
                                        }
                                    }
                                });
                    }
                });
                // Returning inside the loop means later entries in the array are not checked once
                // an earlier one is missing.
                return true;
            }
        }
        // Reached only when every listed permission is granted. The label logic matches the
        // granted branch of the dialog flow.
        locationUtils.startLoaction();
        Log.e("ASD", "经纬度刚获取2222" + Constant.Longitude + "   " + Constant.Latitude);
        if (Constant.AoiName == null) {
            tvPerm.setText("  获取位置失败，手动添加");
            tvPerm2.setText("  获取位置失败，手动添加");
        } else {
            tvPerm.setText("  " + Constant.AoiName);
            tvPerm2.setText("  " + Constant.AoiName);
            isOPen(activity);
        }
        return false;
    }

    /**
     * Returns true when either the GPS or the network provider is enabled. Otherwise it calls
     * openGPS, shows a toast and returns false. The callers in this file ignore the result.
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没有则开启
        if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            Log.e("ASD", "11111");
            return true;
        } else {
            openGPS(context);
            ToastUtils.showToast(context,"点击打开GPS");
            Log.e("ASD", "2222");
            return false;
        }
    }
    /*
     * 强制帮用户打开GPS
     * @param context
     */


    public static final void openGPS(Context context) {
        // Sends an explicit broadcast to the platform settings widget provider through a
        // PendingIntent with request code 0 and no flags; the data URI is passed as written. A
        // CanceledException from send is only logged, so the caller gets no signal when nothing
        // happened.
        Intent GPSIntent = new Intent();
        GPSIntent.setClassName("com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider");
        GPSIntent.addCategory("android.intent.category.ALTERNATIVE");
        GPSIntent.setData(Uri.parse("custom:3"));
        try {
            Log.e("ASD", "33333");
            PendingIntent.getBroadcast(context, 0, GPSIntent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("ASD", "44444");
            e.printStackTrace();
        }
    }

    /**
     * Fetches the hot-sales strip for the current Constant coordinates and installs a new adapter
     * on oneDayShow for each response. The error callback is empty, so a failure leaves the
     * previous strip and tv_ben's visibility as they were.
     */
    private void initSales(String token2) {
        Log.e("经纬度", "initSales" + Constant.Longitude + "    " + Constant.Latitude);
        OkHttpUtils.get()
                .url(SrvUrl.goods_sales)
                .addParams("access_token", token2)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "首页热门活动" + response);
                        Gson gson = new Gson();
                        TackSalesBean tackSalesBean = gson.fromJson(response, TackSalesBean.class);
                        // tv_ben is hidden when the server returns no sales items and shown again
                        // when a later response has any.
                        if (tackSalesBean.getData().size() == 0) {
                            tv_ben.setVisibility(View.GONE);
                        } else {
                            tv_ben.setVisibility(View.VISIBLE);
                        }
                        Log.d("DDDDDDDDD55555", tackSalesBean.getData().toString());

                        // A new adapter is built for each response, over the parsed list itself.
                        // The click handler reads the same tackSalesBean, so a tapped position
                        // always matches the item shown there.
                        salesadapter = new com.zhy.adapter.recyclerview.CommonAdapter<TackSalesBean.DataBean>(activity, R.layout.item_sales, tackSalesBean.getData()) {
                            @Override
                            protected void convert(ViewHolder holder, TackSalesBean.DataBean dataBean, int position) {
                                holder.setText(R.id.goods_name, dataBean.getGoods_name());
                                holder.setText(R.id.store_name, dataBean.getStore_name());
                                holder.setText(R.id.goods_price, dataBean.getGoods_price());
                                holder.setText(R.id.goods_salenum, "月售" + dataBean.getGoods_salenum());
                                ImageView iv_head_logo = (ImageView) holder.getView(R.id.goods_image);
                                // The corner radius is 5 dp converted to pixels for the current
                                // screen. setExceptCorner gets two true flags here, unlike the
                                // all-false call in initbanner.
                                CornerTransform transformation
                                        = new CornerTransform(activity,
                                        DensityUtil.dip2px(activity, 5));
                                transformation.setExceptCorner(false, false, true, true);

                                // Images are decoded at 160 by 120 px and show picloading both
                                // while loading and on error.
                                RequestOptions requestOptions =
                                        new RequestOptions()
                                                .error(R.drawable.picloading)
                                                .placeholder(R.drawable.picloading)
                                                .transforms(transformation)
                                                .override(160, 120);
                                Glide.with(activity)
                                        .asBitmap()
                                        .load(dataBean.getGoods_image())
                                        .apply(requestOptions)
                                        .into(iv_head_logo);
                                // The listener is set again on every bind. Each call installs an
                                // equivalent handler, so whichever was set last is the one that
                                // runs.
                                salesadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                                        // Opens the store page for the tapped item with the store
                                        // name and store id as extras; the goods id is not passed.
                                        startActivity(new Intent(activity, ShopdetailsActivity.class)
                                                .putExtra("name", tackSalesBean.getData().get(position).getStore_name())
                                                .putExtra("id", tackSalesBean.getData().get(position).getStore_id()));


                                        Log.d("DDDDDD", "222222222----------" + tackSalesBean.getData().get(position).getStore_id()
                                                +  tackSalesBean.getData().get(position).getGoods_name()
                                        );
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });


                            }
                        };
                        oneDayShow.setAdapter(salesadapter);

                    }
                });
    }

    /**
     * Stores the flag and returns early when it already matches; a change has no other effect
     * here.
     */
    private void forbidAppBarScroll(boolean forbid) {
        if (forbid == forbidAppBarScroll) {
            return;
        }
        if (forbid) {
            forbidAppBarScroll = true;
        } else {
            forbidAppBarScroll = false;
        }
    }

    /**
     * Runs 300 ms after the popup appears. It first copies the bar's current bounds into minPrice
     * and maxPrice, which replaces any range kept from an earlier popup, and after that updates
     * them only when a drag ends.
     */
    private void setListeners() {
        minPrice = tackdouble.getMinValue();//最小值
        maxPrice = tackdouble.getMaxValue();//最大值
        tackdouble.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public String getMinMaxString(int minValue, int maxValue) {
                // Label shown by the bar: bounds 20 and 80 become "20~80".
                return minValue + "~" + maxValue;
            }

            @Override
            public void onEndTouch(float minValue, float maxValue) {
                // The casts truncate toward zero: a drag ending at 35.7 and 80.2 stores 35 and 80.
                minPrice = (int) minValue;
                maxPrice = (int) maxValue;
                Log.e("sss", minValue + "~" + maxValue + "----");
            }
        });
        //1.实例化Toast
        testView2 = (TextView) LayoutInflater.from(activity).inflate(R.layout.toast, null);
        //把toast设置到seekbar里面
        tackdouble.setToastView2(testView2);

        // Each toast view is inflated with a null parent and handed to the bar. These are the
        // three fields the popup's dismiss listener hides.
        testView = (TextView) LayoutInflater.from(activity).inflate(R.layout.toast, null);
        //把toast设置到seekbar里面
        tackdouble.setToastView(testView);

        testView1 = (TextView) LayoutInflater.from(activity).inflate(R.layout.toast, null);
        //把toast设置到seekbar里面
        tackdouble.setToastView1(testView1);
    }

    /**
     * A single response fills three activity images, the rotating banner, two navigation grids and
     * the search-tag strip. A failed request only logs and leaves all of them as they were.
     */
    private void initbanner(final String token2) {
        Log.e("banner", "initbanner");
        OkHttpUtils.get()
                .url(SrvUrl.Tackbanner)
                .addParams("access_token", token2)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("banner", e.getMessage() + "   " + e.toString());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        Tackbeannerbean tackbeannerbean = gson.fromJson(response, Tackbeannerbean.class);
                        // Rounds the activity images with a 5 dp radius; all four except-corner
                        // flags are false here.
                        CornerTransform transformation
                                = new CornerTransform(activity,
                                DensityUtil.dip2px(activity, 5));
                        transformation.setExceptCorner(false, false, false, false);
                        RequestOptions requestOptions =
                                new RequestOptions()
                                        .error(R.drawable.picloading)
                                        .placeholder(R.drawable.picloading)
                                        .transforms(transformation);
                        // Only the activity entries present are loaded, so a response with fewer
                        // than three activities still sets the banner and grids below.
                        if (tackbeannerbean.getActivity_list().size() > 0) {
                            Glide.with(activity)
                                    .asBitmap()
                                    .load(tackbeannerbean.getActivity_list().get(0).getAdv_code())
                                    .apply(requestOptions)
                                    .into(image1);
                        }
                        if (tackbeannerbean.getActivity_list().size() > 1) {
                            Glide.with(activity)
                                    .asBitmap()
                                    .load(tackbeannerbean.getActivity_list().get(1).getAdv_code())
                                    .apply(requestOptions)
                                    .into(image2);
                        }
                        if (tackbeannerbean.getActivity_list().size() > 2) {
                            Glide.with(activity)
                                    .asBitmap()
                                    .load(tackbeannerbean.getActivity_list().get(2).getAdv_code())
                                    .apply(requestOptions)
                                    .into(image3);
                        }
                        Log.e("banner", response);
                        // Both lists are cleared first, so a repeated banner response does not
                        // append to the previous pages.
                        infos.clear();
                        views.clear();
                        for (int i = 0; i < tackbeannerbean.getBanner_list().size(); i++) {
                            CycleViewPager.AdInfo info = new CycleViewPager.AdInfo();
                            info.setUrl(tackbeannerbean.getBanner_list().get(i).getAdv_code());
                            infos.add(info);
                        }
                        // The pages wrap around. For banners A, B and C the views become C, A, B,
                        // C, A: the last item leads and the first trails, giving five views for
                        // three entries.
                        if (infos.size() > 0) {
                            views.add(CycleViewPager.ViewFactory.getImageView(getActivity(), infos.get(infos.size() - 1).getUrl()));
                            for (int i = 0; i < infos.size(); i++) {
                                views.add(CycleViewPager.ViewFactory.getImageView(getContext(), infos.get(i).getUrl()));
                            }
                            views.add(CycleViewPager.ViewFactory.getImageView(getContext(), infos.get(0).getUrl()));
                            cycleViewPager.setCycle(true);
                            cycleViewPager.setData(views, infos, mAdCycleViewListener);
                            cycleViewPager.setWheel(true);
                            cycleViewPager.setTime(2000);//设置轮换时间
                            cycleViewPager.setIndicatorCenter();
                            // Runs on every response that has banners, before the display options
                            // are built.
                            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
                            options = new DisplayImageOptions.Builder()
                                    .showImageForEmptyUri(R.mipmap.ic_launcher)
                                    .showImageOnFail(R.mipmap.ic_launcher).cacheInMemory(true)
                                    .showImageOnLoading(R.mipmap.ic_launcher)
                                    .displayer(new RoundedBitmapDisplayer(100))
                                    .build();
                        } else {
                            // With no banners the pager fragment is hidden instead of being given
                            // an empty list.
                            cycleViewPager.hide();
                        }

                        // In the big grid, only entries whose adv_type is storeclass react to a
                        // tap: they open ItemActivity with adv_typedate as the id. Any other type
                        // is ignored.
                        BigAdapter = new CommonAdapter<Tackbeannerbean.BigNavListBean>(activity, R.layout.big_item, tackbeannerbean.getBig_nav_list()) {
                            @Override
                            public void convert(cn.com.lanvedex.adapter.city.ViewHolder holder, Tackbeannerbean.BigNavListBean tackbeanner) {
                                holder.setText(R.id.text, tackbeanner.getAdv_title());
                                xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) holder.getView(R.id.img), tackbeanner.getAdv_code(), 5);
                                // Set inside convert, so it is re-installed on every bind. The
                                // handler reads from tackbeannerbean, the response this adapter
                                // was built from.
                                BigAdapter.setOnItemClickListener(new cn.com.lanvedex.adapter.city.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, final int position) {
                                        switch (tackbeannerbean.getBig_nav_list().get(position).getAdv_type()) {
                                            case "storeclass":
                                                startActivity(new Intent(activity, ItemActivity.class).putExtra("id", tackbeannerbean.getBig_nav_list().get(position).getAdv_typedate()));
                                                break;
                                        }
                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                        return false;
                                    }
                                });
                            }
                        };
                        rv1.setAdapter(BigAdapter);

                        SmaAdapter = new CommonAdapter<Tackbeannerbean.SmallNavListBean>(activity, R.layout.sma_item, tackbeannerbean.getSmall_nav_list()) {
                            @Override
                            public void convert(cn.com.lanvedex.adapter.city.ViewHolder holder, Tackbeannerbean.SmallNavListBean smallNavListBean) {
                                holder.setText(R.id.text, smallNavListBean.getAdv_title());
                                xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) holder.getView(R.id.img), smallNavListBean.getAdv_code(), 5);
                                SmaAdapter.setOnItemClickListener(new cn.com.lanvedex.adapter.city.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, final int position) {
                                        Log.e("sss", "position和list的长度：" + position + "   " + "list.size:" + tackbeannerbean.getSmall_nav_list().size());
                                        // The last position always opens the full category screen,
                                        // whatever its adv_type. With 8 entries, position 7 opens
                                        // TackCategories, and positions 0 to 6 go through the
                                        // storeclass check.
                                        if (tackbeannerbean.getSmall_nav_list().size() - 1 == position) {
                                            startActivity(new Intent(activity, TackCategories.class));
                                        } else {
                                            switch (tackbeannerbean.getSmall_nav_list().get(position).getAdv_type()) {
                                                case "storeclass":
                                                    startActivity(new Intent(activity, ItemActivity.class).putExtra("id", tackbeannerbean.getSmall_nav_list().get(position).getAdv_typedate()));
                                                    break;
                                            }
                                        }
                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                        return false;
                                    }
                                });
                            }
                        };
                        rv2.setAdapter(SmaAdapter);
                        SeachAdapter = new CommonAdapter<Tackbeannerbean.SeachListBean>(activity, R.layout.seach_item, tackbeannerbean.getSeach_list()) {
                            @Override
                            public void convert(cn.com.lanvedex.adapter.city.ViewHolder holder, Tackbeannerbean.SeachListBean seachListBean) {
                                holder.setText(R.id.text, seachListBean.getAdv_title());
                            }
                        };
                        // Unlike the two grids, this listener is set once after the adapter is
                        // built. A tapped tag opens the search screen with its title as the name
                        // extra.
                        SeachAdapter.setOnItemClickListener(new cn.com.lanvedex.adapter.city.OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                startActivity(new Intent(activity, EditSearchActivity.class).putExtra("name", tackbeannerbean.getSeach_list().get(position).getAdv_title()));
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                return false;
                            }
                        });
                        takeIconRv.setAdapter(SeachAdapter);
                    }
                });
        // Runs right after the request is queued and before any response arrives, so it logs the
        // header's height at that moment.
        Log.e("top", layuoutTop.getHeight() + "");
    }

    /**
     * Posts every filter and sort value to store_list and replaces the list with the reply. All
     * values go out as strings, and unset filters go out as empty strings. The parameters shadow
     * the fields of the same names, so a caller must pass the values it wants sent.
     */
    private void initdata(String token, int page, String keyword, String order, String orderkey, String distribute_type, String feature, String minutes, String Rice, String HDactivity, int minPrice, int maxPrice) {
        Log.d("DDDDDDD", "keyword:" + keyword + "   order:  " + order + "   orderkey:" + orderkey
                + "  page  " + page +
                "    longitude" + Constant.Longitude + "    latitude   " + Constant.Latitude
                + " distribute_type   " + distribute_type + " feature  " + feature
                + " minutes  " + minutes + "  Rice  " + Rice +
                "  HDactivity   " + HDactivity +
                "   minPrice   " + minPrice + "  maxPrice   " + maxPrice
        );
        // Keys are sent exactly as spelled, including minprice and maxPrice with their different
        // case. The coordinates come from Constant at call time, not from the arguments.
        OkHttpUtils.post()
                .url(SrvUrl.store_list)
                .addParams("access_token", token)
                .addParams("keyword", keyword)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("page", page + "")
                .addParams("order", order)
                .addParams("orderkey", orderkey)
                .addParams("activity", HDactivity)
                .addParams("delivery_time", minutes)
                .addParams("distance", Rice)
                .addParams("distribute_type", distribute_type)
                .addParams("minprice", minPrice + "")
                .addParams("maxPrice", maxPrice + "")
                .addParams("feature", feature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", "OkHttpUtils   " + e.toString());
                        // A network error shows the exception text in a toast and leaves the
                        // current list on screen.
                        ToastUtils.showToast(activity, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "OkHttpUtils    附近商家" + response);
                        // When the response is not valid JSON, the error is logged and the list is
                        // left as it is.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        try {
                            // Only code 1 reaches the row parsing, and any other code shows the
                            // empty state. A reply with no code field throws here, goes to the
                            // catch below, and changes nothing.
                            if (jsonObject.getInt("code") == 1) {
                                myRecyclerView.setVisibility(View.VISIBLE);
                                none.setVisibility(View.GONE);
                                // Clearing empties the list the adapter currently holds, before
                                // the field is pointed at the new data.
                                mlist.clear();
                                Gson gson = new Gson();
                                Tackhomebean tackhomebean = gson.fromJson(response, Tackhomebean.class);
                                mlist = tackhomebean.getData();
                                Log.e("sss", "OkHttpUtils    " + mlist.size());
                                // An empty page hides the list and shows a single placeholder row.
                                // The one string in the list only gives the adapter one item;
                                // convert ignores it and shows the no-data text.
                                if (mlist.size() == 0) {
                                    myRecyclerView.setVisibility(View.GONE);
                                    none.setVisibility(View.VISIBLE);
                                    Log.e("ssss", "走了没000");
                                    List<String> list = new ArrayList<>();
                                    list.add("123");
                                    noneadapter = new CommonAdapter<String>(activity, R.layout.none_item, list) {
                                        @Override
                                        public void convert(cn.com.lanvedex.adapter.city.ViewHolder holder, String s) {
                                            Log.e("ssss", "走了没111");
                                            TextView text = ((TextView) holder.getView(R.id.text));
                                            text.setText(Html.fromHtml("暂无数据"));
                                        }
                                    };
                                    none.setAdapter(noneadapter);
                                } else {
                                    // setNewData swaps in the new list. The click handler reads
                                    // from the adapter's data, so it always matches the rows on
                                    // screen.
                                    mBusinessAdapter.setNewData(mlist);
                                    mBusinessAdapter.notifyDataSetChanged();
                                    mBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            startActivity(new Intent(activity, ShopdetailsActivity.class).
                                                    putExtra("name", mBusinessAdapter.getData().get(position).getStore_name()).
                                                    putExtra("id", mBusinessAdapter.getData().get(position).getStore_id())
                                            );
                                        }
                                    });
                                }
                            } else {
                                myRecyclerView.setVisibility(View.GONE);
                                none.setVisibility(View.VISIBLE);
                                Log.e("ssss", "走了没000");
                                List<String> list = new ArrayList<>();
                                list.add("123");
                                noneadapter = new CommonAdapter<String>(activity, R.layout.none_item, list) {
                                    @Override
                                    public void convert(cn.com.lanvedex.adapter.city.ViewHolder holder, String s) {
                                        Log.e("ssss", "走了没111");
                                        TextView text = ((TextView) holder.getView(R.id.text));
                                        text.setText(Html.fromHtml("暂无数据"));
                                    }
                                };
                                none.setAdapter(noneadapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*
     * 弹出popwindow
     */
    private void showPopwindow() {
        // Each call inflates a fresh layout, so the chips open with the layout's own styling while
        // the filter fields keep their earlier values until they are changed or reset.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_away, null);
        // This local, not the field, is the window that confirm dismisses.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置pop获取焦点，设置点击屏幕其他地方弹出框消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //能够点击弹窗以外的地方让弹窗不消失
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // Shown at the bottom of the window. onViewClicked darkens the background right after this
        // returns, and the dismiss listener restores alpha 1.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // setListeners assigns these views 300 ms after the popup is shown.
                testView2.setVisibility(View.GONE);
                testView.setVisibility(View.GONE);
                testView1.setVisibility(View.GONE);
                darkenBackground(1f);

            }
        });
        TextView platform = (TextView) contentView.findViewById(R.id.Platformdistribution);
        TextView right = (TextView) contentView.findViewById(R.id.Gotothestoreandpickitup);
        TextView dele = (TextView) contentView.findViewById(R.id.Merchantdelivery);
        // Replaces the field on every call; setListeners, posted below, works on this instance.
        tackdouble = (TackDoublesideSeekBar) contentView.findViewById(R.id.tackdouble);

        // Until this runs, minPrice and maxPrice still hold their previous values.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setListeners();
            }
        }, 300);
        TextView sale = (TextView) contentView.findViewById(R.id.Merchantsend);
        TextView reserve = (TextView) contentView.findViewById(R.id.Merchantreserve);
        TextView invoice = (TextView) contentView.findViewById(R.id.Merchantinvoice);
        TextView minute1 = (TextView) contentView.findViewById(R.id.minutes3);
        TextView minute2 = (TextView) contentView.findViewById(R.id.minutes4);
        TextView minute3 = (TextView) contentView.findViewById(R.id.minutes5);
        TextView minute4 = (TextView) contentView.findViewById(R.id.minutes6);
        TextView distance1 = (TextView) contentView.findViewById(R.id.Rice1);
        TextView distance2 = (TextView) contentView.findViewById(R.id.Rice2);
        TextView distance3 = (TextView) contentView.findViewById(R.id.Rice3);
        TextView distance4 = (TextView) contentView.findViewById(R.id.Rice4);
        TextView deliver = (TextView) contentView.findViewById(R.id.deliver);
        TextView reduction = (TextView) contentView.findViewById(R.id.reduction);
        TextView xianshi = (TextView) contentView.findViewById(R.id.xianshi);
        TextView gift = (TextView) contentView.findViewById(R.id.gift);
        TextView newbuyer = (TextView) contentView.findViewById(R.id.newbuyer);
        TextView inStore = (TextView) contentView.findViewById(R.id.in_store);
        TextView orderRebate = (TextView) contentView.findViewById(R.id.order_rebate);
        TextView reset = (TextView) contentView.findViewById(R.id.away_Reset);
        TextView confirm = (TextView) contentView.findViewById(R.id.away_Complete);

        // Each chip group works as a single choice. A tap highlights one chip, clears the others
        // in its group and sets the group's field, the same as the inline handlers in
        // onViewClicked. Nothing is sent until confirm.
        platform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(platform);
                unselectStyle(right);
                unselectStyle(dele);
                distribute_type = "1";
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(right);
                unselectStyle(platform);
                unselectStyle(dele);
                distribute_type = "3";
            }
        });
        dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(dele);
                unselectStyle(right);
                unselectStyle(platform);
                distribute_type = "2";
            }
        });
        sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(sale);
                unselectStyle(reserve);
                unselectStyle(invoice);
                feature = "send";
            }
        });
        reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(reserve);
                unselectStyle(sale);
                unselectStyle(invoice);
                feature = "reserve";
            }
        });
        invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(invoice);
                unselectStyle(sale);
                unselectStyle(reserve);
                feature = "invoice";
            }
        });
        // Delivery-time chips set minutes to 30, 40, 50 or 60.
        minute1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minute1);
                unselectStyle(minute2);
                unselectStyle(minute3);
                unselectStyle(minute4);
                minutes = "30";
            }
        });
        minute2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minute2);
                unselectStyle(minute1);
                unselectStyle(minute3);
                unselectStyle(minute4);
                minutes = "40";
            }
        });
        minute3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minute3);
                unselectStyle(minute1);
                unselectStyle(minute2);
                unselectStyle(minute4);
                minutes = "50";
            }
        });
        minute4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(minute4);
                unselectStyle(minute1);
                unselectStyle(minute2);
                unselectStyle(minute3);
                minutes = "60";
            }
        });
        // Distance chips set Rice to 1 through 4, replacing the initial "0".
        distance1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(distance1);
                unselectStyle(distance2);
                unselectStyle(distance3);
                unselectStyle(distance4);
                Rice = "1";
            }
        });
        distance2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(distance2);
                unselectStyle(distance1);
                unselectStyle(distance3);
                unselectStyle(distance4);
                Rice = "2";
            }
        });
        distance3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(distance3);
                unselectStyle(distance1);
                unselectStyle(distance2);
                unselectStyle(distance4);
                Rice = "3";
            }
        });
        distance4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(distance4);
                unselectStyle(distance1);
                unselectStyle(distance2);
                unselectStyle(distance3);
                Rice = "4";
            }
        });
        // The activity group has seven chips, and each sets HDactivity to its own value.
        deliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(inStore);
                unselectStyle(orderRebate);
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
                unselectStyle(inStore);
                unselectStyle(orderRebate);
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
                unselectStyle(inStore);
                unselectStyle(orderRebate);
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
                unselectStyle(inStore);
                unselectStyle(orderRebate);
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
                unselectStyle(inStore);
                unselectStyle(orderRebate);
                HDactivity = "newbuyer";
            }
        });
        // newbuyer is selected and then unselected again within the same handler, so it ends up
        // unselected. Only inStore stays highlighted.
        inStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(inStore);
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(orderRebate);
                HDactivity = "in_store";
            }
        });
        // As in the in-store handler, newbuyer is selected and then unselected, so only orderRebate
        // ends up highlighted.
        orderRebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStyle(orderRebate);
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(inStore);
                HDactivity = "order_rebate";
            }
        });
        //清空清单
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distribute_type = "";
                feature = "";
                minutes = "";
                Rice = "";
                HDactivity = "";
                unselectStyle(platform);
                unselectStyle(right);
                unselectStyle(dele);
                unselectStyle(sale);
                unselectStyle(reserve);
                unselectStyle(invoice);
                unselectStyle(minute1);
                unselectStyle(minute2);
                unselectStyle(minute3);
                unselectStyle(minute4);
                unselectStyle(distance1);
                unselectStyle(distance2);
                unselectStyle(distance3);
                unselectStyle(distance4);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(inStore);
                unselectStyle(orderRebate);
            }
        });
        // Resets page to 1, sends the current filters and closes the popup; the dismiss listener
        // then restores the background.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                page = 1;
                initdata(token, page, keyword, order, orderkey, distribute_type,feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgcolor 透明度
     */
    private void darkenBackground(Float bgcolor) {
        // Sets the alpha of the whole activity window: 0.3 while the popup is open and 1 after it
        // closes. FLAG_DIM_BEHIND is added on both calls and is not cleared anywhere in this file.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgcolor;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /*
     * 排序弹出borop
     * */
    private void showPopZh() {
        // The picker labels map to orderkey values: 距离 to distance, 销量 to store_sales, 起送价 to
        // store_o2o_min_cost, 配送费 to store_o2o_fee and 评分 to score. Choosing index 2, for example,
        // sets store_o2o_min_cost.
        final List<String> mDataList = new ArrayList<>();
        mDataList.add("距离");
        mDataList.add("销量");
        mDataList.add("起送价");
        mDataList.add("配送费");
        mDataList.add("评分");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes mDataList. The chosen label becomes tvzonghe's text and selects
                // orderkey, then the list reloads with the current order and filters.
                String tx = mDataList.get(options1);
                tvzonghe.setText(tx);
                if (tx.equals("距离")) {
                    orderkey = "distance";
                } else if (tx.equals("销量")) {
                    orderkey = "store_sales";
                } else if (tx.equals("起送价")) {
                    orderkey = "store_o2o_min_cost";
                } else if (tx.equals("配送费")) {
                    orderkey = "store_o2o_fee";
                } else if (tx.equals("评分")) {
                    orderkey = "score";
                }
                initdata(token, page, keyword, order, orderkey, distribute_type,feature, minutes, Rice, HDactivity, minPrice, maxPrice);
            }
        }).setTitleText("").setDividerColor(Color.parseColor("#f6f6f6")).setCancelColor(Color.parseColor("#333333")).setSubmitColor(Color.parseColor("#333333")).setTextColorCenter(Color.BLACK).setContentTextSize(20).setSelectOptions(0).build();
        // setSelectOptions(0) makes the wheel start on the first label each time the picker opens.
        pvOptions.setPicker(mDataList);
        pvOptions.show();
    }

    private void imageclick(int i) {
    }

    /**
     * 轮播图的监听方法
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        @Override
        public void onImageClick(CycleViewPager.AdInfo info, int position, View imageView) {
            // Subtracting one undoes the extra page that initbanner puts before the first banner,
            // so page 1 maps to infos index 0. With cycling off, a click is ignored.
            if (cycleViewPager.isCycle()) {
                position = position - 1;
                imageclick(position);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered in onCreateView, so unregistered with the view; a recreated view registers
        // again and gets the sticky events then. After unbind the @BindView fields no longer refer
        // to live views, so network callbacks that arrive later and touch them act on unbound fields.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Handles the inline copies of the filter chips, the sort radio buttons, the search boxes and
     * the shortcut images. Chip cases only change fields. The sort cases, the order toggle and
     * away_Complete reload the list.
     */
    @OnClick({R.id.EditSearch1, R.id.EditSearch2, R.id.EditSearch3, R.id.Screening, R.id.away_view, R.id.xiaoliang, R.id.minutes3, R.id.minutes4, R.id.minutes5, R.id.minutes6, R.id.Rice1, R.id.Rice2, R.id.Rice3, R.id.Rice4, R.id.deliver, R.id.reduction, R.id.xianshi, R.id.gift, R.id.newbuyer, R.id.in_store, R.id.order_rebate, R.id.away_Reset, R.id.away_Complete, R.id.commentFirst, R.id.distanceFirst, R.id.starFirst, R.id.priceFirst, R.id.recommandFirst, R.id.tv_zh, R.id.tv_sx, R.id.view_group, R.id.image1, R.id.image2, R.id.image3, R.id.Gotothestoreandpickitup, R.id.Platformdistribution, R.id.Merchantdelivery, R.id.Merchantsend, R.id.Merchantreserve, R.id.Merchantinvoice,
            R.id.tv_perm, R.id.tvzonghe, R.id.tv_perm2
            , R.id.tvshudu, R.id.tv_yh, R.id.tv_del
    })
    public void onViewClicked(View view) {
        // Ids listed in the annotation without a case here, such as tv_yh and tv_del, do nothing
        // when clicked.
        switch (view.getId()) {
            case R.id.Platformdistribution:
                selectStyle(Platformdistribution);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Merchantdelivery);

                distribute_type = "1";
                break;
            case R.id.Gotothestoreandpickitup:
                selectStyle(Gotothestoreandpickitup);
                unselectStyle(Platformdistribution);
                unselectStyle(Merchantdelivery);
                distribute_type = "3";
                break;
            case R.id.Merchantdelivery:
                selectStyle(Merchantdelivery);
                unselectStyle(Gotothestoreandpickitup);
                unselectStyle(Platformdistribution);
                distribute_type = "2";
                break;
//          商家功能
            case R.id.Merchantsend:
                selectStyle(Merchantsend);
                unselectStyle(Merchantreserve);
                unselectStyle(Merchantinvoice);
                feature = "send";
                break;
            case R.id.Merchantreserve:
                selectStyle(Merchantreserve);
                unselectStyle(Merchantsend);
                unselectStyle(Merchantinvoice);
                feature = "reserve";
                break;
            case R.id.Merchantinvoice:
                selectStyle(Merchantinvoice);
                unselectStyle(Merchantsend);
                unselectStyle(Merchantreserve);
                feature = "invoice";
                break;
            case R.id.minutes3:
                selectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "30";
                break;
            case R.id.minutes4:
                selectStyle(minutes4);
                unselectStyle(minutes3);
                unselectStyle(minutes5);
                unselectStyle(minutes6);
                minutes = "40";
                break;
            case R.id.minutes5:
                selectStyle(minutes5);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes6);
                minutes = "50";
                break;
            case R.id.minutes6:
                selectStyle(minutes6);
                unselectStyle(minutes3);
                unselectStyle(minutes4);
                unselectStyle(minutes5);
                minutes = "60";
                break;
            case R.id.Rice1:
                selectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "1";
                break;
            case R.id.Rice2:
                selectStyle(Rice2);
                unselectStyle(Rice1);
                unselectStyle(Rice3);
                unselectStyle(Rice4);
                Rice = "2";
                break;
            case R.id.Rice3:
                selectStyle(Rice3);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice4);
                Rice = "3";
                break;
            case R.id.Rice4:
                selectStyle(Rice4);
                unselectStyle(Rice1);
                unselectStyle(Rice2);
                unselectStyle(Rice3);
                Rice = "4";
                break;
//               活动
            case R.id.deliver:
                selectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "deliver";
                break;
            case R.id.reduction:
                selectStyle(reduction);
                unselectStyle(deliver);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "reduction";
                break;
            case R.id.xianshi:
                selectStyle(xianshi);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "xianshi";
                break;
            case R.id.gift:
                selectStyle(gift);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "gift";
                break;
            case R.id.newbuyer:
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(in_store);
                unselectStyle(order_rebate);
                HDactivity = "newbuyer";

                break;
            case R.id.in_store:
                selectStyle(in_store);
                HDactivity = "in_store";
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(order_rebate);
                break;
            case R.id.order_rebate:
                selectStyle(order_rebate);
                selectStyle(newbuyer);
                unselectStyle(deliver);
                unselectStyle(reduction);
                unselectStyle(xianshi);
                unselectStyle(gift);
                unselectStyle(newbuyer);
                unselectStyle(in_store);
                HDactivity = "order_rebate";
                break;
//排序的点击
            case R.id.commentFirst:
                //评分点击
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                // Each sort radio sets orderkey, closes the sort panel and reloads page 1:
                // commentFirst sorts by score, distanceFirst by store_sales, starFirst by
                // store_o2o_min_cost, priceFirst by store_o2o_fee and recommandFirst by distance.
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                page = 1;
                layoutGroup.setVisibility(View.GONE);
                orderkey = "score";
                initdata(token, page, keyword, order, orderkey, distribute_type,feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                break;
            case R.id.distanceFirst:
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                page = 1;
                layoutGroup.setVisibility(View.GONE);
                orderkey = "store_sales";
                // Passes the literal key, which equals the orderkey just assigned.
                initdata(token, page, keyword, order, "store_sales", distribute_type,feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                break;
            case R.id.starFirst:
                //起送价
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                page = 1;
                layoutGroup.setVisibility(View.GONE);
                orderkey = "store_o2o_min_cost";
                initdata(token, page, keyword, order, "store_o2o_min_cost", distribute_type,feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                break;
            case R.id.priceFirst:
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                page = 1;
                layoutGroup.setVisibility(View.GONE);
                orderkey = "store_o2o_fee";
                initdata(token, page, keyword, order, "store_o2o_fee", distribute_type,feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                break;
//            推荐
            case R.id.recommandFirst:
                page = 1;
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                layoutGroup.setVisibility(View.GONE);
                orderkey = "distance";
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                initdata(token, page, keyword, order, orderkey, distribute_type,feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                break;
            case R.id.EditSearch1:
            case R.id.EditSearch2:
            case R.id.EditSearch3:
                startActivity(new Intent(activity, EditSearchActivity.class));
                break;
            case R.id.Screening:
            case R.id.tv_sx:
                // The bold label and the screen icon mark the filter as open; the popup's confirm
                // sets the typeface back to normal.
                Screening.setCompoundDrawablesWithIntrinsicBounds(leLeft, null, null, null);
                Screening.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                //点击时弹出框
                showPopwindow();
                darkenBackground(0.3f);
                break;
            case R.id.away_view:
                // Closes the inline filter panel without sending a request; the chosen filters
                // stay in the fields.
                forbidAppBarScroll(false);
                Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                layoutAway.setVisibility(View.GONE);
                break;
            case R.id.xiaoliang:
                //订单排序
                page = 1;
                // Starting from isxiaoliang false and order asc: the first tap gives true, the top
                // arrow and asc; the second gives false, the button arrow and desc; the third
                // returns to asc.
                if (isxiaoliang == true) {
                    Log.e("sss", "  if   " + iszonghe);
                    isxiaoliang = false;
                    xiaoliang.setCompoundDrawablesWithIntrinsicBounds(null, null, button, null);
                    order = "desc";
                    Log.e("sss", iszonghe + "");
                } else {
                    Log.e("sss", "  else   " + isxiaoliang);
                    isxiaoliang = true;
                    xiaoliang.setCompoundDrawablesWithIntrinsicBounds(null, null, top, null);
                    order = "asc";
                }
                initdata(token, page, keyword, order, orderkey, distribute_type, feature,minutes, Rice, HDactivity, minPrice, maxPrice);
                break;
            case R.id.tv_zh:
            case R.id.tvzonghe:
                showPopZh();
                break;
            case R.id.tvshudu:
                tvshudu.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                break;
            // Shortcut images open the second search screen with an activity value that matches
            // one of the HDactivity filter values.
            case R.id.image1:
                startActivity(new Intent(activity, EditSearchtwoActivity.class).putExtra("activity", "xianshi"));
                break;
            case R.id.image2:
                startActivity(new Intent(activity, EditSearchtwoActivity.class).putExtra("activity", "deliver"));
                break;
            case R.id.image3:
                startActivity(new Intent(activity, EditSearchtwoActivity.class).putExtra("activity", "reduction"));
                break;
            case R.id.away_Reset:
                // Only the string filters and chip highlights are cleared here. The price range
                // and sort state stay, and no request is sent.
                distribute_type = "";
                feature = "";
                minutes = "";Rice = "";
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
                break;
            case R.id.away_Complete:
                Screening.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                // Sends the current filters for page 1 and hides the inline panel.
                page = 1;
                initdata(token, page, keyword, order, orderkey, distribute_type,feature, minutes, Rice, HDactivity, minPrice, maxPrice);
                layoutAway.setVisibility(View.GONE);
                break;
            case R.id.tv_perm:
            case R.id.tv_perm2:

                // The address picker opens only when a user token is present; with an empty token
                // the tap does nothing.
                if (!TextUtils.isEmpty(new TokenToBeanUtils(activity).getUserToken())) {
                    startActivity(new Intent(activity, TakeAddressActivity.class).putExtra("flag", 2));
                }

                break;
            case R.id.view_group:
                //排序的背景
                forbidAppBarScroll(false);
                tvzonghe.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                peixu.setBackgroundColor(getResources().getColor(R.color.colorf4f5f6));
                layoutGroup.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sticky, so a TackhomeEvent posted before registration is delivered when onCreateView
     * registers. It overwrites the static Constant coordinates and area name that the requests
     * here read, then reloads the list and the sales strip but not the banner.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TackhomeEvent data) {
        // parseDouble throws on null or non-numeric text, which would end this handler before
        // anything else is updated.
        Constant.Latitude = Double.parseDouble(data.latitude);
        Constant.Longitude = Double.parseDouble(data.longitude);
        Constant.AoiName = data.getArea_info;
        // With no area name the user goes straight to the address picker with flag 2, the same
        // screen that tv_perm opens.
        if (Constant.AoiName == null) {
            tvPerm.setText("  获取位置失败，手动添加");
            tvPerm2.setText("  获取位置失败，手动添加");
            startActivity(new Intent(activity, TakeAddressActivity.class).putExtra("flag", 2));
        } else {
            tvPerm.setText("  " + Constant.AoiName);
            tvPerm2.setText("  " + Constant.AoiName);
        }
        page = 1;
        initdata(token, 1, keyword, order, orderkey, distribute_type,feature, minutes, Rice, HDactivity, minPrice, maxPrice);
        initSales(token);
        Log.e("LJP", Double.parseDouble(data.latitude) + "    " + Double.parseDouble(data.longitude) + "       " + data.getArea_info);
    }

    /**
     * Reloads the first page and the sales strip with the current filters; the event's contents
     * are not read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEven(TakeEnev data) {
        page = 1;
        initdata(token, 1, keyword, order, orderkey, distribute_type,feature, minutes, Rice, HDactivity, minPrice, maxPrice);
        initSales(token);
    }

    /**
     * Only defers to BaseFragment; unregistering and unbinding happen in onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unselected look: normal weight, #333333 text and the away_selected background. getResources
     * needs the fragment to be attached.
     */
    private void unselectStyle(TextView minute1) {
        minute1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        minute1.setTextColor(Color.parseColor("#333333"));
        minute1.setBackgroundDrawable(getResources().getDrawable(R.drawable.away_selected));
    }

    /**
     * Selected look: bold weight, #FC7835 text and the away_selected_red background. Every chip
     * handler pairs one selectStyle with unselectStyle calls on the rest of its group.
     */
    private void selectStyle(TextView deliver) {
        deliver.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        deliver.setTextColor(Color.parseColor("#FC7835"));
        deliver.setBackgroundDrawable(getResources().getDrawable(R.drawable.away_selected_red));
    }


}
