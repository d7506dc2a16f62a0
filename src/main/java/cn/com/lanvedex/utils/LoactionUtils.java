/*
 * Gets the device position from two sources at once: an AMap client set up for a single
 * high-accuracy fix and, when fine location is granted, platform gps updates with 5000 ms and 10 m
 * minimums. A successful AMap fix is posted as LocationEvent and LocEvent on EventBus and stored
 * in Constants, while gps fixes go through CoordinateUtils and only overwrite Constants. Callers
 * build it with a Context, call startLoaction, and later call destroyLocation to remove the gps
 * listener and free the client. The static code keeps the last AMap result code for all instances.
 */
package cn.com.lanvedex.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.module.takeout.event.LocEvent;
import cn.com.lanvedex.event.LocationEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoactionUtils {
    private static String TAG = "LoactionUtils";
    private Context context;
    private LocationManager locationManager;
    /**
     * Shared by every instance; it stays 0 until an AMap callback with a non-null location
     * arrives, and is read through getcode().
     */
    private static int code;
    //定义一个位置监听器
    LocationListener locationListenerWGS = new LocationListener() {
        //位置发生变化时调用
        @Override
        public void onLocationChanged(Location location) {
            // Fired by the gps provider registered in startLoaction; the fix is read as WGS-84 and
            // converted before it is stored.
            double latitude = location.getLatitude(); // 获取纬度
            double longitude = location.getLongitude(); // 获取经度
            // 处理新的位置信息
            Log.d("DDDDDDDDDDDDD", "Latitude: " + latitude + ", Longitude: " + longitude + "------------" + location.getProvider());

            // The returned array is read as latitude at index 0 and longitude at index 1.
            double[] gcjCoordinates = CoordinateUtils.wgs84ToGcj02(latitude, longitude);
            double gcjLatitude = gcjCoordinates[0];
            double gcjLongitude = gcjCoordinates[1];

            // 输出结果
            Log.d("DDDDDDDDDDDDD转换后", "Latitude: " + gcjLatitude + ", Longitude: " + gcjLongitude);
            // No event is posted from this path, and it writes the same Constants fields as the
            // AMap callback, so Constants holds whichever fix arrived last.
            Constants.Longitude = gcjLongitude;
            Constants.Latitude = gcjLatitude;
        }

        //GPS状态变化时调用
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        //GPS被打开时回调
        @Override
        public void onProviderEnabled(String provider) {

        }

        //GPS被关闭时调用
        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    public LoactionUtils(Context context) {
        this.context = context;
    }

    /**
     * The AMap client is configured and started here. Calling this again builds a new
     * client without destroying the previous one.
     */
    public void startLoaction() {
        // initLocation must run first because it creates locationClient; any failure there is
        // rethrown before startLocation is reached.
        initLocation();
        locationClient.startLocation();
        //获取LocationManager
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 检查是否有精准定位权限
        boolean isAcceptFineLocation = lacksPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        //没取得权限返回true
        if (!isAcceptFineLocation) {
            // lacksPermission returns true when the permission is denied, so this branch runs only
            // with fine location granted; otherwise only the AMap client is started.
            Log.e("TAG","开始定位");

            /**
             * 向locationManager请求位置更新
             * 参数gps 提供位置信息类型
             * 参数2 请求更新位置的频率 以毫秒为单位
             * 参数3 位置变化超过此阈值才会更新位置信息
             * 参数4 更新位置信息的事件监听器
             */
            locationManager.requestLocationUpdates("gps",
                    5000, 10, locationListenerWGS);
        }

    }

    /**
     * 判断是否缺少权限
     *
     * @param: mContexts
     * @param: permission
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        // True when the permission is denied, false when it is granted.
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient;
    //声明定位参数对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Error code 0 posts both events and stores position, AOI name and city in Constants; 12 is
     * only logged; 4 shows a toast; any other code posts a fallback LocationEvent with fixed
     * coordinates; a null location shows a toast.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // 回调处理
            if (location != null) {
                // 处理定位结果
                Log.e("TAG",location.getErrorCode()+"定位结果码");
                // Recorded before branching, so getcode() reports failures as well as successes.
                code = location.getErrorCode();
                if (location.getErrorCode() == 0) {
                    //定位成功
                    Log.e("LLL","0   "+  location.getAoiName() + "AoiName----" + location.getDescription() + "----"
                            + location.getDistrict() + "----" + location.getFloor()+"经纬度"+location.getLongitude());
                    Log.e(TAG, location.getAoiName() + "AoiName----" + location.getDescription() + "----"
                            + location.getDistrict() + "----" + location.getFloor()+"");
                    Log.e(TAG, location.getAoiName() + "AoiName----" +location.getLongitude() + "----"
                            + location.getLatitude()+"");

                    // Both events are posted before Constants is updated, so a subscriber
                    // delivered on the posting thread still sees the previous Constants values.
                    EventBus.getDefault().post(new LocationEvent(location.getLongitude(), location.getLatitude(), location.getAoiName()));
                    EventBus.getDefault().post(new LocEvent(location.getAoiName()));

                    Constants.Longitude = location.getLongitude();
                    Constants.Latitude = location.getLatitude();
                    Constants.AoiName = location.getAoiName();
                    // cityName is set only on this success path.
                    Constants.cityName = location.getCity();
                    Log.e("LLL","打印保存  "+Constants.Longitude+"     "+Constants.Latitude+"    "+Constants.AoiName+"    "+Constants.cityName);

                } else if (location.getErrorCode() == 12) {
                    //缺少定位权限
                    Log.e("LLL","12   "+  location.getAoiName() + "AoiName----" + location.getDescription() + "----"
                            + location.getDistrict() + "----" + location.getFloor()+"");
                } else if (location.getErrorCode() == 4) {
                    //网络请求失败
                    Toast.makeText(context, "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用", Toast.LENGTH_SHORT).show();
                    Log.e("LLL","4   "+  location.getAoiName() + "AoiName----" + location.getDescription() + "----"
                            + location.getDistrict() + "----" + location.getFloor()+"");
                } else {
                    //其他错误时发送默认经纬度
                    EventBus.getDefault().post(new LocationEvent(112.561079,37.805889, location.getAoiName()));
                    // The fallback event posted above leaves Constants untouched, so earlier or
                    // default values remain.
                    Log.e("LLL","else   "+  location.getAoiName() + "AoiName----" + location.getDescription() + "----"
                            + location.getDistrict() + "----" + location.getFloor()+"");
                }


            } else {
                // A null result changes neither code nor Constants.
                Toast.makeText(context, "获取定位失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Builds the client on the application context and attaches the options and the AMap listener;
     * starting it is left to the caller.
     */
    private void initLocation() {
        try {
            //初始化client
            locationClient = new AMapLocationClient(context.getApplicationContext());
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            // Any exception during construction or setup is rethrown unchecked, so startLoaction
            // stops here.
            throw new RuntimeException(e);
        }

    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间为30秒
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // Called on the class rather than on mOption, so the protocol choice is not carried by
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * 销毁定位
     */
    public void destroyLocation() {
        // locationManager is null until startLoaction runs, so calling destroy before start skips
        // the gps removal.
        if (null != locationManager) {
            locationManager.removeUpdates(locationListenerWGS);
        }
        //销毁定位客户端，同时销毁本地定位服务。
        if (null != locationClient) {
            locationClient.onDestroy();
            // Clearing both fields makes a second destroyLocation a no-op for the client.
            locationClient = null;
            locationOption = null;
        }
    }

    public static int getcode() {
        return code;
    }

    /**
     * @Describe:拼接经纬度JSON
     */
    public static String getJson(double longitude, double latitude) {
        // For example getJson(1.5, 2.25) yields an object with longitude 1.5 and latitude 2.25. A
        // NaN or infinite value makes put throw; the exception is only printed, and the returned
        // string lacks that key and any key after it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
