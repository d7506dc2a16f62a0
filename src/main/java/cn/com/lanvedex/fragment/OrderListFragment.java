/*
 * Shows one tab of the user's orders, filtered by the state string passed to newInstance, and lets
 * each row open details or run buy, refund, cancel, pay and voucher actions chosen by order type
 * (3 for hotel, 1 for scenic spot). getOrderData fetches a page for the current mPage and hands
 * the result to mHandler, which either replaces the list (what 1) or appends to it (what 2).
 * Pull-to-refresh, load-more and "MainOrderState"/"ticketPay" events drive mPage and reloads.
 * Cancel and refund calls end by posting on "MainOrderState", so fragments observing that key
 * reload page 1. mReasonInfo carries the chosen refund reason from the bottom dialog into
 * refundOrder.
 */
package cn.com.lanvedex.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.activity.OrderDetailsActivity;
import cn.com.lanvedex.activity.RequestRefundActivity;
import cn.com.lanvedex.activity.SpotTicketDetailsActivity;
import cn.com.lanvedex.activity.TicketPayActivity;
import cn.com.lanvedex.activity.VoucherQRCodeActivity;
import cn.com.lanvedex.adapter.OrderListAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.OrderListBean;
import cn.com.lanvedex.databinding.FragmentOrderListBinding;
import cn.com.lanvedex.hotel.details.HotelDetailsActivity;
import cn.com.lanvedex.hotel.details.HotelOrderDetailActivity;
import cn.com.lanvedex.hotel.details.HotelPayActivity;
import cn.com.lanvedex.hotel.details.HotelRefundActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.OrderCancelBean;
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
import com.liqi.mydialog.LangDialog;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OrderListFragment extends BaseFragment<FragmentOrderListBinding> {

    /**
     * Order state sent as the "state" request parameter; read from the arguments in onCreate, so
     * it stays null if the fragment is built without newInstance.
     */
    private String type;
    private OrderListAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initRvList; later pages go through the adapter's
     * setNewData and addData rather than this field.
     */
    List<OrderListBean> mList = new ArrayList<>();
    /**
     * One-based page number sent with every order-list request; refresh paths set it to 1 and
     * load-more raises it before requesting.
     */
    private int mPage = 1;
    /**
     * Tomorrow's date as yyyy-MM-dd, set by getData and passed as the hotel end date when
     * re-booking a hotel.
     */
    private String mEndTime;
    /**
     * Today's date as yyyy-MM-dd, set by getData and passed as the hotel start date when
     * re-booking a hotel.
     */
    private String mStrTime;

    @Override
    protected FragmentOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflates with the fragment's own layout inflater and no parent, so the inflater,
        // container and attach flag passed in are not used.
        return FragmentOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The list and refresh layout must be set up first, because the handler that receives the
        // first page writes into mAdapter and the binding.
        initRvList();
        initLive();
        getOrderData(1);
        // Fills mStrTime and mEndTime; they are only read when a hotel row's buy button is tapped,
        // so running this after the first request is harmless.
        getData();
    }

    private void initLive() {
        // Observed with the fragment as lifecycle owner; any of "1", "2" or "3" resets to page 1
        // and reloads, and other values are ignored.
        LiveEventBus.get("MainOrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                if ("1".equals(o) || "2".equals(o) || "3".equals(o)) {
                    mPage = 1;
                    getOrderData(1);
                }
            }
        });
        // A "1" on this key, sent from outside this file, reloads the first page so paid orders
        // show their new state.
        LiveEventBus.get("ticketPay", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {

                if ("1".equals(o)) {
                    mPage = 1;
                    getOrderData(1);
                }
            }
        });
    }

    /**
     * Stores the state under "type" in the arguments bundle so it survives the fragment being
     * recreated by the system.
     */
    public static OrderListFragment newInstance(String type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    private void initRvList() {
        // Ball-pulse footer shown while a further page loads.
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from the first page and replaces the list through
                // handler case 1.
                mPage = 1;
                getOrderData(1);
            }
        });
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request and is not lowered on an empty
                // page; a failed page lowers it again.
                mPage++;
                getOrderData(2);
            }
        });
        mAdapter = new OrderListAdapter(R.layout.item_order_list, mList);
        mViewBind.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's order type picks the detail screen; types other than 3 and 1 do
                // nothing on tap.
                int otype = mAdapter.getData().get(position).getOtype();
                if (otype == 3) {
                    //3酒店
                    Intent intent = new Intent();
                    intent.setClass(mContext, HotelOrderDetailActivity.class);
                    // The hotel detail screen takes the id under "orderId", while the scenic
                    // screen below uses "order_id".
                    intent.putExtra("orderId", mAdapter.getData().get(position).getId());
                    startActivity(intent);
                } else if (otype == 1) {
                    //1景点
                    Intent intent = new Intent();
                    intent.setClass(mContext, OrderDetailsActivity.class);
                    intent.putExtra("order_id", mAdapter.getData().get(position).getId());
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // id and otype are captured once here and reused by the nested dialog listener, so
                // they refer to the row tapped, not whatever sits at that position later.
                String id = mAdapter.getData().get(position).getId();
                int otype = mAdapter.getData().get(position).getOtype();
                switch (view.getId()) {
                    case R.id.iv_gm:
                        //预定(购买)
                        if (otype == 3) {
                            //3酒店
                            Intent intent = new Intent(mContext, HotelDetailsActivity.class);
                            // Hotels are re-booked by the hotel id with today and tomorrow as the
                            // stay dates prepared by getData.
                            intent.putExtra("hotelId", mAdapter.getData().get(position).getTicket_hotel_guider_id());
                            intent.putExtra("strTime", mStrTime);
                            intent.putExtra("endTime", mEndTime);
                            startActivity(intent);
                        } else if (otype == 1) {
                            //1景点
                            String ticket_hotel_guider_id = mAdapter.getData().get(position).getTicket_hotel_guider_id();
                            Intent intent = new Intent();
                            intent.setClass(mContext, SpotTicketDetailsActivity.class);
                            intent.putExtra("scenic_id", ticket_hotel_guider_id);
                            startActivity(intent);
                        }
                        break;
                    case R.id.iv_qs_tk:
                        //退款
                        //3酒店
                        if (otype == 3) {
                            // Hotel refunds stay in this screen: the amount is shown on the
                            // confirm button of the reason dialog built by getRefundData.
                            getRefundData(mAdapter.getData().get(position).getAmount(),id);
                        } else if (otype == 1) {
                            //1景点
                            Intent intent = new Intent(mContext, RequestRefundActivity.class);
                            intent.putExtra("order_id", id);
                            startActivity(intent);
                        }
                        break;
                    case R.id.iv_qx_dd:
                        //取消订单
                        DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_cancel_order, false, false);
                        diyDialog.getWindow().setDimAmount(0.3f);
                        diyDialog.show();
                        diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                            @Override
                            public void viewOnClick(View view) {
                                switch (view.getId()) {
                                    case R.id.Agree:
                                        // The dialog is dismissed before the request so the
                                        // loading dialog shown by the cancel call is not behind
                                        // it.
                                        diyDialog.dismiss();

                                        if (otype == 3) {
                                            //3酒店
                                            hotelCancelOrder(id);
                                        } else if (otype == 1) {
                                            //1景点
                                            cancelOrder(id);
                                        }
                                        break;
                                    case R.id.NoAgree:
                                        diyDialog.dismiss();
                                        break;
                                }
                            }
                        });
                        break;
                    case R.id.iv_lj_zf:
                        //点击立即支付
                        if (otype == 3) {
                            //3酒店
                            Intent intent = new Intent(mContext, HotelPayActivity.class);
                            // Hotel payment takes "orderId" and ticket payment takes "order_id",
                            // matching the detail screens above.
                            intent.putExtra("orderId", id);
                            startActivity(intent);
                        } else if (otype == 1) {
                            //1景点
                            Intent intent = new Intent(mContext, TicketPayActivity.class);
                            intent.putExtra("order_id", id);
                            startActivity(intent);
                        }
                        break;
                    case R.id.iv_ry_pz:
                        //入园凭证(二维码)
                        if (otype == 3) {
                            //3酒店

                        } else if (otype == 1) {
                            //1景点
                            Intent intent = new Intent(mContext, VoucherQRCodeActivity.class);
                            intent.putExtra("order_id", id);
                            startActivity(intent);
                        }
                        break;

                }
            }
        });
    }
    /**
     * Computes today and tomorrow from the device clock and stores them as yyyy-MM-dd strings.
     */
    private void getData() {
        //今天和明天的日期
        Calendar calendar = Calendar.getInstance();
       // Adding one DATE lets Calendar roll month and year over, so on the last day of a month end
       // holds the first day of the next.
       calendar.add(Calendar.DATE,1);
        Date end = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        mStrTime = df.format(currentTime);
        mEndTime = df.format(end);
    }

    /**
     * Refund reason picked in the dialog; cleared on dismiss so each new dialog starts with no
     * reason and must be chosen again.
     */
    private String mReasonInfo;

    /**
     * Fetches the list of hotel refund reasons, then shows a bottom dialog where the user picks
     * one and confirms; confirming calls refundOrder for the given id.
     */
    private void getRefundData(String amount,String id) {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.home_hotel_refund_reson, params, 1, new MyListHttpCallback<String>() {
            @Override
            public void onSuccess(List<String> string) {
                hideDialog();
                final LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog,
                        R.style.BottomDialog_Animation, R.layout.dialog_mall_sqtk, true, true, 0.5f, 0f, 0f);
                dialog.show();
                /**
                 * 显示底部弹出窗口
                 */
                RecyclerView rvTkYyList = (RecyclerView) dialog.findViewById(R.id.rv_tk_yy_list);
                TextView tvQdTk = (TextView) dialog.findViewById(R.id.tv_qd_tk);
                tvQdTk.setText("确认退款￥" + amount);
                tvQdTk.setTextColor(Color.parseColor("#ffffff"));

                // Each reason string becomes an unchecked row, so the dialog opens with nothing
                // selected.
                List<OrderCancelBean> refundList = new ArrayList<>();
                for (int i = 0; i < string.size(); i++) {
                    OrderCancelBean bean = new OrderCancelBean();
                    bean.setReasonInfo(string.get(i));
                    bean.setCheck(false);
                    refundList.add(bean);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                rvTkYyList.setLayoutManager(layoutManager);
                CommonAdapter ssAdapter = new CommonAdapter<OrderCancelBean>(mContext, R.layout.item_cancle_mall_order, refundList) {
                    @Override
                    protected void convert(ViewHolder holder, OrderCancelBean bean, int position) {
                        TextView textView = holder.getView(R.id.tv_name);
                        textView.setText(bean.getReasonInfo());
                        if (bean.isCheck()) {
                            holder.setBackgroundRes(R.id.iv_xz, R.mipmap.icon_dl_check);
                        } else {
                            holder.setBackgroundRes(R.id.iv_xz, R.mipmap.icon_maintain_start);
                        }
                        // The check flag is cleared right after it is drawn, so it marks a row
                        // only until the next bind; with the click handler below this gives single
                        // selection, for example tapping row 2 then row 0 draws only row 0
                        // checked, since row 2's flag was reset when it was last drawn.
                        bean.setCheck(false);
                    }
                };
                rvTkYyList.setAdapter(ssAdapter);
                ssAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                        // Marks the tapped row and records its text; notifyDataSetChanged rebinds
                        // every row so the previous tick is redrawn as unchecked.
                        refundList.get(position).setCheck(true);
                        mReasonInfo = refundList.get(position).getReasonInfo();
                        ssAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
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
                                // An empty or null reason means nothing was tapped since the
                                // dialog opened, so the user is asked to choose and the dialog
                                // stays up.
                                if (TextUtils.isEmpty(mReasonInfo)) {
                                    XToast.showToast("请选择退款原因");
                                } else {
                                    dialog.dismiss();
                                    // refundOrder puts mReasonInfo into its request at once, in
                                    // this same call; the dismiss listener below clears that
                                    // field, so the refund call must not be deferred past that
                                    // reset.
                                    refundOrder(id);

                                }
                                break;
                        }
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        mReasonInfo = null;
                    }
                });


            }

            @Override
            public void onFailed(String error) {
                super.onFailed(error);
                hideDialog();
            }
        });
    }
    /**
     * Sends the hotel refund with the reason in mReasonInfo; on result code 1 it opens the refund
     * screen for the order, otherwise it shows the server's message.
     */
    public void refundOrder(String id) {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("order_id", id);
        params.put("reason", mReasonInfo);
        // The loading dialog shown above is hidden on success and on failure.
        HttpHelper.ob().post(SrvUrl.home_hotel_refund_order, params, 1, new HttpCallback<cn.com.lanvedex.bean.Result>() {
            @Override
            public void onSuccess(cn.com.lanvedex.bean.Result result) {
                hideDialog();
                if (result.code == 1) {
                    Intent intent = new Intent(mContext, HotelRefundActivity.class);
                    intent.putExtra("orderId", id);
                    startActivity(intent);
                    // "2" on this key reaches the observer in initLive, which reloads the first
                    // page so the refunded order shows its new state.
                    LiveEventBus.get("MainOrderState").post("2");
                } else {
                    XToast.showToast(result.message);
                }
            }

            @Override
            public void onFailed(String error) {
                super.onFailed(error);
                hideDialog();
            }
        });
    }
    //景区取消订单
    public void cancelOrder(String id) {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("order_id", id);
        HttpHelper.ob().post(SrvUrl.order_cancel, params, 1, new HttpCallback<cn.com.lanvedex.bean.Result>() {
            @Override
            public void onSuccess(cn.com.lanvedex.bean.Result result) {
                hideDialog();
                if (result.code == 1) {
                    XToast.showToast("订单已取消");
                    // Reloads with whatever mPage currently holds, as this path does not reset it
                    // to 1.
                    getOrderData(1);
                    // Posting "1" also reaches the observer registered in initLive on the same
                    // key, which resets mPage to 1 and reloads again.
                    LiveEventBus.get("MainOrderState").post("1");

                } else {
                    XToast.showToast(result.message);
                }
            }

            @Override
            public void onFailed(String error) {
                super.onFailed(error);
                hideDialog();
            }
        });
    }

    /**
     * Same flow as cancelOrder, but for hotel orders on the hotel cancel endpoint.
     */
    public void hotelCancelOrder(String id) {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("order_id", id);
        HttpHelper.ob().post(SrvUrl.home_hotel_cancel_order, params, 1, new HttpCallback<cn.com.lanvedex.bean.Result>() {
            @Override
            public void onSuccess(cn.com.lanvedex.bean.Result result) {
                hideDialog();
                if (result.code == 1) {
                    XToast.showToast("订单已取消");
                    getOrderData(1);
                    LiveEventBus.get("MainOrderState").post("1");
                } else {
                    XToast.showToast(result.message);
                }
            }

            @Override
            public void onFailed(String error) {
                super.onFailed(error);
                hideDialog();
            }
        });
    }

    /**
     * model 1 replaces the list (refresh, first load, event reloads) and model 2 appends a further
     * page; the page sent is the current mPage, so callers set it beforehand.
     */
    private void getOrderData(int model) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("state", type);
        params.put("page", mPage);
        HttpHelper.ob().post(SrvUrl.order_list, params, 1, new MyListHttpCallback<OrderListBean>() {
            @Override
            public void onSuccess(List<OrderListBean> orderListBeans) {
                // Results go through mHandler as messages, so the list is changed on the handler's
                // thread in a later loop turn rather than inside the callback.
                if (model == 1) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = orderListBeans;
                    mHandler.sendMessage(msg);
                } else if (model == 2) {
                    // An empty further page ends the load-more without a message, leaving the
                    // shown list as it is.
                    if (orderListBeans.size() <= 0) {
                        mViewBind.pullRefresh.finishLoadMoreWithNoMoreData();
                        mViewBind.pullRefresh.setNoMoreData(false);
                    } else {
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = orderListBeans;
                        mHandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                super.onFailed(error);
                if (model == 1) {
                    // A failed refresh only stops the refresh spinner; the old list stays shown.
                    mViewBind.pullRefresh.finishRefresh(false);
                } else if (model == 2) {
                    mPage--;
                    mViewBind.pullRefresh.finishLoadMore(false);
                }
            }
        });

    }

    /**
     * Created with the no-Looper constructor, so it is bound to the looper of the thread that
     * constructs the fragment; what 1 replaces the data and what 2 appends it.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mViewBind.pullRefresh.finishRefresh();
                    // Clears any no-more-data state so load-more works again after the list
                    // restarts from page 1.
                    mViewBind.pullRefresh.resetNoMoreData();
                    List<OrderListBean> orderListBeans = (List<OrderListBean>) msg.obj;
                    // An empty first page swaps the list for the no-data view; any rows switch it
                    // back.
                    if (orderListBeans.size() <= 0) {
                        mViewBind.rvList.setVisibility(View.GONE);
                        mViewBind.rlvNoData.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.rvList.setVisibility(View.VISIBLE);
                        mViewBind.rlvNoData.setVisibility(View.GONE);
                    }
                    mAdapter.setNewData(orderListBeans);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Marks the load as successful before appending, so the footer closes with the
                    // new rows in place.
                    mViewBind.pullRefresh.finishLoadMore(true);
                    List<OrderListBean> orderListBeans2 = (List<OrderListBean>) msg.obj;
                    mAdapter.addData(orderListBeans2);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            return false;
        }
    });
}
