/*
 * Shows a destination on an AMap map and draws a driving route to it. onCreate reads the
 * destination latitude, longitude and name from the Intent extras and pairs them with a start
 * point taken from Constants. getGaoDeMap then sets up the map, places a marker on the destination
 * and starts an asynchronous drive-route search, whose result arrives in onDriveRouteSearched and
 * is drawn as an overlay. The title bar's right button opens a bottom dialog that passes the same
 * start and end to an external map app, or opens a web link when that app is not installed. The
 * other lifecycle methods pass each callback on to the MapView.
 */
package cn.com.lanvedex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ActivityMapLocationBinding;
import cn.com.lanvedex.map.DrivingRouteOverlay;
import cn.com.lanvedex.module.takeout.bean.MarkerBean;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.module.takeout.utils.OpenLocalMapUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;

import java.util.List;

/***
 * 地图位置
 */
public class MapLocationActivity extends BaseActivity<ActivityMapLocationBinding> implements RouteSearch.OnRouteSearchListener {

    /**
     * Map controller taken from the MapView once in onCreate; getGaoDeMap, the route overlay and
     * onDestroy all use this same instance.
     */
    private AMap aMap;
    /**
     * Created with the field so getGaoDeMap can set its colours and mode before handing it to the
     * map.
     */
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private UiSettings mUiSettings;
    private Marker marker;
    private double latitude;//纬度
    private double longitude;//经度
    /**
     * Destination label from the "name" extra; it stays null when the extra is absent and is
     * passed on as the end name for the external app.
     */
    private String name;

    /**
     * The route search client and its two endpoints are fields because onDriveRouteSearched builds
     * the overlay from the same startPoi and endPoi that the query used.
     */
    private RouteSearch routeSearch;
    private LatLonPoint startPoi;
    private LatLonPoint endPoi;
    /**
     * Used only by the external-navigation button; they hold the same coordinates as startPoi and
     * endPoi, plus a display name for each.
     */
    private MarkerBean markerBean1, markerBean2;//起点和终点

    @Override
    protected ActivityMapLocationBinding getViewBinding() {
        return ActivityMapLocationBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty because all setup runs in onCreate, which needs savedInstanceState for the
     * MapView.
     */
    @Override
    protected void initActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mViewBind.mapView.getMap();
        }
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mViewBind.mapView.onCreate(savedInstanceState);
        // A missing or empty extra falls back to 0, so the marker lands at latitude 0, longitude
        // 0. A non-empty extra that is not a number makes parseDouble throw NumberFormatException,
        // and the screen fails to open. For example, "30.5" becomes 30.5.
        latitude = TextUtils.isEmpty(getIntent().getStringExtra("latitude")) ? 0 : Double.parseDouble(getIntent().getStringExtra("latitude"));
        longitude = TextUtils.isEmpty(getIntent().getStringExtra("longitude")) ? 0 : Double.parseDouble(getIntent().getStringExtra("longitude"));
        name = getIntent().getStringExtra("name");

        // Both points must be set before getGaoDeMap runs and before the dialog button reads them:
        // the end is the place passed in, the start is the location held in Constants.
        markerBean2 = new MarkerBean(latitude,longitude,name);
        markerBean1 = new MarkerBean(Constants.Latitude,Constants.Longitude,Constants.AoiName);
        getGaoDeMap();

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
                // A new dialog is created on each right click, and its listener captures that
                // instance, so dismiss always closes the dialog that was shown.
                LangDialog dialog=new LangDialog(mContext, R.style.BottomDialog,
                        R.style.BottomDialog_Animation,R.layout.dialog_check_dh,true,true,0.5f,0,0);
                dialog.show();

                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        switch (view.getId()){
                            case R.id.but_gd:
                                dialog.dismiss();
                                // The external app is opened only when there is a connection;
                                // otherwise a toast is shown and nothing is launched.
                                if (NetUtils.isConnected()) {
                                    if (isInstalled(mContext, "com.autonavi.minimap")) {
                                        // Builds a route URI from the start and end coordinates,
                                        // turned into decimal strings (latitude 30.5 becomes
                                        // "30.5"), together with their names.
                                        String uri = OpenLocalMapUtil.getGdMapUri("lanvedex",
                                                String.valueOf(markerBean1.latitude),
                                                String.valueOf(markerBean1.longitude),
                                                markerBean1.name,
                                                String.valueOf(markerBean2.latitude),
                                                String.valueOf(markerBean2.longitude),
                                                markerBean2.name);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // setPackage limits resolution to that one app, so the URI
                                        // is not offered to other handlers.
                                        intent.setPackage("com.autonavi.minimap");
                                        intent.setData(Uri.parse(uri));
                                        startActivity(intent);
                                    } else {
                                        // When the app is not installed, the link is opened with
                                        // ACTION_VIEW and no package set, so any app that handles
                                        // web links can open it.
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        //此处为高德地图下载路由拼接
                                        String uri = "http://daohang.amap.com/index.php?CustomID=C021100012798";
                                        intent.setData(Uri.parse(uri));
                                        startActivity(intent);
                                    }
                                } else {

                                    XToast.showToast("网络异常,请检查您的网络");
                                }
                                break;
                            case R.id.cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Scans every installed package for an exact name match and stops at the first hit; a null
     * packageName always gives false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        boolean isInstalled = false;
        for (PackageInfo packageInfo : packageInfos) {
            if (packageName != null && packageName.equals(packageInfo.packageName)) {
                isInstalled = true;
                break;
            }
        }
        return isInstalled;
    }

    /**
     * Sets up the map UI and the my-location layer, centres the camera on the destination with a
     * marker, then starts the drive-route search; it must run after aMap is assigned in onCreate.
     */
    private void getGaoDeMap() {
        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//通过setZoomControlsEnabled(boolean flag)来设置缩放按钮是否显示，true为显示，false为隐藏，默认为true

        // Alpha 0 in both colours makes the circle drawn around the location dot invisible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.myLocationType(1);//设置定位蓝点模式
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        //添加marker（标记）
        LatLng latLng = new LatLng(latitude, longitude);
        marker = aMap.addMarker(new MarkerOptions().position(latLng));

        // changeLatLng moves only the centre and keeps the current zoom level.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        try {
            // Creating RouteSearch can throw AMapException; it is rethrown unchecked, so a failure
            // here crashes onCreate instead of leaving a map without a route.
            routeSearch = new RouteSearch(this);//初始化
            routeSearch.setRouteSearchListener(this);//设置数据回调监听器
            startPoi = new LatLonPoint(Constants.Latitude, Constants.Longitude);//设置开始规划的坐标
            endPoi = new LatLonPoint(latitude, longitude);//设置结束规划的坐标
            // The result comes back later through onDriveRouteSearched, because this activity was
            // registered as the listener just above.
            RouteSearch.FromAndTo ft = new RouteSearch.FromAndTo(startPoi, endPoi);//创建规划路线的起点和终点对象
            //创建车行路径查询对象
            RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(ft, 0, null, null, "");
            //异步路径规划驾车模式查询
            routeSearch.calculateDriveRouteAsyn(driveRouteQuery);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，重新绘制加载地图
        mViewBind.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mViewBind.mapView.onSaveInstanceState(outState);
    }

    /**
     * Passes destruction on to the MapView, then turns off the location layer on the same map.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        if (mViewBind.mapView != null) mViewBind.mapView.onDestroy();
        aMap.setMyLocationEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mViewBind.mapView.onPause();
    }

    //公交线路搜索
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    //驾车模式的路线规划
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Only the first returned path is drawn. A null result or an empty path list leaves just
        // the marker, and errorCode is not checked.
        if (result != null && result.getPaths().size() > 0) {
            DrivePath drivePath = result.getPaths().get(0);
            if (drivePath == null) {
                return;
            }
            // The overlay reuses startPoi and endPoi from getGaoDeMap, so its endpoints match the
            // query that produced drivePath.
            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                    this, aMap, drivePath,
                    startPoi, endPoi,null);//前两个是起点和终点，下面一个是途经点
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay.addToMap();
            drivingRouteOverlay.zoomToSpan();
        }
    }

    //步行模式的路线规划
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * Like the bus and walk callbacks, this is left empty because getGaoDeMap only sends a drive
     * query.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

}
