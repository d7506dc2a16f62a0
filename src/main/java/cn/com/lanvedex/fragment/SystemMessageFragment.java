/*
 * Shows a paged list of system notices fetched from the server, with pull-to-refresh and
 * load-more. initView wires the adapter and the refresh listeners, then requests page 1. Refresh
 * resets the shared page counter to 1 and load-more advances it before calling getData. getData's
 * callback appends results to the list the adapter reads, then toggles between the list and the
 * empty view. Tapping a notice opens its detail screen with the notice id.
 */
package cn.com.lanvedex.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.activity.SystemMessageDetailActivity;
import cn.com.lanvedex.adapter.SystemMessageAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.SystemMessageBean;
import cn.com.lanvedex.databinding.FragmentSystemMessageBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.tools.OnItemClickListener;
import com.example.base.ui.BaseFragment;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SystemMessageFragment extends BaseFragment<FragmentSystemMessageBinding> {
    private SystemMessageAdapter adapter;
    /**
     * Backing list shared with the adapter; it is only cleared and appended in place, never
     * reassigned, so notifyDataSetChanged sees the changes.
     */
    private List<SystemMessageBean> beans = new ArrayList<>();
    /**
     * 1-based page number sent with each request; refresh sets it to 1, load-more adds one, and
     * the failure handlers undo that increment.
     */
    private int page = 1;

    /**
     * Each call builds a new fragment and stores it in the static mFragment, replacing any earlier
     * one.
     */
    public static SystemMessageFragment newsInstance() {
        return mFragment = new SystemMessageFragment();
    }
    public static SystemMessageFragment mFragment;

    @Override
    protected FragmentSystemMessageBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentSystemMessageBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initView() {
        // The adapter must exist before the first request, because the success callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        getData();
    }

    private void getData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        // The page is sent as a string, for example "3" after two load-mores.
        map.put("page", "" + page);
        HttpHelper.ob().post(SrvUrl.NOTICE_INDEX, map, 1, new MyListHttpCallback<SystemMessageBean>() {
            @Override
            public void onSuccess(List<SystemMessageBean> bean) {
                hideDialog();
                // Both spinners are finished whichever gesture started the request, since the
                // callback cannot tell them apart.
                mViewBind.pullRefresh.finishLoadMore();
                mViewBind.pullRefresh.finishRefresh();
                if (bean != null && bean.size() > 0) {
                    // Only a non-empty first page replaces the list; a null or empty response
                    // leaves the current items in place.
                    if (page == 1) {
                        beans.clear();
                    }
                    beans.addAll(bean);
                    adapter.notifyDataSetChanged();

                }
                // Visibility follows the whole accumulated list, so an empty later page still
                // shows the earlier items.
                if (beans != null && beans.size() > 0) {
                    mViewBind.rvMessage.setVisibility(View.VISIBLE);
                    mViewBind.none.setVisibility(View.GONE);
                } else {
                    mViewBind.rvMessage.setVisibility(View.GONE);
                    mViewBind.none.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                mViewBind.pullRefresh.finishLoadMore();
                mViewBind.pullRefresh.finishRefresh();
                if (page > 1) {
                    page = page - 1;
                }
                // Failure hides the list even when earlier pages are loaded; a failed later page
                // is rolled back, so the next load-more retries it.
                mViewBind.rvMessage.setVisibility(View.GONE);
                mViewBind.none.setVisibility(View.VISIBLE);

            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                hideDialog();
                mViewBind.pullRefresh.finishLoadMore();
                mViewBind.pullRefresh.finishRefresh();
                // Same rollback as onFailed: after pages 1 and 2, a load-more sets page to 3, and
                // an exception returns it to 2.
                if (page > 1) {
                    page = page - 1;
                }
                mViewBind.rvMessage.setVisibility(View.GONE);
                mViewBind.none.setVisibility(View.VISIBLE);

            }
        });
    }

    private void initAdapter() {
        adapter = new SystemMessageAdapter(mContext, beans);
        mViewBind.rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvMessage.setAdapter(adapter);
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; the failure handlers roll it back if the request
                // fails.
                page = page + 1;
                getData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<SystemMessageBean>() {
            @Override
            public void clickItemListener(View v, SystemMessageBean bean) {
                Intent intent = new Intent();
                intent.setClass(mContext, SystemMessageDetailActivity.class);
                // The id is passed as a string extra under "noticeid".
                intent.putExtra("noticeid", bean.getId() + "");
                startActivity(intent);

            }
        });
    }
}
