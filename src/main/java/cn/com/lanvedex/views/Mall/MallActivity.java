/*
 * Shows the mall home screen: a grid of four shortcut icons, a cycling banner pager, three fixed
 * ad images and a two-column grid of recommended goods that grows one page at a time. onCreate
 * builds the icon grid and, when a client token is present, requests both banner tags and the
 * first goods page. Each of these requests is answered first from OkGo's cache and then from the
 * network, and a network body equal to the cached one is dropped. Taps on banner slides and ad
 * images go through imageclick, which picks the screen to open from the ad's url name and reads an
 * id from its url JSON. Further pages come from initmore, which appends to the adapter that
 * initMall built and does nothing until that adapter exists.
 */
package cn.com.lanvedex.views.Mall;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.bean;
import cn.com.lanvedex.bean.mallBannerbean;
import cn.com.lanvedex.http.ACache;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.activity.MallSearchActivity;
import cn.com.lanvedex.module.mall.bean.MallBean;
import cn.com.lanvedex.ui.CycleViewPager;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.CornerTransform;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.utils.DensityUtil;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.BlessDetailActivity;
import cn.com.lanvedex.views.CouponDetailActivity;
import cn.com.lanvedex.views.DiscountCouponActivity;
import cn.com.lanvedex.views.JinShanActivity;
import cn.com.lanvedex.views.Mall.web.MallParticularsActivity;
import cn.com.lanvedex.views.Mall.web.ShoppingActivity;
import cn.com.lanvedex.views.ShowActivity;
import cn.com.lanvedex.views.action.ActionDetailActivity;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ButterKnife fields below are filled by ButterKnife.bind in onCreate, so they are null until
 * then.
 */
public class MallActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_search)
    AppCompatTextView mTvSearch;
    @BindView(R.id.mall_rv)
    RecyclerView mMallRv;
    @BindView(R.id.iv_shopping)
    ImageView mIvShopping;

    @BindView(R.id.icon_mall)
    RecyclerView mIconMall;
    /**
     * Items of the shortcut grid, filled by initData with four entries whose order fixes which tap
     * position opens which screen.
     */
    private List<bean> imagelist = new ArrayList<>();
    private CommonAdapter<bean> mAdapter;
    @BindView(R.id.tv_remen)
    TextView mTvRemen;
    @BindView(R.id.iv_dot)
    ImageView mIvDot;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    /**
     * Set to this in onCreate and used as the Context for adapters, Glide requests, Intents and
     * toasts; it is null before onCreate.
     */
    private MallActivity activity;
    /**
     * Universal Image Loader singleton, initialised with a default configuration each time the
     * banner list is shown.
     */
    ImageLoader imageLoader = ImageLoader.getInstance();
    private ACache mCache;
    /**
     * Bodies stored by onCacheSuccess; onSuccess compares the network body with them and returns
     * early when they are equal. banner is shared by both banner tags, so it holds whichever tag's
     * cached body arrived last.
     */
    private String mall, banner;
    DisplayImageOptions options;

    /**
     * Slide views handed to the pager, rebuilt from infos with one copy slide at each end.
     */
    private List<ImageView> views = new ArrayList<>();
    /**
     * Parsed data of the latest banner response of either tag; it is cleared at the start of every
     * banner callback and then replaced by the parsed list.
     */
    private List<mallBannerbean.DataEntity> mList = new ArrayList<>();
    /** Each tag's own ads, kept apart so a later response of the other tag does not replace them. */
    private List<mallBannerbean.DataEntity> bannerList = new ArrayList<>(), adList = new ArrayList<>();
    /**
     * One AdInfo per "mallbanner" entry, holding the full image URL that the pager shows.
     */
    private List<CycleViewPager.AdInfo> infos = new ArrayList<>();

    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.image3)
    ImageView mImage3;
    /**
     * Urls of the three "mallad" entries, set together only when that response has at least three
     * entries.
     */
    private String id1;
    private String id2;
    private String id3;
    /**
     * Goods of the recommended grid. The adapter is built over this same list object, so appending
     * through adapter.getDatas() also grows it, and item clicks read goods_id from it by position.
     */
    private List<MallBean.DataEntity> list;
    private CommonAdapter<MallBean.DataEntity> adapter;
    /**
     * Page number for load-more. It starts at 1 and is raised by one before each initmore call;
     * initmore lowers it again when no adapter exists. For example, a bottom scroll before the
     * first page arrives moves it to 2 and straight back to 1.
     */
    private int page = 1;
    @BindView(R.id.tv_more)
    TextView mTvMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        // Binding has to happen before any annotated view below is touched, or those fields would
        // still be null.
        ButterKnife.bind(this);
        activity = this;
        mCache = ACache.get(this);

        // Builds the heading from HTML so that its second half is drawn in the color given by the
        // font tag.
        mTvRemen.setText(Html.fromHtml("热门" + "<font color='#D21D10'>推荐</font>"));
        // The pager is a framework fragment declared in the layout and found through
        // getFragmentManager; the banner callbacks and the click listener use it, so it must be
        // set before any response can arrive.
        cycleViewPager = (CycleViewPager) activity.getFragmentManager().findFragmentById(R.id.mall_fragment);
        // Four columns fit the four shortcut icons on one row, and the goods grid uses two.
        mIconMall.setLayoutManager(new GridLayoutManager(activity, 4));
        mMallRv.setLayoutManager(new GridLayoutManager(activity, 2));
        // With nested scrolling off, the goods grid moves with the outer NestedScrollView, whose
        // scroll listener below is what triggers paging.
        mMallRv.setNestedScrollingEnabled(false);
        // Each time the mall opens, these four shared Constant fields are reset to empty strings.
        Constant.address_id = "";
        Constant.invoice_title = "";
        Constant.taxpayer = "";
        Constant.invoice_desc = "";
        // The icon grid needs no network or token, so it is built before the token check.
        initData();//本页图标的数据
        ClientTokenToBeanUtils toBeanUtils = new ClientTokenToBeanUtils(activity);
        String clientToken = toBeanUtils.getClientToken();
        // Without a client token no banner, ad or goods request is made; those sections stay empty
        // and any later load-more finds no adapter and rolls page back.
        if (!TextUtils.isEmpty(clientToken)) {
            initBanner(clientToken, "mallbanner");//首页图片
            initBanner(clientToken, "mallad");//主页的广告
            initMall(clientToken, page);//首页热门推荐商城的数据
        }
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the view
                // height. For example, content 3000 px tall in a 1200 px view reports 1800 at the
                // bottom. Only an exact match starts a load, and each such event raises page by
                // one.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    page++;
                    // The token is read again on each load instead of reusing the one from
                    // onCreate.
                    String clientToken = new ClientTokenToBeanUtils(MallActivity.this.activity).getClientToken();
                    initmore(clientToken, page);
                }
            }
        });
    }

    /**
     * Loads the goods grid into mMallRv. With FIRST_CACHE_THEN_REQUEST, OkGo hands a stored body
     * for the key "hot_recommended" to onCacheSuccess when one exists, then the network body to
     * onSuccess, and each of them builds a new adapter over the parsed list. The request posts
     * page as an empty string.
     */
    private void initMall(String clientToken, int page) {
        OkGo.<String>post(SrvUrl.hot_recommended)
                .cacheKey("hot_recommended")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .params("page", "")
                .params("access_token", clientToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String cacheResponse = response.body();
                        // A network body identical to the cached body already shown rebuilds
                        // nothing. When no cache was delivered, mall is still null and equals
                        // returns false, so the body is used.
                        if (cacheResponse.equals(mall)) {
                            Log.e("sss", "数据相同 return回去");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(cacheResponse);
                            // Any code other than 1 shows the server's message and leaves the grid
                            // as it was.
                            if (jsonObject.getInt("code") != 1) {
                                ToastUtils.showToast(activity, jsonObject.getString("message"));
                                return;
                            }
                            Gson gson = new Gson();
                            // list is replaced by a new object here, so the click listener of the
                            // adapter built next reads this new list.
                            list = gson.fromJson(response.body(), MallBean.class).getData();
                            // A fresh adapter is built on every accepted response; convert binds
                            // one goods cell from one entry.
                            adapter = new CommonAdapter<MallBean.DataEntity>(activity, R.layout.item_mall, list) {

                                @Override
                                protected void convert(ViewHolder holder, MallBean.DataEntity dataEntity, int position) {
                                    // The corner radius is 2 dp converted to pixels for this
                                    // device.
                                    CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                    //只是绘制左上角和右上角圆角
                                    transformation.setExceptCorner(false, false, true, true);
                                    // Images are center-cropped, requested at 500 by 500 and
                                    // passed through the corner transform; the loading drawable
                                    // serves as both placeholder and error image.
                                    RequestOptions requestOptions = new RequestOptions()
                                            .error(R.drawable.picloading)
                                            .placeholder(R.drawable.picloading)
                                            .format(DecodeFormat.PREFER_ARGB_8888)
                                            .centerCrop()
                                            .override(500, 500)
                                            .transforms(transformation);
                                    ImageView mImageView = holder.getView(R.id.iv_image);
                                    // thumbnail(0.1f) first shows a version at a tenth of the size
                                    // while the full bitmap loads.
                                    Glide.with(activity).asBitmap().load(dataEntity.getOriginal_img()).thumbnail(0.1f).apply(requestOptions).into(mImageView);
                                    holder.setText(R.id.tv_name, dataEntity.getGoods_name());
                                    holder.setText(R.id.tv_money, dataEntity.getShop_price());
                                    holder.setText(R.id.tv_moneys, "原价￥" + dataEntity.getMarket_price());
                                    TextView mTvMoneys = holder.getView(R.id.tv_moneys);
                                    // setFlags sets the paint's flags to exactly this value rather
                                    // than adding it to the flags already there.
                                    mTvMoneys.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
                                    // The sales label is hidden only when sales_sum is the string
                                    // "0" and shown with that text otherwise; because holders are
                                    // recycled, both branches set visibility so a reused cell
                                    // never keeps the previous state.
                                    if (dataEntity.getSales_sum().equals("0")) {
                                        holder.setVisible(R.id.tv_dianzan, false);
                                    } else {
                                        holder.setVisible(R.id.tv_dianzan, true);
                                        holder.setText(R.id.tv_dianzan, dataEntity.getSales_sum());
                                    }

                                    // The listener is set again every time a cell is bound, and
                                    // each call replaces the one before on the same adapter.
                                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                            // position indexes list, which is the list the adapter
                                            // shows, so the goods_id matches the tapped cell.
                                            startActivity(new Intent(activity, MallParticularsActivity.class)
                                                    .putExtra("goods_id", list.get(position).getGoods_id()));
                                        }

                                        @Override
                                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                            // Returning false leaves long presses unhandled.
                                            return false;
                                        }
                                    });
                                }
                            };
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        // This runs only when parsing succeeded, so adapter has been assigned.
                        mMallRv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        super.onCacheSuccess(response);
                        mall = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getInt("code") != 1) {
                                ToastUtils.showToast(activity, jsonObject.getString("message"));
                                return;
                            }
                            Gson gson = new Gson();
                            list = gson.fromJson(response.body(), MallBean.class).getData();
                            // This cell binding is the same as the one in onSuccess, so the cached
                            // and network grids look alike; a change to the cell layout has to be
                            // made in both places.
                            adapter = new CommonAdapter<MallBean.DataEntity>(activity, R.layout.item_mall, list) {

                                @Override
                                protected void convert(ViewHolder holder, MallBean.DataEntity dataEntity, int position) {

                                    CornerTransform transformation = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                    //只是绘制左上角和右上角圆角
                                    transformation.setExceptCorner(false, false, true, true);
                                    RequestOptions requestOptions = new RequestOptions()
                                            .error(R.drawable.picloading)
                                            .placeholder(R.drawable.picloading)
                                            .format(DecodeFormat.PREFER_ARGB_8888)
                                            .centerCrop()
                                            .override(500, 500)
                                            .transforms(transformation);
                                    ImageView mImageView = holder.getView(R.id.iv_image);
                                    Glide.with(activity).asBitmap().load(dataEntity.getOriginal_img()).thumbnail(0.1f).apply(requestOptions).into(mImageView);
                                    holder.setText(R.id.tv_name, dataEntity.getGoods_name());
                                    holder.setText(R.id.tv_money, dataEntity.getShop_price());
                                    holder.setText(R.id.tv_moneys, "原价￥" + dataEntity.getMarket_price());
                                    TextView mTvMoneys = holder.getView(R.id.tv_moneys);
                                    mTvMoneys.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
                                    if (dataEntity.getSales_sum().equals("0")) {
                                        holder.setVisible(R.id.tv_dianzan, false);
                                    } else {
                                        holder.setVisible(R.id.tv_dianzan, true);
                                        holder.setText(R.id.tv_dianzan, dataEntity.getSales_sum());
                                    }

                                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                            startActivity(new Intent(activity, MallParticularsActivity.class)
                                                    .putExtra("goods_id", list.get(position).getGoods_id()));
                                        }

                                        @Override
                                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                            return false;
                                        }
                                    });
                                }
                            };
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        // Reached only after parsing succeeded with code 1, so adapter is the one
                        // just built from the cached body.
                        mMallRv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * Fetches ads for one tag: "mallbanner" feeds the cycling pager and "mallad" the three fixed
     * images. Each tag has its own cache key, "initBanner" followed by the tag, so the two stored
     * bodies are kept apart, while mList, infos, views and banner are shared by both tags.
     */
    private void initBanner(String clientToken, final String tag) {
        Log.e("sss", tag + "========" + clientToken);
        OkGo.<String>post(SrvUrl.banner)
                .cacheKey("initBanner" + tag)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .params("tag", tag)
                .params("access_token", clientToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String cacheResponse = response.body();
                        // banner holds the last cached body of either tag, so a network body is
                        // skipped only when it equals that body.
                        if (cacheResponse.equals(banner)) {
                            Log.e("sss", "数据相同 return回去");
                            return;
                        }
                        // The shared lists are emptied before parsing, so a parse error or a code
                        // other than 1 leaves them empty.
                        mList.clear();
                        infos.clear();
                        views.clear();
                        Log.e("sss", "onSuccess:缓存时间2分钟");
                        try {
                            JSONObject jsonObject = new JSONObject(cacheResponse);
                            if (jsonObject.getInt("code") != 1) {
                                ToastUtils.showToast(activity, jsonObject.getString("message"));
                                return;
                            }
                            Gson gson = new Gson();
                            // mList is replaced by whichever tag's response arrives last; each
                            // tag keeps a copy for imageclick.
                            mList = gson.fromJson(response.body(), mallBannerbean.class).getData();
                            // Only the two known tags are handled; a response for any other tag is
                            // parsed and then ignored.
                            switch (tag) {
                                case "mallbanner":
                                    bannerList = new ArrayList<>(mList);
                                    for (int i = 0; i < mList.size(); i++) {
                                        CycleViewPager.AdInfo info = new CycleViewPager.AdInfo();
                                        // The full URL is SrvUrl.server_imageUrl followed by the
                                        // entry's image_url.
                                        info.setUrl(SrvUrl.server_imageUrl + mList.get(i)
                                                .getAdcontent().getImage_url());
                                        infos.add(info);
                                    }
                                    // The pager is built with a copy of the last slide in front
                                    // and a copy of the first slide behind, so for N banners views
                                    // holds N+2 entries. For example, with 3 banners the order is
                                    // [3,1,2,3,1]. An empty banner list makes
                                    // infos.get(infos.size() - 1) throw, so an empty list is
                                    // skipped.
                                    if (infos.isEmpty()) break;
                                    views.add(CycleViewPager.ViewFactory
                                            .getImageView(activity, infos.get(infos.size() - 1).getUrl()));//循环视图
                                    for (int i = 0; i < infos.size(); i++) {
                                        views.add(CycleViewPager.ViewFactory
                                                .getImageView(activity, infos.get(i).getUrl()));
                                    }
                                    views.add(CycleViewPager.ViewFactory
                                            .getImageView(activity, infos.get(0).getUrl()));
                                    Log.e("sss", "list" + mList.size() + "   infos" + infos.size() + "views" + "    " + views.size());
                                    // With cycling on, onImageClick takes one off the reported
                                    // position before calling imageclick, which matches the copy
                                    // slide placed at the front of views.
                                    cycleViewPager.setCycle(true);
                                    //添加广告条和数据
                                    cycleViewPager.setData(views, infos, mAdCycleViewListener);
                                    // 是否循环播放
                                    cycleViewPager.setWheel(true);
                                    // 设置滚动间隔
                                    cycleViewPager.setTime(2000);
                                    // 小圆点居中
                                    cycleViewPager.setIndicatorCenter();
                                    imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
                                    // RoundedBitmapDisplayer(100) gives these options a corner
                                    // radius of 100 pixels.
                                    options = new DisplayImageOptions.Builder()
                                            .showImageForEmptyUri(R.mipmap.ic_launcher)
                                            .showImageOnFail(R.mipmap.ic_launcher).cacheInMemory(true)
                                            .showImageOnLoading(R.mipmap.ic_launcher)
                                            .displayer(new RoundedBitmapDisplayer(100)).build();
                                    break;
                                case "mallad":
                                    // With fewer than three entries this branch stops before
                                    // adList is touched, so imageclick keeps the last complete set
                                    // of ads.
                                    if (mList.size() < 3) break;
                                    adList = new ArrayList<>(mList);
                                    //广告图
                                    CornerTransform transformations = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                    // Unlike the goods cells, which pass true for the last two
                                    // corners, this call passes false for every corner.
                                    transformations.setExceptCorner(false, false, false, false);
                                    RequestOptions requestOptions = new RequestOptions()
                                            .error(R.drawable.picloading)
                                            .placeholder(R.drawable.picloading)//占位图
                                            .transforms(transformations);
                                    // The "mallad" response must hold at least three entries, one
                                    // for each of image1, image2 and image3. With fewer, the ads
                                    // are left as they are.
                                    id1 = mList.get(0).getAdcontent().getUrl();
                                    id2 = mList.get(1).getAdcontent().getUrl();
                                    id3 = mList.get(2).getAdcontent().getUrl();

                                    // Entries 0, 1 and 2 go to image1, image2 and image3 in that
                                    // order, the same positions that onViewClicked passes to
                                    // imageclick with tag 2.
                                    Glide.with(activity).asBitmap().load(SrvUrl.server_imageUrl + mList.get(0).getAdcontent().getImage_url())
                                            .apply(requestOptions).into(mImage1);
                                    Glide.with(activity).asBitmap().load(SrvUrl.server_imageUrl + mList.get(1).getAdcontent().getImage_url())
                                            .apply(requestOptions).into(mImage2);
                                    Glide.with(activity).asBitmap().load(SrvUrl.server_imageUrl + mList.get(2).getAdcontent().getImage_url())
                                            .apply(requestOptions).into(mImage3);
                                    break;
                            }

                        } catch (JSONException e) {
                            // After a parse error the shared lists stay cleared and nothing new is
                            // shown for this tag.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        super.onCacheSuccess(response);
                        Log.e("sss", " onCacheSuccess:缓存时间2分钟");
                        banner = response.body();
                        mList.clear();
                        infos.clear();
                        views.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getInt("code") != 1) {
                                ToastUtils.showToast(activity, jsonObject.getString("message"));
                                return;
                            }
                            Gson gson = new Gson();
                            mList = gson.fromJson(response.body(), mallBannerbean.class).getData();
                            switch (tag) {
                                case "mallbanner":
                                    bannerList = new ArrayList<>(mList);
                                    for (int i = 0; i < mList.size(); i++) {
                                        CycleViewPager.AdInfo info = new CycleViewPager.AdInfo();
                                        info.setUrl(SrvUrl.server_imageUrl + mList.get(i)
                                                .getAdcontent().getImage_url());
                                        infos.add(info);
                                    }
                                    // Same guard as in onSuccess: with no entries the pager gets
                                    // no new data.
                                    if (infos.isEmpty()) break;
                                    views.add(CycleViewPager.ViewFactory
                                            .getImageView(activity, infos.get(infos.size() - 1).getUrl()));//循环视图
                                    for (int i = 0; i < infos.size(); i++) {
                                        views.add(CycleViewPager.ViewFactory
                                                .getImageView(activity, infos.get(i).getUrl()));
                                    }
                                    views.add(CycleViewPager.ViewFactory
                                            .getImageView(activity, infos.get(0).getUrl()));
                                    cycleViewPager.setCycle(true);
                                    //添加广告条和数据
                                    cycleViewPager.setData(views, infos, mAdCycleViewListener);
                                    // 是否循环播放
                                    cycleViewPager.setWheel(true);
                                    // 设置滚动间隔
                                    cycleViewPager.setTime(2000);
                                    // 小圆点居中
                                    cycleViewPager.setIndicatorCenter();
                                    imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
                                    options = new DisplayImageOptions.Builder()
                                            .showImageForEmptyUri(R.mipmap.ic_launcher)
                                            .showImageOnFail(R.mipmap.ic_launcher).cacheInMemory(true)
                                            .showImageOnLoading(R.mipmap.ic_launcher)
                                            .displayer(new RoundedBitmapDisplayer(100)).build();
                                    break;
                                case "mallad":
                                    // Same three-entry guard as in onSuccess.
                                    if (mList.size() < 3) break;
                                    adList = new ArrayList<>(mList);
                                    //广告图
                                    CornerTransform transformations = new CornerTransform(activity, DensityUtil.dip2px(activity, 2));
                                    transformations.setExceptCorner(false, false, false, false);
                                    RequestOptions requestOptions = new RequestOptions()
                                            .error(R.drawable.picloading)
                                            .placeholder(R.drawable.picloading)//占位图
                                            .transforms(transformations);
                                    id1 = mList.get(0).getAdcontent().getUrl();
                                    id2 = mList.get(1).getAdcontent().getUrl();
                                    id3 = mList.get(2).getAdcontent().getUrl();
                                    Glide.with(activity).asBitmap().load(SrvUrl.server_imageUrl + mList.get(0).getAdcontent().getImage_url())
                                            .apply(requestOptions).into(mImage1);
                                    Glide.with(activity).asBitmap().load(SrvUrl.server_imageUrl + mList.get(1).getAdcontent().getImage_url())
                                            .apply(requestOptions).into(mImage2);
                                    Glide.with(activity).asBitmap().load(SrvUrl.server_imageUrl + mList.get(2).getAdcontent().getImage_url())
                                            .apply(requestOptions).into(mImage3);
                                    break;

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the shortcut grid from two parallel arrays. The loop bound of 4 must match the length
     * of both arrays, and the array order decides which tap position opens which screen.
     */
    private void initData() {
        int[] image = new int[]{R.drawable.xptj, R.drawable.spfl, R.drawable.wddd, R.drawable.hgwc};
        String[] names = new String[]{"新品推荐", "商品分类", "我的订单", "购物车"};
        for (int i = 0; i < 4; i++) {
            bean bean = new bean(image[i], names[i]);
            imagelist.add(bean);
        }
        mAdapter = new CommonAdapter<bean>(activity, R.layout.big_item, imagelist) {

            @Override
            protected void convert(ViewHolder holder, bean bean, int position) {
                holder.setImageResource(R.id.img, bean.getBitmapId());
                holder.setText(R.id.text, bean.getName());
            }
        };
        // The adapter is bound to imagelist once here; the list is not changed afterwards.
        mIconMall.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position 0 opens NewproductActivity, 1 GoodsActivity, 2 MAllMyOrderactivity and
                // 3 ShoppingActivity, following the array order.
                switch (position) {
                    case 0:
                        startActivity(new Intent(activity, NewproductActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(activity, GoodsActivity.class));
                        break;
                    case 2:
                        // Orders and cart open only when a user token is present; without one the
                        // tap does nothing.
                        if (new TokenToBeanUtils(activity).getToken() != null) {
                            startActivity(new Intent(activity, MAllMyOrderactivity.class).putExtra("judge", 1));
                        }
                        break;
                    case 3:
                        if (new TokenToBeanUtils(activity).getToken() != null) {
                            startActivity(new Intent(activity, ShoppingActivity.class));
                        }
                        break;
                    default:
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
     * Routes taps on the bound views by id. iv_dot is bound but has no case of its own, so it
     * falls to default and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_shopping, R.id.iv_dot, R.id.image1, R.id.image2, R.id.image3,R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                startActivity(new Intent(activity, MallSearchActivity.class));
                break;
            // The cart needs a user token, as in the shortcut grid; without one the tap does
            // nothing.
            case R.id.iv_shopping:
                //进入购物车
                if (new TokenToBeanUtils(activity).getToken() != null) {
                    startActivity(new Intent(activity, ShoppingActivity.class));
                }
                break;
            case R.id.image1:
                // Tag 2 reads the "mallad" ads at positions 0-2.
                imageclick(2, 0);
                break;
            case R.id.image2:
                imageclick(2, 1);
                break;
            case R.id.image3:
                imageclick(2, 2);
                break;
            case R.id.tv_more:
                // page is raised before the request, and initmore lowers it again when the goods
                // adapter does not exist yet.
                page++;
                initmore(new ClientTokenToBeanUtils(activity).getClientToken(), page);
                Log.e("ssss", "page是：" + page);
                break;
            default:
                break;
        }
    }

    /**
     * Ids read from the url of the last tapped ad. They are static, so all instances of this
     * activity share them. A url containing "hotel" sets hoteld, any other url sets objId, and the
     * field not written keeps its earlier value.
     */
    private static String hoteld, objId;

    //点击事件
    public void imageclick(int tag, int postin) {
        // tag 1 reads bannerList and tag 2 reads adList at index postin, which must lie within the
        // chosen list; any other tag leaves dataEntity null.
        mallBannerbean.DataEntity dataEntity = null;//4个点击事件属于这个bean类
        switch (tag) {
            case 1:
                //首页广告点击事件
                dataEntity = bannerList.get(postin);
                break;
            case 2:
                //点击事件
                dataEntity = adList.get(postin);
                break;
            default:
                break;
        }
        // An ad whose urlname is empty opens nothing.
        if (!TextUtils.isEmpty(dataEntity.getAdcontent().getUrlname())) {
            // url holds a JSON object as text, for example {"id":"..."} or {"hotel_id":"..."};
            // which key is read depends only on whether the text contains "hotel".
            String url = dataEntity.getAdcontent().getUrl();
            try {
                if (url.contains("hotel")) {
                    hoteld = new JSONObject(url).getString("hotel_id");
                } else {
                    objId = new JSONObject(url).getString("id");
                }
            } catch (JSONException e) {
                // A url that is not JSON or lacks the key leaves hoteld and objId unchanged, and
                // the switch below still runs.
                e.printStackTrace();
            }
            // urlname decides which screen opens; a name not listed does nothing.
            switch (dataEntity.getAdcontent().getUrlname()) {
                case "tab.activity_detail":
                    //活动详情
                    Intent intent4 = new Intent(activity, ActionDetailActivity.class);
                    intent4.putExtra("actionId", objId);
                    activity.startActivity(intent4);
                    break;
                case "tab.goods_detail":
                    //商品详情
                    startActivity(new Intent(activity, MallParticularsActivity.class)
                            .putExtra("goods_id", objId));
                    break;
                case "tab.Couponlist":
                    //优惠卷列表
                    activity.startActivity(new Intent(activity, DiscountCouponActivity.class));
                    break;
                case "tab.coupon.detail":
                    //优惠券详情
                    Intent intent2 = new Intent(activity, CouponDetailActivity.class);
                    intent2.putExtra("coupon_id", objId);
                    activity.startActivity(intent2);
                    break;
                case "tab.scenic_detail":
                    //景点详情
                    if ("6CC027CA-771C-D81A-FAA5-4FBFCE318066".equals(objId)) {
                        activity.startActivity(new Intent(activity, ShowActivity.class));
                    } else {
                        Intent intent = new Intent(activity, JinShanActivity.class);
                        intent.putExtra("id", objId);
                        activity.startActivity(intent);
                    }
                    break;
                case "tab.hotel_detail":
                    Intent intent2hotel = new Intent(activity, HotelDetailActivity.class);
                    intent2hotel.putExtra("hotelId", hoteld);
                    // The date extra is built by DateJsonUtils.getJSON from two empty strings.
                    intent2hotel.putExtra("date", DateJsonUtils.getJSON("", ""));
                    activity.startActivity(intent2hotel);
                    break;
                case "tab.bless":
                    Intent intent11 = new Intent(activity, BlessDetailActivity.class);
                    intent11.putExtra("id", objId);
                    // title is added only when the url text contains "title"; if reading it fails,
                    // the screen opens without a title.
                    if (url.contains("title")) {
                        try {
                            intent11.putExtra("title", new JSONObject(url).getString("title"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    activity.startActivity(intent11);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Fetches one more goods page with an uncached GET through OkHttpUtils and appends it to the
     * existing adapter. The caller raises page before calling, and the page argument is what gets
     * sent. When no adapter exists yet, the field is lowered back and no request is made.
     */
    private void initmore(String mToken, int page) {
        if (adapter == null) {
            // this.page is the field; the parameter of the same name shadows it.
            this.page--;
            return;
        }
        OkHttpUtils
                .get()
                .url(SrvUrl.hot_recommended)
                .addParams("access_token", mToken)
                .addParams("page", page + "")
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {

                    // Network errors are ignored, and page stays at the value that was requested.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Code 0 means there are no more pages and code 1 carries data. Other
                            // codes are not appended.
                            if (jsonObject.getInt("code") == 0) {
                                // page is not rolled back here, so every later bottom scroll asks
                                // for a higher page number and shows this toast again while the
                                // server keeps answering 0.
                                Toast.makeText(activity, "加载完毕", Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getInt("code") == 1) {
                                Gson gson = new Gson();
                                // The new page is parsed into a separate list so that list keeps
                                // its earlier entries.
                                List<MallBean.DataEntity> list5 = gson.fromJson(response, MallBean.class).getData();
                                // Appending goes through getDatas(), which is the same list as the
                                // list field. initmore asks only once initMall has built the
                                // adapter.
                                adapter.getDatas().addAll(list5);
                                // Refreshes the whole grid so the appended cells are drawn below
                                // the existing ones.
                                adapter.notifyDataSetChanged();
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Found in onCreate from the layout and used by both banner callbacks and the slide click
     * listener.
     */
    private CycleViewPager cycleViewPager;

    /**
     * Handed to the pager through setData; it routes slide taps to imageclick with tag 1.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(CycleViewPager.AdInfo info, int position, View imageView) {
            // When cycling is off, a tap on a slide is ignored.
            if (cycleViewPager.isCycle()) {
                // The pager reports positions that count the leading copy slide, so one is taken
                // off to index the "mallbanner" ads. For example, pager position 1 is index 0.
                position = position - 1;
                imageclick(1, position);
            }

        }

    };


    //处理点击返回上一个页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "商城详情=====onKeyDown");
        // Keys other than Back go straight to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Only the Back key finishes the activity, before the default handling runs.
        activity.finish();
        return super.onKeyDown(keyCode, event);
    }


}
