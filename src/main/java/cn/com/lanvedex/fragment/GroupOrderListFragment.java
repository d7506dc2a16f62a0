/*
 * Shows one tab of group-buy orders filtered by a state string, paging them from the server into a
 * pull-to-refresh list. The first load, pull-to-refresh and the two event-bus topics all reset the
 * shared page counter to 1 and call getOrderData in replace mode. Load-more raises the counter and
 * calls it in append mode. Server results go through a Handler that either swaps or extends the
 * adapter's data. Item taps open detail, pay, review or store screens, while cancel and reorder
 * call the server first.
 */
package cn.com.lanvedex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.GroupOrderListAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.group.GroupOrderListBean;
import cn.com.lanvedex.databinding.FragmentGroupOrderListBinding;
import cn.com.lanvedex.group.GroupDetailsActivity;
import cn.com.lanvedex.group.GroupOrderDetailActivity;
import cn.com.lanvedex.group.GroupOrderFailDetailActivity;
import cn.com.lanvedex.group.GroupPayActivity;
import cn.com.lanvedex.group.GroupSubmitEvaluationActivity;
import cn.com.lanvedex.group.StoreDetailsActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 拼团订单列表
 */
public class GroupOrderListFragment extends BaseFragment<FragmentGroupOrderListBinding> {
    private String type;       //订单状态筛选
    /**
     * Page sent with each list request; the refresh and load-more listeners set it before
     * getOrderData reads it, and it is stepped back when a load-more request fails.
     */
    private int mPage = 1;
    private GroupOrderListAdapter mAdapter;
    /**
     * Empty list handed to the adapter when it is created in initRvList.
     */
    private List<GroupOrderListBean> mBeanList = new ArrayList<>();
    /**
     * Created in a field initializer, so it posts to the looper of the thread that builds the
     * fragment; message 1 carries a full first page and message 2 carries an extra page.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //下拉刷新
                    mViewBind.pullRefresh.finishRefresh();
                    // Clears any no-more-data state left on the footer by earlier paging, so
                    // load-more can run again after a refresh.
                    mViewBind.pullRefresh.resetNoMoreData();
                    List<GroupOrderListBean> downData = (List<GroupOrderListBean>) msg.obj;
                    // An empty first page hides the list and shows the empty-state view, for
                    // example when the state filter matches no orders and the size here is 0.
                    if (downData.size() <= 0) {
                        mViewBind.rvList.setVisibility(View.GONE);
                        mViewBind.rlvNoData.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.rvList.setVisibility(View.VISIBLE);
                        mViewBind.rlvNoData.setVisibility(View.GONE);
                    }
                    // Replaces the adapter's data instead of appending, so rows from older pages
                    // are dropped.
                    mAdapter.setNewData(downData);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    //上拉加载
                    mViewBind.pullRefresh.finishLoadMore(true);
                    List<GroupOrderListBean> loadMoreData = (List<GroupOrderListBean>) msg.obj;
                    // Adds the next page after the rows already shown.
                    mAdapter.addData(loadMoreData);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });

    @Override
    protected FragmentGroupOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean isAttachBind) {
        // Inflates with the fragment's own layout inflater; the inflater, container and attach
        // flag passed in are not used.
        return FragmentGroupOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initRvList();
        // The first load uses the initial page value of 1 and replace mode.
        getOrderData(1);
        // Any post to this topic reloads page 1, including the posts that groupCancelOrder sends;
        // the observer is bound to this fragment's lifecycle.
        LiveEventBus.get("GroupOrderRefresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                mPage = 1;
                getOrderData(1);
            }
        });
        LiveEventBus.get("payGroupSuccess", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String success) {
                // Only the payload "1" triggers a reload, and any other value is ignored.
                if ("1".equals(success)) {
                    mPage = 1;
                    getOrderData(1);
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type stays null and the list request sends a null state.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    /**
     * Stores the state filter in the arguments bundle, where onCreate reads it back.
     */
    public static GroupOrderListFragment newInstance(String param1) {
        GroupOrderListFragment fragment = new GroupOrderListFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRvList() {
        //刷新
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getOrderData(1);
            }
        });
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves the page forward before the request. For example, with page 1 shown this
                // asks for page 2, and if that request fails the counter goes back to 1.
                mPage++;
                getOrderData(2);
            }
        });
        //适配器
        mAdapter = new GroupOrderListAdapter(R.layout.item_group_order_list, mBeanList);
        mViewBind.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Routes by the order's numeric state. States 0, 1, 3 and 4 open the normal detail
                // screen, states 2, 5 and 6 open the failed-order detail, and any other state does
                // nothing.
                switch (mAdapter.getData().get(i).getState()) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                        Intent successIntent = new Intent(mContext, GroupOrderDetailActivity.class);
                        successIntent.putExtra("orderId", mAdapter.getData().get(i).getId());
                        startActivity(successIntent);
                        break;
                    case 2:
                    case 5:
                    case 6:
                        Intent faileIntent = new Intent(mContext, GroupOrderFailDetailActivity.class);
                        faileIntent.putExtra("orderId", mAdapter.getData().get(i).getId());
                        startActivity(faileIntent);
                        break;
                }
            }
        });
        //item子空间点击
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Read up front for the reorder branch; each other branch reads its own fields
                // from the same row.
                String groupId = mAdapter.getData().get(i).getGroup_id();
                switch (view.getId()) {
                    case R.id.tv_qx_dd: //取消订单
                        // Confirmation dialog: the confirm button closes it and cancels the row's
                        // order, and the other button only closes it.
                        DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_mall_cancel_order, false, false);
                        diyDialog.getWindow().setDimAmount(0.3f);
                        diyDialog.show();
                        Button dialog_qd = diyDialog.findViewById(R.id.dialog_qd);
                        dialog_qd.setTextColor(Color.parseColor("#ED2E07"));
                        diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                            @Override
                            public void viewOnClick(View view) {
                                switch (view.getId()) {
                                    case R.id.dialog_qd:
                                        diyDialog.dismiss();
                                        // Index i comes from the original click, so this reads
                                        // whatever row is at that position when confirm is
                                        // pressed.
                                        groupCancelOrder(mAdapter.getData().get(i).getId());
                                        break;
                                    case R.id.dialog_qx:
                                        diyDialog.dismiss();
                                        break;
                                }
                            }
                        });
                        break;
                    case R.id.tv_zf: //去支付
                        Intent payIntent = new Intent(mContext, GroupPayActivity.class);
                        payIntent.putExtra("orderId", mAdapter.getData().get(i).getId());
                        startActivity(payIntent);
                        break;
                    case R.id.tv_zl_yd: //再来一单
                        // Reorder checks the group's status with the server first, and the details
                        // screen opens only if that call succeeds.
                        getGroupStatus(groupId);
                        break;
                    case R.id.tv_pj: //去评价
                        Intent evaluateIntent = new Intent(mContext, GroupSubmitEvaluationActivity.class);
                        // Passes the whole row bean, cast to Serializable, as the intent extra.
                        evaluateIntent.putExtra("groupOrderInfo", (Serializable) mAdapter.getData().get(i));
                        startActivity(evaluateIntent);
                        break;
                    case R.id.tv_ck_qm:  //查看全部
                        Intent dclIntent = new Intent(mContext, GroupOrderDetailActivity.class);
                        dclIntent.putExtra("orderId", mAdapter.getData().get(i).getId());
                        startActivity(dclIntent);
                        break;
                    case R.id.tv_store_name:   //拼团店铺
                        Intent storeIntent = new Intent(mContext, StoreDetailsActivity.class);
                        storeIntent.putExtra("storeId", mAdapter.getData().get(i).getStore_id());
                        startActivity(storeIntent);
                        break;
                }
            }
        });
    }


    /**
     * Posts the token, the state filter and the current mPage. Model 1 replaces the list through
     * handler message 1 and model 2 appends through message 2, while an empty load-more page ends
     * the footer without touching the adapter.
     */
    private void getOrderData(final int model) {
        HashMap<String, Object> params = new HashMap<>();
        // access_token 用户Token
        // state   筛选订单状态
        // page  页码
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("state", type);
        params.put("page", mPage);
        HttpHelper.ob().post(SrvUrl.home_group_order_list, params, 1, new MyListHttpCallback<GroupOrderListBean>() {
            @Override
            public void onSuccess(List<GroupOrderListBean> groupOrderListBean) {
                // Results reach the views through mHandler instead of being applied here directly.
                if (model == 1) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = groupOrderListBean;
                    mHandler.sendMessage(message);
                } else if (model == 2) {
                    if (groupOrderListBean.size() <= 0) {
                        mViewBind.pullRefresh.finishLoadMoreWithNoMoreData();
                        mViewBind.pullRefresh.setNoMoreData(false);
                    } else {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = groupOrderListBean;
                        mHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
                super.onFailed(errMsg);
                // Each failure ends its matching spinner as unsuccessful, and only the load-more
                // branch rolls the page back so the same page is requested next time.
                if (model == 1) {
                    mViewBind.pullRefresh.finishRefresh(false);
                } else if (model == 2) {
                    mPage--;
                    mViewBind.pullRefresh.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 查看拼团状态 --- 再来一单
     */
    public void getGroupStatus(String groupId) {
        // Shows the loading dialog, which both callbacks hide again.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        //access_token  客户端Token
        //group_id  拼团id
        params.put("access_token", ShareUtils.getClientToken(mContext));
        params.put("group_id", groupId);
        HttpHelper.ob().post(SrvUrl.home_group_status, params, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result data) {
                // The Result body is not read: any success callback opens the group details for
                // the same group id.
                hideDialog();
                Intent intent = new Intent(mContext, GroupDetailsActivity.class);
                intent.putExtra("groupId", groupId);
                startActivity(intent);
            }

            @Override
            public void onFailed(String errMsg) {
                super.onFailed(errMsg);
                hideDialog();
            }
        });
    }


    /**
     * 取消订单
     */
    public void groupCancelOrder(String orderId) {
        // Shows the loading dialog, which both callbacks hide again.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        // access_token 用户Token
        // order_id  拼团订单ID
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("order_id", orderId);
        HttpHelper.ob().post(SrvUrl.home_group_order_cancel, params, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result data) {
                hideDialog();
                // Code 1 means the order was cancelled, so it shows a toast and broadcasts a
                // refresh, which the observer in initView turns into a page-1 reload. Any other
                // code shows the server's message and does not reload.
                if (data.code == 1) {
                    XToast.showToast("订单已取消");
                    LiveEventBus.get("GroupOrderRefresh").post("");
                } else {
                    XToast.showToast(data.message);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                super.onFailed(errMsg);
                hideDialog();
                // A failure also broadcasts the refresh, so the list is reloaded from the server.
                LiveEventBus.get("GroupOrderRefresh").post("");
            }
        });
    }
}
