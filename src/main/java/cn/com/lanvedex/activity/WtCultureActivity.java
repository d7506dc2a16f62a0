/*
 * Shows a two-column staggered list of culture entries fetched page by page from the server, with
 * pull-to-refresh, load-more, a shimmering skeleton placeholder until the first response, and a
 * tap that opens the details screen. initActivity wires the list and title bar and then requests
 * the first page. The refresh and load-more listeners adjust mPage and call getHeadLineData with
 * mode 1 (replace) or mode 2 (append). Successful results are posted as a Message to mHandler,
 * which ends the refresh or load-more animation and then updates the list data.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.WtCultureListAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HomeCultureBean;
import cn.com.lanvedex.databinding.ActivityWutaiCultureBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyListHttpCallback;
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

public class WtCultureActivity extends BaseActivity<ActivityWutaiCultureBinding> {
    /**
     * Page number sent with every request. It is reset to 1 on refresh and incremented before each
     * load-more, so the value at call time is the page that gets fetched.
     */
    private int mPage = 1;
    private WtCultureListAdapter mListAdapter;
    /**
     * Passed to the adapter at construction. Refresh clears and refills this same instance instead
     * of assigning a new list.
     */
    private List<HomeCultureBean> mDataList = new ArrayList<>();
    /**
     * Placeholder screen laid over rvWh in initRvList and dismissed by the request callback on
     * success or failure.
     */
    private RecyclerViewSkeletonScreen mRecyclerViewSkeletonScreen;

    @Override
    protected ActivityWutaiCultureBinding getViewBinding() {
        return ActivityWutaiCultureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Must run before getHeadLineData, because the request callback dismisses
        // mRecyclerViewSkeletonScreen, which is only created inside initRvList.
        initRvList();
        setOnClick();
        // Mode 1 replaces the list; mPage already holds 1 from its initializer.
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
    }

    private void initRvList() {
        // Ball-pulse footer shown while a load-more request is in flight.
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page before requesting, so a refresh always fetches the first page
                // even after several load-mores.
                mPage = 1;
                getHeadLineData(1);
            }
        });
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, because getHeadLineData reads mPage when it
                // builds the parameters. For example, after pages 1 and 2 have loaded, mPage goes
                // to 3 and page 3 is requested.
                mPage++;
                getHeadLineData(2);
            }
        });
        mListAdapter = new WtCultureListAdapter(mContext, mDataList);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                //如果你的RecyclerView所在的页面不止有一个RecyclerView,且不是仅靠上下滑动来划分页面，可以通过canScrollVertically()的返回值来决定是否能够滑动，
                // 不给该RecyclerView焦点我们就可以操控另一个列表View的滑动
                return true;
            }
        };
        // With items of differing heights the two columns can leave gaps; this strategy lets the
        // layout manager move items between spans to fill them.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mViewBind.rvWh.setLayoutManager(layoutManager);
        mViewBind.rvWh.setAdapter(mListAdapter);
        mViewBind.rvWh.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes span assignments on every scroll state change, so gaps left by uneven
                // item heights can close while the user scrolls.
                layoutManager.invalidateSpanAssignments();
            }
        });
        mListAdapter.setOnItemClickListener(new WtCultureListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, HomeCultureBean bean) {
                Intent intent = new Intent();
                intent.setClass(mContext, WtCultureDetailsActivity.class);
                // The key "id" must match the key WtCultureDetailsActivity reads in initActivity.
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });
        // Shows 10 placeholder items from skeleton_waterfall_view with a shimmer at a 20 degree
        // angle and a 1000 ms cycle, until dismiss() is called from the request callback.
        mRecyclerViewSkeletonScreen = Skeleton.bind(mViewBind.rvWh)
                .load(R.layout.skeleton_waterfall_view)
                .adapter(mListAdapter)
                .angle(20)
                .duration(1000)
                .count(10)
                .color(R.color.white)
                .shimmer(true)
                .show();
    }

    /**
     * model 1 means refresh (replace) and model 2 means load-more (append). Only these two values
     * are passed in; any other value would still send the request, but its success result would be
     * dropped.
     */
    private void getHeadLineData(int model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("tag", "wts_culture");
        map.put("type", "list");
        // Reads mPage at call time, after the listener has already reset or incremented it.
        map.put("page", mPage);

        HttpHelper.ob().post(SrvUrl.home_wts_culture, map, new MyListHttpCallback<HomeCultureBean>() {
            @Override
            public void onSuccess(List<HomeCultureBean> data) {
                mRecyclerViewSkeletonScreen.dismiss();
                // Refresh results are posted even when empty, so an empty first page clears the
                // displayed list.
                if (model == 1) {
                    // The UI update is posted to mHandler instead of being applied here; the
                    // handler processes it on the thread that created it.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = data;
                    mHandler.sendMessage(message);
                } else if (model == 2) {
                    // An empty load-more page is treated as the end of the data: nothing is
                    // appended and the footer switches to its no-more-data state.
                    if (data.size() > 0) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = data;
                        mHandler.sendMessage(message);
                    } else {
                        mViewBind.pullRefresh.finishLoadMoreWithNoMoreData();
                        mViewBind.pullRefresh.setNoMoreData(false);
                        return;
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                mRecyclerViewSkeletonScreen.dismiss();
                // Ends whichever animation this request started, with success=false, so the
                // spinner does not keep running after an error.
                if (model == 1) {
                    mViewBind.pullRefresh.finishRefresh(false);
                } else if (model == 2) {
                    mViewBind.pullRefresh.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Created during field initialization of the activity, so the handler uses that thread's
     * Looper. It handles what=1 by replacing the list and what=2 by appending.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //刷新
                    mViewBind.pullRefresh.finishRefresh();
                    // Clears any earlier end-of-list state so load-more works again after a
                    // refresh.
                    mViewBind.pullRefresh.resetNoMoreData();

                    // The cast matches the List<HomeCultureBean> that onSuccess put in
                    // message.obj.
                    List<HomeCultureBean> data1 = (List<HomeCultureBean>) msg.obj;
                    mDataList.clear();
                    mDataList.addAll(data1);
                    mListAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Ends the load-more animation as successful before the new page is added.
                    mViewBind.pullRefresh.finishLoadMore(true);
                    List<HomeCultureBean> data2 = (List<HomeCultureBean>) msg.obj;
                    // Hands the new page to the adapter's addDataNotifyItem instead of modifying
                    // mDataList here.
                    mListAdapter.addDataNotifyItem(data2);
                    break;
            }
            // Returning false lets Handler also call its own handleMessage, which does nothing for
            // a plain Handler.
            return false;
        }
    });
}
