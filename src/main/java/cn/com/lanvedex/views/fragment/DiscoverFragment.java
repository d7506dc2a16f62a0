/*
 * Builds the Discover tab: it inflates the layout, binds views with ButterKnife, starts location
 * lookup, registers for EventBus events and asks DiscoverIndexPrenster for banner and discover
 * data when a client token exists. The presenter answers through the DiscoverView callbacks below,
 * which fill the top banner, temple and scenery carousels, hotel list and guide gallery. Each
 * LocationEvent triggers nearby food and supermarket requests, whose results are built into rows
 * that open map or detail screens. Callbacks check unbinder first, so results arriving after
 * onDestroyView are ignored, and onStart/onStop pause and resume whichever carousels have been
 * created.
 */
package cn.com.lanvedex.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.DiscoverFoodResults;
import cn.com.lanvedex.bean.DiscoverResult;
import cn.com.lanvedex.bean.ItemBean;
import cn.com.lanvedex.bean.WebLocationReslut;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.discover.DiscoverIndexPrenster;
import cn.com.lanvedex.ui.DefineViewPager;
import cn.com.lanvedex.ui.SmartScrollView;
import cn.com.lanvedex.ui.banner.MZBannerView;
import cn.com.lanvedex.ui.holder.BannerPaddingViewHolder;
import cn.com.lanvedex.ui.holder.MZHolderCreator;
import cn.com.lanvedex.utils.BannerMulUtil;
import cn.com.lanvedex.utils.BannerUtils;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.ScreenUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.MapActivity;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.discover.AnswerQuestionActivity;
import cn.com.lanvedex.views.discover.DiscoverFoodDetailActivity;
import cn.com.lanvedex.views.discover.FoodListActivity;
import cn.com.lanvedex.views.discover.SceneryListActivity;
import cn.com.lanvedex.views.guide.GuideIndexActivity;
import cn.com.lanvedex.views.guide.GuideListActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;
import cn.com.lanvedex.views.hotel.HotelListActivity;
import cn.com.lanvedex.views.temple.HeadLineActivity;
import cn.com.lanvedex.views.temple.TempleListActivity;
import cn.com.lanvedex.views.view.DiscoverView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.x;

/**
 * 发现
 */
public class DiscoverFragment extends BaseFragment implements DiscoverView {


    @BindView(R.id.scrollView)
    SmartScrollView scrollView;

    @BindView(R.id.title_text)
    TextView titleText;


    @BindView(R.id.discoverViewPager)
    DefineViewPager discoverViewPager;
    @BindView(R.id.group_contain)
    LinearLayout groupContain;

    @BindView(R.id.foodll)
    LinearLayout foodll;

    @BindView(R.id.hotelll)
    LinearLayout hotelll;

    @BindView(R.id.templeViewPager)
    DefineViewPager templeViewPager;
    @BindView(R.id.templecontain)
    LinearLayout templecontain;

    @BindView(R.id.sceneryViewPager)
    DefineViewPager sceneryViewPager;
    @BindView(R.id.scenerycontain)
    LinearLayout scenerycontain;

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.imageView1)
    AppCompatImageView imageView1;
    @BindView(R.id.imageView2)
    AppCompatImageView imageView2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;


    /**
     * Set by ButterKnife.bind in onCreateView and nulled in onDestroyView; every success callback
     * uses a null value here to tell that the bound views are gone and returns early.
     */
    Unbinder unbinder;

    /**
     * Created only once banner data arrives, so it stays null until then, and onStart/onStop must
     * null-check it; the two carousel helpers below follow the same rule.
     */
    private BannerUtils bannerUtils;


    private BannerMulUtil templeBannerUtils;

    private BannerMulUtil sceneryBannerUtils;

    @BindView(R.id.banner_normal)
    MZBannerView wgallery;

    @BindView(R.id.markerll)
    LinearLayout markerll;


    @BindView(R.id.templeIndexIv)
    AppCompatImageView templeIndexIv;
    @BindView(R.id.sceneryIndexIv)
    AppCompatImageView sceneryIndexIv;

    @BindView(R.id.headlineTv)
    AppCompatTextView headlineTv;
    @BindView(R.id.answerTv)
    AppCompatTextView answerTv;

    @BindView(R.id.headLine)
    RelativeLayout headLine;

    @BindView(R.id.QuestionAnswer)
    RelativeLayout QuestionAnswer;

    @BindView(R.id.guide)
    LinearLayout guide;
    /**
     * Cached host activity; all intents, the token helper and the carousel helpers use it rather
     * than calling getActivity again.
     */
    private FragmentActivity activity;
    private DiscoverIndexPrenster discoverIndexPrenster;

    //轮播图片地址集合
    private List<String> imageUrls;

    /**
     * Last position received from a LocationEvent; both stay 0.0 until the first event, and
     * toDetail forwards whatever values are current.
     */
    private double latitude;
    private double longitude;
    /**
     * Inflater handed to onCreateView, reused later to build the food and market rows.
     */
    private LayoutInflater inflater;

    @BindView(R.id.temple)
    LinearLayout temple;
    @BindView(R.id.secenery)
    LinearLayout secenery;
    @BindView(R.id.food)
    LinearLayout food;
    @BindView(R.id.hotel)
    LinearLayout hotel;
    @BindView(R.id.superMarket)
    LinearLayout superMarket;


    /**
     * At most the first three hotels, kept as a field so the row click listeners can look up a
     * hotel id when clicked.
     */
    private List<DiscoverResult.DataEntity.HotelEntity> showhotelResult;
    /**
     * Check-in and check-out strings passed to the hotel list screen; computed once per view
     * creation, with the end date one day after the begin date.
     */
    private String search_begin_date;
    private String search_end_date;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_discover, container, false);
        // Both dates go through the same parse2YMd formatter, so the hotel list receives them in
        // one consistent format.
        search_begin_date = DateJsonUtils.parse2YMd(new Date());
        search_end_date = DateJsonUtils.parse2YMd(DateUtils.dayOperation(new Date(), 1));
        Log.e("DiscoverFragment", search_begin_date + "------" + search_end_date);
        // Must run before any @BindView field is touched; the alpha listener below and every
        // callback depend on the bound views.
        unbinder = ButterKnife.bind(this, view);

        activity = getActivity();

        this.inflater = inflater;
        // Location is requested before EventBus registration, so a LocationEvent posted before
        // register() would not reach initLocation.
        new LoactionUtils(activity).startLoaction();
        //注册事件
        EventBus.getDefault().register(this);

        this.inflater = inflater;

        imageUrls = new ArrayList<>();
        //初始化发现prenster

        discoverIndexPrenster = new DiscoverIndexPrenster(this, activity);
        imageUrls.clear();
        // Without a token neither request is sent, and the banner and discover sections stay empty
        // until the view is created again.
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(token)) {
            Log.e("TAG", "发现初始化数据");
            discoverIndexPrenster.getBanner(token);
            discoverIndexPrenster.discover(token);
        }

        // Fades the title in as the scroll view reports alpha; at exactly 0 the title is removed
        // from layout (GONE) and any positive value shows it with that opacity.
        scrollView.setAlphaChangeListener(new SmartScrollView.OnAlphaChangeListener() {
            @Override
            public void onAlphaChange(float alpha) {
                if (alpha > 0) {
                    titleText.setVisibility(View.VISIBLE);
                } else {
                    titleText.setVisibility(View.GONE);
                }
                titleText.setAlpha(alpha);
            }
        });


        return view;
    }

    /**
     * Resumes auto-play for each carousel already built; helpers still null because their data has
     * not arrived are skipped, and the success callbacks start them on creation.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (bannerUtils != null) {
            bannerUtils.startPlayBanner();
        }
        if (templeBannerUtils != null) {
            templeBannerUtils.startPlayBanner();
        }
        if (sceneryBannerUtils != null) {
            sceneryBannerUtils.startPlayBanner();
        }
    }

    /**
     * Mirrors onStart so carousels stop cycling while the fragment is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.e("TAG", "暂停");
        if (bannerUtils != null) {
            bannerUtils.endPlayBanner();
        }

        if (templeBannerUtils != null) {
            templeBannerUtils.endPlayBanner();
        }
        if (sceneryBannerUtils != null) {
            sceneryBannerUtils.endPlayBanner();
        }

    }


    /**
     * EventBus subscriber called with each new position; it stores the coordinates and, if a token
     * exists, requests nearby food and supermarkets, passing longitude before latitude.
     */
    @Subscribe
    public void initLocation(LocationEvent event) {
        latitude = event.latitude;
        longitude = event.longitude;
        Log.e("TAG", longitude + "发现美" + latitude);
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(token)) {
            //发现附近美食
            discoverIndexPrenster.surroundFood(token, longitude, latitude, 0, "");
            discoverIndexPrenster.surroundMarket(token, longitude, latitude, 0, "");
        }

    }


    /**
     * Undoes what onCreateView set up: releases ButterKnife bindings, marks the view as gone by
     * nulling unbinder, and unregisters so no further LocationEvents arrive for a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
        //取消注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the top banner when the response code is 1; any other code leaves the banner
     * untouched.
     */
    @Override
    public void bannerSucess(BannerResult result) {
        if (unbinder == null) {
            return;
        }
        if (result.code == 1) {
            List<BannerResult.DataEntity> data = result.getData();

            // Prefixes each relative image path with a fixed server address and appends it to
            // imageUrls, which is created fresh in onCreateView.
            for (int i = 0, size = data.size(); i < size; i++) {
                imageUrls.add("http://datacenter.example" + data.get(i).getAdcontent().getImage_url());
            }

            // The helper receives the view pager, the indicator container and the URL list, then
            // starts cycling at once.
            bannerUtils = new BannerUtils(activity, discoverViewPager, groupContain, imageUrls);
            bannerUtils.startPlayBanner();

        }
    }

    /**
     * On banner failure, retries only if the network is connected and a token exists; each further
     * failure under those conditions issues another request.
     */
    @Override
    public void bannerfial() {
        if (NetUtils.isConnected()) {
            String token = new ClientTokenToBeanUtils(activity).getClientToken();
            if (!TextUtils.isEmpty(token)) {
                discoverIndexPrenster.getBanner(token);
            }
        }
    }

    /**
     * Handles the combined discover response: scenery, temple and hotel sections are built first,
     * then the guide gallery is hidden when the guider list is empty or populated otherwise. The
     * parameter is final because the page click listener reads it.
     */
    @Override
    public void discoverSucess(final DiscoverResult result) {
        if (unbinder == null) {
            return;
        }
        if (result.code == 1) {
            //初始化景点
            initScenery(result);

            //初始化寺庙
            initTemple(result);

            //初始化酒店

            initHotel(result);
            //初始化导游
            if (result.getData().getGuider().size() == 0) {
                wgallery.setVisibility(View.GONE);
            } else {
                wgallery.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                    @Override
                    public void onPageClick(View view, int position) {
                        Intent intent = new Intent(activity, GuideIndexActivity.class);
                        // The clicked page position indexes straight into the guider list, so
                        // gallery pages must stay in the same order as that list.
                        intent.putExtra("guideId", result.getData().getGuider().get(position).getId());
                        activity.startActivity(intent);
                    }
                });
                //导游数据
                wgallery.setIndicatorRes(R.color.colorAccent, R.color.colorPrimary);
                // Each guider entry becomes one page rendered by a new BannerPaddingViewHolder
                // from the creator.
                wgallery.setPages(result.getData().getGuider(), new MZHolderCreator<BannerPaddingViewHolder>() {
                    @Override
                    public BannerPaddingViewHolder createViewHolder() {
                        return new BannerPaddingViewHolder();
                    }
                });
            }

        }
    }

    /**
     * Rebuilds the hotel rows from scratch; old rows are cleared first so repeated responses do
     * not stack.
     */
    private void initHotel(DiscoverResult result) {
        hotelll.removeAllViews();
        List<DiscoverResult.DataEntity.HotelEntity> hotelResult = result.getData().getHotel();

        // For example, five hotels give subList(0, 3), a view over the first three; two hotels are
        // used as they are.
        if (hotelResult.size() > 3) {
            showhotelResult = hotelResult.subList(0, 3);
        } else {
            showhotelResult = hotelResult;
        }

        for (int i = 0, size = showhotelResult.size(); i < size; i++) {

            View view = LayoutInflater.from(activity).inflate(R.layout.item_discoverhotel, null, false);
            AppCompatImageView hotelImg = view.findViewById(R.id.hotelImg);


            // Copied to a final local so the anonymous click listener can capture this row's
            // position.
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, HotelDetailActivity.class);
                    String jsonStr = DateJsonUtils.getJSON("", "");
                    intent.putExtra("date", jsonStr);
                    intent.putExtra("hotelId", showhotelResult.get(index).getId());
                    activity.startActivity(intent);
                }
            });

            // A row is added only when the hotel's main image name contains png or jpg; other
            // hotels get no row, so fewer than three rows can appear.
            if (hotelResult.get(i).getMain_img().contains("png") || hotelResult.get(i).getMain_img().contains("jpg")) {
                x.image().bind(hotelImg, SrvUrl.hotel_photoserver + hotelResult.get(i).getImgurl());
                Log.e("TAG", hotelResult.get(i).getMain_img() + "发现首页酒店");
                hotelll.addView(view);
            }
        }
    }

    /**
     * Sets the temple header image from the first entry, then turns every temple into an ItemBean
     * for a carousel; image paths are prefixed with SrvUrl.imageUrl1 and the last field is left
     * empty.
     */
    private void initTemple(DiscoverResult result) {
        List<DiscoverResult.DataEntity.TempleEntity> templeResult = result.getData().getTemple();

        // Guards get(0); with an empty list the header image is left as it was, but the carousel
        // is still built with an empty list.
        if (templeResult.size() > 0) {
            x.image().bind(templeIndexIv, SrvUrl.imageUrl1 + templeResult.get(0).getImgurl());
        }


        List<ItemBean> list = new ArrayList<>();
        for (DiscoverResult.DataEntity.TempleEntity item : templeResult) {
            list.add(new ItemBean(item.getId(), item.getName(), SrvUrl.imageUrl1 + item.getImgurl(), ""));
        }

        // A new helper replaces any earlier one on each discover response.
        templeBannerUtils = new BannerMulUtil(1000, activity, templeViewPager,
                templecontain, list);
        templeBannerUtils.startPlayBanner();
    }

    /**
     * Same pattern as initTemple, but the main image URLs are used unprefixed and each item
     * carries its enable_scenic value.
     */
    private void initScenery(DiscoverResult result) {
        List<DiscoverResult.DataEntity.SecnicEntity> sceneryResult = result.getData().getSecnic();

        if (sceneryResult.size() > 0) {
            x.image().bind(sceneryIndexIv, sceneryResult.get(0).getMain_img());
        }


        List<ItemBean> list = new ArrayList<>();
        for (DiscoverResult.DataEntity.SecnicEntity item : sceneryResult) {

            // Entries with this one fixed id are left out of the carousel; the header image above
            // may still come from such an entry if it is first.
            if (!item.getId().equals("4E1F0C0C-B18E-67E0-27BA-55BC9D71B54F")) {
                list.add(new ItemBean(item.getId(), item.getName(), item.getMain_img(), item.getEnable_scenic()));
            }
        }
        sceneryBannerUtils = new BannerMulUtil(1001, activity, sceneryViewPager,
                scenerycontain, list);
        sceneryBannerUtils.startPlayBanner();
    }

    /**
     * On discover failure, resends the discover request under the same connectivity and token
     * conditions as bannerfial.
     */
    @Override
    public void discoverFial() {
        if (NetUtils.isConnected()) {
            String token = new ClientTokenToBeanUtils(activity).getClientToken();
            if (!TextUtils.isEmpty(token)) {
                Log.e("TAG", "发现失败重新发现");
                discoverIndexPrenster.discover(token);
            }
        }
    }

    /**
     * Rebuilds the nearby-food list for each location result whose code is 1; each row shows name,
     * price per person, distance in metres, read count, address and up to three images.
     */
    @Override
    public void discoverFoodSucess(DiscoverFoodResults discoverFoodResults) {
        if (unbinder == null) {
            return;
        }
        if (discoverFoodResults.code == 1) {
            foodll.removeAllViews();
            //发现附近美食
            int size = discoverFoodResults.getData().getData().size();
            Log.e("TAG", size + "美食数量");
            for (int i = 0; i < size; i++) {

                //获取实体
                DiscoverFoodResults.DataEntity.DataEntity1 discoverFoodResult = discoverFoodResults.getData().getData().get(i);
                //初始化item
                View view = inflater.inflate(R.layout.item_discoverfood, null);
                AppCompatTextView Name = view.findViewById(R.id.Name);
                AppCompatTextView average_price = view.findViewById(R.id.average_price);
                AppCompatTextView distance = view.findViewById(R.id.distance);
                AppCompatImageView imageView1 = view.findViewById(R.id.imageView1);
                AppCompatImageView imageView2 = view.findViewById(R.id.imageView2);
                AppCompatImageView imageView3 = view.findViewById(R.id.imageView3);
                AppCompatTextView readCount = view.findViewById(R.id.readCount);
                AppCompatTextView detailaddress = view.findViewById(R.id.detailaddress);
                AppCompatImageView foodPosition = view.findViewById(R.id.foodPosition);

                // The local imageView1 and imageView2 above belong to the inflated row and hide
                // the fragment's bound fields of the same names.
                int imageSize = discoverFoodResult.getImages().size();


                // Images are bound by index only while the list is long enough: one image fills
                // only the first slot and the other two keep their layout defaults.
                if (imageSize > 0) {
                    x.image().bind(imageView1, discoverFoodResult.getImages().get(0).getImage_url());
                }
                if (imageSize > 1) {
                    x.image().bind(imageView2, discoverFoodResult.getImages().get(1).getImage_url());
                }
                if (imageSize > 2) {
                    x.image().bind(imageView3, discoverFoodResult.getImages().get(2).getImage_url());
                }
                Name.setText(discoverFoodResult.getName());
                average_price.setText("平均￥" + discoverFoodResult.getPrice() + "/人");
                distance.setText("距您" + discoverFoodResult.getDistance() + "m");

                readCount.setText(discoverFoodResult.getHits() + "阅读");
                detailaddress.setText(discoverFoodResult.getAddress());

                // 为了不影响父容器条目的点击事件, 阻止当前所在的父容器拦截点击事件
                foodPosition.getParent().requestDisallowInterceptTouchEvent(true);

                // The position icon opens MapActivity with this shop's longitude, latitude and
                // address packed in a WebLocationReslut under the key data.
                foodPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, MapActivity.class);

                        WebLocationReslut result=new WebLocationReslut(discoverFoodResult.getLongitude(), discoverFoodResult.getLatitude(), discoverFoodResult.getAddress());
                        intent.putExtra("data",result);
                        startActivity(intent);
                    }
                });
                //添加item点击事件
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetail(discoverFoodResult);
                    }
                });
                foodll.addView(view);
            }
        }
    }

    /**
     * Food request failures are not handled; the previous list stays on screen.
     */
    @Override
    public void discoverFoodfial() {

    }


    /**
     * Builds supermarket rows like the food list but shows only image, name and address, and
     * applies horizontal margins after adding each row.
     */
    @Override
    public void discoverMarketSucess(DiscoverFoodResults discoverMarketResults) {
        if (unbinder == null) {
            return;
        }
        if (discoverMarketResults.code == 1) {
            // Cleared first so each location update replaces rather than extends the list.
            markerll.removeAllViews();
            //发现附近超市
            int size = discoverMarketResults.getData().getData().size();

            for (int i = 0; i < size; i++) {

                //获取实体
                DiscoverFoodResults.DataEntity.DataEntity1 discoverMarketResult = discoverMarketResults.getData().getData().get(i);
                //初始化item
                View view = inflater.inflate(R.layout.item_discovermarket, null);

                AppCompatImageView marketImg = view.findViewById(R.id.marketImg);
                AppCompatTextView marketName = view.findViewById(R.id.marketName);
                AppCompatImageView marketPosition = view.findViewById(R.id.marketPosition);
                AppCompatTextView marketAddress = view.findViewById(R.id.marketAddress);

                marketName.setText(discoverMarketResult.getName());
                marketAddress.setText(discoverMarketResult.getAddress());
                // Image path is prefixed with SrvUrl.imageUrl and loaded through the xUtils helper
                // instead of x.image().
                xUitlsImagerLoaderUtils.display(marketImg, SrvUrl.imageUrl + discoverMarketResult.getImgurl(), false);

                marketPosition.getParent().requestDisallowInterceptTouchEvent(true); //阻止父容器拦截点击事件

                marketPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, MapActivity.class);
                        WebLocationReslut result = new WebLocationReslut(discoverMarketResult.getLongitude(), discoverMarketResult.getLatitude(), discoverMarketResult.getAddress());
                        intent.putExtra("data", result);
                        startActivity(intent);
                    }
                });

                //添加item点击事件
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toDetail(discoverMarketResult);
                    }

                });
                // setMargin needs the LayoutParams assigned during addView, so it must run after
                // this call.
                markerll.addView(view);
                //设置外边距
                setMargin(view);
            }
        }
    }

    /**
     * Spreads supermarket rows across the screen width by editing the row's LinearLayout params in
     * place.
     */
    private void setMargin(View view) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();//取当前条目的布局参数
        // Space left after three 113dp items, split into four gaps, then halved per side; with
        // width 1080px and 113dp converting to 339px: (1080 - 1017) / 4 / 2 = 15 / 2 = 7 in
        // integer math, so each side gets 5 after the subtraction below.
        int margin = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 113) * 3) / 4 / 2;
        linearParams.setMargins(margin - 2, 0, margin - 2, 0);// 2 代表 px
    }

    /**
     * Shared by food and supermarket rows; sends the shop id and name plus the last stored
     * coordinates, which are 0.0 if no LocationEvent has arrived yet.
     */
    private void toDetail(DiscoverFoodResults.DataEntity.DataEntity1 discoverFoodResult) {
        Intent intent = new Intent(activity, DiscoverFoodDetailActivity.class);
        intent.putExtra("shopId", discoverFoodResult.getId());
        intent.putExtra("shopTitle", discoverFoodResult.getName());
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        startActivity(intent);
    }


    /**
     * Supermarket failures are ignored like food failures.
     */
    @Override
    public void discoverMarketfial() {

    }


    /**
     * Single ButterKnife click handler for the section headers; each id opens its list screen, and
     * ids outside the switch do nothing.
     */
    @OnClick({R.id.QuestionAnswer,
            R.id.food,
            R.id.hotel,
            R.id.superMarket,
            R.id.headLine,
            R.id.temple,
            R.id.secenery,
            R.id.guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.temple:   //寺院
                startActivity(new Intent(activity, TempleListActivity.class));
                break;
            case R.id.secenery://景区
                startActivity(new Intent(activity, SceneryListActivity.class));
                break;
            case R.id.food:  //餐厅
                // Food and supermarket share FoodListActivity; only the lable extra, restaurant or
                // supermarket, tells them apart.
                Intent intent = new Intent(activity, FoodListActivity.class);
                intent.putExtra("lable", "restaurant");
                startActivity(intent);
                break;
            case R.id.superMarket: //超市
                Intent intent1 = new Intent(activity, FoodListActivity.class);
                intent1.putExtra("lable", "supermarket");
                startActivity(intent1);
                break;
            case R.id.hotel:   //酒店
                // Passes the begin and end dates computed in onCreateView as fromDate and toDate.
                startActivity(new Intent(activity, HotelListActivity.class).putExtra("fromDate",search_begin_date).putExtra("toDate",search_end_date));
                break;
            case R.id.headLine:
                startActivity(new Intent(activity, HeadLineActivity.class));
                break;
            case R.id.QuestionAnswer:
                startActivity(new Intent(activity, AnswerQuestionActivity.class));
                break;
            case R.id.guide:
                startActivity(new Intent(activity, GuideListActivity.class));
                break;

        }
    }
}
