/*
 * Hosts the hotel detail web page for one hotel and answers its JavaScript bridge calls.
 * initActivity reads the hotel id, sets the default stay dates, loads the page and wires the title
 * bar, in that order; the bridge handlers are registered right after loadUrl. Through the bridge
 * the page asks for the client token and the stay dates, reports a newly chosen date range, and
 * asks the native side to dial, open a map or open the reservation screen. The checkDate field is
 * shared by the two date handlers: the page writes it, and later reads return the latest value.
 * Back navigation, by title bar or by key, walks the web history before closing the screen.
 */
package cn.com.lanvedex.hotel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.activity.MapLocationActivity;
import cn.com.lanvedex.databinding.ActivityHotelDetailBinding;
import cn.com.lanvedex.utils.ClientTokenUtils;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.dialog.DialogOnClickListener;
import com.example.base.dialog.NormalAlertDialog;
import com.example.base.ui.BaseActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelDetailActivity extends BaseActivity<ActivityHotelDetailBinding> {

    /**
     * Page address built once in initActivity from the hotelId extra; the token handler also logs
     * it.
     */
    private  String mUrl;
    /**
     * Read from the "hotelId" intent extra; if the extra is missing, Java string concatenation
     * puts the text "null" into the query.
     */
    private String hotelId;
    private LoactionUtils locationUtils;
    /**
     * Both location permissions together; XXPermissions.isGranted over this array is true only
     * when each one is granted, and that result decides between requesting and opening the map in
     * the guide handler.
     */
    String[] APermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    @Override
    protected ActivityHotelDetailBinding getViewBinding() {
        return ActivityHotelDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        hotelId = getIntent().getStringExtra("hotelId");
        mUrl = "https://h5.travel-portal.example/4.0/hotel_detail_new.html?hotel_id="+hotelId+"&coupons_id=";
        // Created before initWebView, so it already exists when a guide handler calls
        // startLoaction.
        locationUtils=new LoactionUtils(mContext);
        // getData runs before initWebView so that checkDate already holds the defaults when the
        // page first asks for dates.
        getData();
        initWebView();
        setOnClick();
    }

    private void getData() {
        // Check-in is today and check-out is one day later; Calendar.add rolls the month and year
        // over, so on the last day of a month check-out becomes the first day of the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date time = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date(System.currentTimeMillis());
        // 默认入住日期为今天，离店日期为明天
        checkDate =  DateJsonUtils.getJSON(formatter.format(currentDate),formatter.format(time));


        Log.d("DDDDDDDDDD", formatter.format(currentDate)+"---------------"+formatter.format(time));
    }

    /**
     * Created when the activity is constructed, so it posts to that thread's looper; it only posts
     * runnable, 100 ms after location starts.
     */
    private Handler handlers = new Handler();
    /**
     * Only logs the Longitude and Latitude values held in Constants at the moment it runs, which
     * is 100 ms after startLoaction in the paths that first had to request permissions.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.e("ASD","经纬度刚获取1111"+Constants.Longitude+"   "+Constants.Latitude);
        }
    };
    private void setOnClick() {

        // The back arrow follows the same rule as the back key: step back in the web history when
        // possible, otherwise close the screen.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                if (mViewBind.webView.canGoBack()) {
                    mViewBind.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }
    /**
     * Stay-date JSON returned to the page; it starts as the today and tomorrow defaults from
     * getData and is replaced, exactly as sent, by DateSelectedJavascriptCallObjcHandler.
     */
    private String checkDate;
    private void initWebView() {
        // JavaScript must be on for the bridge; without it the page cannot reach any handler
        // registered below.
        mViewBind.webView.getSettings().setJavaScriptEnabled(true);
        mViewBind.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mViewBind.webView.loadUrl(mUrl);

        // Ignores the data sent and answers with the client token from ClientTokenUtils.
        mViewBind.webView.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                Log.e("TAG","传给web的数据");
                Log.e("WebUrl", "Url=========="+mUrl);
                ClientTokenUtils clientToken = new ClientTokenUtils(mContext);
                function.onCallBack(clientToken.getToken().toString()); // data 为client返回给web的数据
            }
        });

        // Returns the current checkDate: the defaults until the page reports a selection, and the
        // page's own value after that.
        mViewBind.webView.registerHandler("dateJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG", "4444444444444444444444444444");
                function.onCallBack(checkDate); // data 为client返回给web的数据
            }
        });
        //web拨打电话
        mViewBind.webView.registerHandler("callJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user places
                // the call; the page's data is appended after "tel:" as it arrives.
                Intent intent = new Intent(Intent.ACTION_DIAL);//调用拨号系统
                intent.setData(Uri.parse("tel:"+ data));
                startActivity(intent);
            }
        });

        //   地图导航
        mViewBind.webView.registerHandler("guideJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "baseh5  指定Handler接收来自web的数据地图：" + data);
                // Expects JSON with string fields longitude, latitude and address; if any is
                // missing, JSONException is thrown, caught below, and nothing opens.
                JSONObject object;
                try {
                    object = new JSONObject(data);
                    String longitude = object.getString("longitude");
                    String latitude = object.getString("latitude");
                    String name = object.getString("address");

                    // Only fine location decides whether the explanation dialog appears first; the
                    // later XXPermissions check covers both permissions.
                    boolean la = lacksPermission(mContext,Manifest.permission.ACCESS_FINE_LOCATION);
                    //先判断有没有权限 ，没有就在这里进行权限的申请
                    if (la) { //没有权限
                        // The left button only closes the dialog; the right button requests the
                        // permissions when they are missing, or opens the map straight away.
                        new NormalAlertDialog.Builder(mContext)
                                .setTitleText("权限申请")
                                .setContentText("为了您正常使用智慧五台山地图导航功能，我们需要您开启手机定位权限")
                                .setLeftButtonText("取消")
                                .setRightButtonText("去开启")
                                .setOnclickListener(new DialogOnClickListener() {
                                    @Override
                                    public void clickLeftButton(View view) {

                                    }

                                    @Override
                                    public void clickRightButton(View view) {
                                        // When coarse and fine are both already granted, the map
                                        // opens without a request.
                                        if (!XXPermissions.isGranted(mContext, APermissions)){
                                            XXPermissions.with(mContext)
                                                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                                    .request(new OnPermissionCallback() {
                                                        public void onGranted(List<String> permissions, boolean all) {
                                                            // The map screen opens only when every requested
                                                            // permission is granted; a partial grant or onDenied
                                                            // leaves the user on this page.
                                                            if (all) { //成功
                                                                locationUtils.startLoaction();
                                                                handlers.postDelayed(runnable, 100);
                                                                // Coordinates and address go to MapLocationActivity
                                                                // as the strings the page sent, without parsing.
                                                                Intent intent = new Intent();
                                                                intent.setClass(mContext, MapLocationActivity.class);
                                                                intent.putExtra("latitude",latitude);
                                                                intent.putExtra("longitude",longitude);
                                                                intent.putExtra("name",name);
                                                                startActivity(intent);

                                                            }
                                                        }

                                                        public void onDenied(List<String> permissions, boolean never) {

                                                        }
                                                    });
                                        }  else {
                                            locationUtils.startLoaction();
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MapLocationActivity.class);
                                            intent.putExtra("latitude",latitude);
                                            intent.putExtra("longitude",longitude);
                                            intent.putExtra("name",name);
                                            startActivity(intent);
                                        }
                                    }
                                })
                                .setLeftButtonTextColor(R.color.color_333333).setRightButtonTextColor(R.color.color_A67C41).setTitleTextSize(15)
                                .build().show();
                    }else {
                        // Fine location is granted on this branch but coarse may not be, so
                        // isGranted over both can still be false and lead to a request.
                        if (!XXPermissions.isGranted(mContext, APermissions)){
                            XXPermissions.with(mContext)
                                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) { //成功
                                                locationUtils.startLoaction();
                                                handlers.postDelayed(runnable, 100);
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, MapLocationActivity.class);
                                                intent.putExtra("latitude",latitude);
                                                intent.putExtra("longitude",longitude);
                                                intent.putExtra("name",name);
                                                startActivity(intent);

                                            }
                                        }

                                        public void onDenied(List<String> permissions, boolean never) {

                                        }
                                    });
                        }  else {
                            // Both permissions are held: location starts and the map opens at
                            // once, and runnable is not posted in this path.
                            locationUtils.startLoaction();
                            Intent intent = new Intent();
                            intent.setClass(mContext, MapLocationActivity.class);
                            intent.putExtra("latitude",latitude);
                            intent.putExtra("longitude",longitude);
                            intent.putExtra("name",name);
                            startActivity(intent);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //   预定
        mViewBind.webView.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // With no client token stored in ShareUtils it returns before calling back, so the
                // page's callback never fires.
                if (ShareUtils.getClientToken(mContext) == null){
                    return;
                }
                Log.e("TAG", "bookJavascriptCallObjcHandler："+data);
                ClientTokenUtils clientToken = new ClientTokenUtils(mContext);
                function.onCallBack(clientToken.getToken().toString()); // data 为client返回给web的数据
            }
        });

        mViewBind.webView.registerHandler("reserveJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("sss",data);
                // Without a user token the login screen opens instead; otherwise the page's JSON
                // goes to HotelReserveActivity unchanged, which reads its "url" field and passes
                // paytype 3 and type 2 on to PaymentActivity.
                if (TextUtils.isEmpty(ShareUtils.getUserToken(mContext))) {
                    startActivity(LoginActivity.class);
                }else {
                    // 立即预定
                    startActivity(new Intent(mContext,HotelReserveActivity.class)
                            .putExtra("data",data)//订单详情
                            .putExtra("paytype",3)//支付方式
                            .putExtra("type",2));
                }
            }
        });
        // Stores the page's selection as the new checkDate without parsing it; the next
        // dateJavascriptCallObjcHandler call returns it as sent.
        mViewBind.webView.registerHandler("DateSelectedJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                checkDate=data;
            }
        });

    }
    //判断是否缺少权限
    private static boolean lacksPermission(Context mContexts, String permission) {
        // True only for PERMISSION_DENIED, that is, when the permission is not currently held.
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED;
    }
    //销毁Webview
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed together with the screen so that it does not outlive the
        // activity.
        mViewBind.webView.destroy();
    }
    /*
        返回H5上一级页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "onKeyDown======h5的");
        // Returns true only when the key stepped back in the web history; otherwise finish() runs
        // and the event still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewBind.webView.canGoBack()) {
                mViewBind.webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
