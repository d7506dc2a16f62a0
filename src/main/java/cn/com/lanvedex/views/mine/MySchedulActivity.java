/*
 * Lists the user's trips in a RecyclerView and sends a tapped trip to a detail screen or a
 * live-tracking screen depending on its state. The list is requested through SchedulPrenster on
 * every onStart and on pull-to-refresh, and results arrive in getSchedulListSucess, which builds
 * the adapter the first time and afterwards refills the shared datas list in place. Trips in state
 * 1 or 2 first query OrderStatePrenster and open the tracking screen only when that call succeeds.
 * Failures show the inherited netError view, and tapping it reloads.
 */
package cn.com.lanvedex.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.SchedulAdapter;
import cn.com.lanvedex.bean.OrderFollowResult;
import cn.com.lanvedex.bean.TripResult;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.SchedulPrenster;
import cn.com.lanvedex.prenster.bus.OrderStatePrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.AppUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.ticket.car.OrderFollowActivity;
import cn.com.lanvedex.views.view.SchedulListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的行程
 */
public class MySchedulActivity extends BaseActivity implements SchedulListView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.tripRecylerView)
    RecyclerView tripRecylerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MySchedulActivity activity;
    private SchedulPrenster schedulPrenster;
    private SchedulAdapter adapter;
    @BindView(R.id.noData)
    AppCompatTextView noData;
    /**
     * Shared by the adapter and the click handler; it is cleared and refilled instead of replaced,
     * so the adapter keeps pointing at the same list and a clicked position maps to the entry
     * shown.
     */
    private List<TripResult.DataEntity> datas = new ArrayList<>();
    private OrderStatePrenster prenster;
    @BindView(R.id.Content)
    RelativeLayout Content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myshedul);
        ButterKnife.bind(this);
        activity = this;

        titleText.setText("我的行程");
        tripRecylerView.setLayoutManager(new LinearLayoutManager(this));
        schedulPrenster = new SchedulPrenster(activity, this);
        prenster = new OrderStatePrenster(getApplicationContext());
        AppUtils.initRecylerViewRefreshStyle(swipeRefreshLayout);
        // The spinner started by this gesture is turned off only in the success branch that
        // refills an existing adapter.
        swipeRefreshLayout.setOnRefreshListener(()-> {
            loadDatas();
        });
    }

    /**
     * Loading in onStart rather than onCreate refreshes the list each time the screen becomes
     * visible again, such as on returning from a trip's detail screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadDatas();
    }

    /**
     * Without a saved token no request is made and no callback follows.
     */
    private void loadDatas() {
        String userToken = new TokenToBeanUtils(this).getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            schedulPrenster.getMyShedul(userToken);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity, "正在加载");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void getSchedulListSucess(TripResult result) {

        // Both placeholders are hidden first so an earlier empty or failed state does not linger
        // over new data.
        if(noData.getVisibility() == View.VISIBLE) {
            noData.setVisibility(View.GONE);
        }
        if(netError.getVisibility() == View.VISIBLE) {
            netError.setVisibility(View.GONE);
        }
        // An empty result shows the noData text but still falls through, so the adapter is built
        // or the old rows are cleared.
        if(result.getData().size() == 0) {
            noData.setVisibility(View.VISIBLE);
            if(netError.getVisibility() == View.VISIBLE) {
                netError.setVisibility(View.GONE);
            }
        }

        // Only the first result creates the adapter and its click listener; later results, such as
        // refreshes, reuse it.
        if (adapter == null) {
            datas.addAll(result.getData());
            adapter = new SchedulAdapter(activity, datas);
            adapter.setOnItemClickListener(new SchedulAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    TripResult.DataEntity data = datas.get(position);
                    // State arrives as a string and is parsed on each click. States 5 to 9 open
                    // SchedulActivity with the order id and amount, 1 and 2 ask for the live order
                    // state, and any other value, such as 3 or 4, does nothing.
                    int state = Integer.parseInt(data.getState());
                    if(state == 7 || state == 8 || state == 9 || state == 5 || state == 6) {
                        Intent intent = new Intent(activity, SchedulActivity.class);
                        intent.putExtra("orderId", data.getId());
                        intent.putExtra("amount",data.getAmount());
                        startActivity(intent);
                    } else if(state == 1 || state == 2) {
                        Log.e("TAG", state +"正在进行");
                        String userToken = new TokenToBeanUtils(activity).getUserToken();
                        if(!TextUtils.isEmpty(userToken)) {
                            // The tracking screen opens only after this call succeeds, with the
                            // returned OrderFollowResult passed whole under the "driver" extra; on
                            // failure the tap has no visible effect.
                            prenster.folloeOrderState(userToken, data.getId(), new BasePresenter.OnUiThreadListener<OrderFollowResult>() {
                                @Override
                                public void onSuccess(OrderFollowResult t) {
                                    Intent intent = new Intent(activity, OrderFollowActivity.class);
                                    intent.putExtra("driver",t);
                                    startActivity(intent);
                                }

                                @Override
                                public void onFailed(String errinfo) {

                                }
                            });
                        }
                    }
                }
            });
            tripRecylerView.setAdapter(adapter);
        } else {
            // Clearing and refilling keeps the adapter's list reference valid; for example, 3 old
            // trips followed by a result of 5 leave datas holding exactly those 5.
            swipeRefreshLayout.setRefreshing(false);
            datas.clear();
            datas.addAll(result.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSchedulListfial() {
        // addView throws if netError is already attached, so it is added once and made visible
        // again on later failures.
        if (netError.getParent() == null) {
            Content.addView(netError);
        }
        netError.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) netError.getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        netError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDatas();
            }
        });
    }
}
