/*
 * Shows headlines in a two-column waterfall list, loaded page by page from the Headlines endpoint,
 * with pull-to-refresh and load-more. A shimmering skeleton covers the list until the first
 * response arrives, whether it succeeds or fails. getHeadLineData takes a mode: 1 replaces the
 * list and 2 appends to it. On success it posts the data to mHandler, whose message "what" equals
 * the mode. The page number in mPage is shared by the refresh and load-more listeners and the
 * failure path, and it is read when each request is built. The title bar's back button closes the
 * screen, and the search bar opens SearchHeadActivity.
 */
package cn.com.lanvedex.second.headline.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityHeadlineListBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.headline.adapter.HeadLineFallsAdapter;
import cn.com.lanvedex.second.headline.bean.HeadLineListBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ym521.skeleton.Skeleton;
import com.ym521.skeleton.core.RecyclerViewSkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeadlineListActivity extends BaseActivity<ActivityHeadlineListBinding> {

    /**
     * This same list instance is handed to the adapter, so a refresh changes it in place and then
     * notifies the adapter.
     */
    private List<HeadLineListBean.HeadLineDataBean> mList = new ArrayList<>();
    private HeadLineFallsAdapter mAdapter;
    /**
     * This is the 1-based page sent with every request. It is reset to 1 on refresh, raised before
     * a load-more, and lowered again when that load-more fails.
     */
    private int mPage = 1;
    private RecyclerViewSkeletonScreen mRecyclerViewSkeletonScreen;

    @Override
    protected ActivityHeadlineListBinding getViewBinding() {
        return ActivityHeadlineListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
        initRvList();
        // The first load uses mode 1 with mPage still at 1, so it fills the list exactly as a
        // refresh would.
        getHeadLineData(1);
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.relSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(SearchHeadActivity.class);
            }
        });
    }

    private void initRvList() {
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page must be reset before the call, because getHeadLineData reads mPage when
                // it builds the request.
                mPage = 1;
                getHeadLineData(1);
            }
        });
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and is rolled back on failure but not
                // on an empty page, so after an empty page the next load-more asks for the page after.
                mPage++;
                getHeadLineData(2);
            }
        });

        mAdapter = new HeadLineFallsAdapter(mContext, mList);
        // Two vertical columns let items of different heights stack like a waterfall.
        // canScrollVertically is forced to true.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mViewBind.rvList.setLayoutManager(staggeredGridLayoutManager);
        ((DefaultItemAnimator) mViewBind.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mViewBind.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and their duration set to zero, so a changed item is
        // redrawn in place without a cross-fade.
        mViewBind.rvList.getItemAnimator().setChangeDuration(0);
        mViewBind.rvList.setAdapter(mAdapter);
        mViewBind.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each scroll-state change makes the layout manager recompute which column each
                // item belongs to, so gaps left by uneven item heights can close.
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        mAdapter.setOnItemClickListener(new HeadLineFallsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, HeadLineListBean.HeadLineDataBean dataBean) {
                // The adapter passes the bean itself, so the id comes from that bean and not from
                // a lookup by position.
                startActivity(HeadLineDetailActivity.class, "id", dataBean.getId());
            }
        });

        // Ten placeholder items from skeleton_waterfall_view are drawn over rvList in place of
        // mAdapter until dismiss is called in either request callback.
        mRecyclerViewSkeletonScreen = Skeleton.bind(mViewBind.rvList)
                .load(R.layout.skeleton_waterfall_view)
                .adapter(mAdapter)
                .angle(20)
                .duration(1000)
                .count(10)//Item 的个数
                .color(R.color.white)
                .shimmer(true)
                .show();
    }

    /**
     * The mode chooses how the result is applied: 1 for first load or refresh, 2 for load-more.
     * The page is whatever mPage holds at call time; after two load-mores, for example, it sends
     * page 3.
     */
    private void getHeadLineData(int model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("page", mPage);
        HttpHelper.ob().post(SrvUrl.Headlines, map, new MyHttpCallback<HeadLineListBean>() {

            @Override
            public void onSuccess(HeadLineListBean bean) {
                mRecyclerViewSkeletonScreen.dismiss();
                List<HeadLineListBean.HeadLineDataBean> dataList = bean.getData();
                // In mode 1 even an empty page is posted, which empties the list.
                if (model == 1) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = dataList;
                    // The update is posted to mHandler, which was created on the activity's
                    // thread, so the list changes run in that thread's message queue.
                    mHandler.sendMessage(message);
                } else if (model == 2) {
                    if (dataList.size() <= 0) {
                        mViewBind.pullRefresh.finishLoadMoreWithNoMoreData(); //完成加载并标记没有更多数据 并不会触发加载事件
                        mViewBind.pullRefresh.setNoMoreData(false); //恢复没有更多数据的原始状态 不会触发加载事件
                        return;
                    }
                    Message message = new Message();
                    message.what = 2;
                    message.obj = dataList;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(String ex) {
                super.onFailed(ex);
                mRecyclerViewSkeletonScreen.dismiss();
                if (model == 1) {
                    // A failed refresh is shown as failed and leaves the current list untouched.
                    mViewBind.pullRefresh.finishRefresh(false);
                } else if (model == 2) {
                    // Rolling back means a retry asks for the same page. For example, if page 3
                    // fails, mPage returns to 2, and the next load-more requests 3 again.
                    mPage--;
                    mViewBind.pullRefresh.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Applies posted results: "what" 1 replaces the list and ends the refresh, "what" 2 appends a
     * page and ends the load-more.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    mViewBind.pullRefresh.finishRefresh();
                    mViewBind.pullRefresh.resetNoMoreData(); //恢复没有更多数据的原始状态

                    List<HeadLineListBean.HeadLineDataBean> headList = (List<HeadLineListBean.HeadLineDataBean>) msg.obj;
                    // The adapter's own list is cleared and refilled, then fully redrawn, so no
                    // stale items from earlier pages remain.
                    mList.clear();
                    mList.addAll(headList);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    mViewBind.pullRefresh.finishLoadMore(true); //是否成功，如果加载失败，会显示加载失败的布局

                    List<HeadLineListBean.HeadLineDataBean> headLoad = (List<HeadLineListBean.HeadLineDataBean>) msg.obj;
                    // Appended items go through the adapter's own method instead of mList and
                    // notifyDataSetChanged.
                    mAdapter.addDataNotifyItem(headLoad);
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });
}
