/*
 * Shows one bus route's detail screen: a horizontal strip of stops, the route header, arrival
 * countdowns for up to two buses, and an image banner. onCreate reads the stop, route, coordinates
 * and direction from the launching Intent, then sends the route request and the banner request.
 * Stop taps, the refresh button, the direction toggle and onNewIntent all rewrite the shared
 * station_name, route_id, longitude, latitude and up_down fields and call getData again. getData's
 * response replaces the stop list in place, adopts the server-marked nearest stop and fills the
 * header and countdown views. A scroll helper shows a left or right hint when that stop leaves
 * view, and tapping a hint scrolls back to it.
 */
package cn.com.lanvedex.views.bus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.BusDetailsAdapter;
import cn.com.lanvedex.bean.BusBannerBean;
import cn.com.lanvedex.bean.BusDetailsBean;
import cn.com.lanvedex.bean.BusRouteBaseBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.CenterLayoutManager;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.OnItemEnterOrExitVisibleHelper;
import cn.com.lanvedex.views.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Uses the inherited mContext and mActivity for the adapter, the progress dialogs and the intents.
 */
public class BusInfoActivity extends BaseActivity {

    @BindView(R.id.tv_no_bus)
    TextView tv_no_bus;//无班次
    @BindView(R.id.ll_same_refresh)
    LinearLayout ll_same_refresh;//同名刷新
    @BindView(R.id.rv_site)
    RecyclerView rv_site;//站点列表
    @BindView(R.id.back)
    ImageView back;//返回

    @BindView(R.id.tv_start_site)
    TextView tv_start_site;//起点站
    @BindView(R.id.tv_end_site)
    TextView tv_end_site;//终点站
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;//首
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;//末
    @BindView(R.id.tv_price)
    TextView tv_price;//票价
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tv_title;//路线名称
    /**
     * The adapter is built over busDetailsList itself, so getData clears and refills that same
     * list instead of replacing it, then notifies the adapter.
     */
    private BusDetailsAdapter adapter;
    /**
     * Kept as a field because stop taps and the two edge hints call its smoothScrollToPosition to
     * bring a stop into place.
     */
    private CenterLayoutManager layoutManager;
    private List<BusDetailsBean> busDetailsList = new ArrayList<>();
    @BindView(R.id.ll_all_time)
    LinearLayout ll_all_time;//两个站点时间
    @BindView(R.id.tv_bus_state_left)
    TextView tv_bus_state_left;//左侧公交状态
    @BindView(R.id.tv_bus_state_right)
    TextView tv_bus_state_right;//右侧公交状态
    @BindView(R.id.ll_bus_state_left)
    LinearLayout ll_bus_state_left;//左侧公交状态
    @BindView(R.id.ll_bus_state_right)
    LinearLayout ll_bus_state_right;//右侧公交状态
    @BindView(R.id.tv_num_distance_left)
    TextView tv_num_distance_left;//左侧站数
    @BindView(R.id.tv_time_dw_left)
    TextView tv_time_dw_left;//左侧分钟
    @BindView(R.id.tv_time_left)
    TextView tv_time_left;//左侧分钟
    @BindView(R.id.tv_time_dw_right)
    TextView tv_time_dw_right;//右侧分钟
    @BindView(R.id.tv_time_right)
    TextView tv_time_right;//右侧分钟
    @BindView(R.id.tv_num_distance_right)
    TextView tv_num_distance_right;//右侧站数

    @BindView(R.id.rl_center)
    RelativeLayout rl_center;//一个站点时间
    @BindView(R.id.tv_time_center)
    TextView tv_time_center;//中间分钟
    @BindView(R.id.tv_time_dw_center)
    TextView tv_time_dw_center;//中间分钟
    @BindView(R.id.tv_num_distance_center)
    TextView tv_num_distance_center;//中间站数
    @BindView(R.id.ll_bus_state_center)
    LinearLayout ll_bus_state_center;//中间公交状态

    /**
     * getData replaces each one's background with a frame animation and starts it; the drawable
     * chosen depends on whether that bus's countdown is "0" or "1".
     */
    @BindView(R.id.iv_time_gif_left)
    ImageView iv_time_gif_left;
    @BindView(R.id.iv_time_gif_right)
    ImageView iv_time_gif_right;
    @BindView(R.id.iv_time_gif_center)
    ImageView iv_time_gif_center;

    /**
     * Sent as the up_down query parameter; the toggle button turns 0 into 1 and any other value
     * into 0, so an Intent value of 2 becomes 0 on the first tap.
     */
    private int up_down;//上行下行
    private String userToken;//用户token

    /**
     * Remote banner URLs; entries are appended on each successful banner response and are not
     * cleared anywhere in this class.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Local drawable ids, used as the banner's data only when the banner response carries no data
     * list.
     */
    private List<Integer> images = new ArrayList<>();
    @BindView(R.id.ll_change_up_down)
    LinearLayout ll_change_up_down;
    @BindView(R.id.ll_same_site)
    LinearLayout ll_same_site;

    /**
     * Edge hints that show the selected stop's name; the scroll listener reveals one when that
     * stop leaves view, and tapping it scrolls back to isLatelyPosition.
     */
    @BindView(R.id.ll_show_left)
    LinearLayout ll_show_left;
    @BindView(R.id.ll_show_right)
    LinearLayout ll_show_right;
    @BindView(R.id.tv_show_left)
    TextView tv_show_left;//左侧站名
    @BindView(R.id.tv_show_right)
    TextView tv_show_right;//右侧站名

    /**
     * Current query for getData. Set from the Intent, then overwritten by the nearest stop in each
     * response, by stop taps and by onNewIntent, so the refresh and direction buttons always
     * resend the latest values.
     */
    private String station_name;
    private String route_id;
    private String longitude;
    private String latitude;
    /**
     * Refreshed by the scroll listener from adapter.getIsLatelyPosition(); the edge hints scroll
     * to this index, and it stays 0 until the listener first fires.
     */
    private int isLatelyPosition;//当前选中站台位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_info);
        // Binding has to follow setContentView and come before initAdapter, which uses rv_site.
        ButterKnife.bind(this);
        // The token is read before either request is sent, since both send it as access_token.
        userToken = new ClientTokenToBeanUtils(this).getClientToken();
        station_name = getIntent().getStringExtra("name");
        route_id = getIntent().getStringExtra("route_id");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        // A missing extra gives direction 0.
        up_down = getIntent().getIntExtra("up_down", 0);
        // The adapter and scroll helper are set up before getData so that its response can notify
        // the adapter and scroll rv_site.
        initAdapter();
        // The route request's callbacks dismiss this dialog on both success and error; the banner
        // request never touches it.
        DialogUtils.showProgressDialog(mActivity, "正在加载...");
        getData(station_name, route_id, longitude, latitude);
        getBannerData();
        onClick();
    }

    /*
     * 获取banner
     * */
    private void getBannerData() {
        // Requests banner entries for the fixed tag. On code 1 it sets a circle indicator and an
        // image adapter whose items Glide loads from whatever object the data list holds, either a
        // URL string or a drawable id.
        OkHttpUtils.get().url(SrvUrl.ROUTE_BANNER)
                .addParams("access_token", userToken)
                .addParams("tag", "ssgj")
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                BusBannerBean bean = new Gson().fromJson(response, BusBannerBean.class);
                if (bean.getCode() == 1) {
                    banner.setIndicator(new CircleIndicator(banner.getContext()));
                    banner.setAdapter(new BannerImageAdapter<Object>(new ArrayList<>()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, Object path, int position, int size) {
                            Glide.with(holder.itemView).load(path).into(holder.imageView);
                        }
                    });
                    // Each remote image path gets the same fixed host prefix, so two entries give
                    // two full URLs in imgs; with no data list, only the single local drawable is
                    // shown.
                    if (bean.getData() != null) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            imgs.add("https://cdn.example/" + bean.getData().get(i).getAdcontent().getImage_url());
                        }
                        banner.setDatas(imgs);
                        banner.start();
                    } else {//使用本地图片
                        images.add(R.drawable.banner_zw);
                        banner.setDatas(images);
                        banner.start();
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /*
     * 获取公交路线数据
     * */
    private void getData(String station_name1, String route_id1, String longitude1, String latitude1) {
        // Every value goes out as a string; the empty-string concatenation turns null coordinates
        // into the text "null", while station_name and route_id are passed as they are.
        OkHttpUtils.get().url(SrvUrl.ROUTE_DETAIL)
                .addParams("access_token", userToken)
                .addParams("longitude", "" + longitude1)
                .addParams("latitude", "" + latitude1)
                .addParams("station_name", station_name1)
                .addParams("up_down", "" + up_down)
                .addParams("route_id", route_id1)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DialogUtils.disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                // Dismissed before the code check so the dialog closes even when the response code
                // is not 1.
                DialogUtils.disProgressDialog();
                BusRouteBaseBean bean = new Gson().fromJson(response, BusRouteBaseBean.class);
                if (bean.getCode() == 1) {
                    // An empty or missing detail list keeps the previous stops on screen and
                    // leaves the query fields unchanged.
                    if (bean.getData().getDetail() != null && bean.getData().getDetail().size() > 0) {
                        busDetailsList.clear();
                        busDetailsList.addAll(bean.getData().getDetail());
                        adapter.notifyDataSetChanged();
                        // Finds the stop flagged is_lately 1 and adopts its name, route and
                        // coordinates as the new query. If several match, the last one wins; if
                        // none do, index 0 is scrolled to and the fields keep their values. Flags
                        // 0,1,0 give isLately 1.
                        int isLately = 0;
                        for (int i = 0; i < busDetailsList.size(); i++) {
                            if (busDetailsList.get(i).getIs_lately() == 1) {
                                isLately = i;
                                station_name = busDetailsList.get(i).getStation_name();
                                route_id = busDetailsList.get(i).getRoute_id();
                                longitude = busDetailsList.get(i).getLongitude();
                                latitude = busDetailsList.get(i).getLatitude();
                            }
                        }
                        rv_site.scrollToPosition(isLately);
                    }

                    // Swaps both full-width and ASCII parentheses for vertical bracket forms, so
                    // "Park(North)" becomes "Park︵North︶" in both edge hints.
                    String station_name1 = station_name.replace("（", "︵").replace("）", "︶").replace("(", "︵").replace(")", "︶");
                    tv_show_left.setText("" + station_name1);
                    tv_show_right.setText("" + station_name1);

                    Log.e("station_name", station_name + "======" + station_name1);
                    tv_title.setText("" + bean.getData().getRoute_name());
                    tv_start_site.setText("" + bean.getData().getBegin_station_name());
                    tv_end_site.setText("" + bean.getData().getEnd_station_name());
                    // The literal text "null" counts as empty here: the label gets a placeholder
                    // text but is hidden.
                    if (!TextUtils.isEmpty(bean.getData().getFirst_order()) && !bean.getData().getFirst_order().equals("null")) {
                        tv_start_time.setText("首" + bean.getData().getFirst_order());
                        tv_start_time.setVisibility(View.VISIBLE);
                    } else {
                        tv_start_time.setText("首--");
                        tv_start_time.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getLast_order()) && !bean.getData().getLast_order().equals("null")) {
                        tv_end_time.setText("末" + bean.getData().getLast_order());
                        tv_end_time.setVisibility(View.VISIBLE);
                    } else {
                        tv_end_time.setText("末--");
                        tv_end_time.setVisibility(View.GONE);
                    }
                    // The ticket value is concatenated as returned, between the fixed prefix and
                    // suffix.
                    tv_price.setText("票价" + bean.getData().getTicket() + "元");

                    // The bus count picks the layout: one bus uses the centre block, two or more
                    // fill the left and right blocks from the first two entries, and an empty list
                    // changes neither block.
                    if (bean.getData().getBus_list().size() == 1) {//一班次
                        ll_all_time.setVisibility(View.GONE);
                        rl_center.setVisibility(View.VISIBLE);
                        // Set before the checks; the empty-desc case hides this view, and every
                        // other case shows it.
                        tv_no_bus.setText("" + bean.getData().getBus_list().get(0).getDesc());
                        // The two fixed status texts are shown as coloured plain text instead of
                        // the countdown. Any other non-empty text is shown in black the same way.
                        if ("已到站".equals(bean.getData().getBus_list().get(0).getDesc())) {
                            tv_no_bus.setTextColor(Color.parseColor("#FD5E04"));
                            tv_no_bus.setVisibility(View.VISIBLE);
                            ll_bus_state_center.setVisibility(View.GONE);
                        } else if ("等待发车".equals(bean.getData().getBus_list().get(0).getDesc())) {
                            tv_no_bus.setTextColor(Color.parseColor("#046FFD"));
                            tv_no_bus.setVisibility(View.VISIBLE);
                            ll_bus_state_center.setVisibility(View.GONE);
                        } else if (TextUtils.isEmpty(bean.getData().getBus_list().get(0).getDesc())) {
                            tv_no_bus.setVisibility(View.GONE);
                            ll_bus_state_center.setVisibility(View.VISIBLE);
                            // An empty desc means a live countdown: minutes in the centre text,
                            // and stations and distance joined by the fixed separator text, so
                            // jl_station 3 gives "3站/" followed by the distance.
                            tv_time_center.setText("" + bean.getData().getBus_list().get(0).getMin());
                            tv_num_distance_center.setText(bean.getData().getBus_list().get(0).getJl_station() + "站/" + bean.getData().getBus_list().get(0).getDistance());
                            // A countdown of "0" or "1" sets the selected state on the three texts
                            // and picks the orange-named drawable; any other value, such as "5",
                            // clears it and picks the blue-named one.
                            tv_time_center.setSelected(bean.getData().getBus_list().get(0).getMin().equals("1") || bean.getData().getBus_list().get(0).getMin().equals("0"));
                            tv_time_dw_center.setSelected(bean.getData().getBus_list().get(0).getMin().equals("1") || bean.getData().getBus_list().get(0).getMin().equals("0"));
                            tv_num_distance_center.setSelected(bean.getData().getBus_list().get(0).getMin().equals("1") || bean.getData().getBus_list().get(0).getMin().equals("0"));
                            if (bean.getData().getBus_list().get(0).getMin().equals("1") || bean.getData().getBus_list().get(0).getMin().equals("0")) {
                                iv_time_gif_center.setBackground(getResources().getDrawable(R.drawable.bus_time_orange_gif));
                            } else {
                                iv_time_gif_center.setBackground(getResources().getDrawable(R.drawable.bus_time_blue_gif));
                            }
                            // The cast needs the chosen background to be an AnimationDrawable;
                            // start() then runs its frames.
                            AnimationDrawable animationDrawable = (AnimationDrawable) iv_time_gif_center.getBackground();
                            animationDrawable.start();
                        } else {
                            tv_no_bus.setTextColor(Color.parseColor("#000000"));
                            tv_no_bus.setVisibility(View.VISIBLE);
                            ll_bus_state_center.setVisibility(View.GONE);
                        }
                    } else if (bean.getData().getBus_list().size() > 1) {//两班次
                        ll_all_time.setVisibility(View.VISIBLE);
                        rl_center.setVisibility(View.GONE);
                        // Here a non-empty desc takes the text path, and unknown texts are shown
                        // in black, as in the single-bus branch.
                        if (!TextUtils.isEmpty(bean.getData().getBus_list().get(0).getDesc())) {
                            ll_bus_state_left.setVisibility(View.GONE);
                            tv_bus_state_left.setVisibility(View.VISIBLE);
                            if (bean.getData().getBus_list().get(0).getDesc().equals("已到站")) {
                                tv_bus_state_left.setText("已到站");
                                tv_bus_state_left.setTextColor(Color.parseColor("#FD5E04"));
                            } else if (bean.getData().getBus_list().get(0).getDesc().equals("等待发车")) {
                                tv_bus_state_left.setText("等待发车");
                                tv_bus_state_left.setTextColor(Color.parseColor("#046FFD"));
                            } else {
                                tv_bus_state_left.setText("" + bean.getData().getBus_list().get(0).getDesc());
                                tv_bus_state_left.setTextColor(Color.parseColor("#000000"));
                            }
                        } else {
                            // Same countdown rules as the single-bus centre block, applied to the
                            // first bus on the left side.
                            ll_bus_state_left.setVisibility(View.VISIBLE);
                            tv_bus_state_left.setVisibility(View.GONE);
                            tv_time_left.setText("" + bean.getData().getBus_list().get(0).getMin());
                            tv_num_distance_left.setText(bean.getData().getBus_list().get(0).getJl_station() + "站/" + bean.getData().getBus_list().get(0).getDistance());
                            tv_time_left.setSelected(bean.getData().getBus_list().get(0).getMin().equals("1") || bean.getData().getBus_list().get(0).getMin().equals("0"));
                            tv_time_dw_left.setSelected(bean.getData().getBus_list().get(0).getMin().equals("1") || bean.getData().getBus_list().get(0).getMin().equals("0"));
                            tv_num_distance_left.setSelected(bean.getData().getBus_list().get(0).getMin().equals("1") || bean.getData().getBus_list().get(0).getMin().equals("0"));
                            if (bean.getData().getBus_list().get(0).getMin().equals("1") || bean.getData().getBus_list().get(0).getMin().equals("0")) {
                                iv_time_gif_left.setBackground(getResources().getDrawable(R.drawable.bus_time_orange_gif));
                            } else {
                                iv_time_gif_left.setBackground(getResources().getDrawable(R.drawable.bus_time_blue_gif));
                            }
                            AnimationDrawable animationDrawable = (AnimationDrawable) iv_time_gif_left.getBackground();
                            animationDrawable.start();
                        }

                        // The second bus fills the right side by the same rules; entries after
                        // index 1 are never shown.
                        if (!TextUtils.isEmpty(bean.getData().getBus_list().get(1).getDesc())) {
                            ll_bus_state_right.setVisibility(View.GONE);
                            tv_bus_state_right.setVisibility(View.VISIBLE);
                            if (bean.getData().getBus_list().get(1).getDesc().equals("已到站")) {
                                tv_bus_state_right.setText("已到站");
                                tv_bus_state_right.setTextColor(Color.parseColor("#FD5E04"));
                            } else if (bean.getData().getBus_list().get(1).getDesc().equals("等待发车")) {
                                tv_bus_state_right.setText("等待发车");
                                tv_bus_state_right.setTextColor(Color.parseColor("#046FFD"));
                            } else {
                                tv_bus_state_right.setText("" + bean.getData().getBus_list().get(1).getDesc());
                                tv_bus_state_right.setTextColor(Color.parseColor("#000000"));
                            }
                        } else {
                            ll_bus_state_right.setVisibility(View.VISIBLE);
                            tv_bus_state_right.setVisibility(View.GONE);
                            tv_time_right.setText("" + bean.getData().getBus_list().get(1).getMin());
                            tv_num_distance_right.setText(bean.getData().getBus_list().get(1).getJl_station() + "站/" + bean.getData().getBus_list().get(1).getDistance());
                            tv_time_right.setSelected(bean.getData().getBus_list().get(1).getMin().equals("1") || bean.getData().getBus_list().get(1).getMin().equals("0"));
                            tv_time_dw_right.setSelected(bean.getData().getBus_list().get(1).getMin().equals("1") || bean.getData().getBus_list().get(1).getMin().equals("0"));
                            tv_num_distance_right.setSelected(bean.getData().getBus_list().get(1).getMin().equals("1") || bean.getData().getBus_list().get(1).getMin().equals("0"));
                            if (bean.getData().getBus_list().get(1).getMin().equals("1") || bean.getData().getBus_list().get(1).getMin().equals("0")) {
                                iv_time_gif_right.setBackground(getResources().getDrawable(R.drawable.bus_time_orange_gif));
                            } else {
                                iv_time_gif_right.setBackground(getResources().getDrawable(R.drawable.bus_time_blue_gif));
                            }
                            AnimationDrawable animationDrawable = (AnimationDrawable) iv_time_gif_right.getBackground();
                            animationDrawable.start();
                        }
                    }
                }
            }
        });

    }

    /**
     * Receives positions as stops enter or leave the visible strip; each call refreshes
     * isLatelyPosition from the adapter before comparing it.
     */
    private OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int postion) {
            //进入
            Log.e("xhw", "进入Enter：" + postion);
            isLatelyPosition = adapter.getIsLatelyPosition();
            // Only the selected stop matters here: when it comes back into view, both edge hints
            // are hidden.
            if (isLatelyPosition == postion) {
                ll_show_left.setVisibility(View.GONE);
                ll_show_right.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSelectExitPosition(int postion, boolean floatingStatus) {
            //退出
            Log.e("xhw", "退出Exit：" + postion + "<====>" + floatingStatus);
            isLatelyPosition = adapter.getIsLatelyPosition();
            // When the selected stop scrolls out, floatingStatus picks the hint: true shows the
            // right one, false the left one.
            if (isLatelyPosition == postion) {
                if (floatingStatus) {//悬浮在右
                    ll_show_right.setVisibility(View.VISIBLE);
                } else {//悬浮在左
                    ll_show_left.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private void initAdapter() {
        adapter = new BusDetailsAdapter(mContext, busDetailsList);
        // Horizontal and not reversed, so stops run left to right in list order.
        layoutManager = new CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false);//横向

        rv_site.setLayoutManager(layoutManager);
        rv_site.setAdapter(adapter);

        adapter.setOnItemClickListener(new BusDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, BusDetailsBean stop) {
                // A tapped stop becomes the new query; it is scrolled into place, both hints are
                // hidden and the route reloads, with no progress dialog on this path.
                station_name = "" + stop.getStation_name();
                route_id = "" + stop.getRoute_id();
                longitude = "" + stop.getLongitude();
                latitude = "" + stop.getLatitude();
                layoutManager.smoothScrollToPosition(rv_site, new RecyclerView.State(), pos);
                ll_show_left.setVisibility(View.GONE);
                ll_show_right.setVisibility(View.GONE);
                getData(station_name, route_id, longitude, latitude);
            }
        });

        // The helper watches rv_site and reports enter and exit positions to listener, which
        // drives the hint visibility.
        OnItemEnterOrExitVisibleHelper helper = new OnItemEnterOrExitVisibleHelper();
        helper.setRecyclerScrollListener(rv_site);
        helper.setOnScrollStatusListener(listener);
    }

    /*
    * 点击事件
    * */
    private void onClick() {
        ll_same_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads with the current query fields, which may already point at the nearest
                // stop from the last response rather than the launching stop.
                DialogUtils.showProgressDialog(mActivity, "正在加载...");
                getData(station_name, route_id, longitude, latitude);
            }
        });
        ll_change_up_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direction changes before the reload so getData sends the new up_down with
                // the same stop and coordinates.
                if (up_down == 0) {
                    up_down = 1;
                } else {
                    up_down = 0;
                }
                DialogUtils.showProgressDialog(mActivity, "正在加载...");
                // Both hints are hidden because the stop strip is about to be replaced.
                ll_show_left.setVisibility(View.GONE);
                ll_show_right.setVisibility(View.GONE);
                getData(station_name, route_id, longitude, latitude);
            }
        });
        ll_same_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Only the current station name is passed on; the route, coordinates and direction
                // are not.
                intent.setClass(mContext, SiteInfoActivity.class);
                intent.putExtra("name", station_name);
                startActivity(intent);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_show_left.setOnClickListener(new View.OnClickListener() {//左侧滑动去选中站
            @Override
            public void onClick(View v) {
                // Both hints scroll to the cached isLatelyPosition, whichever stop is on screen at
                // the time.
                layoutManager.smoothScrollToPosition(rv_site, new RecyclerView.State(), isLatelyPosition);
            }
        });
        ll_show_right.setOnClickListener(new View.OnClickListener() {//右侧滑动去选中站
            @Override
            public void onClick(View v) {
                layoutManager.smoothScrollToPosition(rv_site, new RecyclerView.State(), isLatelyPosition);
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this instance with the new extras; the banner is not requested again, since that
        // call happens only in onCreate.
        station_name = intent.getStringExtra("name");
        route_id = intent.getStringExtra("route_id");
        longitude = intent.getStringExtra("longitude");
        latitude = intent.getStringExtra("latitude");
        // The direction goes back to 0 when the new Intent lacks the extra, dropping any earlier
        // toggle.
        up_down = intent.getIntExtra("up_down", 0);
        DialogUtils.showProgressDialog(mActivity, "正在加载...");
        getData(station_name, route_id, longitude, latitude);
    }
}
