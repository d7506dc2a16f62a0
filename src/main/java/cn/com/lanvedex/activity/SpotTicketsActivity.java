/*
 * Lists scenic spots near the coordinates held in Constants, paged through a pull-to-refresh
 * layout. Refreshing resets page to 1 and replaces the list, and loading more increments page and
 * appends. One getData serves both cases and tells them apart by page. Tapping an item opens
 * either the native details screen or an H5 page, depending on the item's type.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.adapter.SpotTicketsAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.SpotTicketsBean;
import cn.com.lanvedex.databinding.ActivitySpotTicketsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.BridgeWebActivity;

import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ym521.skeleton.core.RecyclerViewSkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpotTicketsActivity extends BaseActivity<ActivitySpotTicketsBinding> {

    private SpotTicketsAdapter adapter;
    private List<SpotTicketsBean> dataList = new ArrayList<>();
    private RecyclerViewSkeletonScreen mRecyclerViewSkeletonScreen;
    /**
     * One-based page number sent with each request; refresh resets it and load-more increments it
     * before calling getData.
     */
    private int page = 1;

    @Override
    protected ActivitySpotTicketsBinding getViewBinding() {
        return ActivitySpotTicketsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The blocking dialog is shown only for the first load; refresh and load-more use the
        // layout's own indicators, and every response calls hideDialog.
        showDialog();
        initAdapter();
        getData();
        setOnClick();
    }

    private void setOnClick() {
        mViewBind.ivLeftBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });


        mViewBind.lineSsMk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, HomeSearchActivity.class));
            }
        });
    }

    private void getData() {
        HashMap stringMap = new HashMap<>();
        stringMap.put("access_token", ShareUtils.getClientToken(mContext));
        // Location comes from the shared Constants fields, not from a lookup on this screen.
        stringMap.put("longitude", Constants.Longitude);
        stringMap.put("latitude", Constants.Latitude);
        stringMap.put("page", "" + page);
        HttpHelper.ob().post(SrvUrl.TEMPLE_SCENIC_NEW, stringMap, new MyListHttpCallback<SpotTicketsBean>() {
            @Override
            public void onSuccess(List<SpotTicketsBean> bean) {
                hideDialog();
                // Page 1, whether the first load or a refresh, ends both indicators and clears the
                // list before adding, so a refresh replaces the content.
                if (page == 1) {
                    mViewBind.pullSpot.finishRefresh();
                    mViewBind.pullSpot.finishLoadMore();
                    dataList.clear();
                } else {
                    //检查加载
                    if (bean.size() > 0) {
                        mViewBind.pullSpot.finishLoadMore(true);
                    } else {
                        mViewBind.pullSpot.finishLoadMoreWithNoMoreData();
                        mViewBind.pullSpot.setNoMoreData(false);
                        return;
                    }
                }
                dataList.addAll(bean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                // On failure, both indicators are ended with the failure flag, so whichever
                // gesture is in progress stops spinning.
                mViewBind.pullSpot.finishRefresh(false);
                mViewBind.pullSpot.finishLoadMore(false);
            }
        });
    }

    private void initAdapter() {
        adapter = new SpotTicketsAdapter(mContext, dataList);
        mViewBind.rvSpot.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvSpot.setAdapter(adapter);

        // The footer shown while loading more pages uses the scaling spinner style.
        mViewBind.pullSpot.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        //刷新监听
        mViewBind.pullSpot.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        //加载更多
        mViewBind.pullSpot.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        adapter.setOnItemClickListener(new SpotTicketsAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, SpotTicketsBean item) {
                // Type 0 opens SpotTicketDetailsActivity with the item's id as scenic_id; type 1
                // opens BridgeWebActivity on an H5 URL built from app_h5_url and the id; any other
                // type does nothing.
                int type = item.getType();
                if (type == 0) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SpotTicketDetailsActivity.class);
                    intent.putExtra("SpotTicketsBean", item);
                    intent.putExtra("scenic_id", "" + item.getId());
                    startActivity(intent);
                } else if (1 == type) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, BridgeWebActivity.class);
                    intent.putExtra("title", item.getName());
                    intent.putExtra("url", SrvUrl.app_h5_url + "4.0/temple_introduction.html?temple_id=" + item.getId());
                    startActivity(intent);
                }
            }
        });
    }
}
