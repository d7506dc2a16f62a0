/*
 * Shows the signed-in user's shop orders on a five-tab screen. Tabs 0 to 3 fetch an order list
 * filtered by a type string, and tab 4 fetches goods waiting for a review. Selecting a tab hides
 * both pull-to-refresh containers and shows the placeholder text view. After 500 ms it records the
 * filter and calls initdata or initcomment, whose response callbacks choose which container or the
 * empty view is visible and build a fresh adapter. Pull-down resets the shared page counter to 1
 * and reloads; pull-up increments it and calls initMore or initcommentMore, which append to the
 * adapter built by the last full load and so rely on one having completed. Row buttons, shown from
 * per-order server flags, open other screens or send cancel and confirm requests that reload the
 * current list.
 */
package cn.com.lanvedex.views.Mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.adapter.city.OnItemClickListener;
import cn.com.lanvedex.adapter.city.ViewHolder;
import cn.com.lanvedex.bean.Commentbean;
import cn.com.lanvedex.bean.MallOrdelBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.Mall.web.CancelOrderActivity;
import cn.com.lanvedex.views.Mall.web.LogisticsActivity;
import cn.com.lanvedex.views.Mall.web.MallOrderActivity;
import cn.com.lanvedex.views.Mall.web.MallOrderActivity1;
import cn.com.lanvedex.views.Mall.web.PayOrderActivity;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity holding the ButterKnife-bound views, the token, and the paging and filter state that
 * every load path reads and writes.
 */
public class MAllMyOrderactivity<onRestart> extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.home)
    AppCompatTextView mHome;
    @BindView(R.id.tabviews)
    TabLayout mTabview;
    @BindView(R.id.none)
    RelativeLayout mNone;
    @BindView(R.id.order_rvs)
    RecyclerView mOrderRvs;
    @BindView(R.id.order_pull)
    PullToRefreshLayout mOrderPull;
    @BindView(R.id.order_pulls)
    PullToRefreshLayout mOrderPulls;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Read once in onCreate. When it is empty, initdata, initcomment and initcommentMore send
     * nothing, while initMore still sends it as the access_token parameter.
     */
    private String userToken;
    /**
     * Self reference used as the Context inside the many anonymous listener and callback classes
     * below.
     */
    private MAllMyOrderactivity activity;
    /**
     * One counter shared by the order list and the review list. Tab selection, pull-down and
     * onRestart reset it to 1, and each pull-up increments it before requesting, so after two
     * pull-ups it is 3. The cancel and confirm callbacks reload with whatever value it holds at
     * that moment.
     */
    private int page = 1;
    /**
     * Replaced by each successful initdata response. Row binding and the order-row click look up
     * orders in it by position.
     */
    private List<MallOrdelBean.DataEntity> mList = new ArrayList<>();
    /**
     * Built by initcomment; initcommentMore appends into it, so it must exist before a review
     * pull-up.
     */
    private CommonAdapter<Commentbean.DataBean> commentadapter;
    /**
     * Replaced by each successful initcomment response; the review-row click reads order ids from
     * it by position.
     */
    private List<Commentbean.DataBean> commentlist;

    /**
     * Built by initdata; initMore appends into it, so it must exist before an order pull-up.
     */
    private CommonAdapter<MallOrdelBean.DataEntity> mAdapter;
    /**
     * Sent as the "type" query parameter of the order list. It is assigned only inside the delayed
     * tab runnables for tabs 0 to 3, so selecting tab 4 keeps the previous filter for later order
     * loads.
     */
    private String type = "";

    /**
     * Taken from the "judge" intent extra: 2 opens on tab 4, and any other value, including the
     * default -1, opens on tab 0.
     */
    private int judge = -1;
    @BindView(R.id.order_rv)
    RecyclerView mOrderRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_my_orderactivity);
        // Binding must happen before any field view is touched; every line below uses them.
        ButterKnife.bind(this);
        activity = this;
        // mOrderRv shows orders inside mOrderPull, and mOrderRvs shows reviews inside mOrderPulls;
        // each needs its own vertical layout manager.
        mOrderRv.setLayoutManager(new LinearLayoutManager(this));
        mOrderRvs.setLayoutManager(new LinearLayoutManager(activity));
        userToken = new TokenToBeanUtils(activity).getUserToken();
        judge = getIntent().getIntExtra("judge", -1);
        Log.e("sss", "............." + judge);
        // The selection is posted with a 500 ms delay, so it runs after initTablayout below has
        // added the tabs. Called directly here, getTabAt would find no tab yet.
        if (judge == 1) {
            mTabview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTabview.getTabAt(0).select();
                }
            }, 500);
        } else if (judge == 2) {
            mTabview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTabview.getTabAt(4).select();
                }
            }, 500);
        } else {
            mTabview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTabview.getTabAt(0).select();
                }
            }, 500);
        }
        // Adds the tabs before the listener, so the automatic selection of the first added tab
        // does not trigger a load; the initdata call below performs the first load instead.
        initTablayout();
        // Shows the order container at once for the first load; initdata's response then settles
        // the visibility from the returned code.
        mOrderPull.setVisibility(View.VISIBLE);
        mOrderPulls.setVisibility(View.GONE);
        // type starts as tab 0's "" (all). Tab 0 is selected when it is added, so the delayed
        // select of tab 0 only reselects it; the delayed select of tab 4 loads the review list.
        initdata(page, type);
// 下拉刷新 上拉加载更多
        mOrderPull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                initdata(page, type);
                mOrderPull.finishRefresh();
            }

            @Override
            public void loadMore() {
                // Incremented before the request, so the first pull-up asks for page 2.
                page++;
                initMore(page, type);
                mOrderPull.finishLoadMore();
            }
        });
// 下拉刷新 上拉加载更多
        mOrderPulls.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                initcomment(page, 0);
                mOrderPulls.finishRefresh();
            }

            @Override
            public void loadMore() {
                page++;
                initcommentMore(page, 0);
                mOrderPulls.finishLoadMore();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen reloads the selected tab's list: the review list on tab 4, else
        // the order list with the last assigned type.
        page = 1;
        if (mTabview.getSelectedTabPosition() == 4) {
            initcomment(1, 0);
        } else {
            initdata(1, type);
        }
        Log.e("sss", "onRestart:" + page + "----------" + type);
    }

    /**
     * 加载更多数据
     *
     * @param page
     * @param type
     */
    private void initMore(int page, String type) {
        // Fetches the next page with the current type filter. Unlike initdata, it neither checks
        // the token nor reads the code field before parsing.
        OkHttpUtils.get().url(SrvUrl.order_list)
                .addParams("access_token", userToken)
                .addParams("page", "" + page)
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    // Failures are silent; the list keeps its rows and page stays incremented.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty data array only shows the finished toast and leaves page
                        // incremented. For example, if page 3 comes back empty, page stays 3 and
                        // the next pull-up asks for 4.
                        MallOrdelBean mallOrdelBean = new Gson().fromJson(response, MallOrdelBean.class);
                        List<MallOrdelBean.DataEntity> data = mallOrdelBean.getData();
                        if (data.size() == 0) {
                            ToastUtils.showToast(activity, "加载完毕");
                        } else {
                            // Appends to the list the adapter renders and notifies, so the new
                            // orders appear under the existing ones.
                            mAdapter.getDatas().addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                    }


                });

    }

    /**
     * Full load of one page of orders for a filter. It checks the response code, switches the
     * visible container, replaces mList and builds a new adapter whose rows show each order's
     * goods and the buttons allowed by its order_btn flags.
     */
    private void initdata(int page, String type) {
        Log.e("ssss", page + "--------" + type);
        // Hides the placeholder text that a tab switch showed.
        tv.setVisibility(View.GONE);
        // With no token nothing is requested, so after a tab switch both containers stay hidden.
        if (TextUtils.isEmpty(userToken)) {

        } else {
            OkHttpUtils.get().url(SrvUrl.order_list)
                    .addParams("access_token", userToken)
                    .addParams("page", "" + page)
                    .addParams("type", type)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int mid) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code != 1) {
                                    // A code other than 1 shows the empty view and hides both
                                    // lists, and nothing is parsed. If the JSON cannot be parsed,
                                    // the exception is printed and nothing is parsed either.
                                    mNone.setVisibility(View.VISIBLE);
                                    mOrderPull.setVisibility(View.GONE);
                                    mOrderPulls.setVisibility(View.GONE);
                                    return;
                                } else {
                                    mNone.setVisibility(View.GONE);
                                    mOrderPull.setVisibility(View.VISIBLE);
                                    mOrderPulls.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                            // Reached only when the code is 1, so the response is parsed with Gson
                            // a second time into the bean.
                            Log.e("ssss", response);
                            MallOrdelBean mallOrdelBean = new Gson().fromJson(response, MallOrdelBean.class);
                            // Replaces the list rather than appending; the adapter below is built
                            // over the new list.
                            mList = mallOrdelBean.getData();
                            mAdapter = new CommonAdapter<MallOrdelBean.DataEntity>(activity, R.layout.item_order, mList) {
                                @Override
                                public void convert(ViewHolder holder, MallOrdelBean.DataEntity dataEntity) {
                                    // The holder's position is used to look up the same order
                                    // again in mList for the button flags and intent extras.
                                    int position = holder.getPosition();
                                    holder.setText(R.id.tv_state, dataEntity.getOrder_status_detail());
                                    holder.setText(R.id.ordel, "订单编号：" + dataEntity.getOrder_sn());
                                    // Shows the goods count and the total amount as one summary
                                    // line.
                                    holder.setText(R.id.amount, "共" + dataEntity.getCount_goods_num() + "件商品   合计：￥" + dataEntity.getTotal_amount());
                                    Log.e("ssss", dataEntity.getOrder_goods().size() + "");
                                    // Each order row holds its own list of goods; a layout manager
                                    // and adapter are created anew every time the row is bound.
                                    RecyclerView rv = holder.getView(R.id.item_rv);
                                    rv.setLayoutManager(new LinearLayoutManager(activity));
                                    // Binds each goods line of the order: name, spec, quantity,
                                    // price and image, plus an after-sales button chosen per
                                    // goods.
                                    CommonAdapter<MallOrdelBean.DataEntity.OrderGoodsEntity> adapter2 = new CommonAdapter<MallOrdelBean.DataEntity.OrderGoodsEntity>(activity, R.layout.rv_item, dataEntity.getOrder_goods()) {
                                        @Override
                                        public void convert(ViewHolder holder, final MallOrdelBean.DataEntity.OrderGoodsEntity orderGoodsEntity) {
                                            holder.setText(R.id.tv_text, orderGoodsEntity.getGoods_name());
                                            holder.setText(R.id.spec_key_name, orderGoodsEntity.getSpec_key_name());
                                            holder.setText(R.id.tv_number, "数量×" + orderGoodsEntity.getGoods_num());
                                            holder.setText(R.id.tv_money, "￥" + orderGoodsEntity.getFinal_price());
                                            xUitlsImagerLoaderUtils.display((ImageView) holder.getView(R.id.image), "https://shop.example/" + orderGoodsEntity.getOriginal_img(), 10);
                                            Log.e("sss", "阿啦啦啦啦" + mList.get(position).getOrder_btn().getReturn_btn() + " -----" + orderGoodsEntity.getReturn_goods());
                                            // Tapping a goods line opens the order detail for that
                                            // goods line's order id.
                                            holder.setOnClickListener(R.id.rlayout, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(activity, MallOrderActivity.class).putExtra("order_id", orderGoodsEntity.getOrder_id()));
                                                }
                                            });
//                                                这是申请售后按钮
                                            if (mList.get(position).getOrder_btn().getReturn_btn() == 1 && orderGoodsEntity.getReturn_goods() == 0) {
                                                holder.setVisible(R.id.text6, true);
                                                holder.setText(R.id.text6, "申请售后");
                                                holder.setOnClickListener(R.id.text6, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        startActivity(new Intent(activity, AfterSalesActivity.class).putExtra("id", orderGoodsEntity.getRec_id()));
                                                    }
                                                });
                                            }
//                                                 查看售后
                                            else if (mList.get(position).getOrder_btn().getReturn_btn() == 1 && orderGoodsEntity.getReturn_goods() == 1) {
                                                holder.setVisible(R.id.text6, true);
                                                holder.setText(R.id.text6, "查看售后");
                                                holder.setOnClickListener(R.id.text6, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        startActivity(new Intent(activity, AfterSalesActivity1.class)
                                                                .putExtra("id", orderGoodsEntity.getReturn_goods_id()));
                                                    }
                                                });
                                            } else {
                                                // Hiding in the else branch also clears a button
                                                // left visible on a recycled row view.
                                                holder.setVisible(R.id.text6, false);
                                            }
                                        }
                                    };
                                            // Attaches the goods adapter to this row's inner list.
                                            rv.setAdapter(adapter2);
                                            adapter2.notifyDataSetChanged();
                                    // The review button does not open a screen itself. It selects
                                    // tab 4 after 500 ms, and the tab listener then loads the
                                    // review list.
                                    if (mList.get(position).getOrder_btn().getComment_btn() == 1) {
                                        holder.setVisible(R.id.text_4, true);
                                        holder.setOnClickListener(R.id.text_4, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
//                                                切换到待评价标签
                                                mTabview.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mTabview.getTabAt(4).select();
                                                    }
                                                }, 500);
                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.text_4, false);
                                    }
                                    // Pay button: opens the payment screen with the order id and
                                    // order number taken from mList at this position.
                                    if (mList.get(position).getOrder_btn().getPay_btn() == 1) {
                                        holder.setVisible(R.id.text_1, true);
                                        holder.setOnClickListener(R.id.text_1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startActivity(new Intent(activity, PayOrderActivity.class)
                                                        .putExtra("order_id", mList.get(position).getOrder_id())
                                                        .putExtra("order_sn", mList.get(position).getOrder_sn()));
                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.text_1, false);
                                    }
                                    // Cancel button: when pay_status is "0", a confirm dialog
                                    // cancels directly through the cancel_order request; any other
                                    // status opens CancelOrderActivity with call set to 1.
                                    if (mList.get(position).getOrder_btn().getCancel_btn() == 1) {
                                        holder.setVisible(R.id.text_2, true);
                                        holder.setOnClickListener(R.id.text_2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (dataEntity.getPay_status().equals("0")) {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                                    builder.setTitle("确认取消订单吗？");
                                                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // The request is skipped only when the token is
                                                            // null; an empty token is still sent.
                                                            if (userToken != null) {
                                                                OkHttpUtils.get().url(SrvUrl.cancel_order)
                                                                        .addParams("access_token", userToken)
                                                                        .addParams("order_id", dataEntity.getOrder_id())
                                                                        .build()
                                                                        .execute(new StringCallback() {
                                                                            @Override
                                                                            public void onError(Call call, Exception e, int id) {

                                                                            }

                                                                            @Override
                                                                            public void onResponse(String response, int id) {
                                                                                try {
                                                                                    JSONObject jsonObject = new JSONObject(response);
                                                                                    // This response carries its result in "status", not
                                                                                    // "code". A value of 1 reloads the list with the
                                                                                    // current page and type, and every outcome toasts
                                                                                    // the server's msg.
                                                                                    int code = jsonObject.getInt("status");
                                                                                    if (code == 1) {
                                                                                        initdata(page, type);
                                                                                        ToastUtils.showToast(activity, jsonObject.getString("msg"));
                                                                                    } else {
                                                                                        ToastUtils.showToast(activity, jsonObject.getString("msg"));
                                                                                    }
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        });
                                                            }
                                                        }
                                                    });
                                                    builder.show();
                                                } else {
//                                                    取消订单
                                                    startActivity(new Intent(activity, CancelOrderActivity.class)
                                                            .putExtra("order_id", dataEntity.getOrder_id())
                                                            .putExtra("call", 1));
                                                }
                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.text_2, false);
                                    }
                                    // Confirm-receipt button: shown only when the receive flag is
                                    // 1 and pay_status is "1".
                                    if (mList.get(position).getOrder_btn().getReceive_btn() == 1 && dataEntity.getPay_status().equals("1")) {
                                        Log.e("ssss", mList.get(position).getOrder_btn().getReceive_btn() + "    " + dataEntity.getPay_status());
                                        holder.setVisible(R.id.text_3, true);
//                                        确认收货
                                        holder.setOnClickListener(R.id.text_3, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                                builder.setTitle("确认收货吗？");
                                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Reads the token again from TokenToBeanUtils at
                                                        // click time instead of using the userToken field.
                                                        final String user = new TokenToBeanUtils(activity).getUserToken();
                                                        if (user != null) {
                                                            OkHttpUtils.get().url(SrvUrl.order_confirm)
                                                                    .addParams("access_token", user)
                                                                    .addParams("order_id", dataEntity.getOrder_id())
                                                                    .build()
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onError(Call call, Exception e, int id) {
                                                                            Log.e("ssss", e.toString());
                                                                        }

                                                                        @Override
                                                                        public void onResponse(String response, int id) {
                                                                            Log.e("ssss", response);
                                                                            try {
                                                                                JSONObject jsonObject = new JSONObject(response);
                                                                                // Same pattern as cancel: "status" 1 reloads the
                                                                                // current page and filter, and the msg is toasted
                                                                                // either way.
                                                                                int code = jsonObject.getInt("status");
                                                                                if (code == 1) {
                                                                                    initdata(page, type);
                                                                                    ToastUtils.showToast(activity, jsonObject.getString("msg"));
                                                                                } else {
                                                                                    ToastUtils.showToast(activity, jsonObject.getString("msg"));
                                                                                }


                                                                            } catch (JSONException e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    }
                                                });
                                                builder.show();
                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.text_3, false);
                                    }
//                                    物流查看
                                    if (mList.get(position).getOrder_btn().getShipping_btn() == 1 && !TextUtils.isEmpty(mList.get(position).getShipping_name())) {
                                        holder.setVisible(R.id.text_5, true);
                                        holder.setOnClickListener(R.id.text_5, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startActivity(new Intent(activity, LogisticsActivity.class)
                                                        .putExtra("order_sn", mList.get(position).getOrder_sn()));
                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.text_5, false);
                                    }
                                }
                            };
                            // Tapping anywhere else on an order row opens its detail screen; long
                            // presses are not consumed.
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, final int position) {
                                    startActivity(new Intent(activity, MallOrderActivity.class)
                                            .putExtra("order_id", mList.get(position).getOrder_id()));
                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                    return false;
                                }
                            });
                            // Replaces any previous adapter, so the list shows only the page just
                            // loaded.
                            mOrderRv.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        }


                    });
        }

    }

    /**
     * Tab positions are fixed by the order tabs are added here. judge 2, onRestart and the review
     * button all rely on the review tab being at position 4.
     */
    private void initTablayout() {
//        订单状态标签
        mTabview.addTab(mTabview.newTab().setText("全部"));
        mTabview.addTab(mTabview.newTab().setText("待付款"));
        mTabview.addTab(mTabview.newTab().setText("待发货"));
        mTabview.addTab(mTabview.newTab().setText("待收货"));
        mTabview.addTab(mTabview.newTab().setText("待评价"));
        mTabview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab change restarts paging, whichever list it loads.
                page = 1;
                switch (tab.getPosition()) {
                    case 0:
                        // Each case hides both containers and shows the placeholder text until the
                        // delayed load's response makes a container visible again.
                        tv.setVisibility(View.VISIBLE);
                        mOrderPull.setVisibility(View.GONE);
                        mOrderPulls.setVisibility(View.GONE);
                        // type is assigned inside the runnable rather than at selection, so during
                        // the 500 ms the field still holds the previous tab's filter, which
                        // onRestart would use.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                type = "";
                                initdata(page, type);
                            }
                        }, 500);
                        break;
                    case 1:
                        tv.setVisibility(View.VISIBLE);
                        mOrderPull.setVisibility(View.GONE);
                        mOrderPulls.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                type = "WAITPAY";
                                initdata(page, type);
                            }
                        }, 500);

                        break;
                    case 2:
                        tv.setVisibility(View.VISIBLE);
                        mOrderPull.setVisibility(View.GONE);
                        mOrderPulls.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                type = "WAITSEND";
                                initdata(page, type);
                            }
                        }, 500);
                        break;
                    case 3:
                        tv.setVisibility(View.VISIBLE);
                        mOrderPull.setVisibility(View.GONE);
                        mOrderPulls.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                type = "WAITRECEIVE";
                                initdata(page, type);
                            }
                        }, 500);
                        break;
                    // The review tab leaves type unchanged and loads reviews with status 0.
                    case 4:
                        tv.setVisibility(View.VISIBLE);
                        mOrderPull.setVisibility(View.GONE);
                        mOrderPulls.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                initcomment(page, 0);
                            }
                        }, 500);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabs) {

            }

            // Tapping the already selected tab does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Back and home both close the screen. tv1 to tv5 are bound here but fall through the switch
     * without any action.
     */
    @OnClick({R.id.iv_back, R.id.home, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.home:
                finish();
                break;
        }
    }

    /**
     * Full load of the goods waiting for review. It checks the code, shows the review container,
     * replaces commentlist and builds a new adapter with one row per goods item.
     */
    private void initcomment(int p, int status) {
        // With no token, nothing is requested and the placeholder text stays visible, because it
        // is hidden only in the branch that sends the request.
        if (TextUtils.isEmpty(userToken)) {
        } else {
            tv.setVisibility(View.GONE);
            OkHttpUtils.get()
                    .url(SrvUrl.comment)
                    .addParams("access_token", userToken)
                    .addParams("status", "" + status)
                    .addParams("p", "" + p)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("ssss", "待评价：" + response);
                            try {
                                JSONObject object = new JSONObject(response);
                                // A code other than 1 shows the empty view and hides both
                                // containers; a JSON parse failure is printed and leaves the views
                                // as the tab switch set them.
                                int code = object.getInt("code");
                                if (code != 1) {
                                    mNone.setVisibility(View.VISIBLE);
                                    mOrderPull.setVisibility(View.GONE);
                                    mOrderPulls.setVisibility(View.GONE);
                                    return;
                                } else {
                                    mNone.setVisibility(View.GONE);
                                    mOrderPull.setVisibility(View.GONE);
                                    mOrderPulls.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                            Commentbean commentbean = new Gson().fromJson(response, Commentbean.class);
                            commentlist = commentbean.getData();
                            commentadapter = new CommonAdapter<Commentbean.DataBean>(activity, R.layout.item_orders, commentlist) {
                                @Override
                                public void convert(ViewHolder holder, final Commentbean.DataBean dataBean) {
                                    // Every row in this list gets the same fixed state label
                                    // instead of a status from the server.
                                    holder.setText(R.id.tv_state, "待评价");
                                    holder.setText(R.id.ordel, "订单编号：" + dataBean.getOrder_sn());
                                    holder.setText(R.id.amount, "共" + dataBean.getCount_goods_num() + "件商品   合计：￥" + dataBean.getTotal_amount());
                                    holder.setText(R.id.tv_text, dataBean.getGoods_name());
                                    holder.setText(R.id.spec_key_name, dataBean.getSpec_key_name());
                                    holder.setText(R.id.tv_number, "数量×" + dataBean.getGoods_num());
                                    holder.setText(R.id.tv_money, "￥" + dataBean.getFinal_price());
                                    xUitlsImagerLoaderUtils.display((ImageView) holder.getView(R.id.image), "https://shop.example/" + dataBean.getOriginal_img(), 10);
                                    // The review button is always shown here. It opens
                                    // EvaluateActivity with the rec_id, goods_id and order_id of
                                    // this row's goods.
                                    holder.setVisible(R.id.text_4, true);
                                    holder.setOnClickListener(R.id.text_4, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(activity, EvaluateActivity.class)
                                                    .putExtra("rec_id", dataBean.getRec_id())
                                                    .putExtra("goods_id", dataBean.getGoods_id())
                                                    .putExtra("order_id", dataBean.getOrder_id()));
                                            Log.e("sss", "MAllmy" + dataBean.getRec_id() + "======" + dataBean.getGoods_id() + "======" + dataBean.getOrder_id());
                                        }
                                    });
                                }
                            }

                            ;
                                    // Tapping a review row opens MallOrderActivity1, not the
                                    // detail screen used by the order list, with the order id from
                                    // commentlist.
                                    commentadapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                    startActivity(new Intent(activity, MallOrderActivity1.class)
                                            .putExtra("order_id", commentlist.get(position).getOrder_id()));
                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                    return false;
                                }
                            });
                            // Replaces any previous review adapter, so the list shows only this
                            // page.
                            mOrderRvs.setAdapter(commentadapter);
                            commentadapter.notifyDataSetChanged();
                        }
                    });

        }

    }

    /**
     * 加载更多数据
     *
     * @param page
     * @param status
     */
    private void initcommentMore(int page, int status) {
        // With no token, a pull-up does nothing, but page has already been incremented by the
        // caller.
        if (TextUtils.isEmpty(userToken)) {

        } else {
            OkHttpUtils.get()
                    .url(SrvUrl.comment)
                    .addParams("access_token", userToken)
                    .addParams("status", "" + status)
                    .addParams("p", "" + page)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Same pattern as initMore: an empty page only toasts and keeps page
                            // incremented, and a non-empty page is appended to the review adapter.
                            Commentbean commentbean = new Gson().fromJson(response, Commentbean.class);
                            List<Commentbean.DataBean> data = commentbean.getData();
                            if (data.size() == 0) {
                                ToastUtils.showToast(activity, "加载完毕");
                            } else {
                                commentadapter.getDatas().addAll(data);
                                commentadapter.notifyDataSetChanged();
                            }
                        }
                    });
        }

    }
}
