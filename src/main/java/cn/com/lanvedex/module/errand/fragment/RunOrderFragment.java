/*
 * Shows a paged list of errand orders, either the user's own posted orders or orders posted by
 * everyone, and sends each row to a detail, payment, comment, refund or cancel screen. Each load
 * goes through initData, which posts the token, the current tab type and the page number. A
 * successful response is handed as a Message to mHandler, which either replaces the list (refresh)
 * or appends to it (load more) and finishes the pull layout. mPage and mType are shared state: tab
 * switches, pull-to-refresh, a successful cancel and matching "OrderState" events reset mPage to 1
 * before loading, while load more increments it first.
 */
package cn.com.lanvedex.module.errand.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentRunOrderBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.activity.ErrandCancelActivity;
import cn.com.lanvedex.module.errand.activity.ErrandCommentActivity;
import cn.com.lanvedex.module.errand.activity.ErrandOrderDetailsActivity;
import cn.com.lanvedex.errand.activity.ErrandOrderDetailsBuyActivity;
import cn.com.lanvedex.module.errand.activity.ErrandOrderDetailsIngActivity;
import cn.com.lanvedex.module.errand.activity.ErrandOrderFinishActivity;
import cn.com.lanvedex.module.errand.activity.ErrandRefundActivity;
import cn.com.lanvedex.module.errand.activity.home.RunOrderPayActivity;
import cn.com.lanvedex.module.errand.adapter.order.RunOrderAdapter;
import cn.com.lanvedex.module.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.module.errand.bean.PtOrderListBean;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 跑腿订单列表 我的跑/需跑
 */
public class RunOrderFragment extends BaseFragment<FragmentRunOrderBinding> {

    /**
     * Created in initControl, so it is null until initView has run; the handler and click
     * listeners all rely on it being set.
     */
    private RunOrderAdapter mAdapter;
    /**
     * Starts empty and is given to the adapter as its initial data; later pages arrive through
     * setNewData and addData on the adapter.
     */
    private List<PtOrderListBean.PtDataBean> mList = new ArrayList<>();
    private String mUserToken;
    private int mType = 0;//0.我的跑(查看自己发布的订单)  1.需我跑(查看所有人发布的订单)
    /**
     * One-based page number sent as "page". It is set back to 1 before every refresh-style load
     * and incremented before each load more, so a third pull-up after a refresh requests page 4.
     */
    private int mPage = 1;

    @Override
    protected FragmentRunOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflates from the fragment's own inflater and ignores the passed container and attach
        // flag, so the binding is built without a parent.
        return FragmentRunOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The token is read once here and reused by every request, so it must be available before
        // the first initData call below.
        mUserToken = ShareUtils.getUserToken(mContext);
        initControl();
        setOnClick();

        // First load uses refresh mode with mPage still at its initial 1 and mType at 0, so the
        // user's own orders are shown first.
        initData(1);
    }

    private void initControl() {
        // Observed with the fragment as lifecycle owner, so events only reach this observer while
        // the fragment's lifecycle allows it.
        LiveEventBus.get("OrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                // Only the strings "2", "3" and "4" trigger a reload from page 1; any other value,
                // or null, is ignored.
                if ("2".equals(type) || "3".equals(type) || "4".equals(type)) {
                    mPage = 1;
                    initData(1);
                }
            }
        });

        mViewBind.pullOrder.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pullOrder.setRefreshHeader(new ClassicsHeader(mContext));
        ((SimpleItemAnimator) Objects.requireNonNull(mViewBind.rvOrderList.getItemAnimator())).setSupportsChangeAnimations(false); //解决notifyItemChanged 闪烁
        mViewBind.pullOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                initData(1);
            }
        });
        mViewBind.pullOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so initData sends the next page number,
                // e.g. 2 after the first page.
                mPage++;
                initData(2);
            }
        });
        // The same row layout serves both tabs; which child buttons appear is left to
        // RunOrderAdapter.
        mAdapter = new RunOrderAdapter(R.layout.item_pt_order_list, mList);
        mViewBind.rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.rvOrderList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is captured when the child view is clicked; the cancel dialog keeps the
                // row found at that index then, so it acts on the order the user tapped.
                switch (view.getId()) {
                    case R.id.tv_qx_dd: //取消订单
                        PtOrderListBean.PtDataBean item = mAdapter.getData().get(position);
                        AlertDialog alertDialogdialog = new AlertDialog.Builder(getActivity()).create();
                        View dialogView = View.inflate(getActivity(), R.layout.dialog_pt_qxdd, null);//获取布局文件
                        TextView tvView = dialogView.findViewById(R.id.tv_qd);
                        dialogView.findViewById(R.id.tv_qx).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialogdialog.dismiss();
                            }
                        });
                        tvView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialogdialog.dismiss();
                                // The state is read when the confirm button is pressed, from the
                                // row object captured at tap time, not from the adapter's current
                                // list.
                                String state = item.getO2o_errand_order_state();
                                // States "20", "26" and "30" open the refund screen instead of
                                // calling the cancel API; every other state, including null, goes
                                // to cancel().
                                if ("20".equals(state) || "26".equals(state) || "30".equals(state)) {//退款
                                    Intent intent = new Intent(getActivity(), ErrandRefundActivity.class);
                                    intent.putExtra("orderId", item.getO2o_errand_order_id());
                                    startActivity(intent);

                                } else {
                                    cancel(item);
                                }
                            }
                        });
                        alertDialogdialog.setView(dialogView);
                        alertDialogdialog.show();
                        break;
                    case R.id.tv_pj:     //评价
                        Intent intent = new Intent(getActivity(), ErrandCommentActivity.class);
                        intent.putExtra("orderId", mAdapter.getData().get(position).getO2o_errand_order_id());
                        startActivity(intent);
                        break;
                    case R.id.tv_pay:   //支付
                        // Payment first fetches the full order details, and the pay screen opens
                        // only after that request returns code 1.
                        getOrderDetails(mAdapter.getData().get(position).getO2o_errand_order_id());
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing example: state "0" or "10" opens the plain detail screen, "40" opens the
                // finished screen, and anything else, such as state "30" with type "1", falls to
                // the type check and opens ErrandOrderDetailsIngActivity.
                String orderState = mAdapter.getData().get(position).getO2o_errand_order_state();
                String orderType = mAdapter.getData().get(position).getO2o_errand_order_type();
                if ("0".equals(orderState) || "10".equals(orderState)) {
                    startActivity(new Intent(getActivity(), ErrandOrderDetailsActivity.class).putExtra("orderId", mAdapter.getData().get(position).getO2o_errand_order_id()));

                } else if ("40".equals(orderState)) {
                    startActivity(new Intent(getActivity(), ErrandOrderFinishActivity.class).putExtra("orderId", mAdapter.getData().get(position).getO2o_errand_order_id()));

                } else {
                    // Type "0" selects the buy-style detail screen; any other type, including
                    // null, selects the in-progress screen.
                    if ("0".equals(orderType)) {
                        startActivity(new Intent(getActivity(), ErrandOrderDetailsBuyActivity.class).putExtra("orderId", mAdapter.getData().get(position).getO2o_errand_order_id()));
                    } else {
                        startActivity(new Intent(getActivity(), ErrandOrderDetailsIngActivity.class).putExtra("orderId", mAdapter.getData().get(position).getO2o_errand_order_id()));
                    }
                }
            }
        });
    }

    //获取订单列表 (model == 1刷新  model == 2加载更多)
    private void initData(int model) {
        // The request carries the token, the tab type (0 or 1) and the page; the same parameters
        // serve both refresh and load more, differing only in mPage.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("state", mType);
        map.put("page", mPage);
        HttpHelper.ob().post(SrvUrl.pt_order_list, map, 1, new HttpCallback<PtOrderListBean>() {
            @Override
            public void onSuccess(PtOrderListBean bean) {
                // Only code 1 is treated as data; the list itself is passed to the handler as the
                // Message object and cast back there.
                if (bean.getCode() == 1) {
                    if (model == 1) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);

                    } else if (model == 2) {
                        // An empty page in load-more mode ends the load with the no-more-data
                        // state, then setNoMoreData(false) is called, and returns without touching
                        // the adapter, so the shown rows stay as they were.
                        if (bean.getData().size() <= 0) {
                            mViewBind.pullOrder.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                            mViewBind.pullOrder.setNoMoreData(false);
                            return;
                        }
                        Message message = new Message();
                        message.what = 2;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                // A code other than 1 comes here, after its message is shown; the pull layout is
                // finished so its spinner stops.
                if (model == 1) {
                    // The false argument marks the refresh or load as failed; the list and the
                    // empty-data view keep their previous state.
                    mViewBind.pullOrder.finishRefresh(false);
                } else {
                    mViewBind.pullOrder.finishLoadMore(false);
                }
            }
        });
    }

    //获取订单详情
    private void getOrderDetails(String order_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", order_id);

        HttpHelper.ob().post(SrvUrl.pt_order_detail, map, 1, new HttpCallback<PtOrderDetBean>() {
            @Override
            public void onSuccess(PtOrderDetBean bean) {
                if (bean.getCode() == 1) {
                    // The order id passed to this method is forwarded as "order_id" alongside the
                    // whole response bean, so the pay screen receives both without another
                    // request.
                    bean.getData();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), RunOrderPayActivity.class);
                    intent.putExtra("order_id", order_id);
                    // Passing the bean as an extra compiles only because PtOrderDetBean is
                    // Serializable or Parcelable, so the pay screen can read it back from the
                    // intent.
                    intent.putExtra("orderDetails", bean);
                    startActivity(intent);
                } else {
                    // Any code other than 1 shows the server message and stays on the list.
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }

    //取消订单
    private void cancel(PtOrderListBean.PtDataBean dataBean) {
        // The progress dialog is hidden in onSuccess before the code is checked, so it closes for
        // both the success and the error-message outcome.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", dataBean.getO2o_errand_order_id());

        HttpHelper.ob().post(SrvUrl.pt_cancel, map, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                hideDialog();
                if (bean.getCode() == 1) {
                    // After a successful cancel the list reloads from page 1 so the row shows its
                    // new state, and the cancel result screen is opened for the same order id.
                    mPage = 1;
                    initData(1);
                    Intent intent = new Intent(getActivity(), ErrandCancelActivity.class);
                    intent.putExtra("orderId", dataBean.getO2o_errand_order_id());
                    startActivity(intent);
                } else {
                    XToast.showToast(bean.message);
                }
            }
        });
    }


    private void setOnClick() {
        mViewBind.tvMyOrder.setOnClickListener(new View.OnClickListener() { //我的订单
            @Override
            public void onClick(View v) {
                // The selected tab is drawn in the accent colour and the other in black; both tabs
                // reset paging so the new type starts at page 1.
                mViewBind.tvMyOrder.setTextColor(Color.parseColor("#E64807"));
                mViewBind.tvMyXg.setTextColor(Color.parseColor("#000000"));
                mPage = 1;
                mType = 0;
                initData(1);
            }
        });
        mViewBind.tvMyXg.setOnClickListener(new View.OnClickListener() { //需要我跑
            @Override
            public void onClick(View v) {
                mViewBind.tvMyOrder.setTextColor(Color.parseColor("#000000"));
                mViewBind.tvMyXg.setTextColor(Color.parseColor("#E64807"));
                mPage = 1;
                // Type 1 asks the server for orders posted by everyone; the value is read by
                // initData on this and every later load until the other tab is tapped.
                mType = 1;
                initData(1);
            }
        });
    }

    /**
     * Built when the fragment is constructed, so it posts to the looper of the constructing
     * thread; list and pull-layout changes run through it.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1://刷新
                    mViewBind.pullOrder.finishRefresh();
                    // Clears any no-more-data state left by an earlier load more, so pull-up
                    // loading works again after a refresh.
                    mViewBind.pullOrder.resetNoMoreData();//恢复上拉状态
                    List<PtOrderListBean.PtDataBean> listRefresh = (List<PtOrderListBean.PtDataBean>) msg.obj;
                    // An empty first page shows the no-data view; any non-empty page hides it
                    // again.
                    if (listRefresh.size() <= 0) {
                        mViewBind.lineNoData.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.lineNoData.setVisibility(View.GONE);
                    }
                    // Replaces all rows with the new page, so rows from earlier pages or the other
                    // tab are dropped.
                    mAdapter.setNewData(listRefresh);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2://加载更多
                    mViewBind.pullOrder.finishLoadMore(true);
                    List<PtOrderListBean.PtDataBean> listLoadMore = (List<PtOrderListBean.PtDataBean>) msg.obj;
                    // Appends the page after the existing rows; the empty-page case never reaches
                    // here because initData returns before posting.
                    mAdapter.addData(listLoadMore);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well after this
            // callback.
            return false;
        }
    });
}
