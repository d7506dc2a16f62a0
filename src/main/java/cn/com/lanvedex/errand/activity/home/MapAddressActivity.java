/*
 * Lets the user pick a place on an AMap map and hands it back to the calling screen. A location
 * fix adds a marker and starts reverse geocoding, whose result sets city and launches a nearby POI
 * search. Search results refill the list shared with the adapter and move the marker and camera to
 * the first hit. A touch makes the next finished camera move search around the new centre, typing
 * runs a keyword search in city, and a PoiItem posted under "addressItem" moves the marker
 * directly. Confirm returns the chosen item's title and coordinates.
 */
package cn.com.lanvedex.errand.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.adapter.home.AddressPoiAdapter;
import cn.com.lanvedex.views.base.BaseActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describe:地图定位
 */

public class MapAddressActivity extends BaseActivity implements AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener, AMap.OnMapTouchListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_left_back)
    ImageView iv_left_back;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.ed_address_content)
    EditText ed_address_content;
    @BindView(R.id.rv_address_list)
    RecyclerView rv_address_list;
    /**
     * getGaoDeMap gives it a transparent stroke and fill, so the accuracy circle around the
     * location dot is not visible.
     */
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private GeocodeSearch geocoderSearch;
    /**
     * Null until the first location callback; the camera callbacks return early while it is null.
     */
    private Marker marker;
    private AMap aMap;
    private AddressPoiAdapter adapter;
    private Location location;
    /**
     * Set only by a successful reverse geocode, so keyword searches made before then are built
     * with a null city.
     */
    private String city;
    /**
     * The most recent search; onPoiSearched compares each result against it so that an answer to
     * an older query that a newer one has overtaken is dropped.
     */
    private PoiSearch.Query query;
    private UiSettings mUiSettings;
    /**
     * Set by a touch and cleared whenever code places the marker, so only a user pan starts a
     * search when the camera stops.
     */
    private boolean isMoveType = false;
    /**
     * The same instance is handed to AddressPoiAdapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<PoiItem> list = new ArrayList<>();
    /**
     * Explicit pick; cleared on every new result set so that a pick from an earlier list is not
     * returned.
     */
    private PoiItem selectItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_address);
        ButterKnife.bind(this);
        onClick();
        initView(savedInstanceState);
        // Clearing isMoveType before the camera move keeps the following onCameraChangeFinish from
        // starting a nearby search whose results would reset selectItem.
        LiveEventBus.get("addressItem", PoiItem.class).observe(this, new Observer<PoiItem>() {
            @Override
            public void onChanged(PoiItem poiItem) {
                selectItem = poiItem;
                isMoveType = false;
                LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                marker.setPosition(latLng);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        });
    }
    private void onClick() {
        iv_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an explicit pick, falls back to the adapter's highlighted row, but only
                // when there are results; with an empty list and no pick, the button does nothing.
                if (selectItem == null && list.size() > 0) {
                    selectItem = adapter.getSelectItem();
                }
                if (selectItem != null) {
                    Intent intent = new Intent();
                    intent.putExtra("area_info", selectItem.getTitle());//地址信息
                    // Coordinates travel as strings, e.g. longitude 116.4 becomes "116.4", so the
                    // receiver has to parse them back; the result code is 211.
                    intent.putExtra("address_longitude", "" + selectItem.getLatLonPoint().getLongitude());//经度
                    intent.putExtra("address_latitude", "" + selectItem.getLatLonPoint().getLatitude());//纬度
                    setResult(211, intent);
                    finish();
                }
            }
        });
    }
    private void initView(Bundle savedInstanceState) {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        mapView.onCreate(savedInstanceState);
        // The adapter has to exist before the text watcher is attached, because every edit calls
        // adapter.setSelectPosition.
        initAdapter();
        getGaoDeMap();
        ed_address_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a keyword search; replies to earlier edits are ignored because
                // query now points at the newest one, and the highlight goes back to the first
                // row.
                getPOIData(s.toString());
                if (list != null) {
                    adapter.setSelectPosition(0);
                }
            }
        });
    }
    /**
     * Shows list vertically and turns off change animations so that moving the highlight redraws
     * rows without a cross-fade; requireNonNull throws if no item animator is set.
     */
    private void initAdapter() {
        adapter = new AddressPoiAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_address_list.setLayoutManager(layoutManager);
        rv_address_list.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(rv_address_list.getItemAnimator())).setSupportsChangeAnimations(false);
    }
    private void getGaoDeMap() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        mUiSettings = aMap.getUiSettings();
        //设置地图显示缩放按钮
        mUiSettings.setZoomControlsEnabled(false);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        // Enabling my-location with this activity as the listener is what drives
        // onMyLocationChange and so starts the whole search chain.
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapTouchListener(this);
    }
    @Override
    public void onMyLocationChange(Location location) {
        this.location = location;
        //初始化逆地编码
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        marker = aMap.addMarker(new MarkerOptions().position(latLng));
        LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        //发送异步逆地理编码解析
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
    }
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any code other than 1000, or a missing address, ends the chain here and leaves city and
        // the list unchanged.
        if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) return;
        city = regeocodeResult.getRegeocodeAddress().getCity();
        getPOIData(regeocodeResult.getRegeocodeQuery().getPoint());
    }
    //逆地理编码调用
    private void getPOIData(LatLonPoint point) {
        // Nearby search: empty keyword, at most 10 items from page 0, inside a 500-metre circle
        // around the point, within city.
        query = new PoiSearch.Query("", "", city);
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(point, 500);//设置周边搜索的中心点以及半径
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(bound);
        poiSearch.setOnPoiSearchListener(this);
        //调用poi搜索
        poiSearch.searchPOIAsyn();
    }
    //搜索
    private void getPOIData(String string) {
        // Keyword search with no bound, limited only by city and the same first page of 10 items.
        query = new PoiSearch.Query(string, "", city);
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }
    //onCameraChange  和   onCameraChangeFinish 更新标记坐标
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // While the camera moves, the marker tracks the screen centre, so it looks pinned in
        // place.
        if (marker == null) return;
        marker.setPosition(cameraPosition.target);
    }
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (marker == null) return;
        marker.setPosition(cameraPosition.target);
        LatLonPoint latLonPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
        if (list != null) {
            adapter.setSelectPosition(0);
        }
        // Searching only after a user touch stops the camera moves made in onPoiSearched and in
        // the event-bus handler from triggering searches of their own.
        if (isMoveType) getPOIData(latLonPoint);
    }
    @Override
    public void onTouch(MotionEvent motionEvent) {
        // The four coordinates are locals that start at zero on every event; only ACTION_DOWN and
        // ACTION_UP assign a pair, so any other action leaves them equal and does not set the
        // flag.
        float downX = 0, downY = 0, upX = 0, upY = 0;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = motionEvent.getX();
                upY = motionEvent.getY();
        }
        if (downX != upX || downY != upY) {
            isMoveType = true;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs the activity's lifecycle calls passed on to it, here and in the
        // methods below, alongside onCreate in initView.
        mapView.onResume();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Results are used only for code 1000 and only when they belong to the current query:
        // typing "ca" then "caf" sends two searches, and the reply for "ca" no longer equals query
        // and is dropped.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(query)) {
                    List<PoiItem> poiItemList = result.getPois();
                    // A new list makes any explicit pick void, and isMoveType is cleared before
                    // the camera move below so that the move does not start another nearby search.
                    selectItem = null;
                    list.clear();
                    list.addAll(poiItemList);
                    adapter.notifyDataSetChanged();
                    isMoveType = false;
                    if (poiItemList != null && poiItemList.size() > 0) {
                        LatLonPoint latLonPoint = poiItemList.get(0).getLatLonPoint();
                        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                        marker.setPosition(latLng);
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    }
                }
            }
        }
    }
}
