/*
 * Shows a driving route on an AMap map, from the device's current location to a destination passed
 * in the launching Intent. onCreate parses the destination into endPoint, starts a location
 * request and registers with EventBus. When a LocationEvent arrives, initData stores startPoint,
 * closes the progress dialog and calls roatePlan, which asks RouteSearch for a driving route
 * asynchronously and draws the first path returned. startPoint and endPoint are also handed to
 * guideUtils by the guide button. The activity's lifecycle calls are forwarded to mapView.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.takeout.bean.MarkerBean;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.module.takeout.utils.guideUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.map.DrivingRouteOverlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TackMapActivity extends BaseActivity {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Map handle taken from mapView once in initMap; the route overlay draws onto it.
     */
    private AMap mAMap;
    /**
     * Alias of this, used as the Context inside the anonymous route listener and the click
     * handler.
     */
    private TackMapActivity activity;
    private String address;
    /**
     * Destination coordinates arrive as Intent string extras; Double.parseDouble in onCreate
     * throws if either extra is missing or not numeric.
     */
    private String latitude;
    private String longitude;
    @BindView(R.id.guide)
    LinearLayout guide;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tack_map);
        ButterKnife.bind(this);
        // Forwarded before initMap so the map view has been created before its AMap is fetched.
        mapView.onCreate(savedInstanceState);
        initMap();
        activity = TackMapActivity.this;
        // The location result comes back later as a LocationEvent handled by initData; the dialog
        // shown next stays up until that event arrives.
        new LoactionUtils(this).startLoaction();
        DialogUtils.showProgressDialog(activity, "定位中...");

        /**
         * 获取传递过来的地址
         */
        address = getIntent().getStringExtra("address");
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");

        // Parsing runs before EventBus registration, so endPoint is already set when any
        // LocationEvent reaches initData.
        end_place_latitude = Double.parseDouble(latitude);
        end_place_longitude = Double.parseDouble(longitude);
        endPoint = new MarkerBean(end_place_latitude, end_place_longitude, address);
        EventBus.getDefault().register(this);
    }

    /**
     * 获取定位信息
     */
    private double start_place_longitude;
    private double start_place_latitude;

    /**
     * Called by EventBus for each posted LocationEvent; every event replaces startPoint and starts
     * a new route search.
     */
    @Subscribe
    public void initData(final LocationEvent loaction) {
        start_place_longitude = loaction.longitude;
        start_place_latitude = loaction.latitude;
        String address = loaction.address;
        startPoint = new MarkerBean(start_place_latitude, start_place_longitude, address);
        Log.e("TAG", "定位回调44");
        DialogUtils.disProgressDialog();
        if (!TextUtils.isEmpty(String.valueOf(end_place_latitude))) {
            roatePlan();
        }
    }


    private MarkerBean startPoint;
    private MarkerBean endPoint;
    private double end_place_longitude;
    private double end_place_latitude;


    /**
     * Builds a RouteSearch whose listener acts only on driving results, then queries a route from
     * the start coordinates to the end coordinates; the answer arrives in onDriveRouteSearched.
     */
    private void roatePlan() {
        //构造 RouteSearch 对象，并设置监听
        RouteSearch routeSearch = new RouteSearch(this);
        //设置监听
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // A result is used only when errorCode is 1000; any other code is ignored with no
                // message to the user.
                if (errorCode == 1000) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            // Only the first of the returned paths is drawn.
                            final DrivePath drivePath = result.getPaths()
                                    .get(0);
                            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                    activity, mAMap, drivePath,
                                    result.getStartPos(),
                                    result.getTargetPos(), null);
                            drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                            drivingRouteOverlay.removeFromMap();
                            // addToMap draws the path, and zoomToSpan then moves the camera so the
                            // whole route fits on screen.
                            drivingRouteOverlay.addToMap();
                            drivingRouteOverlay.zoomToSpan();
                        } else if (result != null && result.getPaths() == null) {
                            Toast.makeText(activity, "未搜到结果", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A null result or a null path list shows the no-result toast.
                        Toast.makeText(activity, "未搜到结果", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
        //发起路径规划
        LatLonPoint startPos = new LatLonPoint(start_place_latitude, start_place_longitude);
        LatLonPoint endPos = new LatLonPoint(end_place_latitude, end_place_longitude);
        //根据出发和结束经纬度，计算驾车路径
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPos, endPos);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 9, null,
                null, "");

        // Returns at once; the listener set above runs when the search completes.
        routeSearch.calculateDriveRouteAsyn(query);
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Removes the subscriber registered in onCreate, so no LocationEvent reaches the activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // The AMap is fetched only once; later calls keep the same instance.
        if (mAMap == null) {
            mAMap = mapView.getMap();
        }
    }


    /**
     * back closes the screen through finishedActivity; guide passes both markers to guideUtils.
     * startPoint stays null until the first LocationEvent, so pressing guide before then passes
     * null as the start.
     */
    @OnClick({R.id.back, R.id.guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.guide:
                guideUtils.showPopuWindow(activity, mapView, startPoint, endPoint);
                break;
        }
    }


}
