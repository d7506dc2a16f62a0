/*
 * Shows a paged list of mall evaluation items fetched from the comment-list endpoint with status
 * "0", with pull-to-refresh and load-more. The page counter mPage is shared state: refresh and a
 * "MallOrderState" bus event reset it to 1, load-more increments it, and a failed load-more
 * decrements it again. getOrderData posts the request, and its success callback sends a Message to
 * mHandler, whose what value (1 or 2) decides whether the adapter's rows are replaced or appended.
 * Tapping a row opens the goods detail, and its child views open the evaluation form, the
 * after-sale flow or the goods detail.
 */
package cn.com.lanvedex.module.mall.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentMallEvaluateListBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.activity.AfterTypeActivity;
import cn.com.lanvedex.module.mall.activity.MallGoodDetailActivity;
import cn.com.lanvedex.module.mall.activity.ReturnChangeDetailActivity;
import cn.com.lanvedex.module.mall.activity.WriteEvaluateActivity;
import cn.com.lanvedex.module.mall.adapter.MallEvaluateListAdapter;
import cn.com.lanvedex.module.mall.bean.MallEvaluateListBean;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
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

public class MallEvaluateListFragment extends BaseFragment<FragmentMallEvaluateListBinding> {
    /**
     * Page number sent as "p" on each request; getOrderData reads it at call time, so callers set
     * it before calling.
     */
    private int mPage = 1;
    private String mUserToken;
    private MallEvaluateListAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter at construction, so the list shows no rows until
     * the first response arrives.
     */
    private List<MallEvaluateListBean.MallEvaluateChildBean> mList = new ArrayList<>();


    @Override
    protected FragmentMallEvaluateListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMallEvaluateListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Read only here, so every later request in this view reuses the token read at
        // initialisation.
        mUserToken = ShareUtils.getUserToken(mContext);
        initRvList();
        // First load in mode 1, so it replaces the adapter's rows; mPage is still 1 here.
        getOrderData(1);
        // The observer is tied to this fragment's lifecycle, so bus events are delivered only
        // while the fragment is in an active state.
        LiveEventBus.get("MallOrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                // Only the values "4", "5" and "6" reload the list from page 1; any other value is
                // ignored.
                if ("4".equals(type) || "5".equals(type) || "6".equals(type)) {
                    mPage = 1;
                    getOrderData(1);
                }
            }
        });
    }

    private void initRvList() {
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, because getOrderData sends whatever mPage holds when
                // it is called.
                mPage = 1;
                getOrderData(1);
            }
        });
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the next page is asked for: after page 1,
                // mPage becomes 2 and "p" is sent as 2. onFailed undoes this if the load fails.
                mPage++;
                getOrderData(2);
            }
        });
        mAdapter = new MallEvaluateListAdapter(R.layout.item_mall_evaluate_list, mList);
        mViewBind.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MallGoodDetailActivity.class);
                // Position indexes the adapter's current data, which holds every row loaded so far
                // after refreshes and appends.
                intent.putExtra("goods_id", mAdapter.getData().get(position).getGoods_id());
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both ids are read once up front, because the after-sale branch and the
                // evaluation branch both need them.
                String order_id = mAdapter.getData().get(position).getOrder_id();
                String order_sn = mAdapter.getData().get(position).getOrder_sn();
                Intent intent;
                switch (view.getId()) {
                    case R.id.tv_qpj:
                        intent = new Intent(mContext, WriteEvaluateActivity.class);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("rec_id", mAdapter.getData().get(position).getRec_id());
                        intent.putExtra("goods_id", mAdapter.getData().get(position).getGoods_id());
                        startActivity(intent);
                        break;
                    case R.id.tv_sq_sh:
                        // An item that already has a return opens that return's detail by its
                        // return id; otherwise the after-sale type screen is opened with the order
                        // id, order number and rec id.
                        if (mAdapter.getData().get(position).isIs_return()) {
                            intent = new Intent(mContext, ReturnChangeDetailActivity.class);
                            intent.putExtra("return_goods_id", mAdapter.getData().get(position).getReturn_id());
                            startActivity(intent);
                        } else {
                            intent = new Intent(mContext, AfterTypeActivity.class);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("order_sn", order_sn);
                            intent.putExtra("rec_id", mAdapter.getData().get(position).getRec_id());
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_zl_yd:
                        intent = new Intent(mContext, MallGoodDetailActivity.class);
                        intent.putExtra("goods_id", mAdapter.getData().get(position).getGoods_id());
                        startActivity(intent);
                        break;

                }
            }
        });

    }

    /**
     * Handles results posted by getOrderData's success callback, so adapter and view updates run
     * on this handler's looper thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Replace mode: ends the refresh animation and clears any earlier no-more-data
                // state, so load-more works again after a refresh.
                case 1:
                    mViewBind.pullRefresh.finishRefresh();
                    mViewBind.pullRefresh.resetNoMoreData();
                    List<MallEvaluateListBean.MallEvaluateChildBean> data1 = (List<MallEvaluateListBean.MallEvaluateChildBean>) msg.obj;
                    // An empty first page hides the list and shows the rlvNoData view instead; a
                    // non-empty page does the reverse.
                    if (data1.size() > 0) {
                        mViewBind.rvList.setVisibility(View.VISIBLE);
                        mViewBind.rlvNoData.setVisibility(View.GONE);
                    } else {
                        mViewBind.rvList.setVisibility(View.GONE);
                        mViewBind.rlvNoData.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setNewData(data1);
                    mAdapter.notifyDataSetChanged();
                    break;
                // Append mode: reports a successful load-more and adds the new page after the rows
                // already shown.
                case 2:
                    mViewBind.pullRefresh.finishLoadMore(true);
                    List<MallEvaluateListBean.MallEvaluateChildBean> data2 = (List<MallEvaluateListBean.MallEvaluateChildBean>) msg.obj;
                    mAdapter.addData(data2);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            return false;
        }
    });

    /**
     * Mode 1 replaces the list and mode 2 appends to it, and each mode is finished on its own path
     * in the callbacks. Status is always sent as "0".
     */
    private void getOrderData(int model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("p", mPage);
        map.put("status", "0");
        HttpHelper.ob().post(SrvUrl.Mall_comment_list, map, 1, new HttpCallback<MallEvaluateListBean>() {
            @Override
            public void onSuccess(MallEvaluateListBean bean) {
                List<MallEvaluateListBean.MallEvaluateChildBean> data = bean.getData();
                // The data is not touched here; it is passed to mHandler as message.obj, with what
                // set to the mode.
                if (model == 1) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = data;
                    mHandler.sendMessage(message);
                } else if (model == 2) {
                    // An empty page in append mode never reaches the handler, so the adapter keeps
                    // its rows; mPage keeps the incremented value.
                    if (data.size() <= 0) {
                        mViewBind.pullRefresh.finishLoadMoreWithNoMoreData();
                        mViewBind.pullRefresh.setNoMoreData(false);
                    } else {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = data;
                        mHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed load-more is finished and its page is asked for again next time; a
                // failed refresh is finished too.
                if (model == 2) {
                    mPage--;
                    mViewBind.pullRefresh.finishLoadMore(false);
                } else {
                    mViewBind.pullRefresh.finishRefresh(false);
                }
            }

            @Override
            public void onException(String result) {
                // Exceptions take the same path as failures, so a failed load-more also rolls back
                // mPage here.
                onFailed(result);
            }
        });
    }

}
