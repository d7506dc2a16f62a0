/*
 * Lets the user pick a place on an AMap map. The first location fix drops a marker and is
 * reverse-geocoded, and the geocoded point starts a search for places within 500 metres. Results
 * go into one shared list shown by two adapters: one under the map and one under the keyword box.
 * Typing swaps which panel is visible and runs a keyword search instead. The marker follows the
 * camera, and once a touch has set isMoveType, the end of a camera move searches around the new
 * centre. Each search replaces the query field, and onPoiSearched accepts only results whose query
 * equals it; tapping a listed place closes the screen.
 */
package cn.com.lanvedex.module.mall.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.com.lanvedex.databinding.ActivityMallMapBinding;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MallMapActivity extends BaseActivity<ActivityMallMapBinding> implements PoiSearchV2.OnPoiSearchListener, AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener, AMap.OnMapTouchListener, GeocodeSearch.OnGeocodeSearchListener {

   private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * The location style is built when the field is created and applied to the map in getGaoDeMap.
     */
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    /**
     * Holds the marker most recently added by onMyLocationChange; the camera and search callbacks
     * move this marker.
     */
    private Marker marker;
    private GeocodeSearch geocoderSearch;
    private Location location;
    private String city;
    /**
     * The latest POI query. onPoiSearched compares each result's query with it, so a result from
     * an older search that arrives late is ignored.
     */
    private PoiSearchV2.Query query;
    /**
     * Set by onTouch and cleared by each accepted POI result; while it is true, a finished camera
     * move starts a nearby search.
     */
    private boolean isMoveType = false;
    private TakeAddPoiAdapter adapterMap,adapterPoi;
    /**
     * One list instance backs both adapters, so each update is a clear and addAll on it, followed
     * by a notify on both adapters.
     */
    private List<PoiItemV2> list = new ArrayList<>();
    private PoiItemV2 selectItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        onClick();
    }

    private void initView(Bundle savedInstanceState) {
        if (aMap == null) {
            aMap = mViewBind.mapView.getMap();
        }
        // The MapView receives the saved state here; the overrides below forward resume, pause,
        // state saving and destroy to it.
        mViewBind.mapView.onCreate(savedInstanceState);
        // The adapters are built before getGaoDeMap turns on location, because the location and
        // search callbacks notify both of them.
        initAdapter();
        getGaoDeMap();
        mViewBind.edkeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the search panel and hides the map panel, and clearing the
                // text reverses this. A keyword search runs on every edit, including one that
                // empties the box.
                if (s.length() > 0){
                    mViewBind.llMapView.setVisibility(View.GONE);
                    mViewBind.llPoiSearch.setVisibility(View.VISIBLE);
                }else {
                    mViewBind.llMapView.setVisibility(View.VISIBLE);
                    mViewBind.llPoiSearch.setVisibility(View.GONE);
                }
                getPOIData(s.toString());
                if (list != null){
                    adapterMap.notifyDataSetChanged();
                    adapterPoi.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected ActivityMallMapBinding getViewBinding() {
        return ActivityMallMapBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {

    }

    private void getGaoDeMap() {
        // Zoom level 17 is set before the first fix arrives.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        //设置定位蓝点的Style
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        // Both circle colours have zero alpha, so only the location dot is drawn. Fixes arrive
        // through onMyLocationChange, which is registered below.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);

        aMap.setMyLocationStyle(myLocationStyle);
        // 大头针 默认自行当前位置
        aMap.setMyLocationEnabled(true);
        // 当前位置 获取地址信息
        aMap.setOnMyLocationChangeListener(this);
        // 地图仅 拖动时的Marker坐标
        aMap.setOnCameraChangeListener(this);
        // 地图拖动监听
        aMap.setOnMapTouchListener(this);
    }

    private void initAdapter(){
        // Both adapters are given the same list instance.
        adapterMap = new TakeAddPoiAdapter(MallMapActivity.this,list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MallMapActivity.this, LinearLayoutManager.VERTICAL, false);
        mViewBind.rvSearchAddress.setLayoutManager(layoutManager);
        // Change animations are turned off for both lists, so notifyDataSetChanged redraws rows
        // without cross-fading.
        mViewBind.rvSearchAddress.setAdapter(adapterMap);
        ((SimpleItemAnimator) Objects.requireNonNull(mViewBind.rvSearchAddress.getItemAnimator())).setSupportsChangeAnimations(false);

        adapterPoi = new TakeAddPoiAdapter(MallMapActivity.this,list);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(MallMapActivity.this, LinearLayoutManager.VERTICAL, false);
        mViewBind.rvPoiSearch.setLayoutManager(layoutManager1);
        mViewBind.rvPoiSearch.setAdapter(adapterPoi);
        ((SimpleItemAnimator) Objects.requireNonNull(mViewBind.rvPoiSearch.getItemAnimator())).setSupportsChangeAnimations(false);

        // Tapping a place in either list only closes the activity; the tapped item is not stored
        // here.
        adapterMap.setOnItemClickListener(new TakeAddPoiAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, PoiItemV2 poiItem) {
                finish();
            }
        });
        adapterPoi.setOnItemClickListener(new TakeAddPoiAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, PoiItemV2 poiItem) {
                finish();
            }
        });
    }

    private void onClick(){
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewBind.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mViewBind.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBind.mapView != null){
            mViewBind.mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewBind.mapView.onPause();
    }

    private void getPOIData(String search){
        // Keyword search with an empty type and city, asking for page 0 with at most 10 places.
        // Assigning query before starting the search is what lets onPoiSearched recognise this
        // result.
        query = new PoiSearchV2.Query(search, "", "");
        query.setPageSize(10);
        query.setPageNum(0);
        PoiSearchV2 poiSearch;
        try {
            poiSearch = new PoiSearchV2(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    private void getPOIData(LatLonPoint latLonPoint){
        // Empty keyword and type, limited to a 500-metre circle around the given point, page 0
        // with at most 10 places.
        query = new PoiSearchV2.Query("", "", "");
        query.setPageSize(10);
        query.setPageNum(0);
        PoiSearchV2.SearchBound bound = new PoiSearchV2.SearchBound(latLonPoint, 500);
        PoiSearchV2 poiSearch;
        try {
            poiSearch = new PoiSearchV2(this, query);
            poiSearch.setBound(bound);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int ret) {
        // A result is used only when the call succeeded, carries a query and that query equals the
        // field. Results from superseded searches leave the list untouched.
        if (ret == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResultV2 != null && poiResultV2.getQuery() != null) {
                if (poiResultV2.getQuery().equals(query)) {
                    List<PoiItemV2> poiItemV2List = poiResultV2.getPois();
                    // The shared list is replaced as a whole, not merged with the previous
                    // results.
                    list.clear();
                    list.addAll(poiItemV2List);
                    adapterMap.notifyDataSetChanged();
                    adapterPoi.notifyDataSetChanged();
                    // isMoveType is cleared before the camera moves, so the camera-finish callback
                    // that follows does not start another nearby search until a touch sets it
                    // again.
                    isMoveType = false;
                    // With at least one place, both the marker and the map centre move to the
                    // first one; for example, a keyword search centres the map on its top hit.
                    if (poiItemV2List != null && poiItemV2List.size() > 0) {
                        // 数据准备 刷新数据
                        LatLonPoint latLonPoint = poiItemV2List.get(0).getLatLonPoint();
                        LatLng locLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                        // 移动大头针的位置
                        if (marker != null) {
                            marker.setPosition(locLatLng);
                        }
                        // 移动地图位置
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int ret) {

    }


    @Override
    public void onMyLocationChange(Location location) {
        // Each fix is stored and gets a new marker at its position. It then starts a reverse
        // geocode within 200 metres in AMap coordinates, which answers in onRegeocodeSearched.
        this.location = location;
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            marker = aMap.addMarker(new MarkerOptions()
                    .position(latLng));
            LatLonPoint latLonType = new LatLonPoint(location.getLatitude(), location.getLongitude());
            RegeocodeQuery query = new RegeocodeQuery(latLonType, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The marker is kept at the camera target while the map moves.
        if (marker != null) {
            marker.setPosition(cameraPosition.target);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (marker != null) {
            marker.setPosition(cameraPosition.target);
        }
        LatLonPoint latLonType = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        // 数据准备 刷新数据
        if (list != null){
            adapterMap.notifyDataSetChanged();
            adapterPoi.notifyDataSetChanged();
        }
        // Only a move that follows a touch searches around the new centre; moves started by
        // onPoiSearched find isMoveType already false.
        if (isMoveType){
            getPOIData(latLonType);
        }
    }

    @Override
    public void onTouch(MotionEvent event) {
        // The four coordinates are locals set to zero on each call, so the check sees only the
        // current event. A down or up at any point other than the origin sets isMoveType, while a
        // move event leaves all four at zero and does not.
        float startX = 0, startY = 0, endX = 0, endY = 0;
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                break;
        }
        if (startX != endX || startY != endY){
            isMoveType = true;
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any failure code, or a missing address or query, returns here without storing a city or
        // starting a search.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null || regeocodeResult.getRegeocodeQuery() == null) {
            return;
        }
        city = regeocodeResult.getRegeocodeAddress().getCity();
        // The nearby search is centred on the point that was geocoded, which is the location fix
        // from onMyLocationChange.
        getPOIData(regeocodeResult.getRegeocodeQuery().getPoint());
    }
}
