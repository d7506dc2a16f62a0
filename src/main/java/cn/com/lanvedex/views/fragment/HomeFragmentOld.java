/*
 * Builds the app's home screen from many independent network sections and falls back to an on-disk
 * cache when a request fails. onCreateView binds the views, starts two location sources, registers
 * with EventBus and creates one presenter per section. The first AMap fix goes to
 * locationListener. That listener posts a LocationEvent, may replay the cache, and calls
 * setHomeData to fire every section request at once. Each presenter answers through one of the
 * view-interface callbacks below: a success callback draws its section and stores the result in
 * ACache for 48 hours, and a failure callback redraws from that cache. The shared page counter
 * drives load-more on the wisdom grid.
 */
package cn.com.lanvedex.views.fragment;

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
import cn.com.lanvedex.bean.TravelData;
import cn.com.lanvedex.bean.WisdomResult;
import cn.com.lanvedex.builder.WrapContentGridLayoutManager;
import cn.com.lanvedex.event.LocEvent;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.http.ACache;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.AdPrenster;
import cn.com.lanvedex.prenster.HomePrenster;
import cn.com.lanvedex.prenster.RecommendedTravelPrenster;
import cn.com.lanvedex.prenster.discover.AttractionsPrenstrt;
import cn.com.lanvedex.prenster.discover.StopPrenstrt;
import cn.com.lanvedex.prenster.guide.GuideRecommandPrenster;
import cn.com.lanvedex.prenster.hotel.HotelListPrenster;
import cn.com.lanvedex.prenster.mine.NoticeUnReadPrenster;
import cn.com.lanvedex.prenster.temple.TempleListPrenster;
import cn.com.lanvedex.ui.DefineViewPager;
import cn.com.lanvedex.ui.MarginDecoration;
import cn.com.lanvedex.ui.NoScrollRecyclerView;
import cn.com.lanvedex.ui.SmartScrollView;
import cn.com.lanvedex.ui.UPMarqueeView;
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
import cn.com.lanvedex.views.view.HotelListView;
import cn.com.lanvedex.views.view.NoticeUnReadView;
import cn.com.lanvedex.views.view.RecommendedTravelView;
import cn.com.lanvedex.views.view.StopView;
import cn.com.lanvedex.views.view.TempleListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements one view interface per presenter, so every presenter created in onCreateView calls
 * back into this same object; callbacks can arrive in any order because all requests are sent
 * together.
 */
public class HomeFragmentOld extends BaseFragment implements HomeView, NoticeUnReadView, AdView, HotelListView, Attactions, StopView, GuideListView, RecommendedTravelView, TempleListView {

    @BindView(R.id.wisdomRecylerView)
    NoScrollRecyclerView mWisdomRecylerView;
    @BindView(R.id.scrollview)
    SmartScrollView mScrollview;
    @BindView(R.id.titleViewPager)
    DefineViewPager mTitleViewPager;
    @BindView(R.id.group_contain)
    LinearLayout mGroupContain;
    @BindView(R.id.MarqueeView)
    UPMarqueeView mMarqueeView;
    @BindView(R.id.hotTrip)
    LinearLayout mHotTrip;
    @BindView(R.id.WisdomSelect)
    AppCompatTextView mWisdomSelect;
    @BindView(R.id.EditSearch)
    AppCompatTextView mEditSearch;
    @BindView(R.id.sceneryTitle)
    AppCompatTextView mSceneryTitle;
    @BindView(R.id.attacionsReclerView)
    RecyclerView mSceneryReclerView;
    @BindView(R.id.hotelll)
    LinearLayout mHotelll;
    @BindView(R.id.hotelViewPager)
    DefineViewPager mHotelViewPager;
    @BindView(R.id.hotelcontain)
    LinearLayout mHotelcontain;
    @BindView(R.id.hotelSelect)
    TextView mHotelSelect;
    @BindView(R.id.spotReclerView)
    RecyclerView mspotReclerView;
    @BindView(R.id.stempleReclerView)
    RecyclerView mtempleReclerView;
    @BindView(R.id.templeTitle)
    AppCompatTextView mTempleTitle;
    @BindView(R.id.TemplenavigationReclerView)
    RecyclerView mTemplenavigationReclerView;
    @BindView(R.id.Templenavigation)
    RelativeLayout Templenavigation;
    @BindView(R.id.ryTemple)
    NoScrollRecyclerView mRyTemple;
    @BindView(R.id.guideReclerView)
    RecyclerView mguideReclerView;
    @BindView(R.id.templeViewPager)
    DefineViewPager mtempleViewPager;
    @BindView(R.id.templecontain)
    LinearLayout mtemplecontain;
    @BindView(R.id.templeRecyclerView)
    RecyclerView mtempleRecyclerView;
    @BindView(R.id.llbtn1)
    LinearLayout mLlbtn1;
    @BindView(R.id.RecommendedTravelReclerView)
    RecyclerView mRecommendedTravelReclerView;
    @BindView(R.id.tripTitle)
    TextView mTripTitle;
    @BindView(R.id.guideTrip)
    RelativeLayout guidetrip;
    @BindView(R.id.RecommandTravel)
    AppCompatTextView mRecommandTravel;
    @BindView(R.id.SignIn)
    ImageView mSignIn;
    @BindView(R.id.moreTemple)
    RelativeLayout mMoreTemple;
    @BindView(R.id.moreHotel)
    RelativeLayout mMoreHotel;
    @BindView(R.id.message)
    ImageView mMessage;
    @BindView(R.id.bt_recomm)
    Button btrecomm;
    @BindView(R.id.moreTrip)
    RelativeLayout mMoreTrip;
    @BindView(R.id.sceneryRecommand)
    RelativeLayout mSceneryRecommand;
    @BindView(R.id.travelMore)
    RelativeLayout mTravelMore;
    @BindView(R.id.travelIv)
    ImageView mTravelIv;
    @BindView(R.id.travelTv)
    TextView mTravelTv;
    @BindView(R.id.sceneryIv)
    ImageView mSceneryIv;
    @BindView(R.id.sceneryTv)
    TextView mSceneryTv;
    @BindView(R.id.outIv)
    ImageView mOutIv;
    @BindView(R.id.outTv)
    TextView mOutTv;
    @BindView(R.id.hotelIv)
    ImageView mHotelIv;
    @BindView(R.id.hotelTv)
    TextView mHotelTv;
    @BindView(R.id.showIv)
    ImageView mShowIv;
    @BindView(R.id.showTv)
    TextView mShowTv;
    @BindView(R.id.chaotaiIv)
    ImageView mChaotaiIv;
    @BindView(R.id.chaotaiTv)
    TextView mChaotaiTv;
    @BindView(R.id.suodaoIv)
    ImageView mSuodaoIv;
    @BindView(R.id.suodaoTv)
    TextView mSuodaoTv;
    @BindView(R.id.guideIv)
    ImageView mGuideIv;
    @BindView(R.id.guideTv)
    TextView mGuideTv;
    @BindView(R.id.ivBg)
    ImageView mIvBg;
    @BindView(R.id.EditSearch2)
    AppCompatTextView mEditSearch2;
    @BindView(R.id.message2)
    ImageView mMessage2;
    @BindView(R.id.SignIn2)
    ImageView mSignIn2;
    /**
     * mRedCircle sits in the first title bar and mRedCircle2 in the second, scroll-revealed one;
     * onResume, getUnReadSucess and the scroll listener all set their visibility.
     */
    @BindView(R.id.redCircle)
    ImageView mRedCircle;
    @BindView(R.id.redCircle2)
    ImageView mRedCircle2;
    @BindView(R.id.titleSearch1)
    LinearLayout mTitleSearch1;
    @BindView(R.id.titleSearch2)
    LinearLayout mTitleSearch2;
    @BindView(R.id.goOutBtn)
    LinearLayout mGoOutBtn;
    @BindView(R.id.sceneryBtn)
    LinearLayout mSceneryBtn;
    @BindView(R.id.hotelBtn)
    LinearLayout mHotelBtn;
    @BindView(R.id.recoomendTravleBtn)
    LinearLayout mRecoomendTravleBtn;
    @BindView(R.id.showBtn)
    LinearLayout mShowBtn;
    @BindView(R.id.chaotaiBtn)
    LinearLayout mChaotaiBtn;
    @BindView(R.id.suodaoBtn)
    LinearLayout mSuodaoBtn;
    @BindView(R.id.guideBtn)
    LinearLayout mGuideBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Non-null once a wisdom list has been shown, either from the cache or from a first load;
     * getWisdomSucess uses it to choose between appending and rebuilding on load-more.
     */
    private Wisdom wisdom;
    /**
     * Marquee rows rebuilt by setView and handed to mMarqueeView by getHeadLine.
     */
    List<View> views;
    /**
     * Holds only the wisdom items of the most recent response: getWisdomSucess clears it before
     * copying in each page, and onDestroy clears it again.
     */
    private ArrayList<WisdomResult.DataEntity.WisdomEntity> lists;
    private HomePrenster homePrednster;
    private FragmentActivity activity;
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Unread message count from the last getUnReadSucess, read by the scroll listener to decide
     * whether the second red dot shows.
     */
    private int count = 0;
    /**
     * Set only when a cached menu is replayed; while it is non-null, getMenue stores fresh menus
     * in the cache but does not redraw the icons.
     */
    private MenuResult menuResult = null;
    /**
     * Same rule as menuResult for the background image: set from the cache, and while non-null
     * getAd only updates the cache.
     */
    private BannerResult menuBg = null;
    private NoticeUnReadPrenster noticeUnReadPrenster;
    private InfoRefreshFootAdapter wisdomRedapter;
    private ACache mCache;
    private HotelListPrenster hotelListPrenster;
    //定位经纬度
    private static double jingdu, weidu;
    //景区
    private AttractionsPrenstrt mAttractionsPrenstrt;
    private AttractionsAdapter mAttractionsAdapter;
    /**
     * keyWords and select keep their initial values here and are passed unchanged to the scenic
     * and temple list requests.
     */
    private String keyWords = "";
    private int select = 0;
    /**
     * Backing list for mAttractionsAdapter; getSceneryListSucess clears and refills this same
     * object, so the adapter only needs notifyDataSetChanged.
     */
    private List<SceneryListResult.DataEntity> datass = new ArrayList<>();
    private StopAdapter mStopAdapter;
    private HomeTempleAdapter mTempleAdapter;
    private StopPrenstrt mStopPrenstrt;
    private GuideRecommandPrenster guideRecommandPrenster;
    private List<GuideListResult.DataEntity> mydatas = new ArrayList<>();
    private RecommendedTravelPrenster mRecommendedTravelPrenster;
    private BannerHomeUtils bannerUtils;
    //寺庙
    private TempleListPrenster templeListPrenster;
    private List<TempleListResult.DataEntity> templedatas = new ArrayList<>();
    /**
     * stoplist and templelist gain one entity each time getStopViewListSucess receives code 1;
     * they are never cleared in this class.
     */
    private List<StopResult.DataEntity.ScenicEntity> stoplist = new ArrayList<>();
    private List<StopResult.DataEntity.TempleEntity> templelist = new ArrayList<>();
    private LoactionUtils locationUtils;
    /**
     * Temple banner source; getTempleSucess appends every response to it, so repeated responses
     * accumulate.
     */
    private List<TempleResult.DataEntity.DataEntity1> datas = new ArrayList<>();
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * longitude and latitude are copied from the LocationEvent in initData and sent with the
     * scenery-list item clicks; the static jingdu and weidu are what the menu buttons send.
     */
    private double longitude;
    private double latitude;
    /**
     * Starts at 1 and is shared: setHomeData sends it with the hotel, scenic and temple list
     * requests, and loadDatas and the wisdom callbacks move it up and down for load-more.
     */
    private int page = 1;
    private boolean isVerifyed = false;
    private AdPrenster adPrenster;
    /**
     * A quarter of the screen width, set in onCreateView and used by menu to cap each icon's
     * width.
     */
    private int maxMenuWidth;
    /**
     * inflater and container are saved from onCreateView so getTrip can inflate hot-trip rows
     * later with the right layout parameters.
     */
    private LayoutInflater inflater;
    private ViewGroup container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v("11111", "2222222222");
        this.container = container;
        // Inflates with the container for layout parameters but does not attach, because the
        // framework attaches the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, container, false);
        activity = getActivity();
        this.inflater = inflater;
        // Every bound field is null until this call, so nothing above it may touch a view.
        unbinder = ButterKnife.bind(this, view);
        locationUtils = new LoactionUtils(activity);
        // LoactionUtils runs as a separate location source next to the AMap client below;
        // onDestroyView destroys only this one.
        locationUtils.startLoaction();
        locationClient = new AMapLocationClient(activity.getApplicationContext());
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        // The AMap client is configured by getDefaultOption for a single fix, and its result goes
        // to locationListener, which starts all home-screen loading.
        locationClient.startLocation();
        views = new ArrayList<>();
        lists = new ArrayList<>();
        homePrednster = new HomePrenster(this, activity);
        // Subscribes initData to LocationEvent; locationListener posts that event, so this
        // fragment also receives its own fix. Unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        mCache = ACache.get(activity);
        noticeUnReadPrenster = new NoticeUnReadPrenster(this, activity);
        hotelListPrenster = new HotelListPrenster(this, activity);
        templeListPrenster = new TempleListPrenster(this, activity);
        mAttractionsPrenstrt = new AttractionsPrenstrt(this, activity);
        mStopPrenstrt = new StopPrenstrt(this, activity);
        guideRecommandPrenster = new GuideRecommandPrenster(this, activity);
        mRecommendedTravelPrenster = new RecommendedTravelPrenster(this, activity);
        adPrenster = new AdPrenster(this, activity);
        // For example, a 1080-pixel-wide screen gives 1080 / 4 = 270 pixels per menu icon, which
        // fits four icons to a row.
        maxMenuWidth = ScreenUtils.getScreenWidth(activity) / 4;


        // Load-more requests the next wisdom page only when a client token is stored; with no
        // token the listener does nothing.
        mRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
            if (!TextUtils.isEmpty(clientToken)) {
                loadDatas(true, clientToken);
            }
        });
        // Pull-to-refresh is turned off and the header does not shift the content, so this layout
        // is only used for its load-more footer.
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        mRefreshLayout.setEnableRefresh(false);
        // The scroll view reports how visible the second title bar should be. Any positive alpha
        // hides the first red dot, makes the second bar visible, and shows the second dot only
        // when count is above zero.
        mScrollview.setAlphaChangeListener(alpha -> {


            if (alpha > 0) {
                mRedCircle.setVisibility(View.INVISIBLE);
                if (count > 0) {
                    mRedCircle2.setVisibility(View.VISIBLE);
                } else {
                    mRedCircle2.setVisibility(View.INVISIBLE);
                }
                mTitleSearch2.setVisibility(View.VISIBLE);
            }


            // Applied for every alpha, including 0, so scrolling back to the top fades the second
            // bar out without changing its visibility.
            mTitleSearch2.setAlpha(alpha);
        });
        initRecylerView();

        return view;
    }

    /**
     * The isFirstUse flag defaults to true, so nothing is read from the cache until that stored
     * flag is false.
     */
    private void readCacheFirst() {
        boolean isFirstUse = SharedPresUtils.getSharedPresUtils(activity).getBoolean("isFirstUse", true);
        if (!isFirstUse) {
            readCacheFi();
        }
    }

    /**
     * Replays every cached section except scenery. Each render helper returns early on null, so
     * missing entries are simply skipped.
     */
    private void readCacheFi() {
        BannerResult banner = (BannerResult) mCache.getAsObject("bannner");
        banner(banner);

        HeadLineResult headLine = (HeadLineResult) mCache.getAsObject("headLine");
        getHeadLine(headLine);

        // Both the adapter and the Wisdom helper are built from the cached first page; lists
        // receives a copy, so wisdom becomes non-null and load-more then appends rather than
        // rebuilds.
        if (mCache.getAsObject("wisdom") != null){
            WisdomResult wisdom1 = (WisdomResult) mCache.getAsObject("wisdom");
            wisdomRedapter = new InfoRefreshFootAdapter(activity, wisdom1.getData().getData());
            lists.clear();
            lists.addAll(wisdom1.getData().getData());
            wisdom = new Wisdom(activity, wisdomRedapter, lists);
            wisdom.setOnClickListener();
            mWisdomRecylerView.setAdapter(wisdomRedapter);
        }

        HotTripResult hotTrip = (HotTripResult) mCache.getAsObject("hotTrip");
        getTrip(hotTrip);

        RecommandTravelResult travel = (RecommandTravelResult) mCache.getAsObject("travel");
        if (travel != null) {
            Log.e("TAG", travel + "推荐游记缓存不为空");
            getTravel(travel);
        }
        // Assigning the field before drawing is what makes a later getMenue skip redrawing the
        // icons over the cached ones.
        if (mCache.getAsObject("menu") != null) {
            menuResult = (MenuResult) mCache.getAsObject("menu");
            menu(menuResult);
        }
        // Assigning menuBg here likewise stops getAd from redrawing the background when the
        // network answer arrives.
        if (mCache.getAsObject("menuBg") != null) {
            menuBg = (BannerResult) mCache.getAsObject("menuBg");
            menuBg(menuBg);
        }

    }

    /**
     * Same first-use check as readCacheFirst, but it goes through readCache, so the scenery entry
     * is also replayed.
     */
    private void readCacheData() {
        boolean isFirstUse = SharedPresUtils.getSharedPresUtils(activity).getBoolean("isFirstUse", true);
        if (!isFirstUse) {
            readCache();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(Constant.userToken)) {
            noticeUnReadPrenster.getUnReadMessageCount(Constant.userToken);
        } else {
            mRedCircle.setVisibility(View.INVISIBLE);
            mRedCircle2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * readCacheFi plus the cached scenery result, which getScenery ignores when it is null.
     */
    private void readCache() {
        readCacheFi();
        SceneryResult scenery = (SceneryResult) mCache.getAsObject("scenery");
        getScenery(scenery);
    }


    /**
     * Gives each list its layout manager once, before any adapter is attached.
     */
    private void initRecylerView() {
        mspotReclerView.setLayoutManager(new LinearLayoutManager(activity));
        mtempleReclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecommendedTravelReclerView.setLayoutManager(new LinearLayoutManager(activity));
        mTemplenavigationReclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The guide list scrolls sideways; the spot, temple, travel and temple-navigation lists
        // stack vertically.
        mguideReclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        LinearLayoutManager scenlayoutmanager = new LinearLayoutManager(getContext());
        this.mSceneryReclerView.setLayoutManager(scenlayoutmanager);
        // The orientation is changed after the manager is attached; the manager still applies it
        // before the first layout.
        scenlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The wisdom grid has two columns and gets a MarginDecoration for item spacing.
        WrapContentGridLayoutManager wisdomLayoutMnager = new WrapContentGridLayoutManager(activity, 2);
        this.mWisdomRecylerView.setLayoutManager(wisdomLayoutMnager);
        this.mWisdomRecylerView.addItemDecoration(new MarginDecoration(activity));
    }

    /**
     * The page is increased before the request, so the first load-more asks for page 2. An empty
     * page or a failure in the wisdom callbacks moves it back by one.
     */
    private void loadDatas(boolean isLoadMore, String clientToken) {
        Log.e("TAG", "上拉加载loadDatas");
        page++;
        homePrednster.getWisdomSelect(isLoadMore, page, clientToken);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Sends every section request at once with no ordering between them; each answers through its
     * own callback. Coordinates come from this fix, not from the stored fields.
     */
    private void setHomeData(String clientToken, AMapLocation amapLocation) {
        // The "backgroundimg" ad position answers through getAd or getMenuBgNoData and sets the
        // menu background.
        adPrenster.getAd("backgroundimg", clientToken);
        homePrednster.getMenu(clientToken);
        homePrednster.getBanner(clientToken);
        homePrednster.getHotTrip(clientToken);
        homePrednster.getHotel(clientToken);
        homePrednster.getTemple(clientToken);
        homePrednster.getTravels(clientToken);
        homePrednster.getHeadlines(clientToken);
        homePrednster.getHotel(clientToken);
        // Hotel list with empty filters, "default" sort, a range of 0 to 100000, this fix's
        // coordinates and the shared page; the result is drawn by getHotelListSucess.
        hotelListPrenster.getHotelList(false, clientToken, "", "", "default", 0, 100000, amapLocation.getLongitude(), amapLocation.getLatitude(), page);
        mAttractionsPrenstrt.getScenicList(clientToken, amapLocation.getLongitude(), amapLocation.getLatitude(), select, keyWords, page);
        mStopPrenstrt.getStoplist(clientToken, amapLocation.getLongitude(), amapLocation.getLatitude());
        //导游
        guideRecommandPrenster.getGuideRecommandList(clientToken);
        //推荐游记
        mRecommendedTravelPrenster.getRecommendedTravelPrensterlist(clientToken);

        // The false arguments mark this as a first load, so getTempleListfial shows no toast if it
        // fails.
        templeListPrenster.getTempleList(false, amapLocation.getLongitude(), amapLocation.getLatitude(), select, keyWords, isVerifyed, false, page, clientToken);
        Log.v("wwwww", amapLocation.getLongitude() + "          " + amapLocation.getLatitude());
    }

    /**
     * Refetches only the hot-trip section; without a client token it does nothing.
     */
    public void refreshTrip() {
        Log.e("TAG", "refreshTrip");
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            homePrednster.getHotTrip(clientToken);
        }
    }

    @Subscribe
    public void initData(final LocationEvent locationEvent) {
        Log.v("11111", "11111111");
        Log.e("TAG", "定位成功");
        Log.v("ssss", "首页1");
        weidu = locationEvent.latitude;
        jingdu = locationEvent.longitude;
        // The token is fetched again when it is empty, or when it is more than 3000 seconds old
        // and the device is online. For example, with clientTokenTime 1000 and a current time of
        // 4100 seconds, 4100 - 1000 = 3100 > 3000, so it refreshes. Offline, a stale token is
        // reused in the else branch.
        if (TextUtils.isEmpty(Constant.clientToken) ||
                (((System.currentTimeMillis() / 1000) - Constant.clientTokenTime) > 3000 &&
                        NetUtils.isConnected())) {
            new TokenUtils(activity).getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                @Override
                public void tokenSuccess() {
                    Log.v("ssss", "首页2");
                    longitude = locationEvent.longitude;
                    latitude = locationEvent.latitude;
                    // Reads Constant.clientToken only after the token callback, not a value
                    // captured before the request.
                    homePrednster.getScenery(locationEvent.longitude, locationEvent.latitude, Constant.clientToken);
                }

                @Override
                public void tokenFial() {
                    Log.v("ssss", "首页3");
                    Log.e("TAG", "定位之后获取token失败");
                    // A failed token fetch replays the cache through readCache, which ignores the
                    // isFirstUse flag, unlike readCacheData.
                    readCache();
                }
            });
        } else {
            Log.v("ssss", "首页4");
            longitude = locationEvent.longitude;
            latitude = locationEvent.latitude;
            homePrednster.getScenery(locationEvent.longitude, locationEvent.latitude, Constant.clientToken);
        }

    }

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

    @Override
    public void bannerSucess(BannerResult bannerResult) {
        if (bannerResult.code == 1) {
            banner(bannerResult);
            mCache.put("bannner", bannerResult, 3600 * 48);
        }
    }


    /**
     * Any running banner is stopped before a new BannerHomeUtils takes the same pager and
     * indicator container, so only one autoplay runs at a time.
     */
    private void banner(BannerResult bannerResult) {
        if (bannerResult == null) {
            return;
        }
        if (bannerResult.code == 1) {
            if (bannerUtils != null) {
                bannerUtils.endPlayBanner();
            }
            bannerUtils = new BannerHomeUtils(activity, mTitleViewPager, mGroupContain, bannerResult.getData());
            bannerUtils.startPlayBanner();
        }
    }

    @Override
    public void bannerfial() {
        BannerResult bannner = (BannerResult) mCache.getAsObject("bannner");
        banner(bannner);
    }

    @Override
    public void getTripSucess(HotTripResult hotTripResult) {
        if (hotTripResult.code == 1) {
            mCache.put("hotTrip", hotTripResult, 3600 * 48);
            getTrip(hotTripResult);
        }
    }

    /**
     * Reads indexes 0 and 1 of the trip list, so it relies on the result holding at least two
     * trips. removeAllViews makes each call replace the rows instead of adding to them.
     */
    private void getTrip(HotTripResult hotTripResult) {
        if (hotTripResult == null) {
            return;
        }
        List<HotTripResult.DataEntity> hotTriplists = hotTripResult.getData();
        mHotTrip.removeAllViews();
        for (int i = 0; i < 2; i++) {
            HotTripResult.DataEntity dataEntity = hotTriplists.get(i);
            View view = inflater.inflate(R.layout.hot_routes, container, false);
            AppCompatTextView HotTripTitle = view.findViewById(R.id.HotTripTitle);
            AppCompatTextView name = view.findViewById(R.id.name);
            AppCompatImageView oneDayShow = view.findViewById(R.id.oneDayShow);
            AppCompatTextView browser = view.findViewById(R.id.browser);
            AppCompatTextView share = view.findViewById(R.id.share);

            // The loop index is copied to a final local so the click lambda can capture it; each
            // row opens TripDetailsActivity with its own id and name.
            int index = i;
            view.setOnClickListener(view1 -> {
                Intent intent = new Intent(activity, TripDetailsActivity.class);
                intent.putExtra("tripId", hotTriplists.get(index).getId());
                intent.putExtra("tripTitle", hotTriplists.get(index).getName());
                startActivity(intent);
            });
            HotTripTitle.setText(dataEntity.getName());
            name.setText(dataEntity.getName());
            // The image URL is the server prefix plus the trip's relative path, drawn with a
            // corner radius of 8.
            xUitlsImagerLoaderUtils.displayRound(activity, oneDayShow, SrvUrl.imageUrl + dataEntity.getImgurl(), 8);
            browser.setText(dataEntity.getHits() + "");
            share.setText(dataEntity.getShare() + "");
            share.setOnClickListener(v -> share(dataEntity));
            mHotTrip.addView(view);
        }
    }

    /**
     * Sharing needs a client token; without one the tap is ignored. The share link is share_url
     * plus trip_detail.html?id= and the trip id.
     */
    private void share(HotTripResult.DataEntity dataEntity) {
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(token)) {
            ShareUtil.showShare(activity, dataEntity.getName(), "", SrvUrl.share_url + "trip_detail.html?id=" + dataEntity.getId(), token, dataEntity.getId(), true);
        }
    }


    @Override
    public void getTripfial() {
        HotTripResult hotTrip = (HotTripResult) mCache.getAsObject("hotTrip");

        getTrip(hotTrip);
        Log.v("asdasdadadadad", "行程推荐缓存");
    }


    @Override
    public void getTempleSucess(TempleResult templeResult) {

        datas.addAll(templeResult.getData().getData());
        List<TempleBean> beanList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            beanList.add(new TempleBean(datas.get(i).getId(), datas.get(i).getName(), datas.get(i).getIntroduction()));
        }
        BannerTempleUtil bannerTempleUtil = new BannerTempleUtil(activity, mtempleViewPager, mtemplecontain, beanList);
        bannerTempleUtil.startPlayBanner();
    }

    @Override
    public void getTemplefial() {
        Log.e("TAG", "缓存寺庙" + String.valueOf(mCache.getAsObject("temple")));
    }

    @OnClick(R.id.moreTemple)
    public void onViewClicked() {
        startActivity(new Intent(activity, TempleListActivity.class));
    }

    @OnClick({R.id.EditSearch, R.id.moreHotel, R.id.MarqueeView, R.id.moreTrip, R.id.recoomendTravleBtn, R.id.sceneryRecommand, R.id.SignIn, R.id.sceneryBtn, R.id.bt_recomm, R.id.message, R.id.travelMore, R.id.goOutBtn, R.id.hotelBtn,
            R.id.showBtn, R.id.chaotaiBtn, R.id.suodaoBtn, R.id.guideBtn, R.id.guideTrip})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.MarqueeView:
                startActivity(new Intent(activity, HeadLineActivity.class));
                break;
            case R.id.EditSearch:
                startActivity(new Intent(activity, TempleSearchActivity.class));
                break;

            case R.id.SignIn:
                startActivity(new Intent(activity, SignActivity.class));

                break;
            case R.id.moreHotel:
                startActivity(new Intent(activity, HotelHomeActivity.class));
                break;
            case R.id.moreTrip:
                startActivity(new Intent(activity, RecommendedTravelActivity.class));
                break;
            case R.id.bt_recomm:
                startActivity(new Intent(activity, RecommendedTravelActivity.class));
                break;
            case R.id.recoomendTravleBtn:
                startActivity(new Intent(activity, RecommendedTravelActivity.class));
                break;
            case R.id.sceneryRecommand:
                startActivity(new Intent(activity, SceneryListActivity.class));
                break;
            case R.id.message:
                // The message center opens only when a user token is stored; otherwise the tap
                // does nothing.
                String token = new TokenToBeanUtils(activity).getUserToken();
                if (!TextUtils.isEmpty(token)) {
                    startActivity(new Intent(activity, MessageCenterActivity.class));
                }
                break;
            case R.id.travelMore:
                startActivity(new Intent(activity, TravelListActivity.class));

                break;
            case R.id.goOutBtn:
                startActivity(new Intent(activity, TicketActivity.class));
                break;
            case R.id.sceneryBtn:
                startActivity(new Intent(activity, SceneryListActivity.class));
                break;
            case R.id.hotelBtn:
                startActivity(new Intent(activity, HotelHomeActivity.class));
                break;
            case R.id.showBtn:
                intent = new Intent(activity, ShowActivity.class);
                // The static jingdu and weidu from the last successful AMap fix go in as JSON;
                // before any fix they are still 0.
                intent.putExtra("location", LoactionUtils.getJson(jingdu, weidu));
                startActivity(intent);
                break;
            case R.id.chaotaiBtn:
                intent = new Intent(activity, JinShanActivity.class);
                // Passes a fixed id string together with the current location JSON to
                // JinShanActivity.
                intent.putExtra("id", "751ED38B-9EA2-1F78-3FC5-E779CDB0CCC6");
                intent.putExtra("location", LoactionUtils.getJson(jingdu, weidu));
                startActivity(intent);
                break;
            case R.id.suodaoBtn:
                intent = new Intent(activity, SuoDaoActivity.class);
                intent.putExtra("location", LoactionUtils.getJson(jingdu, weidu));
                startActivity(intent);
                break;
            case R.id.guideBtn:
                startActivity(new Intent(activity, GuideHomectivity.class));
                break;
            case R.id.guideTrip:
                // Opens the guide list with empty start and end times, so no date range is
                // applied.
                startActivity(new Intent(activity, GuideListActivity.class)
                        .putExtra("startTime", "")
                        .putExtra("endTime", ""));
                break;
            default:
        }
    }

    @Override
    public void getScenerySucess(SceneryResult sceneryResult) {
        if (sceneryResult.code == 1) {
            if (sceneryResult.getData() != null) {
                mCache.put("scenery", sceneryResult, 3600 * 48);
                Log.e("TAG", "scenery放入" + sceneryResult.toString());
                getScenery(sceneryResult);
            } else {
                getSceneryfial();
            }
        } else {
            getSceneryfial();
        }
    }

    /**
     * Cached reads pass null when nothing is stored, so the null guard is what lets getSceneryfial
     * and readCache run on a cold cache.
     */
    private void getScenery(SceneryResult sceneryResult) {
        if (sceneryResult == null) {
            return;
        }
        SceneryResult.DataEntity data = sceneryResult.getData();
        List<SceneryResult.DataEntity.ScenicEntity> scenic = data.getScenic();
        List<SceneryResult.DataEntity.HotelEntity> hotelEntities = data.getHotel();
        List<SceneryResult.DataEntity.TempleEntity> temple = data.getTemple();
    }


    @Override
    public void getSceneryfial() {
        SceneryResult scenery = (SceneryResult) mCache.getAsObject("scenery");
        getScenery(scenery);
    }


    @Override
    public void getTravelSucess(RecommandTravelResult recommandTravelResult) {
        if (recommandTravelResult.code == 1) {
            if (recommandTravelResult.getData().getData() != null) {
                getTravel(recommandTravelResult);
                mCache.put("travel", recommandTravelResult, 3600 * 48);
            }
        }
    }

    private void getTravel(RecommandTravelResult recommandTravelResult) {
        if (recommandTravelResult == null) {
            return;
        }
        List<TravelData> list = recommandTravelResult.getData().getData();
        // Reads the first three travel entries; with fewer there is nothing to read.
        if (list.size() < 3) {
            return;
        }
        TravelData item0 = list.get(0);
        TravelData item1 = list.get(1);
        TravelData item2 = list.get(2);
    }

    /**
     * Opens TravelDetailActivity for the given travel id.
     */
    private void travelDes(String travelId) {
        Intent intent = new Intent(activity, TravelDetailActivity.class);
        intent.putExtra("travelId", travelId);
        startActivity(intent);
    }

    @Override
    public void getTravelfial() {
        RecommandTravelResult travel = (RecommandTravelResult) mCache.getAsObject("travel");
        if (travel != null) {
            getTravel(travel);
        }
    }


    @Override
    public void getHeadlineSucess(HeadLineResult headLineResult) {
        if (headLineResult.code == 1) {
            mCache.put("headLine", headLineResult, 3600 * 48);
            getHeadLine(headLineResult);
        }
    }

    /**
     * Rebuilds the marquee rows and hands the whole list to the marquee. A marquee item click and
     * a row click both open HeadLineActivity, without regard to which headline was tapped.
     */
    private void getHeadLine(HeadLineResult headLineResult) {
        if (headLineResult == null) {
            return;
        }
        setView(headLineResult);
        mMarqueeView.setViews(views);
        mMarqueeView.setOnItemClickListener((position, view1) -> {
            activity.startActivity(new Intent(activity, HeadLineActivity.class));
        });
    }

    private void setView(HeadLineResult headLineResult) {
        List<HeadLineResult.DataEntity.DataEntity1> data = headLineResult.getData().getData();
        // Steps by two, so only the items at even indices (0, 2, 4, …) get a marquee row. views is
        // cleared first, so each call replaces the rows already there.
        views.clear();
        for (int i = 0; i < data.size(); i += 2) {

            // Inflated with no parent because the marquee view, not this fragment, adds the rows
            // to its hierarchy.
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.marquee_item_view, null);
            TextView tv1 = moreView.findViewById(R.id.tv1);
            TextView newsTime = moreView.findViewById(R.id.newsTime);

            moreView.findViewById(R.id.ll).setOnClickListener(v -> {
                activity.startActivity(new Intent(activity, HeadLineActivity.class));
            });
            tv1.setText(data.get(i).getTitle());
            newsTime.setText(data.get(i).getCreate_time());
            views.add(moreView);
        }
    }

    @Override
    public void getWisdomSucess(boolean isLoadMore, WisdomResult wisdomResult) {
        if (wisdomResult.code == 1) {
            lists.clear();
            Log.e("TAG", "清空数据---");
            List<WisdomResult.DataEntity.WisdomEntity> list = wisdomResult.getData().getData();
            for (WisdomResult.DataEntity.WisdomEntity wisdomEntity : list) {
                lists.add(wisdomEntity);
            }
            if (isLoadMore) {
                mRefreshLayout.finishLoadmore();
                if (lists.size() == 0) {
                    mRefreshLayout.setLoadmoreFinished(true);
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    page--;
                    return;
                }
                // wisdom is assigned by a first load or the cache read. If neither has run, the
                // adapter is built here from this page.
                if (wisdom == null) {
                    showWisdom();
                } else {
                    // lists holds only the new page at this point, so the adapter and Wisdom each
                    // receive just the added items.
                    wisdomRedapter.addMoreItem(lists);
                    wisdom.addMoreItem(lists);
                }
            } else {

                // Only first-page results reach the cache, so readCacheFi always restores page
                // one.
                mCache.put("wisdom", wisdomResult, 3600 * 48);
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

    @Override
    public void getWisdomfial(boolean isLoadMore) {
        if (isLoadMore) {
            page--;
            mRefreshLayout.finishLoadmore();
        } else {
            page = 1;
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        }
    }


    @Override
    public void getMenue(MenuResult menuResult) {
        Log.e("TAG", "---------");
        if (menuResult.getData() != null) {
            Log.e("TAG", "---------" + this.menuResult);
            if (this.menuResult == null) {
                menu(menuResult);
            }
            mCache.put("menu", menuResult, 3600 * 48);
        }
    }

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
        mCache.put("menu", "", 10);

    }

    /**
     * Each icon has adjustViewBounds on with a quarter-screen width cap, so the height follows the
     * image's aspect ratio; each image is the server prefix plus the path the menu gives for that
     * entry.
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

        xUitlsImagerLoaderUtils.display(mTravelIv, SrvUrl.server_imageUrl + menuResult.getData().getTravel());
        xUitlsImagerLoaderUtils.display(mSceneryIv, SrvUrl.server_imageUrl + menuResult.getData().getScenic());
        xUitlsImagerLoaderUtils.display(mOutIv, SrvUrl.server_imageUrl + menuResult.getData().getCar());
        xUitlsImagerLoaderUtils.display(mHotelIv, SrvUrl.server_imageUrl + menuResult.getData().getHotel());
        xUitlsImagerLoaderUtils.display(mShowIv, SrvUrl.server_imageUrl + menuResult.getData().getYoujian());
        xUitlsImagerLoaderUtils.display(mChaotaiIv, SrvUrl.server_imageUrl + menuResult.getData().getChaotai());
        xUitlsImagerLoaderUtils.display(mSuodaoIv, SrvUrl.server_imageUrl + menuResult.getData().getSuodao());
        xUitlsImagerLoaderUtils.display(mGuideIv, SrvUrl.server_imageUrl + menuResult.getData().getGuider());
        // font_color must be a string Color.parseColor accepts, such as #RRGGBB; anything else
        // throws IllegalArgumentException before any label is recoloured.
        int color = Color.parseColor(menuResult.getData().getFont_color());
        mTravelTv.setTextColor(color);
        mSceneryTv.setTextColor(color);
        mOutTv.setTextColor(color);
        mHotelTv.setTextColor(color);
        mShowTv.setTextColor(color);
        mChaotaiTv.setTextColor(color);
        mSuodaoTv.setTextColor(color);
        mGuideTv.setTextColor(color);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lists.clear();
    }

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
        if (menuBgResult.getData().size() == 0) {
            return;
        }
        if (menuBg == null) {
            menuBg(menuBgResult);
        }
        mCache.put("menuBg", menuBgResult, 3600 * 48);
    }

    @Override
    public void getMenuBgNoData() {
        if (mIvBg != null) {
            mIvBg.setVisibility(View.GONE);
            mCache.put("menuBg", "", 1);
        }
    }

    /**
     * Uses only the first ad's image, prefixed with home_photoserver; callers make sure the list
     * is not empty.
     */
    private void menuBg(BannerResult menuBgResult) {
        xUitlsImagerLoaderUtils.display(mIvBg, SrvUrl.home_photoserver + menuBgResult.getData().get(0).getAdcontent().getImage_url());
    }

    //酒店
    @Override
    public void getHotelListSucess(boolean isLoadMore, HotelListResult hotelListResult) {
        mHotelll.removeAllViews();
        List<HotelListResult.DataEntity.DataEntity1> datas = hotelListResult.getData().getData();
        // Up to the first two hotels get large cards. Entries from index 2 onward are meant for
        // the banner below.
        for (int i = 0; i < Math.min(2, datas.size()); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_big_hotel, null);
            RoundImageView hotelImage = view.findViewById(R.id.hotelImage);
            AppCompatTextView hotelName = view.findViewById(R.id.hotelName);
            AppCompatTextView hotelstar = view.findViewById(R.id.hotelStar);
            SimpleRatingBar hotelStars = view.findViewById(R.id.hotelStars);
            AppCompatTextView star = view.findViewById(R.id.star);
            AppCompatTextView priceHotel = view.findViewById(R.id.priceHotel);
            RoundImageView mongolianLayerImageView = view.findViewById(R.id.mongolianLayerImageView);

            // Glide shows the picloading drawable while loading and on error, and resizes the
            // image to 600 by 200 with a centre crop.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.picloading)
                    .placeholder(R.drawable.picloading)
                    .override(600, 200)      //裁剪的大小
                    .centerCrop();  //中心裁剪
            Glide.with(activity).asBitmap()
                    .load(datas.get(i).getImage())
                    .apply(options)
                    .into(hotelImage);

            hotelName.setText(datas.get(i).getName());
            hotelstar.setText(datas.get(i).getRating());
            hotelstar.setClickable(false);
            hotelStars.setIndicator(true);
            // commentscore is converted through its string form to a float for the bar; star shows
            // the same score followed by the score suffix.
            hotelStars.setRating(Float.parseFloat(String.valueOf(datas.get(i).getCommentscore())));
            // Whenever the bar reports a change and its rating is 0, it is set back to 1, so the
            // bar never displays zero.
            hotelStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    if (hotelStars.getRating() == 0) {
                        hotelStars.setRating(1);
                    }
                }
            });

            star.setText(datas.get(i).getCommentscore() + "分");
            // Html.fromHtml enlarges only the currency sign, followed by the minimum price and the
            // "from" suffix.
            priceHotel.setText(Html.fromHtml("<big>￥</big>" + datas.get(i).getMinprice() + "元起"));
            // The first card gets the lan overlay drawable and the second gets hong.
            if (i == 0) {
                mongolianLayerImageView.setImageResource(R.drawable.lan);
            } else {
                mongolianLayerImageView.setImageResource(R.drawable.hong);
            }
            // Copied to a final local for the anonymous listener; each card opens
            // HotelDetailActivity with its hotel id and an empty date JSON.
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, HotelDetailActivity.class);
                    intent.putExtra("hotelId", datas.get(finalI).getId());
                    intent.putExtra("date", DateJsonUtils.getJSON("", ""));
                    activity.startActivity(intent);
                }
            });
            mHotelll.addView(view);
        }

        List<HotelItemBean> beanList = new ArrayList<>();
        for (int i = 2; i < datas.size(); i++) {
        }
        // A new BannerMulTwoUtil is created and started over the hotel pager and indicator
        // container on every response.
        BannerMulTwoUtil bannerMulTwoUtil = new BannerMulTwoUtil(activity, mHotelViewPager, mHotelcontain, beanList);
        bannerMulTwoUtil.startPlayBanner();
    }


    @Override
    public void getHotelListfial(boolean isLoadMore) {

    }

    @Override
    public void getHotelSucess(HotelWisdomResult hotelWisdomResult) {

    }

    @Override
    public void getHotelfial() {

    }


    //景区
    @Override
    public void getSceneryListSucess(SceneryListResult sceneryListResult) {

        Log.v("dddddddd", sceneryListResult.getData() + "@@@@");
        if (sceneryListResult.code == 1) {

            // datass is refilled in place with the first five entries of this result.
            List<SceneryListResult.DataEntity> newData = sceneryListResult.getData();
            datass.clear();
            // For example, eight results keep indexes 0 to 4, while three results are kept whole.
            datass.addAll(newData.size() > 5 ? newData.subList(0, 5) : newData);
            Log.v("dddddddd", datass.size() + "");
            // The adapter and its click listener are created once over datass; later responses
            // only notify it, because datass is the same object refilled in place.
            if (mAttractionsAdapter == null) {

                mAttractionsAdapter = new AttractionsAdapter(activity, datass);
                mAttractionsAdapter.setOnItemClickListener((view, position) -> {
                    SceneryListResult.DataEntity dataEntity = datass.get(position);
                    // Entries whose enable_scenic is "1" open ShowActivity. All others open
                    // JinShanActivity with their own id. Both pass the coordinates of the last
                    // location event.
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
    }

    @Override
    public void getAttactionserror() {

    }

    @Override
    public void getStopViewListSucess(StopResult stopResult) {

        Log.v("aaaaaa", stopResult.getData().toString());
        if (stopResult.code == 1) {
            stoplist.add(stopResult.getData().getScenic());
            templelist.add(stopResult.getData().getTemple());
            Log.v("aaaaaaa", stoplist.size() + "");
            if (mTempleAdapter == null) {
                mTempleAdapter = new HomeTempleAdapter(templelist, activity);
                mTempleAdapter.setOnItemClickListener(new HomeTempleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        startActivity(new Intent(activity, TempleListActivity.class));
                    }
                });
                mtempleReclerView.setAdapter(mTempleAdapter);
            } else {
                mTempleAdapter.notifyDataSetChanged();
            }
            if (mStopAdapter == null) {
                mStopAdapter = new StopAdapter(stoplist, activity);
                mStopAdapter.setOnItemClickListener(new StopAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        startActivity(new Intent(activity, SceneryListActivity.class));

                    }
                });
                mspotReclerView.setAdapter(mStopAdapter);
            } else {
                mStopAdapter.notifyDataSetChanged();

            }
        }

    }

    @Override
    public void getStoperror() {

    }

    @Override
    public void getGuideListSucess(GuideListResult guideListResult) {


    }

    @Override
    public void getGuideListfial() {


    }

    @Override
    public void getTempleListSucess(boolean isLoadMore, TempleListResult termpleListResult) {

        if (termpleListResult.code == 1) {

            List<TempleListResult.DataEntity> newData = termpleListResult.getData();
            templedatas.clear();
            // Same refill-in-place rule as the scenery list, capped at two entries. A new
            // adapter is built on every response.
            templedatas.addAll(newData.size() > 2 ? newData.subList(0, 2) : newData);
            Log.v("wwww", termpleListResult.toString());
            NewTempleAdapter newTempleAdapter = new NewTempleAdapter(templedatas, activity);
            newTempleAdapter.setOnItemClickListener(new TempleListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(activity, TempleDesTabActivity.class);
                    intent.putExtra("templeId", templedatas.get(position).getId());
                    intent.putExtra("templeName", templedatas.get(position).getName());
                    // Opens the temple detail tabs for the clicked temple, with select fixed at 1.
                    intent.putExtra("select", 1);
                    startActivity(intent);
                }
            });
            mTemplenavigationReclerView.setAdapter(newTempleAdapter);
        } else {
            getTempleListfial(isLoadMore);
        }
    }

    @Override
    public void getTempleListfial(boolean isLoadMore) {
        if (isLoadMore) {
            // Only a failed load-more shows the network toast; a failed first load stays silent.
            Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getRecommendedTravelListSucess(RecommendedTravelResult recommendedTravelResult) {
        if (recommendedTravelResult.code == 1) {
            // This log reads the data only after the code check.
            Log.v("000000000", recommendedTravelResult.getData().getData().toString());

            RecommendedTravelAdapter mRecommendedTravelAdapter = new RecommendedTravelAdapter(recommendedTravelResult.getData().getData(), activity);
            mRecommendedTravelAdapter.setOnItemClickListener(new RecommendedTravelAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(activity, TravelDetailActivity.class);
                    intent.putExtra("travelId", recommendedTravelResult.getData().getData().get(position).getId());
                    startActivity(intent);

                }
            });
            mRecommendedTravelReclerView.setAdapter(mRecommendedTravelAdapter);
        } else {
            // For a non-1 code the server's message is shown as a toast and the list keeps its
            // last adapter.
            Toast.makeText(activity, recommendedTravelResult.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getRecommendedTravelListFial() {

    }

    /**
     * Receives the single AMap fix. Error code 0 publishes the position and starts loading; codes
     * 12 and 4 do nothing; any other code posts a LocationEvent with fixed coordinates; a null
     * location shows a toast.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                Log.e("TAG", amapLocation.getErrorCode() + "定位结果码");
                if (amapLocation.getErrorCode() == 0) {
                    Log.e("TAG", amapLocation.getAoiName() + "AoiName----" + amapLocation.getDescription() + "----" + amapLocation.getDistrict() + "----" + amapLocation.getFloor());
                    // This fragment is subscribed, so the same post also runs initData here;
                    // LocEvent carries only the area name.
                    EventBus.getDefault().post(new LocationEvent(amapLocation.getLongitude(), amapLocation.getLatitude(), amapLocation.getAoiName()));
                    EventBus.getDefault().post(new LocEvent(amapLocation.getAoiName()));
                    // Stored in the static fields so that the show, chaotai and suodao buttons can
                    // send the latest position.
                    jingdu = amapLocation.getLongitude();
                    weidu = amapLocation.getLatitude();
                    // Online with a client token, the cache is replayed first (unless this is
                    // first use) and then every section is requested. Online without a token, only
                    // the cache is read.
                    if (NetUtils.isConnected()) {
                        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
                        if (!TextUtils.isEmpty(clientToken)) {
                            readCacheFirst();
                            setHomeData(clientToken, amapLocation);
                        } else {
                            readCacheData();

                        }
                    } else {
                        // Offline, a toast is shown, but every section is still requested with the
                        // token held in Constant.
                        ToastUtils.showToast(activity, "网络错误，请检查您的网络");
                        setHomeData(Constant.clientToken, amapLocation);
                    }
                } else if (amapLocation.getErrorCode() == 12 || amapLocation.getErrorCode() == 4) {

                } else {
                    // Posts the fixed coordinates in place of a real fix so that initData still
                    // requests scenery.
                    EventBus.getDefault().post(new LocationEvent(112.561079, 37.805889, amapLocation.getAoiName()));
                }
            } else {
                // A null location only shows a toast; no event is posted and nothing loads.
                Toast.makeText(activity, "获取定位失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * High-accuracy mode with a single fix, so locationListener is called once per startLocation.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);
//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);
//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setOnceLocation(true);
//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);
        // Called on the class rather than on mOption, so the protocol is a process-wide setting
        // and not part of this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);
//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        return mOption;
    }

    @Override
    public void getCalendarSucess(CalendarResult calendarResult) {

    }

    @Override
    public void getCalendarfial() {

    }

    @Override
    public void getBannerSucess(BannerResult bannerResult) {
    }

}
