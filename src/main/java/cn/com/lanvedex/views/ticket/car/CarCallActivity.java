/*
 * Lets the user set a start point and a destination on an AMap map, then place a ride order for
 * them. A single location fix fills in the start point and its address. While no route is drawn,
 * touching the map reverse-geocodes the last settled map center into a new start. The two address
 * fields open a search screen, and each picked name is forward-geocoded into a point. Once a
 * destination point exists, a driving route is searched and drawn, and the order button sends both
 * addresses and coordinates through the presenter. A new order, or an unfinished order found at
 * startup, hands off to WaitActivity and closes this screen.
 */
package cn.com.lanvedex.views.ticket.car;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.NoFinisheOrderResult;
import cn.com.lanvedex.bean.OrderResult;
import cn.com.lanvedex.prenster.bus.CallOrderPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.overlay.DrivingRouteOverlay;
import cn.com.lanvedex.views.view.CallOrderView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

/**
 * 一键叫车界面
 */
public class CarCallActivity extends BaseActivity  implements CallOrderView, AMap.OnMapTouchListener, LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.fromAddress)
    AppCompatTextView fromAddress;
    @BindView(R.id.toAddress)
    AppCompatTextView toAddress;
    @BindView(R.id.center)
    AppCompatImageView center;
    @BindView(R.id.callCar)
    AppCompatTextView callCar;
    private MapView mapView;
    /**
     * Holds this instance, used as the Context for toasts, dialogs, intents and the presenter.
     */
    private CarCallActivity activity;
    private AMap mAMap;
    /**
     * A new dialog is created for each order request in the order click branch; getOrderFial
     * dismisses it only when one has been created.
     */
    private ProgressDialog diaolog;
    //定位蓝点相关
    private OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    /**
     * One geocoder serves both directions; forward results arrive in onGeocodeSearched and reverse
     * results in onRegeocodeSearched.
     */
    private GeocodeSearch geocoderSearch;
    /**
     * Map center recorded when a camera move finishes; onTouch reverse-geocodes this point, not
     * the touched position.
     */
    private LatLonPoint latLonPointCenter;
    /**
     * Set to true once a route is drawn and never reset in this class, so from then on map touches
     * stop replacing the start address.
     */
    private boolean isDrawLine;
    /**
     * Updated on each successful location fix and used as the city for the start-address geocode;
     * because it is static, every instance of this activity shares it.
     */
    public static String city;
    /**
     * Request code of the latest address pick (8080 for start, 8081 for destination);
     * onGeocodeSearched reads it when the async result arrives, so it must still match the query
     * that produced that result.
     */
    private int type;
    /**
     * Set only by a geocoded destination pick; while it is null, ordering is refused and a new
     * start does not trigger route planning.
     */
    private LatLonPoint endPoint;
    /**
     * Set by the location fix, by a map-touch reverse geocode, or by a geocoded start pick;
     * whichever arrives last wins.
     */
    private LatLonPoint startPoint;
    private CallOrderPrenster callOrderPrenster;
    /**
     * One search Intent serves both pickers; only the request code tells their results apart.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callcar);
        ButterKnife.bind(this);
        mapView = findViewById(R.id.mapView);
        // The MapView must receive onCreate with the saved state before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        activity = this;
        titleText.setText("一键叫车");
        initMap();
        callOrderPrenster = new CallOrderPrenster(this, activity);
        intent = new Intent(activity, AddressSearchActivity.class);
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
        String token = tokenToBeanUtils.getUserToken();
        // With a stored token, the server is asked for an unfinished order first, and
        // getNoFinishOrderSucess may jump straight to the waiting screen; without a token this
        // check is skipped.
        if (!TextUtils.isEmpty(token)) {
            callOrderPrenster.getNoFinishOrder(token);
        }
    }

    private void initMap() {
        // The null guard makes map setup run at most once.
        if (mAMap == null) {
            mAMap = mapView.getMap();
            UiSettings settings = mAMap.getUiSettings();
            settings.setRotateGesturesEnabled(false);
            settings.setZoomControlsEnabled(false);
            setUpMap();
        }
    }

    private void setUpMap() {
        // Registering this activity as the location source makes the map call activate, which
        // starts the one-shot location request.
        mAMap.setLocationSource(this);// 设置定位监听
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置是否显示定位按钮
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // The two listeners work together for start selection: a finished camera move records the
        // center, and touch-down geocodes it.
        mAMap.setOnCameraChangeListener(this);
        mAMap.setOnMapTouchListener(this);

    }

    @OnClick({R.id.back, R.id.fromAddress, R.id.toAddress, R.id.callCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.fromAddress:
                // Request codes 8080 (start) and 8081 (destination) are matched in
                // onActivityResult and copied into type.
                startActivityForResult(intent, 8080);
                break;
            case R.id.toAddress:
                startActivityForResult(intent, 8081);
                break;
            case R.id.callCar:
                // Both address texts must be filled; if either one is empty, the same toast is
                // shown.
                if (TextUtils.isEmpty(fromAddress.getText().toString()) || TextUtils.isEmpty(toAddress.getText().toString())) {
                    Toast.makeText(activity, "始发地不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Filled texts are not enough, because the points come from geocoding and stay
                    // null until a lookup succeeds.
                    if (startPoint == null || endPoint == null) {
                        Toast.makeText(activity, "路线规划失败，请重新选择", Toast.LENGTH_SHORT).show();
                    } else {
                        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
                        String token = tokenToBeanUtils.getUserToken();
                        // Without a token the tap does nothing: no dialog is shown and no request
                        // is sent.
                        if (!TextUtils.isEmpty(token)) {
                            // The dialog is dismissed when the order request returns, whether it
                            // succeeds or fails.
                            diaolog=new ProgressDialog(activity);
                            diaolog.setMessage("正在生成订单，请稍后");
                            diaolog.show();
                            // Each point is sent longitude first, then latitude.
                            callOrderPrenster.getOrderList(token, fromAddress.getText().toString(),
                                    startPoint.getLongitude(), startPoint.getLatitude(), toAddress.getText().toString(),
                                    endPoint.getLongitude(), endPoint.getLatitude());
                        }
                    }

                }

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 200 with data is handled; any other result leaves the addresses and
        // points as they were.
        if (resultCode == 200) {
            if (data != null) {
                switch (requestCode) {
                    //选择始发地
                    case 8080:
                        type = 8080;
                        // The picked name is shown at once, but startPoint changes only when the
                        // geocode result arrives.
                        String formAddress = data.getStringExtra("poi");
                        fromAddress.setText(formAddress);
                        // The start lookup uses the city from the last location fix, while the
                        // destination query below passes an empty city.
                        GeocodeQuery query = new GeocodeQuery(formAddress, city);
                        geocoderSearch.getFromLocationNameAsyn(query);
                        break;
                    //选择目的地
                    case 8081:
                        type = 8081;
                        Log.e("TAG", "目的地回调");
                        String toAddressString = data.getStringExtra("poi");
                        toAddress.setText(toAddressString);
                        GeocodeQuery toAddQuery = new GeocodeQuery(toAddressString, "");
                        geocoderSearch.getFromLocationNameAsyn(toAddQuery);
                    default:
                        break;
                }
            }
        }


    }

    /**
     * 根据始发地和目的地经纬度获取路线
     */
    private void roatePlan() {
        // A new RouteSearch with this activity as listener is built on each call, so the result
        // arrives in onDriveRouteSearched.
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.DriveRouteQuery routeQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 10, null, null, "");
        // Only a driving route is requested, which is why the bus, walk and ride callbacks stay
        // empty.
        routeSearch.calculateDriveRouteAsyn(routeQuery);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The client is created only on the first activate; later calls just replace the listener,
        // so no second fix is requested.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // deactivate has no body, so pausing leaves the location client running; the client is
        // released only in onDestroy.
        deactivate();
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
        // mLocationClient is still null if the map never called activate.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Nothing happens until activate has stored a listener.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                Log.e("TAG", amapLocation.getAddress() + "Address");
                Log.e("TAG", amapLocation.getStreet() + "Street");
                Log.e("TAG", amapLocation.getDescription() + "Description");
                Log.e("TAG", amapLocation.getPoiName() + "Description");
                city = amapLocation.getCity();
                Log.e("TAG", amapLocation.getAdCode() + "getAdCode");
                // LatLonPoint takes latitude first, unlike the order request, which sends
                // longitude first.
                startPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                fromAddress.setText(amapLocation.getAddress() + "附近");
                // Clearing the map removes any overlays already drawn, such as an earlier route.
                mAMap.clear();
            } else {
                // The user sees only a generic toast; the error code and info go to the log.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Toast.makeText(activity, "定位失败，请检查定位权限是否开启", Toast.LENGTH_SHORT).show();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only rCode 1000 is handled; any other code leaves the start unchanged and shows nothing.
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // The reverse-geocoded address replaces the start text, and startPoint moves to
                // the queried point.
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress() + "附近";
                fromAddress.setText(addressName);
                if (regeocodeResult.getRegeocodeQuery() != null && regeocodeResult.getRegeocodeQuery().getPoint() != null) {
                    startPoint = regeocodeResult.getRegeocodeQuery().getPoint();
                }
            }
        }

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Other codes and empty result lists are only logged, so the point keeps its previous
        // value.
        if (rCode == 1000) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // Only the first match is used.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                switch (type) {
                    case 8080:
                        startPoint = address.getLatLonPoint();
                        // A new start replans only when a destination exists; a new destination
                        // below always replans, using whatever startPoint holds at that moment.
                        if (endPoint != null) {
                            roatePlan();
                            center.setVisibility(View.GONE);
                        }
                        break;
                    case 8081:
                        endPoint = address.getLatLonPoint();
                        Log.e("TAG", endPoint.toString() + "endPoint");
                        Log.e("TAG", endPoint.toString() + "目的地选择成功");
                        roatePlan();
                        center.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                Log.e("TAG", "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress());

            } else {
                Log.e("TAG", "未搜索到结果");
            }
        } else {
            Log.e("TAG", "错误码" + rCode);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.e("TAG", cameraPosition.target.latitude + "--------------" + cameraPosition.target.longitude);
        latLonPointCenter = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int resultCode) {
        // The map is cleared for every result, so a failed search also removes the route drawn
        // before.
        mAMap.clear();
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first returned path is drawn.
                    DrivePath drivePath = result.getPaths().get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            activity, mAMap, drivePath,
                            result.getStartPos(),
                            result.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    // The camera is fitted to the drawn route.
                    drivingRouteOverlay.zoomToSpan();
                    isDrawLine = true;
                } else if (result.getPaths() == null) {
                    Toast.makeText(activity, "未搜到结果", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "未搜到结果", Toast.LENGTH_SHORT).show();
            }
        } else {
            // When the search does not succeed, the user is asked to choose the points again.
            Toast.makeText(activity, "路线规划失败，请重新选择", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void getOrderSucess(OrderResult orderResult) {
        // An empty order id dismisses the progress dialog and keeps this screen open.
        if (!TextUtils.isEmpty(orderResult.getData())) {
            // The order id from data and both points are passed on to WaitActivity.
            diaolog.dismiss();
            Intent intent = new Intent(activity, WaitActivity.class);
            Log.e("TAG", "生成新的订单" + orderResult.getData());
            intent.putExtra("orderId", orderResult.getData());
            intent.putExtra("start", startPoint);
            intent.putExtra("end", endPoint);
            startActivity(intent);
            finishedActivity();
        } else {
            getOrderFial();
        }
    }

    @Override
    public void getNoFinishOrderSucess(NoFinisheOrderResult noFinisheOrderResult) {
        // Only code 1 counts as an open order; it is passed on with its id alone, without start or
        // end points, and any other code keeps this screen for a new order.
        if (noFinisheOrderResult.code == 1) {
            Intent intent = new Intent(activity, WaitActivity.class);
            intent.putExtra("orderId", noFinisheOrderResult.getData().getId());
            startActivity(intent);
            finishedActivity();
        }
    }

    @Override
    public void getNoFinishOrderFial() {

    }

    @Override
    public void getOrderFial() {
        if (diaolog != null) {
            diaolog.dismiss();
        }
        Toast.makeText(activity, "订单生成失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Reverse geocoding runs on touch-down, before any drag, so it resolves the center
                // left by the previous gesture, within a 200-metre radius.
                if (!isDrawLine) {
                    RegeocodeQuery query = new RegeocodeQuery(latLonPointCenter, 200, GeocodeSearch.AMAP);
                    geocoderSearch.getFromLocationAsyn(query);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
    }
}
