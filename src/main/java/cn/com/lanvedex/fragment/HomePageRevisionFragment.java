/*
 * Builds the home screen. initView starts location, wires pull-to-refresh, scroll and click
 * listeners, and then fires independent POST requests. Each request's callback fills one section:
 * ad banner, recommended goods, icon grid, spot tags and spot list, announcement popup, weather,
 * culture tiles, nearby hotels, and the version check. Almost every request reads the client token
 * from ShareUtils, so getAcToken reloads those sections after a logout event stores a new token.
 * The spot list is the stateful part: mPage, scenic_type_id, hashMap, hashMapPage and a
 * SharedPreferences cache work together so switching tags restores earlier pages, and results
 * reach mFlAdapter only through mHandler messages.
 */
package cn.com.lanvedex.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.activity.AnnouncementDetailsActivity;
import cn.com.lanvedex.activity.HomeSearchActivity;
import cn.com.lanvedex.activity.SpotTicketDetailsActivity;
import cn.com.lanvedex.activity.SpotTicketsActivity;
import cn.com.lanvedex.activity.WeatherDetailsActivity;
import cn.com.lanvedex.activity.WtCultureActivity;
import cn.com.lanvedex.activity.WtCultureDetailsActivity;
import cn.com.lanvedex.adapter.HomeRmBkCrAdapter;
import cn.com.lanvedex.adapter.HomeRmBqAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.AcTokenBean;
import cn.com.lanvedex.bean.BannerDataBean;
import cn.com.lanvedex.bean.HomeAnnouncementBean;
import cn.com.lanvedex.bean.HomeCultureBean;
import cn.com.lanvedex.bean.HomeHotelBean;
import cn.com.lanvedex.bean.HomeJgqBean;
import cn.com.lanvedex.bean.HomeRmBqBean;
import cn.com.lanvedex.bean.HomeRmJdBean;
import cn.com.lanvedex.bean.HomeWeatherBean;
import cn.com.lanvedex.bean.VersionBean;
import cn.com.lanvedex.databinding.FragmentHomePageRevisionBinding;
import cn.com.lanvedex.group.GroupHomeActivity;
import cn.com.lanvedex.hotel.HotelListActivity;
import cn.com.lanvedex.hotel.details.HotelDetailsActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.bus.activity.NextBusActivity;
import cn.com.lanvedex.module.mall.activity.MallGoodDetailActivity;
import cn.com.lanvedex.module.mall.activity.MallHomeActivity;
import cn.com.lanvedex.module.mall.bean.ProductListBean;
import cn.com.lanvedex.second.headline.activity.HeadlineListActivity;
import cn.com.lanvedex.utils.DownloadUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.BridgeWebActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.base.dialog.DialogOnClickListener;
import com.example.base.dialog.NormalAlertDialog;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomePageRevisionFragment extends BaseFragment<FragmentHomePageRevisionBinding> {

    /**
     * Created and started in initView before any loader runs. alacksPermissions starts it again
     * after location permission is granted. The delayed hotel request later reads
     * Constants.Latitude and Constants.Longitude.
     */
    private LoactionUtils mLocationUtils;
    //景点标签集合
    private List<HomeRmBqBean.DataBean> mDataJdList = new ArrayList<>();
    //景点集合
    private List<HomeRmJdBean.DataBean> mDataList = new ArrayList<>();
    //页数
    private int mPage = 1;
    /**
     * Built once in initPull over mDataList and never replaced. mHandler changes only that list's
     * contents (clear, addAll) or appends through the adapter. mDataList must therefore keep its
     * identity: reassigning the field would detach it from the adapter.
     */
    private HomeRmBkCrAdapter mFlAdapter;
    /**
     * Rebuilt on every successful getFlTag response. The same instance is set on both rvHxBq and
     * the pinned rvTopType, so both tag strips show one selection state and share one click
     * listener.
     */
    private HomeRmBqAdapter mBqAdapter;
    /**
     * Declared raw but always built as a CommonAdapter of ProductListBean in getZpWcData.
     * bannerTwo's page listener calls notifyDataSetChanged on it, which works because the adapter
     * is assigned before that banner is set up.
     */
    private CommonAdapter mSearchAdapter;
    //标签id
    private String scenic_type_id;
    /**
     * Replaced wholesale by each getZpWcData response. The check flag on its items marks which
     * product the header shows. Every click or banner page change clears all flags and sets one,
     * so exactly one item is checked afterwards.
     */
    private List<ProductListBean> mZpList = new ArrayList<>();
    // 当前选中的推荐商品位置
    private int mPos;


    @Override
    protected FragmentHomePageRevisionBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean root) {
        // Uses getLayoutInflater() instead of the inflater argument and passes no parent. The
        // binding root is created detached, with no container layout params applied at inflation.
        return FragmentHomePageRevisionBinding.inflate(getLayoutInflater());
    }
    @Override
    public void setUserVisibleHint(boolean usVisibleHint) {
        super.setUserVisibleHint(usVisibleHint);
        // Re-checks the user token only when the page becomes visible while the fragment is
        // already resumed. A visibility change that arrives before resume is skipped, because
        // initView performs the first check itself.
        if (usVisibleHint && isResumed()) {
            // Guests have no user token, so there is nothing to validate and verifyToken is not
            // called.
            if (!TextUtils.isEmpty(ShareUtils.getUserToken(mContext))) {
                verifyToken();
            }
        }
    }

    @Override
    protected void initView() {
        mLocationUtils = new LoactionUtils(mContext);
        mLocationUtils.startLoaction();
        // initPull must come before the loaders. It creates mFlAdapter, and the mHandler messages
        // produced by getFlListData write into that adapter.
        initPull();
        setOnClick();
        initScrollView();
        getBannerData();
        getZpWcData();
        getKongData();
        // getFlTag("1") checks the first tag when its response arrives. getFlListData(1) is sent
        // at the same time while scenic_type_id is still null, so the first spot page goes out
        // without a tag id. When that page returns, the id of the first tag is adopted if the tag
        // list has already loaded.
        getFlTag("1");
        getFlListData(1);
        getHomeAnnouncement();
        getWeatherData();
        getWtCulture();
        getVersionUp();
        // Same guest check as in setUserVisibleHint: only a stored user token is sent for
        // validation.
        if (!TextUtils.isEmpty(ShareUtils.getUserToken(mContext))) {
            verifyToken();
        }
        //延时等待定位后加载附近酒店
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Log.e("Loaction", "HomePageFragment" + Constants.Longitude + "   " + Constants.Latitude + "     " + Constants.cityName);
                // After the 2000 ms delay getWtYxData reads whatever coordinates Constants holds
                // at that moment. If they are still zero or negative, it substitutes its fixed
                // fallback coordinates.
                getWtYxData();
            }
        }, 2000);

        // Observed with this fragment as the lifecycle owner. A logout event first closes any
        // loading dialog and then requests a new client token. getAcToken reloads the
        // token-dependent sections once that token is stored.
        LiveEventBus.get("logout", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                hideDialog();
                getAcToken();
            }
        });
    }

    /**
     * Requests a client-credentials token and stores it. It then reloads the sections that send
     * access_token; the version check and the hotel list are not reloaded. The stored expiry is
     * the current time in seconds plus 3000, e.g. a clock at 1,000,000 s writes 1,003,000.
     */
    public void getAcToken() {
        Map<String, Object> map = new HashMap<>();
        map.put("grant_type", "client_credentials");
        HttpHelper.ob().post(SrvUrl.Base_TOKEN_URL, map, new NoCodeHttpCallBack<AcTokenBean>() {
            @Override
            public void onSuccess(AcTokenBean bean) {
                // The token must be saved before the reloads below, because each loader reads it
                // back through ShareUtils.getClientToken while building its request map.
                ShareUtils.putClientToken(mContext, bean.getAccess_token());
                //页面刷新操作
                getBannerData();
                getZpWcData();
                getKongData();
                getFlTag("1");
                getFlListData(1);
                getHomeAnnouncement();
                getWeatherData();
                getWtCulture();
                //获取token成功之后将TOKEN的到期时间放进去
                ShareUtils.putAccessTokenTime(mContext, System.currentTimeMillis() / 1000 + 3000);
            }
        });
    }

    /**
     * Posts the user token to the validation endpoint, passing the extra argument 1 to HttpHelper.
     * A response code other than the string "1" removes the Constants.SELLER_TOKEN entry; a code
     * of "1" leaves storage as it is.
     */
    public void verifyToken() {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.home_token_yz, map, 1, new NoCodeHttpCallBack<AcTokenBean>() {
            @Override
            public void onSuccess(AcTokenBean bean) {
                if (!bean.getCode().equals("1")) {
                    ShareUtils.deleteSingle(mContext, Constants.SELLER_TOKEN);
                }
            }
        });
    }

    /**
     * Ties the two floating headers to the scroll offset of myScrollView. lineTopSearch fades in
     * across the first half of the banner plus 20 px. lineTopType appears only after scrollY
     * passes a second threshold derived from lineBottomXd's height.
     */
    private void initScrollView() {
        mViewBind.myScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 计算淡入效果的阈值（可根据实际需求调整不同View对应的阈值）
                int upperFadeThreshold = mViewBind.banner.getHeight() / 2 + 20;

                // 处理淡入效果，根据不同View和对应阈值设置透明度
                if (scrollY <= 0) {
                    mViewBind.lineTopSearch.setAlpha(0.0f);
                } else if (scrollY > 0 && scrollY <= upperFadeThreshold) {
                    // 在阈值范围内渐渐淡入
                    float alpha = (float) scrollY / upperFadeThreshold;
                    mViewBind.lineTopSearch.setAlpha(alpha);
                } else {
                    mViewBind.lineTopSearch.setAlpha(1.0f);
                }
                // Offset at which the pinned tag strip appears: lineBottomXd's height minus the
                // upper threshold plus 20, e.g. 1000 − 220 + 20 = 800. If the result is zero or
                // negative, any positive scroll makes the strip visible.
                int lowerFadeThreshold = mViewBind.lineBottomXd.getHeight() - upperFadeThreshold + 20;
                // Both the top case and the in-range case hide the strip. Only scrolling beyond
                // lowerFadeThreshold shows it.
                if (scrollY <= 0) {
                    mViewBind.lineTopType.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= lowerFadeThreshold) {
                    mViewBind.lineTopType.setVisibility(View.GONE);
                } else {
                    mViewBind.lineTopType.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Each handler is wrapped in PerfectClickListener and runs from onNoDoubleClick. All five
     * targets open a fixed screen with no extras.
     */
    private void setOnClick() {
        mViewBind.tvJpWc.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), MallHomeActivity.class));
            }
        });
        mViewBind.tvWtWh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), WtCultureActivity.class));
            }
        });
        mViewBind.rvWeatherBg.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), WeatherDetailsActivity.class));
            }
        });
        mViewBind.rvHotelMore.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), HotelListActivity.class));
            }
        });
        mViewBind.lineTitleTop.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, HomeSearchActivity.class));
            }
        });
    }

    /**
     * 检测版本更新
     */
    private void getVersionUp() {
        // The body is empty: unlike the other requests, the version check sends no access_token.
        Map<String, Object> map = new HashMap<>();
        HttpHelper.ob().post(SrvUrl.Up_Version, map, new NoCodeHttpCallBack<VersionBean>() {
            @Override
            public void onSuccess(VersionBean bean) {
                //服务器版本号大于当前版本号时提示更新
                if (bean.getVersionCode() > 501001) {
                    //弹出框 点确认之后 开始下载程序
                    DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_updata_version, false, false);
                    //弹窗背景设置
                    diyDialog.getWindow().setDimAmount(0.5f);
                    diyDialog.show();
                    TextView mContent = diyDialog.findViewById(R.id.tv_content);
                    TextView mBb = diyDialog.findViewById(R.id.tv_bb_info);
                    mContent.setText(bean.getModifyContent());
                    mBb.setText("V" + bean.getVersionName() + "更新通知");
                    diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                        @Override
                        public void viewOnClick(@NonNull View view) {
                            // Only tv_qx and tv_sj are handled. Any other clickable id in the
                            // dialog layout reaches this switch and does nothing.
                            switch (view.getId()) {
                                case R.id.tv_qx:
                                    //取消
                                    diyDialog.dismiss();
                                    break;
                                case R.id.tv_sj:
                                    //升级
                                    diyDialog.dismiss();
                                    // DownloadUtils is constructed and not kept. It receives the
                                    // server's download URL and the apk file name given here, and
                                    // the toast reports that the download has started.
                                    new DownloadUtils(mContext
                                            , bean.getDownloadUrl()
                                            , "lanvedex.apk"
                                    );
                                    XToast.showToast("正在下载中，请稍后");
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * 首页公告
     */
    private void getHomeAnnouncement() {
        // Shows the announcement popup at most once per announcement id. The last shown id is kept
        // under the "announcementId" preference key, and a response with the same id returns
        // early.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        HttpHelper.ob().post(SrvUrl.home_tc_notice, map, new MyHttpCallback<HomeAnnouncementBean>() {
            @Override
            public void onSuccess(HomeAnnouncementBean bean) {
                // An empty id means there is no announcement. No popup appears and the stored id
                // is kept.
                if (!TextUtils.isEmpty(bean.getId())) {
                    String id = ShareUtils.getString(mContext,"announcementId","");
                    if (bean.getId().equals(id)){
                        return;
                    }else {
                        // The id is stored before the dialog opens. A popup the user just cancels
                        // is therefore not shown again on the next refresh or launch.
                        ShareUtils.putString(mContext,"announcementId",bean.getId());
                        DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_home_announcement, false, false);
                        //弹窗背景设置
                        diyDialog.getWindow().setDimAmount(0.5f);
                        diyDialog.show();
                        TextView mContent = diyDialog.findViewById(R.id.tv_content);
                        mContent.setText(bean.getTitle());
                        diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                            @Override
                            public void viewOnClick(@NonNull View view) {
                                switch (view.getId()) {
                                    case R.id.tv_qx:
                                        //取消
                                        diyDialog.dismiss();
                                        break;
                                    case R.id.tv_sj:
                                        //查看公告详情
                                        diyDialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, AnnouncementDetailsActivity.class);
                                        // The whole bean is passed as an extra. Because putExtra
                                        // accepts it, HomeAnnouncementBean is Serializable or
                                        // Parcelable, and it must stay so.
                                        intent.putExtra("announcementData",bean);
                                        startActivity(intent);
                                        break;
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Sets up the refresh layout and the staggered spot list. Pull-down resets paging and reloads
     * every section, including hotels. Load-more advances mPage and appends a page through
     * getFlListData(2).
     */
    private void initPull() {
        mViewBind.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        // 设置监听事件
        mViewBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before getFlListData(1) copies mPage into its request map.
                mPage = 1;
                // "2" tells getFlTag to remember which tag is checked before its response replaces
                // mDataJdList. The refreshed strip then re-checks that same index.
                getFlTag("2");
                // scenic_type_id keeps its value, so a refresh reloads page 1 of the currently
                // selected tag and overwrites that tag's cache with this one page.
                getFlListData(1);
                getBannerData();
                getZpWcData();
                getWtCulture();
                getHomeAnnouncement();
                getKongData();
                getWeatherData();
                getWtYxData();
            }
        });
        // 加载更多的操作
        mViewBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request is built. A failed request rolls it back in
                // finishFlListFailed. An empty page records mPage − 1 for the tag but leaves mPage
                // itself unchanged.
                mPage++;
                getFlListData(2);
            }
        });

        // Two columns, vertical orientation. canScrollVertically is overridden to always return
        // true.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the manager move items between columns when
        // items of different heights leave gaps. The invalidateSpanAssignments call on every
        // scroll-state change below forces that rebalancing to run.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mViewBind.rvFlSj.setLayoutManager(layoutManager);
        mFlAdapter = new HomeRmBkCrAdapter(getActivity(), mDataList);
        mViewBind.rvFlSj.setAdapter(mFlAdapter);
        mViewBind.rvFlSj.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });

        mFlAdapter.setOnItemClickListener(new HomeRmBkCrAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, HomeRmJdBean.DataBean dataBean) {
                // Items of type 1 open the web activity at app_h5_url plus a temple_introduction
                // page, with the item id as temple_id. Every other type opens
                // SpotTicketDetailsActivity with the id as scenic_id.
                if (dataBean.getType() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, BridgeWebActivity.class);
                    intent.putExtra("title", dataBean.getName());
                    intent.putExtra("url", SrvUrl.app_h5_url + "4.0/temple_introduction.html?temple_id=" + dataBean.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SpotTicketDetailsActivity.class);
                    intent.putExtra("scenic_id", dataBean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 轮播图
     */
    private void getBannerData() {
        // Loads the ads tagged "newsylb". Each call builds a new banner adapter and click
        // listener, so a refresh replaces the images and the click targets together.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("tag", "newsylb");
        HttpHelper.ob().post(SrvUrl.kp_getAd, map, new MyListHttpCallback<BannerDataBean>() {
            @Override
            public void onSuccess(List<BannerDataBean> bean) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < bean.size(); i++) {
                    // Each image path is prefixed with app_pic_url. The list is built in bean's
                    // order, which the click handler relies on when it indexes bean by position.
                    list.add(SrvUrl.app_pic_url + bean.get(i).getAdcontent().getImage_url());
                }

                mViewBind.banner.setAdapter(new BannerImageAdapter<String>(list) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        //图片加载自己实现
                        Glide.with(holder.itemView)
                                .load(data)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                .into(holder.imageView);
                    }
                })
                        .setLoopTime(6000)
                        .setOnBannerListener(new OnBannerListener() {
                            // Reads url and urlname from the ad at the clicked position in bean.
                            // urlname chooses the screen, and url is parsed as a JSON object
                            // carrying either an id or w_url.
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                //点击事件
                                try {
                                    String url = bean.get(position).getAdcontent().getUrl();
                                    String urlname = bean.get(position).getAdcontent().getUrlname();
                                    Intent intent = new Intent();
                                    int jumpType;
                                    // Maps urlname to a jump code: nationaldaymall → 0, scenic →
                                    // 1, hotel → 2, goods → 3, mall_home → 4. Any other name gives
                                    // −1, which matches no branch below, so the tap does nothing.
                                    switch (urlname) {
                                        case "tab.hotel_detail":
                                            jumpType = 2;
                                            break;
                                        case "tab.goods_detail":
                                            jumpType = 3;
                                            break;
                                        case "tab.scenic_detail":
                                            jumpType = 1;
                                            break;
                                        case "tab.nationaldaymall":
                                            jumpType = 0;
                                            break;
                                        case "tab.mall_home":
                                            jumpType = 4;
                                            break;
                                        default:
                                            jumpType = -1;
                                            break;
                                    }
                                    // The nested ifs test codes 0, 1 and 2 in turn, then handle 3
                                    // and 4 innermost; −1 falls through every test. Example:
                                    // "tab.hotel_detail" gives 2, passes the first two tests and
                                    // opens HotelDetailsActivity with the JSON id as hotelId.
                                    if (jumpType != 0) {
                                        if (jumpType != 1) {
                                            if (jumpType != 2) {
                                                if (jumpType == 3) {
                                                    // new JSONObject throws JSONException when url is
                                                    // not a JSON object. The catch below only prints the
                                                    // trace, so such a click opens nothing.
                                                    intent.putExtra("goods_id", new JSONObject(url).optString("id"));
                                                    intent.setClass(mContext, MallGoodDetailActivity.class);
                                                    startActivity(intent);
                                                } else if (jumpType == 4) {
                                                    // mall_home ignores url and always opens the mall
                                                    // home screen.
                                                    startActivity(new Intent(getActivity(), MallHomeActivity.class));
                                                }
                                            } else {
                                                intent.putExtra("hotelId", new JSONObject(url).optString("id"));
                                                intent.setClass(mContext, HotelDetailsActivity.class);
                                                startActivity(intent);
                                            }
                                        } else {
                                            intent.putExtra("scenic_id", new JSONObject(url).optString("id"));
                                            intent.setClass(mContext, SpotTicketDetailsActivity.class);
                                            startActivity(intent);
                                        }
                                    } else {
                                        intent.setClass(mContext, BridgeWebActivity.class);
                                        intent.putExtra("title", "活动");
                                        intent.putExtra("url", new JSONObject(url).optString("w_url"));
                                        startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
    }

    /**
     * 首页图标导航
     */
    private void getKongData() {
        // Loads the icon navigation. Two header background images go to the floating bars, and a
        // five-column grid of icons is built whose taps are routed by each icon's type, url and
        // params.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        //平台
        map.put("client", "android");
        //APP版本号
        map.put("version", "5.1.1");
        HttpHelper.ob().post(SrvUrl.gb_navigation_list, map, new MyHttpCallback<HomeJgqBean>() {
            @Override
            public void onSuccess(HomeJgqBean bean) {
                //加载背景图片
                Glide.with(mContext)
                        .asBitmap()
                        .load(bean.getBackground_img())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                mViewBind.lineTopSearch.setBackground(bitmapDrawable);
                            }
                        });
                Glide.with(mContext)
                        .asBitmap()
                        .load(bean.getBackground_small_img())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                mViewBind.lineTopType.setBackground(bitmapDrawable);
                            }
                        });


                List<HomeJgqBean.IconDetailBean> iconDetail = bean.getIconDetail();
                // The layout manager and adapter are replaced on every response, so the grid
                // always reflects the latest icon list.
                mViewBind.rvKong.setLayoutManager(new GridLayoutManager(mContext, 5));
                CommonAdapter<HomeJgqBean.IconDetailBean> pictureAdapter = new CommonAdapter<HomeJgqBean.IconDetailBean>(mContext, R.layout.item_home_page_kong, iconDetail) {
                    @Override
                    protected void convert(ViewHolder holder, HomeJgqBean.IconDetailBean substance, int position) {
                        holder.setText(R.id.tv_title, substance.getTag());
                        ImageView mImg = holder.getView(R.id.iv_kong_pic);
                        //加载图标
                        Glide.with(mContext)
                                .load(substance.getIcon())
                                .into(mImg);
                    }
                };
                mViewBind.rvKong.setAdapter(pictureAdapter);
                pictureAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                        //type=1 打开h5页面，url为页面地址；否则按url跳转对应功能
                        if (bean.getIconDetail().get(pos).getType() == 1) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, BridgeWebActivity.class);
                            intent.putExtra("title", bean.getIconDetail().get(pos).getTag());
                            intent.putExtra("url", bean.getIconDetail().get(pos).getUrl());
                            startActivity(intent);
                        } else {
                            String url = bean.getIconDetail().get(pos).getUrl();
                            String pageParams = bean.getIconDetail().get(pos).getParams();
                            int jumpType;
                            // Keys must match exactly. An unknown key gives −1, which no case in
                            // the second switch handles, so the tap is ignored. Example: "hotel"
                            // maps to 8 and opens HotelListActivity.
                            switch (url) {
                                case "errand":
                                    jumpType = 0;
                                    break;
                                case "group":
                                    jumpType = 6;
                                    break;
                                case "guide":
                                    jumpType = 7;
                                    break;
                                case "hotel":
                                    jumpType = 8;
                                    break;
                                case "jingdian":
                                    jumpType = 11;
                                    break;
                                case "lanche":
                                    jumpType = 1;
                                    break;
                                case "shangcheng":
                                    jumpType = 2;
                                    break;
                                case "tour":
                                    jumpType = 5;
                                    break;
                                case "waimai":
                                    jumpType = 3;
                                    break;
                                case "yanchu":
                                    jumpType = 4;
                                    break;
                                case "youji":
                                    jumpType = 9;
                                    break;
                                case "chaotai":
                                    jumpType = 10;
                                    break;
                                case "gongjiao":
                                    jumpType = 12;
                                    break;
                                default:
                                    jumpType = -1;
                                    break;
                            }
                            // Codes by action: 0 and 3 launch a mini program after login and
                            // consent; 1, 4, 5, 7 and 10 open ticket details with params as
                            // scenic_id; 6 and 12 first need location permission; 2, 8, 9 and 11
                            // start a screen directly.
                            switch (jumpType) {
                                case 0:
                                    // Proceeds only when LoginUtils.isLogin returns true. When it
                                    // returns false, nothing further happens here.
                                    if (LoginUtils.isLogin(getActivity())) {
                                        DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_mall_cancel_order, false, false);
                                        diyDialog.getWindow().setDimAmount(0.3f);
                                        diyDialog.show();
                                        TextView mTitle = diyDialog.findViewById(R.id.dialog_normal_title);
                                        TextView mConfirm = diyDialog.findViewById(R.id.dialog_qd);
                                        // Reuses the order-cancel dialog layout, replacing only
                                        // its title and confirm text.
                                        mTitle.setText("即将打开“智慧五台山”小程序");
                                        mConfirm.setText("允许");
                                        diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                                            @Override
                                            public void viewOnClick(@NonNull View view) {
                                                switch (view.getId()) {
                                                    case R.id.dialog_qx:
                                                        //取消
                                                        diyDialog.dismiss();
                                                        break;
                                                    case R.id.dialog_qd:
                                                        diyDialog.dismiss();
                                                        // 通过WXAPIFactory工厂，获取IWXAPI的实例
                                                        String appId = Constants.WXAppId; // 填移动应用AppId，非小程序原始Id
                                                        // Only the confirm button reaches this point. It
                                                        // creates an IWXAPI for the app id and sends a
                                                        // WXLaunchMiniProgram request for the mini program
                                                        // id and the path constant.
                                                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
                                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                                        req.userName = Constants.WX_LANVEDEX_ID; // 填小程序原始id
                                                        // Cases 0 and 3 differ only in this path constant:
                                                        // WX_RUNNING_PATH here and WX_WAIMAI_PATH in case 3.
                                                        req.path = Constants.WX_RUNNING_PATH;             //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW; // 可选打开 开发版，体验版和正式版
                                                        api.sendReq(req);
                                                        break;
                                                }
                                            }
                                        });
                                    }
                                    break;
                                case 1:
                                case 4:
                                case 5:
                                case 7:
                                case 10:
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, SpotTicketDetailsActivity.class);
                                    // For these codes params, not url, carries the spot id.
                                    intent.putExtra("scenic_id", pageParams);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    startActivity(new Intent(getActivity(), MallHomeActivity.class));
                                    break;
                                case 3:
                                    if (LoginUtils.isLogin(getActivity())) {
                                        DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_mall_cancel_order, false, false);
                                        diyDialog.getWindow().setDimAmount(0.3f);
                                        diyDialog.show();
                                        TextView mTitle = diyDialog.findViewById(R.id.dialog_normal_title);
                                        TextView mConfirm = diyDialog.findViewById(R.id.dialog_qd);
                                        mTitle.setText("即将打开“智慧五台山”小程序");
                                        mConfirm.setText("允许");
                                        diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                                            @Override
                                            public void viewOnClick(@NonNull View view) {
                                                switch (view.getId()) {
                                                    case R.id.dialog_qx:
                                                        //取消
                                                        diyDialog.dismiss();
                                                        break;
                                                    case R.id.dialog_qd:
                                                        diyDialog.dismiss();
                                                        // 通过WXAPIFactory工厂，获取IWXAPI的实例
                                                        String appId = Constants.WXAppId; // 填移动应用AppId，非小程序原始Id
                                                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
                                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                                        req.userName = Constants.WX_LANVEDEX_ID; // 填小程序原始id
                                                        req.path = Constants.WX_WAIMAI_PATH;             //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW; // 可选打开 开发版，体验版和正式版
                                                        api.sendReq(req);
                                                        break;
                                                }
                                            }
                                        });
                                    }
                                    break;
                                case 6:
                                    // If fine location is denied, an explanation dialog appears
                                    // first and only its right button continues. If it is granted,
                                    // alacksPermissions is called directly; it still runs the
                                    // XXPermissions request before opening GroupHomeActivity.
                                    if (lacksPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                        new NormalAlertDialog.Builder(mContext)
                                                .setTitleText("权限申请")
                                                .setContentText("为了您正常使用团购功能，我们需要您开启手机定位权限")
                                                .setLeftButtonText("取消")
                                                .setRightButtonText("去开启")
                                                .setOnclickListener(new DialogOnClickListener() {
                                                    // The left button runs no code of its own.
                                                    @Override
                                                    public void clickLeftButton(View view) {
                                                    }

                                                    @Override
                                                    public void clickRightButton(View view) {
                                                        alacksPermissions(GroupHomeActivity.class);
                                                    }
                                                }).setLeftButtonTextColor(R.color.color_333333)
                                                .setRightButtonTextColor(R.color.color_A67C41)
                                                .setTitleTextSize(15).build().show();
                                    } else {
                                        alacksPermissions(GroupHomeActivity.class);
                                    }
                                    break;
                                case 8:
                                    startActivity(new Intent(getActivity(), HotelListActivity.class));
                                    break;
                                case 9:
                                    startActivity(new Intent(getActivity(), HeadlineListActivity.class));
                                    break;
                                case 11:
                                    startActivity(new Intent(getActivity(), SpotTicketsActivity.class));
                                    break;
                                case 12:
                                    // Same flow as the group case, but the target is
                                    // NextBusActivity.
                                    if (lacksPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                        new NormalAlertDialog.Builder(mContext)
                                                .setTitleText("权限申请")
                                                .setContentText("为了您正常使用智慧五台山公交功能，我们需要您开启手机定位权限")
                                                .setLeftButtonText("取消")
                                                .setRightButtonText("去开启")
                                                .setOnclickListener(new DialogOnClickListener() {
                                                    @Override
                                                    public void clickLeftButton(View view) {
                                                    }

                                                    @Override
                                                    public void clickRightButton(View view) {
                                                        alacksPermissions(NextBusActivity.class);
                                                    }
                                                }).setLeftButtonTextColor(R.color.color_333333)
                                                .setRightButtonTextColor(R.color.color_A67C41)
                                                .setTitleTextSize(15).build().show();
                                    } else {
                                        alacksPermissions(NextBusActivity.class);
                                    }
                                    break;
                            }
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                        // Returning false leaves long presses unconsumed.
                        return false;
                    }
                });
            }
        });
    }

    /**
     * 获取热门推荐商品
     */
    private void getZpWcData() {
        // Loads page 1 of the hot recommended goods. Three views are driven from mZpList: the
        // thumbnail strip, the auto-playing bannerTwo, and the title and keyword header. Strip
        // clicks and banner page changes both move the single check flag and refresh the header.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("page", 1);
        HttpHelper.ob().post(SrvUrl.Mall_hot_recommended, map, new MyListHttpCallback<ProductListBean>() {
            @Override
            public void onSuccess(List<ProductListBean> bean) {
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
                layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                mViewBind.rvZpWc.setLayoutManager(layoutManager1);
                // mZpList becomes the response list itself. The adapter, both listeners and the
                // banner image list all read these same objects.
                mZpList = bean;
                // When the list is empty, the header keeps its previous content and no item is
                // checked.
                if (mZpList.size()>0){
                    mZpList.get(0).setCheck(true);
                    IHelper.ob().load(ImgC.New(mContext)
                            .url(mZpList.get(0).getOriginal_img())
                            .view(mViewBind.ivWc)
                            .error(R.mipmap.icon_mr_pic));
                    mViewBind.tvWcTitle.setText(mZpList.get(0).getGoods_name());
                    mViewBind.tvWcBq.setText(mZpList.get(0).getKeywords());
                    // lineBotMs is hidden with INVISIBLE rather than GONE, so it keeps its space
                    // and the header layout does not shift when keywords are missing.
                    if (TextUtils.isEmpty(mZpList.get(0).getKeywords())){
                        mViewBind.lineBotMs.setVisibility(View.INVISIBLE);
                    }else {
                        mViewBind.lineBotMs.setVisibility(View.VISIBLE);
                    }
                }

                mSearchAdapter = new CommonAdapter<ProductListBean>(mContext, R.layout.item_gb_zp, mZpList) {
                    @Override
                    protected void convert(ViewHolder holder, ProductListBean url, int position) {
                        ImageView mImg = holder.getView(R.id.iv_gb_zp);
                        ImageView mBj = holder.getView(R.id.iv_bj);
                        IHelper.ob().load(ImgC.New(mContext)
                                .url(url.getOriginal_img())
                                .view(mImg)
                                .error(R.mipmap.icon_mr_pic));
                        // Reads the flag from mZpList by position, which matches the adapter data
                        // because the adapter was built on the same list.
                        if (mZpList.get(position).isCheck()) {
                            mBj.setVisibility(View.VISIBLE);
                        } else {
                            mBj.setVisibility(View.GONE);
                        }
                    }
                };
                mViewBind.rvZpWc.setAdapter(mSearchAdapter);
                mSearchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                        if (TextUtils.isEmpty(mZpList.get(pos).getKeywords())){
                            mViewBind.lineBotMs.setVisibility(View.INVISIBLE);
                        }else {
                            mViewBind.lineBotMs.setVisibility(View.VISIBLE);
                        }
                        mViewBind.tvWcTitle.setText(mZpList.get(pos).getGoods_name());
                        mViewBind.tvWcBq.setText(mZpList.get(pos).getKeywords());
                        // Clears every flag before checking the tapped item, keeping exactly one
                        // checked.
                        for (int i = 0; i < mZpList.size(); i++) {
                            mZpList.get(i).setCheck(false);
                        }
                        mZpList.get(pos).setCheck(true);
                        mPos = pos;
                        // Redraws the strip so the frame marker moves. bannerTwo is then sent to
                        // pos + 1, and its onPageSelected re-applies the flags and header for
                        // whatever page index it reports.
                        mSearchAdapter.notifyDataSetChanged();
                        // 根据点击项的位置滑动banner
                        mViewBind.bannerTwo.setCurrentItem(pos+1);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                        return false;
                    }
                });

                // Built in mZpList order, so a banner position and a list index refer to the same
                // product.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mZpList.size(); i++) {
                    list.add(mZpList.get(i).getOriginal_img());
                }

                // bannerTwo advances every 6000 ms and ignores swipes, so it moves only through
                // its own loop or through setCurrentItem from the strip.
                mViewBind.bannerTwo.setAdapter(new BannerImageAdapter<String>(list) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                //图片加载自己实现
                                Glide.with(holder.itemView)
                                        .load(data)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                        .into(holder.imageView);
                            }
                        }).addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int pos) {
                                // First stores in mPos the item that was checked before this page
                                // change, then moves the check to pos. mPos therefore holds the
                                // previous item, e.g. moving from page 2 to page 3 leaves mPos at
                                // 2.
                                for (int i = 0; i < mZpList.size(); i++) {
                                    if (mZpList.get(i).isCheck()) {
                                        mPos = i;
                                        break;
                                    }
                                }
                                for (int i = 0; i < mZpList.size(); i++) {
                                    mZpList.get(i).setCheck(false);
                                }
                                mZpList.get(pos).setCheck(true);
                                mViewBind.tvWcTitle.setText(mZpList.get(pos).getGoods_name());
                                mViewBind.tvWcBq.setText(mZpList.get(pos).getKeywords());
                                if (TextUtils.isEmpty(mZpList.get(pos).getKeywords())){
                                    mViewBind.lineBotMs.setVisibility(View.INVISIBLE);
                                }else {
                                    mViewBind.lineBotMs.setVisibility(View.VISIBLE);
                                }
                                // 在这里可以根据滑动的项的位置滑动到指定位置
                                if (mPos+1==mZpList.size()){
                                    // If the previously checked item was the last one, e.g. mPos 4
                                    // of 5 items, the strip returns to position 0. Otherwise it
                                    // scrolls to mPos + 2, e.g. mPos 1 targets position 3.
                                    mViewBind.rvZpWc.scrollToPosition(0);
                                }else {
                                    mViewBind.rvZpWc.scrollToPosition(mPos+2);
                                }
                                mSearchAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {}
                        }).setLoopTime(6000)
                        .setUserInputEnabled(false)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                //点击事件
                                Intent intent = new Intent(mContext, MallGoodDetailActivity.class);
                                // Indexes mZpList by the banner position. This works because the
                                // banner images were built from mZpList in the same order.
                                intent.putExtra("goods_id",mZpList.get(position).getGoods_id());
                                startActivity(intent);
                            }
                        });
            }
        });
    }


    /**
     * 天气
     */
    private void getWeatherData() {
        // Fills the weather card text, then picks the icon and card background from the wea_img
        // key.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        HttpHelper.ob().post(SrvUrl.home_weather, map, new MyHttpCallback<HomeWeatherBean>() {
            @Override
            public void onSuccess(HomeWeatherBean bean) {
                HomeWeatherBean.HomeWeatherDataBean data = bean.getData();
                mViewBind.tvWeatherWd.setText(data.getTem() + "°");
                mViewBind.tvWeatherZk.setText(data.getWea());
                mViewBind.tvWeatherFx.setText(data.getWin() + "：");
                mViewBind.tvWeatherFl.setText(data.getWin_speed());
                mViewBind.tvWeatherKqzl.setText(data.getAir_level());
                mViewBind.tvWeatherTg.setText(data.getDressing_index());
                mViewBind.tvWeatherSd.setText(data.getHumidity());
                mViewBind.tvWeatherZwx.setText(data.getUltraviolet_ray());

                String wea_img = data.getWea_img();
                // A key that matches no case leaves the icon and background from the layout or
                // from the previous response.
                switch (wea_img) {
                    case "bingbao": // 冰雹
                        mViewBind.ivTq.setImageResource(R.mipmap.icon_weather8);
                        mViewBind.rvWeatherBg.setBackgroundResource(R.drawable.bg_shape_weather8);
                        break;
                    case "wu": // 雾
                        mViewBind.ivTq.setImageResource(R.mipmap.icon_weather6);
                        mViewBind.rvWeatherBg.setBackgroundResource(R.drawable.bg_shape_weather6);
                        break;
                    case "yu": // 雨
                        mViewBind.ivTq.setImageResource(R.mipmap.icon_weather4);
                        mViewBind.rvWeatherBg.setBackgroundResource(R.drawable.bg_shape_weather4);
                        break;
                    case "lei": // 雷
                        mViewBind.ivTq.setImageResource(R.mipmap.icon_weather9);
                        mViewBind.rvWeatherBg.setBackgroundResource(R.drawable.bg_shape_weather9);
                        break;
                    case "xue": // 雪
                        mViewBind.ivTq.setImageResource(R.mipmap.icon_weather5);
                        mViewBind.rvWeatherBg.setBackgroundResource(R.drawable.bg_shape_weather5);
                        break;
                    case "yin": // 阴
                        mViewBind.ivTq.setImageResource(R.mipmap.icon_weather2);
                        mViewBind.rvWeatherBg.setBackgroundResource(R.drawable.bg_shape_weather2);
                        break;
                    case "yun": // 云
                        mViewBind.ivTq.setImageResource(R.mipmap.icon_weather3);
                        mViewBind.rvWeatherBg.setBackgroundResource(R.drawable.bg_shape_weather3);
                        break;
                    case "qing": // 晴
                        mViewBind.ivTq.setImageResource(R.mipmap.icon_weather1);
                        mViewBind.rvWeatherBg.setBackgroundResource(R.drawable.bg_shape_weather1);
                        break;
                    case "shachen": // 沙尘
                        mViewBind.ivTq.setImageResource(R.mipmap.icon_weather7);
                        mViewBind.rvWeatherBg.setBackgroundResource(R.drawable.bg_shape_weather7);
                        break;
                }
            }
        });
    }


    /**
     * 五台精选
     */
    private void getWtYxData() {
        // Loads hotels near the current coordinates into a horizontal strip. The whole section is
        // hidden when the list is empty.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        // Coordinates at or below zero count as not yet located and are replaced by fixed fallback
        // values. Example: Latitude 0.0 sends the fallback latitude string instead of "0.0".
        if (Constants.Latitude>0){
            map.put("latitude", "" + Constants.Latitude);
        }else {
            map.put("latitude", "37.86470293626155");
        }
        if (Constants.Longitude>0){
            map.put("longitude", "" + Constants.Longitude);
        }else {
            map.put("longitude", "112.61990860279012");
        }
        HttpHelper.ob().post(SrvUrl.home_hotel, map, new MyListHttpCallback<HomeHotelBean>() {
            @Override
            public void onSuccess(List<HomeHotelBean> bean) {
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
                layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                mViewBind.rvWtYx.setLayoutManager(layoutManager2);
                if (bean.size() == 0) {
                    mViewBind.rlWtYx.setVisibility(View.GONE);
                } else {
                    mViewBind.rlWtYx.setVisibility(View.VISIBLE);
                }
                // The adapter holds the response list, and the click listener below indexes that
                // same list, so a tapped position maps to the hotel that was drawn there.
                CommonAdapter<HomeHotelBean> adapter = new CommonAdapter<HomeHotelBean>(mContext, R.layout.item_wt_yx, bean) {
                    @Override
                    protected void convert(ViewHolder holder, HomeHotelBean bean, int position) {
                        holder.setText(R.id.text, bean.getName());
                        holder.setText(R.id.tv_tj_jd, bean.getNearby_scenic());
                        // ll_num and tv_tj_jd are hidden together when the hotel has no
                        // nearby-spot text.
                        if (TextUtils.isEmpty(bean.getNearby_scenic())) {
                            holder.setVisible(R.id.ll_num, false);
                            holder.setVisible(R.id.tv_tj_jd, false);
                        } else {
                            holder.setVisible(R.id.ll_num, true);
                            holder.setVisible(R.id.tv_tj_jd, true);

                        }
                        // Checked at bind time. While fine location is denied, the fixed label
                        // 附近的酒店 replaces the distance; once it is granted, the server's distance
                        // text is shown.
                        if (lacksPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            holder.setText(R.id.tv_jl, "附近的酒店");
                        } else {
                            holder.setText(R.id.tv_jl, bean.getDistance());
                        }

                        ImageView mImg = holder.getView(R.id.iv_yx_zp);
                        IHelper.ob().load(ImgC.New(mContext)
                                .url(bean.getImage())
                                .view(mImg)
                                .error(R.mipmap.icon_mr_pic));
                    }
                };
                mViewBind.rvWtYx.setAdapter(adapter);
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                        Intent intent = new Intent(mContext, HotelDetailsActivity.class);
                        intent.putExtra("hotelId", bean.get(pos).getId());
                        startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                        return false;
                    }
                });
            }
        });
    }


    /**
     * 五台文化
     */
    private void getWtCulture() {
        // Fills five fixed culture tiles from the list tagged "wts_culture". Items beyond the
        // fifth are ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("tag", "wts_culture");
        HttpHelper.ob().post(SrvUrl.home_wts_culture, map, new MyListHttpCallback<HomeCultureBean>() {
            @Override
            public void onSuccess(List<HomeCultureBean> bean) {
                // With fewer than five items nothing is updated. The tiles keep the layout
                // defaults or the previous response, along with their earlier click targets.
                if (bean.size() >= 5) {
                    IHelper.ob().load(ImgC.New(mContext)
                            .url(bean.get(0).getImgurl())
                            .view(mViewBind.ivWt1));
                    IHelper.ob().load(ImgC.New(mContext)
                            .url(bean.get(1).getImgurl())
                            .view(mViewBind.ivWt2));
                    IHelper.ob().load(ImgC.New(mContext)
                            .url(bean.get(2).getImgurl())
                            .view(mViewBind.ivWt3));
                    IHelper.ob().load(ImgC.New(mContext)
                            .url(bean.get(3).getImgurl())
                            .view(mViewBind.ivWt4));
                    IHelper.ob().load(ImgC.New(mContext)
                            .url(bean.get(4).getImgurl())
                            .view(mViewBind.ivWt5));
                    mViewBind.tvWtCulture1.setText(bean.get(0).getTitle());
                    mViewBind.tvWtCulture2.setText(bean.get(1).getTitle());
                    mViewBind.tvWtCulture3.setText(bean.get(2).getTitle());
                    mViewBind.tvWtCulture4.setText(bean.get(3).getTitle());
                    mViewBind.tvWtCulture5.setText(bean.get(4).getTitle());

                    // Each tile's listener captures this response's bean, so a refresh rebinds all
                    // five targets to the new ids.
                    mViewBind.rvCulture1.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, WtCultureDetailsActivity.class);
                            intent.putExtra("id", bean.get(0).getId());
                            startActivity(intent);
                        }
                    });
                    mViewBind.rvCulture2.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, WtCultureDetailsActivity.class);
                            intent.putExtra("id", bean.get(1).getId());
                            startActivity(intent);
                        }
                    });
                    mViewBind.rvCulture3.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, WtCultureDetailsActivity.class);
                            intent.putExtra("id", bean.get(2).getId());
                            startActivity(intent);
                        }
                    });
                    mViewBind.rvCulture4.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, WtCultureDetailsActivity.class);
                            intent.putExtra("id", bean.get(3).getId());
                            startActivity(intent);
                        }
                    });
                    mViewBind.rvCulture5.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, WtCultureDetailsActivity.class);
                            intent.putExtra("id", bean.get(4).getId());
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Index of the tag that was checked before a refresh. getFlTag("2") sets it, and the response
     * callback checks that index again in the new list.
     */
    int pos = 0;
    /**
     * Per-tag "not loaded yet" flags, keyed by the tag's index as a string. True means a click
     * must fetch page 1; false means the list can be restored from the cache. Index 0 starts false
     * because initView loads the first page itself.
     */
    Map<String, Boolean> hashMap = new HashMap<>();
    /**
     * Last loaded page per scenic_type_id. It is restored into mPage when returning to a tag, so
     * load-more continues after the pages already cached.
     */
    Map<String, Integer> hashMapPage = new HashMap<>();

    /**
     * 获取 景点标签
     */
    private void getFlTag(String tag) {
        // With tag "1" the first tag is checked. With "2" the index of the currently checked tag
        // is saved in pos before the old list is replaced. If no tag is checked, pos keeps its
        // last value.
        if ("2".equals(tag)) {
            for (int i = 0; i < mDataJdList.size(); i++) {
                if (mDataJdList.get(i).isCheck()) {
                    pos = i;
                    break;
                }
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("type", "scenic");
        HttpHelper.ob().post(SrvUrl.home_scenic_type, map, new HttpCallback<HomeRmBqBean>() {
            @Override
            public void onSuccess(HomeRmBqBean bean) {
                // The list is replaced before the code is checked, so a response with an error
                // code still swaps mDataJdList.
                mDataJdList = bean.getData();
                if (bean.getCode() == 1) {
                    if ("1".equals(tag)) {
                        mDataJdList.get(0).setCheck(true);
                    } else {
                        mDataJdList.get(pos).setCheck(true);
                    }

                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
                    layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mViewBind.rvHxBq.setLayoutManager(layoutManager1);
                    mBqAdapter = new HomeRmBqAdapter(R.layout.item_home_bq, mDataJdList);
                    mViewBind.rvHxBq.setAdapter(mBqAdapter);
                    // Rebuilt on every tag response: each index is marked not loaded except 0.
                    // After a refresh, only the first tag is treated as cached, whichever tag is
                    // checked.
                    for (int i = 0; i < mDataJdList.size(); i++) {
                        hashMap.put(i + "", true);
                    }
                    hashMap.put(0 + "", false);
                    mBqAdapter.setOnItemClickListener(new HomeRmBqAdapter.OnItemClickListener() {
                        @Override
                        public void clickItemListener(int pos) {
                            // scenic_type_id is set first, because both the fetch and the cache
                            // lookup below use it as their key.
                            scenic_type_id = mDataJdList.get(pos).getId();
                            // A loaded tag is restored without a request. mPage comes from
                            // hashMapPage when present, and the cached list goes out as a what=1
                            // message, replacing mDataList like a fresh page 1. Example: a tag
                            // loaded to page 3 restores mPage 3 and the items of all three pages.
                            if (hashMap.get(pos + "")) {
                                mPage = 1;
                                getFlListData(1);
                            } else {
                                if (hashMapPage.get(scenic_type_id) != null) {
                                    mPage = hashMapPage.get(scenic_type_id);
                                }
                                List<HomeRmJdBean.DataBean> listFromSP = getListFromSP(getActivity(), scenic_type_id);
                                Message message = new Message();
                                message.what = 1;
                                message.obj = listFromSP;
                                mHandler.sendMessage(message);
                            }
                            Log.d("DDDDDDDDDDDDDD", mPage + "");

                            // Marked loaded after either branch, so later clicks on the same tag
                            // always take the cache branch until the next tag response.
                            hashMap.put(pos + "", false);

                        }
                    });

                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
                    layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mViewBind.rvTopType.setLayoutManager(layoutManager2);
                    // The pinned strip uses the same adapter, so a selection in either strip shows
                    // in both.
                    mViewBind.rvTopType.setAdapter(mBqAdapter);
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Serialises the list with Gson and stores it under key in the private "my_data" preferences
     * file. apply() updates the in-memory map at once, so a getListFromSP call right after sees
     * the new value.
     */
    public void saveListToSharedPreferences(Context context, List<HomeRmJdBean.DataBean> dataList, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();
        String jsonStr = gson.toJson(dataList);
        editor.putString(key, jsonStr);
        editor.apply();
    }

    /**
     * Returns the cached list for key, or a new empty ArrayList when nothing is stored. Either way
     * callers can append to the result.
     */
    public List<HomeRmJdBean.DataBean> getListFromSP(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_data", Context.MODE_PRIVATE);
        String jsonStr = sharedPreferences.getString(key, null);
        if (jsonStr != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<HomeRmJdBean.DataBean>>(){}.getType();
            return gson.fromJson(jsonStr, type);
        }
        return new ArrayList<>();
    }

    /**
     * 获取 景点列表
     */
    private void getFlListData(int type) {
        // Type 1 is a first page (initial load, tag change or refresh) and shows the loading
        // dialog. Type 2 is a load-more page and relies on the refresh footer instead.
        if (type == 1) {
            showDialog();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        // The coordinates go out as they are, without the fallback used by getWtYxData.
        map.put("latitude", "" + Constants.Latitude);
        map.put("longitude", "" + Constants.Longitude);
        map.put("page", mPage);
        map.put("scenic_type_id", scenic_type_id);
        HttpHelper.ob().post(SrvUrl.home_scenic_new, map, new HttpCallback<HomeRmJdBean>() {
            @Override
            public void onSuccess(HomeRmJdBean bean) {
                hideDialog();
                if (bean.getCode() == 1) {
                    // Every item gets a location flag matching the current fine-location
                    // permission before it reaches the adapter: false while denied, true once
                    // granted.
                    if (lacksPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            bean.getData().get(i).setLocation(false);
                        }
                    } else {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            bean.getData().get(i).setLocation(true);
                        }
                    }
                    if (type == 1) {
                        // Results go through mHandler instead of straight to the adapter. what=1
                        // replaces the whole list.
                        Message message = new Message();
                        message.what = 1;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                        // On the first load no tag has been clicked, so the first tag's id is
                        // adopted, but only if the tag list has already arrived.
                        if (TextUtils.isEmpty(scenic_type_id) && !mDataJdList.isEmpty()) {
                            scenic_type_id = mDataJdList.get(0).getId();
                        }
                        // Records page 1 for the tag and overwrites its cache with just this page.
                        hashMapPage.put(scenic_type_id, mPage);
                        saveListToSharedPreferences(getActivity(), bean.getData(), scenic_type_id);
                    } else if (type == 2) {
                        // An empty page ends paging. The footer shows no-more-data, the no-more
                        // flag is cleared again right after, and the tag's stored page steps back
                        // by one, e.g. an empty page 4 stores 3.
                        if (bean.getData().size() <= 0) {
                            mViewBind.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            mViewBind.smartRefreshLayout.setNoMoreData(false);
                            hashMapPage.put(scenic_type_id, mPage - 1);
                        } else {
                            hashMapPage.put(scenic_type_id, mPage);
                            // Appends the new page to the cached list and writes it back, so the
                            // cache holds pages 1 through mPage for this tag.
                            List<HomeRmJdBean.DataBean> listFromSP = getListFromSP(getActivity(), scenic_type_id);
                            listFromSP.addAll(bean.getData());
                            saveListToSharedPreferences(getActivity(), listFromSP, scenic_type_id);
                            Message message = new Message();
                            // what=2 appends only this page's items instead of replacing the list.
                            message.what = 2;
                            message.obj = bean.getData();
                            mHandler.sendMessage(message);
                        }
                    }
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                // Both request types close the loading dialog. finishFlListFailed then either
                // rolls back paging or ends the refresh as failed.
                finishFlListFailed(type);
            }
        });
    }

    /**
     * A failed load-more undoes the increment from onLoadMore, e.g. a failed page 3 returns mPage
     * to 2, and marks load-more as failed. Any other failure marks the refresh as failed.
     */
    private void finishFlListFailed(int type) {
        if (type == 2) {
            mPage--;
            mViewBind.smartRefreshLayout.finishLoadMore(false);
        } else {
            mViewBind.smartRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * Created with the Looper of the thread that constructs the fragment, and applies spot-list
     * results in the order they arrive. what=1 replaces the list and resets refresh and no-more
     * state; what=2 appends one page.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(final Message msg) {
            switch (msg.what) {
                case 1:
                    mViewBind.smartRefreshLayout.finishRefresh();
                    mViewBind.smartRefreshLayout.resetNoMoreData();
                    List obj = (List) msg.obj;
                    // An empty result swaps the grid for the no-data view, and any non-empty
                    // result swaps it back.
                    if (obj.size() == 0) {
                        mViewBind.rlNoData.setVisibility(View.VISIBLE);
                        mViewBind.rvFlSj.setVisibility(View.GONE);
                    } else {
                        mViewBind.rlNoData.setVisibility(View.GONE);
                        mViewBind.rvFlSj.setVisibility(View.VISIBLE);
                    }
                    // Cleared and refilled in place, because mFlAdapter holds this exact list
                    // instance.
                    mDataList.clear();
                    mDataList.addAll(obj);
                    mFlAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    mViewBind.smartRefreshLayout.finishLoadMore(true);
                    List obj2 = (List) msg.obj;
                    mFlAdapter.addDataNotifyItem(obj2);
                    break;
            }
            // Returning false lets Handler.handleMessage run as well; its base version does
            // nothing.
            return false;
        }
    });

    /**
     * Returns true only for PERMISSION_DENIED, and reads the current grant state on every call.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }



    /**
     * Requests coarse and fine location through XXPermissions. On grant it restarts positioning
     * and opens cls; on denial it shows only a toast. The all flag of onGranted is not checked.
     */
    public void alacksPermissions(Class<?> cls) {
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        mLocationUtils.startLoaction();
                        startActivity(new Intent(mContext, cls));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        XToast.showToast("您拒绝了定位权限，我们无法为你提供此功能");
                    }
                });
    }
    @Override
    public void initImmersionBar() {
        // Transparent status bar with dark icons and no system-window fitting, so the layout is
        // drawn beneath the status bar behind the fading header.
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
