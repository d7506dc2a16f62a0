/*
 * Draws a driving route on an AMap map from the device's current location to a destination passed
 * in the intent. onCreate reads the destination, starts a location request and shows a progress
 * dialog. The location fix arrives as a LocationEvent on EventBus, which sets the start point and
 * starts the asynchronous route search. The first returned path is drawn and the map zoomed to fit
 * it. Every lifecycle call is forwarded to the MapView, and the guide button hands both stored
 * points to guideUtils.
 */
package cn.com.lanvedex.views;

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
import cn.com.lanvedex.bean.WebLocationReslut;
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

public class MapActivity extends BaseActivity{


    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.guide)
    LinearLayout guide;
    @BindView(R.id.mapView)
    MapView mapView;
    private MapActivity activity;
    /**
     * Start and end points kept for the navigation popup; startPoint stays null until a
     * LocationEvent arrives.
     */
    private  MarkerBean startPoint;
    private  MarkerBean endPoint;
    private double start_place_latitude;
    private double start_place_longitude;
    private double end_place_latitude;
    private double end_place_longitude;
    /**
     * Taken once from mapView in initMap and used as the route overlay's drawing target.
     */
    private  AMap mAMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        // The MapView must receive this lifecycle call before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        initMap();
        activity = this;
        //开始定位
        new LoactionUtils(this).startLoaction();
        DialogUtils.showProgressDialog(activity,"定位中...");
        // The data extra must be present and hold numeric latitude and longitude strings;
        // Double.parseDouble throws on null or non-numeric text.
        WebLocationReslut getdata = (WebLocationReslut) getIntent().getSerializableExtra("data");
        end_place_latitude = Double.parseDouble(getdata.getLatitude());
        end_place_longitude = Double.parseDouble(getdata.getLongitude());
        endPoint = new MarkerBean(end_place_latitude, end_place_longitude,getdata.getAddress());
        EventBus.getDefault().register(this);
    }
    /**
     * Each LocationEvent overwrites the start point, closes the progress dialog and starts a new
     * route search.
     */
    @Subscribe
    public void initData(final LocationEvent event){
        //接收定位成功的消息

        start_place_longitude = event.longitude;
        start_place_latitude = event.latitude;
        String address = event.address;
        startPoint = new MarkerBean(start_place_latitude, start_place_longitude,address);
        Log.e("TAG", "定位回调44");
        DialogUtils.disProgressDialog();
        if (!TextUtils.isEmpty(String.valueOf(end_place_latitude))) {
            //终点坐标不为空 开启路线规划服务
            roatePlan();
        }
    }
    //路线规划
    private void roatePlan() {
        // A new RouteSearch and listener are created on each call, and only the driving callback
        // does anything.
        RouteSearch routeSearch = new RouteSearch(this);

        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                // Only result code 1000 is handled; any other code draws nothing and shows no
                // message.
                if (i == 1000){
                    if (driveRouteResult != null && driveRouteResult.getPaths() != null){
                        if (driveRouteResult.getPaths().size() > 0){
                            // Only the first returned path is drawn.
                            final  DrivePath drivePath = driveRouteResult.getPaths().get(0);
                            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                    activity, mAMap, drivePath,
                                    driveRouteResult.getStartPos(),
                                    driveRouteResult.getTargetPos(),null);
                            // The overlay is drawn with node markers hidden, then zoomToSpan fits
                            // the camera to the route.
                            drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                            drivingRouteOverlay.removeFromMap();
                            drivingRouteOverlay.addToMap();
                            drivingRouteOverlay.zoomToSpan();
                        }else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                            Toast.makeText(activity,"未搜到结果",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(activity,"未搜到结果",Toast.LENGTH_SHORT).show();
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
        // These local points shadow the MarkerBean fields; only the raw coordinates go into the
        // query.
        LatLonPoint startPoint = new LatLonPoint(start_place_latitude, start_place_longitude);
        LatLonPoint endPoint = new LatLonPoint(end_place_latitude, end_place_longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // The two nulls and the empty string leave the query's optional parameters unset.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 9, null, null, "");
        // Runs asynchronously; the result arrives in onDriveRouteSearched on the listener set
        // above.
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map SDK needs each of these lifecycle overrides forwarded to mapView to render and
        // release resources.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Unregistering stops later LocationEvents from reaching initData and starting a search
        // after the map is destroyed.
        EventBus.getDefault().unregister(this);

    }

    private void initMap() {
        // The guard makes getMap run only once.
        if (mAMap == null) {
            mAMap = mapView.getMap();
        }
    }

    @OnClick({R.id.back, R.id.guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.guide:
                // startPoint is still null here if no location has arrived yet.
                guideUtils.showPopuWindow(activity,mapView,startPoint,endPoint);
                break;
        }
    }
}
