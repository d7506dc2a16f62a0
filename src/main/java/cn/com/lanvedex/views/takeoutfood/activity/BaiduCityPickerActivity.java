/*
 * Lets the user pick a city, then geocodes it and hands off to BaiduActivity. Cities come from a
 * local database through DBManager into an indexed list with a side letter bar. Typing in the
 * search box instead queries the server's search_area endpoint on each change and lists the
 * returned area names. Tapping a city row or a search result calls getGeoCoder with that name. A
 * successful Baidu geocode starts BaiduActivity with the extras this screen received plus
 * longitude and latitude, and finishes the picker. A one-shot AMap location, started only from
 * onGranted, sets the locate state of the city list.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.CityListAdapter;
import cn.com.lanvedex.bean.City;
import cn.com.lanvedex.bean.LocateState;
import cn.com.lanvedex.bean.take.Bean;
import cn.com.lanvedex.db.DBManager;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.stringutil;
import cn.com.lanvedex.view.CheckPermissionsListener;
import cn.com.lanvedex.view.SideLetterBar;
import cn.com.lanvedex.views.base.BaseActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * onGranted and onDenied come from CheckPermissionsListener; they start the location client or
 * mark locating as failed.
 */
public class BaiduCityPickerActivity extends BaseActivity implements View.OnClickListener, CheckPermissionsListener {

    /**
     * Stays false, so the block at the end of initView that hides the search layout and letter bar
     * does not run.
     */
    public final static Boolean HIDE_ALL_CITY = false;

    private ListView mListView;
    private RecyclerView mResultListView;
    private EditText searchBox;
    private ImageView clearBtn;
    private TextView cancelBtn;
    private List<City> mAllCities;
    private ViewGroup emptyView;
    private CityListAdapter mCityAdapter;
    private SideLetterBar mLetterBar;
    private LinearLayout mSearchLayout;
    private LinearLayout mLeftLayout;
    private DBManager dbManager;
    private BaiduCityPickerActivity activity;
    /**
     * These six extras are read in onCreate and passed on to BaiduActivity after a successful
     * geocode; address is also shown when the locate row is tapped.
     */
    private String name;
    private String able;
    private String phone;
    private String address;
    private String type;
    private String address_id;

    /**
     * Client token, read once in onCreate and sent with every search request.
     */
    String token;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    /**
     * Static and replaced by each getGeoCoder call; it is destroyed only in the success branch of
     * the geocode listener.
     */
    private static GeoCoder mCoder;

    /**
     * Replaced by each search response; result clicks index into whatever this list holds when
     * tapped.
     */
    private List<Bean.DataBean> list = new ArrayList<>();
    private CommonAdapter<Bean.DataBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_activity_city_list);
        activity = this;
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        able = intent.getStringExtra("able");
        phone = intent.getStringExtra("phone");
        address = intent.getStringExtra("address");
        type = intent.getStringExtra("type");
        address_id = intent.getStringExtra("address_id");
        Log.e("ASD", "BaiduCityPickerActivity: " + name + "   " + able + "    " + phone + "    " + address);
        mResultListView = (RecyclerView) findViewById(R.id.listview_search_result);
        mResultListView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = (ViewGroup) findViewById(R.id.empty_view);
        searchBox = (EditText) findViewById(R.id.et_search);
        // Read before initView, which sets up the search watcher that sends it.
        token = new ClientTokenToBeanUtils(activity).getClientToken();
        // initData must run first: initView attaches mCityAdapter to the list, and the location
        // listener calls it too.
        initData();
        initView();
        initLocation();
    }

    private void initLocation() {

        //初始化client
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度
        option.setOnceLocation(true); // 单次获取
        mLocationClient.setLocationOption(option);
        // The client is only configured here; the single fix is requested later by startLocation
        // in onGranted and arrives in this listener.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                String city = null;
                // A null location leaves the locate state unchanged; a non-zero error code marks
                // it FAILED.
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        String province = aMapLocation.getProvince();//省信息
                        city = aMapLocation.getCity();//城市信息
                        String district = aMapLocation.getDistrict();//城区信息

                        // The name shown in the locate row is whatever stringutil.extractLocation
                        // returns for the city and district.
                        city = stringutil.extractLocation(city, district);

                        mCityAdapter.updateLocateState(LocateState.SUCCESS, city);
                    } else {
                        mCityAdapter.updateLocateState(LocateState.FAILED, null);
                    }
                }
            }
        });
    }

    private void initData() {
        dbManager = new DBManager(this);
        // The database file is copied before getAllCities reads the city rows.
        dbManager.copyDBFile();
        mAllCities = dbManager.getAllCities();
        mCityAdapter = new CityListAdapter(this, mAllCities);
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name) {
                // The picked name serves as both the city and the address of the geocode query.
                getGeoCoder(name, name);
            }

            @Override
            public void onLocateClick() {
                // Tapping the locate row only switches it to LOCATING with the address extra; it
                // does not start the location client.
                mCityAdapter.updateLocateState(LocateState.LOCATING, address);
            }
        });
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.listview_all_city);
        mListView.setAdapter(mCityAdapter);
        mSearchLayout = (LinearLayout) findViewById(R.id.search_layout);
        TextView overlay = (TextView) findViewById(R.id.tv_letter_overlay);
        mLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The adapter maps a letter to a list row, and the list jumps there.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // clearBtn is assigned later in initView; the watcher only runs on text changes
                // after initView has finished, so it is set by then.
                String keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    Log.e("sss", "1" + keyword);
                    //关键字为空的时候表示没有搜索，要显示全部数据
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    // An empty keyword hides the result list, leaving the full city list in view.
                    mResultListView.setVisibility(View.GONE);
                } else {
                    Log.e("sss", "2" + keyword);
                    //关键字不为空表示正在搜索，显示搜索关键字和结果
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);

                    // Each text change sends its own request, and each response rebuilds the list
                    // and adapter, so the shown results are those of the last response to arrive.
                    OkHttpUtils.get().url(SrvUrl.search_area)
                            .addParams("access_token", token)
                            .addParams("keyword", keyword)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {

                                    Gson gson = new Gson();
                                    // A reply without data counts as an empty list, so the
                                    // size log and the checks below see no null.
                                    list = gson.fromJson(response, Bean.class).getData();
                                    if (list == null) {
                                        list = new ArrayList<>();
                                    }
                                    Log.e("sss", response);
                                    Log.e("sss", list.size() + "");
                                        // Zero results show the empty view; any result hides it.
                                        if(list == null || list.size() == 0){
                                            emptyView.setVisibility(View.VISIBLE);
                                        }else {
                                            emptyView.setVisibility(View.GONE);
                                        }
                                    // A new adapter is built for every response and swapped in
                                    // below.
                                    adapter = new CommonAdapter<Bean.DataBean>(activity, R.layout.cp_item_search_result_listview, list) {
                                        @Override
                                        protected void convert(ViewHolder holder, final Bean.DataBean dataBean, int position) {
                                            holder.setText(R.id.tv_item_result_name, dataBean.getArea_name());
                                            // The click listener is set inside convert, so it is
                                            // attached again each time a row binds; the click
                                            // reads the area name at the tapped position and
                                            // geocodes it as both city and address.
                                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                                    Log.e("sss", "setOnItemClickListener");
                                                    getGeoCoder(list.get(position).getArea_name(), list.get(position).getArea_name());
                                                }

                                                @Override
                                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                                    return false;
                                                }
                                            });
                                        }

                                    };

                                    mResultListView.setAdapter(adapter);
                                }
                            });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clearBtn = (ImageView) findViewById(R.id.iv_search_clear);
        cancelBtn = (TextView) findViewById(R.id.tv_search_cancel);
        clearBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        if (HIDE_ALL_CITY) {
            mSearchLayout.setVisibility(View.GONE);
            mLetterBar.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new GeoCoder per call and geocodes the address within the city. On a result with a
     * location and no error it opens BaiduActivity, finishes the picker and destroys the coder. A
     * null result, a missing location or an error leaves the picker open with nothing shown.
     */
    public void getGeoCoder(String city, String addres) {
// 1、创建geocoder实例
        mCoder = GeoCoder.newInstance();
// 2、创建geo检索监听器
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // 获取地理编码结果
                if (result == null || result.getLocation() == null) {
                } else if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    //获取坐标
                    double lat = result.getLocation().latitude;
                    double lon = result.getLocation().longitude;
                    Log.e("ASD", "BaiduCityPickerActivity:" + lat + "   " + lon);
                    Log.e("sss", "onGetGeoCodeResult    " + result.getLocation());
                    // Coordinates travel as strings made by String.valueOf, so a longitude of
                    // 116.4 becomes "116.4"; they are sent next to the six extras this screen
                    // received.
                    startActivity(new Intent(activity, BaiduActivity.class).putExtra("name", name).putExtra("able", able).putExtra("phone", phone)
                            .putExtra("address", address).putExtra("type", type).putExtra("longitude", String.valueOf(lon)).putExtra("latitude", String.valueOf(lat)).putExtra("address_id", address_id));
                    // Finishing removes the picker from the back stack, so returning from
                    // BaiduActivity skips it.
                    finish();
                    mCoder.destroy();
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult arg0) {

            }
        };
// 3、设置检索监听
        mCoder.setOnGetGeoCodeResultListener(listener);// 设置geo监听
// 4、Geo检索发起
        mCoder.geocode(new GeoCodeOption()
                .city(city)// 要检索的城市
                .address(addres));// 要检索的地址
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                // Clearing the text fires the watcher with an empty keyword, which also hides the
                // result list.
                searchBox.setText("");
                clearBtn.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            case R.id.tv_search_cancel:
                // Cancel leaves the picker without a choice.
                finish();
                break;
        }
    }

    @Override
    public void onGranted() {
        // Starts the single location fix configured in initLocation; its result reaches that
        // listener.
        mLocationClient.startLocation();
    }

    @Override
    public void onDenied(List<String> deniedPermissions) {
        // The toast asks the user to enable the permission in settings, and the locate row is then
        // marked failed.
        Toast.makeText(this, "权限被禁用，请到设置里打开", Toast.LENGTH_SHORT).show();
        mCityAdapter.updateLocateState(LocateState.FAILED, null);
    }
}
