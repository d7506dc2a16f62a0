/*
 * Shows a paged list of notice messages fetched from the server. Pull-to-refresh reloads page one
 * and load-more appends the next page. Pull-to-refresh, load-more, the "ReadAll" bus event and a
 * successful mark-as-seen call all go through one fetch method, which shares the page counter and
 * the beans list shown by the adapter. Tapping a message opens an order detail screen chosen by
 * the message type, then reports the message as seen on the server.
 */
package cn.com.lanvedex.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.activity.OrderDetailsActivity;
import cn.com.lanvedex.adapter.NoticeMessageAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.NoticeMessageBaseBean;
import cn.com.lanvedex.bean.NoticeMessageBean;
import cn.com.lanvedex.databinding.FragmentNoticeMessageBinding;
import cn.com.lanvedex.hotel.details.HotelOrderDetailActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.tools.OnItemClickListener;
import com.example.base.ui.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeMessageFragment extends BaseFragment<FragmentNoticeMessageBinding> {
    /**
     * Holds the most recently created instance; each call to newsInstance replaces it.
     */
    public static NoticeMessageFragment mFragment;
    private NoticeMessageAdapter adapter;
    /**
     * Accumulates every loaded page and is the list the adapter is built with; it is cleared only
     * when page one returns data.
     */
    private List<NoticeMessageBean> beans = new ArrayList<>();
    /**
     * One-based page number sent with every list request.
     */
    private int page = 1;

    public static NoticeMessageFragment newsInstance() {
        mFragment = new NoticeMessageFragment();
        return mFragment;
    }

    @Override
    protected FragmentNoticeMessageBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentNoticeMessageBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initView() {
        LiveEventBus.get("ReadAll", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the payload "1" triggers a reload from page one; any other value is
                // ignored.
                if (s.equals("1")) {
                    page = 1;
                    getData();
                }
            }
        });
        // The adapter must exist before the first fetch, because the success callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        getData();
    }

    private void getData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        // The page is sent as a string, for example "2" for the second load-more page.
        map.put("page", page + "");
        HttpHelper.ob().post(SrvUrl.PUSH_MESSAGE_LIST, map, 1, new HttpCallback<NoticeMessageBaseBean>() {
            @Override
            public void onSuccess(NoticeMessageBaseBean strings) {
                hideDialog();
                mViewBind.pullRefresh.finishLoadMore();
                mViewBind.pullRefresh.finishRefresh();
                // An empty or missing page turns load-more off, since there is nothing further to
                // fetch, and leaves beans untouched.
                if (strings.getData().getData() != null && strings.getData().getData().size() > 0) {
                    // Page one replaces the list while later pages append. For example, two pages
                    // of 10 items give 20 beans, and a refresh then resets the list to the 10
                    // items from page one.
                    if (page == 1) {
                        beans.clear();
                    }
                    beans.addAll(strings.getData().getData());
                    adapter.notifyDataSetChanged();
                    mViewBind.pullRefresh.setEnableLoadMore(true);
                } else {
                    mViewBind.pullRefresh.setEnableLoadMore(false);
                }
                // Visibility follows the accumulated list, not the latest page, so an empty third
                // page still leaves the earlier items shown.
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
                // Any failure hides the list and shows the empty view, even when earlier pages had
                // loaded.
                mViewBind.rvMessage.setVisibility(View.GONE);
                mViewBind.none.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initAdapter() {
        adapter = new NoticeMessageAdapter(mContext, beans);
        mViewBind.rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvMessage.setAdapter(adapter);
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page one, so the next successful response clears
                // the old items.
                page = 1;
                getData();
            }
        });
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the failure handler rolls it back if
                // the request fails, so the next load-more asks for the same page again.
                page += 1;
                getData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<NoticeMessageBean>() {
            @Override
            public void clickItemListener(View v, NoticeMessageBean item) {
                int type = item.getType();
                // Type 3 opens the hotel order screen with the extra "orderId", and type 1 opens
                // the other order screen with "order_id". Other types open nothing, but the
                // message is still marked as seen.
                if (type == 3) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, HotelOrderDetailActivity.class);
                    intent.putExtra("orderId", item.getOrder_id());
                    startActivity(intent);
                } else if (type == 1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, OrderDetailsActivity.class);
                    intent.putExtra("order_id", item.getOrder_id());
                    startActivity(intent);
                }
                seeMessage(item);
            }
        });
    }

    /**
     * Marks one message as seen using its id. Only a result code of 1 refetches the list from page
     * one; other codes leave the list as it is.
     */
    private void seeMessage(NoticeMessageBean item) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("message_id", item.getId() + "");
        HttpHelper.ob().post(SrvUrl.PUSH_MESSAGE_SEE, map, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean strings) {
                hideDialog();
                if (strings.getCode() == 1) {
                    page = 1;
                    getData();
                }
            }
        });
    }
}
