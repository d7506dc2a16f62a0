/*
 * Shows the driver of a ride order on a map screen and moves the ride through its stages, using
 * the order passed in the launching intent. onCreate reads the serialized order under the "driver"
 * extra, fills the driver card and sets title and button text from the order state. Each onStart
 * asks the map service for a driving route between the order's start and end coordinates, and
 * onDriveRouteSearched draws it. The guide button's current text decides what a tap does:
 * confirming boarding reports it through OrderFollowPrenster, and the trip-ended text opens
 * PayActivity. Cancelling collects a reason in a dialog and sends it through CancleCallPrenster,
 * which gets this activity as its view.
 */
package cn.com.lanvedex.views.ticket.car;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.OrderFollowResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.prenster.bus.CancleCallPrenster;
import cn.com.lanvedex.prenster.bus.OrderFollowPrenster;
import cn.com.lanvedex.ui.HalfRatingBar;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.overlay.DrivingRouteOverlay;
import cn.com.lanvedex.views.view.CancleView;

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

public class OrderFollowActivity extends BaseActivity implements CancleView, RouteSearch.OnRouteSearchListener {
    /**
     * Self reference used as the Context inside anonymous listeners, where `this` would be the
     * listener object.
     */
    private OrderFollowActivity activity;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    private MapView mapView;
    private AMap mAMap;
    @BindView(R.id.guide)
    AppCompatTextView guide;
    private OrderFollowResult orderFollowResult;
    @BindView(R.id.passengerHead)
    ImageView passengerHead;
    @BindView(R.id.driverInfo)
    TextView driverInfo;
    @BindView(R.id.star)
    AppCompatTextView star;
    @BindView(R.id.starBar)
    HalfRatingBar starBar;
    @BindView(R.id.orderCount)
    AppCompatTextView orderCount;
    @BindView(R.id.carInfo)
    TextView carInfo;
    @BindView(R.id.messagePassenger)
    ImageView messagePassenger;
    @BindView(R.id.callPassenger)
    ImageView callPassenger;
    /**
     * Driver phone taken from the order; when it is null or empty the call and message buttons
     * only show a toast.
     */
    private String tel;
    @BindView(R.id.notice)
    AppCompatTextView notice;
    private String orderId;
    private OrderFollowPrenster orderFollowPrenster;
    private String orderCode;
    /**
     * Label of the last checked cancel reason; null until a radio button is checked, and it keeps
     * its value if the cancel dialog is opened again.
     */
    private String reason;
    private CancleCallPrenster cancleCallPrenster;
    /**
     * Replaced by a new dialog on every showProgress call.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderfollow);
        ButterKnife.bind(this);
        activity = this;
        mapView = (MapView) findViewById(R.id.mapView);
        // MapView needs the activity lifecycle calls forwarded to it, and this one must run before
        // initMap reads the map.
        mapView.onCreate(savedInstanceState);
        initMap();
        // Default title, set before initDriverInfo so that states 2, 5 and 7 can override it.
        titleText.setText("等待接驾");
        // The order must be present, because initDriverInfo here and roatePlan in onStart
        // dereference it without a check.
        orderFollowResult = (OrderFollowResult) getIntent().getSerializableExtra("driver");
        initDriverInfo();//设置师傅信息
        titleRight.setText("取消");
        orderFollowPrenster = new OrderFollowPrenster(activity);
        // The presenter gets this activity both as the view for its callbacks and as the Context.
        cancleCallPrenster = new CancleCallPrenster(this, activity);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running the search in onStart repeats it each time the screen comes back to the
        // foreground.
        roatePlan();
    }

    /**
     * Coordinates arrive as strings and are parsed with Double.parseDouble, so a null or
     * non-numeric value throws before any search starts.
     */
    private void roatePlan() {
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        OrderFollowResult.DataEntity data = orderFollowResult.getData();
        LatLonPoint strPoint = new LatLonPoint(Double.parseDouble(data.getStart_place_latitude()), Double.parseDouble(data.getStart_place_longitude()));
        LatLonPoint endPoint = new LatLonPoint(Double.parseDouble(data.getEnd_place_latitude()), Double.parseDouble(data.getEnd_place_longitude()));
        // Mode value 10 with no waypoints, no avoid areas and an empty avoid road; the result
        // arrives asynchronously in onDriveRouteSearched.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(strPoint, endPoint), 10, null,
                null, "");
        routeSearch.calculateDriveRouteAsyn(query);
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
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    private void initMap() {
        // The null check means the map is fetched and configured only once.
        if (mAMap == null) {
            mAMap = mapView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);//设置禁止旋转
            mAMap.getUiSettings().setZoomControlsEnabled(false);//设置隐藏地图放大缩小按键
        }
    }

    private void initDriverInfo() {
        // Id, code and phone are cached in fields for the click handlers and the cancel request.
        orderId = orderFollowResult.getData().getId();
        orderCode = orderFollowResult.getData().getOrder_code();
        xUitlsImagerLoaderUtils.display(passengerHead, orderFollowResult.getData().getDriverinfo().getHeadimgurl(), true);
        // Only the first character of the real name is shown before the title and car number, so
        // an empty name makes substring throw.
        driverInfo.setText(orderFollowResult.getData().getDriver().getReal_name().substring(0, 1) + "师傅" + " . " + orderFollowResult.getData().getDriver().getCar_number());
        // The rating goes through String.valueOf before parsing, so the star bar gets the same
        // value that the text beside it shows.
        starBar.setStar(Float.parseFloat(String.valueOf(orderFollowResult.getData().getDriver_rating())));
        star.setText(orderFollowResult.getData().getDriver_rating() + "分");
        orderCount.setText(orderFollowResult.getData().getOrdercount() + "单");
        tel = orderFollowResult.getData().getDriverinfo().getPhone();
        // Switching on a String throws NullPointerException if the state is null; states not
        // listed keep the texts set in onCreate and the layout.
        switch (orderFollowResult.getData().getState()) {
            // State 2 puts the screen into the in-trip texts and hides the cancel action, the same
            // as confirming boarding does.
            case "2":
                titleText.setText("行程中");
                notice.setText("行程开始，请系好安全带");
                guide.setText("行程结束");
                titleRight.setVisibility(View.GONE);
                break;
            case "5":
            case "7":
                titleText.setText("行程结束");
                notice.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.back, R.id.callPassenger, R.id.messagePassenger, R.id.guide, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.callPassenger:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                Intent phone = new Intent(Intent.ACTION_DIAL);
                phone.setData(Uri.parse("tel:" + tel));
                if (TextUtils.isEmpty(tel)) {
                    Toast.makeText(activity, "暂无用户手机号", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(phone);
                }
                break;
            case R.id.messagePassenger:
                // SENDTO with an smsto URI opens a messaging app addressed to the driver.
                Intent message= new Intent();
                message.setAction("android.intent.action.SENDTO");
                message.setData(Uri.parse("smsto:"+tel));
                if (TextUtils.isEmpty(tel)) {
                    Toast.makeText(activity, "暂无用户手机号", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(message);
                }
                break;
            case R.id.guide:
                // The button text doubles as the ride state, so these literals must match exactly
                // what the layout and the boarding handler set, or neither branch runs.
                if (guide.getText().toString().equals("我已上车")) {
                    new android.app.AlertDialog.Builder(activity).setTitle("上车确认").setMessage("您确定已经上车吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The screen switches to in-trip before the server call, and it stays
                            // switched even when there is no token and nothing is sent.
                            dialog.dismiss();
                            guide.setText("行程结束");
                            titleText.setText("行程中");
                            notice.setText("行程开始，请系好安全带");
                            titleRight.setVisibility(View.GONE);
                            String userToken = new TokenToBeanUtils(activity).getUserToken();
                            if (!TextUtils.isEmpty(userToken)) {
                                orderFollowPrenster.goCar(orderId, userToken);
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                } else if (guide.getText().toString().equals("行程结束")) {
                    // The extra keys "orderId" and "ordercode" are the ones PayActivity reads, and
                    // this screen closes once payment opens.
                    Intent intent = new Intent(activity, PayActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("ordercode", orderCode);
                    startActivity(intent);
                    finishedActivity();
                }
                break;
            case R.id.titleRight:
                cancleOrder();
                break;
        }
    }

    private void cancleOrder() {
        // The custom dialog stays open while the confirmation and the request run; only its close
        // button dismisses it.
        final Dialog dialog = new Dialog(this, R.style.noTitleDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_cancaleorder, null);
        AppCompatImageView close = view.findViewById(R.id.close);
        RadioGroup radioGroup = view.findViewById(R.id.rg);
        TextView cancle = view.findViewById(R.id.submit);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Scans the group's direct children for the checked id and stores that button's
                // label as the reason.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        reason = ((RadioButton) group.getChildAt(i)).getText().toString();
                    }
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(activity).setTitle("取消确认").setMessage("您确定要取消订单吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This dismisses the confirmation only, because the parameter named dialog
                        // shadows the outer cancel dialog.
                        dialog.dismiss();
                        String userToken = new TokenToBeanUtils(activity).getUserToken();
                        if (!TextUtils.isEmpty(userToken)) {
                            // Sends the token, order id, the chosen reason (possibly null) and an
                            // empty string as the last argument.
                            cancleCallPrenster.cancleCall(userToken, orderId, reason, "");
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void showProgress() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("正在取消订单");
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Depends on showProgress having run first, since progressDialog is only assigned there.
        progressDialog.dismiss();
    }

    /**
     * Left empty because only a drive search is ever started; the ride and walk callbacks below
     * are empty for the same reason.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // On success only the first returned path is drawn; any other code shows a message, and
        // the next onStart searches again.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first path is drawn, even when the search returns several.
                    final DrivePath drivePath = result.getPaths()
                            .get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            activity, mAMap, drivePath,
                            result.getStartPos(),
                            result.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    // The overlay is cleared and then added, and zoomToSpan moves the camera so
                    // the whole route fits on screen.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                } else if (result != null && result.getPaths() == null) {
                    Toast.makeText(activity, "未搜到结果", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "未搜到结果", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "路线规划失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void cancleSucess(Result result) {
        // Only code 1 counts as success: it shows a toast and closes the screen, and any other
        // code changes nothing.
        if (result.code == 1) {
            Toast.makeText(activity, "您的订单取消成功", Toast.LENGTH_SHORT).show();
            finishedActivity();
        }
    }
}
