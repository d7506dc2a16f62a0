/*
 * Shows a paged list of takeout orders for one state type, fetched from the order-list endpoint
 * with the user's token, and lets each row open detail, store, review, refund or cancel flows.
 * Pull-to-refresh, a successful cancel and the event-bus observers all reset mPage to 1 and call
 * initData(1), which replaces the list. Load-more increments mPage and calls initData(2), which
 * appends. Network results are posted to mHandler, which updates the refresh layout, the
 * empty-state view and the adapter.
 */
package cn.com.lanvedex.module.takeout.fragment.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentTakeOrderAllBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.activity.CancelActivity;
import cn.com.lanvedex.module.takeout.activity.RefundDetailsActivity;
import cn.com.lanvedex.module.takeout.activity.ShopdetailsActivity;
import cn.com.lanvedex.module.takeout.activity.TackEvaluateActivity;
import cn.com.lanvedex.module.takeout.activity.TackorderActivity;
import cn.com.lanvedex.module.takeout.activity.TakeOrderDetailsActivity;
import cn.com.lanvedex.module.takeout.adapter.TakeOrderAllAdapter;
import cn.com.lanvedex.module.takeout.bean.TakeOrderAllBean;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseFragment;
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

public class TakeOrderAllFragment extends BaseFragment<FragmentTakeOrderAllBinding> {

    /**
     * Read from the "type" argument in onCreate and sent as state_type on every list request.
     */
    private String mType;
    private List<TakeOrderAllBean> mList = new ArrayList<>();
    private TakeOrderAllAdapter mAdapter;
    /**
     * One-based page number shared by refresh, load-more and the event observers; every
     * replace-mode load sets it to 1 first.
     */
    private int mPage = 1;
    /**
     * Read once in initView; the list and cancel requests both send this stored value.
     */
    private String mUserToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the fragment is built without newInstance, mType stays null
        // and is sent as a null state_type.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
    }

    @Override
    protected FragmentTakeOrderAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // The inflater, container and attach flag passed in are not used; the view is inflated
        // from the fragment's own inflater with no parent.
        return FragmentTakeOrderAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The token must be read before initData(1) so that the first request carries it.
        mUserToken = ShareUtils.getUserToken(mContext);
        initControl();
        initData(1);
        // Bound to this fragment's lifecycle; a "1" on "tackoutPay" reloads page 1, and any other
        // value is ignored.
        LiveEventBus.get("tackoutPay", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    mPage = 1;
                    initData(1);
                }
            }
        });
    }

    private void initControl() {
        LiveEventBus.get("WmOrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the state values "2" through "5" trigger a reload from page 1.
                if ("2".equals(s) || "3".equals(s) || "4".equals(s) || "5".equals(s)) {
                    mPage = 1;
                    initData(1);
                }
            }
        });

        mViewBind.pullOrder.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pullOrder.setRefreshHeader(new ClassicsHeader(mContext));

        ((SimpleItemAnimator) Objects.requireNonNull(mViewBind.rvOrderList.getItemAnimator())).setSupportsChangeAnimations(false);//解决调用 notifyItemChanged 闪烁问题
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
                // Increments before the request, so after the first load of page 1 the next
                // load-more asks for page 2, then page 3.
                mPage++;
                initData(2);
            }
        });
        // The adapter starts on mList; later replace-mode loads swap its data through setNewData.
        mAdapter = new TakeOrderAllAdapter(R.layout.item_wm_order_list, mList);
        mViewBind.rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.rvOrderList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("sss", "接收的store_id是：" + mAdapter.getData().get(position).getOrder_id() + "        ");
                // The detail screen gets the order_id of the tapped row.
                startActivity(new Intent(mContext, TakeOrderDetailsActivity.class)
                        .putExtra("orderId", mAdapter.getData().get(position).getOrder_id()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_store:
                        // The store page opens only when LoginUtils.isLogin returns true;
                        // otherwise the tap does nothing here.
                        if (LoginUtils.isLogin(getActivity())) {
                            startActivity(new Intent(mContext, ShopdetailsActivity.class)
                                    .putExtra("name", mAdapter.getData().get(position).getStore_name())
                                    .putExtra("id", mAdapter.getData().get(position).getStore_id()));

                        }

                        break;
                    case R.id.tv_1:
                        Log.e("sss", "接收的store_id是：" + mAdapter.getData().get(position).getOrder_id() + "        ");
                        // Passes the row's order_id together with a Control extra of 3.
                        startActivity(new Intent(mContext, TackorderActivity.class)
                                .putExtra("order_id", mAdapter.getData().get(position).getOrder_id())
                                .putExtra("Control", 3));
                        break;
                    case R.id.tv_2://取消订单
                        final TakeOrderAllBean order = mAdapter.getData().get(position);
                        // Cancelling needs a confirmation; only the positive button calls cancel,
                        // and the negative button just closes the dialog.
                        AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("确认取消订单吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        cancel(order);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .create();
                        dialog.show();
                        // AlertDialog creates its buttons when it is shown, so the colours can
                        // only be set after show().
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

                        break;

                    case R.id.tv_4://评价
                        startActivity(new Intent(mContext, TackEvaluateActivity.class)
                                .putExtra("orderId", mAdapter.getData().get(position).getOrder_id()));
                        break;
                    case R.id.tv_5://售后信息
                        // Refund details are keyed by the row's refund_id, not its order_id.
                        startActivity(new Intent(mContext, RefundDetailsActivity.class)
                                .putExtra("refundId", mAdapter.getData().get(position).getRefund_id()));
                        break;
                }
            }
        });

    }

    /**
     * order is the row read when the dialog was built, not when it is confirmed.
     */
    private void cancel(final TakeOrderAllBean order) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", order.getOrder_id());
        // Only success is handled here; on failure the list is not reloaded and no screen opens.
        HttpHelper.ob().post(SrvUrl.wm_order_cancel, map, new MyHttpCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                // Resets the page so that the reload replaces the list from the first page and
                // does not append to it.
                mPage = 1;
                initData(1);
                // Uses the order captured before the request, so the reload started by
                // initData(1) does not change which order is shown.
                startActivity(new Intent(mContext, CancelActivity.class)
                        .putExtra("orderId", order.getOrder_id()));
            }


        });
    }

    /**
     * model 1 replaces the list and model 2 appends to it; any other value ignores the response.
     */
    private void initData(final int model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        // The page sent is whatever mPage holds when the call is made, so callers set or increment
        // it first.
        map.put("page", mPage);
        map.put("state_type", mType);
        HttpHelper.ob().post(SrvUrl.wm_order_list, map, new MyListHttpCallback<TakeOrderAllBean>() {
            @Override
            public void onSuccess(List<TakeOrderAllBean> bean) {
                // The views are not touched in the callback; the list is posted to mHandler, which
                // applies it.
                if (model == 1) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = bean;
                    mHandler.sendMessage(message);
                } else if (model == 2) {
                    // An empty page ends the load-more animation and leaves the adapter unchanged,
                    // so the rows already shown stay.
                    if (bean.size() <= 0) {
                        mViewBind.pullOrder.finishLoadMoreWithNoMoreData();
                        mViewBind.pullOrder.setNoMoreData(false);
                    } else {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = bean;
                        mHandler.sendMessage(message);
                    }
                }

            }
        });
    }

    /**
     * Built with the Callback constructor, so the Handler binds to the looper of the thread that
     * constructs the fragment, and view updates run there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Ends the refresh animation and clears any earlier no-more-data state, so
                    // load-more works again after a full reload.
                    mViewBind.pullOrder.finishRefresh();
                    mViewBind.pullOrder.resetNoMoreData();
                    List<TakeOrderAllBean> bean1 = (List<TakeOrderAllBean>) msg.obj;
                    // An empty first page shows lineNoData and hides the list's empty area; any
                    // rows hide it.
                    if (bean1.size() > 0) {
                        mViewBind.lineNoData.setVisibility(View.GONE);
                    } else {
                        mViewBind.lineNoData.setVisibility(View.VISIBLE);
                    }
                    // setNewData replaces the adapter's list with the new page, dropping rows
                    // loaded by earlier load-more calls.
                    mAdapter.setNewData(bean1);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    mViewBind.pullOrder.finishLoadMore(true);
                    List<TakeOrderAllBean> bean2 = (List<TakeOrderAllBean>) msg.obj;
                    // Appends the new page after the rows already shown.
                    mAdapter.addData(bean2);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false lets the message go on to the Handler's own handleMessage after this
            // callback.
            return false;
        }
    });

    /**
     * param1 is stored under "type", which onCreate reads back into mType.
     */
    public static TakeOrderAllFragment newInstance(String param1) {
        TakeOrderAllFragment fragment = new TakeOrderAllFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }
}
