/*
 * Shows one trip order: a map with the driving route from its start to its end, a driver or
 * no-driver panel, and an action button chosen by the order state. onCreate reads the orderId and
 * amount extras and asks OrderStatePrenster for the order. Its success callback stores
 * orderFollowResult and then runs initDriverInfo, roatePlan and initBtn, which all read that field
 * and so cannot run any earlier. roatePlan starts an asynchronous AMap drive route search, whose
 * answer arrives in onDriveRouteSearched and draws the first path. The SMS and call actions use
 * tel from the driver info, and the call button checks the CALL_PHONE runtime permission on API 23
 * and above.
 */
package cn.com.lanvedex.views.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.OrderFollowResult;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.bus.OrderStatePrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.PermmisionUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.overlay.DrivingRouteOverlay;
import cn.com.lanvedex.views.ticket.car.EvaluationActivity;
import cn.com.lanvedex.views.ticket.car.PayOrderActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

public class SchedulActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {

    private SchedulActivity activity;
    private MapView mapView;
    /**
     * The map is taken from mapView only once, in initMap. The same instance is then handed to the
     * route overlay.
     */
    private AMap mAMap;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.tran)
    LinearLayout tran;
    @BindView(R.id.addstart)
    TextView addstart;
    @BindView(R.id.addend)
    TextView addend;
    @BindView(R.id.passengerHead)
    ImageView passengerHead;
    @BindView(R.id.driverInfo)
    TextView driverInfo;
    @BindView(R.id.time)
    AppCompatTextView time;
    @BindView(R.id.addr_start)
    TextView addrStart;
    @BindView(R.id.addr_end)
    TextView addrEnd;
    @BindView(R.id.btnNext)
    TextView btnNext;
    @BindView(R.id.noDriverView)
    LinearLayout noDriverView;
    /**
     * Stays null until the order request succeeds. Every method that reads it is reached only from
     * that success callback or from clicks wired up by it.
     */
    private OrderFollowResult orderFollowResult;
    /**
     * Set only when the order has driver info. Otherwise it stays null, and both the SMS and call
     * actions show the "no phone number" toast.
     */
    private String tel;
    /**
     * The title text chosen by initBtn from the order state.
     */
    private String paystate;
    /**
     * Read from the launching intent and passed on unchanged to PayOrderActivity as "price".
     */
    private String amount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedul);
        ButterKnife.bind(this);
        activity = this;
        mapView = (MapView) findViewById(R.id.mapView);
        // MapView 需跟随 Activity 生命周期
        mapView.onCreate(savedInstanceState);
        // initMap runs after mapView.onCreate, so getMap is called on a map view that has already
        // been created.
        initMap();
        String orderId = getIntent().getStringExtra("orderId");
        amount = getIntent().getStringExtra("amount");
        // The presenter is built with the application context. A failed request calls onFailed,
        // which does nothing, so the panels and title keep their layout defaults.
        OrderStatePrenster orderStatePrenster = new OrderStatePrenster(getApplicationContext());
        String uerToken = new TokenToBeanUtils(SchedulActivity.this).getUserToken();
        if(!TextUtils.isEmpty(uerToken)){
            orderStatePrenster.folloeOrderState(uerToken, orderId, new BasePresenter.OnUiThreadListener<OrderFollowResult>() {
                @Override
                public void onSuccess(OrderFollowResult result) {
                    Log.e("TAG","folloeOrderState");
                    orderFollowResult = result;
                    // The order matters only in that orderFollowResult is assigned first. The UI
                    // work and the asynchronous route search then start from the same result.
                    initDriverInfo();
                    roatePlan();
                    initBtn();
                }
                @Override
                public void onFailed(String errinfo) {
                }
            });
        }

    }
    /**
     * Parses the four coordinate strings with Double.parseDouble, putting latitude first in each
     * LatLonPoint. Then it starts an asynchronous drive search, whose result is delivered to this
     * activity as the listener registered on the next lines.
     */
    public void roatePlan() {
        Log.e("TAG","路----------");
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        OrderFollowResult.DataEntity data = orderFollowResult.getData();
        LatLonPoint startPoint = new LatLonPoint(Double.parseDouble(data.getStart_place_latitude()),Double.parseDouble(data.getStart_place_longitude()));
        LatLonPoint endPoint = new LatLonPoint(Double.parseDouble(data.getEnd_place_latitude()),Double.parseDouble(data.getEnd_place_longitude()));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 10, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询

    }

    private void initBtn(){
        // The order state string selects the title and the button. For example, "7" gives the
        // pending-payment title and a pay button, and "5" gives the paid title and a review
        // button. "8", "9" and "6" only set the title. Any other state leaves paystate as it was,
        // so the first time the title is set to null.
        switch (orderFollowResult.getData().getState()){
            case "7":
                paystate = "待支付";
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setText("立即付款");
                // The click listener reads orderFollowResult when tapped, so it sends the id and
                // order code of the result held at that moment.
                btnNext.setOnClickListener(v -> {
                    Intent intent_pay = new Intent(activity, PayOrderActivity.class);
                    intent_pay.putExtra("price",amount);
                    intent_pay.putExtra("orderId",orderFollowResult.getData().getId());
                    intent_pay.putExtra("orderCode",orderFollowResult.getData().getOrder_code());
                    activity.startActivity(intent_pay);
                });
                break;
            case "5":
                paystate = "已支付";
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setText("立即评价");
                btnNext.setOnClickListener(v -> {
                    Intent intent1 = new Intent(activity,EvaluationActivity.class);
                    intent1.putExtra("order_id",orderFollowResult.getData().getId());
                    activity.startActivity(intent1);
                });
                break;
            case "8":
                paystate = "已关闭";
                break;
            case "9":
                paystate = "已取消";
                break;
            case "6":
                paystate = "已完成";
                break;
        }
        titleText.setText(paystate);
    }
    private void initDriverInfo(){
        // The panel depends on whether the order has driver info. Without it, the no-driver view
        // shows the creation time, parsed as a long and formatted by DateUtils, plus the two place
        // names. With it, the head image and phone number come from getDriverinfo, while the name
        // and car number come from getDriver.
        if(this.orderFollowResult.getData().getDriverinfo() == null){
            tran.setVisibility(View.GONE);
            noDriverView.setVisibility(View.VISIBLE);
            time.setText(DateUtils.parse2MdHM(Long.parseLong(orderFollowResult.getData().getCreate_time())));
            addrStart.setText(orderFollowResult.getData().getStart_place_name());
            addrEnd.setText(orderFollowResult.getData().getEnd_place_name());
        }else{
            xUitlsImagerLoaderUtils.display(passengerHead,orderFollowResult.getData().getDriverinfo().getHeadimgurl(),true);
            // The driver label is the first character of the real name, followed by the fixed
            // suffix, a separator dot, and the car number.
            driverInfo.setText(orderFollowResult.getData().getDriver().getReal_name().substring(0, 1) + "师傅" + " . " + orderFollowResult.getData().getDriver().getCar_number());
            tel = orderFollowResult.getData().getDriverinfo().getPhone();
            addstart.setText(orderFollowResult.getData().getStart_place_name());
            addend.setText(orderFollowResult.getData().getEnd_place_name());
        }

    }
    /**
     * Tracks whether the tran panel is in its shown position. Each title tap plays the opposite
     * animation and flips this flag.
     */
    private boolean isShow = true;
    @OnClick({R.id.back, R.id.messagePassenger, R.id.title_text, R.id.callPassenger})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.messagePassenger:
                // The SMS intent is built before tel is checked, but it is started only when tel
                // is non-empty.
                intent = new Intent();
                intent.setAction(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("smsto:" + tel));
                if (TextUtils.isEmpty(tel)) {
                    Toast.makeText(this, "暂无用户手机号", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.title_text:
                Animation animation;
                if (isShow) {
                    animation = AnimationUtils.loadAnimation(this, R.anim.tr_entrydown);
                    // setFillAfter keeps the panel where the animation ends. Without it, the panel
                    // would jump back to its layout position.
                    animation.setFillAfter(true);
                    tran.startAnimation(animation);
                    isShow = false;
                } else {
                    animation = AnimationUtils.loadAnimation(this, R.anim.tr_entryup);
                    animation.setFillAfter(true);
                    tran.startAnimation(animation);
                    isShow = true;
                }
                break;
            case R.id.callPassenger:
                // Runtime permissions exist only from API 23. Below that, the dial screen opens
                // directly. Request code 10003 is matched again in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkPermission = ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.CALL_PHONE);
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CALL_PHONE}, 10003);
                    } else {
                        call();
                    }
                } else {
                    call();
                }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10003) {
            // grantResults can be empty when the permission request is interrupted, so an empty
            // array is ignored and nothing happens.
            if (grantResults.length >= 1) {
                int callResult = grantResults[0];
                boolean callGranted = callResult == PackageManager.PERMISSION_GRANTED;
                if (!callGranted) {
                    PermmisionUtils permmisionUtils = new PermmisionUtils(this);
                    permmisionUtils.permissionDialog("当前应用缺少必要权限。请点击“设置”-“权限”打开获取手机信息权限");
                } else {
                    call();
                }
            }
        }
    }

    private void call() {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. An
        // empty tel shows a toast instead.
        intent.setData(Uri.parse("tel:" + tel));
        if (TextUtils.isEmpty(tel)) {
            Toast.makeText(this, "暂无用户手机号", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(intent);
        }
    }

    /**
     * MapView gets each Activity lifecycle event forwarded here, after the matching super call, so
     * the map pauses, resumes, saves state and is destroyed along with the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public void initMap() {
        if (mAMap == null) {
            mAMap = mapView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            mAMap.getUiSettings().setZoomControlsEnabled(false);
        }
    }


    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

        // Any code other than success shows a message; the route is not searched again.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // On success, only the first returned path is drawn. An empty path list draws nothing
            // and shows no message.
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    Log.e("TAG","路22----------");
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            activity, mAMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    // Calling removeFromMap before addToMap clears any markers and lines this
                    // overlay already holds. zoomToSpan then moves the camera so the whole route
                    // fits on screen.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();

                } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                    Toast.makeText(activity,"未搜到结果",Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(activity,"未搜到结果",Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity,"路线规划失败",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a drive query is ever issued, so the bus, ride and walk callbacks have nothing to
     * handle.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

}
