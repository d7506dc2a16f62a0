/*
 * Shows the bus stop nearest to the device's coordinates, with the routes serving it, plus a list
 * of other nearby stops, all loaded from one server request. initActivity builds the views and
 * adapters, then calls getData at once if the static Constants coordinates are already positive,
 * or else goes through the permission and location flow; the location listener writes fresh
 * coordinates into Constants and calls getData again. getData fills the shared route and stop
 * lists in place and notifies their adapters. A self-restarting 60-second timer and
 * pull-to-refresh both repeat getData, and onDestroy cancels the timer and releases the location
 * clients.
 */
package cn.com.lanvedex.module.bus.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityNextBusBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.bus.adapter.BusSiteAdapter;
import cn.com.lanvedex.module.bus.adapter.BusSiteNumAdapter;
import cn.com.lanvedex.module.bus.bean.BusSiteBaseBean;
import cn.com.lanvedex.module.bus.bean.BusSiteBean;
import cn.com.lanvedex.module.bus.bean.BusSiteNumBean;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.ShareUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ym521.skeleton.Skeleton;
import com.ym521.skeleton.core.BlockViewSkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 附近公交站点
 */
public class NextBusActivity extends BaseActivity<ActivityNextBusBinding>{

    private BlockViewSkeletonScreen mBlockViewSkeletonScreen;
    private String userToken;
    /**
     * Route rows actually handed to topAdapter; the adapter holds this same list object, so it is
     * only cleared and refilled, never reassigned.
     */
    private List<BusSiteNumBean> topList = new ArrayList<>();
    /**
     * Full route list of the nearest stop, kept so the expand/collapse toggle can rebuild topList
     * without a new request; only refilled when the server returns more than two routes.
     */
    private List<BusSiteNumBean> topMoreList = new ArrayList<>();
    /**
     * Nearby stops shown by siteAdapter, mutated in place like topList; each stop's own expanded
     * flag is carried over between refreshes in getData.
     */
    private List<BusSiteBean> siteList = new ArrayList<>();
    private BusSiteNumAdapter topAdapter;
    private BusSiteAdapter siteAdapter;
    private CountDownTimer downTimer;
    int refreshCount = 0 ;//记录60秒一刷新
    private LoactionUtils locationUtils;
    private boolean is_open = false;//是否展开全部
    private AMapLocationClient         locationClient;
    private AMapLocationClientOption   locationOption;

    @Override
    protected ActivityNextBusBinding getViewBinding() {
        return ActivityNextBusBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initActivity() {
        // Views and adapters must exist before any data path runs, because both getData and the
        // location listener write into mViewBind and notify the adapters.
        initView();
        initAdapter();
        showDialog();

        Log.e("ASD","经纬度刚获取2222" + Constants.Longitude + "   "+ Constants.Latitude );

        // Coordinates count as known only when both are strictly positive; any other value,
        // including the default zero, takes the permission and location path instead.
        if (Constants.Longitude >0 && Constants.Latitude>0){
            getData();
        }else {
            getLocation();
        }


        onClick();

        // The skeleton placeholder covers lineBusGk until getData's success or failure callback
        // hides it.
        mBlockViewSkeletonScreen = Skeleton.bind(mViewBind.lineBusGk, R.layout.skeleton_block_view)
                .load(R.id.vView1, R.id.vView2, R.id.vView3, R.id.vView4, R.id.vView5)
                .duration(1500).angle(30).color(R.color.white).show();
    }


    /**
     * 先检查定位权限，再刷新UI界面，
     * 没打开定位权限时，刷新UI界面，不能成功获取到定位信息数据
     */
    String[] APermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Only reached when no positive coordinates were stored; the boolean result of
     * AlacksPermissions is ignored.
     */
    private void getLocation() {
        AlacksPermissions(mContext, APermissions);
    }

    public boolean AlacksPermissions(Context mContexts, String[] mPermissions) {
        // When permission is missing, the location work happens inside the callback after the user
        // grants it; when it is already granted, the same steps run immediately in the else
        // branch.
        if (!XXPermissions.isGranted(mContexts, mPermissions)) {
            XXPermissions.with(mContext)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is true only when both requested location permissions were
                            // granted; a partial grant falls through and nothing is started.
                            if (all) {
                                locationUtils.startLoaction();

                                // 测试使用，延迟一点打印一下经纬度
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e("ASD","经纬度刚获取1111" + Constants.Longitude + "   "+ Constants.Latitude );
                                    }
                                }, 100);


                                // A new client must be built and given its listener before
                                // startLocation, since locationClient is only assigned inside
                                // initLocation.
                                initLocation();
                                locationClient.startLocation();
                                // This request uses whatever coordinates Constants holds at that
                                // moment; the listener calls getData again once a fix arrives.
                                getData();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                        }
                    });
        } else {
            initLocation();
            locationClient.startLocation();
            locationUtils.startLoaction();
            getData();
            Log.e("ASD","经纬度刚获取2222" + Constants.Longitude + "   "+ Constants.Latitude );
        }
        Log.e("ASD","经纬度刚获取2222" + Constants.Longitude + "   "+ Constants.Latitude );

        // Runs on every call, whichever permission branch was taken above, and assigns a new
        // client to locationClient each time.
        initLocation();
        locationClient.startLocation();
        // Always returns false.
        return false;
    }

    private AMapLocationClientOption getDefaultOption() {

        // With once-location on, the client delivers one result per startLocation call, so each
        // start produces at most one getData from the listener.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);// 设置是否gps优先
        // Timeout is in milliseconds: 30000 ms is 30 seconds.
        mOption.setHttpTimeOut(30000);// 设置网络请求超时时间
        mOption.setOnceLocation(true);// 设置是否单次定位
        mOption.setOnceLocationLatest(false);// 设置是否等待wifi刷新
        // This setter is static, so the protocol applies to every AMap location client in the
        // process, not just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 设置网络请求的协议
        mOption.setSensorEnable(false);// 设置是否使用传感器
        mOption.setWifiScan(true); // 设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); // 设置是否使用缓存定位
        return mOption;
    }

    /**
     * 用于定位信息接收后进一步操作
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation mAMapLocation) {
            // Only error code 0 updates the stored coordinates and triggers a request; codes 12
            // and 4 and every other code are only logged, with a toast added for code 4.
            if (mAMapLocation != null){
                Log.e("TAG",mAMapLocation.getErrorCode() + "定位结果码");
                if (mAMapLocation.getErrorCode()==0){
                    Log.e("LLL","0   "+ mAMapLocation.getAoiName()+ "AoiName----" + mAMapLocation.getDescription() + "----"+ mAMapLocation.getDistrict() + "----" + mAMapLocation.getFloor() + "经纬度" +mAMapLocation.getLongitude());
                    Log.e("LLL",mAMapLocation.getAoiName()+ "AoiName----" + mAMapLocation.getDescription() + "----"+ mAMapLocation.getDistrict() + "----" + mAMapLocation.getFloor() );
                    Log.e("LLL",mAMapLocation.getAoiName()+ "AoiName----" + mAMapLocation.getLongitude() + "----"+ mAMapLocation.getLatitude());
                    //保存数据
                    Constants.Longitude = mAMapLocation.getLongitude();
                    Constants.Latitude = mAMapLocation.getLatitude();
                    Constants.AoiName = mAMapLocation.getAoiName();
                    Constants.cityName = mAMapLocation.getCity();
                    Log.e("LLL","打印保存  " + Constants.Longitude + "     " + Constants.Latitude + "    " + Constants.AoiName );

                    getData();

                }else if (mAMapLocation.getErrorCode()==12){
                    Log.e("LLL","12   "+ mAMapLocation.getAoiName() + "AoiName----" + mAMapLocation.getDescription() + "----" + mAMapLocation.getDistrict() + "----" + mAMapLocation.getFloor());
                }else if (mAMapLocation.getErrorCode()==4){
                    Toast.makeText(mContext,"定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用",Toast.LENGTH_SHORT).show();
                    Log.e("LLL","4   "+ mAMapLocation.getAoiName() + "AoiName----" + mAMapLocation.getDescription() + "----"+ mAMapLocation.getDistrict() + "----" +   mAMapLocation.getFloor()  );
                }else {
                    Log.e("LLL","else   "+ mAMapLocation.getAoiName() + "AoiName----" + mAMapLocation.getDescription() + "----" +  mAMapLocation.getDistrict() + "----" + mAMapLocation.getFloor());
                }
            }else {
                Toast.makeText(mContext, "获取定位失败",Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void initLocation() {
        //初始化client
        try {
            // The application context is passed so the client does not keep a reference to this
            // activity.
            locationClient = new AMapLocationClient(mContext.getApplicationContext());

            locationOption = getDefaultOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            // Any constructor failure is rethrown unchecked, so it ends the activity instead of
            // leaving locationClient unset.
            throw new RuntimeException(e);
        }
    }

    private void onClick(){
        //打开展开全部的数据
        mViewBind.llSiteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text itself is the toggle state; it must match the strings set in
                // getData exactly, or every click takes the collapse branch.
                if (mViewBind.tvOpenAll.getText().equals("展开全部")){
                    topList.clear();
                    for (int i = 0; i < topMoreList.size(); i++) {
                        topList.add(topMoreList.get(i));
                    }
                    topAdapter.notifyDataSetChanged();
                    mViewBind.tvOpenAll.setText("收起");
                    is_open = true;
                }else {
                    topList.clear();
                    //只显示前两条数据
                    topList.add(topMoreList.get(0));
                    topList.add(topMoreList.get(1));
                    topAdapter.notifyDataSetChanged();
                    mViewBind.tvOpenAll.setText("展开全部");
                    is_open = false;
                }
            }
        });
        //站点查看更多
        mViewBind.llSiteInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the stop name currently on screen, so before the first successful response
                // it passes whatever text the layout started with.
                String name = mViewBind.tvSiteName.getText().toString();

                Intent intent = new Intent();
                intent.setClass(mContext, SiteInfoActivity.class);
                intent.putExtra("name",name);
                startActivity(intent);
            }
        });

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                //左侧返回
                finish();
            }
        });
    }

    private void getData() {
        Log.e("NEARBY_SITE: ",
                "access_token=" + userToken +
                        "\r\nlongitude="+Constants.Longitude+
                        "\r\nlatitude"+Constants.Latitude);
        HashMap<String, Object>
                params = new HashMap<>();
        // The request token comes from ShareUtils, not from userToken, which is only logged above.
        params.put("access_token", ShareUtils.getClientToken(mContext));
        // Coordinates are sent as decimal strings built by concatenation.
        params.put("longitude",""+ Constants.Longitude);
        params.put("latitude",""+ Constants.Latitude);
        HttpHelper.ob().post(SrvUrl.NEARBY_SITE, params, new HttpCallback<BusSiteBaseBean>() {
            @Override
            public void onSuccess(BusSiteBaseBean busSiteBaseBean) {
                // Loading UI is cleared before the code check, so a non-1 code leaves the previous
                // lists visible with no message.
                hideDialog();
                mBlockViewSkeletonScreen.hide();
                if (busSiteBaseBean.getCode() == 1){
                    BusSiteBean bus_stations_list_lately = busSiteBaseBean.getBus_stations_list_lately();

                    mViewBind.tvSiteName.setText(""+bus_stations_list_lately.getStation_name());
                    mViewBind.tvSiteDistance.setText(""+bus_stations_list_lately.getDistance());
                    //显示最近站的列表路数：
                    if (bus_stations_list_lately.getBus_list() != null && bus_stations_list_lately.getBus_list().size()>0){
                        topList.clear();
                        // Example: 5 routes with is_open false puts all 5 in topMoreList and the
                        // first 2 in topList with the expand label; with is_open true topList gets
                        // all 5 and the collapse label, so the user's choice survives timer
                        // refreshes.
                        if (bus_stations_list_lately.getBus_list().size() > 2){
                            if (!is_open){
                                topMoreList.clear();
                                topMoreList.addAll(bus_stations_list_lately.getBus_list());
                                //只显示前两条数据
                                topList.add(topMoreList.get(0));
                                topList.add(topMoreList.get(1));
                                mViewBind.llSiteAll.setVisibility(View.VISIBLE);
                                mViewBind.tvOpenAll.setText("展开全部");
                            }else {
                                //展开全部信息
                                topMoreList.clear();
                                topMoreList.addAll(bus_stations_list_lately.getBus_list());
                                topList.addAll(bus_stations_list_lately.getBus_list());
                                mViewBind.llSiteAll.setVisibility(View.VISIBLE);
                                mViewBind.tvOpenAll.setText("收起");
                            }
                        }else {
                            //显示所有列表
                            topList.addAll(bus_stations_list_lately.getBus_list());
                            mViewBind.llSiteAll.setVisibility(View.GONE);
                        }
                        topAdapter.notifyDataSetChanged();
                    }

                    //附近站点：
                    if (busSiteBaseBean.getBus_stations_list_nearby() != null && busSiteBaseBean.getBus_stations_list_nearby().size() > 0){
                        // The old list is copied before clearing because siteList is the adapter's
                        // backing list and is emptied on the next line.
                        List<BusSiteBean> tempList = new ArrayList<>();
                        tempList.addAll(siteList);
                        siteList.clear();
                        siteList.addAll(busSiteBaseBean.getBus_stations_list_nearby());
                        for (int i = 0; i < tempList.size(); i++) {
                            for (int j = 0; j < siteList.size(); j++) {
                                // Each new stop whose id matches an old stop inherits that stop's
                                // open flag; for example, an expanded stop with id 7 stays
                                // expanded if the new response contains id 7 again, and new ids
                                // keep the server's value.
                                if (tempList.get(i).getId() == siteList.get(j).getId()){
                                    siteList.get(j).setIs_open(tempList.get(i).isIs_open());
                                }
                            }
                        }
                        siteAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure only the loading views are hidden; both lists keep their last
                // contents.
                super.onFailed(msg);
                hideDialog();
                mBlockViewSkeletonScreen.hide();
            }
        });
    }

    private void initAdapter() {
        topAdapter = new BusSiteNumAdapter(mContext,topList);
        // Returning false from canScrollVertically keeps this list from taking vertical scroll
        // gestures.
        LinearLayoutManager topLayoutManager = new LinearLayoutManager(getApplicationContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvTopSite.setLayoutManager(topLayoutManager);
        mViewBind.rvTopSite.setAdapter(topAdapter);


        siteAdapter = new BusSiteAdapter(mContext,siteList);
        LinearLayoutManager siteLayoutManager = new LinearLayoutManager(getApplicationContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvBottomSite.setLayoutManager(siteLayoutManager);
        mViewBind.rvBottomSite.setAdapter(siteAdapter);

        topAdapter.setOnItemClickListener(new BusSiteNumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, BusSiteNumBean busSiteNumBean) {
                Intent intent = new Intent();
                intent.setClass(mContext, BusInfoActivity.class);
                // Every extra except up_down is converted to a string, so a null field arrives as
                // the text "null".
                intent.putExtra("name",""+busSiteNumBean.getStation_name());
                intent.putExtra("route_id",""+busSiteNumBean.getRoute_id());
                intent.putExtra("longitude",""+ busSiteNumBean.getLongitude());
                intent.putExtra("latitude",""+ busSiteNumBean.getLatitude());
                intent.putExtra("up_down",busSiteNumBean.getUp_down());
                startActivity(intent);
            }
        });
    }

    private void initView() {
        locationUtils = new LoactionUtils(mContext);
        mViewBind.pullRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The dialog shows progress because finishRefresh below ends the pull animation
                // right away instead of waiting for the response.
                showDialog();
                getData();
                mViewBind.pullRefresh.finishRefresh();
            }
        });
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Load-more is switched off, so the empty listener above is never reached.
        mViewBind.pullRefresh.setEnableLoadMore(false);

        // 1 * 60 * 1000 is 60000 ms, ticking every 1000 ms with nothing done per tick; only
        // onFinish matters.
        downTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                // refreshCount only feeds the log line below.
                refreshCount += 1;
                Log.e("refreshDownTimer",refreshCount + "次");
                // Restarting before fetching makes the timer repeat about every 60 seconds for as
                // long as the activity lives; only the cancel in onDestroy stops the cycle.
                downTimer.start();
                getData();
            }
        };
        downTimer.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling first stops onFinish from restarting the timer and issuing getData after the
        // views are gone.
        downTimer.cancel();
        // The helper's location and the AMap client created in initLocation are both released here.
        locationUtils.destroyLocation();
        // locationClient stays null when the screen opened with stored positive coordinates,
        // because initLocation was never called on that path.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
