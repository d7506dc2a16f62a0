/*
 * Builds the home screen: initView fires separate POST requests for the update check, hot-search
 * words, icon grid, headline marquee, promo ads, banner and scenic-category tags, and each
 * callback fills only its own views. The recommended scenic list is paged: getTJListData posts
 * mPage and scenic_type_id, then passes the result through mHandler, which either replaces the
 * list (what 1) or appends to it (what 2). setImageScale then loads each item image to work out
 * card sizes for the two-column staggered grid. Pull-to-refresh resets mPage to 1 and reloads most
 * sections, and load-more advances it; both broadcast the paging state on the "fragment"
 * LiveEventBus key. Tiles that need location first pass through a permission request before their
 * screen opens.
 */
package cn.com.lanvedex.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.activity.HomeSearchActivity;
import cn.com.lanvedex.activity.MessageActivity;
import cn.com.lanvedex.activity.SpotTicketDetailsActivity;
import cn.com.lanvedex.activity.SpotTicketsActivity;
import cn.com.lanvedex.adapter.HomeRmBkAdapter;
import cn.com.lanvedex.adapter.HomeRmBkCrAdapter;
import cn.com.lanvedex.adapter.HomeRmBqAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.BannerDataBean;
import cn.com.lanvedex.bean.HeadLinesBean;
import cn.com.lanvedex.bean.HomeJgqBean;
import cn.com.lanvedex.bean.HomeRmBqBean;
import cn.com.lanvedex.bean.HomeRmJdBean;
import cn.com.lanvedex.bean.HomeSearchBean;
import cn.com.lanvedex.bean.RefreshBean;
import cn.com.lanvedex.bean.VersionBean;
import cn.com.lanvedex.databinding.FragmentHomePageBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.bus.activity.NextBusActivity;
import cn.com.lanvedex.module.errand.activity.ErrandHomeActivity;
import cn.com.lanvedex.module.mall.activity.MallGoodDetailActivity;
import cn.com.lanvedex.module.mall.activity.MallHomeActivity;
import cn.com.lanvedex.module.takeout.TakeoutHomeActivity;
import cn.com.lanvedex.second.headline.activity.HeadlineListActivity;
import cn.com.lanvedex.utils.DownloadUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ScreenUtil;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.BridgeWebActivity;
import cn.com.lanvedex.webview.MyWebViewActivity;
import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.dialog.DialogOnClickListener;
import com.example.base.dialog.NormalAlertDialog;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mViewBind and mContext are not declared here and come from BaseFragment; every network callback
 * writes straight into mViewBind views.
 */
public class HomePageFragment extends BaseFragment<FragmentHomePageBinding> {
    /**
     * Marquee rows for the headline bar. setView only appends, so each successful getLamp,
     * including the one on refresh, adds its rows after the rows already held before the list goes
     * to MarqueeView.setViews.
     */
    private List<View> mViews = new ArrayList<>();
    /**
     * One-based page index sent as "page" to home_scenic_new. Refresh and a tag tap reset it to 1,
     * load-more raises it before the request, and a failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * Id parsed from the JSON in an ad's url. Because it is a field, a click whose JSON fails to
     * parse opens details with the id from the last successful parse, or null if none has
     * succeeded yet.
     */
    private String objId;
    /**
     * The list instance given to both card adapters when they are built. Handler case 1 clears and
     * refills it instead of reassigning it, so the instance those constructors received is the one
     * that changes.
     */
    private List<HomeRmJdBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Holds the loaded recommendation items: a page-1 result replaces it by reference and later
     * non-empty pages are appended. No view is bound to it in this class.
     */
    private List<HomeRmJdBean.DataBean> mUpDataList = new ArrayList<>();
    private HomeRmBkAdapter mBkAdapter;
    /**
     * The adapter actually attached to rvDbList. mBkAdapter receives the same data and a click
     * listener but is never set on a RecyclerView here.
     */
    private HomeRmBkCrAdapter mBkAdapter2;
    /**
     * Selected category id. It stays null until a tag is tapped and is sent unchanged in every
     * list request and every refresh broadcast.
     */
    private String scenic_type_id;
    private HomeRmBqAdapter mBqAdapter;
    /**
     * Category tags from the latest home_scenic_type response. Each successful response sets the
     * check flag on exactly one of them: index 0 on first load, or index pos on refresh.
     */
    private List<HomeRmBqBean.DataBean> mDataJdList;
    /**
     * Started in initView and again after a location grant. Its results are read here only through
     * Constants.Latitude, Constants.Longitude and Constants.cityName.
     */
    private LoactionUtils mLocationUtils;

    private final String[] tabs = {"全部", "待支付", "处理中", "待核销", "已完成", "退款单"};
    private final List<String> tabsList = new ArrayList<>();
    private List<Fragment> tabFragmentList = new ArrayList<>();

    @Override
    protected FragmentHomePageBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean b) {
        // Inflates with the fragment's own inflater and ignores the supplied inflater and
        // container, so the root view is not attached to the container at this point.
        return FragmentHomePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // initPull must run first because it creates mBkAdapter and mBkAdapter2; the getTJListData
        // callback later dereferences mBkAdapter.
        initPull();
        initScrollView();
        initRecyclerView();
        getVersionUp();
        getSearch();
        getDhData();
        getLamp();
        getAdvData();
        getBannerData();
        onClick();
        // "1" makes the first tag the checked one; refresh passes "2" to keep the current choice.
        getRmTag("1");

        mLocationUtils = new LoactionUtils(mContext);
        // Location lookup starts here, but the list request is deferred.
        mLocationUtils.startLoaction();
        // The 1000 ms delay gives the location lookup time to fill Constants before the first list
        // request. If it has not finished, the request carries whatever coordinates Constants
        // already holds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("Loaction", "HomePageFragment" + Constants.Longitude + "   " + Constants.Latitude + "     " + Constants.cityName);
                // Type 1 means the response replaces the list rather than appending to it.
                getTJListData(1);
                // The city label changes only when a city name is already known; otherwise the
                // layout's own text stays.
                if (!TextUtils.isEmpty(Constants.cityName)) {
                    mViewBind.tvCityName.setText(Constants.cityName);
                    mViewBind.tvCityName2.setText(Constants.cityName);
                }

            }
        }, 1000);
    }

    /**
     * Every list sits inside myScrollView, so nested scrolling is turned off to let the outer
     * scroll view drive all scrolling. setHasFixedSize tells each RecyclerView that its size does
     * not depend on adapter content.
     */
    private void initRecyclerView() {
        mViewBind.rvBq.setHasFixedSize(true);
        mViewBind.rvBq.setNestedScrollingEnabled(false);

        mViewBind.rvTopType.setHasFixedSize(true);
        mViewBind.rvTopType.setNestedScrollingEnabled(false);

        mViewBind.rvDbList.setHasFixedSize(true);
        mViewBind.rvDbList.setNestedScrollingEnabled(false);

        mViewBind.rvGgw.setHasFixedSize(true);
        mViewBind.rvGgw.setNestedScrollingEnabled(false);

        mViewBind.rvRmSs.setHasFixedSize(true);
        mViewBind.rvRmSs.setNestedScrollingEnabled(false);
    }

    private void onClick() {
        // Both message entries open MessageActivity only when LoginUtils.isLogin returns true.
        mViewBind.message.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity()))
                    startActivity(new Intent(mContext, MessageActivity.class));
            }
        });

        mViewBind.ivMessage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (LoginUtils.isLogin(getActivity()))
                    startActivity(new Intent(mContext, MessageActivity.class));
            }
        });


        // The in-page search field and the one in the pinned title bar both open the same search
        // screen.
        mViewBind.EditSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, HomeSearchActivity.class));
            }
        });

        mViewBind.EditSearch2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, HomeSearchActivity.class));
            }
        });
    }

    /**
     * The visibility of the pinned title bar and the alpha of the pinned category bar both follow
     * the outer scroll offset.
     */
    private void initScrollView() {
        if (mViewBind.myScrollView != null) {
            mViewBind.myScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // 滚动后显示顶部搜索栏，超过头部区域后显示分类栏
                    if (scrollY > 0) {
                        mViewBind.titleSearch.setVisibility(View.VISIBLE);
                    }
                    if (scrollY == 0) {
                        mViewBind.titleSearch.setVisibility(View.GONE);
                    }
                    int heights = mViewBind.titleSearch1.getHeight();
                    final int lineTopBottom = mViewBind.lineTop.getBottom();
                    // Example: if lineTop is 600 px tall and titleSearch1 is 120 px, the threshold
                    // is 480. Offsets from 1 to 480 keep the category bar at alpha 0, and 481 or
                    // more sets it to 1, since setAlpha uses the range 0 to 1 and 255f / 255
                    // equals 1.
                    final int typeBarThreshold = mViewBind.lineTop.getHeight() - heights;

                    if (scrollY <= 0) {
                        mViewBind.lineTopType.setAlpha(0);
                    }
                    else if (scrollY > 0 && scrollY <= typeBarThreshold) {
                        mViewBind.lineTopType.setAlpha(0f / 255);
                    }
                    else {
                        mViewBind.lineTopType.setAlpha(255f / 255);
                    }
                }
            });
        }
    }

    /**
     * Sets up pull-to-refresh and load-more, and also builds the recommended grid's layout manager
     * and adapters, so no list data can be bound before this runs.
     */
    private void initPull() {
        mViewBind.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

        mViewBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the search words, icon grid, marquee, ads, tags and list. The
                // banner and version check are not reloaded. getRmTag("2") re-checks the tag that
                // was selected before the refresh.
                mPage = 1;
                getSearch();
                getDhData();
                getLamp();
                getAdvData();
                getRmTag("2");
                getTJListData(1);
                // Type 1 marks the broadcast as a refresh and type 2 as a load-more, each sent
                // with the current mPage and category.
                updateFragmentInActivity(1);

            }
        });

        mViewBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is made; onFailed for type 2 undoes it.
                mPage++;
                getTJListData(2);
                updateFragmentInActivity(2);
            }
        });

        // Two vertical columns whose items have individual heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // Value 2 is GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS. Together with
        // invalidateSpanAssignments on each scroll-state change, it lets items shift between
        // columns so that image heights arriving late do not leave holes.
        layoutManager.setGapStrategy(2);
        mViewBind.rvDbList.setLayoutManager(layoutManager);
        mBkAdapter = new HomeRmBkAdapter(R.layout.item_home_bk, mDataList);

        mBkAdapter2 = new HomeRmBkCrAdapter(getActivity(), mDataList);
        mViewBind.rvDbList.setAdapter(mBkAdapter2);
        mViewBind.rvDbList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        mBkAdapter2.setOnItemClickListener(new HomeRmBkCrAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, HomeRmJdBean.DataBean bean) {

                // Type 1 opens a web page built from app_h5_url and the item id; for example, id
                // 12 gives ".../4.0/temple_introduction.html?temple_id=12". Every other type opens
                // ticket details with the id passed as scenic_id.
                if (bean.getType() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, BridgeWebActivity.class);
                    intent.putExtra("title", bean.getName());
                    intent.putExtra("url", SrvUrl.app_h5_url + "4.0/temple_introduction.html?temple_id=" + bean.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SpotTicketDetailsActivity.class);
                    intent.putExtra("scenic_id", bean.getId());
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Linear scan that keeps the largest value seen. For {3, 9, 4} it returns 9, and for an empty
     * array it returns Integer.MIN_VALUE.
     */
    private int getMaxElem(int[] arr) {
        int maxElem = Integer.MIN_VALUE;
        for (int a : arr) {
            if (a > maxElem) {
                maxElem = a;
            }
        }
        return maxElem;
    }

    /**
     * The response styles the header colour, the two background images and the icon grid, and it
     * defines where each grid tile leads.
     */
    private void getDhData() {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("client", "android");
        map.put("version", "5.1.1");
        HttpHelper.ob().post(SrvUrl.gb_navigation_list, map, new MyHttpCallback<HomeJgqBean>() {
            @Override
            public void onSuccess(HomeJgqBean bean) {

                // Color.parseColor throws IllegalArgumentException for a malformed colour string,
                // and this callback does not catch it.
                mViewBind.titleSearch.setBackgroundColor(Color.parseColor(bean.getBackground_color()));
                mViewBind.search01.setBackgroundColor(Color.parseColor(bean.getBackground_color()));

                // Loading as a Bitmap into a SimpleTarget lets the image be wrapped in a
                // BitmapDrawable and used as a layout background, which loading into an ImageView
                // would not allow.
                Glide.with(mContext)
                        .asBitmap()
                        .load(bean.getBackground_small_img())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapDrawable mDrawable = new BitmapDrawable(resource);
                                mViewBind.lineJjqBj.setBackground(mDrawable);
                            }
                        });

                Glide.with(mContext)
                        .asBitmap()
                        .load(bean.getBackground_img())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapDrawable mDrawable = new BitmapDrawable(resource);
                                mViewBind.lineHomeBj.setBackground(mDrawable);
                            }
                        });

                // The grid count comes from getIconDetail().size(), and the loader and click
                // callbacks index the same list by position, so the count and the list must stay
                // in step.
                mViewBind.gridView.setDataAllCount(bean.getIconDetail().size())
                        .setTextColor(Color.parseColor(bean.getFont_color()))
                        .setTextSize(14)
                        .setImageTextLoaderInterface(new GridViewPager.ImageTextLoaderInterface() {
                            @Override
                            public void displayImageText(ImageView imageView, TextView textView, int position) {
                                IHelper.ob().load(ImgC.New(mContext).url(bean.getIconDetail().get(position).getIcon()).view(imageView));
                                textView.setText(bean.getIconDetail().get(position).getTag());
                            }
                        }).setGridItemClickListener(new GridViewPager.GridItemClickListener() {
                    @Override
                    public void click(int position) {
                        int type = bean.getIconDetail().get(position).getType();
                        String url = bean.getIconDetail().get(position).getUrl();
                        String params = bean.getIconDetail().get(position).getParams();
                        // For type 1, url is a web address, and the appended token parameters
                        // begin with "?", so the address is expected to carry no query string of
                        // its own.
                        if (type == 1) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, MyWebViewActivity.class);
                            intent.putExtra("title", bean.getIconDetail().get(position).getTag());
                            intent.putExtra("url", url + "?userToken=" + ShareUtils.getUserToken(mContext) + "&uatExpires=" + ShareUtils.getAccessTokenTime(mContext));
                            startActivity(intent);

                        } else {
                            // For other types, url is a route key. chaotai, lanche and yanchu all
                            // open ticket details with params as scenic_id, and any key not listed
                            // does nothing.
                            switch (url) {
                                case "chaotai":
                                case "lanche":
                                case "yanchu":
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, SpotTicketDetailsActivity.class);
                                    intent.putExtra("scenic_id", params);
                                    startActivity(intent);
                                    break;
                                case "jingdian":
                                    startActivity(new Intent(getActivity(), SpotTicketsActivity.class));
                                    break;
                                case "paotui":
                                    // If fine location is denied, an explanation dialog appears
                                    // first: "去开启" goes to alacksPermissions and "取消" does
                                    // nothing. If it is already granted, the tile still goes
                                    // through alacksPermissions, which asks for coarse and fine
                                    // location before opening the screen.
                                    if (lacksPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                        new NormalAlertDialog.Builder(mContext)
                                                .setTitleText("权限申请")
                                                .setContentText("为了您正常使用智慧五台山跑腿功能，我们需要您开启手机定位权限")
                                                .setLeftButtonText("取消")
                                                .setRightButtonText("去开启")
                                                .setOnclickListener(new DialogOnClickListener() {
                                                    @Override
                                                    public void clickLeftButton(View view) {

                                                    }

                                                    @Override
                                                    public void clickRightButton(View view) {
                                                        alacksPermissions(ErrandHomeActivity.class);
                                                    }

                                                })
                                                .setLeftButtonTextColor(R.color.color_333333)
                                                .setRightButtonTextColor(R.color.color_A67C41)
                                                .setTitleTextSize(15).build().show();
                                    } else {
                                        alacksPermissions(ErrandHomeActivity.class);
                                    }

                                    break;
                                case "waimai":
                                    // Same permission-dialog flow as paotui, opening the takeout
                                    // screen.
                                    if (lacksPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                        new NormalAlertDialog.Builder(mContext)
                                                .setTitleText("权限申请")
                                                .setContentText("为了您正常使用智慧五台山外卖功能，我们需要您开启手机定位权限")
                                                .setLeftButtonText("取消")
                                                .setRightButtonText("去开启")
                                                .setOnclickListener(new DialogOnClickListener() {
                                                    @Override
                                                    public void clickLeftButton(View view) {

                                                    }

                                                    @Override
                                                    public void clickRightButton(View view) {
                                                        alacksPermissions(TakeoutHomeActivity.class);
                                                    }

                                                })
                                                .setLeftButtonTextColor(R.color.color_333333)
                                                .setRightButtonTextColor(R.color.color_A67C41)
                                                .setTitleTextSize(15).build().show();
                                    } else {
                                        alacksPermissions(TakeoutHomeActivity.class);
                                    }

                                    break;
                                case "gongjiao":
                                    // Same permission-dialog flow as paotui, opening the bus
                                    // screen.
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

                                                })
                                                .setLeftButtonTextColor(R.color.color_333333)
                                                .setRightButtonTextColor(R.color.color_A67C41)
                                                .setTitleTextSize(15).build().show();
                                    } else {
                                        alacksPermissions(NextBusActivity.class);
                                    }
                                    break;
                                case "shangcheng":
                                    startActivity(new Intent(getActivity(), MallHomeActivity.class));
                                    break;
                            }
                        }
                    }
                }).show();
            }
        });
    }

    private void getSearch() {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        // Shows the hot-search names in a horizontal row. The item click listener is empty, so
        // tapping a word does nothing.
        HttpHelper.ob().post(SrvUrl.home_serch, map, new MyListHttpCallback<HomeSearchBean>() {
            @Override
            public void onSuccess(List<HomeSearchBean> bean) {
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);

                mViewBind.rvRmSs.setLayoutManager(manager);
                CommonAdapter<HomeSearchBean> adapter = new CommonAdapter<HomeSearchBean>(mContext, R.layout.item_rm_ss, bean) {
                    @Override
                    protected void convert(ViewHolder holder, HomeSearchBean bean, int position) {
                        holder.setText(R.id.text, bean.getName());
                    }
                };
                mViewBind.rvRmSs.setAdapter(adapter);
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        });
    }

    private void getLamp() {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        // Builds one marquee row per headline title. Tapping any row opens the headline list,
        // whatever row was tapped.
        HttpHelper.ob().post(SrvUrl.wd_head_lines, map, new MyHttpCallback<HeadLinesBean>() {
            @Override
            public void onSuccess(HeadLinesBean bean) {
                setView(bean);
                mViewBind.MarqueeView.setViews(mViews);
                mViewBind.MarqueeView.setOnItemClickListener((i, view) -> {
                    startActivity(new Intent(mContext, HeadlineListActivity.class));
                });
            }
        });
    }

    private void getAdvData() {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        // Ads with tag "tehui" appear as a two-column grid, each with a title in the bundled font,
        // a sub-title image and a main image.
        map.put("tag", "tehui");
        HttpHelper.ob().post(SrvUrl.kp_getAd, map, new MyListHttpCallback<BannerDataBean>() {
            @Override
            public void onSuccess(List<BannerDataBean> bean) {
                mViewBind.rvGgw.setLayoutManager(new GridLayoutManager(mContext, 2));
                CommonAdapter<BannerDataBean> adapter = new CommonAdapter<BannerDataBean>(mContext, R.layout.item_home_ggw, bean) {
                    @Override
                    protected void convert(ViewHolder holder, BannerDataBean bean, int position) {
                        holder.setText(R.id.tv_tt, bean.getAdcontent().getTitle());
                        TextView tvTt = holder.getView(R.id.tv_tt);
                        ImageView ivBj = holder.getView(R.id.iv_bj);
                        // The font is read from assets every time a row binds.
                        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(),
                                "fonts/HomeAdFont.ttf"); //路径
                        tvTt.setTypeface(mTypeface);
                        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.app_pic_url + bean.getAdcontent().getSub_title_image_url()).view(ivBj));
                        ImageView imageView = holder.getView(R.id.iv_gg_pic);
                        RequestOptions options = new RequestOptions();
                        // Clips the main ad image to 10 px rounded corners.
                        options = RequestOptions.bitmapTransform(new RoundedCorners(10));
                        Glide.with(mContext).load(SrvUrl.app_pic_url + bean.getAdcontent().getImage_url()).apply(options).into(imageView);
                    }
                };
                mViewBind.rvGgw.setAdapter(adapter);
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                        // The ad's url field holds JSON; for example, {"id":"35"} makes objId
                        // "35". If the key is missing or the text is not JSON, the exception is
                        // logged and details still open with the previous objId.
                        String url = bean.get(position).getAdcontent().getUrl();
                        JSONObject json;
                        try {
                            json = new JSONObject(url);
                            objId = json.getString("id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        intent.setClass(mContext, SpotTicketDetailsActivity.class);
                        intent.putExtra("scenic_id", objId);
                        startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }

                });

            }
        });
    }

    private void getBannerData() {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        // Banner ads use tag "sylb". Each image path is prefixed with app_pic_url, and the click
        // handler reads the ads from the same list by position.
        map.put("tag", "sylb");
        HttpHelper.ob().post(SrvUrl.kp_getAd, map, new MyListHttpCallback<BannerDataBean>() {
            @Override
            public void onSuccess(List<BannerDataBean> bean) {
                List listImg = new ArrayList();
                for (int i = 0; i < bean.size(); i++) {
                    listImg.add(SrvUrl.app_pic_url + bean.get(i).getAdcontent().getImage_url());
                }
                mViewBind.banner.setAdapter(new BannerImageAdapter<String>(listImg) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(data)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                .into(holder.imageView);
                    }


                }).setLoopTime(6000).setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data1, int position) {
                        try {
                            String url1 = bean.get(position).getAdcontent().getUrl();
                            String urlname = bean.get(position).getAdcontent().getUrlname();
                            Intent intent = new Intent();

                            // An empty urlname does nothing, scenic and hotel details both open
                            // ticket details, and goods details open the mall item. Any other name
                            // does nothing. optString yields an empty id when the key is absent,
                            // and invalid JSON is caught and logged.
                            switch (urlname) {
                                case "":
                                    //什么都不做
                                    break;
                                case "tab.scenic_detail":
                                case "tab.hotel_detail":
                                    JSONObject json;
                                    json = new JSONObject(url1);
                                    intent.putExtra("scenic_id", json.optString("id"));
                                    intent.setClass(mContext, SpotTicketDetailsActivity.class);
                                    startActivity(intent);
                                    break;
                                case "tab.goods_detail":
                                    JSONObject json2;
                                    json2 = new JSONObject(url1);
                                    intent.putExtra("goods_id", json2.optString("id"));
                                    intent.setClass(mContext, MallGoodDetailActivity.class);
                                    startActivity(intent);
                                    break;

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).setIndicator(new DrawableIndicator(mContext, R.mipmap.icon_banner_uncheck, R.mipmap.icon_banner_check));
            }
        });
    }

    /**
     * With "2" and tags already loaded, the index of the checked tag is stored in pos before the
     * request so the same index is re-checked in the new list; for example, if the third tag was
     * checked, pos becomes 2. With "1", index 0 is checked.
     */
    private void getRmTag(final String s) {
        if ("2".equals(s) && mDataJdList != null) {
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
                // mDataJdList takes the new data even when the response code is not 1.
                mDataJdList = bean.getData();
                if (bean.getCode() == 1) {
                    if ("1".equals(s)) {
                        mDataJdList.get(0).setCheck(true);
                    } else {
                        mDataJdList.get(pos).setCheck(true);
                    }

                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mViewBind.rvBq.setLayoutManager(manager);
                    mBqAdapter = new HomeRmBqAdapter(R.layout.item_home_bq, mDataJdList);
                    mViewBind.rvBq.setAdapter(mBqAdapter);
                    mBqAdapter.setOnItemClickListener(new HomeRmBqAdapter.OnItemClickListener() {
                        // Tapping a tag sets scenic_type_id, resets paging and reloads page 1 with
                        // type 1, which replaces the grid. Unlike pull-to-refresh, this posts no
                        // "fragment" broadcast.
                        @Override
                        public void clickItemListener(int pos) {
                            scenic_type_id = mDataJdList.get(pos).getId();
                            mPage = 1;
                            getTJListData(1);

                        }
                    });

                    LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
                    manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mViewBind.rvTopType.setLayoutManager(manager1);
                    // The pinned category bar reuses the same adapter instance as rvBq, so both
                    // rows show the same tags and the same checked state.
                    mViewBind.rvTopType.setAdapter(mBqAdapter);

                } else {
                    XToast.showToast(bean.getMessage());
                }

            }
        });
    }

    private boolean isLoadingMore = false;

    /**
     * Type 1 replaces the grid and type 2 appends to it. Coordinates are sent as strings, page as
     * an integer, and scenic_type_id as it stands, even when null.
     */
    private void getTJListData(int type) {
        Map map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("latitude", Constants.Latitude + "");
        map.put("longitude", Constants.Longitude + "");
        map.put("page", mPage);
        map.put("scenic_type_id", scenic_type_id);
        HttpHelper.ob().post(SrvUrl.home_scenic_new, map, new HttpCallback<HomeRmJdBean>() {
            @Override
            public void onSuccess(HomeRmJdBean bean) {
                if (bean.getCode() == 1) {
                    // The click listener on mBkAdapter is set again on every successful response
                    // and resolves each item from that adapter's own data by position.
                    mBkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            if (mBkAdapter.getData().get(position).getType() == 1) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, BridgeWebActivity.class);
                                intent.putExtra("title", mBkAdapter.getData().get(position).getName());
                                intent.putExtra("url", SrvUrl.app_h5_url + "4.0/temple_introduction.html?temple_id=" + mBkAdapter.getData().get(position).getId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(mContext, SpotTicketDetailsActivity.class);
                                intent.putExtra("scenic_id", mBkAdapter.getData().get(position).getId());
                                startActivity(intent);
                            }

                        }
                    });


                    // Every item on the page gets the same location flag: false when fine location
                    // is denied and true otherwise.
                    if (lacksPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            bean.getData().get(i).setLocation(false);
                        }
                    } else {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            bean.getData().get(i).setLocation(true);
                        }
                    }

                    switch (type) {
                        default:
                            break;
                        case 1:
                            // The page list is handed to mHandler as msg.obj so the grid changes
                            // happen in handleMessage.
                            mUpDataList = bean.getData();
                            Message message = new Message();
                            message.what = 1;
                            message.obj = bean.getData();
                            mHandler.sendMessage(message);
                            break;
                        case 2:
                            // An empty page leaves mPage advanced, so the next load-more asks for
                            // the page after it.
                            if (bean.getData().size() <= 0) {
                                mViewBind.smartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                mViewBind.smartRefreshLayout.setNoMoreData(false);//恢复上拉状态
                            } else {
                                mUpDataList.addAll(bean.getData());
                                Message message2 = new Message();
                                message2.what = 2;
                                message2.obj = bean.getData();
                                mHandler.sendMessage(message2);
                            }
                            break;
                    }

                } else {
                    XToast.showToast(bean.getMessage());
                }
            }

            // On failure, load-more lowers mPage so a retry asks for the same page; for example, a
            // failed request for page 3 sets mPage back to 2, and the next load-more asks for 3
            // again. Refresh failures only stop the refresh spinner.
            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                if (type == 2) {
                    mPage--;
                    mViewBind.smartRefreshLayout.finishLoadMore(false);
                } else {
                    mViewBind.smartRefreshLayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * Index of the checked tag, written before a refresh request in getRmTag and read in its
     * callback.
     */
    int pos = 0;
    /**
     * Built with the looper of the thread that creates the fragment. Returning false lets Handler
     * also run its own handleMessage after this callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    mViewBind.smartRefreshLayout.finishRefresh();
                    mViewBind.smartRefreshLayout.resetNoMoreData();//恢复上拉状态
                    List<HomeRmJdBean.DataBean> obj = (List<HomeRmJdBean.DataBean>) msg.obj;
                    // An empty first page hides the grid and shows rlNoData instead.
                    if (obj.size() == 0) {
                        mViewBind.rlNoData.setVisibility(View.VISIBLE);
                        mViewBind.rvDbList.setVisibility(View.GONE);
                    } else {
                        mViewBind.rlNoData.setVisibility(View.GONE);
                        mViewBind.rvDbList.setVisibility(View.VISIBLE);
                    }
                    // Clearing and refilling in place keeps the instance given to the card
                    // adapters.
                    mDataList.clear();
                    mDataList.addAll(obj);
                    // Card sizes are computed asynchronously, one image at a time, after the list
                    // has been filled.
                    setImageScale(1, obj);
                    break;
                case 2:
                    mViewBind.smartRefreshLayout.finishLoadMore(true);
                    List<HomeRmJdBean.DataBean> obj2 = (List<HomeRmJdBean.DataBean>) msg.obj;
                    // Later pages reach the grid only through setImageScale, not through
                    // mDataList.
                    setImageScale(2, obj2);
                    break;
            }
            return false;
        }
    });

    /**
     * Posts a RefreshBean with the current page, category id and type (1 for refresh, 2 for
     * load-more) to observers of the "fragment" key.
     */
    void updateFragmentInActivity(int type) {
        RefreshBean refreshBean = new RefreshBean();
        refreshBean.setPage(mPage);
        refreshBean.setId(scenic_type_id);
        refreshBean.setType(type);
        Log.d("temple_scenic_index", "FFFFFFFFFFFFFFFFFFF");
        LiveEventBus.get("fragment").post(refreshBean);
    }

    /**
     * Each card's width is half the screen after 30 px of spacing, and its height keeps the
     * image's aspect ratio. Example: on a 1080 px screen, (1080 - 30) / 2 gives 525. An 800x600 px
     * image at density 2 becomes 400x300 dp, so the height is 300 / 400 * 525 = 393.75, which
     * becomes 393.
     */
    private void setImageScale(int type, List<HomeRmJdBean.DataBean> obj) {
        if (1 == type) {
            for (HomeRmJdBean.DataBean girlBean : obj) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(girlBean.getImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                int sameHeight = px2dip(mContext, height);
                                int sameWidth = px2dip(mContext, width);
                                float mWidth = (ScreenUtil.getScreenWidthPixels(mContext) - 10 * 3) / 2;
                                girlBean.setImg_high((int) ((double) sameHeight / sameWidth * mWidth));
                                girlBean.setImg_width((int) mWidth);
                                // Every image that arrives triggers a full refresh of both
                                // adapters, so cards resize one by one as their images load.
                                mBkAdapter2.notifyDataSetChanged();
                                mBkAdapter.setNewData(obj);
                                mBkAdapter.notifyDataSetChanged();
                            }
                        });
            }
        } else {
            for (HomeRmJdBean.DataBean bean : obj) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(bean.getImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                int sameHeight = px2dip(mContext, height);
                                int sameWidth = px2dip(mContext, width);
                                float mWidth = (ScreenUtil.getScreenWidthPixels(mContext) - 10 * 3) / 2;
                                bean.setImg_high((int) ((double) sameHeight / sameWidth * mWidth));
                                bean.setImg_width((int) mWidth);

                                // For appended pages, each loaded image passes the whole page list
                                // obj to addDataNotifyItem and then refreshes the grid.
                                mBkAdapter2.addDataNotifyItem(obj);
                                mBkAdapter2.notifyDataSetChanged();
                            }
                        });
            }
        }
    }

    /**
     * Divides by the display density and adds 0.5 before truncating, which rounds positive values
     * to the nearest integer. For example, 301 px at density 2.0 gives 150.5 + 0.5, which becomes
     * 151.
     */
    public static int px2dip(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5F);
    }

    @Override
    public void initImmersionBar() {
        // Makes the status bar transparent with dark icons and uses top_view as its spacer.
        ImmersionBar.with(this).
                statusBarView(R.id.top_view).
                statusBarDarkFont(true).
                transparentStatusBar().
                navigationBarColor(R.color.colorfff).
                fullScreen(false)
                .init();
    }

    /**
     * Sends no parameters. A dialog appears only when the server's versionCode is greater than the
     * fixed 501001.
     */
    private void getVersionUp() {
        Map<String, Object> map = new HashMap<>();
        HttpHelper.ob().post(SrvUrl.Up_Version, map, new HttpCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean bean) {
                if (bean.getVersionCode() > 501001) {
                    DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_updata_version, false, false);
                    diyDialog.getWindow().setDimAmount(0.5f);
                    diyDialog.show();
                    TextView tvT = diyDialog.findViewById(R.id.tv_content);
                    TextView tvT2 = diyDialog.findViewById(R.id.tv_bb_info);

                    tvT.setText(bean.getModifyContent());
                    tvT2.setText("V" + bean.getVersionName() + "更新通知");
                    diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                        @Override
                        public void viewOnClick(View view) {
                            int id = view.getId();
                            // tv_sj closes the dialog, passes the download URL and the file name
                            // "lanvedex.apk" to DownloadUtils, and shows a downloading toast.
                            // tv_qx only closes the dialog.
                            if (id == R.id.tv_sj) {
                                diyDialog.dismiss();
                                DownloadUtils mDownloadUtils = new DownloadUtils(mContext, bean.getDownloadUrl(), "lanvedex.apk");
                                XToast.showToast("正在下载中，请稍后");
                            } else if (id == R.id.tv_qx) {
                                diyDialog.dismiss();
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * True only when the check returns PERMISSION_DENIED.
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * Inflates one marquee row per headline title, with no parent, and appends it to mViews. The
     * click listener on the inner ll is empty.
     */
    private void setView(HeadLinesBean headLineResult) {
        final List<HeadLinesBean.DataEntity> list = headLineResult.getData();
        for (int i = 0; i < list.size(); i++) {
            LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.marquee_item_view, null);
            TextView tv1 = (TextView) ll.findViewById(R.id.tv1);
            ll.findViewById(R.id.ll).setOnClickListener(view -> {

            });
            tv1.setText(list.get(i).getTitle());
            mViews.add(ll);
        }
    }


    // 申请定位权限，授权后打开目标页面
    public void alacksPermissions(Class<?> s) {
        // Asks for both coarse and fine location. Whenever onGranted runs, location lookup
        // restarts and the target activity opens without checking the all flag. A denial only
        // shows a toast.
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        mLocationUtils.startLoaction();
                        startActivity(new Intent(mContext, s));

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        XToast.showToast("您拒绝了定位权限，我们无法为你提供此功能");
                    }

                });
    }
}
