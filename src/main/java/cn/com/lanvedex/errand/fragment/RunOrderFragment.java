/*
 * Shows the user's errand orders in a paged, pull-to-refresh list with two tabs. Each page is
 * fetched from SrvUrl.pt_order_list with the stored access token, the tab index as "state" and the
 * page number. initData reloads page mPage and builds a new list adapter, while initMore appends
 * later pages to mList; both read the shared mType, mPage and mList, so callers wanting a fresh
 * list set mPage to 1 first. Each row's cancel, evaluate, pay and receive buttons follow the
 * server's btn_list flags, and taps route to detail, refund, comment or pay screens by order state
 * and type. A sticky MoreOrderEnev event or a successful cancel reloads the list, and the EventBus
 * registration made in onCreateView is released in onDestroy.
 */
package cn.com.lanvedex.errand.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.activity.ErrandCancelActivity;
import cn.com.lanvedex.errand.activity.ErrandCommentActivity;
import cn.com.lanvedex.errand.activity.ErrandOrderDetailsActivity;
import cn.com.lanvedex.errand.activity.ErrandOrderDetailsBuyActivity;
import cn.com.lanvedex.errand.activity.ErrandOrderDetailsIngActivity;
import cn.com.lanvedex.errand.activity.ErrandOrderFinishActivity;
import cn.com.lanvedex.errand.activity.ErrandRefundActivity;
import cn.com.lanvedex.errand.activity.home.RunOrderPayActivity;
import cn.com.lanvedex.errand.bean.MoreOrderEnev;
import cn.com.lanvedex.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.errand.bean.PtOrderListBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseFragment;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跑腿订单列表页
 */


public class RunOrderFragment extends BaseFragment {

    /**
     * Read once in onCreateView and sent as access_token on every request this fragment makes.
     */
    private String mUserToken;
    @BindView(R.id.rv_order_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_my_order)
    TextView tv_my_order;
    @BindView(R.id.tv_my_xg)
    TextView tv_my_xg;
    @BindView(R.id.line_no_data)
    LinearLayout line_no_data;
    @BindView(R.id.pull_order)
    PullToRefreshLayout pull_order;
    /**
     * Replaced on every initData response and wrapped around the list mList pointed to at that
     * time; initMore notifies this same adapter after appending to mList.
     */
    private CommonAdapter<PtOrderListBean.PtDataBean> adapter;
    /**
     * Holds only the image adapter of the row bound most recently, because every row binding
     * creates its own.
     */
    private CommonAdapter<String> picAdapter;
    /**
     * Selected tab, sent as the "state" parameter: 0 after tapping tv_my_order, 1 after tapping
     * tv_my_xg, and 0 on first load.
     */
    private int mType = 0;
    /**
     * One-based page number; refresh, tab switches, qualifying events and a successful cancel set
     * it to 1, and loadMore increments it before requesting.
     */
    private int mPage = 1;
    /**
     * Reassigned to the parsed list on each initData response and extended in place by initMore;
     * the row click handlers index into it by adapter position.
     */
    private List<PtOrderListBean.PtDataBean> mList = new ArrayList<>();
    /**
     * Reassigned to the image list of each row as that row is bound.
     */
    private List<String> mPicList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_run_order, container, false);
        // Must run before any @BindView field is read, since those fields stay null until bound.
        ButterKnife.bind(this, view);
        mUserToken = new TokenToBeanUtils(getActivity()).getUserToken();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // EventBus throws if the same subscriber registers twice, so the check guards a recreated
        // view on a fragment instance that is still registered; registering also delivers any
        // pending sticky MoreOrderEnev at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setOnClick();
        // First load requests tab 0, page 1, with the initial field values.
        initData();
        // Pull-down restarts at page 1 and rebuilds the list; pull-up requests the next page and
        // appends it.
        pull_order.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                mPage = 1;
                initData();
                // finishRefresh runs as soon as the request is started, not when it returns; the
                // progress dialog shown by initData covers the wait.
                pull_order.finishRefresh();
            }

            @Override
            public void loadMore() {
                // Incremented before initMore because that method reads mPage when building its
                // request.
                mPage = mPage + 1;
                initMore();
                pull_order.finishLoadMore();
            }
        });
        return view;
    }

    /**
     * 订单状态订阅
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEven(MoreOrderEnev data) {
        // This local shadows the mType field, so the event's type string is read without changing
        // the selected tab.
        String mType = data.type;
        Log.d("Subscribe", mType);
        // Only event types "2", "3" and "4" reload page 1 of the current tab; any other type is
        // just logged.
        if ("2".equals(mType) || "3".equals(mType) || "4".equals(mType)) {
            mPage = 1;
            initData();
        }
    }

    /**
     * 加载更多
     */
    private void initMore() {
        // Same query as initData, but it shows no progress dialog, keeps the existing adapter, and
        // only appends.
        OkHttpUtils.get()
                .url(SrvUrl.pt_order_list)
                .addParams("access_token", mUserToken)
                .addParams("state", mType + "")
                .addParams("page", mPage + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", "RunOrderFragment  initmore  onError");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "RunOrderFragment  initmore   onResponse");
                        Gson gson = new Gson();
                        PtOrderListBean ptOrderListBean = gson.fromJson(response, PtOrderListBean.class);
                        List<PtOrderListBean.PtDataBean> data = ptOrderListBean.getData();
                        // An empty page means the server has no more orders for this tab; the list
                        // and adapter are left unchanged.
                        if (data.size() == 0) {
                            ToastUtils.showToast(getActivity(), "已经全部加载完毕");
                        } else {
                            // Works because the adapter was built around this same list object in
                            // the last initData response.
                            mList.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initData() {
        Log.e("sss", "type  " + mType + "  page" + mPage);
        // Dismissed in both onError and onResponse, so it closes whether the request succeeds or
        // fails.
        DialogUtils.showProgressDialog(getActivity(), "正在加载...");
        OkHttpUtils.get()
                .url(SrvUrl.pt_order_list)
                .addParams("access_token", mUserToken)
                .addParams("state", mType + "")
                .addParams("page", mPage + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", e.toString());
                        DialogUtils.disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        DialogUtils.disProgressDialog();
                        Gson gson = new Gson();
                        PtOrderListBean ptOrderListBean = gson.fromJson(response, PtOrderListBean.class);
                        // mList now refers to the server's list for page mPage; any pages appended
                        // earlier by initMore are dropped.
                        mList = ptOrderListBean.getData();
                        // The empty-state view shows only when the loaded page has zero orders,
                        // and is hidden again otherwise.
                        if (mList.size() == 0) {
                            line_no_data.setVisibility(View.VISIBLE);
                        } else {
                            line_no_data.setVisibility(View.GONE);
                        }
                        // A new adapter is built on every reload, so the list starts over from the
                        // first row.
                        adapter = new CommonAdapter<PtOrderListBean.PtDataBean>(getActivity(), R.layout.item_pt_order_list, mList) {
                            @Override
                            protected void convert(ViewHolder holder, PtOrderListBean.PtDataBean dataBean, int position) {
                                holder.setText(R.id.tv_state, dataBean.getO2o_errand_order_state_text());
                                holder.setText(R.id.tv_time, dataBean.getO2o_errand_order_add_time());
                                holder.setText(R.id.tv_qh_dz, dataBean.getO2o_errand_order_pickup_address());
                                holder.setText(R.id.tv_qh_name, dataBean.getO2o_errand_order_pickup_name() + "     " + dataBean.getO2o_errand_order_pickup_phone());
                                holder.setText(R.id.tv_sq_dz, dataBean.getO2o_errand_order_deliver_address());
                                holder.setText(R.id.tv_sh_dz, dataBean.getO2o_errand_order_deliver_name() + "     " + dataBean.getO2o_errand_order_deliver_phone());
                                TextView tv_type = holder.getView(R.id.tv_type);
                                View v1 = holder.getView(R.id.v_type);
                                LinearLayout line_tb = holder.getView(R.id.line_tb);
                                LinearLayout bj1 = holder.getView(R.id.line_bj1);
                                LinearLayout bj2 = holder.getView(R.id.line_bj2);
                                TextView tv_det_ms = holder.getView(R.id.tv_det_ms);
                                // Type "0" shows the bj2 block with store text and the order
                                // detail in tv_sp_ms; types "1" and "2" show the bj1 block with
                                // the order detail in tv_det_ms; any other value leaves these
                                // views as the recycled holder last had them.
                                String type = dataBean.getO2o_errand_order_type();
                                if ("0".equals(type)) {//帮我买
                                    tv_type.setText("帮我买");
                                    v1.setBackgroundColor(Color.parseColor("#FA853E"));
                                    line_tb.setBackgroundResource(R.drawable.bg_shape_fff_list);
                                    bj2.setVisibility(View.VISIBLE);
                                    bj1.setVisibility(View.GONE);
                                    // "1" shows the chosen store's name, "0" shows a fixed
                                    // nearby-purchase text, and any other value leaves tv_det_ms
                                    // unchanged.
                                    String is_assigned_store = dataBean.getIs_assigned_store();
                                    if ("1".equals(is_assigned_store)) {//是指定商店
                                        tv_det_ms.setText(dataBean.getO2o_errand_order_store_name());
                                    } else if ("0".equals(is_assigned_store)) {//不是指定商店
                                        tv_det_ms.setText("就近购买");
                                    }
                                    holder.setText(R.id.tv_sp_ms, dataBean.getO2o_errand_order_detail());
                                } else if ("1".equals(type)) {//帮我送
                                    tv_type.setText("帮我送");
                                    v1.setBackgroundColor(Color.parseColor("#E64807"));
                                    line_tb.setBackgroundResource(R.drawable.tack_selector_fragment);
                                    bj2.setVisibility(View.GONE);
                                    bj1.setVisibility(View.VISIBLE);
                                    tv_det_ms.setText(dataBean.getO2o_errand_order_detail());
                                } else if ("2".equals(type)) {//帮我取
                                    tv_type.setText("帮我取");
                                    v1.setBackgroundColor(Color.parseColor("#E64807"));
                                    line_tb.setBackgroundResource(R.drawable.tack_selector_fragment);
                                    bj2.setVisibility(View.GONE);
                                    bj1.setVisibility(View.VISIBLE);
                                    tv_det_ms.setText(dataBean.getO2o_errand_order_detail());
                                }
                                // Every button visibility is set both ways because holders are
                                // recycled; a holder that hid a button for one order must show it
                                // again for the next.
                                final PtOrderListBean.PtDataBean.ptListBean btn_list = dataBean.getBtn_list();
                                if (btn_list.isIf_cancel()) {
                                    holder.setVisible(R.id.tv_qx_dd, true);
                                } else {
                                    holder.setVisible(R.id.tv_qx_dd, false);
                                }
                                if (btn_list.isIf_evaluate()) {
                                    holder.setVisible(R.id.tv_pj, true);
                                } else {
                                    holder.setVisible(R.id.tv_pj, false);
                                }
                                if (btn_list.isIf_pay()) {
                                    holder.setVisible(R.id.tv_pay, true);
                                } else {
                                    holder.setVisible(R.id.tv_pay, false);
                                }
                                if (btn_list.isIf_receive()) {
                                    holder.setVisible(R.id.tv_dsh, true);
                                } else {
                                    holder.setVisible(R.id.tv_dsh, false);
                                }
                                // Cancel first opens a confirm dialog from dialog_pt_qxdd; tv_qx
                                // only closes it, and tv_qd closes it and then proceeds.
                                holder.setOnClickListener(R.id.tv_qx_dd, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // create() builds the dialog without showing it, so the
                                        // custom view can be attached with setView before show().
                                        android.app.AlertDialog alertDialogdialog = new android.app.AlertDialog.Builder(getActivity()).create();
                                        View inflate = View.inflate(getActivity(), R.layout.dialog_pt_qxdd, null);
                                        TextView tv_qd = inflate.findViewById(R.id.tv_qd);
                                        TextView tv_qx = inflate.findViewById(R.id.tv_qx);
                                        tv_qx.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialogdialog.dismiss();
                                            }
                                        });
                                        tv_qd.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialogdialog.dismiss();
                                                //状态 20、26、30 进入退款页，其余直接取消
                                                String o2o_errand_order_state = dataBean.getO2o_errand_order_state();
                                                // For example, an order in state "26" opens
                                                // ErrandRefundActivity with its order id and no
                                                // cancel request is sent, while an order in state
                                                // "10" calls cancel() directly.
                                                if ("20".equals(o2o_errand_order_state) || "26".equals(o2o_errand_order_state) || "30".equals(o2o_errand_order_state)) {
                                                    Intent refund = new Intent(getActivity(), ErrandRefundActivity.class);
                                                    refund.putExtra("orderId", dataBean.getO2o_errand_order_id());
                                                    startActivity(refund);
                                                } else {
                                                    cancel(dataBean);
                                                }

                                            }
                                        });
                                        alertDialogdialog.setView(inflate);
                                        alertDialogdialog.show();
                                    }
                                });
                                holder.setOnClickListener(R.id.tv_pj, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the comment screen for this row's order, passing
                                        // its id under "orderId".
                                        Intent pj = new Intent(getActivity(), ErrandCommentActivity.class);
                                        pj.putExtra("orderId", dataBean.getO2o_errand_order_id());
                                        startActivity(pj);
                                    }
                                });
                                holder.setOnClickListener(R.id.tv_pay, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Pay first fetches the full order details, because
                                        // RunOrderPayActivity receives them as an extra rather
                                        // than loading them itself.
                                        getOrderDetails(dataBean.getO2o_errand_order_id());
                                    }
                                });
                                // Each row gets a three-column grid with its own image adapter
                                // over that order's image list.
                                mPicList = dataBean.getO2o_errand_order_goods_image();
                                RecyclerView rv_pic = holder.getView(R.id.rv_pic);
                                rv_pic.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                                picAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_pt_order_pic, mPicList) {
                                    @Override
                                    protected void convert(ViewHolder holder, String dataBean, int position) {
                                        ImageView iv_pic = holder.getView(R.id.iv_pic_list);
                                        xUitlsImagerLoaderUtils.displayTwo(iv_pic, dataBean, false);
                                    }
                                };
                                rv_pic.setAdapter(picAdapter);
                                picAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                                        //点击图片时按所在订单的状态打开对应页面
                                        String o2o_errand_order_state = mList.get(position).getO2o_errand_order_state();
                                        String o2o_errand_order_type = mList.get(position).getO2o_errand_order_type();
                                        // Same routing as the row click handler below, applied to
                                        // the order that owns the image.
                                        if ("0".equals(o2o_errand_order_state) || "10".equals(o2o_errand_order_state)) {
                                            startActivity(new Intent(getActivity(), ErrandOrderDetailsActivity.class).putExtra("orderId", mList.get(position).getO2o_errand_order_id()));
                                        } else if ("40".equals(o2o_errand_order_state)) {//已完成界面
                                            startActivity(new Intent(getActivity(), ErrandOrderFinishActivity.class).putExtra("orderId", mList.get(position).getO2o_errand_order_id()));
                                        } else {
                                            if ("0".equals(o2o_errand_order_type)) {//帮我买
                                                startActivity(new Intent(getActivity(), ErrandOrderDetailsBuyActivity.class).putExtra("orderId", mList.get(position).getO2o_errand_order_id()));
                                            } else {//帮我送、帮我取
                                                startActivity(new Intent(getActivity(), ErrandOrderDetailsIngActivity.class).putExtra("orderId", mList.get(position).getO2o_errand_order_id()));
                                            }
                                        }
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                        return false;
                                    }
                                });
                            }
                        };
                        // Row clicks are wired to the new adapter every time it is rebuilt, since
                        // the old adapter and its listener are discarded.
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                //状态 0、10 进入订单详情页，40 进入完成页，其余按类型进入进行中页面
                                String o2o_errand_order_state = mList.get(position).getO2o_errand_order_state();
                                String o2o_errand_order_type = mList.get(position).getO2o_errand_order_type();
                                // Examples: state "10" opens ErrandOrderDetailsActivity, "40"
                                // opens ErrandOrderFinishActivity, "20" with type "0" opens
                                // ErrandOrderDetailsBuyActivity, and "20" with type "1" or "2"
                                // opens ErrandOrderDetailsIngActivity.
                                if ("0".equals(o2o_errand_order_state) || "10".equals(o2o_errand_order_state)) {
                                    startActivity(new Intent(getActivity(), ErrandOrderDetailsActivity.class).putExtra("orderId", mList.get(position).getO2o_errand_order_id()));
                                } else if ("40".equals(o2o_errand_order_state)) {//已完成界面
                                    startActivity(new Intent(getActivity(), ErrandOrderFinishActivity.class).putExtra("orderId", mList.get(position).getO2o_errand_order_id()));
                                } else {
                                    if ("0".equals(o2o_errand_order_type)) {//帮我买
                                        startActivity(new Intent(getActivity(), ErrandOrderDetailsBuyActivity.class).putExtra("orderId", mList.get(position).getO2o_errand_order_id()));
                                    } else {//帮我送、帮我取
                                        startActivity(new Intent(getActivity(), ErrandOrderDetailsIngActivity.class).putExtra("orderId", mList.get(position).getO2o_errand_order_id()));
                                    }
                                }
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                                return false;
                            }
                        });
                    }
                });
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetails(final String order_id) {
        // Requests one order's full details with the same access token; it is called only from the
        // pay button.
        OkHttpUtils.get()
                .url(SrvUrl.pt_order_detail)
                .addParams("access_token", mUserToken)
                .addParams("order_id", order_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(getActivity(), e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A code of 1 means success; any other code shows the server's
                            // message, and a missing field throws JSONException, which is only
                            // printed.
                            int code = jsonObject.getInt("code");
                            if (code == 1) {
                                Gson gson = new Gson();
                                // The same response text is parsed a second time, into the typed
                                // bean that is handed to the pay screen.
                                PtOrderDetBean ptOrderDetBean = gson.fromJson(response, PtOrderDetBean.class);
                                Intent toPay = new Intent();
                                toPay.setClass(getActivity(), RunOrderPayActivity.class);
                                // The id goes under "order_id" here, while the other screens
                                // opened from this fragment receive it under "orderId".
                                toPay.putExtra("order_id", order_id);
                                toPay.putExtra("orderDetails", ptOrderDetBean);
                                startActivity(toPay);
                            } else {
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(getActivity(), message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * 取消订单
     */
    private void cancel(final PtOrderListBean.PtDataBean dataBean) {
        // Sends the cancel request for one order; it is reached only from the confirm dialog, for
        // states other than "20", "26" and "30".
        OkHttpUtils.get()
                .url(SrvUrl.pt_cancel)
                .addParams("access_token", mUserToken)
                .addParams("order_id", dataBean.getO2o_errand_order_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(getActivity(), e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // On success the fragment reloads page 1 of the current tab and opens
                            // ErrandCancelActivity; the reload is asynchronous, so the list may
                            // update after that screen is already showing.
                            if (code == 1) {
                                mPage = 1;
                                initData();
                                startActivity(new Intent(getActivity(), ErrandCancelActivity.class).putExtra("orderId", dataBean.getO2o_errand_order_id()));
                            } else {
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(getActivity(), message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 切换tab
     */
    private void setOnClick() {
        // Each tab highlights itself and resets the other tab's text to black, then restarts at
        // page 1 with its own state value.
        tv_my_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_my_order.setTextColor(Color.parseColor("#E64807"));
                tv_my_xg.setTextColor(Color.parseColor("#000000"));
                mPage = 1;
                mType = 0;
                initData();
            }
        });
        tv_my_xg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_my_order.setTextColor(Color.parseColor("#000000"));
                tv_my_xg.setTextColor(Color.parseColor("#E64807"));
                mPage = 1;
                mType = 1;
                initData();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Matches the guarded register in onCreateView, so the fragment stops receiving order
        // events once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
