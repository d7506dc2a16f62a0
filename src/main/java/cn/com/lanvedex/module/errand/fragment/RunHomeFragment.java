/*
 * Home screen of the errand module: it shows an AMap map centred on the device location, lists
 * errand categories from the server, and collects a pickup and a delivery address before opening
 * the order screen. Each location fix drops a pin and starts a reverse geocode, which stores the
 * city and runs a nearby POI search; when the camera stops moving a new search runs at the pin.
 * The first POI title can prefill the address row that classType maps to takeAddressBean. The
 * deliver and take tabs switch classType between 0 and 1, which swaps both the row texts and which
 * bean each row stands for. Address edits come back through LiveEventBus, and every order intent
 * is built from the current classType.
 */
package cn.com.lanvedex.module.errand.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentRunHomeBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.activity.home.GetReadyOrderActivity;
import cn.com.lanvedex.module.errand.activity.home.HelpBuyActivity;
import cn.com.lanvedex.module.errand.activity.home.SelectEditAddressActivity;
import cn.com.lanvedex.module.errand.activity.home.ServiceIntroductionActivity;
import cn.com.lanvedex.module.errand.adapter.home.ErrandClassAdapter;
import cn.com.lanvedex.module.errand.bean.home.ErrandClassBaseBean;
import cn.com.lanvedex.module.errand.bean.home.ErrandClassBean;
import cn.com.lanvedex.module.errand.bean.home.IndexOpenBaseBean;
import cn.com.lanvedex.module.errand.bean.home.IndexOpenBean;
import cn.com.lanvedex.module.errand.bean.home.RunAddressBean;
import cn.com.lanvedex.module.errand.dialog.home.ErrandClassDialog;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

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
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RunHomeFragment extends BaseFragment<FragmentRunHomeBinding> implements
        AMap.OnMyLocationChangeListener,
        AMap.OnCameraChangeListener,
        AMap.OnMapTouchListener,
        GeocodeSearch.OnGeocodeSearchListener,
        PoiSearchV2.OnPoiSearchListener {
    private AMap aMap;
    /**
     * Configured in getGaoDeMap with transparent stroke and fill, so the location dot is drawn
     * without its accuracy circle.
     */
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private UiSettings mUiSettings;
    private Location location;
    /**
     * Holds the pin from the latest location fix; onCameraChange and onCameraChangeFinish do
     * nothing while it is null.
     */
    private Marker marker;
    private GeocodeSearch geocoderSearch;
    /**
     * The latest POI query, kept so onPoiSearched can ignore results whose query is not equal to
     * it.
     */
    private PoiSearchV2.Query query;
    /**
     * City from the last successful reverse geocode, used by getPOIData; it stays null until the
     * first one arrives.
     */
    private String city;
    private boolean isMoveType = false;
    /**
     * 0 while the deliver tab is selected, 1 for the take tab. In mode 0 the top (take) row shows
     * takeAddressBean; in mode 1 it shows getAddressBean.
     */
    private int classType = 0;
    private ErrandClassAdapter adapter;
    /**
     * Backing list of the category grid: the server's index categories followed by one synthetic
     * entry with id -1.
     */
    private List<ErrandClassBean> dataList = new ArrayList<>();
    /**
     * Categories shown in the dialog opened by the id -1 grid entry, refilled on each request.
     */
    private List<ErrandClassBean> dataDialog = new ArrayList<>();
    /**
     * Address behind the top row in mode 0 and the bottom row in mode 1; passed on as an intent
     * extra to the address and order screens.
     */
    private RunAddressBean takeAddressBean = new RunAddressBean();
    private RunAddressBean getAddressBean = new RunAddressBean();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentRunHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentRunHomeBinding.inflate(inflater, container, attachToRoot);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup below does not wait for the permission result, and both callbacks are empty, so
        // the map is created whether or not access is granted.
        XXPermissions.with(mContext).permission(Manifest.permission.ACCESS_COARSE_LOCATION).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
            }
        });
        // initView must run before getErrandClass, because its success callback calls
        // notifyDataSetChanged on the adapter created there.
        initView(savedInstanceState);
        liveEventData();
        getErrandClass("index");
        getIndexOpen();
        onClick();
    }

    /**
     * Both observers are bound to this fragment's lifecycle. The event key names the row to
     * update, while classType picks which bean stores the value, which keeps each bean aligned
     * with the row it is shown in.
     */
    private void liveEventData() {
        LiveEventBus.get("takeAddHome", RunAddressBean.class).observe(this, new Observer<RunAddressBean>() {
            @Override
            public void onChanged(RunAddressBean runAddressBean) {
                if (classType == 0){
                    takeAddressBean = runAddressBean;
                }else {
                    getAddressBean = runAddressBean;
                }
                // The label is built as area, a dash, then detail, each part dropped when empty:
                // area "A" with detail "B" shows "A-B", and an empty area with detail "B" shows
                // "-B".
                String area_info = TextUtils.isEmpty(runAddressBean.getArea_info()) ? "" : runAddressBean.getArea_info();
                String address_detail = TextUtils.isEmpty(runAddressBean.getAddress_detail()) ? "" : "-" + runAddressBean.getAddress_detail();
                mViewBind.tvTakeAddress.setText(area_info + address_detail);
                mViewBind.tvTakeName.setText("" + runAddressBean.getAddress_realname());
            }
        });
        LiveEventBus.get("getAddHome", RunAddressBean.class).observe(this, new Observer<RunAddressBean>() {
            @Override
            public void onChanged(RunAddressBean runAddressBean) {
                if (classType == 0){
                    getAddressBean = runAddressBean;
                }else {
                    takeAddressBean = runAddressBean;
                }
                String area_info = TextUtils.isEmpty(runAddressBean.getArea_info()) ? "" : runAddressBean.getArea_info();
                String address_detail = TextUtils.isEmpty(runAddressBean.getAddress_detail()) ? "" : "-" + runAddressBean.getAddress_detail();
                mViewBind.tvGetAddress.setText(area_info + address_detail);
                mViewBind.tvGetName.setText("" + runAddressBean.getAddress_realname());
            }
        });
    }

    /**
     * Posts the token and a tag to the category endpoint. Tag "index" refills the grid; tag
     * "get_all" fills and shows a new ErrandClassDialog. Any other tag is ignored. A response code
     * other than 1 shows the server message instead.
     */
    private void getErrandClass(String index) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("tag", index);
        HttpHelper.ob().post(SrvUrl.ERRAND_CLASS, map, 1, new HttpCallback<ErrandClassBaseBean>() {
            @Override
            public void onSuccess(ErrandClassBaseBean bean) {
                if (bean.getCode() == 1) {
                    if (index.equals("index")){
                        // index 首页分类数据
                        dataList.clear();
                        ErrandClassBean errandClassBean = new ErrandClassBean();
                        // Id -1 marks the synthetic entry. Adding it after the server data keeps
                        // it last in the grid, and the grid click handler calls get_all when it
                        // sees that id.
                        errandClassBean.setO2o_errand_class_id(-1);
                        errandClassBean.setO2o_errand_class_name("更多");
                        dataList.addAll(bean.getData());
                        dataList.add(errandClassBean);
                        if (dataList != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }else if (index.equals("get_all")){
                        // get_all 分类dialog数据
                        dataDialog.clear();
                        dataDialog.addAll(bean.getData());
                        ErrandClassDialog errandClassDialog = new ErrandClassDialog(getActivity(), dataDialog);
                        errandClassDialog.show();
                        errandClassDialog.setOnItemClickListener(new ErrandClassAdapter.OnItemClickListener() {
                            @Override
                            public void clickItemListener(View view, ErrandClassBean bean) {
                                // Builds the same intent as a grid tap. The takeAddressBean extra
                                // always carries the top-row bean, whichever field holds it for
                                // the current classType.
                                Intent intent = new Intent();
                                intent.putExtra("classType",classType);
                                if (classType == 0){
                                    intent.putExtra("takeAddressBean",takeAddressBean);
                                    intent.putExtra("getAddressBean",getAddressBean);
                                }else {
                                    intent.putExtra("takeAddressBean",getAddressBean);
                                    intent.putExtra("getAddressBean",takeAddressBean);
                                }
                                intent.putExtra("errandClassId",bean.getO2o_errand_class_id());
                                intent.putExtra("errandClassName",bean.getO2o_errand_class_name());
                                intent.setClass(getContext(), GetReadyOrderActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Shows or hides the tabs from the server's open flags. Only the exact string "1" makes a tab
     * visible. The deliver flag controls both the deliver and take tabs, and the buy flag controls
     * only the buy tab.
     */
    private void getIndexOpen() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        HttpHelper.ob().post(SrvUrl.INDEX_OPEN, map, 1, new HttpCallback<IndexOpenBaseBean>() {
            @Override
            public void onSuccess(IndexOpenBaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    IndexOpenBean data = baseBean.getData();
                    if (data.getO2o_errand_deliver_open().equals("1")){
                        mViewBind.tvRunDeliver.setVisibility(View.VISIBLE);
                        mViewBind.tvRunTake.setVisibility(View.VISIBLE);
                    }else {
                        mViewBind.tvRunDeliver.setVisibility(View.GONE);
                        mViewBind.tvRunTake.setVisibility(View.GONE);
                    }
                    if (data.getO2o_errand_buy_open().equals("1")){
                        mViewBind.tvRunBuy.setVisibility(View.VISIBLE);
                    }else {
                        mViewBind.tvRunBuy.setVisibility(View.GONE);
                    }
                } else {
                    XToast.showToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * aMap is fetched only when still null. mapView.onCreate receives the saved state so the
     * MapView can restore itself, and getGaoDeMap needs aMap to be set.
     */
    private void initView(Bundle savedInstanceState) {
        if (aMap == null) {
            aMap = mViewBind.mapView.getMap();
        }
        mViewBind.mapView.onCreate(savedInstanceState);
        getGaoDeMap();
        // Preselects the deliver tab to match the initial classType of 0.
        mViewBind.tvRunDeliver.setSelected(true);
        adapter = new ErrandClassAdapter(getActivity(), dataList);
        adapter.setOnItemClickListener(new ErrandClassAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, ErrandClassBean bean) {
                // The -1 entry opens the full category dialog; any real category goes straight to
                // GetReadyOrderActivity with both addresses and the category.
                if (bean.getO2o_errand_class_id() == -1){
                    getErrandClass("get_all");
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("classType",classType);
                    if (classType == 0){
                        intent.putExtra("takeAddressBean",takeAddressBean);
                        intent.putExtra("getAddressBean",getAddressBean);
                    }else {
                        intent.putExtra("takeAddressBean",getAddressBean);
                        intent.putExtra("getAddressBean",takeAddressBean);
                    }
                    intent.putExtra("errandClassId",bean.getO2o_errand_class_id());
                    intent.putExtra("errandClassName",bean.getO2o_errand_class_name());
                    intent.setClass(getContext(), GetReadyOrderActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Five columns per row, so with a full server list the synthetic entry ends the last row.
        mViewBind.rvType.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mViewBind.rvType.setAdapter(adapter);
    }

    /**
     * Sets zoom level 17, hides the zoom buttons, styles the location dot and turns on the
     * location layer. It then registers this fragment for location, camera and touch callbacks,
     * which starts the onMyLocationChange, reverse geocode and POI chain.
     */
    private void getGaoDeMap() {
        mViewBind.mapContainer.setScrollView(mViewBind.scrollView);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));//设置地图为17等级
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);//去掉放大、缩小
        myLocationStyle.strokeColor(android.graphics.Color.argb(0, 0, 0, 0));//去除蓝色扩散
        myLocationStyle.radiusFillColor(android.graphics.Color.argb(0, 0, 0, 0));//去除蓝色背景色
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);// 定位改变回调
        aMap.setOnCameraChangeListener(this);// 地图移动及移动停止回调
        aMap.setOnMapTouchListener(this);//拖动改变回调
    }

    private void onClick() {
        // Tab clicks only call changeTvContent when classType actually changes. Tapping the
        // selected tab again would otherwise swap the two rows back.
        mViewBind.tvRunDeliver.setOnClickListener(new OnNoDoubleClickListener() {// 同城配送
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvRunDeliver.setSelected(true);
                mViewBind.tvRunTake.setSelected(false);
                mViewBind.tvRunBuy.setSelected(false);
                if (classType != 0){
                    classType = 0;
                    changeTvContent();
                }
            }
        });
        mViewBind.tvRunTake.setOnClickListener(new OnNoDoubleClickListener() {// 同城帮取
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvRunDeliver.setSelected(false);
                mViewBind.tvRunTake.setSelected(true);
                mViewBind.tvRunBuy.setSelected(false);
                if (classType != 1){
                    classType = 1;
                    changeTvContent();
                }
            }
        });
        // Opens the buy screen without passing any addresses or classType.
        mViewBind.tvRunBuy.setOnClickListener(new OnNoDoubleClickListener() {// 帮我购买
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(),HelpBuyActivity.class);
                startActivity(intent);
            }
        });
        // Passes the bean behind the top row for the current classType, with addressType 0 and
        // source "runHome".
        mViewBind.rlTakeAdd.setOnClickListener(new OnNoDoubleClickListener() {// 取件地址
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                if (classType == 0){
                    intent.putExtra("addressBean",takeAddressBean);
                }else {
                    intent.putExtra("addressBean",getAddressBean);
                }
                intent.putExtra("classType",classType);
                intent.putExtra("addressType",0);// 取件地址类型 0:取件地址；1：收件地址
                intent.putExtra("from","runHome");
                intent.setClass(getContext(), SelectEditAddressActivity.class);
                startActivity(intent);
            }
        });
        // Mirror of the top-row handler: passes the bottom row's bean with addressType 1.
        mViewBind.rlGetAdd.setOnClickListener(new OnNoDoubleClickListener() {// 收件地址
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                if (classType == 0){
                    intent.putExtra("addressBean",getAddressBean);
                }else {
                    intent.putExtra("addressBean",takeAddressBean);
                }
                intent.putExtra("classType",classType);
                intent.putExtra("addressType",1);// 取件地址类型 0:取件地址；1：收件地址
                intent.putExtra("from","runHome");
                intent.setClass(getContext(), SelectEditAddressActivity.class);
                startActivity(intent);
            }
        });
        // Orders without a category. It sends id -1, the same id as the synthetic grid entry,
        // together with a fixed name, and the top-row bean as takeAddressBean.
        mViewBind.tvToOrder.setOnClickListener(new OnNoDoubleClickListener() {// 下单
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("classType",classType);
                if (classType == 0){
                    intent.putExtra("takeAddressBean",takeAddressBean);
                    intent.putExtra("getAddressBean",getAddressBean);
                }else {
                    intent.putExtra("takeAddressBean",getAddressBean);
                    intent.putExtra("getAddressBean",takeAddressBean);
                }
                intent.putExtra("errandClassId",-1);
                intent.putExtra("errandClassName","其他");
                intent.setClass(getContext(), GetReadyOrderActivity.class);
                startActivity(intent);
            }
        });
        mViewBind.tvTakeQuestion.setOnClickListener(new OnNoDoubleClickListener() {// 什么是同城跑腿
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(),ServiceIntroductionActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Swaps the visible texts of the two rows when the mode changes. Placeholders are not copied
     * across. If the top row still shows the pickup placeholder, the bottom row gets the receive
     * placeholder, and the reverse, so each row keeps its own prompt. Contact names are swapped
     * with no placeholder check.
     */
    private void changeTvContent() {
        String takeAdd = mViewBind.tvTakeAddress.getText().toString();
        String getAdd = mViewBind.tvGetAddress.getText().toString();
        if (!takeAdd.equals("填写取件地址")){
            mViewBind.tvGetAddress.setText(takeAdd);
        }else {
            mViewBind.tvGetAddress.setText("填写收件地址");
        }

        if (!getAdd.equals("填写收件地址")){
            mViewBind.tvTakeAddress.setText(getAdd);
        }else {
            mViewBind.tvTakeAddress.setText("填写取件地址");
        }

        String takeName = mViewBind.tvTakeName.getText().toString();
        String getName = mViewBind.tvGetName.getText().toString();
        mViewBind.tvTakeName.setText(getName);
        mViewBind.tvGetName.setText(takeName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The MapView is destroyed here, in onDestroy, through the same binding; onDestroyView does no
     * map cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewBind.mapView != null){
            mViewBind.mapView.onDestroy();
        }
    }

    /**
     * onPause and onResume are forwarded to the MapView, as its lifecycle requires.
     */
    @Override
    public void onPause() {
        super.onPause();
        mViewBind.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewBind.mapView.onResume();
    }

    /**
     * Runs on every location update. It makes a new GeocodeSearch and adds a marker at the fix,
     * and the marker field keeps only the newest one. It then asks for a reverse geocode within
     * 200 metres using AMap coordinates; the result arrives in onRegeocodeSearched.
     */
    @Override
    public void onMyLocationChange(Location location) {
        this.location = location;
        try {
            geocoderSearch = new GeocodeSearch(getActivity());
            geocoderSearch.setOnGeocodeSearchListener(this);
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // 加入图钉
            MarkerOptions markerOption = new MarkerOptions().position(latLng);
            marker = aMap.addMarker(markerOption);
            LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
            RegeocodeQuery query = new RegeocodeQuery(point, 200,
                    GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e1) {
            // The checked AMapException is rethrown unchecked, so a failed search setup ends in a
            // crash rather than being silently skipped.
            throw new RuntimeException(e1);
        }
    }

    // 拖动中
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Before the first location fix there is no marker, so camera moves are ignored.
        if (marker == null) {
            return;
        }
        // Keeps the pin on the camera target while the map moves, so it stays at the screen
        // centre.
        marker.setPosition(cameraPosition.target);
    }

    // 拖动结束
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (marker == null) {
            return;
        }
        // Once the camera settles, the resting target becomes the new search point for getPOIData.
        marker.setPosition(cameraPosition.target);
        LatLng position = marker.getPosition();
        double latitude = position.latitude;
        double longitude = position.longitude;
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        getPOIData(point);
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        float downX = 0;
        float downY = 0;
        float upX = 0;
        float upY = 0;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = motionEvent.getX();
                upY = motionEvent.getY();
                break;
            default:
                break;
        }
        if (downX != upX || downY != upY) {
            isMoveType = true;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only result code 1000 with a non-null address is used, the same code onPoiSearched
        // checks; anything else leaves city and the address rows unchanged.
        if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        city = regeocodeResult.getRegeocodeAddress().getCity();
        // Searches around the point of the original query, that is the location fix, not a later
        // camera position.
        LatLonPoint point = regeocodeResult.getRegeocodeQuery().getPoint();
        getPOIData(point);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Searches with an empty keyword and type, limited to city, taking at most 10 results from
     * page 0 within a 100 metre circle. The query is stored before the async call so that only the
     * newest search's results are applied.
     */
    private void getPOIData(LatLonPoint point) {
        query = new PoiSearchV2.Query("", "", city);
        query.setPageSize(10);// 设置每页最多返回多少条poi
        query.setPageNum(0);// 设置查询页码
        PoiSearchV2.SearchBound searchBound = new PoiSearchV2.SearchBound(point, 100);
        try {
            PoiSearchV2 poiSearch = new PoiSearchV2(getContext(), query);
            poiSearch.setBound(searchBound);
            poiSearch.setOnPoiSearchListener(this);
            //异步搜索
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    @Override
    public void onPoiSearched(PoiResultV2 result, int i) {
        if (i == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Drops results from earlier searches. Only the query built by the latest
                // getPOIData call matches.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItemV2> poiItems = result.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        // Autofill only touches a row whose contact still shows the placeholder,
                        // so an address chosen on the address screen is not overwritten. In both
                        // modes it writes takeAddressBean and the row that shows that bean: the
                        // top row in mode 0 and the bottom row in mode 1.
                        if (classType == 0){
                            if (mViewBind.tvTakeName.getText().toString().equals("填写联系人")){
                                mViewBind.tvTakeAddress.setText(poiItems.get(0).getTitle());
                                takeAddressBean.setArea_info(poiItems.get(0).getTitle());
                                // Coordinates are stored as strings built by concatenating the
                                // doubles from the first POI.
                                takeAddressBean.setAddress_longitude(""+poiItems.get(0).getLatLonPoint().getLongitude());
                                takeAddressBean.setAddress_latitude(""+poiItems.get(0).getLatLonPoint().getLatitude());
                            }
                        }else {
                            if (mViewBind.tvGetName.getText().toString().equals("填写联系人")){
                                mViewBind.tvGetAddress.setText(poiItems.get(0).getTitle());
                                takeAddressBean.setArea_info(poiItems.get(0).getTitle());
                                takeAddressBean.setAddress_longitude(""+poiItems.get(0).getLatLonPoint().getLongitude());
                                takeAddressBean.setAddress_latitude(""+poiItems.get(0).getLatLonPoint().getLatitude());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty. The real setup is initView(Bundle), called from onViewCreated with the saved
     * state the MapView needs.
     */
    @Override
    protected void initView() {

    }
}
