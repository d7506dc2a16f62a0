/*
 * Lets the user pick a delivery address on an AMap map and passes the chosen point of interest to
 * other screens through LiveEventBus. A location fix places a marker and starts a reverse geocode.
 * Its reply sets the city and starts a 500 m nearby search, whose results replace the one list
 * both adapters show, and the camera and marker jump to the first hit. After a touch-driven map
 * move, the new center is searched again. Typing a keyword switches to the search panel and
 * searches by name in the city, and tapping any row posts it and closes the screen.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.com.lanvedex.databinding.ActivityTakeMapBinding;
import cn.com.lanvedex.module.takeout.adapter.TakeAddPoiAdapter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//地图选择
public class TakeMapActvity extends BaseActivity<ActivityTakeMapBinding> implements AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener,
        AMap.OnMapTouchListener, PoiSearchV2.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private AMap aMap; // 地图对象
    private MyLocationStyle myLocationStyle; //定位样式对象
    private Location location; //地图自带定位
    private GeocodeSearch geocoderSearch;
    /**
     * Created on each location fix and null until the first one; camera callbacks move it with the
     * map center and search results move it to their first item.
     */
    private Marker marker;
    /**
     * Set by touch events and cleared once a search result is applied; only while it is true does
     * a finished camera move start a nearby search.
     */
    private boolean isMoveType = false;
    private TakeAddPoiAdapter adapterMap; //地图item对象
    private TakeAddPoiAdapter adapterPoi; //搜索item对象
    /**
     * One list backs both adapters, so every change to it must be followed by notifying both of
     * them.
     */
    private List<PoiItemV2> list = new ArrayList<>(); //地址列表数据对象
    private PoiItemV2 selectItem; //选择item对象
    /**
     * Caller tag from the intent; the value "homeSelect" adds two extra event posts when a row is
     * chosen.
     */
    private String form="";
    /**
     * Holds the most recent query; onPoiSearched ignores results that belong to any other query.
     */
    private PoiSearchV2.Query query; //搜索对象
    /**
     * Filled from the reverse geocode reply, so a search started before that reply arrives passes
     * a null city.
     */
    private String city; //城市

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        form = getIntent().getStringExtra("form");
        // A missing or empty extra falls back to "this", so the equals checks in the click
        // listeners never run on null.
        if (TextUtils.isEmpty(form)){form="this";}
        initView(savedInstanceState);
        onClick();
    }

    private void initView(Bundle savedInstanceState) {
        myLocationStyle = new MyLocationStyle();
        if (aMap == null) {
            aMap = mViewBind.mapView.getMap();
        }
        // The MapView gets onCreate with the saved state before the map is configured; the
        // lifecycle methods below forward the matching calls.
        mViewBind.mapView.onCreate(savedInstanceState);
        //初始化地址item
        initAdapter();
        // 获取高德地图
        getGaoDeMap();
        //搜索地址监听事件
        mViewBind.edkeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the keyword results panel and hides the map, and clearing
                // the text restores the map.
                if (s.length() > 0) {
                    mViewBind.llMapView.setVisibility(View.GONE);
                    mViewBind.llPoiSearch.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.llMapView.setVisibility(View.VISIBLE);
                    mViewBind.llPoiSearch.setVisibility(View.GONE);
                }
                // Runs a search on every edit, even when the text is cleared, using the last known
                // city; since query is replaced each time, a reply for an older edit is dropped.
                getPOIData(s.toString());
                if (list != null) {
                    // Refreshes both lists now; the new results only arrive later in
                    // onPoiSearched.
                    adapterMap.notifyDataSetChanged();
                    adapterPoi.notifyDataSetChanged();
                }
            }
        });
    }

    //地址列表adapter
    private void initAdapter() {
        // RecyclerView地图结果
        adapterMap = new TakeAddPoiAdapter(TakeMapActvity.this, list);
        LinearLayoutManager layoutManagerMap = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mViewBind.rvSearchAddress.setLayoutManager(layoutManagerMap);
        mViewBind.rvSearchAddress.setAdapter(adapterMap);
        ((SimpleItemAnimator) Objects.requireNonNull(mViewBind.rvSearchAddress.getItemAnimator())).setSupportsChangeAnimations(false);

        // RecyclerView搜索结果
        adapterPoi = new TakeAddPoiAdapter(TakeMapActvity.this, list);
        LinearLayoutManager layoutManagerPoi = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mViewBind.rvPoiSearch.setLayoutManager(layoutManagerPoi);
        mViewBind.rvPoiSearch.setAdapter(adapterPoi);
        ((SimpleItemAnimator) Objects.requireNonNull(mViewBind.rvPoiSearch.getItemAnimator())).setSupportsChangeAnimations(false);

        //地址点击事件
        adapterMap.setOnItemClickListener(new TakeAddPoiAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, PoiItemV2 itemV2) {
                // Every selection is posted on "addressItemTake", and home-screen callers also get
                // it on two further channels before the activity finishes.
                LiveEventBus.get("addressItemTake").post(itemV2);
                if (form.equals("homeSelect")){
                    LiveEventBus.get("addressItemTakeTop").post(itemV2);
                    LiveEventBus.get("addressItemTakeHome").post(itemV2);
                }
                finish();
            }
        });
        //地址点击事件
        adapterPoi.setOnItemClickListener(new TakeAddPoiAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, PoiItemV2 itemV2) {
                // Same posting rules as the map list, so both panels deliver a selection the same
                // way.
                LiveEventBus.get("addressItemTake").post(itemV2);
                if (form.equals("homeSelect")){
                    LiveEventBus.get("addressItemTakeTop").post(itemV2);
                    LiveEventBus.get("addressItemTakeHome").post(itemV2);
                }
                finish();
            }
        });
    }

    @Override
    protected void initActivity() {

    }

    @Override
    protected ActivityTakeMapBinding getViewBinding() {
        return ActivityTakeMapBinding.inflate(getLayoutInflater());
    }

    //获取高德地图
    private void getGaoDeMap() {
        //加载map缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        // Zoom 17 is set first; the built-in zoom buttons are then hidden so only gestures change
        // the zoom.
        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);
        // 设置蓝点位置Style
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//设置定位蓝点的模式
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // Enabling location starts the fixes that arrive in onMyLocationChange and drive the first
        // reverse geocode and search.
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        //设置监听事件
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapTouchListener(this);
    }

    //方法设置
    private void onClick() {
        //导航
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    //关键字搜索POI
    private void getPOIData(String keyWord) {
        //keyWord表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域
        query = new PoiSearchV2.Query(keyWord, "", city);
        // Only the first page of up to 10 results is requested; no later page is ever fetched.
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        PoiSearchV2 poiSearch;
        try {
            poiSearch = new PoiSearchV2(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // Errors building the search are rethrown as unchecked exceptions rather than handled
            // here.
            throw new RuntimeException(e);
        }
    }

    //周边搜索POI
    private void getPOIData(LatLonPoint poi) {
        //第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域
        query = new PoiSearchV2.Query("", "", city);
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        // 以中心点为圆心、半径500米的搜索范围
        PoiSearchV2.SearchBound bound = new PoiSearchV2.SearchBound(poi, 500);
        PoiSearchV2 poiSearch;
        try {
            poiSearch = new PoiSearchV2(this, query);
            // The bound turns the empty-keyword query into a search of everything within 500 m of
            // the given point.
            poiSearch.setBound(bound);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback forwards to the MapView so the map pauses, resumes, saves and
        // frees its state along with the activity.
        mViewBind.mapView.onResume();
    }

    /**
     * 保存地图状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mViewBind.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBind.mapView != null)
            mViewBind.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewBind.mapView.onPause();
    }

    /**
     * 每次定位成功的时候调用
     */
    @Override
    public void onMyLocationChange(Location location) {
        this.location = location;
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // A marker is placed at the fix and later dragged along with the map center.
            marker = aMap.addMarker(new MarkerOptions().position(latLng));
            LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
            // Reverse geocodes within 200 m of the fix using AMap coordinates; the reply arrives
            // in onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 改变地图中心点首先调用
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // marker is assigned only in onMyLocationChange, so it is skipped until the first fix.
        if (marker != null) {
            marker.setPosition(cameraPosition.target);
        }
    }

    /**
     * 改变地图中心点最后调用
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //设置mark点为中心点
        if (marker != null) {
            // On finish the marker snaps to the final center, which is also the point searched if
            // the move came from touch.
            marker.setPosition(cameraPosition.target);
        }
        LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        // Redraws both adapters from the current list before any new search returns.
        if (list != null) {
            adapterMap.notifyDataSetChanged();
            adapterPoi.notifyDataSetChanged();
        }
        // Only touch-driven moves search; the camera move made in onPoiSearched happens with
        // isMoveType already false, so it does not start another search.
        if (isMoveType) {
            getPOIData(latLonPoint);
        }

    }

    /**
     * 判断是否为手动滑动
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        // These are locals that start at zero on each call, so the comparison below sees only the
        // one event passed in; ACTION_MOVE and other actions leave all four at zero and never set
        // the flag.
        float down_X = 0, down_Y = 0, up_X = 0, up_Y = 0;
        switch (motionEvent.getAction()) {
            // 手指压下屏幕
            case MotionEvent.ACTION_DOWN:
                down_X = motionEvent.getX(); //按下的点的X坐标
                down_Y = motionEvent.getY(); //按下的点的Y坐标

                break;
            //手指离开屏幕
            case MotionEvent.ACTION_UP:
                up_X = motionEvent.getX(); //抬起的点的X坐标
                up_Y = motionEvent.getY(); //抬起的点的Y坐标
                break;
        }
        // Any difference sets the flag, and only onPoiSearched clears it again.
        if (down_X != up_X || down_Y != up_Y) {
            isMoveType = true;
        }
    }

    //地址搜索结果，每页10条
    @Override
    public void onPoiSearched(PoiResultV2 poiResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) { // 搜索poi的结果
                // Each new search replaces query, so replies to superseded keyword or nearby
                // searches fail this check and are discarded.
                if (poiResult.getQuery().equals(query)) { // 是否是同一条
                    List<PoiItemV2> poiItems = poiResult.getPois(); // 取得第一页的poiitem数据，页数从数字0开始
                    // The list is cleared even when the reply has no items, which leaves both
                    // panels empty.
                    list.clear();
                    if (poiItems != null) {
                        list.addAll(poiItems);
                    }
                    adapterMap.notifyDataSetChanged();
                    adapterPoi.notifyDataSetChanged();
                    // Cleared before the camera move below, so that move does not trigger another
                    // nearby search.
                    isMoveType = false;
                    if (poiItems != null && poiItems.size() > 0) {
                        // For example, with results A, B and C, the marker and the map center both
                        // jump to A's coordinates.
                        LatLonPoint latLonPoint = poiItems.get(0).getLatLonPoint();
                        LatLng latLngItem = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                        //重新设置marker的位置
                        if (marker != null) {
                            marker.setPosition(latLngItem);
                        }
                        //重新设置地图中心点
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLngItem));
                    }
                }
            }
        }
    }

    /**
     * This class never requests single-item lookups or forward geocoding, so these two callbacks
     * do nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    //地址获取经纬度坐标

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    //经纬度获取地址，逆地理编码
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // The address is read only for a successful reply with a result.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null) {
            return;
        }
        // The reply's city becomes the search area for later keyword searches.
        city = regeocodeResult.getRegeocodeAddress().getCity();
        // Starts the 500 m nearby search at the geocoded point, which is the location fix.
        getPOIData(regeocodeResult.getRegeocodeQuery().getPoint());
    }
}
