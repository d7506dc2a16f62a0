/*
 * Shows the bus stop nearest the user with the lines that serve it, and a list of nearby stops,
 * both fetched from the server with the user token and coordinates. On creation it requests data
 * right away if the coordinates stored in Constant are both positive. Otherwise it runs a one-shot
 * AMap location, and the listener saves the coordinates into Constant before making the request.
 * The same request is repeated on pull-to-refresh and by a 60-second CountDownTimer that restarts
 * itself. Each response refills the lists the two adapters display, keeping the nearest stop's
 * expand state and each nearby stop's open flag across refreshes.
 */
package cn.com.lanvedex.views.bus;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.BusSiteAdapter;
import cn.com.lanvedex.adapter.BusSiteNumAdapter;
import cn.com.lanvedex.bean.BusSiteBaseBean;
import cn.com.lanvedex.bean.BusSiteBean;
import cn.com.lanvedex.bean.BusSiteNumBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NextBusActivity extends BaseActivity {

  /**
   * Set to this in onCreate and passed where an activity reference is needed for dialogs and the
   * location helper.
   */
  private NextBusActivity activity;

  @BindView(R.id.back)
  ImageView back;

  @BindView(R.id.pull_refresh)
  PullToRefreshLayout pull_refresh;

  @BindView(R.id.rv_bottom_site)
  RecyclerView rv_bottom_site;

  @BindView(R.id.ll_site_info)
  LinearLayout ll_site_info;

  @BindView(R.id.ll_site_all)
  LinearLayout ll_site_all;

  @BindView(R.id.tv_open_all)
  TextView tv_open_all;

  @BindView(R.id.tv_site_name)
  TextView tv_site_name;

  @BindView(R.id.tv_site_distance)
  TextView tv_site_distance;

  @BindView(R.id.rv_top_site)
  RecyclerView rv_top_site;

  private BusSiteAdapter siteAdapter;
  private String userToken;
  private BusSiteNumAdapter topAdapter;

  /**
   * The adapters are built over these exact list objects, so the lists are only changed in place
   * with clear and add followed by notifyDataSetChanged. Assigning a new list would leave an
   * adapter showing the old one.
   */
  private List<BusSiteNumBean> topMoreList = new ArrayList<>();//最近站点的全部线路
  private List<BusSiteNumBean> topList = new ArrayList<>();//最近站点当前显示的线路
  private List<BusSiteBean> siteList = new ArrayList<>();//附近的站点
  private CountDownTimer downTimer;
  private AMapLocationClient locationClient;
  private AMapLocationClientOption locationOption;
  String[] APermissions = {"android.permission.ACCESS_FINE_LOCATION"};
  private LoactionUtils locationUtils;
  /**
   * Counts automatic refreshes for logging only.
   */
  int timerRefreshCount = 0;
  /**
   * True while the nearest stop shows all its lines; getData reads it so that a refresh keeps the
   * expanded view.
   */
  private boolean is_open = false;

  /**
   * Binding must come before initView and initAdapter, which use the bound views. initView creates
   * downTimer, which getData's error path cancels, so it must run before any request. The token is
   * read first because every request sends it.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_next_bus);
    ButterKnife.bind(this);
    activity = this;
    ClientTokenToBeanUtils searchClient =
        new ClientTokenToBeanUtils(this);
    userToken = searchClient.getClientToken();
    initView();
    initAdapter();
    DialogUtils.showProgressDialog(activity, "正在加载...");
    Log.e("ASD","经纬度刚获取2222"+ Constant.Longitude + "   " + Constant.Latitude);
    // Both stored coordinates must be positive to skip locating. Otherwise getData runs later,
    // from locationListener, once a fix arrives.
    if (Constant.Longitude > 0 && Constant.Latitude > 0) {
      getData();
    } else {
      getLocation();
    }
    onClick();
  }

  /**
   * initLocation must run first because it creates locationClient.
   */
  private void getLocation() {
    initLocation();
    // 启动定位
    locationClient.startLocation();
  }

  /**
   * 初始化定位
   */
  private void initLocation() {
    //初始化client
    locationClient = new AMapLocationClient(mContext.getApplicationContext());
    // 设置定位参数
    locationOption = getDefaultOption();
    locationClient.setLocationOption(locationOption);
    // 设置定位监听
    locationClient.setLocationListener(locationListener);
  }


  private void onClick() {
    ll_site_all.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        //展开全部 / 收起
        if (tv_open_all.getText().equals("展开全部")) {
          topList.clear();
          for (int i = 0; i < topMoreList.size(); i++) {
            topList.add(topMoreList.get(i));
          }
          topAdapter.notifyDataSetChanged();
          tv_open_all.setText("收起");
          is_open = true;
        } else {
          topList.clear();
          topList.add(topMoreList.get(0));
          topList.add(topMoreList.get(1));
          topAdapter.notifyDataSetChanged();
          tv_open_all.setText("展开全部");
          is_open = false;
        }
      }
    });
    ll_site_info.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The displayed stop name is the only data passed to SiteInfoActivity, under the "name"
        // extra.
        String siteName=tv_site_name.getText().toString();
        Intent intent = new Intent();
        intent.setClass(mContext, SiteInfoActivity.class);
        intent.putExtra("name", siteName);
        startActivity(intent);
      }
    });
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  /**
   * Sends a GET with access_token, longitude and latitude, with the coordinates turned into
   * strings by concatenation. Both callbacks dismiss the progress dialog opened by onCreate or the
   * refresh listener.
   */
  private void getData() {
    Log.e("NEARBY_SITE: ", "longitude=" + Constant.Longitude + "\r\n"
        + "latitude" + Constant.Latitude);

    OkHttpUtils//
        .get()//
        .url(SrvUrl.NEARBY_SITE)//
        .addParams("access_token", userToken)//
        .addParams("longitude", Constant.Longitude + "")//
        .addParams("latitude", Constant.Latitude + "")//
        .build()//
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            DialogUtils.disProgressDialog();
            // Cancelling here stops automatic refreshing for good, since only onFinish restarts
            // the timer. Pull-to-refresh still works, but it does not restart the timer.
            downTimer.cancel();
          }

          @Override
          public void onResponse(String response, int id) {

            DialogUtils.disProgressDialog();
            // Any exception while parsing or updating views is swallowed. Whatever was already
            // updated before the throw stays in place.
            try {
              Gson gson = new Gson();
              BusSiteBaseBean baseBean = gson.fromJson(response, BusSiteBaseBean.class);
              // Only code 1 changes the screen; any other code leaves the previous data showing.
              if (baseBean.getCode() == 1) {
                BusSiteBean site = baseBean.getBus_stations_list_lately();
                //最近的站点
                tv_site_name.setText(site.getStation_name() + "");
                tv_site_distance.setText(site.getDistance() + "" );
                // A null or empty line list leaves topList as it was after the last good response.
                if (site.getBus_list() != null && site.getBus_list().size() > 0) {
                  topList.clear();
                  // Example: with 5 lines and the view collapsed, topMoreList holds all 5, topList
                  // holds the first 2, and the toggle reads "展开全部". With the view expanded,
                  // topList holds all 5 and the toggle reads "收起". With 2 or fewer lines, all are
                  // shown and the toggle is hidden, and topMoreList keeps its earlier contents.
                  if (site.getBus_list().size() > 2) {
                    // topMoreList is refilled so a later expand or collapse shows the fresh
                    // data. When already expanded, all lines go into topList directly.
                    if (!is_open) {
                      topMoreList.clear();
                      topMoreList.addAll(site.getBus_list());

                      topList.add(topMoreList.get(0));
                      topList.add(topMoreList.get(1));
                      ll_site_all.setVisibility(View.VISIBLE);
                      tv_open_all.setText("展开全部");
                    } else {
                      topMoreList.clear();
                      topMoreList.addAll(site.getBus_list());
                      topList.addAll(site.getBus_list());
                      ll_site_all.setVisibility(View.VISIBLE);
                      tv_open_all.setText("收起");
                    }
                  } else {
                    topList.addAll(site.getBus_list());
                    ll_site_all.setVisibility(View.GONE);
                  }
                  topAdapter.notifyDataSetChanged();
                }
                //附近的站点，保留之前的展开状态
                if (baseBean.getBus_stations_list_nearby() != null && baseBean.getBus_stations_list_nearby().size() > 0) {
                  List<BusSiteBean> oldList = new ArrayList<>();
                  oldList.addAll(siteList);
                  siteList.clear();
                  siteList.addAll(baseBean.getBus_stations_list_nearby());
                  for (int i = 0; i < oldList.size(); i++) {
                    for (int j = 0; j < siteList.size(); j++) {
                      if (oldList.get(i).getId() == siteList.get(j).getId()){
                        siteList.get(j).setIs_open(oldList.get(i).isIs_open());
                      }
                    }
                  }
                  siteAdapter.notifyDataSetChanged();
                }

              }
            } catch (Exception e) {

            }
          }
        });
  }

  private void initAdapter() {

    topAdapter = new BusSiteNumAdapter(//
        mContext, //
        topList//
    );
    // Returning false stops this RecyclerView from scrolling vertically on its own.
    LinearLayoutManager topLayoutManager = new LinearLayoutManager(getApplicationContext()) {
      @Override
      public boolean canScrollVertically() {
        //禁止列表自身纵向滚动
        return false;
      }
    };
    rv_top_site.setLayoutManager(topLayoutManager);
    rv_top_site.setAdapter(topAdapter);

    siteAdapter = new BusSiteAdapter(//
        mContext, //
        siteList//
    );
    LinearLayoutManager bottomLayoutManager = new LinearLayoutManager(getApplicationContext()) {
      @Override
      public boolean canScrollVertically() {
        //禁止列表自身纵向滚动
        return false;
      }
    };
    rv_bottom_site.setLayoutManager(bottomLayoutManager);
    rv_bottom_site.setAdapter(siteAdapter);
    // Tapping a line opens BusInfoActivity. The name, route_id, longitude and latitude are passed
    // as strings, and up_down is passed as returned.
    topAdapter.setOnItemClickListener(new BusSiteNumAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, BusSiteNumBean bean) {
        Intent intent = new Intent();
        intent.setClass(mContext, BusInfoActivity.class);
        intent.putExtra("name", bean.getStation_name() + "");
        intent.putExtra("route_id", bean.getRoute_id() + "");
        intent.putExtra("longitude", bean.getLongitude() + "");
        intent.putExtra("latitude", bean.getLatitude() + "");
        intent.putExtra("up_down", bean.getUp_down());
        startActivity(intent);
      }


    });


  }

  /**
   * Only error code 0 stores the location and starts a request. Codes 12 and 4 and any others only
   * log, with 4 also showing a toast, and a null result shows a toast. In every failure case the
   * progress dialog from onCreate stays open, because only getData's callbacks dismiss it.
   */
  AMapLocationListener locationListener = new AMapLocationListener() {

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {


      if (aMapLocation != null) {
        Log.e("TAG", aMapLocation.getErrorCode() + "定位结果码");
        if (aMapLocation.getErrorCode() == 0) {
          //定位成功，保存位置信息后请求数据

          Log.e("LLL", "0   " + aMapLocation.getAoiName() + "AoiName----"
              + aMapLocation.getDescription() + "----" + aMapLocation.getDistrict() + "----" + aMapLocation.getFloor() + "经纬度" + aMapLocation.getLongitude());

          Log.e("LLL", aMapLocation.getAoiName() + "AoiName----"
              + aMapLocation.getDescription() + "----" + aMapLocation.getDistrict() + "----" + aMapLocation.getFloor());
          Log.e("LLL", aMapLocation.getAoiName() + "AoiName----" + aMapLocation.getLongitude() + "----"
              + aMapLocation.getLatitude());
          // Constant holds shared static fields, so a later onCreate sees positive coordinates and
          // skips locating.
          Constant.Longitude = aMapLocation.getLongitude();
          Constant.Latitude = aMapLocation.getLatitude();
          Constant.AoiName = aMapLocation.getAoiName();
          Constant.cityName = aMapLocation.getCity();
          Log.e("LLL", "打印保存  " +  Constant.Longitude + "     " + Constant.Latitude + "    "
              + Constant.AoiName);


          getData();
        } else if (aMapLocation.getErrorCode() == 12) {
          Log.e("LLL", "12   " + aMapLocation.getAoiName() + "AoiName----"
              + aMapLocation.getDescription() + "----" + aMapLocation.getDistrict() + "----" + aMapLocation.getFloor());
        } else if (aMapLocation.getErrorCode() == 4) {
          Toast.makeText(mContext, "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用", Toast.LENGTH_SHORT).show();
          Log.e("LLL", "4   " + aMapLocation.getAoiName() + "AoiName----"
              + aMapLocation.getDescription() + "----" + aMapLocation.getDistrict() + "----" + aMapLocation.getFloor());
        } else {
          Log.e("LLL", "else   " + aMapLocation.getAoiName() + "AoiName----"
              + aMapLocation.getDescription() + "----" + aMapLocation.getDistrict() + "----" + aMapLocation.getFloor());
        }
      } else {
        Toast.makeText(mContext, "获取定位失败", Toast.LENGTH_SHORT).show();
      }
    }
  };


  private void initView() {
    // A separate location helper is started for every open of this screen and destroyed in
    // onDestroy.
    locationUtils = new LoactionUtils(activity);
    locationUtils.startLoaction();
    pull_refresh.setCanLoadMore(false);
   // Load-more is disabled and its callback only ends the animation. Refresh ends its animation
   // right after sending the request, without waiting for the response; the progress dialog covers
   // the wait instead.
   pull_refresh.setRefreshListener(new BaseRefreshListener() {
      @Override
      public void refresh() {
        DialogUtils.showProgressDialog(activity, "正在加载...");
        getData();
        pull_refresh.finishRefresh();
      }

      @Override
      public void loadMore() {
       pull_refresh.finishLoadMore();
      }
    });
    //每60秒自动刷新一次
    downTimer = new CountDownTimer(60000, 1000) {
      @Override
      public void onTick(long leftTime) {
   
      }

      @Override
      public void onFinish() {
        timerRefreshCount++;
        Log.e("refreshDownTimer", timerRefreshCount + "次");
        downTimer.start();
        getData();
      }
    }.start();

  }




  /**
   * The timer is cancelled so that onFinish cannot restart it and send a request after
   * destruction. locationClient exists only if getLocation ran, hence the null check.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    downTimer.cancel();
    locationUtils.destroyLocation();
    if (locationClient != null) {
      locationClient.stopLocation();
      locationClient.onDestroy();
    }
  }

  /**
   * 默认的定位参数
   */
  private AMapLocationClientOption getDefaultOption() {
    // Builds a one-shot, high-accuracy request that does not wait for GPS first and allows cached
    // results.
    AMapLocationClientOption mOption = new AMapLocationClientOption();
    //设置定位模式为高精度模式
    mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    mOption.setGpsFirst(false);
    //网络请求超时时间
    mOption.setHttpTimeOut(30000);
    //单次定位
    mOption.setOnceLocation(true);
    mOption.setOnceLocationLatest(false);
    // This setter is static, so the HTTP protocol choice applies to every AMap location client in
    // the process, not just this option.
    AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
    mOption.setSensorEnable(false);
    mOption.setWifiScan(true);
    //使用缓存定位
    mOption.setLocationCacheEnable(true);
    return mOption;
  }

}
