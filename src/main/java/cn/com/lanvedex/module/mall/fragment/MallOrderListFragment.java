/*
 * Shows a paged list of mall orders, filtered by the type argument, and lets the user act on each
 * order. initView reads the user token, sets up the list and its pull-to-refresh, then fetches
 * page 1 and the refund reasons. getOrderData posts to the order-list service and passes each
 * result to mHandler, which either replaces the list (what 1) or appends to it (what 2). mPage is
 * the shared page counter: refresh, every successful order action and some "MallOrderState" events
 * reset it to 1, and load-more adds one to it. The cancel, confirm-receipt and refund actions each
 * post the token and order id, and on status "1" they reload page 1.
 */
package cn.com.lanvedex.module.mall.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentMallOrderListBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.activity.MallCancelDetActivity;
import cn.com.lanvedex.module.mall.activity.MallOrderDetailsActivity;
import cn.com.lanvedex.module.mall.activity.MallOrderFinishDetailsActivity;
import cn.com.lanvedex.module.mall.activity.MallOrderPayActivity;
import cn.com.lanvedex.module.mall.activity.MallRefundDetailsActivity;
import cn.com.lanvedex.module.mall.activity.MallWlDetailActivity;
import cn.com.lanvedex.module.mall.adapter.MallOrderCancelAdapter;
import cn.com.lanvedex.module.mall.adapter.MallOrderListAdapter;
import cn.com.lanvedex.module.mall.bean.MallOrderListBean;
import cn.com.lanvedex.module.mall.bean.OrderCancelBean;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;
import com.liqi.mydialog.LangDialog;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Build it with newInstance so the type argument exists before onCreate reads it.
 */
public class MallOrderListFragment extends BaseFragment<FragmentMallOrderListBinding> {

    /**
     * Order filter sent as the "type" request parameter; it stays null when the fragment has no
     * arguments.
     */
    private String type;
    /**
     * Read in initView and sent as access_token with every request in this class.
     */
    private String mUserToken;
    /**
     * Initial backing list for mAdapter; setNewData later swaps in each fetched list, so click
     * handlers read mAdapter.getData() rather than this field.
     */
    private List<MallOrderListBean.MallOrderData> mList = new ArrayList<>();
    private MallOrderListAdapter mAdapter;
    /**
     * Refund reasons filled by getCancelData and shared by the adapter that each refund dialog
     * creates.
     */
    private List<OrderCancelBean> mCancelList = new ArrayList<>();
    private MallOrderCancelAdapter mCancelAdapter;
    /**
     * Text of the last tapped refund reason, sent as user_note by refundOrder; it is not cleared
     * when a dialog closes.
     */
    private String mReasonInfo;
    /**
     * One-based page number sent with every order-list request.
     */
    private int mPage = 1;


    @Override
    protected FragmentMallOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMallOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The token must be read before initRvList and the first requests, because every request
        // map includes it.
        mUserToken = ShareUtils.getUserToken(mContext);
        initRvList();
        // Model 1 replaces the list, so the first screen comes from page 1 with mPage still at its
        // initial 1.
        getOrderData(1);
        getCancelData();

        // Observing with the fragment as lifecycle owner ties delivery of these events to the
        // fragment's lifecycle.
        LiveEventBus.get("MallOrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only these five values trigger a reload; any other string, such as "4", is
                // ignored. Resetting mPage first means a later load-more continues from page 2.
                if ("1".equals(s) || "2".equals(s) || "3".equals(s) || "5".equals(s)|| "6".equals(s)){
                    mPage = 1;
                    getOrderData(1);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments type stays null, and the request still sends a "type" entry with a
            // null value.
            type = getArguments().getString("type");
        }
    }

    /**
     * Stores param1 under "type" so onCreate can restore it, including when the system recreates
     * the fragment.
     */
    public static MallOrderListFragment newInstance(String param1) {
        MallOrderListFragment fragment = new MallOrderListFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRvList() {
        // The ball-pulse footer, scaled, is the indicator shown while a load-more is running.
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // mPage must be reset before the call, because getOrderData reads it when building
                // the request.
                mPage = 1;
                getOrderData(1);
            }
        });

        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page goes up before the request. If that request fails, onFailed lowers it
                // again. Example: with mPage at 3, a failed load-more sends page 4, mPage returns
                // to 3, and the next attempt asks for 4 again.
                mPage++;
                getOrderData(2);
            }
        });

        // The adapter starts on mList; later loads replace or extend the adapter's own data.
        mAdapter = new MallOrderListAdapter(R.layout.item_mall_order_list, mList);
        mViewBind.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.rvList.setAdapter(mAdapter);

        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The English status string chooses the screen. CANCEL opens the cancel detail and
                // WAITPAY the plain order detail, both with only orderId. The other six known
                // statuses open the finish-details screen with orderStatus added. Any other status
                // does nothing.
                String order_status_detail_en = mAdapter.getData().get(position).getOrder_status_detail_en();
                if ("CANCEL".equals(order_status_detail_en)) {//已取消。订单取消详情
                    Intent intent = new Intent(mContext, MallCancelDetActivity.class);
                    intent.putExtra("orderId", mAdapter.getData().get(position).getOrder_id());
                    startActivity(intent);
                } else if ("CANCEL_PAY".equals(order_status_detail_en)) {//取消支付
                    Intent intent = new Intent(mContext, MallOrderFinishDetailsActivity.class);
                    intent.putExtra("orderId", mAdapter.getData().get(position).getOrder_id());
                    intent.putExtra("orderStatus", order_status_detail_en);
                    startActivity(intent);
                } else if ("WAITPAY".equals(order_status_detail_en)) {//待付款。查看详情
                    Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                    intent.putExtra("orderId", mAdapter.getData().get(position).getOrder_id());
                    startActivity(intent);
                } else if ("WAITSEND".equals(order_status_detail_en)) {//待发货查看详情
                    Intent intent = new Intent(mContext, MallOrderFinishDetailsActivity.class);
                    intent.putExtra("orderId", mAdapter.getData().get(position).getOrder_id());
                    intent.putExtra("orderStatus", order_status_detail_en);
                    startActivity(intent);
                } else if ("WAITRECEIVE".equals(order_status_detail_en)) {//待收货查看详情
                    Intent intent = new Intent(mContext, MallOrderFinishDetailsActivity.class);
                    intent.putExtra("orderId", mAdapter.getData().get(position).getOrder_id());
                    intent.putExtra("orderStatus", order_status_detail_en);
                    startActivity(intent);
                } else if ("WAITCCOMMENT".equals(order_status_detail_en)) {//待评论查看详情
                    Intent intent = new Intent(mContext, MallOrderFinishDetailsActivity.class);
                    intent.putExtra("orderId", mAdapter.getData().get(position).getOrder_id());
                    intent.putExtra("orderStatus", order_status_detail_en);
                    startActivity(intent);
                } else if ("FINISH".equals(order_status_detail_en)) {//已完成查看详情
                    Intent intent = new Intent(mContext, MallOrderFinishDetailsActivity.class);
                    intent.putExtra("orderId", mAdapter.getData().get(position).getOrder_id());
                    intent.putExtra("orderStatus", order_status_detail_en);
                    startActivity(intent);
                } else if ("REFUND".equals(order_status_detail_en)) {//已退款查看详情
                    Intent intent = new Intent(mContext, MallOrderFinishDetailsActivity.class);
                    intent.putExtra("orderId", mAdapter.getData().get(position).getOrder_id());
                    intent.putExtra("orderStatus", order_status_detail_en);
                    startActivity(intent);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is captured here so the dialog callbacks below can use it after the click
                // returns.
                String id = mAdapter.getData().get(position).getOrder_id();
                mAdapter.getData().get(position).getOrder_sn();
                // The id of the tapped child view picks the action: cancel, pay, logistics,
                // confirm receipt, refund or refund details.
                switch (view.getId()) {
                    case R.id.iv_qx_dd://取消订单
                        // Confirmation dialog for cancelling. Only the dialog_qd button calls
                        // cancelOrder; dialog_qx just closes it.
                        DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_mall_cancel_order, false, false);
                        // Lightens the background dim behind the dialog to 30 percent.
                        diyDialog.getWindow().setDimAmount(0.3f);
                        diyDialog.show();
                        diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                            @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
                            @Override
                            public void viewOnClick(View view) {
                                switch (view.getId()) {
                                    case R.id.dialog_qd:
                                        diyDialog.dismiss();
                                        cancelOrder(id);
                                        break;
                                    case R.id.dialog_qx:
                                        diyDialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        break;
                    case R.id.tv_lj_zf://立即支付
                        // The pay screen gets snake_case keys, order_id and order_sn, unlike the
                        // orderId key used for the detail screens.
                        Intent intent = new Intent(mContext, MallOrderPayActivity.class);
                        intent.putExtra("order_id", id);
                        intent.putExtra("order_sn", mAdapter.getData().get(position).getOrder_sn());
                        startActivity(intent);
                        break;
                    case R.id.tv_ck_wl://查看物流
                        // The logistics screen needs only the order id, under the order_id key.
                        Intent intent1 = new Intent();
                        intent1.setClass(mContext, MallWlDetailActivity.class);
                        intent1.putExtra("order_id",id);
                        startActivity(intent1);
                        break;
                    case R.id.tv_qr_sh://确认收货
                        // Same confirm pattern as cancelling: dialog_qd calls confirmOrder and
                        // dialog_qx only dismisses.
                        DiyDialog diyDialog2 = DialogFactory.getDiyDialog(mContext, R.layout.dialog_mall_qrsh, false, false);
                        diyDialog2.getWindow().setDimAmount(0.3f);
                        diyDialog2.show();
                        diyDialog2.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                            @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
                            @Override
                            public void viewOnClick(View view) {
                                switch (view.getId()) {
                                    case R.id.dialog_qd:
                                        diyDialog2.dismiss();
                                        confirmOrder(id);
                                        break;
                                    case R.id.dialog_qx:
                                        diyDialog2.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        break;
                    case R.id.tv_sq_tk://申请退款
                        // Bottom-styled dialog that lists refund reasons and shows a confirm
                        // button.
                        LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation, R.layout.dialog_mall_sqtk, true, true, 0.5f, 0, 0);
                        dialog.show();
                        RecyclerView rvReasons = dialog.findViewById(R.id.rv_tk_yy_list);
                        TextView tvDialogQdTk = dialog.findViewById(R.id.tv_qd_tk);
                        // The confirm button label shows the order's total amount after a yuan
                        // sign, taken from the tapped row.
                        tvDialogQdTk.setText("确认退款￥"+mAdapter.getData().get(position).getTotal_amount());
                        // A new adapter is built over the shared mCancelList each time the dialog
                        // opens. If getCancelData has not yet returned, the reason list is shown
                        // empty.
                        mCancelAdapter = new MallOrderCancelAdapter(R.layout.item_cancle_mall_order, mCancelList);
                        rvReasons.setLayoutManager(new LinearLayoutManager(mContext));
                        rvReasons.setAdapter(mCancelAdapter);

                        // Inside this listener, position refers to the tapped reason row, not the
                        // order row captured above.
                        mCancelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Marks the tapped reason as checked and records its text as the
                                // reason to send.
                                mCancelList.get(position).setCheck(true);
                                mReasonInfo = mCancelList.get(position).getReasonInfo();
                                mCancelAdapter.notifyDataSetChanged();
                            }
                        });

                        dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                            @Override
                            public void viewOnClick(View view) {
                                switch (view.getId()) {
                                    case R.id.iv_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.tv_qd_tk:
                                        // A null or empty reason keeps the dialog open with a
                                        // prompt; otherwise the dialog closes and the refund
                                        // request is sent.
                                        if (TextUtils.isEmpty(mReasonInfo)) {
                                            XToast.showToast("请选择退款原因");
                                        } else {
                                            dialog.dismiss();
                                            refundOrder(id);
                                        }
                                        break;
                                }
                            }
                        });
                        break;
                    case R.id.tv_tk_xq://退款详情
                        // Opens refund details for the tapped order, using the orderId key.
                        Intent intent2 = new Intent(mContext, MallRefundDetailsActivity.class);
                        intent2.putExtra("orderId", mAdapter.getData().get(position).getOrder_id());
                        startActivity(intent2);
                        break;
                }
            }
        });
    }

    //获取退款原因
    private void getCancelData() {
        // The list is emptied before the request so that calling this again does not duplicate
        // reasons.
        mCancelList.clear();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        HttpHelper.ob().post(SrvUrl.Mall_refund_reason, map, 1, new MyListHttpCallback<String>() {
            @Override
            public void onSuccess(List<String> bean) {
                // Each reason string from the reply is wrapped in a new OrderCancelBean, in the
                // order received.
                for (int i = 0; i < bean.size(); i++) {
                    OrderCancelBean orderCancelBean = new OrderCancelBean();
                    orderCancelBean.setReasonInfo(bean.get(i));
                    mCancelList.add(orderCancelBean);
                }
            }
        });
    }


    /**
     * Model 1 replaces the list and is used for the first load, refreshes and reloads after
     * actions. Model 2 appends and is used for load-more. Both send the current mPage.
     */
    private void getOrderData(int model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("type", type);
        map.put("page", mPage);
        HttpHelper.ob().post(SrvUrl.Mall_order_list, map, 1, new HttpCallback<MallOrderListBean>() {
            @Override
            public void onSuccess(MallOrderListBean bean) {
                List<MallOrderListBean.MallOrderData> data = bean.getData();
                // Successful results go to the list through mHandler messages, with what equal to
                // the model.
                if (model == 1) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = data;
                    mHandler.sendMessage(message);
                } else if (model == 2) {
                    // An empty load-more page ends the load with the no-more-data state and then
                    // sets that flag back to false. mPage stays at the empty page's number.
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
                // Exceptions take the same path as failures, so the spinner is finished and a
                // failed load-more lowers the page again.
                onFailed(result);
            }
        });
    }

    @SuppressLint({"NonConstantResourceId", "HandlerLeak"})
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // resetNoMoreData clears any earlier no-more-data state, so load-more works
                    // again after a refresh.
                    mViewBind.pullRefresh.finishRefresh();
                    mViewBind.pullRefresh.resetNoMoreData();
                    List<MallOrderListBean.MallOrderData> bean = (List<MallOrderListBean.MallOrderData>) msg.obj;
                    // An empty first page hides the list and shows the no-data view. A non-empty
                    // page does the reverse.
                    if (bean.size() <= 0) {
                        mViewBind.rvList.setVisibility(View.GONE);
                        mViewBind.rlvNoData.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.rvList.setVisibility(View.VISIBLE);
                        mViewBind.rlvNoData.setVisibility(View.GONE);
                    }
                    // The fetched list replaces the adapter's data in full.
                    mAdapter.setNewData(bean);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // The load-more spinner is finished as successful before the new rows are
                    // appended after the existing ones.
                    mViewBind.pullRefresh.finishLoadMore(true);
                    List<MallOrderListBean.MallOrderData> data = (List<MallOrderListBean.MallOrderData>) msg.obj;
                    mAdapter.addData(data);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false also lets the Handler's own handleMessage run, which this plain
            // Handler leaves empty.
            return false;
        }
    });

    //取消订单
    public void cancelOrder(String id) {
        // Shows a progress dialog; both callbacks below hide it before doing anything else.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", id);
        HttpHelper.ob().post(SrvUrl.Mall_cancel_order, map, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onHttpSuccess(String result) {
                hideDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    // Only a status of "1" counts as success; any other status shows the server's
                    // msg text.
                    if (object.getString("status").equals("1")) {
                        XToast.showToast("订单已取消");
                        mPage = 1;
                        // Reloads page 1 so the cancelled order appears with its new status.
                        getOrderData(1);
                    } else {
                        XToast.showToast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON, or that lacks "status" or "msg", shows an
                    // error message.
                    XToast.showToast("数据解析失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                hideDialog();
                XToast.showToast(msg);
            }
        });
    }

    //确认退款
    public void refundOrder(String id) {
        // showDialog is called before the request and hideDialog in onHttpSuccess(String).
        // onFailed also hides the progress dialog and shows the failure message.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", id);
        map.put("user_note", mReasonInfo);
        HttpHelper.ob().post(SrvUrl.Mall_refund_order, map, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onHttpSuccess(String result) {
                // The progress dialog is hidden before parsing, so a reply that fails to parse
                // still closes it.
                hideDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    // On status "1" the list reloads from page 1 and the refund details screen
                    // opens for the same order id.
                    if (object.getString("status").equals("1")) {
                        XToast.showToast("提交成功");
                        mPage = 1;
                        getOrderData(1);
                        //退款详情
                        Intent intent = new Intent(mContext, MallRefundDetailsActivity.class);
                        intent.putExtra("orderId", id);
                        startActivity(intent);
                    } else {
                        XToast.showToast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    XToast.showToast("数据解析失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                hideDialog();
                XToast.showToast(msg);
            }
        });
    }

    //确认收货
    public void confirmOrder(String id) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", id);
        // Posts the token and order id to the confirm-receipt service.
        HttpHelper.ob().post(SrvUrl.Mall_confirm_order, map, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onHttpSuccess(String result) {
                hideDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    // On status "1" the list reloads from page 1 without a toast. Any other status
                    // shows the server's msg.
                    if (object.getString("status").equals("1")) {
                        mPage = 1;
                        getOrderData(1);
                    } else {
                        XToast.showToast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    XToast.showToast("数据解析失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed request hides the progress dialog and shows the failure message as a
                // toast.
                hideDialog();
                XToast.showToast(msg);
            }
        });
    }
}
