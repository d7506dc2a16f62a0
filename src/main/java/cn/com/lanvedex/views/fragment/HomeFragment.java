/*
 * Builds and fills the home screen. It starts a one-shot device location, and once it has a fix
 * (or a fixed fallback point) and a client token, it asks several presenters for banners, menu
 * icons, headlines, trips, hotels, temples, nearby spots, attractions and a paged "wisdom" grid.
 * Presenters answer through the implemented view interfaces. Success handlers such as bannerSucess
 * render the result and store it in ACache under a fixed key, and failure handlers such as
 * bannerfial read that key back. Cached sections are drawn first when the isFirstUse preference is
 * false, and network results then overwrite them. Location is shared through the static
 * jingdu/weidu pair and through LocationEvent posts that initData consumes.
 */
package cn.com.lanvedex.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.AttractionsAdapter;
import cn.com.lanvedex.adapter.HomeTempleAdapter;
import cn.com.lanvedex.adapter.InfoRefreshFootAdapter;
import cn.com.lanvedex.adapter.NewTempleAdapter;
import cn.com.lanvedex.adapter.RecommendedTravelAdapter;
import cn.com.lanvedex.adapter.StopAdapter;
import cn.com.lanvedex.adapter.TempleListAdapter;
import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.CalendarResult;
import cn.com.lanvedex.bean.GuideListResult;
import cn.com.lanvedex.bean.HeadLineResult;
import cn.com.lanvedex.bean.HotTripResult;
import cn.com.lanvedex.bean.HotelItemBean;
import cn.com.lanvedex.bean.HotelListResult;
import cn.com.lanvedex.bean.HotelWisdomResult;
import cn.com.lanvedex.bean.MenuResult;
import cn.com.lanvedex.bean.NoticeUnReadReslut;
import cn.com.lanvedex.bean.RecommandTravelResult;
import cn.com.lanvedex.bean.RecommendedTravelResult;
import cn.com.lanvedex.bean.SceneryListResult;
import cn.com.lanvedex.bean.SceneryResult;
import cn.com.lanvedex.bean.StopResult;
import cn.com.lanvedex.bean.TempleBean;
import cn.com.lanvedex.bean.TempleListResult;
import cn.com.lanvedex.bean.TempleResult;
import cn.com.lanvedex.bean.TheHotelBean;
import cn.com.lanvedex.bean.TravelData;
import cn.com.lanvedex.bean.WisdomResult;
import cn.com.lanvedex.builder.WrapContentGridLayoutManager;
import cn.com.lanvedex.event.LocEvent;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.http.ACache;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.AdPrenster;
import cn.com.lanvedex.prenster.HomePrenster;
import cn.com.lanvedex.prenster.MyFragmentPrenster;
import cn.com.lanvedex.prenster.RecommendedTravelPrenster;
import cn.com.lanvedex.prenster.ThehotelPrenster;
import cn.com.lanvedex.prenster.discover.AttractionsPrenstrt;
import cn.com.lanvedex.prenster.discover.StopPrenstrt;
import cn.com.lanvedex.prenster.guide.GuideRecommandPrenster;
import cn.com.lanvedex.prenster.mine.NoticeUnReadPrenster;
import cn.com.lanvedex.prenster.temple.TempleListPrenster;
import cn.com.lanvedex.ui.DefineViewPager;
import cn.com.lanvedex.ui.MarginDecoration;
import cn.com.lanvedex.ui.NoScrollRecyclerView;
import cn.com.lanvedex.ui.SmartScrollView;
import cn.com.lanvedex.view.UPMarqueeView;
import cn.com.lanvedex.utils.BannerHomeUtils;
import cn.com.lanvedex.utils.BannerMulTwoUtil;
import cn.com.lanvedex.utils.BannerTempleUtil;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.RoundImageView;
import cn.com.lanvedex.utils.ScreenUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.SharedPresUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.TokenUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.JinShanActivity;
import cn.com.lanvedex.views.RecommendedTravelActivity;
import cn.com.lanvedex.views.ShowActivity;
import cn.com.lanvedex.views.SignActivity;
import cn.com.lanvedex.views.SuoDaoActivity;
import cn.com.lanvedex.views.TripDetailsActivity;
import cn.com.lanvedex.views.Wisdom;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.discover.SceneryListActivity;
import cn.com.lanvedex.views.guide.GuideHomectivity;
import cn.com.lanvedex.views.guide.GuideListActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;
import cn.com.lanvedex.views.hotel.HotelHomeActivity;
import cn.com.lanvedex.views.mine.MessageCenterActivity;
import cn.com.lanvedex.views.temple.HeadLineActivity;
import cn.com.lanvedex.views.temple.TempleDesTabActivity;
import cn.com.lanvedex.views.temple.TempleListActivity;
import cn.com.lanvedex.views.temple.TempleSearchActivity;
import cn.com.lanvedex.views.ticket.TicketActivity;
import cn.com.lanvedex.views.travel.TravelDetailActivity;
import cn.com.lanvedex.views.travel.TravelListActivity;
import cn.com.lanvedex.views.view.AdView;
import cn.com.lanvedex.views.view.Attactions;
import cn.com.lanvedex.views.view.GuideListView;
import cn.com.lanvedex.views.view.HomeView;
import cn.com.lanvedex.views.view.NoticeUnReadView;
import cn.com.lanvedex.views.view.RecommendedTravelView;
import cn.com.lanvedex.views.view.StopView;
import cn.com.lanvedex.views.view.TempleListView;
import cn.com.lanvedex.views.view.TheHotelView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


/**
 * 首页
 */
public class HomeFragment extends BaseFragment<MyFragmentPrenster>
        implements HomeView, NoticeUnReadView, AdView, TheHotelView, Attactions, StopView, GuideListView, RecommendedTravelView, TempleListView {
    /**
     * Longitude of the last fix. It is static, so every instance of this fragment shares it.
     * locationListener and initData write it. The chaotai, suodao and show buttons read it through
     * LoactionUtils.getJson.
     */
    private static double jingdu;
    /**
     * Latitude paired with jingdu; in this class the two are always written together.
     */
    private static double weidu;
    /**
     * Scrolling headline strip; getHeadLine fills it with the item views built in setView.
     */
    @BindView(R.id.MarqueeView)
    UPMarqueeView mMarqueeView;
    @BindView(R.id.message)
    ImageView mMessage;
    @BindView(R.id.SignIn)
    ImageView mSignIn;
    @BindView(R.id.EditSearch)
    AppCompatTextView mEditSearch;
    @BindView(R.id.EditSearch2)
    AppCompatTextView mEditSearch2;
    @BindView(R.id.WisdomSelect)
    AppCompatTextView mWisdomSelect;
    @BindView(R.id.hotelTv)
    TextView mHotelTv;
    @BindView(R.id.hotelSelect)
    TextView mHotelSelect;
    @BindView(R.id.hotelViewPager)
    DefineViewPager mHotelViewPager;
    /**
     * Unread dot on the first title bar. getUnReadSucess shows it for a non-zero count, and the
     * scroll listener hides it once the second title bar starts to appear.
     */
    @BindView(R.id.redCircle)
    ImageView mRedCircle;
    @BindView(R.id.RecommandTravel)
    AppCompatTextView mRecommandTravel;
    @BindView(R.id.scrollview)
    SmartScrollView mScrollview;
    /**
     * Unread dot on the second title bar; while scrolling it is visible only if count is positive.
     */
    @BindView(R.id.redCircle2)
    ImageView mRedCircle2;
    @BindView(R.id.message2)
    ImageView mMessage2;
    @BindView(R.id.SignIn2)
    ImageView mSignIn2;
    @BindView(R.id.titleViewPager)
    DefineViewPager mTitleViewPager;
    @BindView(R.id.group_contain)
    LinearLayout mGroupContain;
    @BindView(R.id.hotelcontain)
    LinearLayout mHotelcontain;
    @BindView(R.id.tripTitle)
    TextView mTripTitle;
    @BindView(R.id.moreTrip)
    RelativeLayout mMoreTrip;
    @BindView(R.id.hotelll)
    LinearLayout mHotelll;
    /**
     * Hosts the load-more gesture that pages the wisdom grid. finishLoadmore in getWisdomSucess or
     * getWisdomfial ends the footer animation started by that gesture.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Two-column grid set up in initRecylerView. Its adapter is replaced each time showWisdom runs
     * or cached wisdom is shown in readCacheFi.
     */
    @BindView(R.id.wisdomRecylerView)
    NoScrollRecyclerView mWisdomRecylerView;
    @BindView(R.id.moreHotel)
    RelativeLayout mMoreHotel;
    @BindView(R.id.travelIv)
    ImageView mTravelIv;
    @BindView(R.id.travelTv)
    TextView mTravelTv;
    @BindView(R.id.recoomendTravleBtn)
    LinearLayout mRecoomendTravleBtn;
    @BindView(R.id.sceneryIv)
    ImageView mSceneryIv;
    @BindView(R.id.sceneryTv)
    TextView mSceneryTv;
    @BindView(R.id.sceneryBtn)
    LinearLayout mSceneryBtn;
    @BindView(R.id.outIv)
    ImageView mOutIv;
    @BindView(R.id.outTv)
    TextView mOutTv;
    @BindView(R.id.goOutBtn)
    LinearLayout mGoOutBtn;
    @BindView(R.id.hotelIv)
    ImageView mHotelIv;
    @BindView(R.id.hotelBtn)
    LinearLayout mHotelBtn;
    @BindView(R.id.showIv)
    ImageView mShowIv;
    @BindView(R.id.showTv)
    TextView mShowTv;
    @BindView(R.id.showBtn)
    LinearLayout mShowBtn;
    @BindView(R.id.chaotaiIv)
    ImageView mChaotaiIv;
    @BindView(R.id.chaotaiTv)
    TextView mChaotaiTv;
    @BindView(R.id.chaotaiBtn)
    LinearLayout mChaotaiBtn;
    @BindView(R.id.suodaoIv)
    ImageView mSuodaoIv;
    @BindView(R.id.suodaoTv)
    TextView mSuodaoTv;
    @BindView(R.id.suodaoBtn)
    LinearLayout mSuodaoBtn;
    @BindView(R.id.guideIv)
    ImageView mGuideIv;
    @BindView(R.id.guideTv)
    TextView mGuideTv;
    @BindView(R.id.guideBtn)
    LinearLayout mGuideBtn;
    @BindView(R.id.ivBg)
    ImageView mIvBg;
    @BindView(R.id.llbtn1)
    LinearLayout mLlbtn1;
    @BindView(R.id.layout_1)
    LinearLayout mLayout1;
    @BindView(R.id.layout_2)
    LinearLayout mLayout2;
    @BindView(R.id.layout_3)
    LinearLayout mLayout3;
    @BindView(R.id.layout_4)
    LinearLayout mLayout4;
    /**
     * Bound to the attacionsReclerView id; a horizontal list that getattractions feeds with at
     * most five entries.
     */
    @BindView(R.id.attacionsReclerView)
    RecyclerView mSceneryReclerView;
    @BindView(R.id.sceneryTitle)
    AppCompatTextView mSceneryTitle;
    @BindView(R.id.RecommendedTravelll)
    LinearLayout mRecommendedTravelll;
    @BindView(R.id.bt_recomm)
    Button btrecomm;
    @BindView(R.id.sceneryRecommand)
    RelativeLayout mSceneryRecommand;
    @BindView(R.id.Templenavigation)
    RelativeLayout Templenavigation;
    @BindView(R.id.tv_Templenavigation)
    AppCompatTextView mTvTemplenavigation;
    @BindView(R.id.moreTemple)
    RelativeLayout mMoreTemple;
    @BindView(R.id.RecommendedTravelReclerView)
    RecyclerView mRecommendedTravelReclerView;
    @BindView(R.id.TemplenavigationReclerView)
    RecyclerView mTemplenavigationReclerView;
    @BindView(R.id.Templenavigationlll)
    LinearLayout mTemplenavigationlll;
    @BindView(R.id.guideReclerView)
    RecyclerView mguideReclerView;
    @BindView(R.id.travelMore)
    RelativeLayout mTravelMore;
    @BindView(R.id.spotReclerView)
    RecyclerView mspotReclerView;
    @BindView(R.id.stoplll)
    LinearLayout mstop;
    @BindView(R.id.guidelll)
    LinearLayout mguidelll;
    @BindView(R.id.stempleReclerView)
    RecyclerView mtempleReclerView;
    @BindView(R.id.spotTrip)
    RelativeLayout mSpotTrip;
    @BindView(R.id.spotTitle)
    TextView mSpotTitle;
    @BindView(R.id.templeTitle)
    AppCompatTextView mTempleTitle;
    @BindView(R.id.ryTemple)
    NoScrollRecyclerView mRyTemple;
    @BindView(R.id.guideTitle)
    TextView mGuideTitle;
    @BindView(R.id.guideTrip)
    RelativeLayout guidetrip;
    @BindView(R.id.hotTrip)
    LinearLayout mHotTrip;
    @BindView(R.id.titleSearch1)
    LinearLayout mTitleSearch1;
    /**
     * Second title bar whose alpha follows the scroll view; titleSearch1 is never changed in this
     * class.
     */
    @BindView(R.id.titleSearch2)
    LinearLayout mTitleSearch2;
    @BindView(R.id.templeViewPager)
    DefineViewPager mtempleViewPager;
    @BindView(R.id.templecontain)
    LinearLayout mtemplecontain;
    @BindView(R.id.templeRecyclerView)
    RecyclerView mtempleRecyclerView;
    /**
     * Marquee item views; setView clears and refills this list, and getHeadLine hands it to the
     * marquee.
     */
    List<View> views;


    private StopAdapter mStopAdapter;
    private StopPrenstrt mStopPrenstrt;

    /**
     * Presenter for the menu, banner, trips, hotels, temples, travels, headlines, scenery and
     * paged wisdom requests. It is created in inithttp, which first runs from onAttach.
     */
    private HomePrenster homePrednster;
    private RecommendedTravelPrenster mRecommendedTravelPrenster;
    private GuideRecommandPrenster guideRecommandPrenster;
    private NoticeUnReadPrenster noticeUnReadPrenster;
    private ThehotelPrenster hotelListPrenster;
    private TempleListPrenster templeListPrenster;
    private Unbinder unbinder;
    /**
     * Adapter of the wisdom grid; when wisdom is non-null, load-more appends new items to it
     * directly.
     */
    private InfoRefreshFootAdapter wisdomRedapter;
    /**
     * Wires item clicks for the wisdom grid. It stays null until cached or fetched wisdom has been
     * shown. getWisdomSucess uses that null to decide whether a load-more must build the grid from
     * scratch.
     */
    private Wisdom wisdom;
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Last unread-message count from getUnReadSucess; the scroll listener reads it to decide
     * whether redCircle2 is shown.
     */
    private int count = 0;
    /**
     * The banner currently playing, kept so that banner() and onDestroyView can stop its auto-play
     * before it is replaced or the view goes away.
     */
    private BannerHomeUtils bannerUtils;
    /**
     * Captured in onCreateView. The location callbacks and render helpers use it as their Context
     * and to start screens.
     */
    private FragmentActivity activity;
    private ViewGroup container;
    /**
     * The inflater passed to onCreateView, kept for getTrip, which inflates trip rows against
     * container for layout params.
     */
    private LayoutInflater inflater;
    /**
     * Set only when a cached menu is applied in readCacheFi. While it is non-null, getMenue still
     * caches a fresh menu but does not redraw the icons.
     */
    private MenuResult menuResult = null;
    private AdPrenster adPrenster;
    private ACache mCache;
    /**
     * Set only when a cached background is applied in readCacheFi. While it is non-null, getAd
     * caches a new background without drawing it.
     */
    private BannerResult menuBg = null;
    private HotelListResult mHotelListResult = null;
    /**
     * Set from each LocationEvent in initData; the attraction list clicks read these, not the
     * static pair.
     */
    private double longitude;
    private double latitude;
    /**
     * The empty keyword, order select 0, verification flag false and page are passed as filters to
     * the attraction and temple list requests; nothing in this class changes the first three.
     */
    private String keyWords = "";
    private int select = 0;
    /**
     * Wisdom items behind the grid. Refreshes append to it, and so does the first load-more when
     * no Wisdom exists yet. readCacheFi clears it before copying cached items in, and onDestroy
     * clears it again.
     */
    private ArrayList<WisdomResult.DataEntity.WisdomEntity> lists;
    /**
     * Backing list handed once to AttractionsAdapter; getattractions refills it in place, so
     * notifyDataSetChanged is enough for later results.
     */
    private List<SceneryListResult.DataEntity> datass = new ArrayList<>();
    private List<GuideListResult.DataEntity> mydatas = new ArrayList<>();
    /**
     * At most two temples shown in the temple section; item clicks read from here by position.
     */
    private List<TempleListResult.DataEntity> templedatas = new ArrayList<>();
    private LoactionUtils locationUtils;
    /**
     * Only ever appended to, one scenic entry per nearby-spot result rendered; templelist grows
     * the same way with temple entries.
     */
    private List<StopResult.DataEntity.ScenicEntity> stoplist = new ArrayList<>();
    private List<StopResult.DataEntity.TempleEntity> templelist = new ArrayList<>();
    /**
     * Temple entries behind the temple banner. getTempleSucess appends every response, so the
     * banner lists every temple received since this fragment was created.
     */
    private List<TempleResult.DataEntity.DataEntity1> datas = new ArrayList<>();
    /**
     * Page number of the wisdom grid, starting at 1. loadDatas increments it before requesting.
     * getWisdomfial and an empty load-more step it back, and a failed refresh resets it to 1. The
     * same value is sent as page to the attraction and temple list requests.
     */
    private int page = 1;
    private boolean isVerifyed = false;
    /**
     * Screen width from ScreenUtils, set in inithttp; menu() uses it as each menu icon's maximum
     * width.
     */
    private int maxMenuWidth;

    private AttractionsPrenstrt mAttractionsPrenstrt;
    private AttractionsAdapter mAttractionsAdapter;
    private HomeTempleAdapter mTempleAdapter;

    /**
     * Listener of the client started in onCreateView. Error code 0 is broadcast as LocationEvent
     * and LocEvent and stored in jingdu/weidu, then home data loads from the network or the cache.
     * Codes 12 and 4 do nothing here. Any other code broadcasts a LocationEvent at fixed
     * coordinates.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                //获取定位信息
                Log.e("TAG", aMapLocation.getErrorCode() +"定位结果码");

                if (aMapLocation.getErrorCode() == 0) {
                    Log.e("TAG", aMapLocation.getAoiName() + "AoiName----"
                            + aMapLocation.getDescription() + "----" + aMapLocation.getDistrict() + "----" + aMapLocation.getFloor());
                    // EventBus delivers in the posting thread by default, so initData on this
                    // fragment runs inside this post, before jingdu/weidu are assigned below;
                    // initData sets the pair itself from the event.
                    EventBus.getDefault().post(new LocationEvent(aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation.getAoiName()));

                    // LocEvent carries only the AOI name, for subscribers that need the place name
                    // without coordinates.
                    EventBus.getDefault().post(new LocEvent(aMapLocation.getAoiName()));
                    jingdu = aMapLocation.getLongitude();
                    weidu = aMapLocation.getLatitude();
                    // With a connection and a client token, readCacheFirst runs before
                    // setHomeData, so cached sections appear at once and are replaced as each
                    // network callback renders its result.
                    if (NetUtils.isConnected()) {
                        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
                        String clientToken = clientTokenToBeanUtils.getClientToken();
                        if (!TextUtils.isEmpty(clientToken)) {
                            readCacheFirst();
                            setHomeData(clientToken, aMapLocation);
                            Log.v("isConnected", "联网");
                        } else {
                            // Online but without a client token: only the full cache is read,
                            // still subject to the isFirstUse check in readCacheData.
                            readCacheData();
                            Log.v("isConnected", "token为空");
                        }
                    } else {
                        Log.v("isConnected", "断网");
                        ToastUtils.showToast(activity, "网络错误，请检查您的网络");
                        // Offline: the user gets a network toast, then the full cache is read,
                        // subject to the isFirstUse check.
                        readCacheData();
                    }

                } else if (aMapLocation.getErrorCode() != 12 && aMapLocation.getErrorCode() != 4) {
                    // Fixed fallback point for failed fixes. initData still handles this event and
                    // requests scenery for these coordinates.
                    EventBus.getDefault().post(new LocationEvent(112.561079, 37.805889, aMapLocation.getAoiName()));
                }
            } else {

                // A null location is reported to the user only; no event is posted and no data is
                // loaded.
                Toast.makeText(activity, "获取定位失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Assigned in onAttach and again in onCreateView, so the field holds whichever client was
     * created last; both clients have been started.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    //使用默认定位参数
    private AMapLocationClientOption getDefaultOption() {
        // Options for a single high-accuracy fix: GPS is not preferred, Wi-Fi scanning and cached
        // locations are allowed, and the network timeout is 30000. With setOnceLocation(true),
        // each startLocation call yields one callback.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);  //设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is a static setter on the option class, so HTTP applies to every
        // client built in this process, not just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    /**
     * Inflates the layout, binds views and starts two location sources: LoactionUtils and an AMap
     * client tied to locationListener. It then recreates the presenters, configures the lists,
     * registers for EventBus and sets up the load-more and scroll listeners. No data request is
     * made here; loading begins when a location callback arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        // Inflated from getContext rather than the inflater argument; that argument is kept in the
        // inflater field for getTrip.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, container, false);

        activity = getActivity();

        this.inflater = inflater;

        // Views are bound before initRecylerView and the listeners below touch them. unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        locationUtils = new LoactionUtils(activity);
        // LoactionUtils is stopped in onDestroyView through destroyLocation.
        locationUtils.startLoaction();




        locationClient = new AMapLocationClient(activity.getApplicationContext());
        //初始化定位参数
        locationOption = getDefaultOption();
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();



        // onAttach has already created presenters; this call replaces each of them with a new
        // instance bound to this fragment.
        inithttp();

        initRecylerView();
        views = new ArrayList<>();
        lists = new ArrayList<WisdomResult.DataEntity.WisdomEntity>();
        // Registration enables initData; it pairs with unregister in onDestroyView, so each newly
        // created view registers exactly once.
        EventBus.getDefault().register(this);


        // Cache shared by the handlers below. The keys are bannner, headLine, wisdom, hotTrip,
        // travel, menu, menuBg, scenery, hotel, attractions, NearThesCenicSpot, GuideListResult,
        // recommendedTravelResultlist and termpleListResult, and each put and getAsObject must use
        // the same string.
        mCache = ACache.get(activity);

        new ClientTokenToBeanUtils(activity).getClientToken();
        Log.e("TAG", "onCreateView");
        // Load-more asks for the next wisdom page only when a client token exists; without one, no
        // request is made.
        mRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
            String clientToken = clientTokenToBeanUtils.getClientToken();
            if (!TextUtils.isEmpty(clientToken)) {
                loadDatas(true, clientToken);

                Log.e("TAG", "11111111111");
            }
        });

        // The second title bar fades in with the reported alpha. For any alpha above 0 it is made
        // visible, the first dot is hidden, and the second dot follows whether count is positive.
        // At alpha 0 only the transparency is applied, so a bar shown earlier stays visible but
        // fully transparent.
        mScrollview.setAlphaChangeListener(alpha -> {
            if (alpha > 0.0f) {
                mRedCircle.setVisibility(View.INVISIBLE);
                if (count > 0) {
                    mRedCircle2.setVisibility(View.VISIBLE);
                } else {
                    mRedCircle2.setVisibility(View.INVISIBLE);
                }
                mTitleSearch2.setVisibility(View.VISIBLE);
            }
            mTitleSearch2.setAlpha(alpha);
        });
        return view;

    }

    private void getUserInfo() {
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            presenter.getUserInfo(userToken);
        }
    }


    /**
     * Creates one presenter per data source, each given this fragment as its view callback, and
     * records the screen width for menu icons. It runs from onAttach, from onCreateView and after
     * an empty load-more page, replacing every presenter each time.
     */
    private void inithttp() {

        Log.e("TAG", "222222222");
        homePrednster = new HomePrenster(this, activity);
        noticeUnReadPrenster = new NoticeUnReadPrenster(this, activity);
        hotelListPrenster = new ThehotelPrenster(this, activity);
        templeListPrenster = new TempleListPrenster(this, activity);
        mAttractionsPrenstrt = new AttractionsPrenstrt(this, activity);
        mStopPrenstrt = new StopPrenstrt(this, activity);
        guideRecommandPrenster = new GuideRecommandPrenster(this, activity);
        mRecommendedTravelPrenster = new RecommendedTravelPrenster(this, activity);
        adPrenster = new AdPrenster(this, activity);
        maxMenuWidth = ScreenUtils.getScreenWidth(MyApplication.getContext());
    }

    /**
     * Draws the partial cache from readCacheFi only when the isFirstUse preference is false; with
     * the default true, nothing is read.
     */
    private void readCacheFirst() {
        boolean isFirstUse = SharedPresUtils.getSharedPresUtils(activity).getBoolean("isFirstUse", true);

        if (!isFirstUse) {
            readCacheFi();
        }
    }

    /**
     * Draws the sections the online path shows before its requests finish: banner, headlines,
     * wisdom grid, hot trips, travels, menu icons and menu background. Each step returns early or
     * is guarded when its cache entry is null, so a missing key leaves that section untouched.
     */
    private void readCacheFi() {
        BannerResult bannerResult1 = (BannerResult) mCache.getAsObject("bannner");
        banner(bannerResult1);

        // Read a second time only for the log line below.
        BannerResult bannerResult = (BannerResult) mCache.getAsObject("bannner");
        Object hotelListResult = mCache.getAsObject("hotel");
        Log.v("ewqeqeqe", "轮播图" + bannerResult + "------------酒店" + hotelListResult);

        HeadLineResult headLineResult = (HeadLineResult) mCache.getAsObject("headLine");
        getHeadLine(headLineResult);

        WisdomResult wisdomResult = (WisdomResult) mCache.getAsObject("wisdom");
        if (mCache.getAsObject("wisdom") != null) {
            // The adapter gets the cached list object itself, while lists receives its items
            // through addAll after being cleared.
            wisdomRedapter = new InfoRefreshFootAdapter(activity, wisdomResult.getData().getData());
            lists.clear();
            lists.addAll(wisdomResult.getData().getData());
            // This Wisdom instance is kept in the wisdom field, so a later load-more can use it.
            wisdom = new Wisdom(activity, wisdomRedapter, lists);
            wisdom.setOnClickListener();
            mWisdomRecylerView.setAdapter(wisdomRedapter);
        }

        HotTripResult hotTripResult = (HotTripResult) mCache.getAsObject("hotTrip");
        getTrip(hotTripResult);

        RecommandTravelResult recommandTravelResult = (RecommandTravelResult) mCache.getAsObject("travel");
        if (recommandTravelResult != null) {
            Log.e("TAG", recommandTravelResult + "推荐游记缓存不为空");
            getTravel(recommandTravelResult);
        }

        if (mCache.getAsObject("menu") != null) {
            // Assigning menuResult here keeps getMenue from redrawing the icons when the network
            // menu arrives afterwards.
            menuResult = (MenuResult) mCache.getAsObject("menu");
            menu(menuResult);
        }
        if (mCache.getAsObject("menuBg") != null) {
            // Assigning menuBg here keeps getAd from redrawing the background when the network
            // result arrives afterwards.
            menuBg = (BannerResult) mCache.getAsObject("menuBg");
            menuBg(menuBg);
        }
    }

    /**
     * Offline or token-less path: draws the full cache through readCache, again only when
     * isFirstUse is false.
     */
    private void readCacheData() {
        boolean isFirstUse = SharedPresUtils.getSharedPresUtils(activity).getBoolean("isFirstUse", true);
        Log.v("isConnected", "断网" + isFirstUse);

        if (!isFirstUse) {
            readCache();
            Log.v("isConnected", "断网readcavhe");
        }
    }

    /**
     * Full cache render: the readCacheFi sections plus scenery, hotels, attractions, nearby spots,
     * guides, recommended travels and the temple list. It has no isFirstUse check itself, so the
     * token failure in initData draws whatever is cached.
     */
    private void readCache() {
        readCacheFi();
        SceneryResult sceneryResult = (SceneryResult) mCache.getAsObject("scenery");
        getScenery(sceneryResult);

        // Cached under the "hotel" key as TheHotelBean, which readCacheFi only logs.
        TheHotelBean hotelListResult = (TheHotelBean) mCache.getAsObject("hotel");
        gethotels(hotelListResult);

        SceneryListResult sceneryListResult = (SceneryListResult) mCache.getAsObject("attractions");
        getattractions(sceneryListResult);

        StopResult stopResult = (StopResult) mCache.getAsObject("NearThesCenicSpot");
        getNearThesCenicSpot(stopResult);

        GuideListResult guideListResult = (GuideListResult) mCache.getAsObject("GuideListResult");
        getGuideList(guideListResult);

        RecommendedTravelResult recommendedTravelResult = (RecommendedTravelResult) mCache.getAsObject("recommendedTravelResultlist");
        getrecommendedTravelResultList(recommendedTravelResult);

        TempleListResult templeListResult = (TempleListResult) mCache.getAsObject("termpleListResult");
        gettermpleListResultList(templeListResult);
        Log.v("isConnected", "1323232");
    }


    /**
     * Updates the unread dots on every resume. With a user token, the count is requested and
     * getUnReadSucess sets the dots; otherwise both dots are hidden at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        //判断是否登录是否显示红点
        if (!TextUtils.isEmpty(Constant.userToken)) {
            noticeUnReadPrenster.getUnReadMessageCount(Constant.userToken);
        } else {
            mRedCircle.setVisibility(View.INVISIBLE);
            mRedCircle2.setVisibility(View.INVISIBLE);
        }
        Log.e("TAG", "onResume");
    }


    /**
     * The spot, temple, travel and temple-navigation lists scroll vertically. The guide and
     * attraction lists scroll horizontally, and the wisdom list is a two-column grid.
     */
    private void initRecylerView() {

        mspotReclerView.setLayoutManager(new LinearLayoutManager(activity));
        mtempleReclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecommendedTravelReclerView.setLayoutManager(new LinearLayoutManager(activity));
        mTemplenavigationReclerView.setLayoutManager(new LinearLayoutManager(activity));
        mguideReclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        LinearLayoutManager lin = new LinearLayoutManager(getContext());
        mSceneryReclerView.setLayoutManager(lin);
        lin.setOrientation(LinearLayoutManager.HORIZONTAL);

        WrapContentGridLayoutManager wrapContentGridLayoutManager = new WrapContentGridLayoutManager(activity, 2);
        mWisdomRecylerView.setLayoutManager(wrapContentGridLayoutManager);

        // The decoration is added only here. RecyclerView keeps every decoration added to it, so
        // adding it again on each data load would stack the margins.
        mWisdomRecylerView.addItemDecoration(new MarginDecoration(activity));
    }


    //上拉加载数据
    private void loadDatas(boolean isLoadMore, String token) {
        Log.e("TAG", "上拉加载loadDatas");
        // Pre-increment: from page 1, the first load-more requests page 2. getWisdomSucess and
        // getWisdomfial step back when the page brings nothing.
        ++page;
        homePrednster.getWisdomSelect(isLoadMore, page, token);
    }


    /**
     * Sends the home requests with one client token. The attraction, nearby-spot and temple list
     * requests use the fix's coordinates; the others need only the token. Each section renders
     * when its own presenter callback arrives.
     */
    private void setHomeData(String token, AMapLocation aMapLocation) {
        Log.e("TAG", "555555555555");
        adPrenster.getAd("backgroundimg", token);
        homePrednster.getMenu(token);
        homePrednster.getBanner(token);
        homePrednster.getHotTrip(token);
        homePrednster.getHotel(token);
        homePrednster.getTemple(token);
        homePrednster.getTravels(token);
        homePrednster.getHeadlines(token);
        hotelListPrenster.getThehotel(false, token);
        // page here is the current wisdom page, so after load-more the attraction and temple list
        // requests also ask for that page number.
        mAttractionsPrenstrt.getScenicList(token, aMapLocation.getLongitude(), aMapLocation.getLatitude(), select, keyWords, page);

        mStopPrenstrt.getStoplist(token, aMapLocation.getLongitude(), aMapLocation.getLatitude());
        guideRecommandPrenster.getGuideRecommandList(token);
        mRecommendedTravelPrenster.getRecommendedTravelPrensterlist(token);
        templeListPrenster.getTempleList(false, aMapLocation.getLongitude(), aMapLocation.getLatitude(), select, keyWords, isVerifyed, false, page, token);
        Log.v("wwwww", aMapLocation.getLongitude() + "          " + aMapLocation.getLatitude());
    }

    //使用固定坐标加载首页数据
    private void setHomeDatas(String token, AMapLocation aMapLocation) {
        Log.e("TAG", "555555555555");
        adPrenster.getAd("backgroundimg", token);
        homePrednster.getMenu(token);
        homePrednster.getBanner(token);
        homePrednster.getHotTrip(token);
        homePrednster.getHotel(token);
        homePrednster.getTemple(token);
        homePrednster.getHeadlines(token);
        homePrednster.getTravels(token);
        hotelListPrenster.getThehotel(false, token);
        mAttractionsPrenstrt.getScenicList(token, 113.64970911953733,38.90310024953893, select, keyWords, page);
        mStopPrenstrt.getStoplist(token, 113.64970911953733,38.90310024953893);
        guideRecommandPrenster.getGuideRecommandList(token);
        mRecommendedTravelPrenster.getRecommendedTravelPrensterlist(token);
        templeListPrenster.getTempleList(false, 113.64970911953733,38.90310024953893, select, keyWords, isVerifyed, false, page, token);
        if (aMapLocation != null) {
            Log.v("wwwww", aMapLocation.getLongitude() + "          " + aMapLocation.getLatitude());
        }
    }

    private void gethometep(String token, AMapLocation aMapLocation) {

        Map<String, String> params = new HashMap<>();
        params.put("access_token", token);
        params.put("sord", "default");
        params.put("hotelname", "");
        params.put("longitude", aMapLocation.getLongitude() + "");
        params.put("latitude", aMapLocation.getLatitude() + "");
        params.put("select", "");
        params.put("keywords", "");
        params.put("isVerify", "");
        params.put("page", page + "");
    }

    private void gethomeprenster(String token, AMapLocation aMapLocation) {
        OkHttpUtils.post().url(SrvUrl.base_url + "home/travels")
                .addParams("access_token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {

                RecommendedTravelResult recommendedTravelResult = getGsonUtlis.getGson().fromJson(response, RecommendedTravelResult.class);
                if (recommendedTravelResult.code == 1) {
                    getrecommendedTravelResultList(recommendedTravelResult);
                    mCache.put("recommendedTravelResultlist", recommendedTravelResult, 172800);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private void gethosttrip(String token, AMapLocation aMapLocation) {
        OkHttpUtils.post().url(SrvUrl.base_url + "/Home/hot_trip")
                .addParams("access_token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                HotTripResult hotTripResult = getGsonUtlis.getGson().fromJson(response, HotTripResult.class);
                if (hotTripResult.code == 1) {
                    mCache.put("hotTrip", hotTripResult, 172800);
                    getTrip(hotTripResult);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private void gethomestop(String token, AMapLocation aMapLocation) {

        Map<String, String> params = new HashMap<>();
        params.put("access_token", token);
        params.put("longitude", aMapLocation.getLongitude() + "");
        params.put("latitude", aMapLocation.getLatitude() + "");
        OkHttpUtils.post()
                .url(SrvUrl.base_url + "Home/surrounding")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    StopResult stopResult = getGsonUtlis.getGson().fromJson(response, StopResult.class);
                    if (stopResult.code == 1) {
                        getNearThesCenicSpot(stopResult);
                        mCache.put("NearThesCenicSpot", stopResult, 172800);
                    }
                } else {
                    ToastUtils.showToast(activity, "缓存失败");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private void gethostAtt(String token, AMapLocation aMapLocation) {

        Map<String, String> params = new HashMap<>();
        params.put("access_token", token);
        params.put("longitude", aMapLocation.getLongitude() + "");
        params.put("latitude", aMapLocation.getLatitude() + "");
        params.put("order", select + "");
        params.put("keywords", keyWords);
        params.put("page", page + "");
        OkHttpUtils.post().url(SrvUrl.base_url + "home/surroundScenic")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {

                SceneryListResult sceneryListResult = getGsonUtlis.getGson().fromJson(response, SceneryListResult.class);
                if (sceneryListResult.code == 1) {
                    getattractions(sceneryListResult);
                    mCache.put("attractions", sceneryListResult, 172800);
                    Log.v("23121312313213", "景点推荐景点推荐景点推荐景点推荐" + sceneryListResult);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });//推荐景点
    }

    private void gethomehote(String token, AMapLocation aMapLocation) {//获取酒店

        Map<String, String> params = new HashMap<>();
        params.put("access_token", token);
        params.put("sord", "default");
        params.put("hotelname", "");
        params.put("longitude", aMapLocation.getLongitude() + "");
        params.put("latitude", aMapLocation.getLatitude() + "");
        params.put("rating", "");
        params.put("minprice", "0");
        params.put("maxprice", "100000");
        params.put("page", page + "");
        OkHttpUtils.post().url(SrvUrl.base_url1 + "hotel1/hotelsearch")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                TheHotelBean hotelListResult = getGsonUtlis.getGson().fromJson(response, TheHotelBean.class);
                if (hotelListResult.code == 1) {
                    gethotels(hotelListResult);
                    mCache.put("hotel", hotelListResult, 172800);
                    Log.v("23121312313213", "酒店酒店酒店酒店酒店酒店酒店酒店酒店酒店" + hotelListResult);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private void gethomeHeadlines(String token, AMapLocation aMapLocation) {
        OkHttpUtils.post().url(SrvUrl.base_url + "Home/wisdowHeadlines")
                .addParams("access_token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                HeadLineResult headLineResult = getGsonUtlis.getGson().fromJson(response, HeadLineResult.class);
                if (headLineResult.code == 1) {
                    mCache.put("headLine", headLineResult, 172800);
                    getHeadLine(headLineResult);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Public entry that asks for hot trips again. The result comes back through getTripSucess,
     * which caches it and rebuilds the trip rows. Without a client token it does nothing.
     */
    public void refreshTrip() {
        Log.e("TAG", "refreshTrip");
        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        String clientToken = clientTokenToBeanUtils.getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            homePrednster.getHotTrip(clientToken);
        }
    }

    /**
     * Runs for each LocationEvent posted while registered, including the fixed fallback events. It
     * stores the point in the static pair, then requests recommended scenery, first fetching a new
     * client token when the current one is missing or stale while online. If that token fetch
     * fails, it draws the full cache instead.
     */
    @Subscribe
    public void initData(LocationEvent locationEvent) {
        Log.v("11111", "11111111");
        Log.e("TAG", "定位成功");
        Log.v("ssss", "首页1");
        weidu = locationEvent.latitude;
        jingdu = locationEvent.longitude;

        // The token is reused when the current time in whole seconds minus
        // Constant.clientTokenTime is at most 3000. For example, a gap of 2500 reuses it, while a
        // gap of 3500 forces a new token unless the device is offline, in which case any non-empty
        // token is used.
        if (!TextUtils.isEmpty(Constant.clientToken) && ((System.currentTimeMillis() / 1000 - Constant.clientTokenTime) <= 3000 || !NetUtils.isConnected())) {
            Log.v("ssss", "首页4");
            // The instance coordinates change only on the branches that request scenery, so after
            // a token failure they keep their previous values.
            HomeFragment.this.longitude = locationEvent.longitude;
            HomeFragment.this.latitude = locationEvent.latitude;
            homePrednster.getScenery(locationEvent.longitude, locationEvent.latitude, Constant.clientToken);
        } else {
            // The callbacks capture locationEvent, so they use this event's point even if a newer
            // event arrives before the token does.
            new TokenUtils(activity).getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                @Override
                public void tokenSuccess() {
                    Log.v("ssss", "首页2");
                    HomeFragment.this.longitude = locationEvent.longitude;
                    HomeFragment.this.latitude = locationEvent.latitude;

                    homePrednster.getScenery(locationEvent.longitude, locationEvent.latitude, Constant.clientToken);

                }

                @Override
                public void tokenFial() {
                    Log.v("ssss", "首页3");
                    Log.e("TAG", "定位之后获取token失败");
                    // Token failure: draws the full cache through readCache, which does not check
                    // isFirstUse.
                    readCache();
                }
            });
        }
    }


    /**
     * Releases what onCreateView set up: the view bindings, the EventBus registration, the
     * LoactionUtils location and the banner auto-play. imageUrls is emptied as well.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        imageUrls.clear();
        EventBus.getDefault().unregister(this);
        if (locationUtils != null) {
            locationUtils.destroyLocation();
        }
        if (bannerUtils != null) {
            bannerUtils.endPlayBanner();
        }
    }


    /**
     * Renders first and caches afterwards, only for code 1. Any other code leaves both the visible
     * banner and the cache as they were.
     */
    @Override
    public void bannerSucess(BannerResult bannerResult) {
        if (bannerResult.code == 1) {
            banner(bannerResult);
            mCache.put("bannner", bannerResult, 172800);
            Log.v("banner", "banner第一次请求成功的方法");
        }
    }

    //轮播图的显示
    private void banner(BannerResult bannerResult1) {
        // A null or non-1 result changes nothing. Otherwise the previous banner is stopped before
        // the new one starts, so only one auto-play runs at a time.
        if (bannerResult1 == null) {
            return;
        }
        if (bannerResult1.code == 1) {
            if (bannerUtils != null) {
                bannerUtils.endPlayBanner();
            }
            bannerUtils = new BannerHomeUtils(activity, mTitleViewPager, mGroupContain, bannerResult1.getData());
            bannerUtils.startPlayBanner();
        }
    }


    @Override
    public void bannerfial() {
        // Falls back to the entry bannerSucess wrote; the key string bannner must match in both
        // places.
        BannerResult bannerResult = (BannerResult) mCache.getAsObject("bannner");
        banner(bannerResult);
        Log.v("banner", "banner的缓存");
    }


    /**
     * Interface callback for results this screen does not display; it does nothing, like the
     * calendar and hotel-wisdom callbacks below.
     */
    @Override
    public void getBannerSucess(BannerResult bannerResult) {

    }

    @Override
    public void getCalendarSucess(CalendarResult calendarResult) {

    }

    @Override
    public void getCalendarfial() {

    }

    @Override
    public void getHotelSucess(HotelWisdomResult hotelWisdomResult) {

    }

    @Override
    public void getHotelfial() {

    }

    /**
     * Only code 1 headlines are cached and drawn; the cache is written before rendering.
     */
    @Override
    public void getHeadlineSucess(HeadLineResult headLineResult) {
        if (headLineResult.code == 1) {
            mCache.put("headLine", headLineResult, 172800);
            getHeadLine(headLineResult);
        }
    }

    /**
     * Rebuilds the marquee pages and installs a listener that opens the headline list for
     * whichever page is tapped.
     */
    private void getHeadLine(HeadLineResult headLineResult) {
        if (headLineResult == null) {
            return;
        }
        setView(headLineResult);

        // views is cleared in setView, so each headline load (cache, then network) replaces the
        // items in the marquee.
        mMarqueeView.setViews(views);
        mMarqueeView.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                activity.startActivity(new Intent(activity, HeadLineActivity.class));
            }
        });
    }


    /**
     * Builds one marquee item per even index. For example, five headlines give items from indices
     * 0, 2 and 4, so three pages, and the odd entries are not displayed. An empty list leaves
     * views empty.
     */
    private void setView(HeadLineResult headLineResult) {
        List<HeadLineResult.DataEntity.DataEntity1> data = headLineResult.getData().getData();
        views.clear();
        for (int i = 0; i < data.size(); i = i + 2) {


            // Inflated with a null root, so layout attributes on the item's root element are not
            // applied.
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.marquee_item_view, null);

            TextView tv1 = inflate.findViewById(R.id.tv1);
            TextView text = inflate.findViewById(R.id.newsTime);

            // A tap on the inner ll view also opens the headline list, next to the marquee's own
            // item listener.
            inflate.findViewById(R.id.ll).setOnClickListener(v -> {
                activity.startActivity(new Intent(activity, HeadLineActivity.class));
            });


            tv1.setText(data.get(i).getTitle());
            text.setText(data.get(i).getCreate_time());
            views.add(inflate);
        }

    }

    @Override
    public void getHeadlinefial() {

    }

    @Override
    public void getTripSucess(HotTripResult hotTripResult) {
        // Only code 1 trips are cached and drawn, in that order.
        if (hotTripResult.code == 1) {
            mCache.put("hotTrip", hotTripResult, 172800);
            getTrip(hotTripResult);
        }
    }

    /**
     * Clears the trip container first, so the cached render and the later network render do not
     * stack. It then adds at most two rows: five trips give two rows, one trip gives one, and an
     * empty list leaves the container empty.
     */
    private void getTrip(HotTripResult hotTripResult) {
        if (hotTripResult == null) {
            return;
        }
        List<HotTripResult.DataEntity> data1 = hotTripResult.getData();

        mHotTrip.removeAllViews();
        for (int i = 0; i < 2 && i < data1.size(); i++) {
            HotTripResult.DataEntity trip = data1.get(i);
            // Inflated against the fragment container for layout params but not attached; addView
            // below attaches it to mHotTrip.
            View view = inflater.inflate(R.layout.hot_routes, container, false);
            AppCompatTextView content2 = view.findViewById(R.id.HotTripTitle);
            AppCompatTextView title = view.findViewById(R.id.name);
            AppCompatImageView photo = view.findViewById(R.id.oneDayShow);
            AppCompatTextView browse = view.findViewById(R.id.browser);
            AppCompatTextView dianzan = view.findViewById(R.id.share);
            // The loop index is copied because the lambda needs an effectively final value; the
            // click then opens the detail of that same trip.
            int finalI = i;
            view.setOnClickListener(v -> {
                Intent intent = new Intent(activity, TripDetailsActivity.class);
                intent.putExtra("tripId", data1.get(finalI).getId());
                intent.putExtra("tripTitle", data1.get(finalI).getName());
                startActivity(intent);
            });
            content2.setText(trip.getName());
            title.setText(trip.getName());

            // The trip image path is relative, so SrvUrl.imageUrl is prepended before loading.
            xUitlsImagerLoaderUtils.displayRound(activity, photo, SrvUrl.imageUrl + trip.getImgurl(), 8);

            browse.setText("" + trip.getHits());
            dianzan.setText("" + trip.getShare());
            // The share-count view doubles as the share button, with its own listener separate
            // from the row's detail click.
            dianzan.setOnClickListener(v -> {
                share(trip);
            });
            mHotTrip.addView(view);
        }
    }

    /**
     * Shares a link built as SrvUrl.share_url plus trip_detail.html?id= and the trip id, titled
     * with the trip name. Without a client token, the tap does nothing.
     */
    private void share(HotTripResult.DataEntity hotTripResultDatas) {
        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        String clientToken = clientTokenToBeanUtils.getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            String shareUrl = SrvUrl.share_url + "trip_detail.html?id=" + hotTripResultDatas.getId();
            ShareUtil.showShare(activity, hotTripResultDatas.getName(), "", shareUrl, clientToken, hotTripResultDatas.getId(), true);
        }
    }

    @Override
    public void getTripfial() {
        // Falls back to the hotTrip entry written by getTripSucess; getTrip ignores a null entry.
        HotTripResult hotTripResult = (HotTripResult) mCache.getAsObject("hotTrip");
        getTrip(hotTripResult);
        Log.v("asdasdadadadad", "行程推荐缓存");
    }

    /**
     * Appends the response to datas, then rebuilds the temple banner from every accumulated entry,
     * each mapped to a TempleBean of id, name and introduction. Nothing is cached here, and
     * getTemplefial only logs.
     */
    @Override
    public void getTempleSucess(TempleResult templeResult) {
        datas.addAll(templeResult.getData().getData());
        List<TempleBean> TempleBeanList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            TempleBean templeBean = new TempleBean(datas.get(i).getId(), datas.get(i).getName(), datas.get(i).getIntroduction());
            TempleBeanList.add(templeBean);
        }

        // A new BannerTempleUtil is created per response and not kept in a field, unlike
        // bannerUtils for the home banner.
        BannerTempleUtil templeUtils = new BannerTempleUtil(activity, mtempleViewPager, mtemplecontain, TempleBeanList);
        templeUtils.startPlayBanner();
    }

    @Override
    public void getTemplefial() {
        Log.e("TAG", "缓存寺庙" + mCache.getAsObject("temple"));
    }

    /**
     * Separate handler for the temple navigation header; it opens the full temple list.
     */
    @OnClick(R.id.Templenavigation)
    public void onViewClicked() {
        startActivity(new Intent(activity, TempleListActivity.class));
    }

    /**
     * One handler for all listed ids. A new id added here also needs a case in the switch, or it
     * falls into default and does nothing.
     */
    @OnClick({
            R.id.message,
            R.id.SignIn,
            R.id.EditSearch,
            R.id.recoomendTravleBtn,
            R.id.showBtn,
            R.id.suodaoBtn,
            R.id.chaotaiBtn,
            R.id.guideTrip,
            R.id.guideBtn,
            R.id.sceneryRecommand,
            R.id.bt_recomm,
            R.id.goOutBtn,
            R.id.travelMore,
            R.id.layout_3,
            R.id.layout_1,
            R.id.layout_4,
            R.id.MarqueeView,
            R.id.layout_2,
            R.id.hotelBtn,
            R.id.moreHotel,
            R.id.sceneryBtn,
            R.id.moreTrip})

    public void onViewClicked(View view) {
        // Several ids share a target. recoomendTravleBtn, bt_recomm, moreTrip and layout_3 open
        // RecommendedTravelActivity. hotelBtn, moreHotel and layout_1 open HotelHomeActivity.
        // sceneryRecommand, sceneryBtn and layout_2 open SceneryListActivity.
        switch (view.getId()) {
            case R.id.EditSearch:
                startActivity(new Intent(activity, TempleSearchActivity.class));
                break;
            case R.id.chaotaiBtn:
                Intent i = new Intent(activity, JinShanActivity.class);
                // A fixed id goes to JinShanActivity together with the static location pair as
                // JSON.
                i.putExtra("id", "751ED38B-9EA2-1F78-3FC5-E779CDB0CCC6");
                i.putExtra("location", LoactionUtils.getJson(jingdu, weidu));
                startActivity(i);
                break;
            case R.id.guideTrip:
                // The guide list opens with empty start and end times.
                startActivity(new Intent(activity, GuideListActivity.class).putExtra("startTime", "").putExtra("endTime", ""));
                break;
            case R.id.suodaoBtn:
                Intent intent = new Intent(activity, SuoDaoActivity.class);
                intent.putExtra("location", LoactionUtils.getJson(jingdu, weidu));
                startActivity(intent);
                break;
            case R.id.showBtn:
                Intent intent1 = new Intent(activity, ShowActivity.class);
                intent1.putExtra("location", LoactionUtils.getJson(jingdu, weidu));
                startActivity(intent1);
                break;
            case R.id.sceneryRecommand:
                startActivity(new Intent(activity, SceneryListActivity.class));
                break;
            case R.id.hotelBtn:
                startActivity(new Intent(activity, HotelHomeActivity.class));
                break;
            case R.id.bt_recomm:
                startActivity(new Intent(activity, RecommendedTravelActivity.class));
                break;
            case R.id.message:
                // Opens the message center only for a logged-in user; with no user token, the tap
                // is ignored.
                String userToken = new TokenToBeanUtils(activity).getUserToken();
                if (!TextUtils.isEmpty(userToken)) {
                    startActivity(new Intent(activity, MessageCenterActivity.class));
                }
                break;
            case R.id.recoomendTravleBtn:
                startActivity(new Intent(activity, RecommendedTravelActivity.class));
                break;
            case R.id.travelMore:
                startActivity(new Intent(activity, TravelListActivity.class));
                break;
            case R.id.SignIn:
                startActivity(new Intent(activity, SignActivity.class));
                break;
            case R.id.MarqueeView:
                startActivity(new Intent(activity, HeadLineActivity.class));
                break;
            case R.id.moreTrip:
                startActivity(new Intent(activity, RecommendedTravelActivity.class));
                break;

            case R.id.moreHotel:
                startActivity(new Intent(activity, HotelHomeActivity.class));
                break;
            case R.id.sceneryBtn:
                startActivity(new Intent(activity, SceneryListActivity.class));
                break;
            case R.id.goOutBtn:
                startActivity(new Intent(activity, TicketActivity.class));
                break;
            case R.id.guideBtn:
                startActivity(new Intent(activity, GuideHomectivity.class));
                break;
            case R.id.layout_1:
                startActivity(new Intent(activity, HotelHomeActivity.class));
                break;
            case R.id.layout_2:
                startActivity(new Intent(activity, SceneryListActivity.class));
                break;
            case R.id.layout_3:
                startActivity(new Intent(activity, RecommendedTravelActivity.class));
                break;
            case R.id.layout_4:
                // layout_4 shows a toast rather than opening a screen.
                ToastUtils.showToast(activity, "开发中,敬请期待");
                break;
            default:
                break;
        }
    }


    @Override
    public void getScenerySucess(SceneryResult sceneryResult) {//展示景点接口
        // Caches and renders only when code is 1 and data is present; any other response goes to
        // getSceneryfial and the cached scenery is used.
        if (sceneryResult.code == 1 && sceneryResult.getData() !=null) {
            mCache.put("scenery", sceneryResult, 172800);
            Log.e("TAG", "scenery放入" + sceneryResult.toString());
            getScenery(sceneryResult);
        } else {
            getSceneryfial();
        }
    }


    /**
     * 获取推荐景区方法
     */
    private void getScenery(SceneryResult sceneryResult) {
        if (sceneryResult == null) {
            return;
        }
        SceneryResult.DataEntity data = sceneryResult.getData();
        data.getScenic();
        data.getHotel();
        data.getTemple();
    }

    @Override
    public void getSceneryfial() {
        SceneryResult sceneryResult = (SceneryResult) mCache.getAsObject("scenery");
        getScenery(sceneryResult);
    }


    @Override
    public void getTravelSucess(RecommandTravelResult recommandTravelResult) {
        // Needs code 1 and a non-null inner list before rendering and caching under the travel key
        // that readCacheFi reads.
        if (recommandTravelResult.code == 1 && recommandTravelResult.getData().getData() != null) {
            getTravel(recommandTravelResult);
            mCache.put("travel", recommandTravelResult, 172800);
        }
    }

    private void getTravel(RecommandTravelResult recommandTravelResult) {
        if (recommandTravelResult == null) {
            return;
        }
        List<TravelData> data = recommandTravelResult.getData().getData();
        // Needs at least three entries; with fewer there is nothing to read.
        if (data.size() < 3) {
            return;
        }
        TravelData data1 = data.get(0);
        TravelData data2 = data.get(1);
        TravelData data3 = data.get(2);
    }

    private void travelDes(String travelId) {
        Intent intent = new Intent(activity, TravelDetailActivity.class);
        intent.putExtra("travelId", travelId);
        startActivity(intent);
    }

    @Override
    public void getTravelfial() {
        RecommandTravelResult travelResult = (RecommandTravelResult) mCache.getAsObject("travel");
        if (travelResult != null) {
            getTravel(travelResult);
        }
    }

    /**
     * Handles refresh and load-more responses for the wisdom grid when code is 1. A load-more page
     * with items is appended to the existing grid, or builds it when none exists yet. A refresh
     * appends to lists, caches the whole response and rebuilds the grid.
     */
    @Override
    public void getWisdomSucess(boolean isLoadMore, WisdomResult wisdomResult) {
        if (wisdomResult.code == 1) {
            Log.e("TAG", "清空数据---");
            // Only the items of this response are handed to addMoreItem on load-more; a refresh
            // appends them to lists.
            ArrayList<WisdomResult.DataEntity.WisdomEntity> newItems = new ArrayList<>(wisdomResult.getData().getData());
            if (isLoadMore) {
                mRefreshLayout.finishLoadmore();
                // Worked case: with page at 3 after loadDatas, an empty response returns page to
                // 2, stops further load-more gestures and recreates the presenters.
                if (newItems.size() == 0) {
                    mRefreshLayout.setLoadmoreFinished(true);
                    Log.e("TAG", "33333333333");
                    inithttp();
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    --page;
                } else if (wisdom == null) {
                    // No Wisdom instance exists yet, so nothing is appending; the items join lists
                    // and showWisdom builds the grid.
                    lists.addAll(newItems);
                    showWisdom();
                } else {
                    // The adapter and Wisdom get the same new items, since they were built
                    // together around the same item list.
                    wisdomRedapter.addMoreItem(newItems);
                    wisdom.addMoreItem(newItems);
                }
            } else {
                for (WisdomResult.DataEntity.WisdomEntity t : newItems) {
                    lists.add(t);
                }
                // The cached response holds only this page, even if lists already held earlier
                // items; readCacheFi later shows just this cached page.
                mCache.put("wisdom", wisdomResult, 172800);
                Log.e("TAG", "缓存智慧优选" + lists.size());
                showWisdom();
            }

        }

    }

    /** Builds the wisdom adapter and its item clicks on lists and shows it. */
    private void showWisdom() {
        wisdomRedapter = new InfoRefreshFootAdapter(activity, lists);
        Log.e("TAG", "Wisdom传入" + lists.size());
        wisdom = new Wisdom(activity, wisdomRedapter, lists);
        wisdom.setOnClickListener();
        mWisdomRecylerView.setAdapter(wisdomRedapter);
    }

    /**
     * A load-more failure undoes the increment from loadDatas and ends the footer. A refresh
     * failure resets paging to page 1 and ends the refresh, with a null check for a layout already
     * unbound.
     */
    @Override
    public void getWisdomfial(boolean isLoadMore) {
        if (isLoadMore) {
            --page;
            mRefreshLayout.finishLoadmore();
            Log.e("TAG", "444444444");
        } else {
            page = 1;
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                Log.e("TAG", "5555555555");
            }
        }
    }


    /**
     * Caches any menu with data under the menu key. It redraws the icons only when no cached menu
     * was applied, so a changed menu appears the next time readCacheFi runs.
     */
    @Override
    public void getMenue(MenuResult menuResult) {
        Log.e("TAG", "---------");
        if (menuResult.getData() != null) {
            Log.e("TAG", "---------" + this.menuResult);
            if (this.menuResult == null) {
                menu(menuResult);
            }
            mCache.put("menu", menuResult, 172800);
        }

    }

    /**
     * Shows the bundled icons for all eight entries and caches an empty string under menu with
     * lifetime 10, instead of the 172800 used for a real menu.
     */
    @Override
    public void noMenu() {
        mTravelIv.setImageResource(R.drawable.xingchengico);
        mSceneryIv.setImageResource(R.drawable.jindianico);
        mOutIv.setImageResource(R.drawable.bashiico);
        mHotelIv.setImageResource(R.drawable.thehotelicon);
        mShowIv.setImageResource(R.drawable.yanchupicoicon);
        mChaotaiIv.setImageResource(R.drawable.chaotaipicoicon);
        mSuodaoIv.setImageResource(R.drawable.suodaoico);
        mGuideIv.setImageResource(R.drawable.daoyouicoicon);
        mCache.put("menu", "", 10 * 1);
    }

    /**
     * Loads eight icon URLs relative to SrvUrl.server_imageUrl and applies one text colour to the
     * eight labels. ImageView applies setMaxWidth only while adjustViewBounds is true, which is
     * why each icon gets both calls, capping it at maxMenuWidth and keeping its aspect ratio.
     */
    public void menu(MenuResult menuResult) {
        Log.e("TAG", "maxMenuWidth" + maxMenuWidth);
        mTravelIv.setAdjustViewBounds(true);
        mTravelIv.setMaxWidth(maxMenuWidth);
        mSceneryIv.setAdjustViewBounds(true);
        mSceneryIv.setMaxWidth(maxMenuWidth);
        mOutIv.setAdjustViewBounds(true);
        mOutIv.setMaxWidth(maxMenuWidth);
        mHotelIv.setAdjustViewBounds(true);
        mHotelIv.setMaxWidth(maxMenuWidth);
        mShowIv.setAdjustViewBounds(true);
        mShowIv.setMaxWidth(maxMenuWidth);
        mChaotaiIv.setAdjustViewBounds(true);
        mChaotaiIv.setMaxWidth(maxMenuWidth);
        mSuodaoIv.setAdjustViewBounds(true);
        mSuodaoIv.setMaxWidth(maxMenuWidth);
        mGuideIv.setAdjustViewBounds(true);
        mGuideIv.setMaxWidth(maxMenuWidth);

        xUitlsImagerLoaderUtils.display(mTravelIv, SrvUrl.server_imageUrl + menuResult.getData().getTravel());//旅行ico
        xUitlsImagerLoaderUtils.display(mSceneryIv, SrvUrl.server_imageUrl + menuResult.getData().getScenic());//景点ico
        xUitlsImagerLoaderUtils.display(mOutIv, SrvUrl.server_imageUrl + menuResult.getData().getCar());//出行ico
        xUitlsImagerLoaderUtils.display(mHotelIv, SrvUrl.server_imageUrl + menuResult.getData().getHotel());//酒店ico
        xUitlsImagerLoaderUtils.display(mShowIv, SrvUrl.server_imageUrl + menuResult.getData().getYoujian());//演出ico
        xUitlsImagerLoaderUtils.display(mChaotaiIv, SrvUrl.server_imageUrl + menuResult.getData().getChaotai());
        xUitlsImagerLoaderUtils.display(mSuodaoIv, SrvUrl.server_imageUrl + menuResult.getData().getSuodao());//缩导ico
        xUitlsImagerLoaderUtils.display(mGuideIv, SrvUrl.server_imageUrl + menuResult.getData().getGuider());//导游ico


        // font_color must be a string Color.parseColor accepts, such as #RRGGBB; otherwise this
        // throws IllegalArgumentException before any label is coloured.
        int parseColor = Color.parseColor(menuResult.getData().getFont_color());

        mTravelTv.setTextColor(parseColor);
        mSceneryTv.setTextColor(parseColor);
        mOutTv.setTextColor(parseColor);
        mHotelTv.setTextColor(parseColor);
        mShowTv.setTextColor(parseColor);
        mChaotaiTv.setTextColor(parseColor);
        mSuodaoTv.setTextColor(parseColor);
        mGuideTv.setTextColor(parseColor);
    }

    /**
     * Empties the wisdom items once the fragment itself is destroyed, after onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        lists.clear();
        Log.e("TAG", "onDestroy");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    /**
     * Stores the count for the scroll listener and sets both dots from it: a count of 3 shows
     * them, and 0 hides them.
     */
    @Override
    public void getUnReadSucess(NoticeUnReadReslut noticeUnReadReslut) {
        count = noticeUnReadReslut.getData().getPushMessagecount();
        if (noticeUnReadReslut.getData().getPushMessagecount() != 0) {
            mRedCircle.setVisibility(View.VISIBLE);
            mRedCircle2.setVisibility(View.VISIBLE);
        } else {
            mRedCircle.setVisibility(View.INVISIBLE);
            mRedCircle2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getUnReadFial() {
    }

    @Override
    public void getAd(BannerResult menuBgResult) {
        // An empty ad list returns before caching, so an earlier menuBg entry stays in the cache.
        if (menuBgResult.getData().size() == 0) {
            return;
        }
        // The background is drawn only when no cached one was applied; the response is cached
        // either way.
        if (this.menuBg == null) {
            menuBg(menuBgResult);
        }
        mCache.put("menuBg", menuBgResult, 172800);
    }

    @Override
    public void getMenuBgNoData() {
        // The null check covers a call that arrives after the views were unbound. The empty-string
        // entry with lifetime 1 replaces any cached background.
        if (mIvBg != null) {
            mIvBg.setVisibility(View.GONE);
            mCache.put("menuBg", "", 1);
        }
    }

    private void menuBg(BannerResult menuBgResult) {
        // Shows only the first ad's image, relative to SrvUrl.home_photoserver. getAd caches only
        // non-empty lists, so a cached BannerResult read back here has an element at index 0.
        xUitlsImagerLoaderUtils.display(mIvBg, SrvUrl.home_photoserver + menuBgResult.getData().get(0).getAdcontent().getImage_url());
    }


    @Override
    public void getthehotelListSucess(boolean isLoadMore, TheHotelBean hotelListResult) {
        // Renders and caches under hotel, the key read by readCache and getthehotelListListfial.
        if (hotelListResult.code == 1) {
            gethotels(hotelListResult);
            mCache.put("hotel", hotelListResult, 172800);
            Log.v("23121312313213", "酒店酒店酒店酒店酒店酒店酒店酒店酒店酒店" + hotelListResult);
        }
    }

    /**
     * Rebuilds the hotel section. It clears the row container, and for an empty list hides the
     * more link, the pager and its indicator container. It then adds up to two large hotel rows
     * and starts a BannerMulTwoUtil on the pager.
     */
    private void gethotels(TheHotelBean hotelListResult) {
        if (hotelListResult == null) {
            return;
        }

        mHotelll.removeAllViews();
        List<TheHotelBean.DataEntity> data2 = hotelListResult.getData();
        if (data2.size() == 0) {
            mMoreHotel.setVisibility(View.GONE);
            mHotelViewPager.setVisibility(View.GONE);
            mHotelcontain.setVisibility(View.GONE);
        }
        for (int i = 0; i < 2 && i < data2.size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_big_hotel, null);
            RoundImageView hotelImage = view.findViewById(R.id.hotelImage);
            AppCompatTextView hotelName = view.findViewById(R.id.hotelName);
            AppCompatTextView hotelStar = view.findViewById(R.id.hotelStar);
            SimpleRatingBar hotelStars = view.findViewById(R.id.hotelStars);
            AppCompatTextView star = view.findViewById(R.id.star);
            AppCompatTextView priceHotel = view.findViewById(R.id.priceHotel);
            RoundImageView locks = view.findViewById(R.id.mongolianLayerImageView);

            // Each hotel image is loaded by Glide at 600 by 200 with centre crop, using the
            // loading drawable as both placeholder and error image.
            RequestOptions requestOptions = new RequestOptions().error(R.drawable.picloading).placeholder(R.drawable.picloading).override(600, 200).centerCrop();
            Glide.with(this).asBitmap().load(data2.get(i).getImage()).apply(requestOptions).into(hotelImage);

            hotelName.setText(data2.get(i).getName());
            // Rating codes 1 to 8 map to type labels; any other value falls back to the same label
            // as 1.
            if (data2.get(i).getRating().equals("1")) {
                hotelStar.setText("经济型");
            } else if (data2.get(i).getRating().equals("2")) {
                hotelStar.setText("度假型 ");
            } else if (data2.get(i).getRating().equals("3")) {
                hotelStar.setText("三星级");
            } else if (data2.get(i).getRating().equals("4")) {
                hotelStar.setText("四星级");
            } else if (data2.get(i).getRating().equals("5")) {
                hotelStar.setText("五星级");
            } else if (data2.get(i).getRating().equals("6")) {
                hotelStar.setText("招待所");
            } else if (data2.get(i).getRating().equals("7")) {
                hotelStar.setText("民宿/禅意");
            } else if (data2.get(i).getRating().equals("8")) {
                hotelStar.setText("高档型");
            } else {
                hotelStar.setText("经济型");
            }
            hotelStar.setClickable(false);
            hotelStars.setIndicator(true);
            // The score goes through String.valueOf and Float.parseFloat, so it must print as a
            // number such as 4.5, or parsing throws NumberFormatException.
            float aFloat = Float.parseFloat(String.valueOf(data2.get(i).getCommentscore()));
            hotelStars.setRating(aFloat);
            // setIndicator(true) makes the bar display-only. The listener is added after the score
            // is set, and it lifts any later change to 0 back to 1.
            hotelStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                    if (hotelStars.getRating() == 0) {
                        hotelStars.setRating(1);
                    }
                }
            });
            star.setText(data2.get(i).getCommentscore() + "分");
            // The price is rendered through Html.fromHtml so the currency sign is enlarged; for
            // example, a minprice of 199 shows ￥199元起 with a larger ￥.
            priceHotel.setText(Html.fromHtml("<big>￥</big>" + data2.get(i).getMinprice() + "元起"));
            // The first row gets the lan overlay, and the second row gets hong.
            if (i == 0) {
                locks.setImageResource(R.drawable.lan);
            } else {
                locks.setImageResource(R.drawable.hong);
            }

            // The index is copied for the anonymous listener so each row opens its own hotel, with
            // empty date JSON.
            int finalI = i;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, HotelDetailActivity.class);
                    intent.putExtra("hotelId", data2.get(finalI).getId());
                    intent.putExtra("date", DateJsonUtils.getJSON("", ""));
                    activity.startActivity(intent);
                }
            });
            mHotelll.addView(view);
        }

        ArrayList<HotelItemBean> list = new ArrayList<>();
        for (int i = 2; i < data2.size() - 2; i++) {
        }

        new BannerMulTwoUtil(activity, mHotelViewPager, mHotelcontain, list).startPlayBanner();
    }



    @Override
    public void getthehotelListListfial(boolean isLoadMore) {
        // Falls back to the hotel entry; gethotels ignores a null entry.
        TheHotelBean hotelListResult = (TheHotelBean) mCache.getAsObject("hotel");
        gethotels(hotelListResult);
    }


    @Override
    public void getSceneryListSucess(SceneryListResult sceneryListResult) {
        // Only code 1 attractions are drawn and cached, under the attractions key.
        if (sceneryListResult.code == 1) {
            getattractions(sceneryListResult);
            mCache.put("attractions", sceneryListResult, 172800);
            Log.v("23121312313213", "景点推荐景点推荐景点推荐景点推荐" + sceneryListResult);
        }
    }


    /**
     * Keeps at most five attractions of this result. For example, eight returned leave five in
     * datass, and three leave three.
     */
    private void getattractions(SceneryListResult sceneryListResult) {
        if (sceneryListResult == null) {
            return;
        }
        // datass is refilled in place with this result only, so the adapter keeps seeing the same
        // list object.
        List<SceneryListResult.DataEntity> newData = sceneryListResult.getData();
        datass.clear();
        datass.addAll(newData.size() > 5 ? newData.subList(0, 5) : newData);//截取数据
        Log.v("dddddddd", datass.size() + "");
        // The adapter and its click listener are created for the first non-null result only; later
        // results reuse them and just refresh.
        if (mAttractionsAdapter == null) {
            mAttractionsAdapter = new AttractionsAdapter(activity, datass);
            mAttractionsAdapter.setOnItemClickListener((view, position) -> {
                SceneryListResult.DataEntity dataEntity = datass.get(position);
                // An enable_scenic of 1 opens ShowActivity with the location only; any other value
                // opens JinShanActivity with this attraction's id.
                if (dataEntity.getEnable_scenic().equals("1")) {
                    Intent intent = new Intent(activity, ShowActivity.class);
                    intent.putExtra("location", LoactionUtils.getJson(longitude, latitude));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, JinShanActivity.class);
                    intent.putExtra("id", dataEntity.getId());
                    intent.putExtra("location", LoactionUtils.getJson(longitude, latitude));
                    startActivity(intent);
                }
            });
            mSceneryReclerView.setAdapter(mAttractionsAdapter);
        } else {
            mAttractionsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAttactionserror() {
        Log.v("aaaaa", "getSceneryListFial");
        // Falls back to the attractions entry; getattractions ignores a null entry.
        SceneryListResult attractions = (SceneryListResult) mCache.getAsObject("attractions");
        getattractions(attractions);
    }

    @Override
    public void getStopViewListSucess(StopResult stopResult) {
        // Only code 1 results are drawn and cached, under NearThesCenicSpot.
        if (stopResult.code == 1) {
            getNearThesCenicSpot(stopResult);
            mCache.put("NearThesCenicSpot", stopResult, 172800);
        }
    }

    /**
     * Replaces the nearby section with one item_stop view: a scenic spot in the first half and a
     * temple in the second.
     */
    private void getNearThesCenicSpot(StopResult stopResult) {
        if (stopResult == null) {
            return;
        }
        mstop.removeAllViews();
        StopResult.DataEntity data = stopResult.getData();
        // Both lists keep earlier entries, and each call adds one of each.
        stoplist.add(data.getScenic());
        templelist.add(data.getTemple());
        View view1 = LayoutInflater.from(activity).inflate(R.layout.item_stop, null);
        AppCompatTextView hotelName = view1.findViewById(R.id.hotelNames);
        AppCompatTextView hotelPrice = view1.findViewById(R.id.hotelPrice);
        RoundImageView imageView = view1.findViewById(R.id.im_image);
        AppCompatTextView hotelNames1 = view1.findViewById(R.id.hotelNames1);
        AppCompatTextView hotelPrice1 = view1.findViewById(R.id.hotelPrice1);
        RoundImageView mPhotoImageView1 = view1.findViewById(R.id.im_image1);
        // Each pass writes into the same views, so they end up showing the last list entry, which
        // is the one just added.
        for (int i = 0; i < stoplist.size(); i++) {
            hotelName.setText(stoplist.get(i).getName());
            BigDecimal distance1 = new BigDecimal(stoplist.get(i).getDistance());
            // Distance is divided by 1000 and rounded half-up to two places: 1234 shows 1.23km,
            // and 1235 shows 1.24km.
            BigDecimal divide = distance1.divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
            hotelPrice.setText("距离您" + divide + "km");
            xUitlsImagerLoaderUtils.displayRound(activity, imageView, stoplist.get(i).getImage(), 8);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the spot image opens the scenery list rather than a single spot.
                    startActivity(new Intent(activity, SceneryListActivity.class));
                }
            });
        }
        for (int i = 0; i < templelist.size(); i++) {
            hotelNames1.setText(templelist.get(i).getName());
            BigDecimal distance1 = new BigDecimal(templelist.get(i).getDistance());
            BigDecimal divide = distance1.divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
            hotelPrice1.setText("距离您" + divide + "km");
            xUitlsImagerLoaderUtils.displayRound(activity, mPhotoImageView1, templelist.get(i).getImage(), 8);
            mPhotoImageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the temple image opens the temple list rather than a single temple.
                    startActivity(new Intent(activity, TempleListActivity.class));
                }
            });
        }
        mstop.addView(view1);
    }

    @Override
    public void getStoperror() {
        Log.v("aaaaaa", "getSceneryNoData");
        StopResult stopResult = (StopResult) mCache.getAsObject("NearThesCenicSpot");
        getNearThesCenicSpot(stopResult);
    }

    @Override
    public void getGuideListSucess(GuideListResult guideListResult) {
        // Only code 1 guide results are passed on and cached, under GuideListResult.
        if (guideListResult.code == 1) {
            getGuideList(guideListResult);
            mCache.put("GuideListResult", guideListResult, 172800);

        }
    }

    private void getGuideList(GuideListResult guideListResult) {
    }

    @Override
    public void getGuideListfial() {
        GuideListResult guideListResult = (GuideListResult) mCache.getAsObject("GuideListResult");
        getGuideList(guideListResult);
    }

    @Override
    public void getTempleListSucess(boolean isLoadMore, TempleListResult termpleListResult) {
        // Only code 1 temple lists are drawn and cached, under termpleListResult.
        if (termpleListResult.code == 1) {
            gettermpleListResultList(termpleListResult);
            mCache.put("termpleListResult", termpleListResult, 172800);
        }
    }

    /**
     * Replaces the temple navigation section with a freshly inflated layout_guide holding a
     * vertical list. A new NewTempleAdapter is created on each call.
     */
    private void gettermpleListResultList(TempleListResult termpleListResult) {
        if (termpleListResult == null) {
            return;
        }
        mTemplenavigationlll.removeAllViews();
        View view1 = LayoutInflater.from(activity).inflate(R.layout.layout_guide, null);
        RecyclerView mguide_rv = view1.findViewById(R.id.guide_rv);
        mguide_rv.setLayoutManager(new LinearLayoutManager(activity));
        if (termpleListResult.code == 1) {
            List<TempleListResult.DataEntity> newData = termpleListResult.getData();
            templedatas.clear();
            // Keeps at most two temples of this result, refilled in place.
            templedatas.addAll(newData.size() > 2 ? newData.subList(0, 2) : newData);//截取数据
            Log.v("wwww", termpleListResult.toString());
            NewTempleAdapter adapter = new NewTempleAdapter(templedatas, activity);
            // With five temples returned, only positions 0 and 1 exist, and a click reads the same
            // entry from templedatas.
            adapter.setOnItemClickListener(new TempleListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the temple detail tabs with the temple id and name and select set to
                    // 1.
                    startActivity(new Intent(activity, TempleDesTabActivity.class)
                            .putExtra("templeId", templedatas.get(position).getId())
                            .putExtra("templeName", templedatas.get(position).getName())
                            .putExtra("select", 1));
                }
            });

            mguide_rv.setAdapter(adapter);
        }
        mTemplenavigationlll.addView(view1);
    }

    /**
     * Shows the cached temple list. A failed load-more also shows a network toast and draws the
     * cache once more.
     */
    @Override
    public void getTempleListfial(boolean isLoadMore) {
        TempleListResult templeListResult = (TempleListResult) mCache.getAsObject("termpleListResult");
        gettermpleListResultList(templeListResult);
        if (isLoadMore) {

            Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
            templeListResult = (TempleListResult) mCache.getAsObject("termpleListResult");
            gettermpleListResultList(templeListResult);
        }
    }

    @Override
    public void getRecommendedTravelListSucess(RecommendedTravelResult recommendedTravelResult) {
        // Only code 1 results are drawn and cached, under recommendedTravelResultlist.
        if (recommendedTravelResult.code == 1) {
            getrecommendedTravelResultList(recommendedTravelResult);
            mCache.put("recommendedTravelResultlist", recommendedTravelResult, 172800);
            Log.v("000000000", recommendedTravelResult.getData().getData().toString());
        }
    }

    /**
     * Replaces the section with a new layout_guide list. For code 1, the adapter shows the items;
     * for any other code, the server message appears as a toast and an empty list is still added.
     */
    private void getrecommendedTravelResultList(RecommendedTravelResult recommendedTravelResult) {
        if (recommendedTravelResult == null) {
            return;
        }
        mRecommendedTravelll.removeAllViews();
        View view1 = LayoutInflater.from(activity).inflate(R.layout.layout_guide, null);
        RecyclerView mguide_rv = view1.findViewById(R.id.guide_rv);
        mguide_rv.setLayoutManager(new LinearLayoutManager(activity));
        if (recommendedTravelResult.code == 1) {
            List<RecommendedTravelResult.DataEntityX.DataEntity> data = recommendedTravelResult.getData().getData();
            RecommendedTravelAdapter adapter = new RecommendedTravelAdapter(data, activity);
            adapter.setOnItemClickListener(new RecommendedTravelAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // The click reads the id from the captured result, so it matches the data the
                    // adapter was built from.
                    startActivity(new Intent(activity, TravelDetailActivity.class)
                            .putExtra("travelId", recommendedTravelResult.getData().getData().get(position).getId()));
                }
            });

            mguide_rv.setAdapter(adapter);
        } else {
            Toast.makeText(activity, recommendedTravelResult.message, Toast.LENGTH_SHORT).show();
        }
        mRecommendedTravelll.addView(view1);

    }

    @Override
    public void getRecommendedTravelListFial() {
        // Falls back to the recommendedTravelResultlist entry; the render helper ignores a null
        // entry.
        RecommendedTravelResult recommendedTravelResult = (RecommendedTravelResult) mCache.getAsObject("recommendedTravelResultlist");
        getrecommendedTravelResultList(recommendedTravelResult);
    }

    /**
     * As soon as the fragment attaches, this starts a second one-shot AMap location with its own
     * listener and creates the presenters. Error codes 0 and 4 are only logged here. Code 12 with
     * a connection and token loads data at fixed coordinates, and other codes post the fixed
     * fallback point.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("AAA", "onAttach");
        AMapLocationListener attachLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    Log.e("TAG", aMapLocation.getErrorCode() + "定位结果码");
                    if (aMapLocation.getErrorCode() == 0) {
                        Log.i("ssss", "111111");
                    } else if (aMapLocation.getErrorCode() == 12) {
                        // On code 12, with a connection and a client token, the cached sections
                        // are shown and setHomeDatas loads data at its fixed coordinates without a
                        // fix.
                        Log.i("ssss", "2222");
                        if (NetUtils.isConnected()) {
                            ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
                            String clientToken = clientTokenToBeanUtils.getClientToken();
                            if (!TextUtils.isEmpty(clientToken)) {
                                readCacheFirst();
                                setHomeDatas(clientToken, null);
                                Log.v("isConnected", "联网");
                            }
                        }
                    } else if (aMapLocation.getErrorCode() == 4) {
                        Log.i("ssss", "33333");
                    } else {
                        // The fixed fallback point is broadcast; initData turns it into a scenery
                        // request.
                        EventBus.getDefault().post(new LocationEvent(112.561079, 37.805889, aMapLocation.getAoiName()));
                        Log.i("ssss", "444444");
                    }
                } else {
                    // A null location only produces a toast here, as in locationListener.
                    Toast.makeText(activity, "获取定位失败", Toast.LENGTH_SHORT).show();
                    Log.i("ssss", "555555");
                }
            }
        };
        // The activity field is still unassigned here (onCreateView sets it), so the client is
        // built from the MyApplication context.
        locationClient = new AMapLocationClient(MyApplication.getContext());
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(attachLocationListener);
        locationClient.startLocation();
        // The presenters and maxMenuWidth set here are replaced when onCreateView calls inithttp
        // again.
        inithttp();
    }

}
