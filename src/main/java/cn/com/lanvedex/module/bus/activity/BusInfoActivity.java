/*
 * Shows one bus route around a chosen station: a horizontal strip of stations, route header
 * details, the arrival state of up to two approaching buses, and an image banner. The launch
 * extras (station name, route id, coordinates, direction) seed the fields that every route-detail
 * request is built from. The server's reply then overwrites those fields with the station it flags
 * as nearest. Station taps, refresh, direction switch and a new launching intent all go through
 * getData with the current fields. A scroll helper reports when the nearest station leaves or
 * re-enters view, and two side buttons appear to scroll back to it.
 */
package cn.com.lanvedex.module.bus.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityBusInfoBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.bus.adapter.BusDetailsAdapter;
import cn.com.lanvedex.module.bus.bean.BusBannerBean;
import cn.com.lanvedex.module.bus.bean.BusDetailsBean;
import cn.com.lanvedex.module.bus.bean.BusRouteBaseBean;
import cn.com.lanvedex.module.bus.bean.BusTimeBean;
import cn.com.lanvedex.module.bus.utils.CenterLayoutManager;
import cn.com.lanvedex.module.bus.utils.OnItemEnterOrExitVisibleHelper;
import cn.com.lanvedex.utils.ShareUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.DrawableIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for one route's stations and live bus arrivals; every view is reached through mViewBind,
 * the binding built by getViewBinding.
 */
public class BusInfoActivity extends BaseActivity<ActivityBusInfoBinding> {
    /**
     * Station rows handed to BusDetailsAdapter; getData clears and refills this same list in place
     * and then calls notifyDataSetChanged, rather than assigning a new list.
     */
    private List<BusDetailsBean> busDetailsList = new ArrayList<>();
    /**
     * These four query fields hold the station that the next getData call targets. They start from
     * the intent extras and are overwritten by item taps and by the row the server marks with
     * is_lately 1.
     */
    private String station_name;
    private String route_id;
    private String longitude;
    private String latitude;
    private BusDetailsAdapter adapter;
    private CenterLayoutManager layoutManager;
    /**
     * Adapter position of the nearest station, copied from adapter.getIsLatelyPosition on each
     * enter or exit event and used as the scroll target of both jump-back buttons.
     */
    private int isLatelyPosition;
    /**
     * Direction sent as up_down; the switch button toggles it between 0 and 1, and intents default
     * it to 0.
     */
    private int up_down = 0;
    /**
     * Full image URLs built from the banner reply; this list is only appended to, and
     * getBannerData runs once, from initActivity.
     */
    private List<String> imgs = new ArrayList<>();
    private List<Integer> images = new ArrayList<>();


    @Override
    protected ActivityBusInfoBinding getViewBinding() {
        return ActivityBusInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the launch extras, then builds the adapter before any request, so the reply callbacks
     * find rvSite already wired to busDetailsList. The route and banner requests are both started
     * here without waiting on each other.
     */
    @Override
    protected void initActivity() {
        station_name = getIntent().getStringExtra("name");
        route_id = getIntent().getStringExtra("route_id");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        up_down=getIntent().getIntExtra("up_down",0);
        initAdapter();
        getData(station_name, route_id, longitude, latitude);
        getBannerData();
        onClick();
    }

    private void getBannerData() {
        Map<String,Object> bannerParams=new HashMap<>();
        bannerParams.put("access_token",ShareUtils.getClientToken(mContext));
        bannerParams.put("tag","ssgj");
        HttpHelper.ob().post(SrvUrl.ROUTE_BANNER, bannerParams, new HttpCallback<BusBannerBean>() {
            @Override
            public void onSuccess(BusBannerBean data) {
                // Only code 1 is handled; any other code leaves the banner untouched.
                if (data.getCode()==1){
                    if (data.getData()!=null){//服务器图片
                        for (int i = 0; i < data.getData().size(); i++) {
                            // Each entry adds one URL, a fixed image host prefix plus that entry's
                            // image_url, in reply order.
                            imgs.add("https://images.transit.example/"+data.getData().get(i).getAdcontent().getImage_url());
                        }
                    }else {
                        images.add(R.mipmap.banner_zw);
                    }
                        // The adapter is set whether or not the reply carried data; when data is
                        // null, imgs stays empty. Pages rotate every 6000 ms, Glide loads each
                        // image with corners rounded by 30 pixels, and the indicator swaps between
                        // the unchecked and checked drawables.
                        mViewBind.banner.setAdapter(new BannerImageAdapter<String>(imgs) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                Glide.with(holder.itemView)
                                        .load(data)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                        .into(holder.imageView);
                            }
                        }).setLoopTime(6000)
                        .setIndicator(new DrawableIndicator(mContext, R.mipmap.icon_banner_mall_uncheck, R.mipmap.icon_banner_mall_check));
                }
            }
        });
    }

    /**
     * Requests one route's detail for the given station and the current up_down, then fills the
     * station strip, header and bus-arrival panel from the reply. Callers pass the current fields;
     * the success path may replace those fields, so the next refresh targets the station the
     * server flagged.
     */
    private void getData(String stationName, String routeId, String lng, String lat) {
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getClientToken(mContext));
        // Appending "" sends a null coordinate as the text "null" instead of a null map value;
        // up_down is likewise sent as "0" or "1".
        params.put("longitude", lng + "");
        params.put("latitude", lat + "");
        params.put("station_name", stationName);
        params.put("up_down", up_down + "");
        params.put("route_id", routeId);
        HttpHelper.ob().post(SrvUrl.ROUTE_DETAIL, params, new HttpCallback<BusRouteBaseBean>() {
            @Override
            public void onSuccess(BusRouteBaseBean data) {
                // The dialog is hidden for every reply, even when code is not 1. Refresh,
                // direction switch and new intents show it before calling; item taps do not.
                hideDialog();
                if (data.getCode() == 1) {
                    // An empty or missing detail list leaves the old strip and fields as they
                    // were, so the header below still uses the previous station name.
                    if (data.getData().getDetail() != null && data.getData().getDetail().size() > 0) {
                        busDetailsList.clear();
                        busDetailsList.addAll(data.getData().getDetail());
                        adapter.notifyDataSetChanged();
                        int position=0;
                        // Scans every row. If several rows have is_lately 1 the last one wins, and
                        // if none does, position stays 0 and the fields keep the caller's values.
                        // Example: ten rows with row 4 flagged move the fields to row 4's station
                        // and scroll to 4.
                        for (int i = 0; i < busDetailsList.size(); i++) {
                            if (busDetailsList.get(i).getIs_lately() == 1) {
                                station_name = busDetailsList.get(i).getStation_name();
                                route_id = busDetailsList.get(i).getRoute_id();
                                longitude = busDetailsList.get(i).getLongitude();
                                latitude = busDetailsList.get(i).getLatitude();
                                position=i;
                            }
                        }
                        // Jumps without animation, unlike taps and the jump-back buttons, which
                        // use layoutManager.smoothScrollToPosition.
                        mViewBind.rvSite.scrollToPosition(position);
                    }
                    //处理顶部一直显示
                    String station_name_top = station_name.replace("（", "︵").replace("）", "︶");
                    station_name_top = station_name_top.replace("(", "︵").replace(")", "︶");
                    mViewBind.tvShowLeft.setText(station_name_top+"");
                    mViewBind.tvShowRight.setText(station_name_top+"");
                    Log.e("station_name",station_name+"======"+station_name_top);
                    // Appending "" makes a null route or terminal name display as the text "null".
                    mViewBind.titleBar.setTitle(data.getData().getRoute_name() + "");
                    mViewBind.tvStartSite.setText(data.getData().getBegin_station_name() + "");
                    mViewBind.tvEndSite.setText(data.getData().getEnd_station_name() + "");
                    // A missing first departure time, or the literal string "null" from the
                    // server, hides the view, so the "--" text set just before stays unseen. The
                    // last-departure block below follows the same rule.
                    if (TextUtils.isEmpty(data.getData().getFirst_order()) || data.getData().getFirst_order().equals("null")) {
                        mViewBind.tvStartTime.setText("首" + "--");
                        mViewBind.tvStartTime.setVisibility(View.GONE);
                    } else {
                        mViewBind.tvStartTime.setText("首" + data.getData().getFirst_order());
                        mViewBind.tvStartTime.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(data.getData().getLast_order()) || data.getData().getLast_order().equals("null")) {
                        mViewBind.tvEndTime.setText("末" + "--");
                        mViewBind.tvEndTime.setVisibility(View.GONE);
                    } else {
                        mViewBind.tvEndTime.setText("末" + data.getData().getLast_order());
                        mViewBind.tvEndTime.setVisibility(View.VISIBLE);
                    }
                    // The price is shown only when ticket is non-empty; unlike the two times, the
                    // literal "null" is not filtered here.
                    if (TextUtils.isEmpty(data.getData().getTicket())) {
                        mViewBind.tvPrice.setVisibility(View.GONE);
                    } else {
                        mViewBind.tvPrice.setVisibility(View.VISIBLE);
                        mViewBind.tvPrice.setText("票价" + data.getData().getTicket() + "元");
                    }

                    // The bus_list size picks the layout. Exactly one bus uses the centre panel,
                    // and two or more use the left and right panels for entries 0 and 1 only. An
                    // empty list changes none of these views, so the previous panel stays.
                    if (data.getData().getBus_list().size() == 1) {
                        mViewBind.llAllTime.setVisibility(View.GONE);
                        mViewBind.rlCenter.setVisibility(View.VISIBLE);
                        mViewBind.tvNoBus.setText(data.getData().getBus_list().get(0).getDesc() + "");
                        // Only the exact strings "已到站" and "等待发车" get their own colour. Any other
                        // non-empty desc is shown as black status text and the bus-state row is hidden.
                        if ("已到站".equals(data.getData().getBus_list().get(0).getDesc())) {//已到站
                            mViewBind.tvNoBus.setTextColor(Color.parseColor("#FD5E04"));
                            mViewBind.tvNoBus.setVisibility(View.VISIBLE);
                            mViewBind.llBusStateCenter.setVisibility(View.GONE);
                        } else if ("等待发车".equals(data.getData().getBus_list().get(0).getDesc())) {//“等待发车”
                            mViewBind.tvNoBus.setTextColor(Color.parseColor("#046FFD"));
                            mViewBind.tvNoBus.setVisibility(View.VISIBLE);
                            mViewBind.llBusStateCenter.setVisibility(View.GONE);
                        } else if (TextUtils.isEmpty(data.getData().getBus_list().get(0).getDesc())) {//有公交车
                            mViewBind.tvNoBus.setVisibility(View.GONE);
                            mViewBind.llBusStateCenter.setVisibility(View.VISIBLE);
                            mViewBind.tvTimeCenter.setText("" + data.getData().getBus_list().get(0).getMin());
                            mViewBind.tvNumDistanceCenter.setText(data.getData().getBus_list().get(0).getJl_station() + "站/" + data.getData().getBus_list().get(0).getDistance());
                            // A min of "0" or "1" marks the time, unit and distance views selected
                            // and picks the orange animation; any other value, such as "5" or
                            // "01", leaves them unselected and picks the blue one, since min is
                            // compared as a string.
                            mViewBind.tvTimeCenter.setSelected(data.getData().getBus_list().get(0).getMin().equals("1") || data.getData().getBus_list().get(0).getMin().equals("0"));
                            mViewBind.tvTimeDwCenter.setSelected(data.getData().getBus_list().get(0).getMin().equals("1") || data.getData().getBus_list().get(0).getMin().equals("0"));
                            mViewBind.tvNumDistanceCenter.setSelected(data.getData().getBus_list().get(0).getMin().equals("1") || data.getData().getBus_list().get(0).getMin().equals("0"));
                            if (data.getData().getBus_list().get(0).getMin().equals("1") || data.getData().getBus_list().get(0).getMin().equals("0")) {//橙色
                                mViewBind.ivTimeGifCenter.setBackground(getResources().getDrawable(R.drawable.bus_time_orange_gif));
                            } else {//蓝色
                                mViewBind.ivTimeGifCenter.setBackground(getResources().getDrawable(R.drawable.bus_time_blue_gif));
                            }
                            // The cast holds only because both background resources inflate to an
                            // AnimationDrawable; start is called after each swap so the new frame
                            // animation runs.
                            AnimationDrawable frameAnimation = (AnimationDrawable) mViewBind.ivTimeGifCenter.getBackground();
                            frameAnimation.start();
                        } else {
                            mViewBind.tvNoBus.setTextColor(Color.parseColor("#000000"));
                            mViewBind.tvNoBus.setVisibility(View.VISIBLE);
                            mViewBind.llBusStateCenter.setVisibility(View.GONE);
                        }
                    } else if (data.getData().getBus_list().size() > 1) {
                        mViewBind.llAllTime.setVisibility(View.VISIBLE);
                        mViewBind.rlCenter.setVisibility(View.GONE);
                        // A non-empty desc means no countdown. "已到站" and "等待发车" get the same
                        // colours as in the single-bus case, and any other text is shown in black.
                        if (!TextUtils.isEmpty(data.getData().getBus_list().get(0).getDesc())) {//没有公交车
                            mViewBind.llBusStateLeft.setVisibility(View.GONE);
                            mViewBind.tvBusStateLeft.setVisibility(View.VISIBLE);
                            if (data.getData().getBus_list().get(0).getDesc().equals("已到站")) {
                                mViewBind.tvBusStateLeft.setText("已到站");
                                mViewBind.tvBusStateLeft.setTextColor(Color.parseColor("#FD5E04"));
                            } else if (data.getData().getBus_list().get(0).getDesc().equals("等待发车")) {//“等待发车”
                                mViewBind.tvBusStateLeft.setText("等待发车");
                                mViewBind.tvBusStateLeft.setTextColor(Color.parseColor("#046FFD"));
                            } else {
                                mViewBind.tvBusStateLeft.setText("" + data.getData().getBus_list().get(0).getDesc());
                                mViewBind.tvBusStateLeft.setTextColor(Color.parseColor("#000000"));
                            }
                        } else {
                            mViewBind.llBusStateLeft.setVisibility(View.VISIBLE);
                            mViewBind.tvBusStateLeft.setVisibility(View.GONE);
                            mViewBind.tvTimeLeft.setText("" + data.getData().getBus_list().get(0).getMin());
                            mViewBind.tvNumDistanceLeft.setText(data.getData().getBus_list().get(0).getJl_station() + "站/" + data.getData().getBus_list().get(0).getDistance());
                            mViewBind.tvTimeLeft.setSelected(data.getData().getBus_list().get(0).getMin().equals("1") || data.getData().getBus_list().get(0).getMin().equals("0"));
                            mViewBind.tvTimeDwLeft.setSelected(data.getData().getBus_list().get(0).getMin().equals("1") || data.getData().getBus_list().get(0).getMin().equals("0"));
                            mViewBind.tvNumDistanceLeft.setSelected(data.getData().getBus_list().get(0).getMin().equals("1") || data.getData().getBus_list().get(0).getMin().equals("0"));
                            if (data.getData().getBus_list().get(0).getMin().equals("1") || data.getData().getBus_list().get(0).getMin().equals("0")) {//橙色
                                mViewBind.ivTimeGifLeft.setBackground(getResources().getDrawable(R.drawable.bus_time_orange_gif));
                            } else {//蓝色
                                mViewBind.ivTimeGifLeft.setBackground(getResources().getDrawable(R.drawable.bus_time_blue_gif));
                            }
                            AnimationDrawable frameAnimation = (AnimationDrawable) mViewBind.ivTimeGifLeft.getBackground();
                            frameAnimation.start();
                        }
                        // Same rules as the left side, applied to entry 1 and the right-hand
                        // views.
                        if (!TextUtils.isEmpty(data.getData().getBus_list().get(1).getDesc())) {//没有公交车
                            mViewBind.llBusStateRight.setVisibility(View.GONE);
                            mViewBind.tvBusStateRight.setVisibility(View.VISIBLE);
                            if (data.getData().getBus_list().get(1).getDesc().equals("已到站")) {
                                mViewBind.tvBusStateRight.setText("已到站");
                                mViewBind.tvBusStateRight.setTextColor(Color.parseColor("#FD5E04"));
                            } else if (data.getData().getBus_list().get(1).getDesc().equals("等待发车")) {//“等待发车”
                                mViewBind.tvBusStateRight.setText("等待发车");
                                mViewBind.tvBusStateRight.setTextColor(Color.parseColor("#046FFD"));
                            } else {
                                mViewBind.tvBusStateRight.setText("" + data.getData().getBus_list().get(1).getDesc());
                                mViewBind.tvBusStateRight.setTextColor(Color.parseColor("#000000"));
                            }
                        } else {
                            mViewBind.llBusStateRight.setVisibility(View.VISIBLE);
                            mViewBind.tvBusStateRight.setVisibility(View.GONE);
                            mViewBind.tvTimeRight.setText("" + data.getData().getBus_list().get(1).getMin());
                            mViewBind.tvNumDistanceRight.setText(data.getData().getBus_list().get(1).getJl_station() + "站/" + data.getData().getBus_list().get(1).getDistance());
                            mViewBind.tvTimeRight.setSelected(data.getData().getBus_list().get(1).getMin().equals("1") || data.getData().getBus_list().get(1).getMin().equals("0"));
                            mViewBind.tvTimeDwRight.setSelected(data.getData().getBus_list().get(1).getMin().equals("1") || data.getData().getBus_list().get(1).getMin().equals("0"));
                            mViewBind.tvNumDistanceRight.setSelected(data.getData().getBus_list().get(1).getMin().equals("1") || data.getData().getBus_list().get(1).getMin().equals("0"));
                            if (data.getData().getBus_list().get(1).getMin().equals("1") || data.getData().getBus_list().get(1).getMin().equals("0")) {//橙色
                                mViewBind.ivTimeGifRight.setBackground(getResources().getDrawable(R.drawable.bus_time_orange_gif));
                            } else {//蓝色
                                mViewBind.ivTimeGifRight.setBackground(getResources().getDrawable(R.drawable.bus_time_blue_gif));
                            }
                            AnimationDrawable frameAnimation = (AnimationDrawable) mViewBind.ivTimeGifRight.getBackground();
                            frameAnimation.start();
                        }

                    }


                }
            }

            // On failure the base callback's handling runs first, then the dialog is hidden; the
            // list, header and fields keep their earlier values.
            @Override
            public void onFailed(String err) {
                super.onFailed(err);
                hideDialog();
            }
        });
    }

    /**
     * Wires the horizontal station strip and its scroll tracking. It runs once, before the first
     * request, so busDetailsList and the adapter are linked from the start.
     */
    private void initAdapter() {
        adapter = new BusDetailsAdapter(mContext, busDetailsList);
        layoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mViewBind.rvSite.setLayoutManager(layoutManager);
        mViewBind.rvSite.setAdapter(adapter);
        adapter.setOnItemClickListener(new BusDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, BusDetailsBean bean) {
                // Appending "" stores a null bean value as the text "null"; these fields become
                // the target of this request and of later refreshes and direction switches.
                station_name = bean.getStation_name() + "";
                route_id = bean.getRoute_id() + "";
                longitude = bean.getLongitude() + "";
                latitude = bean.getLatitude() + "";
                // A new RecyclerView.State is built just for this call. The jump-back buttons are
                // hidden at once because the strip now scrolls toward the tapped station, and
                // getData then reloads without showing the dialog.
                layoutManager.smoothScrollToPosition(mViewBind.rvSite, new RecyclerView.State(), position);//滚动到定位点在中间
                mViewBind.llShowLeft.setVisibility(View.GONE);
                mViewBind.llShowRight.setVisibility(View.GONE);
                getData(station_name, route_id, longitude, latitude);
            }
        });

        // The helper reports positions entering or leaving view on rvSite to listener, which
        // drives the jump-back buttons.
        OnItemEnterOrExitVisibleHelper helper = new OnItemEnterOrExitVisibleHelper();
        helper.setRecyclerScrollListener(mViewBind.rvSite);
        helper.setOnScrollStatusListener(listener);
    }

    /**
     * Binds every click handler; refresh and direction switch reuse the current query fields, so
     * after a reply they point at the server's nearest station.
     */
    private void onClick() {
        mViewBind.llSameRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                getData(station_name, route_id, longitude, latitude);
            }
        });
        mViewBind.llChangeUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips 0 to 1 and any other value to 0, then hides the jump-back buttons before
                // reloading in the new direction.
                if (up_down == 0) {
                    up_down = 1;
                } else {
                    up_down = 0;
                }
                showDialog();
                mViewBind.llShowLeft.setVisibility(View.GONE);
                mViewBind.llShowRight.setVisibility(View.GONE);
                getData(station_name, route_id, longitude, latitude);
            }
        });
        mViewBind.llSameSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SiteInfoActivity with only the current station name, under the extra
                // "name".
                Intent intent = new Intent();
                intent.setClass(mContext, SiteInfoActivity.class);
                intent.putExtra("name", station_name);
                startActivity(intent);
            }
        });
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // Both buttons scroll to the same isLatelyPosition, which holds the value from the most
        // recent enter or exit event, or 0 if none has fired yet.
        mViewBind.llShowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutManager.smoothScrollToPosition(mViewBind.rvSite, new RecyclerView.State(), isLatelyPosition);//滚动到定位点在中间
            }
        });
        mViewBind.llShowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutManager.smoothScrollToPosition(mViewBind.rvSite, new RecyclerView.State(), isLatelyPosition);//滚动到定位点在中间
            }
        });
    }

    /**
     * Created when the activity object is constructed, so it already exists when initAdapter hands
     * it to the helper.
     */
    private OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int postion) {//滚动出现最近的定位点
            Log.e("xhw", "进入Enter：" + postion);
            isLatelyPosition = adapter.getIsLatelyPosition();
            // Reaching the nearest station hides both jump-back buttons; other positions entering
            // view leave them as they are.
            if (isLatelyPosition==postion){
                mViewBind.llShowLeft.setVisibility(View.GONE);
                mViewBind.llShowRight.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSelectExitPosition(int postion, boolean isLeftExit) {//滚出去最近的定位点
            Log.e("xhw", "退出Exit：" + postion + "<====>" + isLeftExit);
            isLatelyPosition = adapter.getIsLatelyPosition();
            // Only the nearest station leaving view counts. A left exit reveals the right button
            // and any other exit reveals the left one. Example: isLatelyPosition 4 exiting with
            // isLeftExit true shows llShowRight.
            if (isLatelyPosition == postion) {
                if (isLeftExit) {
                    mViewBind.llShowRight.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.llShowLeft.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Handles a new launch into this existing instance. The query fields and up_down are replaced
     * from the new extras, with up_down falling back to 0, and the route is reloaded; the banner
     * is not requested again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        station_name = intent.getStringExtra("name");
        route_id = intent.getStringExtra("route_id");
        longitude = intent.getStringExtra("longitude");
        latitude = intent.getStringExtra("latitude");
        up_down=intent.getIntExtra("up_down",0);
        showDialog();
        getData(station_name, route_id, longitude, latitude);
    }
}
