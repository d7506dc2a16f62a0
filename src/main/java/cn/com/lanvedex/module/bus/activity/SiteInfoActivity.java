/*
 * Shows the buses due at one station, whose name comes from the "name" intent extra. initActivity
 * stores that name, then sets up the title bar, pull-to-refresh and a repeating 60-second timer,
 * binds siteNumList to the list view, and posts the first nearby-site request. Each successful
 * response refills siteNumList in place, and the adapter built over that same list redraws.
 * Tapping a row opens BusInfoActivity with that bus's route fields. onDestroy cancels the timer so
 * it stops triggering reloads.
 */
package cn.com.lanvedex.module.bus.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivitySiteInfoBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.bus.adapter.SiteInfoAdapter;
import cn.com.lanvedex.module.bus.bean.BusSiteBaseBean;
import cn.com.lanvedex.module.bus.bean.BusSiteBean;
import cn.com.lanvedex.module.bus.bean.BusSiteNumBean;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 入站车辆信息
 */
public class SiteInfoActivity extends BaseActivity<ActivitySiteInfoBinding> {
    private SiteInfoAdapter adapter;
    private String station_name;
    /**
     * Shared by reference with SiteInfoAdapter; getData clears and refills it rather than
     * reassigning it, so the adapter keeps seeing the current rows.
     */
    private List<BusSiteNumBean> siteNumList = new ArrayList<>();
    /**
     * Restarts itself from onFinish, which gives a reload every 60 seconds until onDestroy cancels
     * it.
     */
    private CountDownTimer downTimer;
    @Override
    protected ActivitySiteInfoBinding getViewBinding() {
        return ActivitySiteInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        station_name = getIntent().getStringExtra("name");
        initView();
        initAdapter();
        // initView and initAdapter run first so that the adapter exists before any response calls
        // adapter.notifyDataSetChanged.
        getData();
    }

    private void getData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("access_token", ShareUtils.getClientToken(mContext));
        // The coordinates are concatenated with "" so they are sent as strings.
        param.put("longitude", Constants.Longitude + "");
        param.put("latitude", Constants.Latitude + "");
        param.put("station_name", station_name);
        HttpHelper.ob().post(SrvUrl.NEARBY_SITE, param, new HttpCallback<BusSiteBaseBean>() {
            @Override
            public void onSuccess(BusSiteBaseBean model) {
                // Only code 1 touches the list; any other code leaves the previous rows in place.
                if (model.getCode() == 1) {
                    hideDialog();
                    BusSiteBean siteBean = model.getBus_stations_list_lately();
                    // A null or empty bus list keeps the rows already shown instead of clearing
                    // them.
                    if (siteBean.getBus_list() != null && siteBean.getBus_list().size() > 0) {
                        siteNumList.clear();
                        siteNumList.addAll(siteBean.getBus_list());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                // After a failed request the last loaded rows stay on screen.
                super.onFailed(message);
                hideDialog();
            }
        });
    }

    private void initAdapter() {
        adapter = new SiteInfoAdapter(mContext, siteNumList);
        // canScrollVertically returns false, so this RecyclerView never scrolls vertically by
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBind.rvSiteBus.setLayoutManager(layoutManager);
        mViewBind.rvSiteBus.setAdapter(adapter);
        adapter.setOnItemClickListener(new SiteInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, BusSiteNumBean bean) {
                //线路详情
                Intent intent = new Intent();
                intent.setClass(mContext, BusInfoActivity.class);
                // Concatenating with "" turns a null field into the text "null"; up_down is passed
                // in whatever type the bean returns.
                intent.putExtra("name", "" + bean.getStation_name());
                intent.putExtra("route_id", "" + bean.getRoute_id());
                intent.putExtra("longitude", "" + bean.getLongitude());
                intent.putExtra("latitude", "" + bean.getLatitude());
                intent.putExtra("up_down", bean.getUp_down());
                startActivity(intent);
            }
        });
    }

    private void initView() {
        mViewBind.titleBar.setTitle("" + station_name);
        mViewBind.pullSite.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pullSite.setRefreshHeader(new ClassicsHeader(mContext));
        mViewBind.pullSite.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation is finished at once without waiting for the response; the
                // dialog shown here is what onSuccess and onFailed hide.
                showDialog();
                getData();
                mViewBind.pullSite.finishRefresh();
            }
        });
        mViewBind.pullSite.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Load-more is switched off, which is why its listener above does nothing.
        mViewBind.pullSite.setEnableLoadMore(false);//是否启用上拉加载功能
        //倒计时器(60秒刷新)
        downTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The timer restarts before getData, so the next cycle begins whether or not the
                // request succeeds.
                downTimer.start();
                getData();
            }
        };
        downTimer.start();

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from restarting the timer and reloading after the activity is
        // gone.
        if (downTimer != null) {
            downTimer.cancel();
        }
    }
}
