/*
 * Shows the signed-in user's orders in a list filtered by an order kind (`type`) and an order
 * state (`state`), fetched one page at a time from the orders endpoint with the user's access
 * token. onCreate reads the starting state from the intent, underlines the matching tab and loads
 * page 1 through initrefresh. Each tab and each kind button changes one filter field and reloads
 * page 1, which replaces the list and builds a new adapter. Later pages are requested by the
 * adapter itself: binding the last row advances `page` and calls iniloadMore, which appends to the
 * list the adapter was built on. Each row takes its label and buttons from its state, lets its
 * kind (otype) override them, and wires buttons to detail, payment, refund, review and rebooking
 * screens or to cancellation through CancleOrderUtil.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.SceneryOrderResult;
import cn.com.lanvedex.event.HomeEvent;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.CancleOrderUtil;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.guide.GuideIndexActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;
import cn.com.lanvedex.views.hotel.HotelEvaluateActivity;
import cn.com.lanvedex.views.hotel.OrderDetailActivity;
import cn.com.lanvedex.views.ticket.TicketActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.none)
    RelativeLayout none;
    @BindView(R.id.myOrder)
    RadioButton myOrder;
    @BindView(R.id.TickentOrder)
    RadioButton TickentOrder;
    @BindView(R.id.doorOrder)
    RadioButton doorOrder;
    @BindView(R.id.hotelOrder)
    RadioButton hotelOrder;
    @BindView(R.id.guideOrder)
    RadioButton guideOrder;
    @BindView(R.id.orderTypeSelect)
    AppCompatTextView orderTypeSelect;
    @BindView(R.id.selectRadioGroup)
    RadioGroup selectRadioGroup;
    @BindView(R.id.allOder)
    LinearLayout allOder;
    @BindView(R.id.allOrderLine)
    View allOrderLine;
    @BindView(R.id.userOrder)
    LinearLayout userOrder;
    @BindView(R.id.readPay)
    LinearLayout readPay;
    @BindView(R.id.readPayLine)
    View readPayLine;
    @BindView(R.id.rebackOrder)
    LinearLayout rebackOrder;
    @BindView(R.id.readComment)
    LinearLayout readComment;
    @BindView(R.id.orde_pull)
    PullToRefreshLayout ordePull;
    @BindView(R.id.refresh)
    AppCompatImageView refresh;
    @BindView(R.id.noneNet)
    RelativeLayout noneNet;
    @BindView(R.id.orderRecylerView)
    RecyclerView orderRecylerView;
    @BindView(R.id.userOrderLine)
    View userOrderLine;
    @BindView(R.id.rebackOrderLine)
    View rebackOrderLine;
    @BindView(R.id.readCommentLine)
    View readCommentLine;
    /**
     * Read once in onCreate and sent as access_token with both the first-page and the next-page
     * request; nothing here reads it again, so it keeps whatever value it had when the screen
     * opened.
     */
    String userToken;
    /**
     * Rows of the current adapter: replaced outright by each first-page answer and grown in place
     * by the next-page answers, so it is the same object the adapter renders until the next
     * first-page load.
     */
    List<SceneryOrderResult.DataBean> list;
    /**
     * Built anew for every first-page answer instead of being refilled, so the next-page path
     * notifies whichever adapter is current when its answer arrives.
     */
    private BaseQuickAdapter<SceneryOrderResult.DataBean, BaseViewHolder> mAdapter;
    /**
     * Order kind sent as the "type" parameter: 0 from myOrder, 1 from doorOrder, 2 from
     * TickentOrder, 3 from hotelOrder and 4 from guideOrder. Rows carry the same numbers in otype,
     * where 1 is scenic tickets, 2 bus, 3 hotel and 4 guide; it starts at 0, so the screen opens
     * on all kinds.
     */
    private int type = 0;
    /**
     * Order state sent as the "state" parameter; the tabs set 0 all, 1 awaiting payment, 2
     * awaiting use, 3 refunds and 5 awaiting review, while 4 can only come in through the intent
     * extra.
     */
    private int state = 0;
    /**
     * Page number for the next-page request; reset to 1 by every first-page load and advanced
     * before each next-page request is sent, never after its answer.
     */
    private int page = 1;
    /**
     * This activity, kept as the Context for dialogs, toasts, intents and the adapter created
     * inside anonymous callbacks.
     */
    private MyOrderActivity activity;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.home)
    AppCompatTextView home;
    @BindView(R.id.tab)
    LinearLayout tab;
    /**
     * Created once in onCreate and shared by every row's cancel button; its success callback
     * reloads page 1.
     */
    private CancleOrderUtil cancleOrderUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        // The @BindView fields stay null until this bind, so it must come before initLine and any
        // other view access below.
        ButterKnife.bind(this);
        activity = this;
        userToken = new TokenToBeanUtils(this).getUserToken();
        // Missing extra gives 0, all orders; the value goes straight into the first request as
        // well as choosing the underline.
        state = getIntent().getIntExtra("state", 0);
        initLine();
        orderRecylerView.setLayoutManager(new LinearLayoutManager(activity));
        cancleOrderUtil = new CancleOrderUtil(activity);
        // First load uses the intent's state and type 0; the layout manager above must be set
        // before the adapter arrives in the answer.
        initrefresh();
        //不允许上拉加载更多
        ordePull.setCanLoadMore(false);
        //下拉刷新与加载更多监听
        ordePull.setRefreshListener(new BaseRefreshListener() {
            // Pull-down returns to page 1 and reloads; the request is asynchronous, so
            // finishRefresh closes the pull indicator right away while the progress dialog from
            // initRefresh stays up until the answer or error arrives.
            @Override
            public void refresh() {

                page = 1;
                initrefresh();
                ordePull.finishRefresh();

            }

            // Load-more is switched off just above, so further pages are requested by the
            // adapter's last-row check; this handler advances page and appends the same way
            // through iniloadMore.
            @Override
            public void loadMore() {

                page++;
                iniloadMore();
                ordePull.finishLoadMore();

            }
        });

    }


    /**
     * Underlines the tab for the current state; state 4 shares the awaiting-use underline with 2,
     * and a value outside 0 to 5 matches no case and leaves the underlines as the layout defines
     * them.
     */
    private void initLine() {
        switch (state) {

            case 0://全部

                allOrderSelct();
                break;
            case 1://待支付
                readPaySelect();
                break;
            case 2://待使用
                userOrderSelect();
                break;
            case 3://退款
                rebackSelect();
                break;
            case 4:
                userOrderSelect();
                break;
            case 5://待评价
                readCommentSelect();
                break;
        }
    }

    /**
     * Single entry for a first-page load with the current state and type fields; tab and kind
     * clicks, pull-down and a successful cancellation all come through here, which is why page is
     * reset here too.
     */
    private void initrefresh() {
        page = 1;
        initRefresh(userToken, state, 1, type);
    }

    /**
     * Its parameters shadow the fields of the same names, so the request uses exactly the values
     * passed in; the answer replaces list and the adapter, dropping any pages appended earlier.
     */
    private void initRefresh(String userToken, int state, final int pages, int type) {
        // Shown before the request and dismissed in both callbacks, including when the answer
        // cannot be parsed.
        DialogUtils.showProgressDialog(activity, "正在加载，请稍后");
        OkHttpUtils.get().url("https://orders.example/api4/Order/order")
                .addParams("access_token", userToken)
                .addParams("type", type + "")
                .addParams("state", state + "")
                .addParams("page", pages + "")
                .build().execute(new StringCallback() {
            // Failure only closes the dialog: no message is shown and list, adapter and visibility
            // keep their previous state.
            @Override
            public void onError(Call call, Exception e, int id) {
                DialogUtils.disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                DialogUtils.disProgressDialog();
                // A non-JSON body or one without a data array (such as the "please log in"
                // answer) leaves the screen as it was.
                List<SceneryOrderResult.DataBean> data = orders(response);
                if (data == null) {
                    return;
                }
                list = data;
                // An empty answer shows the none view and hides both the pull layout and the list,
                // so pull-down is out of reach until another load brings rows back.
                if (list.size() == 0) {
                    none.setVisibility(View.VISIBLE);
                    ordePull.setVisibility(View.GONE);
                    orderRecylerView.setVisibility(View.GONE);
                } else {
                    none.setVisibility(View.GONE);
                    orderRecylerView.setVisibility(View.VISIBLE);
                    ordePull.setVisibility(View.VISIBLE);

                }
                // Each row uses item_doororder and is bound against the list just received; that
                // list object is the one initMore later appends to.
                mAdapter = new BaseQuickAdapter<SceneryOrderResult.DataBean, BaseViewHolder>(R.layout.item_doororder, list) {

                    @Override
                    protected void convert(BaseViewHolder holder, final SceneryOrderResult.DataBean result) {
                        // Amount passes through subUtils.sub and gets a yuan sign; the count reads
                        // in tickets here and is replaced with rooms for hotels and travellers for
                        // guides further down.
                        holder.setText(R.id.tvAccount, "￥" + subUtils.sub(result.getAmount()));
                        holder.setText(R.id.tvDate, result.getOrdermark());
                        holder.setText(R.id.tvCount, "数量: " + result.getCount() + "张");
                        holder.setText(R.id.tvName, result.getOrdername());
                        // Captured here for the refund button's listener, which uses this local
                        // rather than reading result again.
                        String order_id = result.getId();
                        //各种通用状态设置
                        switch (result.getState()) {
                            // Awaiting payment is the only generic state with pay and cancel and
                            // without rebooking; states 1 and 2 show rebooking and refund, while
                            // 3, 4, 5, 8 and 9 show rebooking only. No generic state shows the
                            // review button, and a state not listed (for example 6, 7 or 10) sets
                            // nothing here, leaving the label and buttons to the kind switch or to
                            // what the reused holder last had.
                            case 0:
                                holder.setText(R.id.tvState, "待支付");
                                holder.setGone(R.id.payNow, true);
                                holder.setGone(R.id.cancleOrder, true);
                                holder.setGone(R.id.commnetNow, false);
                                holder.setGone(R.id.tvGoOnBuy, false);
                                holder.setGone(R.id.rebackMoney, false);
                                break;
                            case 1:
                                holder.setText(R.id.tvState, "待确认");
                                holder.setGone(R.id.payNow, false);
                                holder.setGone(R.id.cancleOrder, false);
                                holder.setGone(R.id.commnetNow, false);
                                holder.setGone(R.id.tvGoOnBuy, true);
                                holder.setGone(R.id.rebackMoney, true);
                                break;
                            case 2:
                                holder.setText(R.id.tvState, "待使用");
                                holder.setGone(R.id.payNow, false);
                                holder.setGone(R.id.cancleOrder, false);
                                holder.setGone(R.id.commnetNow, false);
                                holder.setGone(R.id.tvGoOnBuy, true);
                                holder.setGone(R.id.rebackMoney, true);
                                break;
                            case 3:
                                holder.setText(R.id.tvState, "退款中");
                                holder.setGone(R.id.payNow, false);
                                holder.setGone(R.id.cancleOrder, false);
                                holder.setGone(R.id.commnetNow, false);
                                holder.setGone(R.id.tvGoOnBuy, true);
                                holder.setGone(R.id.rebackMoney, false);
                                break;

                            case 4:
                                holder.setText(R.id.tvState, "已退票");
                                holder.setGone(R.id.payNow, false);
                                holder.setGone(R.id.cancleOrder, false);
                                holder.setGone(R.id.commnetNow, false);
                                holder.setGone(R.id.tvGoOnBuy, true);
                                holder.setGone(R.id.rebackMoney, false);
                                break;

                            case 5:
                                holder.setText(R.id.tvState, "已使用");
                                holder.setGone(R.id.payNow, false);
                                holder.setGone(R.id.cancleOrder, false);
                                holder.setGone(R.id.commnetNow, false);
                                holder.setGone(R.id.tvGoOnBuy, true);
                                holder.setGone(R.id.rebackMoney, false);
                                break;

                            case 8:
                                holder.setText(R.id.tvState, "已关闭");
                                holder.setGone(R.id.payNow, false);
                                holder.setGone(R.id.cancleOrder, false);
                                holder.setGone(R.id.commnetNow, false);
                                holder.setGone(R.id.tvGoOnBuy, true);
                                holder.setGone(R.id.rebackMoney, false);
                                break;

                            case 9:
                                holder.setText(R.id.tvState, "已取消");
                                holder.setGone(R.id.payNow, false);
                                holder.setGone(R.id.cancleOrder, false);
                                holder.setGone(R.id.commnetNow, false);
                                holder.setGone(R.id.tvGoOnBuy, true);
                                holder.setGone(R.id.rebackMoney, false);
                                break;
                        }
                        //按订单类型设置
                        switch (result.getOtype()) {
                            // Scenic tickets restate the generic state-2 buttons, refund plus
                            // rebooking, and switch label and icon to the blessing variant when
                            // the scenic type id equals the fixed id below.
                            case 1:
                                holder.setText(R.id.tvOrder, "景点门票");
                                holder.setImageResource(R.id.ivOrder, R.drawable.jingd1);

                                if (result.getState() == 2) {
                                    holder.setGone(R.id.payNow, false);
                                    holder.setGone(R.id.cancleOrder, false);
                                    holder.setGone(R.id.commnetNow, false);
                                    holder.setGone(R.id.tvGoOnBuy, true);
                                    holder.setGone(R.id.rebackMoney, true);
                                }
                                // The constant sits on the left of equals, so a null type id fails
                                // the test instead of throwing there.
                                if ("292C735A-741E-2136-07D6-731B2F309464".equals(result.getScenic().getScenic_type_id())) {
                                    //祈福类型的景点
                                    holder.setText(R.id.tvOrder, "祈福");
                                    holder.setImageResource(R.id.ivOrder, R.drawable.bless);
                                }
                                break;
                            // Buses restate the generic state-1 settings: label awaiting
                            // confirmation, rebooking and refund shown, pay, cancel and review
                            // hidden.
                            case 2:
                                holder.setText(R.id.tvOrder, "大巴");
                                holder.setImageResource(R.id.ivOrder, R.drawable.daba);
                                if (result.getState() == 1) {
                                    holder.setText(R.id.tvState, "待确认");
                                    holder.setGone(R.id.payNow, false);
                                    holder.setGone(R.id.cancleOrder, false);
                                    holder.setGone(R.id.commnetNow, false);
                                    holder.setGone(R.id.tvGoOnBuy, true);
                                    holder.setGone(R.id.rebackMoney, true);
                                }
                                break;
                            // Hotels count rooms and repeat the full state table with hotel
                            // wording, such as 待入住 for 2 and 已入住 for 5; state 10, 已离店, is the only
                            // hotel state that shows the review button.
                            case 3:
                                holder.setText(R.id.tvOrder, "酒店");
                                holder.setImageResource(R.id.ivOrder, R.drawable.jiudian1);
                                holder.setText(R.id.tvCount, "数量: " + result.getCount() + "间");
                                // Logs every hotel row's state at error level under the "ssss"
                                // tag.
                                Log.e("ssss", "酒店" + result.getState() + "---------");
                                switch (result.getState()) {
                                    case 0:
                                        holder.setText(R.id.tvState, "待支付");
                                        holder.setGone(R.id.payNow, true);
                                        holder.setGone(R.id.cancleOrder, true);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, false);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                    case 1:
                                        holder.setText(R.id.tvState, "待确认");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, true);
                                        break;
                                    case 2:
                                        holder.setText(R.id.tvState, "待入住");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, true);
                                        break;
                                    case 3:
                                        holder.setText(R.id.tvState, "退款中");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                    case 4:
                                        holder.setText(R.id.tvState, "已退款");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                    case 5:
                                        holder.setText(R.id.tvState, "已入住");

                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                    case 8:
                                        holder.setText(R.id.tvState, "已关闭");

                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                    case 9:
                                        holder.setText(R.id.tvState, "已取消");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                    case 10:
                                        holder.setText(R.id.tvState, "已离店");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, true);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;

                                }
                                break;
                            // Guides count travellers; states 0, 2, 3 and 4 only change the label,
                            // so their buttons stay as the generic switch set them for the same
                            // number, e.g. state 0 keeps pay and cancel. State 1 shows refund and
                            // rebooking, 5 shows review and rebooking, and 6 to 10 show rebooking
                            // only.
                            case 4://导游订单
                                holder.setText(R.id.tvOrder, "导游");
                                holder.setImageResource(R.id.ivOrder, R.drawable.daoyou1);
                                holder.setText(R.id.tvCount, "出行人数: " + result.getCount() + "人");
                                switch (result.getState()) {
                                    case 0:
                                        holder.setText(R.id.tvState, "待支付");
                                        break;
                                    case 1:
                                        holder.setText(R.id.tvState, "待接单");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, true);
                                        break;
                                    case 2:
                                        holder.setText(R.id.tvState, "待服务");
                                        break;

                                    case 3:
                                        holder.setText(R.id.tvState, "退款中");

                                        break;
                                    case 4:
                                        holder.setText(R.id.tvState, "已退票");

                                        break;

                                    case 5:
                                        holder.setText(R.id.tvState, "待评价");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, true);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                    case 6:
                                        holder.setText(R.id.tvState, "已完成");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                    case 7:
                                        holder.setText(R.id.tvState, "待完成");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                    case 8:
                                        holder.setText(R.id.tvState, "已拒绝");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                    case 9:
                                        holder.setText(R.id.tvState, "已取消");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                    case 10://待出团
                                        holder.setText(R.id.tvState, "待出团");
                                        holder.setGone(R.id.payNow, false);
                                        holder.setGone(R.id.cancleOrder, false);
                                        holder.setGone(R.id.commnetNow, false);
                                        holder.setGone(R.id.tvGoOnBuy, true);
                                        holder.setGone(R.id.rebackMoney, false);
                                        break;
                                }

                        }
                        // Logs page, list size and holder position at error level for every bound
                        // row.
                        Log.e("TAG", "page:" + page + "    list.size:" + list.size() + "    Position:" + holder.getAdapterPosition() + "    ItemId:" + holder.getItemId());
                        //绑定到最后一项时加载下一页
                        if (list.size() == holder.getAdapterPosition() + 1 && list.size() > 0) {
                            // Binding the last row requests the next page: with 10 rows, position
                            // 9 gives 10 == 9 + 1, so page goes from 1 to 2 and page 2 is fetched.
                            // The size check keeps an empty list from matching, and each later
                            // binding of the last row runs this again and advances page once more.
                            page++;
                            iniloadMore();

                        }
                        // Row body opens the order detail screen with the order id and its kind.
                        holder.setOnClickListener(R.id.itemView, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, OrderDetailActivity.class);
                                intent.putExtra("order_id", result.getId());
                                intent.putExtra("type", result.getOtype());
                                startActivity(intent);
                            }
                        });

                        // Pay opens the same detail screen as the row body, with isPay added; the
                        // button is shown only where a switch above made it visible.
                        holder.setOnClickListener(R.id.payNow, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(activity, OrderDetailActivity.class);
                                intent.putExtra("type", result.getOtype());
                                intent.putExtra("isPay", true);
                                intent.putExtra("order_id", result.getId());
                                activity.startActivity(intent);
                            }
                        });

                        holder.setOnClickListener(R.id.cancleOrder, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancellation is handed to CancleOrderUtil with kind and id; only
                                // its success callback reloads page 1, so without it the row keeps
                                // its old state.
                                cancleOrderUtil.cancleOrder(result.getOtype(), result.getId(), new CancleOrderUtil.CancleOrderListenter() {
                                    @Override
                                    public void cancleSuccess() {
                                        initrefresh();

                                    }
                                });
                            }
                        });

                        // Rebooking depends on kind: scenic opens JinShanActivity with the
                        // ticket/hotel/guider id, bus opens TicketActivity with no extras, hotel
                        // opens the hotel detail with that id and a date JSON, and guide opens
                        // GuideIndexActivity with the order id as guideId and type "2"; other
                        // kinds do nothing.
                        holder.setOnClickListener(R.id.tvGoOnBuy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (result.getOtype()) {
                                    case 1:
                                        Intent intent = new Intent(activity, JinShanActivity.class);
                                        intent.putExtra("id", result.getTicket_hotel_guider_id());
                                        activity.startActivity(intent);
                                        break;
                                    case 2:
                                        //再订一单
                                        activity.startActivity(new Intent(activity, TicketActivity.class));
                                        break;
                                    case 3:
                                        // `intent` is the variable declared in case 1; a local
                                        // declared in a switch is in scope for the whole switch
                                        // block, and it is assigned here before being used.
                                        intent = new Intent(activity, HotelDetailActivity.class);
                                        intent.putExtra("hotelId", result.getTicket_hotel_guider_id());
                                        intent.putExtra("date", DateJsonUtils.getJSON("", ""));
                                        activity.startActivity(intent);
                                        break;

                                    case 4:
                                        intent = new Intent(activity, GuideIndexActivity.class);
                                        intent.putExtra("guideId", result.getId());
                                        intent.putExtra("type", "2");
                                        activity.startActivity(intent);
                                        break;

                                }

                            }
                        });

                        holder.setOnClickListener(R.id.commnetNow, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Hotel reviews receive order id, hotel id, room type id and goods
                                // name as one JSON string in the "id" extra; the object is always
                                // built but only used for kind 3.
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("order_id", result.getId());
                                    object.put("hotel_id", result.getTicket_hotel_guider_id());
                                    object.put("room_type_id", result.getRoom_type_id());
                                    object.put("goods_name", result.getOrdername());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                Intent intent = new Intent(activity, HotelEvaluateActivity.class);
                                // Guides get a new object with only order id and goods name; any
                                // other kind opens the review screen with "type" alone and no "id"
                                // extra.
                                if (result.getOtype() == 3) {
                                    intent.putExtra("id", object.toString());
                                } else if (result.getOtype() == 4) {
                                    object = new JSONObject();
                                    try {
                                        object.put("order_id", result.getId());
                                        object.put("goods_name", result.getOrdername());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    intent.putExtra("id", object.toString());
                                }
                                intent.putExtra("type", result.getOtype());
                                activity.startActivity(intent);
                            }
                        });
                        // Allows the parent of the pay button to intercept touch events again,
                        // undoing any earlier disallow request on that parent.
                        holder.getView(R.id.payNow).getParent().requestDisallowInterceptTouchEvent(false);
                        // Refund opens the order detail with isReback set, the captured order id
                        // and the order's kind.
                        holder.setOnClickListener(R.id.rebackMoney, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(activity, OrderDetailActivity.class);
                                intent.putExtra("isReback", true);
                                intent.putExtra("order_id", order_id);
                                intent.putExtra("type", result.getOtype());
                                activity.startActivity(intent);
                            }
                        });
                    }

                };
                // Replaces any previous adapter, so rows appended by earlier pages are no longer
                // shown and the last-row check restarts against the new list.
                orderRecylerView.setAdapter(mAdapter);

            }
        });

    }


    /**
     * Requests the current page number with the current filters; both callers advance page before
     * calling.
     */
    private void iniloadMore() {
        initMore(userToken, state, page, type);
    }

    /**
     * Unlike the first-page load, this shows no progress dialog, and a failed request changes
     * nothing, so page stays advanced past the page that failed.
     */
    private void initMore(String userToken, int state, int page, int type) {
        // Reference to the list at send time, final so the anonymous callback can capture it.
        final List<SceneryOrderResult.DataBean> pageList = list;
        OkHttpUtils.get().url("https://orders.example/api4/Order/order")
                .addParams("access_token", userToken)
                .addParams("type", type + "")
                .addParams("state", state + "")
                .addParams("page", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Appends the next page to the list it was asked for, not to one a refresh has
                // loaded since; an empty page only shows a toast, and page stays advanced, so the
                // next trigger asks for the page after it.
                // A non-JSON body or one without a data array is ignored, as on the first-page path.
                List<SceneryOrderResult.DataBean> data = orders(response);
                if (data == null) {
                    return;
                }
                if (data.size() == 0) {
                    ToastUtils.showToast(activity, "已经全部加载完毕");
                } else {
                    pageList.addAll(data);
                    // Notifies the adapter that is current when the answer arrives.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /** The answer's orders, or null for a body that is not JSON or has no data array. */
    private static List<SceneryOrderResult.DataBean> orders(String response) {
        // Gson maps the whole body onto SceneryOrderResult; a body that parses to JSON null gives
        // a null answer, handled by the ternary, and only JsonSyntaxException is caught here.
        try {
            SceneryOrderResult answer = new Gson().fromJson(response, SceneryOrderResult.class);
            return answer == null ? null : answer.getData();
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Kind buttons set type, copy their text onto the selector, close the dropdown and reload page
     * 1 with the current state; tabs set state, move the underline and reload with the current
     * type; the selector only opens or closes the dropdown.
     */
    @OnClick({R.id.back, R.id.home, R.id.myOrder, R.id.TickentOrder, R.id.doorOrder, R.id.hotelOrder, R.id.guideOrder, R.id.orderTypeSelect, R.id.allOder, R.id.userOrder, R.id.readPay, R.id.rebackOrder, R.id.readComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            // Posts HomeEvent(1) on the default EventBus for its subscribers, then finishes like
            // back.
            case R.id.home:
                EventBus.getDefault().post(new HomeEvent(1));
                finishedActivity();
                break;
            case R.id.myOrder:
                type = 0;
                orderTypeSelect.setText(myOrder.getText().toString());
                selectRadioGroup.setVisibility(View.GONE);
                initrefresh();
                break;
            // TickentOrder maps to type 2 and doorOrder to 1, the numbers rows show as bus and
            // scenic tickets respectively.
            case R.id.TickentOrder:
                type = 2;
                orderTypeSelect.setText(TickentOrder.getText().toString());
                selectRadioGroup.setVisibility(View.GONE);
                initrefresh();

                break;
            case R.id.doorOrder:
                type = 1;
                orderTypeSelect.setText(doorOrder.getText().toString());
                selectRadioGroup.setVisibility(View.GONE);
                initrefresh();

                break;
            case R.id.hotelOrder:
                type = 3;
                orderTypeSelect.setText(hotelOrder.getText().toString());
                selectRadioGroup.setVisibility(View.GONE);
                initrefresh();

                break;
            case R.id.guideOrder:
                type = 4;
                orderTypeSelect.setText(guideOrder.getText().toString());
                selectRadioGroup.setVisibility(View.GONE);
                initrefresh();
                break;
            case R.id.orderTypeSelect:
                // Toggles the kind dropdown; a kind button closes it again after choosing.
                if (selectRadioGroup.getVisibility() == View.GONE) {
                    selectRadioGroup.setVisibility(View.VISIBLE);
                } else {
                    selectRadioGroup.setVisibility(View.GONE);
                }
                break;
            // Tabs set state before moving the underline and reloading, so initrefresh sends the
            // new value.
            case R.id.allOder:
                state = 0;
                allOrderSelct();
                initrefresh();
                break;
            case R.id.userOrder:
                state = 2;
                userOrderSelect();
                initrefresh();
                break;

            case R.id.readPay:
                state = 1;
                readPaySelect();
                initrefresh();
                break;
            case R.id.rebackOrder:
                state = 3;
                rebackSelect();
                initrefresh();
                break;
            case R.id.readComment:
                state = 5;
                readCommentSelect();
                initrefresh();
                break;
        }
    }

    /**
     * Each of these helpers shows one underline and hides the rest; INVISIBLE keeps a hidden
     * underline's space, so the tab row keeps its layout.
     */
    private void readCommentSelect() {
        readCommentLine.setVisibility(View.VISIBLE);
        rebackOrderLine.setVisibility(View.INVISIBLE);
        userOrderLine.setVisibility(View.INVISIBLE);
        readPayLine.setVisibility(View.INVISIBLE);
        allOrderLine.setVisibility(View.INVISIBLE);
    }

    private void rebackSelect() {
        rebackOrderLine.setVisibility(View.VISIBLE);
        userOrderLine.setVisibility(View.INVISIBLE);
        readPayLine.setVisibility(View.INVISIBLE);
        allOrderLine.setVisibility(View.INVISIBLE);
        readCommentLine.setVisibility(View.INVISIBLE);
    }

    private void readPaySelect() {
        readPayLine.setVisibility(View.VISIBLE);
        allOrderLine.setVisibility(View.INVISIBLE);
        userOrderLine.setVisibility(View.INVISIBLE);
        rebackOrderLine.setVisibility(View.INVISIBLE);
        readCommentLine.setVisibility(View.INVISIBLE);

    }

    private void userOrderSelect() {
        userOrderLine.setVisibility(View.VISIBLE);
        readPayLine.setVisibility(View.INVISIBLE);
        allOrderLine.setVisibility(View.INVISIBLE);
        rebackOrderLine.setVisibility(View.INVISIBLE);
        readCommentLine.setVisibility(View.INVISIBLE);

    }

    /**
     * Unlike the other helpers, this hides three underlines as GONE, which also removes their
     * space, and only readCommentLine as INVISIBLE.
     */
    private void allOrderSelct() {
        allOrderLine.setVisibility(View.VISIBLE);
        readPayLine.setVisibility(View.GONE);
        userOrderLine.setVisibility(View.GONE);
        rebackOrderLine.setVisibility(View.GONE);
        readCommentLine.setVisibility(View.INVISIBLE);

    }
}
