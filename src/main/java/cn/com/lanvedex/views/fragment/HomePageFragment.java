/*
 * Runs the app's home screen: the view is inflated once and kept in rootView, and later
 * onCreateView calls detach and rebind that same view. On first creation it gets a client token,
 * fetching one when none is stored, then fires independent requests whose callbacks each fill one
 * section, from navigation icons and banners to a tabbed lower list. Pull-to-refresh and load-more
 * page a two-column recommendation list through mPage, scenic_type_id and mUpDataList, and
 * mHandler applies the adapter updates. A scroll listener pins the scenic tag strip by moving it
 * between two containers. Taps go through imageclick and the location gate AlacksPermissions.
 */
package cn.com.lanvedex.views.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.HomeRmBkAdapter;
import cn.com.lanvedex.adapter.HomeRmBqAdapter;
import cn.com.lanvedex.bean.ActionData;
import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.CombinationBean;
import cn.com.lanvedex.bean.GuideListResult;
import cn.com.lanvedex.bean.HeadLineResult;
import cn.com.lanvedex.bean.HomeDhBean;
import cn.com.lanvedex.bean.HomeRmBqBean;
import cn.com.lanvedex.bean.HomeRmJdBean;
import cn.com.lanvedex.bean.Homebean;
import cn.com.lanvedex.bean.IconImageBean;
import cn.com.lanvedex.bean.MostSearchResult;
import cn.com.lanvedex.bean.NewActionResult;
import cn.com.lanvedex.bean.NoticeUnReadReslut;
import cn.com.lanvedex.bean.SceneryListResult;
import cn.com.lanvedex.bean.bean;
import cn.com.lanvedex.bean.beanimage;
import cn.com.lanvedex.errand.activity.ErrandHomeActivity;
import cn.com.lanvedex.http.ACache;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.HomepagePrenster;
import cn.com.lanvedex.prenster.mine.NoticeUnReadPrenster;
import cn.com.lanvedex.ui.CycleViewPager;
import cn.com.lanvedex.ui.UPMarqueeView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.CornerTransform;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.DensityUtil;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.DownloadUtils;

import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.MyScrollView;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.PackageUtils;
import cn.com.lanvedex.utils.PrefManager;
import cn.com.lanvedex.utils.RefreshLoadMoreRecycleView;
import cn.com.lanvedex.utils.SPUtils;
import cn.com.lanvedex.utils.ScreenUtils;
import cn.com.lanvedex.utils.StatusUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.TokenUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.BlessDetailActivity;
import cn.com.lanvedex.views.CouponDetailActivity;
import cn.com.lanvedex.views.DiscountCouponActivity;
import cn.com.lanvedex.views.JinShanActivity;
import cn.com.lanvedex.views.Mall.MallActivity;
import cn.com.lanvedex.views.ShowActivity;
import cn.com.lanvedex.views.action.ActionDetailActivity;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.bus.NextBusActivity;
import cn.com.lanvedex.views.fragment.Home.DiscountsActivity;
import cn.com.lanvedex.views.fragment.Home.IndelFragment;
import cn.com.lanvedex.views.fragment.Home.homeFragment1;
import cn.com.lanvedex.views.fragment.Home.homeFragment2;
import cn.com.lanvedex.views.fragment.Home.homeFragment3;
import cn.com.lanvedex.views.fragment.Home.homeFragment4;
import cn.com.lanvedex.views.fragment.Home.homeFragment5;
import cn.com.lanvedex.views.fragment.Home.homeFragment6;
import cn.com.lanvedex.views.fragment.Home.homeFragment7;
import cn.com.lanvedex.views.guide.GuideIndexActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;
import cn.com.lanvedex.views.mine.MessageCenterActivity;
import cn.com.lanvedex.views.promptbox.LocationFragment;
import cn.com.lanvedex.views.promptbox.UpdataFragment;
import cn.com.lanvedex.views.takeoutfood.TackActivity;
import cn.com.lanvedex.views.temple.HeadLineActivity;
import cn.com.lanvedex.views.temple.TempleDesTabActivity;
import cn.com.lanvedex.views.temple.TempleSearchActivity;
import cn.com.lanvedex.views.view.HomepageView;
import cn.com.lanvedex.views.view.NoticeUnReadView;
import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class HomePageFragment extends BaseFragment implements NoticeUnReadView, HomepageView, RefreshLoadMoreRecycleView.IOnScrollListener {
    /**
     * VersionCode, VersionName, ModifyContent and DownloadUrl are written by setUpdate from the
     * version response. Until that response parses, VersionCode stays 0 and DownloadUrl stays
     * null. The update dialog's click handler compares VersionCode with the installed code, and it
     * passes DownloadUrl to DownloadUtils when it starts a download.
     */
    int VersionCode;
    String VersionName;
    String ModifyContent;
    String DownloadUrl;
    /**
     * Horizontal icon strip filled by getDhData; its horizontal scroll offset becomes the position
     * of mainLine inside rlIndicator.
     */
    @BindView(R.id.rv_lb_tp)
    RecyclerView mRecyclerView;
    /**
     * Set by the first ButterKnife.bind in onCreateView and released in onDestroyView; unbinder1
     * holds the result of the second bind at the end of onCreateView.
     */
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.EditSearch)
    LinearLayout mEditSearch;
    /**
     * mImage1 to mImage5 and mText1 to mText5 are the five promo slots that initRe fills in list
     * order from the rmhd ad group; a tap on slot n calls imageclick(2, n - 1).
     */
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.image3)
    ImageView mImage3;
    @BindView(R.id.text3)
    TextView mText3;
    @BindView(R.id.image4)
    ImageView mImage4;
    @BindView(R.id.text4)
    TextView mText4;
    @BindView(R.id.image5)
    ImageView mImage5;
    @BindView(R.id.text5)
    TextView mText5;
    @BindView(R.id.text)
    TextView mText;
    /**
     * Scrolling headline strip; getHeadLine gives it the views that setView collects in mviews.
     */
    @BindView(R.id.MarqueeView)
    UPMarqueeView mMarqueeView;
    /**
     * Both city labels get Constant.cityName from the delayed task in onCreateView, and only when
     * that name is non-empty.
     */
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    /**
     * Second message icon; like mMessage, a tap opens the message centre only when a user token is
     * stored.
     */
    @BindView(R.id.message2)
    ImageView mMessage2;
    @BindView(R.id.redCircle2)
    ImageView mRedCircle2;
    @BindView(R.id.titleSearch1)
    LinearLayout mTitleSearch1;
    /**
     * Stays as the layout sets it until initbackground gets code 1, which makes it visible and
     * loads the server image into it.
     */
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.container)
    RelativeLayout mContainer;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    /**
     * Four-column grid of eight category shortcuts; initData() fills it with bundled icons when
     * the icon request returns no data, and initdatas fills it with server icons otherwise.
     */
    @BindView(R.id.homeRecyclerview)
    RecyclerView mHomeRecyclerview;
    /**
     * Outer scroll view; the listener set in onCreateView uses its scrollY to pin the tag strip,
     * to show or hide mTitleSearch2, and to record index1 and index2.
     */
    @BindView(R.id.myScrollView)
    MyScrollView mMyScrollView;
    /**
     * Five fixed tabs added once by initTablayout; selecting one reloads mRvHome1 with that tab's
     * list.
     */
    @BindView(R.id.hometabview)
    TabLayout mTabview;
    /**
     * Lower list shared by all tabs: each tab request builds a fresh adapter and sets it here, so
     * the response that arrives last is the one shown.
     */
    @BindView(R.id.rv_home1)
    RecyclerView mRvHome1;
    /**
     * Empty-state view; a tab request that answers with a code other than 1 shows it and hides
     * mRvHome1, and a code of 1 reverses that.
     */
    @BindView(R.id.zanwulayout)
    LinearLayout mZanwulayout;
    /**
     * Container that onCreateView fills with a new homeFragment1 on every call.
     */
    @BindView(R.id.home_fragment)
    FrameLayout mHomeFragment;
    /**
     * Header block whose height is stored once in searchLayoutTop and whose bottom edge sets the
     * scroll thresholds for pinning rvBq.
     */
    @BindView(R.id.rlayout)
    LinearLayout mRlayout;
    /**
     * Title bar over the scroll content: made visible when scrolling down, made invisible at
     * scrollY 0, and coloured by getDhData.
     */
    @BindView(R.id.titleSearch2)
    LinearLayout mTitleSearch2;
    @BindView(R.id.EditSearch2)
    LinearLayout mEditSearch2;
    @BindView(R.id.tv_city_name2)
    TextView tvCityName2;
    @BindView(R.id.message)
    ImageView mMessage;
    @BindView(R.id.redCircle)
    ImageView mRedCircle;
    /**
     * Indicator bar inside rlIndicator; its translationX follows how far mRecyclerView has been
     * scrolled.
     */
    @BindView(R.id.main_line)
    View mainLine;
    /**
     * mSearch01 and mSearch02 are the two possible parents of rvBq. mSearch02 holds it in the
     * scroll flow, and mSearch01 holds it while it is pinned and is visible only then.
     */
    @BindView(R.id.search01)
    LinearLayout mSearch01;
    @BindView(R.id.search02)
    LinearLayout mSearch02;
    /**
     * Pull-to-refresh reloads several sections at once; load-more fetches the next recommendation
     * page.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Paged grid of the same navigation icons as mRecyclerView, built by getDhData.
     */
    @BindView(R.id.gridpager)
    GridViewPager gridpager;
    /**
     * Two-column staggered list of recommended scenic items, backed by mBkAdapter.
     */
    @BindView(R.id.rv_db_list)
    RecyclerView rvBkList;
    /**
     * Horizontal scenic tag strip from getRmTag; a tap filters the recommendation list, and the
     * scroll listener moves the strip between mSearch02 and mSearch01.
     */
    @BindView(R.id.rv_bq)
    RecyclerView rvBq;
    /**
     * Horizontal list of hot search terms from getSearch.
     */
    @BindView(R.id.rv_rm_ss)
    RecyclerView rvRmSs;
    /**
     * Two-column ad grid from getAdvData; taps resolve against mGgDataList.
     */
    @BindView(R.id.rv_ggw)
    RecyclerView rvGgw;
    @BindView(R.id.activities)
    LinearLayout mActivities;
    /**
     * Receives the small background image from getDhData.
     */
    @BindView(R.id.line_jjq_bj)
    LinearLayout lineJgqBj;
    /**
     * Track for mainLine; its width minus the line's width is the farthest the line may move.
     */
    @BindView(R.id.rl_indicator)
    RelativeLayout rlIndicator;
    /**
     * Receives the large background image from getDhData.
     */
    @BindView(R.id.line_home_bj)
    LinearLayout lineHomeBj;
    /**
     * Hotel tab rows; initData replaces this list with each new response, and row and booking taps
     * read ids from it by position.
     */
    private List<Homebean.DataEntityX.DataEntity> hotellist = new ArrayList<>();
    /**
     * Scenic tab rows from initScene; taps read id and enable_scenic from it by position.
     */
    private List<SceneryListResult.DataEntity> Scenelist = new ArrayList<>();
    /**
     * Activity tab rows; initActivity clears and refills this same list object instead of
     * replacing it.
     */
    private List<ActionData> Activitylist = new ArrayList<>();
    private List<GuideListResult.DataEntity> Guidelist = new ArrayList<>();
    /**
     * Group tour and free travel rows from initCombination; taps read the tour id from it.
     */
    private List<CombinationBean.DataEntity> Combinationlist = new ArrayList<>();
    /**
     * Hotel tab adapter, rebuilt by initData; initLoad appends later pages to its data list, so
     * initData must have produced it before a load-more.
     */
    private CommonAdapter<Homebean.DataEntityX.DataEntity> adapter;
    /**
     * Page number sent with tab requests and with initLoad; onLoadMore increments it before
     * requesting.
     */
    private int page = 1;
    private Drawable drawableMan;
    private Drawable drawableWoman;
    /**
     * Unread message count stored by getUnReadSucess.
     */
    private int count = 0;
    /**
     * Host activity captured on the first onCreateView; callbacks and adapters use it as their
     * context.
     */
    private FragmentActivity activity;
    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions options;
    /**
     * Banner page views, including the two wrap-around copies; infos holds one entry per real
     * banner.
     */
    private List<ImageView> views = new ArrayList<>();
    private List<BannerResult.DataEntity> mList = new ArrayList<>();
    private List<CycleViewPager.AdInfo> infos = new ArrayList<>();
    /**
     * Server-icon shortcuts filled by initdatas, eight entries per call.
     */
    private List<beanimage> image = new ArrayList<>();
    /**
     * Bundled-icon shortcuts, cleared and refilled with eight entries by initData().
     */
    private List<bean> imagelist = new ArrayList<>();
    private CommonAdapter<bean> mAdapter;
    private CommonAdapter<beanimage> Adapter;
    /**
     * Promo ads from initRe; imageclick tag 2 indexes into this list.
     */
    private List<BannerResult.DataEntity> AdList = new ArrayList<>();
    /**
     * Banner ads from initBanner; imageclick tag 1 indexes into this list.
     */
    private List<BannerResult.DataEntity> list = new ArrayList<>();
    private CommonAdapter<BannerResult.DataEntity> imagervadapter;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private CommonAdapter<SceneryListResult.DataEntity> Sceneadapter;
    private CommonAdapter<ActionData> Activityadapter;
    private CommonAdapter<GuideListResult.DataEntity> Guideadapter;
    /**
     * 上次第一个可见元素
     */
    private int lastPosition = 0;
    private int lastOffset = 0;
    private String order = "default";
    private int maxMenuWidth;
    /**
     * Raw body of whichever initRe or getAdvData response arrived last.
     */
    private String getgetAd;
    private CommonAdapter<BannerResult.DataEntity> imagervadapter2;
    /**
     * index1 is the scroll offset that tab switches return to, recomputed on every scroll event.
     * index2 is the previous scrollY of the latest event. A tab switch scrolls to index1 only when
     * index2 is greater than index1.
     */
    private int index1 = 0, index2 = 0, index3 = 0, index4 = 0,
            index5 = 0, index6 = 0, index7 = 0;
    /**
     * Disk cache helper obtained once from the host activity.
     */
    private ACache mCache;
    private homeFragment1 mHomeFragment1;
    private homeFragment2 mHomeFragment2;
    private homeFragment3 mHomeFragment3;
    private homeFragment4 mHomeFragment4;
    private homeFragment5 mHomeFragment5;
    private homeFragment6 mHomeFragment6;
    private homeFragment7 mHomeFragment7;
    private IndelFragment mIndelFragment;
    /**
     * Set by the tab handler to 1, 2, 5 or 6 for tabs 1 to 4; tab 0 leaves it unchanged.
     */
    private int TAbPosition = 0;
    private CommonAdapter<CombinationBean.DataEntity> CombinationAdapter;
    private LoactionUtils locationUtils;
    /**
     * Banner, initheadlines, hotel and iconimage hold the body last delivered to the matching
     * onCacheSuccess. The matching onSuccess returns early when the network body is equal, so
     * identical content is not rendered twice.
     */
    private String Banner;
    private String initheadlines;
    private String hotel;
    private String iconimage;
    private NoticeUnReadPrenster noticeUnReadPrenster;
    private HomepagePrenster mHomepagePrenster;
    /**
     * Inflated once; later onCreateView calls return this same view after detaching it from its
     * previous parent.
     */
    private View rootView;
    /**
     * Banner pager fragment, looked up in the host activity by id during the first onCreateView.
     */
    private CycleViewPager cycleViewPager;
    /**
     * Height of mRlayout, captured once after the first layout pass.
     */
    private int searchLayoutTop;
    private String pathstr = "/storage/emulated/0/Android/data/com.example.myapk/files/Download/lanvedex.apk";
    /**
     * Update prompt that setUpdate shows when the server reports a newer version code; its click
     * either installs a stored file or starts a download.
     */
    UpdataFragment updataFragment = new UpdataFragment();
    /**
     * Location prompt that AlacksPermissions shows when a permission is missing; its click runs
     * the runtime permission request.
     */
    LocationFragment locationFragment = new LocationFragment();
    private HomeRmBkAdapter mBkAdapter;
    /**
     * mDataList holds the page most recently parsed by getTJListData; mUpDataList holds every page
     * shown since the last first-page load.
     */
    private List<HomeRmJdBean.DataBean> mDataList = new ArrayList<>();
    private List<HomeRmJdBean.DataBean> mUpDataList = new ArrayList<>();
    private CommonAdapter<MostSearchResult.DataEntity> mSearchAdapter;
    private CommonAdapter<BannerResult.DataEntity> mGgAdapter;
    private HomeRmBqAdapter mBqAdapter;
    /**
     * Ad grid entries, null until getAdvData receives a response.
     */
    private List<BannerResult.DataEntity> mGgDataList;
    /**
     * Scenic tags from getRmTag; the entry whose isCheck is true is the selected tag.
     */
    private List<HomeRmBqBean.DataBean> mDataJdList = new ArrayList<>();
    /**
     * Index of the checked tag, saved by getRmTag before a refresh so that the same position is
     * checked afterwards.
     */
    int pos = 0;
    /**
     * Client token read on the first onCreateView; when it is empty, a token is fetched and
     * Constant.clientToken is used instead.
     */
    private String clientToken;
    /**
     * objId and hoteld are set by imageclick from the ad's url JSON. Because they are static, they
     * keep their earlier value when a url fails to parse.
     */
    private static String objId;
    private static String hoteld;
    private static double weidu;
    private static double jingdu;
    private LoadingDialog dialog;

    /**
     * Navigation data from the last successful getDhData; the grid's loader and click callbacks
     * read icons from it at the moment they run.
     */
    private HomeDhBean.DataBean mDataBean;
    private CommonAdapter<HomeDhBean.DataBean.IconDetailBean> mDhAdapter;

    /**
     * Forwards banner taps to imageclick with tag 1, which resolves them against list; a tap is
     * ignored unless the pager reports that it is cycling.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        @Override
        public void onImageClick(CycleViewPager.AdInfo info, int position, View imageView) {
            if (cycleViewPager.isCycle()) {
                // the pager puts a copy of the last banner in front, so shift back by one
                imageclick(1, position - 1);
            }
        }
    };

    /**
     * Sends the installed versionName along with the token. On code 1 it paints the title bar and
     * the pinned container and loads two background images. It then builds both the horizontal
     * icon strip and the paged grid from the same icon list. Errors and other codes leave the
     * section as it was.
     */
    private void getDhData(String clientToken) {

        // Looks up this app's own package; a NameNotFoundException is rethrown unchecked, and the
        // request is never sent.
        PackageManager pm = activity.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        String versionName = pi.versionName;

        // The navigation request carries the token, client "android" and the installed version
        // name.
        OkHttpUtils
                .get()
                .url(SrvUrl.gb_navigation_list)
                .addParams("access_token", clientToken)
                .addParams("client", "android")
                .addParams("version", versionName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only a code of 1 is rendered; other codes are dropped without a
                            // message.
                            if (1 == jsonObject.getInt("code")) {
                                mDataBean = new Gson().fromJson(response, HomeDhBean.class).getData();

//                                设置背景颜色
                                mTitleSearch2.setBackgroundColor(Color.parseColor(mDataBean.getBackground_color()));
                                // The title bar and the pinned container take the same
                                // background_color, which must be a string that Color.parseColor
                                // accepts, such as "#RRGGBB".
                                mSearch01.setBackgroundColor(Color.parseColor(mDataBean.getBackground_color()));

                                // The target is a layout background, so the image is loaded as a
                                // Bitmap into a SimpleTarget and wrapped in a BitmapDrawable
                                // instead of being loaded into an ImageView.
                                Glide.with(activity).asBitmap()
                                        .load(mDataBean.getBackground_small_img())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                                lineJgqBj.setBackground(bitmapDrawable);

                                            }
                                        });

                                // Same pattern for the large background, applied to lineHomeBj.
                                Glide.with(activity).asBitmap()
                                        .load(mDataBean.getBackground_img())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                                lineHomeBj.setBackground(bitmapDrawable);

                                            }
                                        });

//                                RecyclerView显示图标列表
                                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                mRecyclerView.setLayoutManager(layoutManager);
                                // Labels use font_color from the same response; the adapter holds
                                // the icon list itself, so the strip shows the same items as the
                                // grid built below.
                                mDhAdapter = new CommonAdapter<HomeDhBean.DataBean.IconDetailBean>(activity, R.layout.item_two, mDataBean.getIconDetail()) {
                                    @Override
                                    @SuppressLint("UseCompatLoadingForDrawables")
                                    protected void convert(ViewHolder holder, HomeDhBean.DataBean.IconDetailBean item, int position) {
                                        holder.setText(R.id.text, item.getTag());
                                        holder.setTextColor(R.id.text, Color.parseColor(mDataBean.getFont_color()));
                                        xUitlsImagerLoaderUtils.displayRound((Activity) mContext, (ImageView) holder.getView(R.id.img), item.getIcon(), 0);

                                    }
                                };
                                mRecyclerView.setAdapter(mDhAdapter);

                                // Moves mainLine along its track in proportion to how far the
                                // strip has scrolled.
                                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                        super.onScrollStateChanged(recyclerView, newState);
                                    }

                                    @Override
                                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                        super.onScrolled(recyclerView, dx, dy);

                                        int mWidth = mRecyclerView.computeHorizontalScrollRange();
                                        if (mWidth <= 0) {
                                            mWidth = 0;
                                        }
                                        // fraction is the offset divided by the scrollable
                                        // distance, range minus extent. With range 1500, extent
                                        // 1000 and offset 250, fraction is 250 / 500 = 0.5.
                                        float fraction = (float) (mRecyclerView.computeHorizontalScrollOffset() * 1.0 / (mWidth - mRecyclerView.computeHorizontalScrollExtent()));

                                        float maxX = rlIndicator.getWidth() - mainLine.getWidth();
                                        float translationX = maxX * fraction;
                                        mainLine.setTranslationX(translationX);

                                    }
                                });

                                // Configures the paged grid with the icon count, the font colour,
                                // text size 14, a loader that reads icon and tag by position, and
                                // a click handler; show() then renders it.
                                gridpager.setDataAllCount(mDataBean.getIconDetail().size())
                                        .setTextColor(Color.parseColor(mDataBean.getFont_color()))
                                        .setTextSize(14)
                                        .setImageTextLoaderInterface(new GridViewPager.ImageTextLoaderInterface() {
                                            @Override
                                            public void displayImageText(ImageView gridImageView, TextView textView, int position) {
                                                // Grid cells read icon and tag from mDataBean by
                                                // position at draw time, so they follow the latest
                                                // successful response.
                                                xUitlsImagerLoaderUtils.displayRound(activity, gridImageView, mDataBean.getIconDetail().get(position).getIcon(), 0);
                                                textView.setText(mDataBean.getIconDetail().get(position).getTag());
                                            }
                                        }).setGridItemClickListener(new GridViewPager.GridItemClickListener() {
                                    @Override
                                    public void click(int position) {
                                        // Type "1" opens the scenic detail screen with url used as
                                        // the id; every other type treats url as a keyword for the
                                        // switch below.
                                        String type = mDataBean.getIconDetail().get(position).getType();
                                        String url = mDataBean.getIconDetail().get(position).getUrl();
                                        if ("1".equals(type)) {
                                            if (!OnClickUtils.isFastDoubleClick(1)) {
                                                Intent intent = new Intent(activity, JinShanActivity.class);
                                                intent.putExtra("id", url);
                                                intent.putExtra("type", "1");
                                                activity.startActivity(intent);
                                            }
                                            // Returns so that a type "1" item never reaches the
                                            // keyword switch, even when the double-click check
                                            // skipped the launch.
                                            return;
                                        }
                                        // The first four keywords open HomoActivity on pages 0 to
                                        // 3. gongjiao and waimai go through the location gate with
                                        // tags "4" and "6". Unknown keywords do nothing. Every
                                        // branch except waimai is guarded by isFastDoubleClick
                                        // with its own key.
                                        switch (url) {
                                            case "jiudian": {

                                                if (!OnClickUtils.isFastDoubleClick(3)) {
                                                    startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 0));
                                                }
                                                break;
                                            }
                                            case "jingdian": {

                                                if (!OnClickUtils.isFastDoubleClick(2)) {
                                                    startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 1));
                                                }
                                                break;
                                            }
                                            case "xuxing": {

                                                if (!OnClickUtils.isFastDoubleClick(4)) {
                                                    startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 2));
                                                }
                                                break;
                                            }
                                            case "huodong": {

                                                if (!OnClickUtils.isFastDoubleClick(6)) {
                                                    startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 3));
                                                }
                                                break;
                                            }
                                            case "shangcheng": {
                                                if (!OnClickUtils.isFastDoubleClick(9)) {
                                                    startActivity(new Intent(activity, MallActivity.class));
                                                }
                                                break;
                                            }
                                            case "paotui": {
                                                if (!OnClickUtils.isFastDoubleClick(10)) {
                                                    startActivity(new Intent(activity, ErrandHomeActivity.class));
                                                }
                                                break;
                                            }

                                            case "gongjiao": {
                                                if (!OnClickUtils.isFastDoubleClick()) {
                                                    // Tag "4" makes AlacksPermissions open
                                                    // NextBusActivity once fine location is granted.
                                                    AlacksPermissions(activity, APermissions, "4");
                                                }
                                                break;
                                            }
                                            case "waimai": {

                                                // No double-click guard here; tag "6" leads to
                                                // TackActivity once location is granted.
                                                AlacksPermissions(activity, APermissions, "6");
                                                break;
                                            }
                                            default:
                                                break;
                                        }

                                    }
                                }).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads hot search terms. Code 1 fills rvRmSs as a horizontal list, and any other code shows
     * the server message as a toast.
     */
    private void getSearch(String clientToken) {
        OkHttpUtils
                .get()
                .url(SrvUrl.server_api_url + "/search")
                .addParams("access_token", clientToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (1 == jsonObject.getInt("code")) {
                                List<MostSearchResult.DataEntity> data = new Gson().fromJson(response, MostSearchResult.class).getData();

                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rvRmSs.setLayoutManager(linearLayoutManager);
                                mSearchAdapter = new CommonAdapter<MostSearchResult.DataEntity>(activity, R.layout.item_rm_ss, data) {
                                    @Override
                                    protected void convert(ViewHolder holder, MostSearchResult.DataEntity item, int position) {
                                        holder.setText(R.id.text, item.getName());
                                        // The adapter-wide click listener is installed from
                                        // convert, so it exists only once a row has been bound; a
                                        // tap opens search with the tapped term passed as
                                        // textName.
                                        mSearchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                if (!OnClickUtils.isFastDoubleClick(11)) {

                                                    Intent intent = new Intent(activity, TempleSearchActivity.class);
                                                    // The term is read from data using the listener's
                                                    // position, not from the row bound in convert.
                                                    intent.putExtra("textName", data.get(position).getName());
                                                    activity.startActivity(intent);
                                                }
                                            }

                                            @Override
                                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                                return false;
                                            }
                                        });
                                    }
                                };
                                rvRmSs.setAdapter(mSearchAdapter);

                            } else {
                                // A non-1 code leaves any previous list in place and only shows
                                // the message.
                                ToastUtils.showToast(activity, jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Loads the tehui ad group into a two-column grid. The body is parsed without a code check,
     * and both mGgDataList and getgetAd are replaced.
     */
    private void getAdvData(String clientToken) {
        OkHttpUtils
                .get()
                .url(SrvUrl.getgetAd)
                .addParams("access_token", clientToken)
                .addParams("tag", "tehui")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Overwrites the body that initRe stored if that response arrived earlier.
                        getgetAd = response;

                        Log.e("sss", "initRe  onCacheSuccess" + response);
                        mGgDataList = new Gson().fromJson(response, BannerResult.class).getData();
                        rvGgw.setLayoutManager(new GridLayoutManager(activity, 2));
                        mGgAdapter = new CommonAdapter<BannerResult.DataEntity>(activity, R.layout.item_home_ggw, mGgDataList) {
                            @Override
                            protected void convert(ViewHolder holder, BannerResult.DataEntity item, int position) {
                                holder.setText(R.id.tv_tt, mGgDataList.get(position).getAdcontent().getTitle());

                                TextView tv_tt = holder.getView(R.id.tv_tt);
                                ImageView iv_bj = holder.getView(R.id.iv_bj);
                                // Loads the typeface from assets on every bind;
                                // fonts/HomeAdFont.ttf must be packaged for createFromAsset to
                                // succeed.
                                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/HomeAdFont.ttf");
                                tv_tt.setTypeface(typeface);
                                // The first cell gets bg_home_ad, and every later cell gets
                                // bg_home_ad2.
                                if (position == 0) {
                                    iv_bj.setImageResource(R.mipmap.bg_home_ad);
                                } else {
                                    iv_bj.setImageResource(R.mipmap.bg_home_ad2);
                                }

                                ImageView iv_gg_pic = holder.getView(R.id.iv_gg_pic);
                                RequestOptions requestOptions = new RequestOptions().error(R.drawable.picloading);
                                RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(10));
                                // The image URL is home_photoserver followed by the ad's
                                // image_url, drawn with 10 px rounded corners.
                                Glide.with(activity)
                                        .load(SrvUrl.home_photoserver + mGgDataList.get(position).getAdcontent().getImage_url())
                                        .apply(transform)
                                        .into(iv_gg_pic);

                                // Taps resolve through imageclick tag 3, which reads mGgDataList
                                // by position.
                                mGgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        imageclick(3, position);
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });

                            }
                        };

                        rvGgw.setAdapter(mGgAdapter);
                    }
                });
    }

    /**
     * Loads scenic tags and marks one as selected. Index "1" selects the first tag. Index "2",
     * used by refresh, first records in pos the index of the checked tag and then checks that same
     * index in the new list. With tags A, B, C and B checked, pos becomes 1 and the reloaded B is
     * checked.
     */
    private void getRmTag(String clientToken, String index) {
        if ("2".equals(index)) {
            // If no tag is checked, pos keeps its previous value, which starts at 0.
            for (int i = 0; i < mDataJdList.size(); i++) {
                if (mDataJdList.get(i).isCheck()) {
                    pos = i;
                    break;
                }
            }
        }
        OkHttpUtils
                .get()
                .url(SrvUrl.gb_scenictype_list)
                .addParams("access_token", clientToken)
                .addParams("type", "scenic")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "initRe  分类列表" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (1 == jsonObject.getInt("code")) {
                                // The new list replaces mDataJdList. It needs at least one entry
                                // for index "1" and at least pos + 1 entries for index "2".
                                mDataJdList = new Gson().fromJson(response, HomeRmBqBean.class).getData();

                                if ("1".equals(index)) {
                                    mDataJdList.get(0).setCheck(true);
                                } else {

                                    mDataJdList.get(pos).setCheck(true);
                                }

                                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rvBq.setLayoutManager(layoutManager);
                                mBqAdapter = new HomeRmBqAdapter(R.layout.item_home_bq, mDataJdList);
                                rvBq.setAdapter(mBqAdapter);
                                // A tag tap sets the filter id, resets paging to page 1, and
                                // reloads the list as a first-page load.
                                mBqAdapter.setOnItemClickListener(new HomeRmBqAdapter.OnItemClickListener() {
                                    @Override
                                    public void clickItemListener(int i) {
                                        scenic_type_id = mDataJdList.get(i).getId();
                                        mPage = 1;
                                        getTJListData(1);

                                    }
                                });
                            }
                        } catch (JSONException e) {
                            // A malformed body is rethrown unchecked rather than ignored.
                            throw new RuntimeException(e);
                        }

                    }
                });
    }

    /**
     * Tag filter sent with every recommendation request; it stays empty until a tag is tapped and
     * is kept across refreshes.
     */
    private String scenic_type_id = "";
    /**
     * Recommendation page number: reset to 1 by refresh and by tag taps, and incremented by
     * load-more.
     */
    private int mPage = 1;

    /**
     * Fetches one recommendation page for the current tag and location. loadType 1 shows a
     * progress dialog and replaces the list, and loadType 2 appends. Results reach the adapter
     * through mHandler.
     */
    private void getTJListData(int loadType) {
        if (loadType == 1) {
            // Only first-page loads show the blocking dialog; appends rely on the footer
            // indicator.
            DialogUtils.showProgressDialog(activity, "正在加载，请稍后");
        }
        OkHttpUtils
                .get()
                .url(SrvUrl.gb_scenic_new)
                .addParams("access_token", Constant.clientToken)
                .addParams("latitude", "" + Constant.Latitude)
                .addParams("longitude", "" + Constant.Longitude)
                .addParams("page", "" + mPage)
                .addParams("scenic_type_id", scenic_type_id)

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the dialog closes and both the refresh and the load-more
                        // indicators are finished, so neither spinner stays up.
                        DialogUtils.disProgressDialog();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is dismissed on every response, whether or not this call
                        // showed one.
                        DialogUtils.disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (1 == jsonObject.getInt("code")) {
                                mDataList = new Gson().fromJson(response, HomeRmJdBean.class).getData();
                                // Item taps are rebound on each successful page. Type 1 opens the
                                // temple tab screen on tab 1, and other types open scenic detail
                                // with the item id and the current location.
                                mBkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (mBkAdapter.getData().get(position).getType() == 1) {

                                            if (!OnClickUtils.isFastDoubleClick()) {

                                                Intent intent = new Intent(activity, TempleDesTabActivity.class);
                                                intent.putExtra("templeId", mBkAdapter.getData().get(position).getId());
                                                intent.putExtra("templeName", mBkAdapter.getData().get(position).getName());
                                                intent.putExtra("select", 1);
                                                startActivity(intent);
                                            }
                                        } else {
                                            if (!OnClickUtils.isFastDoubleClick()) {
                                                Intent intent = new Intent(activity, JinShanActivity.class);

                                                intent.putExtra("id", mBkAdapter.getData().get(position).getId());
                                                intent.putExtra("location", LoactionUtils.getJson(Constant.Longitude, Constant.Latitude));

                                                startActivity(intent);
                                            }

                                        }
                                    }
                                });

                                // Each item is flagged with whether fine location is granted when
                                // the response arrives; lacksPermission is true only for a denied
                                // permission, which gives false here.
                                if (lacksPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {

                                    for (int i = 0; i < mDataList.size(); i++) {
                                        mDataList.get(i).setLocation(false);
                                    }
                                } else {
                                    for (int i = 0; i < mDataList.size(); i++) {
                                        mDataList.get(i).setLocation(true);
                                    }
                                }

                                if (loadType == 1) {
                                    // The accumulated list becomes the same object as the first
                                    // page. Handler case 1 passes that object to setNewData, so
                                    // later addAll calls on mUpDataList also change the adapter's
                                    // data.
                                    mUpDataList = mDataList;

                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = mDataList;
                                    mHandler.sendMessage(msg);
                                } else if (loadType == 2) {
                                    // An empty page ends load-more without notifying the adapter.
                                    if (mDataList.size() <= 0) {
                                        smartRefreshLayout.finishLoadmore();
                                    } else {
                                        // Appends before posting so the handler can compute the
                                        // insert position from the new total.
                                        mUpDataList.addAll(mDataList);
                                        Message msg = new Message();
                                        msg.what = 2;
                                        msg.obj = mDataList;
                                        mHandler.sendMessage(msg);
                                    }
                                }

                            }

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                    }
                });
    }

    /**
     * Applies recommendation results. what 1 finishes the refresh and sets the list as the
     * adapter's data, and what 2 finishes load-more and notifies only the appended range.
     * Returning false lets the Handler also run its own handleMessage.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    smartRefreshLayout.finishRefresh();
                    List<HomeRmJdBean.DataBean> data = (List<HomeRmJdBean.DataBean>) msg.obj;
                    mBkAdapter.setNewData(data);
                    mBkAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    smartRefreshLayout.finishLoadmore(true);
                    List<HomeRmJdBean.DataBean> data2 = (List<HomeRmJdBean.DataBean>) msg.obj;
                    // The inserted range starts at the old size. With 10 items shown and a 6-item
                    // page appended, mUpDataList has 16, so positions 10 to 15 are inserted. This
                    // depends on the adapter's data being mUpDataList, as case 1 set it.
                    mBkAdapter.notifyItemRangeInserted(mUpDataList.size() - data2.size(), data2.size());
                    break;
            }
            return false;
        }
    });


    /**
     * Sets up pull-to-refresh, the staggered two-column recommendation list, and the refresh and
     * load-more handlers. It must run after ButterKnife.bind, because every view it touches is a
     * bound field.
     */
    private void initView() {
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        final StaggeredGridLayoutManager layoutManager
                = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvBkList.setLayoutManager(layoutManager);
        // Starts over the empty mDataList; the first page arrives later through mHandler.
        mBkAdapter = new HomeRmBkAdapter(R.layout.item_home_bk, mDataList, activity);
        rvBkList.setAdapter(mBkAdapter);
        rvBkList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A staggered grid keeps the span assignments of items already laid out;
                // invalidating them on each scroll lets the manager reassign columns as items move
                // or change size.
                layoutManager.invalidateSpanAssignments();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新数据请求
                mPage = 1;
                // Refresh reloads page 1 of the current tag, plus the navigation, hot searches, ad
                // grid and tags; "2" keeps the currently selected tag checked.
                getTJListData(1);
                getDhData(Constant.clientToken);
                getSearch(Constant.clientToken);
                getAdvData(Constant.clientToken);

                getRmTag(Constant.clientToken, "2");

            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // The next page is requested as an append.
                mPage += 1;
                getTJListData(2);

            }
        });

    }

    /**
     * True only when the permission is reported as denied.
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }


    /**
     * Builds the view on the first call and reuses it afterwards. The first branch inflates,
     * starts location, checks for updates, binds views and starts every section request, while the
     * reuse branch detaches the cached view and rebinds. Both paths then add the layout and scroll
     * listeners, replace the child fragment and bind again.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("AAAA", "oncreatview");
        // A cached view may still be attached to its old container; it is removed first because a
        // view can have only one parent.
        if (rootView != null) {
            //说明已经有缓存了
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_homepage, container, false);
            activity = getActivity();
            mCache = ACache.get(activity);
            // Location starts before the section requests, so the Constant coordinates can be
            // filled by the time the delayed recommendation load reads them.
            locationUtils = new LoactionUtils(activity);
            locationUtils.startLoaction();
            // Checks the server version at once; the dialog it may show does not depend on bound
            // views.
            setUpdate();

            updataFragment.setOnItemClickListener(new UpdataFragment.OnItemClickListener() {
                @Override
                public void onItemClick(View View) {

                    // Installs the stored APK when the server version is newer and the stored
                    // "apk" path differs from the "" default. Otherwise it clears that path and
                    // starts a download of DownloadUrl named lanvedex.apk.
                    if (getVersionCode(activity) < VersionCode && SPUtils.getString(activity, "apk", "") != "") {
                        Log.e("sss", SPUtils.getString(activity, "apk", ""));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            File file = new File(SPUtils.getString(activity, "apk", ""));
                            Uri apkUri = FileProvider.getUriForFile(activity, "cn.com.lanvedex.provider", file);
                            //添加这一句表示对目标应用临时授权该Uri所代表的文件
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(new File(SPUtils.getString(activity, "apk", ""))), "application/vnd.android.package-archive");
                        }
                        activity.startActivity(intent);

                    } else {

                        SPUtils.remove(activity, "apk");
                        new DownloadUtils(activity, DownloadUrl, "lanvedex.apk");
                    }
                }
            });


            // Binding comes before initView and the section requests, because both write to bound
            // views.
            unbinder = ButterKnife.bind(this, rootView);
            clientToken = new ClientTokenToBeanUtils(getActivity()).getClientToken();
            initView();


            // Waits 1000 ms before the first recommendation load and the city labels, and reads
            // Constant.Longitude, Latitude and cityName as they stand then. An empty city name
            // leaves the labels unchanged.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("ASD", "HomePageFragment" + Constant.Longitude + "   " + Constant.Latitude + "     " + Constant.cityName);
                    getTJListData(1);
                    if (!TextUtils.isEmpty(Constant.cityName)) {
                        tvCityName.setText(Constant.cityName);
                        tvCityName2.setText(Constant.cityName);

                    }
                }
            }, 1 * 1000);

            String appName = PackageUtils.getAppName(activity);
            Log.e("sss", "获取App的名称:" + PackageUtils.getAppName(activity) + "  获取版本号:" + getVersionCode(activity) + "  获取版本名称:" + PackageUtils.getVersionName(activity));
            maxMenuWidth = ScreenUtils.getScreenWidth(MyApplication.getContext());
            mviews = new ArrayList<>();
            // Found through the activity's fragment manager, so the host layout must contain
            // fragment_cycle_viewpager_content; initBanner calls into this pager.
            cycleViewPager = (CycleViewPager) getActivity()
                    .getFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
            mHomeRecyclerview.setLayoutManager(new GridLayoutManager(activity, 4));
            mRvHome1.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvHome1.setNestedScrollingEnabled(false);
            noticeUnReadPrenster = new NoticeUnReadPrenster(this, activity);
            mHomepagePrenster = new HomepagePrenster(this, activity);

            // With a stored token every section loads at once, together with the headline
            // presenter; otherwise a token is fetched first.
            if (!TextUtils.isEmpty(clientToken)) {
                initData(clientToken, page);
                initRe(clientToken);
                initBanner(clientToken);
                initicon(clientToken);
                inithttp(clientToken);
                initheadlines(clientToken);
                mHomepagePrenster.gethomeWisdomheadlines(clientToken);
                Log.e("aaa", "1111");

                getDhData(clientToken);
                getSearch(clientToken);
                getAdvData(clientToken);
                getRmTag(clientToken, "1");
            } else {
                TokenUtils tokenUtils = new TokenUtils(activity);
                tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                    // After a token is fetched, every section loads with Constant.clientToken.
                    @Override
                    public void tokenSuccess() {
                        Log.e("aaa", "2222");
                        initData(Constant.clientToken, page);
                        initRe(Constant.clientToken);
                        initBanner(Constant.clientToken);
                        initicon(Constant.clientToken);
                        inithttp(Constant.clientToken);
                        initheadlines(Constant.clientToken);

                        getDhData(Constant.clientToken);
                        getSearch(Constant.clientToken);
                        getAdvData(Constant.clientToken);
                        getRmTag(Constant.clientToken, "1");
                    }

                    @Override
                    public void tokenFial() {
                        Log.e("aaa", "3333");
                        initData(Constant.clientToken, page);
                        initRe(Constant.clientToken);
                        initBanner(Constant.clientToken);
                        initicon(Constant.clientToken);
                        inithttp(Constant.clientToken);
                        initheadlines(Constant.clientToken);

                    }
                });
            }

        }

        // Runs once after layout to read mRlayout's height, then removes itself so that later
        // layouts do not overwrite it.
        mRlayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                searchLayoutTop = mRlayout.getHeight();
                mRlayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                Log.e("ssss", "searchLayoutTop高度是" + searchLayoutTop + " -----" + mRlayout.getHeight());
            }
        });

        if (mMyScrollView != null) {
            mMyScrollView.setOnScrollChangeListener(new androidx.core.widget.NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(@NonNull androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.e("sss", "滑动高度scrollX:" + scrollX + "   scrollY:" + scrollY + "  oldScrollX:" + oldScrollX + "  oldScrollY: " + oldScrollY);
                    // Records the previous offset; tab switches compare it with index1.
                    index2 = oldScrollY;
                    // Any downward scroll shows the title bar; it is hidden again only at the very
                    // top.
                    if (scrollY > oldScrollY) {
                        Log.i("mMyScrollView", "Scroll DOWN" + scrollY + "   oldScrollY:" + oldScrollY);
                        mTitleSearch2.setVisibility(View.VISIBLE);
                    }

                    int title = mTitleSearch2.getHeight();

                    int rlayout = StatusUtils.getStatusBarHeight(activity);
                    // Pin threshold: mRlayout's bottom minus the title bar height minus 20 px.
                    // With a bottom of 900 and a 120 px title bar, rvBq pins once scrollY reaches
                    // 760.
                    int buttons = mRlayout.getBottom() - title - 20;
                    // Return point for tab switches: mRlayout's bottom minus rvBq's bottom minus
                    // 20. With 900 and 300 this gives 580.
                    index1 = mRlayout.getBottom() - rvBq.getBottom() - 20;

                    Log.e("PPPP", "TAbPosition:  " + TAbPosition + "  index1: " + index1 + "    index2: " + index2 + "     index3: " + index3 + "index4: " + index4 + "    index5:  " + index5 + "   index6: " + index6 + "   index7 :" + index7);
                    Log.e("ssss", "title" + title + "---Status" + rlayout + "---button" + buttons + "---buttons" + (buttons - rlayout));
                    // The parent checks make the move happen once per crossing. rvBq is removed
                    // from its old container before it is added to the new one, since addView
                    // rejects a child that already has a parent.
                    if (scrollY >= buttons) {
                        if (rvBq.getParent() != mSearch01) {
                            mSearch01.setVisibility(View.VISIBLE);
                            mSearch02.removeView(rvBq);
                            mSearch01.addView(rvBq);
                        }
                    } else {
                        if (rvBq.getParent() != mSearch02) {
                            mSearch01.setVisibility(View.GONE);
                            mSearch01.removeView(rvBq);
                            mSearch02.addView(rvBq);
                        }
                    }
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        Log.i("mMyScrollView", "BOTTOM SCROLL");
                    }
                    if (scrollY < oldScrollY) {
                        Log.i("mMyScrollView", "Scroll UP");
                    }
                    // At the top the title bar becomes INVISIBLE, so it keeps its space in the
                    // layout.
                    if (scrollY == 0) {
                        Log.i("mMyScrollView", "TOP SCROLL");
                        mTitleSearch2.setVisibility(View.INVISIBLE);
                    }
                }


            });
        }
        // Every onCreateView, including the reuse path, commits a new homeFragment1 into
        // home_fragment; commit schedules the transaction rather than running it on the spot.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        mHomeFragment1 = new homeFragment1();
        transaction.replace(R.id.home_fragment, mHomeFragment1);
        transaction.commit();
        // The cached view keeps its tabs, so tabs are added only when the TabLayout is empty.
        if (mTabview.getTabCount() == 0) {
            initTablayout();
        }


        // Binds the same rootView again and keeps the result in unbinder1.
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Requests headlines with OkGo under cache key initheadlines but in NO_CACHE mode.
     * onCacheSuccess, when it is called, records the body. onSuccess skips a body equal to the
     * recorded one and otherwise renders it through getHeadLine.
     */
    private void initheadlines(String clientToken) {
        GetRequest<String> params = OkGo.<String>get(SrvUrl.base_url + "Home/wisdowHeadlines")
                .cacheKey("initheadlines")
                .cacheMode(CacheMode.NO_CACHE)
                .params("access_token", clientToken);
        //请求接口获数据
        params.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(Response<String> stringResponse) {
                if (stringResponse.body().equals(initheadlines)) {
                    return;
                }
                Log.e("sss", "initheadlines   onSuccess");

                // Parsed with the shared Gson from getGsonUtlis.
                HeadLineResult headLineResult = getGsonUtlis.getGson().fromJson(stringResponse.body(), HeadLineResult.class);
                getHeadLine(headLineResult);

            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);

                initheadlines = response.body();
                Log.e("sss", " initheadlines   onCacheSuccess");
                HeadLineResult headLineResult = getGsonUtlis.getGson().fromJson(response.body(), HeadLineResult.class);
                getHeadLine(headLineResult);
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("qwer", "onError  " + response.body());
            }

        });
    }

    /**
     * Fetches the latest version record and stores its four fields. A server code equal to or
     * below the installed one clears the stored "apk" path, and a higher one shows the update
     * dialog. A missing field throws JSONException, which is printed, and nothing is shown.
     */
    private void setUpdate() {
        OkHttpUtils.get()
                .url("https://datacenter.travelhub.example/api4/ad/update_version")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {


                    }

                    @Override
                    public void onResponse(String response, int id) {

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);

                            // Each of the four keys is required; getInt and getString throw
                            // JSONException when one is absent.
                            VersionCode = jsonObject.getInt("VersionCode");
                            VersionName = jsonObject.getString("VersionName");
                            ModifyContent = jsonObject.getString("ModifyContent");
                            DownloadUrl = jsonObject.getString("DownloadUrl");

                            if (VersionCode == getVersionCode(activity) || VersionCode < getVersionCode(activity)) {
                                SPUtils.remove(activity, "apk");
                            } else {
                                // Shown with tag "solo" through the fragment's manager once the
                                // response arrives.
                                updataFragment.show(getFragmentManager(), "solo");
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 获取当前本地apk的版本
     */
    public synchronized static int getVersionCode(Context mContext) {

        // Starts at 0 and stays 0 if the lookup throws, so a failed lookup compares as older than
        // any positive server code. For example, a server code of 5 against 0 would show the
        // update dialog.
        int versionCode = 0;

        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = mContext.getPackageManager().
                    getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void initcode() {
        OkHttpUtils.get()
                .url("https://datacenter.travelhub.example/api4/ad/version_number")
                .addParams("num", "400043")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "code版本：" + response);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            int data = jsonObject.getInt("data");
                            int Code = getVersionCode(activity);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Fetches the openad group. On code 1 with at least one entry, the full image URL of the first
     * entry is saved through PrefManager.setUserId.
     */
    private void inithttp(String clientToken) {
        OkHttpUtils.get()
                .url(SrvUrl.server_api_url + "/ad/getad")
                .addParams("tag", "openad")
                .addParams("access_token", clientToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("DDDDDDDD", response);
                        BannerResult bannerResult = new Gson().fromJson(response, BannerResult.class);
                        // Both conditions are needed: code 1 and at least one entry.
                        if (bannerResult.code == 1 && bannerResult.getData().size() != 0) {
                            PrefManager.instance().setUserId(SrvUrl.home_photoserver + bannerResult.getData().get(0).getAdcontent().getImage_url());
                        }

                    }
                });

    }

    /**
     * Fills the five promo slots from the rmhd ad group in list order. The body is parsed without
     * a code check. Entries past the fifth are ignored, and slots with no entry keep their
     * previous content.
     */
    private void initRe(String clientToken) {
        Log.e("sss", "测试token");
        OkHttpUtils.get()
                .url(SrvUrl.getgetAd)
                .addParams("access_token", clientToken)
                .addParams("tag", "rmhd")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getgetAd = response;
                        Log.e("sss", "initRe  onCacheSuccess" + response);
                        AdList = new Gson().fromJson(response, BannerResult.class).getData();

                        // Fewer than five entries hides only the fifth image; its text view stays.
                        if (AdList.size() < 5) {
                            mImage5.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < AdList.size(); i++) {
                            if (i == 0) {
                                mText1.setText(AdList.get(0).getAdcontent().getTitle());
                                // Each slot uses a CornerTransform with radius
                                // DensityUtil.dip2px(activity, 2) and its own setExceptCorner
                                // flags. Slots one and two are sized 160 by 120, and slots three
                                // to five are sized 100 by 100.
                                CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                transformation.setExceptCorner(false, true, true, true);
                                RequestOptions requestOptions = new RequestOptions()
                                        .error(R.drawable.picloading)//如果错误，显示
                                        .placeholder(R.drawable.picloading)
                                        .transforms(transformation)
                                        .override(160, 120);

                                Glide.with(activity)
                                        .asBitmap().load(SrvUrl.home_photoserver + AdList.get(0).getAdcontent().getImage_url())
                                        .apply(requestOptions)
                                        .into(mImage1);
                            }
                            if (i == 1) {
                                mText2.setText(AdList.get(1).getAdcontent().getTitle());
                                CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                transformation.setExceptCorner(true, false, true, true);
                                RequestOptions requestOptions = new RequestOptions()
                                        .error(R.drawable.picloading)//如果错误，显示
                                        .placeholder(R.drawable.picloading)
                                        .transforms(transformation)
                                        .override(160, 120)
                                ;
                                Glide.with(activity)
                                        .asBitmap().load(SrvUrl.home_photoserver + AdList.get(1).getAdcontent().getImage_url())
                                        .apply(requestOptions)
                                        .into(mImage2);
                            }
                            if (i == 2) {
                                mText3.setText(AdList.get(2).getAdcontent().getTitle());
                                CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                transformation.setExceptCorner(true, true, false, true);
                                RequestOptions requestOptions = new RequestOptions()
                                        .error(R.drawable.picloading)//如果错误，显示
                                        .placeholder(R.drawable.picloading)
                                        .transforms(transformation)
                                        .override(100, 100)
                                        ;
                                Glide.with(activity)
                                        .asBitmap().load(SrvUrl.home_photoserver + AdList.get(2).getAdcontent().getImage_url())
                                        .apply(requestOptions)
                                        .into(mImage3);


                            }
                            if (i == 3) {
                                mText4.setText(AdList.get(3).getAdcontent().getTitle());
                                CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                transformation.setExceptCorner(true, true, true, true);
                                RequestOptions requestOptions = new RequestOptions()
                                        .error(R.drawable.picloading)//如果错误，显示
                                        .placeholder(R.drawable.picloading)
                                        .transforms(transformation)
                                        .override(100, 100)
                                        ;
                                Glide.with(activity)
                                        .asBitmap().load(SrvUrl.home_photoserver + AdList.get(3).getAdcontent().getImage_url())
                                        .apply(requestOptions)
                                        .into(mImage4);

                            }
                            if (i == 4) {
                                mText5.setText(AdList.get(4).getAdcontent().getTitle());
                                CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                transformation.setExceptCorner(true, true, true, false);
                                RequestOptions requestOptions = new RequestOptions()
                                        .error(R.drawable.picloading)//如果错误，显示
                                        .placeholder(R.drawable.picloading)
                                        .transforms(transformation)
                                        .override(100, 100)
                                        ;
                                Glide.with(activity)
                                        .asBitmap().load(SrvUrl.home_photoserver + AdList.get(4).getAdcontent().getImage_url())
                                        .apply(requestOptions)
                                        .into(mImage5);

                            }

                        }
                    }
                });
    }

    /**
     * Opens the screen an ad points to. tag picks the source list: 1 for banners, 2 for promo
     * slots, 3 for the ad grid. tag must be one of these, and position must fall within that list.
     * Nothing happens when the ad's urlname is empty or matches no case.
     */
    public void imageclick(int tag, int position) {
        BannerResult.DataEntity data = null;
        switch (tag) {
            case 1:
                data = list.get(position);
                break;
            case 2:
                data = AdList.get(position);
                break;
            case 3:
                data = mGgDataList.get(position);
                break;
        }


        // An empty urlname returns without navigating.
        String urlname = data.getAdcontent().getUrlname();
        if (!TextUtils.isEmpty(urlname)) {
            String url = data.getAdcontent().getUrl();
            try {
                // url is JSON. A url containing "hotel" yields hotel_id into hoteld, and any other
                // url yields id into objId. For {"id":"7"} objId becomes "7"; a url that fails to
                // parse leaves the earlier value.
                if (url.contains("hotel")) {
                    hoteld = new JSONObject(url).getString("hotel_id");
                } else {
                    objId = new JSONObject(url).getString("id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            switch (urlname) {
                case "tab.hotel_detail":
                    Intent intent1 = new Intent(activity, HotelDetailActivity.class);
                    // hoteld is passed as hotelId, with a date JSON built from two empty strings.
                    intent1.putExtra("hotelId", hoteld);
                    intent1.putExtra("date", DateJsonUtils.getJSON("", ""));
                    activity.startActivity(intent1);
                    Log.e("TAG", "tab.hotel_detail");
                    break;
                case "tab.coupon.detail":
                    Intent intent3 = new Intent(activity, CouponDetailActivity.class);
                    // objId is passed as coupon_id.
                    intent3.putExtra("coupon_id", objId);
                    activity.startActivity(intent3);
                    Log.e("TAG", "tab.coupon.detail");
                    break;
                case "tab.Couponlist":
                    activity.startActivity(new Intent(activity, DiscountCouponActivity.class));
                    Log.e("TAG", "tab.Couponlist");
                    break;
                case "tab.bless":
                    Intent intent4 = new Intent(activity, BlessDetailActivity.class);
                    intent4.putExtra("id", objId);
                    // The title extra is added only when the url text contains "title".
                    if (url.contains("title")) {
                        try {
                            intent4.putExtra("title", new JSONObject(url).getString("title"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    activity.startActivity(intent4);
                    Log.e("TAG", "tab.bless");
                    break;
                case "tab.scenic_detail":
                    // One fixed scenic id opens ShowActivity; every other id opens the scenic
                    // detail screen.
                    if ("6CC027CA-771C-D81A-FAA5-4FBFCE318066".equals(objId)) {
                        activity.startActivity(new Intent(activity, ShowActivity.class));
                        Log.e("TAG", "tab.scenic_detail");
                    } else {
                        Intent intent2 = new Intent(activity, JinShanActivity.class);
                        intent2.putExtra("id", objId);
                        activity.startActivity(intent2);
                        Log.e("TAG", "tab.scenic_detail  其他");
                    }
                    break;
                case "tab.activity_detail":
                    Intent intent5 = new Intent(activity, ActionDetailActivity.class);
                    intent5.putExtra("actionId", objId);
                    activity.startActivity(intent5);
                    Log.e("TAG", "tab.activity_detail");
                    break;
            }
        }

    }


    /**
     * Loads a hotel page for the hotel tab with a POST. A code other than 1 shows the empty view,
     * and code 1 rebuilds the adapter over the parsed list. A JSON error while reading the code is
     * printed, and parsing continues.
     */
    private void initData(String clientToken, int page) {
        PostRequest<String> request = OkGo.<String>post(SrvUrl.hotel).cacheKey("hotel")
                //缓存模式
                .cacheMode(CacheMode.NO_CACHE)
                .params("access_token", clientToken)
                .params("page", "" + page);
        //请求接口获数据
        request.execute(new com.lzy.okgo.callback.StringCallback() {

            //此回调只代表请求成功，并不代表接口返回的就是你想要的int结果
            @Override
            public void onSuccess(Response<String> stringResponse) {
                // Skips a body identical to the one that onCacheSuccess recorded in hotel.
                if (stringResponse.body().equals(hotel)) {
                    return;
                }
                Log.e("sss", "    initdata   onSuccess");
                try {
                    JSONObject jsonObject = new JSONObject(stringResponse.body());
                    int code = jsonObject.getInt("code");

                    if (code != 1) {
                        mZanwulayout.setVisibility(View.VISIBLE);
                        mRvHome1.setVisibility(View.GONE);
                        return;
                    } else {
                        mZanwulayout.setVisibility(View.GONE);
                        mRvHome1.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Replaces hotellist; the adapter built next holds this new list.
                hotellist = new Gson().fromJson(stringResponse.body(), Homebean.class).getData().getData();
                adapter = new CommonAdapter<Homebean.DataEntityX.DataEntity>(getActivity(), R.layout.item_home1, hotellist) {
                    @SuppressLint("StringFormatInvalid")
                    @Override
                    protected void convert(ViewHolder holder, final Homebean.DataEntityX.DataEntity dataEntity, int position) {
                        xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) holder.getView(R.id.picture), dataEntity.getImage(), 5);
                        holder.setText(R.id.hotelname, dataEntity.getName());
                        holder.setText(R.id.hotelstar, dataEntity.getRating());
                        holder.setText(R.id.hoteltext, dataEntity.getAddress());
                        holder.setText(R.id.hotelmoney, "￥" + subUtils.sub(dataEntity.getMinprice()) + "/起");

                        // The loop body does not use i1, so each pass writes the same values: the
                        // first device tag, then the second and third, or blank when they are
                        // absent. An empty device list writes none of the three labels.
                        for (int i1 = 0; i1 < dataEntity.getDevice().size(); i1++) {
                            holder.setText(R.id.text1, dataEntity.getDevice().get(0));
                            holder.setText(R.id.text2, dataEntity.getDevice().size() > 1 ? dataEntity.getDevice().get(1) : "");
                            holder.setText(R.id.text3, dataEntity.getDevice().size() > 2 ? dataEntity.getDevice().get(2) : "");
                        }
                        //判断是否有优惠券
                        if (dataEntity.getIs_red() == 0) {
                            // The label is black for is_red 0; the else branch makes it white for
                            // every other value.
                            holder.setTextColorRes(R.id.coupons, R.color.black);
                        } else {
                            holder.setTextColorRes(R.id.coupons, R.color.white);
                        }


                        // is_red 0 shows a no-coupon label and clears the click. is_red 1 shows
                        // the claim label and button background and wires a claim request, but
                        // that setup is skipped when isFastDoubleClick(1) is true at bind time.
                        switch (dataEntity.getIs_red()) {
                            case 0:
                                holder.setText(R.id.coupons, "暂无优惠券");
                                holder.setBackgroundRes(R.id.coupons, R.drawable.button_select_shap1);
                                holder.setOnClickListener(R.id.coupons, null);
                                break;
                            case 1:
                                if (!OnClickUtils.isFastDoubleClick(1)) {
                                    holder.setText(R.id.coupons, "抢优惠券");
                                    holder.setBackgroundRes(R.id.coupons, R.drawable.button_select_shap2);
                                    holder.setOnClickListener(R.id.coupons, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Claims the coupon with the user token and the row's
                                            // envelope id. Code 1 opens DiscountsActivity, and any
                                            // other code shows the server message.
                                            OkHttpUtils.get().url(SrvUrl.red_receive)
                                                    .addParams("access_token", Constant.userToken)
                                                    .addParams("red_envelope_id", dataEntity.getRed_envelope())
                                                    .build()
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {

                                                        }

                                                        @Override
                                                        public void onResponse(String response, int id) {
                                                            try {
                                                                JSONObject jsonobject = new JSONObject(response);
                                                                int code = jsonobject.getInt("code");
                                                                if (code == 1) {
                                                                    startActivity(new Intent(activity, DiscountsActivity.class));
                                                                } else {
                                                                    Toast.makeText(activity, jsonobject.getString("message"), Toast.LENGTH_SHORT).show();
                                                                }
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                                }
                                break;
                        }
                        // The row click listener is set on the whole adapter from convert and
                        // opens hotel detail for the tapped position.
                        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                if (!OnClickUtils.isFastDoubleClick()) {
                                    Intent intent = new Intent(activity, HotelDetailActivity.class);
                                    // hotellist is read at tap time, so after a reload the
                                    // position maps into the new list.
                                    intent.putExtra("hotelId", hotellist.get(position).getId());
                                    intent.putExtra("date", DateJsonUtils.getJSON("", ""));
                                    activity.startActivity(intent);
                                }
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });

                        // The booking button opens the same hotel detail as a row tap, guarded by
                        // its own double-click key.
                        holder.setOnClickListener(R.id.booking, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!OnClickUtils.isFastDoubleClick(R.id.booking)) {
                                    Intent intent = new Intent(activity, HotelDetailActivity.class);
                                    intent.putExtra("hotelId", hotellist.get(position).getId());
                                    intent.putExtra("date", DateJsonUtils.getJSON("", ""));
                                    activity.startActivity(intent);
                                }
                            }
                        });
                    }

                };
                // setAdapter already triggers a full bind; the notify call follows it.
                mRvHome1.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }

            //此回调包含返回的协议code和data，可通过isfromcache来判断是否是缓存，此回调比较灵活
            @Override
            public void onCacheSuccess(Response<String> response) {
                // Records the body in hotel and then renders it exactly as onSuccess does, so a
                // later identical network body is skipped.
                super.onCacheSuccess(response);
                hotel = response.body();
                Log.e("sss", "    initdata   onCacheSuccess");
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = jsonObject.getInt("code");
                    if (code != 1) {
                        mZanwulayout.setVisibility(View.VISIBLE);
                        mRvHome1.setVisibility(View.GONE);
                        return;
                    } else {
                        mZanwulayout.setVisibility(View.GONE);
                        mRvHome1.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hotellist = new Gson().fromJson(response.body(), Homebean.class).getData().getData();
                adapter = new CommonAdapter<Homebean.DataEntityX.DataEntity>(getActivity(), R.layout.item_home1, hotellist) {
                    @SuppressLint("StringFormatInvalid")
                    @Override
                    protected void convert(ViewHolder holder, final Homebean.DataEntityX.DataEntity dataEntity, int position) {
                        xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) holder.getView(R.id.picture), dataEntity.getImage(), 5);
                        holder.setText(R.id.hotelname, dataEntity.getName());
                        holder.setText(R.id.hotelstar, dataEntity.getRating());
                        holder.setText(R.id.hoteltext, dataEntity.getAddress());
                        holder.setText(R.id.hotelmoney, "￥" + subUtils.sub(dataEntity.getMinprice()) + "/起");

                        for (int i1 = 0; i1 < dataEntity.getDevice().size(); i1++) {
                            holder.setText(R.id.text1, dataEntity.getDevice().get(0));
                            holder.setText(R.id.text2, dataEntity.getDevice().size() > 1 ? dataEntity.getDevice().get(1) : "");
                            holder.setText(R.id.text3, dataEntity.getDevice().size() > 2 ? dataEntity.getDevice().get(2) : "");
                        }
                        //判断是否有优惠券
                        if (dataEntity.getIs_red() == 0) {
                            holder.setTextColorRes(R.id.coupons, R.color.black);
                        } else {
                            holder.setTextColorRes(R.id.coupons, R.color.white);
                        }
                        switch (dataEntity.getIs_red()) {
                            case 0:
                                holder.setText(R.id.coupons, "暂无优惠券");
                                holder.setBackgroundRes(R.id.coupons, R.drawable.button_select_shap1);
                                holder.setOnClickListener(R.id.coupons, null);
                                break;
                            case 1:
                                if (!OnClickUtils.isFastDoubleClick(1)) {
                                    holder.setText(R.id.coupons, "抢优惠券");
                                    holder.setBackgroundRes(R.id.coupons, R.drawable.button_select_shap2);
                                    holder.setOnClickListener(R.id.coupons, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            OkHttpUtils.get().url(SrvUrl.red_receive)
                                                    .addParams("access_token", Constant.userToken)
                                                    .addParams("red_envelope_id", dataEntity.getRed_envelope())
                                                    .build()
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {

                                                        }

                                                        @Override
                                                        public void onResponse(String response, int id) {
                                                            try {
                                                                JSONObject jsonobject = new JSONObject(response);
                                                                int code = jsonobject.getInt("code");
                                                                if (code == 1) {
                                                                    startActivity(new Intent(activity, DiscountsActivity.class));
                                                                } else {
                                                                    Toast.makeText(activity, jsonobject.getString("message"), Toast.LENGTH_SHORT).show();
                                                                }
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                                }
                                break;
                        }
                        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                if (!OnClickUtils.isFastDoubleClick()) {
                                    Intent intent = new Intent(activity, HotelDetailActivity.class);
                                    intent.putExtra("hotelId", hotellist.get(position).getId());
                                    intent.putExtra("date", DateJsonUtils.getJSON("", ""));
                                    activity.startActivity(intent);
                                }
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });

                        holder.setOnClickListener(R.id.booking, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!OnClickUtils.isFastDoubleClick(R.id.booking)) {
                                    Intent intent = new Intent(activity, HotelDetailActivity.class);
                                    intent.putExtra("hotelId", hotellist.get(position).getId());
                                    intent.putExtra("date", DateJsonUtils.getJSON("", ""));
                                    activity.startActivity(intent);
                                }
                            }
                        });
                    }
                };
                mRvHome1.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the category icons. When there is no data it falls back to the eight bundled icons
     * through initData(). When data is present it shows server icons through initdatas and then
     * requests the navigation background.
     */
    private void initicon(String clientToken) {
        GetRequest<String> params = OkGo.<String>get(SrvUrl.icon_image)
                .cacheKey("icon_image")
                .cacheMode(CacheMode.NO_CACHE)
                .params("access_token", clientToken);


        //请求接口获数据
        params.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(Response<String> stringResponse) {
                // Skips a body equal to the one recorded by onCacheSuccess.
                if (stringResponse.body().equals(iconimage)) {
                    return;
                }
                Log.e("sss", "initicon  onSuccess ");

                // A null data object is the only case that uses the bundled fallback.
                IconImageBean.DataEntity data = new Gson().fromJson(stringResponse.body(), IconImageBean.class).getData();
                if (data == null) {
                    initData();
                } else {
                    initdatas(data);
                    initbackground(clientToken);
                }


            }

            @Override
            public void onCacheSuccess(Response<String> responses) {
                super.onCacheSuccess(responses);
                // Recording iconimage lets onSuccess skip an identical network body.
                iconimage = responses.body();
                Log.e("sss", "initicon  onCacheSuccess ");

                call(responses.body());

                IconImageBean.DataEntity data = new Gson().fromJson(responses.body(), IconImageBean.class).getData();
                if (data == null) {
                    initData();
                } else {
                    initdatas(data);
                    initbackground(clientToken);
                }


            }
        });

    }

    /**
     * On code 1 it shows ivBackground with server_imageUrl followed by the returned data path;
     * other codes leave the view as it was.
     */
    private void initbackground(String clientToken) {
        GetRequest<String> params=OkGo.<String>get(SrvUrl.nav_background)
                .cacheMode(CacheMode.NO_CACHE)
                .params("access_token",clientToken);
        params.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject=new JSONObject(response.body());
                    if (jsonObject.getInt("code")==1){
                        ivBackground.setVisibility(View.VISIBLE);
                        // The image path is server_imageUrl followed by the data string.
                        Glide.with(activity).load(SrvUrl.server_imageUrl+jsonObject.getString("data")).into(ivBackground);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                try {
                    JSONObject jsonObject=new JSONObject(response.body());
                    if (jsonObject.getInt("code")==1){
                        ivBackground.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(SrvUrl.server_imageUrl+jsonObject.getString("data")).into(ivBackground);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns a Base64 image string into a drawable; null or a string shorter than 10 characters
     * returns null. Base64.decode throws IllegalArgumentException on malformed input, and bytes
     * that BitmapFactory can't decode give a drawable with no bitmap.
     */
    public static synchronized Drawable StringToDrawable(String iconLink) {
        Drawable drawable = null;
        if (iconLink != null && iconLink.length() >= 10) {
            byte[] bytes = Base64.decode(iconLink.getBytes(), Base64.DEFAULT);
            if (bytes != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                drawable = new BitmapDrawable(bitmap);
            }
        }
        return drawable;
    }


    /**
     * Fallback shortcut grid of bundled icons. img and name are paired by index, and their order
     * must match the position switch in the click handler.
     */
    private void initData() {

        int[] img = {R.drawable.icon_yj, R.drawable.icon_cg, R.drawable.icon2, R.drawable.icon1, R.drawable.icon3, R.drawable.icon6, R.drawable.tacklogo, R.drawable.ziyou};
        String[] name = {"朝台票", "又见票", "景点/门票", "酒店", "出行", "活动", "外卖", "商城"};
        imagelist.clear();
        // The loop bound of 8 matches the length of both arrays.
        for (int i = 0; i < 8; i++) {
            bean bean = new bean(img[i], name[i]);
            imagelist.add(bean);
        }
        mAdapter = new CommonAdapter<bean>(activity, R.layout.item, imagelist) {
            @Override
            protected void convert(ViewHolder holder, bean bean, int i) {
                holder.setImageResource(R.id.img, bean.getBitmapId());
                holder.setText(R.id.text, bean.getName());
            }
        };
        mHomeRecyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();

                // Positions 0 and 1 open scenic detail with fixed ids. Positions 2 to 5 open
                // HomoActivity on pages 1, 0, 2 and 3 respectively, position 6 goes through the
                // location gate to takeout, and position 7 opens the mall. For example, tapping
                // position 3 opens page 0.
                switch (position) {
                    case 0:
                        if (!OnClickUtils.isFastDoubleClick(0)) {
                            Intent intent2 = new Intent(activity, JinShanActivity.class);
                            intent2.putExtra("id", "751ED38B-9EA2-1F78-3FC5-E779CDB0CCC6");
                            activity.startActivity(intent2);
                        }
                        break;
                    case 1:
                        if (!OnClickUtils.isFastDoubleClick(1)) {
                            Intent intent2 = new Intent(activity, JinShanActivity.class);
                            intent2.putExtra("id", "5B960AA4-2DB3-B156-BE56-4ED386EC97F9");
                            activity.startActivity(intent2);
                        }
                        break;
                    case 2:
                        if (!OnClickUtils.isFastDoubleClick(2)) {
                            startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 1));
                        }
                        break;
                    case 3:

                        if (!OnClickUtils.isFastDoubleClick(3)) {
                            startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 0));
                        }
                        break;
                    case 4:

                        if (!OnClickUtils.isFastDoubleClick(4)) {
                            startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 2));
                        }
                        break;
                    case 5:
                        if (!OnClickUtils.isFastDoubleClick(6)) {
                            startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 3));
                        }
                        break;
                    case 6:

                        // Position 6 has no double-click guard.
                        AlacksPermissions(activity, APermissions, "6");
                        break;
                    case 7:
                        if (!OnClickUtils.isFastDoubleClick(9)) {
                            startActivity(new Intent(activity, MallActivity.class));
                        }
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Requests fine location directly. On a grant it restarts location and opens the takeout
     * screen through AlacksPermissions, which now finds the permission granted. A denial does
     * nothing.
     */
    public void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(true);
        // requestEach emits one Permission result for fine location.
        rxPermissions.requestEach(ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.name.equalsIgnoreCase(ACCESS_FINE_LOCATION)) {
                    if (permission.granted) {
                        locationUtils = new LoactionUtils(activity);
                        locationUtils.startLoaction();
                        AlacksPermissions(activity, APermissions, "6");
                        Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                    }
                }
            }
        });
    }


    /**
     * Server-icon shortcut grid. The eight icon paths are listed in the same order as the names
     * and the click switch, which routes positions the same way as initData().
     */
    private void initdatas(final IconImageBean.DataEntity data) {
        String[] img = {data.getChaotai(), data.getYoujian(), data.getScenic(), data.getHotel(), data.getCar(), data.getActivity(), data.getWaimai(), data.getShop()};
        String[] name = {"朝台票", "又见票", "景点/门票", "酒店", "出行", "活动", "外卖", "商城"};

        // Appends eight entries per call.
        for (int i = 0; i < 8; i++) {
            beanimage beanim = new beanimage(img[i], name[i]);
            image.add(beanim);
        }
        Adapter = new CommonAdapter<beanimage>(activity, R.layout.big_item, image) {
            @Override
            protected void convert(ViewHolder holder, beanimage beanimage, int i) {
                ImageView views = holder.getView(R.id.img);
                // adjustViewBounds, with a maximum width equal to the screen width, lets each icon
                // keep its aspect ratio within the cell.
                views.setAdjustViewBounds(true);
                views.setMaxWidth(maxMenuWidth);
                RequestOptions options = new RequestOptions().error(R.drawable.picloading).placeholder(R.drawable.picloading);
                Glide.with(activity)
                        .asBitmap().load(SrvUrl.home_photoserver + beanimage.getBitmapId())
                        .apply(options)
                        .into(views);

                // The label colour comes from font_color in the icon response.
                holder.setTextColor(R.id.text, Color.parseColor(data.getFont_color()));
                holder.setText(R.id.text, beanimage.getName());
            }
        };

        mHomeRecyclerview.setAdapter(Adapter);

        Adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                switch (position) {
                    case 0:
                        if (!OnClickUtils.isFastDoubleClick(0)) {
                            Intent intent2 = new Intent(activity, JinShanActivity.class);
                            intent2.putExtra("id", "751ED38B-9EA2-1F78-3FC5-E779CDB0CCC6");
                            activity.startActivity(intent2);
                        }

                        break;
                    case 1:
                        if (!OnClickUtils.isFastDoubleClick(1)) {
                            Intent intent2 = new Intent(activity, JinShanActivity.class);
                            intent2.putExtra("id", "5B960AA4-2DB3-B156-BE56-4ED386EC97F9");
                            activity.startActivity(intent2);
                        }
                        break;
                    case 2:
                        if (!OnClickUtils.isFastDoubleClick(2)) {
                            startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 1));
                        }
                        break;
                    case 3:

                        if (!OnClickUtils.isFastDoubleClick(3)) {
                            startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 0));
                        }
                        break;
                    case 4:

                        if (!OnClickUtils.isFastDoubleClick(4)) {
                            startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 2));
                        }
                        break;
                    case 5:
                        if (!OnClickUtils.isFastDoubleClick(6)) {
                            startActivity(new Intent(activity, HomoActivity.class).putExtra("index", 3));
                        }
                        break;
                    case 6:

                        AlacksPermissions(activity, APermissions, "6");
                        break;
                    case 7:
                        if (!OnClickUtils.isFastDoubleClick(9)) {
                            startActivity(new Intent(activity, MallActivity.class));
                        }
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * 初始化Tablayout的显示内容
     */

    private void initTablayout() {


        // Tabs in order: hotel, scenic, activity, group tour, free travel; the switch below uses
        // these positions. The first added tab is selected before the listener exists, so no load
        // runs for it here, and the hotel list comes from initData in onCreateView.
        TabLayout tabLayout = mTabview;

        tabLayout.addTab(tabLayout.newTab().setText("酒店").setIcon(R.drawable.homeicon1));
        tabLayout.addTab(tabLayout.newTab().setText("景点").setIcon(R.drawable.homeicon2));
        tabLayout.addTab(tabLayout.newTab().setText("活动").setIcon(R.drawable.homeicon3));
        tabLayout.addTab(tabLayout.newTab().setText("跟团游").setIcon(R.drawable.homeicon6));
        tabLayout.addTab(tabLayout.newTab().setText("自由行").setIcon(R.drawable.homeicon7));

        mTabview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // Reads the client token again at selection time; no request is made while offline
                // or without a token.
                final String clientToken = new ClientTokenToBeanUtils(getActivity()).getClientToken();
                Log.e("qwe", "添加选中Tab的逻辑");
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                switch (tab.getPosition()) {
                    case 0:

                        // Scrolls back to index1 only when the last scroll left the view below it,
                        // so the new list starts just under the pinned tags.
                        if (index2 > index1) {
                            mMyScrollView.scrollTo(0, index1);
                        }

                        if (NetUtils.isConnected() && !TextUtils.isEmpty(clientToken)) {
                            initData(clientToken, page);
                            Log.e("qwe", "酒店");
                        }
                        break;
                    case 1:
                        TAbPosition = 1;
                        if (index2 > index1) {
                            mMyScrollView.scrollTo(0, index1);
                        }
                        if (NetUtils.isConnected() && !TextUtils.isEmpty(clientToken)) {
                            initScene(clientToken, page, 3);
                            Log.e("qwe", "景点");
                        }
                        break;
                    case 2:
                        if (index2 > index1) {
                            mMyScrollView.scrollTo(0, index1);
                        }
                        TAbPosition = 2;
                        if (NetUtils.isConnected() && !TextUtils.isEmpty(clientToken)) {
                            initActivity(clientToken, page);
                            Log.e("qwe", "活动");
                        }
                        break;
                    case 3:
                        if (index2 > index1) {
                            mMyScrollView.scrollTo(0, index1);
                        }
                        TAbPosition = 5;
                        if (NetUtils.isConnected() && !TextUtils.isEmpty(clientToken)) {
                            initCombination(clientToken, page, 0);
                            Log.e("qwe", "跟团游0");
                        }
                        break;
                    case 4:

                        TAbPosition = 6;
                        if (index2 > index1) {
                            mMyScrollView.scrollTo(0, index1);
                        }
                        if (NetUtils.isConnected() && !TextUtils.isEmpty(clientToken)) {

                            initCombination(clientToken, page, 1);
                            Log.e("qwe", "自由行1");
                        }
                        break;
                }
            }

            // Unselect and reselect only log, so tapping the current tab does not reload it.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("qwe", "添加未选中Tab的逻辑");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("qwe", "再次选中tab的逻辑");
            }
        });
    }

    /**
     * Loads a tour list; tourism_type is 0 from the group tour tab and 1 from the free travel tab.
     * Non-1 codes show the empty view; otherwise a new adapter replaces the one on mRvHome1.
     */
    private void initCombination(String clientToken, int page, int tourism_type) {
        OkHttpUtils.get().url(SrvUrl.tourismlist)
                .addParams("access_token", clientToken)
                .addParams("tourism_type", "" + tourism_type)
                .addParams("page", "" + page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");

                            if (code != 1) {
                                mZanwulayout.setVisibility(View.VISIBLE);
                                mRvHome1.setVisibility(View.GONE);
                                return;
                            } else {
                                mZanwulayout.setVisibility(View.GONE);
                                mRvHome1.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.e("aaaa", "啦啦啦啦啦     ：拉拉：   " + response);


                        // Replaces Combinationlist; taps read from the new list.
                        Combinationlist = new Gson().fromJson(response, CombinationBean.class).getData();

                        CombinationAdapter = new CommonAdapter<CombinationBean.DataEntity>(activity, R.layout.item_combination, Combinationlist) {
                            @Override
                            protected void convert(ViewHolder holder, final CombinationBean.DataEntity dataEntity, int i) {
                                holder.setText(R.id.com_text, dataEntity.getTitle());
                                xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) holder.getView(R.id.com_image), dataEntity.getImgurl(), 5);
                                holder.setText(R.id.com_score, dataEntity.getScore() + "分");
                                holder.setText(R.id.com_Setout, dataEntity.getTravel_time() + " " + dataEntity.getSet_time() + "出发");
                                holder.setText(R.id.com_money, "￥" + subUtils.sub(dataEntity.getPrice()) + "/起");
                                // Collects the item's tag names for the flow layout, each drawn in
                                // green with 10 sp text.
                                List<String> tags = new ArrayList<>();
                                for (int i1 = 0; i1 < dataEntity.getTag().size(); i1++) {
                                    tags.add(dataEntity.getTag().get(i1).getName());
                                }

                                TagFlowLayout flowLayout = holder.getView(R.id.com_Layout);
                                flowLayout.setAdapter(new TagAdapter(tags) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, Object o) {
                                        TextView tv = new TextView(activity);
                                        tv.setText(tags.get(position));
                                        tv.setTextSize(10);
                                        tv.setPadding(10, 3, 10, 3);
                                        tv.setBackgroundResource(R.drawable.shape_green);
                                        tv.setTextColor(Color.parseColor("#0C8E27"));
                                        return tv;
                                    }
                                });

                            }
                        };
                        // A tap opens AllActivity with the tapped tour's id.
                        CombinationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                if (!OnClickUtils.isFastDoubleClick()) {
                                    startActivity(new Intent(activity, AllActivity.class).putExtra("tourism_id", Combinationlist.get(position).getId()));
                                }
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                        mRvHome1.setAdapter(CombinationAdapter);
                        CombinationAdapter.notifyDataSetChanged();

                    }
                });
    }

    private void initGuide(String clientToken, String order) {
        OkHttpUtils.get().url(SrvUrl.base_url_guide + "guider_search?")
                .addParams("access_token", clientToken)
                .addParams("order", order)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");

                            if (code != 1) {
                                mZanwulayout.setVisibility(View.VISIBLE);
                                mRvHome1.setVisibility(View.GONE);
                                return;
                            } else {
                                mZanwulayout.setVisibility(View.GONE);
                                mRvHome1.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Guidelist = new Gson().fromJson(response, GuideListResult.class).getData();

                        Guideadapter = new CommonAdapter<GuideListResult.DataEntity>(activity, R.layout.item_guidelistnew, Guidelist) {
                            @Override
                            protected void convert(ViewHolder holder, GuideListResult.DataEntity result, int i) {

                                drawableWoman = activity.getResources().getDrawable(R.drawable.woman);
                                drawableMan = activity.getResources().getDrawable(R.drawable.man);


                                RequestOptions requestOptions = new RequestOptions().error(R.drawable.picloading)
                                        .placeholder(R.drawable.picloading);

                                ImageView views = holder.getView(R.id.guideHead);
                                Glide.with(activity)
                                        .asBitmap().load(result.getUserinfo().getHeadimgurl())
                                        .apply(requestOptions)
                                        .into(views);


                                if (!TextUtils.isEmpty(result.getAge())) {
                                    holder.setText(R.id.guideName, result.getReal_name() + "  " + result.getAge() + "岁  ");
                                } else {
                                    holder.setText(R.id.guideName, result.getReal_name());
                                }

                                AppCompatTextView textView = holder.getView(R.id.guideName);


                                if ("1".equals(result.getUserinfo().getSex())) {
                                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableMan, null);
                                    textView.setCompoundDrawablePadding(5);
                                } else if ("2".equals(result.getUserinfo().getSex())) {
                                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableWoman, null);
                                    textView.setCompoundDrawablePadding(5);
                                }
                                //                               0  未认定 1 已实名

                                List<String> tags = new ArrayList<>();
                                tags.clear();

                                if ("1".equals(result.getIs_very())) {
                                    tags.add("实名");
                                }
                                tags.add("导游证");

                                if ("1".equals(result.getRecommend())) {
                                    holder.setVisible(R.id.recommand, false);
                                } else {
                                    holder.setVisible(R.id.recommand, false);
                                }

                                for (GuideListResult.DataEntity.GuidertagEntity guidertag : result.getGuidertag()) {
                                    tags.add(guidertag.getTag().getName());
                                }
                                TagFlowLayout flowLayout = holder.getView(R.id.tagLayout);
                                flowLayout.setAdapter(new TagAdapter(tags) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, Object o) {
                                        TextView tv = new TextView(activity);
                                        tv.setText(tags.get(position));
                                        tv.setTextSize(12);
                                        tv.setPadding(15, 3, 15, 3);
                                        tv.setBackgroundResource(R.drawable.shape_green);
                                        tv.setTextColor(Color.parseColor("#0C8E27"));
                                        return tv;
                                    }
                                });

                                holder.setText(R.id.score, StringUtils.format(result.getAve_score()) + "分");

                                final SimpleRatingBar hotelStars = holder.getView(R.id.star);
                                hotelStars.setIndicator(true);
                                hotelStars.setRating(Float.parseFloat("" + result.getAve_score()));
                                hotelStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                                        if (hotelStars.getRating() == 0) {
                                            hotelStars.setRating(1);
                                        }
                                    }
                                });


                                TextView textView1 = holder.getView(R.id.price);
                                textView1.setText(Html.fromHtml(" ￥<big>" + subUtils.sub(result.getDay_price()) + "</big>/天"));

                                holder.setText(R.id.tripName, result.getTravelgroup() + " ID:" + result.getGuider_card_id());

                            }
                        };

                        Guideadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                if (!OnClickUtils.isFastDoubleClick()) {
                                    Intent intent = new Intent(activity, GuideIndexActivity.class);
                                    intent.putExtra("guideId", Guidelist.get(position).getId());
                                    intent.putExtra("type", "1");
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                        mRvHome1.setAdapter(Guideadapter);
                        Guideadapter.notifyDataSetChanged();

                    }
                });
    }

    private void initGPS() {

        //声明定位回调监听器
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    Log.e("TAG", amapLocation.getErrorCode() + "定位结果码");
                    Constant.jingdu = amapLocation.getLongitude();
                    Constant.weidu = amapLocation.getLatitude();
                    Constant.Longitude = amapLocation.getLongitude();
                    Constant.Latitude = amapLocation.getLatitude();

                    amapLocation.getErrorCode();
                }
            }
        };
    }

    /**
     * Loads activities for the activity tab; code 1 refills Activitylist and sets a new adapter.
     */
    private void initActivity(String clientToken, int page) {
        OkHttpUtils.get().url(SrvUrl.base_url + "Activity/alltActivity")
                .addParams("access_token", clientToken)
                .addParams("page", "" + page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");

                            if (code != 1) {
                                mZanwulayout.setVisibility(View.VISIBLE);
                                mRvHome1.setVisibility(View.GONE);
                                return;
                            } else {
                                mZanwulayout.setVisibility(View.GONE);
                                mRvHome1.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        Log.e("ssss", "活动  ：" + response);
                        NewActionResult.DataEntity data = new Gson().fromJson(response, NewActionResult.class).getData();
                        // Clears and refills instead of replacing, so Activitylist stays the same
                        // object that earlier adapters held.
                        Activitylist.clear();
                        Activitylist.addAll(data.getData());


                        Activityadapter = new CommonAdapter<ActionData>(activity, R.layout.item_goodaction, Activitylist) {
                            @Override
                            protected void convert(ViewHolder holder, ActionData dataEntity, int i) {
                                Log.e("ssss", "活动 adapter  ：" + dataEntity);
                                // A price of exactly "0.00" gets the free badge; any other string
                                // gets the charge badge.
                                if ("0.00".equals(dataEntity.getPrice())) {
                                    holder.setImageResource(R.id.isFreeiv, R.drawable.free);
                                } else {
                                    holder.setImageResource(R.id.isFreeiv, R.drawable.charge);
                                }
                                holder.setText(R.id.goodActiontitle, dataEntity.getTitle());
                                // The image URL is imageUrl followed by the activity's imgurl.
                                xUitlsImagerLoaderUtils.display((ImageView) holder.getView(R.id.goodActionIv), SrvUrl.imageUrl + dataEntity.getImgurl(), false);
                                // start_time and end_time must be numeric strings, since
                                // Long.parseLong throws otherwise.
                                holder.setText(R.id.Actiontime, DateUtils.parse2YMd(Long.parseLong(dataEntity.getStart_time())) + "-" + DateUtils.parse2Md(Long.parseLong(dataEntity.getEnd_time())));
                                // A signup_count of "0" means no limit. Otherwise the label shows
                                // signed-up count over limit, so 12 of 50 reads 12/50.
                                if (dataEntity.getSignup_count().equals("0")) {
                                    holder.setText(R.id.actionPeople, "报名人数不限");
                                } else {
                                    holder.setText(R.id.actionPeople, "报名人数" + dataEntity.getAleady_sign_up_count() + "/" + dataEntity.getSignup_count());
                                }
                                holder.setText(R.id.actionAddress, dataEntity.getAddress());
                                holder.setText(R.id.actionRead, "" + dataEntity.getHits());
                                holder.setText(R.id.actionShare, "" + dataEntity.getShare());
                                holder.setText(R.id.actionComment, "" + dataEntity.getComments_count());
                                // The tag view is made visible for status 2.
                                if (dataEntity.getStatus() == 2) {
                                    holder.setVisible(R.id.tag, true);
                                }

                            }
                        };

                        Activityadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                // Passes the id, signup flag, title and end time of the tapped
                                // activity.
                                if (!OnClickUtils.isFastDoubleClick()) {
                                    Intent intent = new Intent(activity, ActionDetailActivity.class);
                                    intent.putExtra("actionId", Activitylist.get(position).getId());
                                    intent.putExtra("Is_signup", Activitylist.get(position).getIs_signup());
                                    intent.putExtra("title", Activitylist.get(position).getTitle());
                                    intent.putExtra("endTime", Activitylist.get(position).getEnd_time());
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                        mRvHome1.setAdapter(Activityadapter);
                        Activityadapter.notifyDataSetChanged();

                    }
                });
    }


    /**
     * Loads nearby scenic spots using the Constant coordinates; code 1 sets a new adapter on
     * mRvHome1.
     */
    private void initScene(String clientToken, int page, int tourism_type) {
        OkHttpUtils.get().url(SrvUrl.base_url + "home/surroundScenic")
                .addParams("access_token", clientToken)
                .addParams("page", "" + page)
                .addParams("longitude", "" + Constant.Longitude)
                .addParams("latitude", "" + Constant.Latitude)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");

                            if (code != 1) {
                                mZanwulayout.setVisibility(View.VISIBLE);
                                mRvHome1.setVisibility(View.GONE);
                                return;
                            } else {
                                mZanwulayout.setVisibility(View.GONE);
                                mRvHome1.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        Log.e("aaaa", "景点" + response);
                        Scenelist = new Gson().fromJson(response, SceneryListResult.class).getData();
                        Sceneadapter = new CommonAdapter<SceneryListResult.DataEntity>(activity, R.layout.item_scene, Scenelist) {
                            @Override
                            protected void convert(ViewHolder holder, final SceneryListResult.DataEntity dataEntity, int i) {

                                xUitlsImagerLoaderUtils.displayRound(getActivity(), (ImageView) holder.getView(R.id.picture), dataEntity.getImage(), 5);
                                holder.setText(R.id.scnenname, dataEntity.getName());
                                holder.setText(R.id.scnentext, dataEntity.getIntro());
                                // A null price shows the no-tickets label, "0" shows the free
                                // label, and anything else shows the price.
                                if (dataEntity.getPrice() == null) {
                                    holder.setText(R.id.scnenstar, "暂无售票");
                                } else if ("0".equals(dataEntity.getPrice())) {
                                    holder.setText(R.id.scnenstar, "免费");
                                } else {
                                    holder.setText(R.id.scnenstar, "￥" + subUtils.sub(dataEntity.getPrice()) + "/起");
                                }

                                // Distance is divided by 1000 to two decimals with HALF_UP, so
                                // 12345 becomes 12.35 km. A zero longitude or latitude shows 0km
                                // instead.
                                BigDecimal decimal1 = new BigDecimal(dataEntity.getDistance());

                                if (Constant.Longitude != 0 && Constant.Latitude != 0) {
                                    holder.setText(R.id.scenekm, decimal1.divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP) + "km");
                                } else {
                                    holder.setText(R.id.scenekm, "0km");
                                }


                                holder.setText(R.id.scene, dataEntity.getAddress());

                                final SimpleRatingBar hotelStars = holder.getView(R.id.scnenStars);
                                hotelStars.setIndicator(true);
                                // The star rating is parsed from its string form; the listener
                                // raises a rating of 0 to 1.
                                hotelStars.setRating(Float.parseFloat("" + dataEntity.getStar()));
                                hotelStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                                        if (hotelStars.getRating() == 0) {
                                            hotelStars.setRating(1);
                                        }
                                    }
                                });
                            }
                        };

                        Sceneadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                // An enable_scenic of "1" opens ShowActivity with only the
                                // location; other values open scenic detail with id and location.
                                if (Scenelist.get(position).getEnable_scenic().equals("1")) {
                                    if (!OnClickUtils.isFastDoubleClick()) {
                                        Intent intent = new Intent(activity, ShowActivity.class);
                                        intent.putExtra("location", LoactionUtils.getJson(Constant.Longitude, Constant.Latitude));
                                        startActivity(intent);
                                    }
                                } else {
                                    if (!OnClickUtils.isFastDoubleClick()) {
                                        Intent intent = new Intent(activity, JinShanActivity.class);
                                        intent.putExtra("id", Scenelist.get(position).getId());
                                        intent.putExtra("location", LoactionUtils.getJson(Constant.Longitude, Constant.Latitude));
                                        startActivity(intent);
                                    }
                                }

                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                        mRvHome1.setAdapter(Sceneadapter);
                        Sceneadapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * Loads the sylb banner group into the cycle pager. For three banners A, B and C, infos is A,
     * B, C and views is C, A, B, C, A: the last banner is copied in front and the first at the
     * end. The list must be non-empty, since infos.get(infos.size() - 1) is read.
     */
    private void initBanner(String clientToken) {


        GetRequest<String> params = OkGo.<String>get(SrvUrl.getgetAd)
                .cacheKey("Banner")
                .cacheMode(CacheMode.NO_CACHE)
                .params("tag", "sylb")
                .params("access_token", clientToken);


        //请求接口获数据
        params.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(Response<String> stringResponse) {
                // Skips a body equal to the one that onCacheSuccess recorded in Banner.
                if (stringResponse.body().equals(Banner)) {
                    return;
                }
                Log.e("sss", " initBanner  onSuccess");
                list.clear();
                infos.clear();
                views.clear();//集合清理一次
                list = new Gson().fromJson(stringResponse.body(), BannerResult.class).getData();

                for (int i = 0; i < list.size(); i++) {
                    CycleViewPager.AdInfo info = new CycleViewPager.AdInfo();
                    info.setUrl(SrvUrl.home_photoserver + list.get(i).getAdcontent().getImage_url());
                    infos.add(info);
                }


                // Front copy of the last banner; with three infos this reads index 2.
                views.add(CycleViewPager.ViewFactory.getImageView(getActivity(), infos.get(infos.size() - 1).getUrl()));
                for (int i = 0; i < infos.size(); i++) {
                    views.add(CycleViewPager.ViewFactory.getImageView(getContext(), infos.get(i).getUrl()));
                }

                // The end copy of the first banner closes the loop.
                views.add(CycleViewPager.ViewFactory.getImageView(getContext(), infos.get(0).getUrl()));

                // Cycling must be on for mAdCycleViewListener to forward taps.
                cycleViewPager.setCycle(true);
                cycleViewPager.setData(views, infos, mAdCycleViewListener);
                cycleViewPager.setWheel(true);
                // 2000 ms between automatic page changes.
                cycleViewPager.setTime(2000);
                cycleViewPager.setIndicatorCenter();

                imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));

                options = new DisplayImageOptions.Builder()
                        .showImageForEmptyUri(R.mipmap.ic_launcher)//设置图片Uri为空或是错误的时候显示的图片
                        .showImageOnFail(R.mipmap.ic_launcher)//设置图片加载/解码过程中错误时候显示的图片
                        .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                        .showImageOnLoading(R.mipmap.ic_launcher)
                        .displayer(new RoundedBitmapDisplayer(100))//是否设置为圆角，弧度为多少
                        .build();

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // Records the body so that an equal network body is skipped, then builds the pager
                // as onSuccess does.
                Banner = response.body();
                Log.e("sss", " initBanner  onCacheSuccess");
                super.onCacheSuccess(response);
                infos.clear();
                views.clear();//集合清理一次
                list = new Gson().fromJson(response.body(), BannerResult.class).getData();
                for (int i = 0; i < list.size(); i++) {
                    CycleViewPager.AdInfo info = new CycleViewPager.AdInfo();
                    info.setUrl(SrvUrl.home_photoserver + list.get(i).getAdcontent().getImage_url());
                    infos.add(info);
                }


                views.add(CycleViewPager.ViewFactory.getImageView(getActivity(), infos.get(infos.size() - 1).getUrl()));
                for (int i = 0; i < infos.size(); i++) {
                    views.add(CycleViewPager.ViewFactory.getImageView(getContext(), infos.get(i).getUrl()));
                }

                views.add(CycleViewPager.ViewFactory.getImageView(getContext(), infos.get(0).getUrl()));

                cycleViewPager.setCycle(true);
                cycleViewPager.setData(views, infos, mAdCycleViewListener);
                cycleViewPager.setWheel(true);
                cycleViewPager.setTime(2000);
                cycleViewPager.setIndicatorCenter();

                imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));

                options = new DisplayImageOptions.Builder()
                        .showImageForEmptyUri(R.mipmap.ic_launcher)//设置图片Uri为空或是错误的时候显示的图片
                        .showImageOnFail(R.mipmap.ic_launcher)//设置图片加载/解码过程中错误时候显示的图片
                        .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                        .showImageOnLoading(R.mipmap.ic_launcher)
                        .displayer(new RoundedBitmapDisplayer(100))//是否设置为圆角，弧度为多少
                        .build();


            }
        });


    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mHomeFragment1 != null) {
            transaction.hide(mHomeFragment1);
        }
        if (mHomeFragment2 != null) {
            transaction.hide(mHomeFragment2);
        }
        if (mHomeFragment3 != null) {
            transaction.hide(mHomeFragment3);
        }
        if (mHomeFragment4 != null) {
            transaction.hide(mHomeFragment4);
        }
        if (mHomeFragment5 != null) {
            transaction.hide(mHomeFragment5);
        }
        if (mHomeFragment6 != null) {
            transaction.hide(mHomeFragment6);
        }
        if (mHomeFragment7 != null) {
            transaction.hide(mHomeFragment7);
        }
        if (mIndelFragment != null) {
            transaction.hide(mIndelFragment);
        }
    }

    public void call(String str) {

    }

    /**
     * Releases the first binding; rootView is kept so the next onCreateView reuses it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }


    /**
     * Routes the ten bound clicks, each guarded by isFastDoubleClick keyed with the view id. The
     * promo images pass their slot index to imageclick tag 2, so AdList must hold an entry for
     * that slot.
     */
    @OnClick({R.id.EditSearch, R.id.EditSearch2, R.id.MarqueeView, R.id.message, R.id.message2, R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.MarqueeView:
                if (!OnClickUtils.isFastDoubleClick(R.id.MarqueeView)) {
                    startActivity(new Intent(activity, HeadLineActivity.class));
                }
                break;
            case R.id.message:
                if (!OnClickUtils.isFastDoubleClick(R.id.message)) {
                    String userToken = new TokenToBeanUtils(activity).getUserToken();

                    // Without a stored user token the tap does nothing.
                    if (!TextUtils.isEmpty(userToken)) {
                        startActivity(new Intent(activity, MessageCenterActivity.class));
                    }
                }

                break;
            case R.id.message2:
                if (!OnClickUtils.isFastDoubleClick(R.id.message2)) {
                    String userToken = new TokenToBeanUtils(activity).getUserToken();
                    if (!TextUtils.isEmpty(userToken)) {
                        startActivity(new Intent(activity, MessageCenterActivity.class));
                    }
                }
                break;
            case R.id.EditSearch:
                if (!OnClickUtils.isFastDoubleClick(R.id.EditSearch)) {
                    startActivity(new Intent(activity, TempleSearchActivity.class));
                }
                break;
            case R.id.EditSearch2:
                if (!OnClickUtils.isFastDoubleClick(R.id.EditSearch2)) {
                    startActivity(new Intent(activity, TempleSearchActivity.class));
                }
                break;

            case R.id.image1:
                if (!OnClickUtils.isFastDoubleClick(R.id.image1)) {
                    imageclick(2, 0);

                }
                break;
            case R.id.image2:
                if (!OnClickUtils.isFastDoubleClick(R.id.image2)) {
                    imageclick(2, 1);
                }

                break;
            case R.id.image3:
                if (!OnClickUtils.isFastDoubleClick(R.id.image3)) {
                    imageclick(2, 2);
                }
                break;
            case R.id.image4:
                if (!OnClickUtils.isFastDoubleClick(R.id.image4)) {
                    imageclick(2, 3);
                }
                break;
            case R.id.image5:
                if (!OnClickUtils.isFastDoubleClick(R.id.image5)) {
                    imageclick(2, 4);
                }
                break;
        }
    }

    @Override
    public void getHeadlinefial() {

    }

    /**
     * Headline presenter callback; only code 1 is rendered.
     */
    @Override
    public void getHeadlineSucess(HeadLineResult headLineResult) {

        if (headLineResult.code == 1) {
            getHeadLine(headLineResult);
        }

    }

    /**
     * Ignores null. Otherwise setView appends headline views to mviews, and the marquee is given
     * the whole list. Tapping any marquee item opens the headline screen.
     */
    private void getHeadLine(HeadLineResult headLineResult) {
        if (headLineResult == null) {
            return;
        }
        setView(headLineResult);
        mMarqueeView.setViews(mviews);

        mMarqueeView.setOnItemClickListener((position, view1) -> {
            activity.startActivity(new Intent(activity, HeadLineActivity.class));
        });
    }

    /**
     * Created on the first onCreateView; setView adds to it and does not clear it.
     */
    List<View> mviews;

    /**
     * 设置头条
     */
    private void setView(HeadLineResult headLineResult) {
        // Uses every second headline, starting at 0: five headlines give three views for items 0,
        // 2 and 4, and each view opens the headline screen when tapped.
        List<HeadLineResult.DataEntity.DataEntity1> data1 = headLineResult.getData().getData();
        for (int i = 0; i < data1.size(); i += 2) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.marquee_item_view, null);
            TextView tv1 = (TextView) linearLayout.findViewById(R.id.tv1);
            TextView newsTime = (TextView) linearLayout.findViewById(R.id.newsTime);
            linearLayout.findViewById(R.id.ll).setOnClickListener(view -> {
                activity.startActivity(new Intent(activity, HeadLineActivity.class));
            });
            tv1.setText(data1.get(i).getTitle());
            newsTime.setText(data1.get(i).getCreate_time());

            mviews.add(linearLayout);


        }

    }


    @Override
    public void getUnReadSucess(NoticeUnReadReslut noticeUnReadSucess) {
        // Stores the unread push message count.
        count = noticeUnReadSucess.getData().getPushMessagecount();

    }

    @Override
    public void getUnReadFial() {

    }

    @Override
    public void onRefresh() {

    }


    /**
     * Scroll-listener load-more: shows a loading toast and increments page even when offline. It
     * appends the next hotel page only when connected and holding a token.
     */
    @Override
    public void onLoadMore() {
        Toast.makeText(activity, "加载中...", Toast.LENGTH_SHORT).show();
        String clientToken = new ClientTokenToBeanUtils(getActivity()).getClientToken();
        page++;
        if (NetUtils.isConnected() && !TextUtils.isEmpty(clientToken)) {
            initLoad(clientToken, page);

        }
        Log.e("aaaa", "page是：" + page);
    }

    @Override
    public void onLoaded() {
        Toast.makeText(activity, "没有更多数据了...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends a hotel page to the adapter's data without a code check, and a null list shows an
     * all-loaded toast instead. adapter must already exist.
     */
    private void initLoad(String clientToken, int page) {
        OkHttpUtils.get().url(SrvUrl.hotel)
                .addParams("access_token", clientToken)
                .addParams("page", "" + page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        List<Homebean.DataEntityX.DataEntity> data = new Gson().fromJson(response, Homebean.class).getData().getData();

                        if (data == null) {
                            Toast.makeText(getContext(), "已经全部加载完毕", Toast.LENGTH_SHORT).show();
                        } else {
                            // Appends to adapter.getDatas() and then redraws every row.
                            adapter.getDatas().addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    private AMapLocationClientOption getDefaultOption() {

        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效

        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //可选，设置是否使用传感器。默认是false
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        //可选，设置是否使用缓存定位，默认为true
        mOption.setLocationCacheEnable(true);

        return mOption;
    }


    /**
     * Gates a screen on the permissions in mPermissions. At the first missing one it shows the
     * location prompt and returns true; the prompt's click requests fine location. On a grant that
     * request opens NextBusActivity for tag "4" or TackActivity for tag "6", and on a denial it
     * shows a toast. With nothing missing, the screen opens directly and the method returns false;
     * other tags open nothing.
     */
    public boolean AlacksPermissions(Context mContexts, String[] mPermissions, String tag) {

        for (String permission : mPermissions) {
            if (lacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                // Shown through the fragment's manager with tag "solo", the same tag the update
                // dialog uses.
                locationFragment.show(getFragmentManager(), "solo");
                locationFragment.setOnItemClickListener(new LocationFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View View) {
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        rxPermissions.requestEach(ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.name.equalsIgnoreCase(ACCESS_FINE_LOCATION)) {
                                    if (permission.granted) {
                                        // The tag picks which screen opens after the grant.
                                        if (tag.equals("4")) {
                                            startActivity(new Intent(activity, NextBusActivity.class));
                                        } else if (tag.equals("6")) {

                                            startActivity(new Intent(activity, TackActivity.class));
                                        }
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // Both denial branches show the same toast.
                                        ToastUtils.showToast(activity, "您拒绝了定位权限，我们无法为你提供此功能");
                                    } else {
                                        ToastUtils.showToast(activity, "您拒绝了定位权限，我们无法为你提供此功能");
                                    }
                                }
                            }
                        });
                    }
                });
                // Stops at the first missing permission so only one prompt is shown.
                return true;
            }
        }


        // With every permission granted, the screen opens directly.
        if (tag.equals("4")) {
            startActivity(new Intent(activity, NextBusActivity.class));
        } else if (tag.equals("6")) {

            startActivity(new Intent(activity, TackActivity.class));
        }
        return false;
    }

    /**
     * Fine location is the only permission the gate checks.
     */
    String[] APermissions = new String[]{
            ACCESS_FINE_LOCATION,
    };


}
