/*
 * Drives the errand home screen: an AMap map follows the device location, each fix is
 * reverse-geocoded to learn the city, and a nearby POI search pre-fills one address row with the
 * first result while that row still shows its contact placeholder. Two RunAddressBean fields hold
 * the pickup and receiving addresses. classType (0 or 1) decides which bean each on-screen row
 * represents, so clicks, event-bus updates and order launches swap the beans when it is 1. Server
 * calls decide which service tabs are visible and fill the category grid. Picking a category, or
 * the order button, starts GetReadyOrderActivity with both beans.
 */
package cn.com.lanvedex.errand.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.activity.home.GetReadyOrderActivity;
import cn.com.lanvedex.errand.activity.home.HelpBuyActivity;
import cn.com.lanvedex.errand.activity.home.SelectEditAddressActivity;
import cn.com.lanvedex.errand.activity.home.ServiceIntroductionActivity;
import cn.com.lanvedex.errand.adapter.home.ErrandClassAdapter;
import cn.com.lanvedex.errand.bean.home.ErrandClassBaseBean;
import cn.com.lanvedex.errand.bean.home.ErrandClassBean;
import cn.com.lanvedex.errand.bean.home.IndexOpenBaseBean;
import cn.com.lanvedex.errand.bean.home.IndexOpenBean;
import cn.com.lanvedex.errand.bean.home.RunAddressBean;
import cn.com.lanvedex.errand.dialog.home.ErrandClassDialog;
import cn.com.lanvedex.errand.utils.MapContainer;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseFragment;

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
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The map, geocoder and POI searches all register this fragment as their listener, so every
 * asynchronous result lands here and works on the same fields.
 */
public class RunHomeFragment extends BaseFragment implements AMap.OnMyLocationChangeListener,
        AMap.OnCameraChangeListener, AMap.OnMapTouchListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_get_name)
    TextView tv_get_name;
    @BindView(R.id.tv_get_address)
    TextView tv_get_address;
    @BindView(R.id.tv_take_name)
    TextView tv_take_name;
    @BindView(R.id.tv_take_address)
    TextView tv_take_address;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.mapContainer)
    MapContainer mapContainer;
    @BindView(R.id.tv_run_deliver)
    TextView tv_run_deliver;
    @BindView(R.id.tv_run_take)
    TextView tv_run_take;
    @BindView(R.id.tv_run_buy)
    TextView tv_run_buy;
    @BindView(R.id.rl_take_add)
    RelativeLayout rl_take_add;
    @BindView(R.id.rl_get_add)
    RelativeLayout rl_get_add;
    @BindView(R.id.tv_take_question)
    TextView tv_take_question;

    /**
     * Filled by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Built once, configured in getGaoDeMap and then applied to the map there.
     */
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    /**
     * Each location fix adds a new marker and this field keeps only the latest one; the camera
     * callbacks move that marker.
     */
    private Marker marker;
    private boolean isMoveType = false;
    private GeocodeSearch geocoderSearch;
    /**
     * Latest fix from onMyLocationChange.
     */
    private Location location;
    /**
     * Stays null until the first successful reverse geocode; after that it keeps the last city
     * found and feeds every POI query.
     */
    private String city;
    /**
     * Replaced on every getPOIData call, so onPoiSearched can match incoming results against the
     * newest request.
     */
    private PoiSearch.Query query;
    /**
     * Changed only by the deliver and take tabs, and read at every point where an address bean is
     * passed on or shown.
     */
    private int classType = 0;//0:帮我送，1:帮我取

    private ErrandClassAdapter adapter;
    /**
     * Backs the category grid; after a load its last entry is always the synthetic id -1 item
     * added in getErrandClass.
     */
    private List<ErrandClassBean> dataList = new ArrayList<>();
    /**
     * Full category list shown in the dialog; it is refilled on each get_all response.
     */
    private List<ErrandClassBean> dataDialog = new ArrayList<>();

    /**
     * Event-bus updates replace these beans outright, while POI results only overwrite their area
     * and coordinate fields.
     */
    private RunAddressBean takeAddressBean = new RunAddressBean(); //取件地址
    private RunAddressBean getAddressBean = new RunAddressBean(); //收件地址

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_run_home, container, false);
        // Must run before initView, which reads mapView, the TextViews and rv_type.
        unbinder = ButterKnife.bind(this, view);
        initView(savedInstanceState);
        liveEventData();
        getErrandClass("index"); //获取跑腿分类
        getIndexOpen();
        return view;
    }

    //获取跑腿订单设置
    private void getIndexOpen() {
        // Both server calls send the stored user token as access_token.
        String token = new TokenToBeanUtils(getActivity()).getUserToken();
        OkHttpUtils.post().url(SrvUrl.INDEX_OPEN)
                .addParams("access_token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                IndexOpenBaseBean baseBean = gson.fromJson(response, IndexOpenBaseBean.class);
                if (tv_run_deliver == null) return;
                // Only code 1 counts as success; any other code shows the server message.
                if (baseBean.getCode() == 1) {
                    IndexOpenBean bean = baseBean.getData();
                    // Deliver and take share one flag, so a value of "1" shows both tabs and
                    // anything else hides both; buy has its own flag below.
                    if (bean.getO2o_errand_deliver_open().equals("1")) {
                        tv_run_deliver.setVisibility(View.VISIBLE);
                        tv_run_take.setVisibility(View.VISIBLE);
                    } else {
                        tv_run_deliver.setVisibility(View.GONE);
                        tv_run_take.setVisibility(View.GONE);
                    }

                    if (bean.getO2o_errand_buy_open().equals("1")) {
                        tv_run_buy.setVisibility(View.VISIBLE);
                    } else {
                        tv_run_buy.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtils.showToast(getContext(), baseBean.getMessage());
                }
            }
        });
    }

    private void liveEventData() {
        // Observing with this fragment as lifecycle owner ties delivery to the fragment's
        // lifecycle. This key feeds the top row, which is the pickup bean under classType 0 and
        // the receiving bean under classType 1.
        LiveEventBus.get("takeAddHome", RunAddressBean.class).observe(this, new Observer<RunAddressBean>() {
            @Override
            public void onChanged(RunAddressBean bean) {
                if (classType == 0) {
                    takeAddressBean = bean;
                } else {
                    getAddressBean = bean;
                }

                String area_info = TextUtils.isEmpty(bean.getArea_info()) ? "" : bean.getArea_info();
                // Area and detail are joined with a dash only when detail is present. For example,
                // area "A" with detail "B" shows "A-B", area "A" alone shows "A", and detail "B"
                // alone shows "-B".
                String address_detail = TextUtils.isEmpty(bean.getAddress_detail()) ? "" : "-" + bean.getAddress_detail();
                tv_take_address.setText(area_info + address_detail);

                tv_take_name.setText("" + bean.getAddress_realname());
            }
        });
        // Mirror of the handler above for the bottom row, with the bean roles swapped the other
        // way.
        LiveEventBus.get("getAddHome", RunAddressBean.class).observe(this, new Observer<RunAddressBean>() {
            @Override
            public void onChanged(RunAddressBean bean) {
                if (classType == 0) {
                    getAddressBean = bean;
                } else {
                    takeAddressBean = bean;
                }
                String area_info = TextUtils.isEmpty(bean.getArea_info()) ? "" : bean.getArea_info();
                String address_detail = TextUtils.isEmpty(bean.getAddress_detail()) ? "" : "-" + bean.getAddress_detail();
                tv_get_address.setText(area_info + address_detail);

                tv_get_name.setText("" + bean.getAddress_realname());
            }
        });
    }

    //获取跑腿分类
    private void getErrandClass(final String tag) {
        String token = new TokenToBeanUtils(getActivity()).getUserToken();
        OkHttpUtils.post().url(SrvUrl.ERRAND_CLASS)
                .addParams("access_token", token)
                .addParams("tag", tag)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // The response is parsed straight into the bean with no null or format checks.
                ErrandClassBaseBean baseBean = gson.fromJson(response, ErrandClassBaseBean.class);
                if (baseBean.getCode() == 1) {
                    // The "index" tag reloads the grid; "get_all" opens the full-list dialog
                    // instead.
                    if (tag.equals("index")) {
                        dataList.clear();
                        // Appended after the server items so it is always the last grid cell. Its
                        // id of -1 is what the grid click handler tests to request the full list.
                        ErrandClassBean bean = new ErrandClassBean();
                        bean.setO2o_errand_class_id(-1);
                        bean.setO2o_errand_class_name("更多");
                        dataList.addAll(baseBean.getData());
                        dataList.add(bean);
                        if (dataList != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (tag.equals("get_all")) {
                        // Each "more" tap builds and shows a new dialog over the freshly loaded
                        // list.
                        dataDialog.clear();
                        dataDialog.addAll(baseBean.getData());
                        ErrandClassDialog dialog = new ErrandClassDialog(getActivity(), dataDialog);
                        dialog.show();
                        dialog.setOnItemClickListener(new ErrandClassAdapter.OnItemClickListener() {
                            @Override
                            public void clickItemListener(View v, ErrandClassBean bean) {
                                Intent intent = new Intent();
                                intent.putExtra("classType", classType); //classType
                                // Under classType 1 the beans are passed the other way round, so
                                // the extras always match what the rows currently show.
                                if (classType == 0) {
                                    intent.putExtra("takeAddressBean", takeAddressBean);
                                    intent.putExtra("getAddressBean", getAddressBean);
                                } else {
                                    intent.putExtra("takeAddressBean", getAddressBean);
                                    intent.putExtra("getAddressBean", takeAddressBean);
                                }
                                intent.putExtra("errandClassId", bean.getO2o_errand_class_id());
                                intent.putExtra("errandClassName", bean.getO2o_errand_class_name());
                                intent.setClass(getContext(), GetReadyOrderActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    ToastUtils.showToast(getContext(), baseBean.getMessage());
                }
            }
        });
    }

    private void initView(Bundle savedInstanceState) {
        // mapView.getMap() is read only once per fragment instance.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // Passes the fragment's saved state into the map's lifecycle; the onResume, onPause and
        // onDestroy overrides below keep it in step.
        mapView.onCreate(savedInstanceState);

        getGaoDeMap();
        // Starts on the deliver tab to match the default classType of 0.
        tv_run_deliver.setSelected(true);

        //跑腿分类
        adapter = new ErrandClassAdapter(getActivity(), dataList);
        adapter.setOnItemClickListener(new ErrandClassAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View v, ErrandClassBean bean) {
                // The synthetic "more" item fetches the full category list rather than starting an
                // order.
                if (bean.getO2o_errand_class_id() == -1) { //更多：获取全部分类
                    getErrandClass("get_all");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("classType", classType); //classType
                    if (classType == 0) {
                        intent.putExtra("takeAddressBean", takeAddressBean);
                        intent.putExtra("getAddressBean", getAddressBean);
                    } else {
                        intent.putExtra("takeAddressBean", getAddressBean);
                        intent.putExtra("getAddressBean", takeAddressBean);
                    }
                    intent.putExtra("errandClassId", bean.getO2o_errand_class_id());
                    intent.putExtra("errandClassName", bean.getO2o_errand_class_name());
                    intent.setClass(getContext(), GetReadyOrderActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Five columns, so for example nine server categories plus the "more" item fill two rows
        // of five.
        rv_type.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rv_type.setAdapter(adapter);
    }

    //获取地图
    private void getGaoDeMap() {
        //滑动冲突
        mapContainer.setScrollView(scrollView);
        // Zoom level 17 is set before location is enabled, so the first view of the fix uses this
        // zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17)); //放大

        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮

        // 自定义系统定位小蓝点
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // Alpha 0 for both this fill and the stroke above hides the accuracy circle around the
        // location dot.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(1); //定位模式

        aMap.setMyLocationStyle(myLocationStyle);
        // Enabling location triggers onMyLocationChange, which creates the marker. The camera
        // callbacks below skip any camera move that happens before the first fix creates that
        // marker.
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapTouchListener(this);
    }

    @OnClick({R.id.rl_get_add, R.id.rl_take_add, R.id.tv_run_deliver, R.id.tv_run_take, R.id.tv_run_buy,
            R.id.tv_take_question, R.id.tv_to_order})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Opens the address picker for the bottom row as addressType 1, passing whichever bean
            // that row currently represents.
            case R.id.rl_get_add:
                //选择地址页
                if (classType == 0) {
                    intent.putExtra("addressBean", getAddressBean);
                } else {
                    intent.putExtra("addressBean", takeAddressBean);
                }
                intent.putExtra("classType", classType);
                intent.putExtra("addressType", 1);
                intent.putExtra("from", "runHome");
                intent.setClass(getContext(), SelectEditAddressActivity.class);
                startActivity(intent);
                break;
            // Same as above for the top row, with addressType 0.
            case R.id.rl_take_add:
                //选择地址页
                if (classType == 0) {
                    intent.putExtra("addressBean", takeAddressBean);
                } else {
                    intent.putExtra("addressBean", getAddressBean);
                }
                intent.putExtra("classType", classType);
                intent.putExtra("addressType", 0);
                intent.putExtra("from", "runHome");
                intent.setClass(getContext(), SelectEditAddressActivity.class);
                startActivity(intent);
                break;
            // Switching tabs swaps only the displayed text through changeTvContent. The beans stay
            // put, and classType now maps them to the other rows.
            case R.id.tv_run_deliver:
                tv_run_deliver.setSelected(true);
                tv_run_take.setSelected(false);
                tv_run_buy.setSelected(false);
                classType = 0;
                changeTvContent();
                break;
            case R.id.tv_run_take:
                tv_run_deliver.setSelected(false);
                tv_run_take.setSelected(true);
                tv_run_buy.setSelected(false);
                classType = 1;
                changeTvContent();
                break;
            // The buy tab opens its own screen and leaves classType and the tab selection
            // unchanged.
            case R.id.tv_run_buy:
                intent.setClass(getContext(), HelpBuyActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_take_question:
                intent.setClass(getContext(), ServiceIntroductionActivity.class);
                startActivity(intent);
                break;
            // Orders with no chosen category send id -1 and a fixed "other" name. The same id -1
            // means "more" in the grid.
            case R.id.tv_to_order:
                intent.putExtra("classType", classType); //classType
                if (classType == 0) {
                    intent.putExtra("takeAddressBean", takeAddressBean);
                    intent.putExtra("getAddressBean", getAddressBean);
                } else {
                    intent.putExtra("takeAddressBean", getAddressBean);
                    intent.putExtra("getAddressBean", takeAddressBean);
                }
                intent.putExtra("errandClassId", -1);
                intent.putExtra("errandClassName", "其他");
                intent.setClass(getContext(), GetReadyOrderActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Swaps the two rows' text. When a row still shows its placeholder, the other row gets its own
     * placeholder instead of the copied text. For example, top "X" with the bottom placeholder
     * becomes bottom "X" with the top placeholder.
     */
    private void changeTvContent() {
        // Both texts are read before any setText, because the first write would otherwise replace
        // a value the second branch needs.
        String takeA = tv_take_address.getText().toString(); //取件地址
        String getA = tv_get_address.getText().toString(); //收件地址

        if (!takeA.equals("填写取件地址")) {
            tv_get_address.setText(takeA);
        } else {
            tv_get_address.setText("填写收件地址");
        }

        if (!getA.equals("填写收件地址")) {
            tv_take_address.setText(getA);
        } else {
            tv_take_address.setText("填写取件地址");
        }

        String takeN = tv_take_name.getText().toString(); //取件人
        String getN = tv_get_name.getText().toString(); //收件人
        // Names are swapped unconditionally, placeholders included.
        tv_take_name.setText(getN);
        tv_get_name.setText(takeN);
    }

    //销毁视图调用。
    @Override
    public void onDestroyView() {
        // Runs after the view is gone; the fragment itself may still be alive.
        super.onDestroyView();
        // The views are unbound here; network callbacks that write to the TextViews check for this.
        mapView.onDestroy();
        unbinder.unbind();
    }

    //在fragment执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理。
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind has already nulled the bound view fields by this point, so the call is guarded.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    //在fragment执行onPause时执行mapView.onPause ()，实现地图生命周期管理。
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    //在fragment执行onResume时执行mapView.onResume ()，实现地图生命周期管理。
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    //位置更改监听器
    @Override
    public void onMyLocationChange(Location location) {
        // Every fix creates a new GeocodeSearch, adds a marker at the fix and starts a reverse
        // geocode of the same point.
        this.location = location;
        //逆地理编码
        geocoderSearch = new GeocodeSearch(getActivity());
        geocoderSearch.setOnGeocodeSearchListener(this);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        //添加一个标记
        marker = aMap.addMarker(new MarkerOptions().position(latLng));

        //执行地址解析
        LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // The query covers a 200 m radius around the fix, using AMap's own coordinate system.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
    }

    //相机移动时的监听器
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (marker == null) return;
        // Keeps the marker on the camera target, which is the map centre, while the map is
        // dragged.
        marker.setPosition(cameraPosition.target);
    }

    //相机运动结束时的监听器
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (marker == null) return;
        // When the camera stops, the POI search reruns around the new centre, so the pre-filled
        // address follows wherever the map is left.
        marker.setPosition(cameraPosition.target);
        //搜索周边POI
        getPOIData(new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude));

    }

    //手势触摸事件监听器
    @Override
    public void onTouch(MotionEvent motionEvent) {
        float downX = 0, downY = 0, upX = 0, upY = 0;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = motionEvent.getX();
                upY = motionEvent.getY();
                break;
        }
        if (downX != upX || downY != upY) {
            isMoveType = true;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) { //逆地理编码
        // Only result code 1000 with a non-null address is used; otherwise city keeps its previous
        // value and no POI search runs.
        if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) return;
        city = regeocodeResult.getRegeocodeAddress().getCity(); //城市
        // The query's point is the fix location, so the first POI search centres on the device
        // position.
        getPOIData(regeocodeResult.getRegeocodeQuery().getPoint());
    }

    //POI分页查询
    private void getPOIData(LatLonPoint latLonPoint) {
        // 第一个参数表示要查询的关键字；第二个参数表示要查询的POI类型；第三个参数表示要查询的城市。
        query = new PoiSearch.Query("", "", city);
        // The query uses an empty keyword and type, with the city from reverse geocoding. The city
        // is still null if the camera stops before any geocode result. The query is stored in the
        // field before the search starts so the result can be matched.
        query.setPageSize(10);//设置每页的条数为10条。
        query.setPageNum(0);//设置查询的页数，由于第0页即代表第1页，所以第1页传值为0。
        // 第一个参数表示周边搜索的中心点；第二个参数表示周边搜索的范围；单位：米
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(latLonPoint, 100);
        // 创建PoiSearch对象，并设置POIQuery对象。
        PoiSearch poiSearch = new PoiSearch(getContext(), query);
        //设置周边搜索的范围
        poiSearch.setBound(searchBound);
        //设置搜索结果监听函数
        poiSearch.setOnPoiSearchListener(this);
        //开始异步搜索周边POI信息
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // 只处理最近一次查询的结果
        if (i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // A slower, older search that returns after a newer getPOIData call no longer
                // equals query and is dropped.
                if (poiResult.getQuery().equals(query)) {
                    List<PoiItem> poiItemList = poiResult.getPois();
                    if (poiItemList != null && poiItemList.size() > 0) {
                        // Under classType 0 the top row is the pickup address. It is only
                        // overwritten while its contact still shows the placeholder, which means
                        // no address has been picked for that row yet.
                        if (classType == 0) {
                            //帮你送
                            if (tv_take_name.getText().toString().equals("填写联系人")) {
                                tv_take_address.setText(poiItemList.get(0).getTitle());
                                takeAddressBean.setArea_info(poiItemList.get(0).getTitle());

                                // Coordinates are stored as strings by concatenation, for example
                                // 116.4 becomes "116.4".
                                takeAddressBean.setAddress_longitude(poiItemList.get(0).getLatLonPoint().getLongitude() + ""); //取件经度
                                takeAddressBean.setAddress_latitude(poiItemList.get(0).getLatLonPoint().getLatitude() + ""); //取件纬度
                            }
                        } else {
                            //帮你取
                            if (tv_get_name.getText().toString().equals("填写联系人")) {
                                // Under classType 1 the bottom row displays takeAddressBean, which
                                // is why that bean is filled here too.
                                tv_get_address.setText(poiItemList.get(0).getTitle());
                                takeAddressBean.setArea_info(poiItemList.get(0).getTitle());

                                takeAddressBean.setAddress_longitude(poiItemList.get(0).getLatLonPoint().getLongitude() + ""); //收件经度
                                takeAddressBean.setAddress_latitude(poiItemList.get(0).getLatLonPoint().getLatitude() + ""); //收件纬度
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * Only nearby POI search is issued, so single-item results are not handled.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * Only reverse geocoding is requested, so forward geocode results never need handling.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
