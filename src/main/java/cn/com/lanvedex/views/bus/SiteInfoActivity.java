/*
 * Shows the buses serving one station and keeps that list current. onCreate reads the token and
 * station name, then builds the views, the adapter and a 60-second repeating timer, then fetches
 * once. Each timer expiry and each pull-down refetches using the stored location. Responses
 * replace siteNumList in place and notify the adapter. Tapping a row opens BusInfoActivity for
 * that route, and onDestroy cancels the timer.
 */
package cn.com.lanvedex.views.bus;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.SiteInfoAdapter;
import cn.com.lanvedex.bean.BusSiteBaseBean;
import cn.com.lanvedex.bean.BusSiteBean;
import cn.com.lanvedex.bean.BusSiteNumBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SiteInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_site_bus)
    RecyclerView rv_site_bus;
    @BindView(R.id.pull_site)
    PullToRefreshLayout pull_site;
    private String station_name;
    private List<BusSiteNumBean> siteNumList = new ArrayList<>();
    private String userToken;
    private SiteInfoAdapter adapter;
    private CountDownTimer downTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_info);
        // Views must be bound before initView and initAdapter touch them.
        ButterKnife.bind(this);
        userToken = new ClientTokenToBeanUtils(this).getClientToken();
        station_name = getIntent().getStringExtra("name");
        initView();
        // Order matters here: initView creates downTimer and initAdapter creates adapter before
        // getData runs, because the error callback cancels downTimer and the success callback
        // notifies adapter.
        initAdapter();
        getData();
    }

    private void getData() {
        // Coordinates come from the static Constant values, appended to "" to become string
        // parameters. station_name is the name extra from the launching Intent.
        OkHttpUtils.get().url(SrvUrl.NEARBY_SITE)
                .addParams("access_token", userToken)
                .addParams("longitude", Constant.Longitude + "")
                .addParams("latitude", Constant.Latitude + "")
                .addParams("station_name", station_name)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DialogUtils.disProgressDialog();
                // A failed request cancels the repeating timer, so automatic refetching stops for
                // the rest of this activity's life; pull-down refresh still calls getData.
                downTimer.cancel();
            }

            @Override
            public void onResponse(String response, int id) {
                DialogUtils.disProgressDialog();
                BusSiteBaseBean busSiteBaseBean = new Gson().fromJson(response,BusSiteBaseBean.class);
                // Only code 1 is handled. For any other code, or a lately entry whose bus list is
                // null or empty, the rows already shown stay as they were. For example, 3 rows on
                // screen plus an empty reply still leaves 3 rows.
                if(busSiteBaseBean.getCode() == 1) {
                    BusSiteBean busSiteLately = busSiteBaseBean.getBus_stations_list_lately();
                    if(busSiteLately.getBus_list() != null && busSiteLately.getBus_list().size() > 0) {
                        siteNumList.clear();
                        siteNumList.addAll(busSiteLately.getBus_list());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new SiteInfoAdapter(mContext,siteNumList);
        // Returning false stops the list itself from scrolling vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_site_bus.setLayoutManager(layoutManager);
        rv_site_bus.setAdapter(adapter);
        adapter.setOnItemClickListener(new SiteInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, BusSiteNumBean siteNumBean) {
                Intent intent = new Intent();
                intent.setClass(mContext, BusInfoActivity.class);
                // Values are turned into strings with +"" so BusInfoActivity receives string
                // extras; up_down is passed with its own type.
                intent.putExtra("name",siteNumBean.getStation_name()+"");
                intent.putExtra("route_id",siteNumBean.getRoute_id()+"");
                intent.putExtra("longitude",siteNumBean.getLongitude()+"");
                intent.putExtra("latitude",siteNumBean.getLatitude()+"");
                intent.putExtra("up_down",siteNumBean.getUp_down());
                startActivity(intent);
            }
        });
    }

    private void initView() {
        tv_title.setText(station_name+"");
        pull_site.setCanLoadMore(false);
        pull_site.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The dialog is closed by getData's callbacks. finishRefresh below runs as soon as
                // the request is sent, not when it returns.
                DialogUtils.showProgressDialog(mActivity,"正在加载...");
                getData();
                pull_site.finishRefresh();
            }
            @Override
            public void loadMore() {
                pull_site.finishLoadMore();
            }
        });
        // The timer runs 60,000 ms with 1,000 ms ticks, and onTick does nothing, so only expiry
        // matters. onFinish restarts the timer before fetching, giving one request per minute
        // while the timer runs.
        downTimer = new CountDownTimer(60 * 1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                downTimer.start();
                getData();
            }
        };
        downTimer.start();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onFinish from restarting the timer and sending requests after the
        // activity is gone.
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
    }
}
