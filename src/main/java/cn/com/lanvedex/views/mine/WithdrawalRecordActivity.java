/*
 * Lists the user's withdrawal records from DrawRecordPrenster in a RecyclerView under a
 * SwipeRefreshLayout, reloading on every onResume and on each pull-down. getRecordSucess shows
 * either the noData message or a new RecordAdapter. getRecordFial puts the inherited netError view
 * into contentView, centres it and lets a tap on it retry. After each callback at most one of
 * noData and netError is visible: success with rows hides both, getNoData hides netError, and
 * failure hides noData.
 */
package cn.com.lanvedex.views.mine;

import android.os.Bundle;
import android.text.TextUtils;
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
import cn.com.lanvedex.adapter.RecordAdapter;
import cn.com.lanvedex.bean.RecordResult;
import cn.com.lanvedex.prenster.mine.DrawRecordPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.AppUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.RecordView;

public class WithdrawalRecordActivity extends BaseActivity implements RecordView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.commissionRecylerView)
    RecyclerView commissionRecylerView;
    @BindView(R.id.noData)
    AppCompatTextView noData;
    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private WithdrawalRecordActivity activity;
    private DrawRecordPrenster drawRecordPrenster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commissiondetail);
        ButterKnife.bind(this);
        activity = this;
        commissionRecylerView.setLayoutManager(new LinearLayoutManager(this));
        drawRecordPrenster = new DrawRecordPrenster(this, this);
        titleText.setText("提现记录");
        AppUtils.initRecylerViewRefreshStyle(swipeRefreshLayout);
        // Only a user swipe fires this listener; the programmatic refresh in onResume calls
        // loadData itself.
        swipeRefreshLayout.setOnRefreshListener( () -> {
                loadData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // setRefreshing(true) shows the spinner but does not fire the refresh listener, so
        // loadData is called explicitly. onResume also follows onCreate, so the first load happens
        // here rather than in onCreate.
        swipeRefreshLayout.setRefreshing(true);
        loadData();
    }

    /**
     * With an empty or null token no request is sent, so neither result callback runs.
     */
    private void loadData() {
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
        String userToken = tokenToBeanUtils.getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            drawRecordPrenster.record(userToken);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }

    @Override
    public void getRecordSucess(RecordResult recordResult) {
        // The spinner is stopped before any branch, so every success answer ends the refresh.
        swipeRefreshLayout.setRefreshing(false);
        // An empty list goes to getNoData whatever the response code.
        if (recordResult.getData().size() == 0) {
            getNoData();
        } else {
            if (noData.getVisibility() == View.VISIBLE) {
                noData.setVisibility(View.GONE);
            }
            if (netError.getVisibility() == View.VISIBLE) {
                netError.setVisibility(View.GONE);
            }
            // The adapter is set only when code is 1. A non-empty list with another code hides
            // both messages but keeps whatever adapter was set before.
            if(recordResult.code==1){
                // A new adapter is built on each successful load, replacing the previous one
                // rather than updating it.
                RecordAdapter recordAdapter = new RecordAdapter(activity, recordResult.getData());
                commissionRecylerView.setAdapter(recordAdapter);
            }

        }
    }

    @Override
    public void getRecordFial() {
        // Shows the network-error view in place of the empty message.
        if (noData.getVisibility() == View.VISIBLE) {
            noData.setVisibility(View.GONE);
        }
        // 重试再次失败时 netError 已在布局中，不能重复添加
        if (netError.getParent() == null) {
            contentView.addView(netError);
        }
        netError.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        // After addView into the RelativeLayout the view's params are RelativeLayout.LayoutParams,
        // so this cast holds; the rule centres netError in contentView.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) netError.getLayoutParams();
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        // A retry tap calls loadData without turning the spinner back on.
        netError.setOnClickListener(view -> loadData());

    }

    /**
     * Also reached from getRecordSucess when the list is empty; it stops the spinner itself and
     * hides netError so a previous failure does not stay on screen.
     */
    public void getNoData() {
        swipeRefreshLayout.setRefreshing(false);
        noData.setText("您还没有返利哦，快快分享赚佣金吧～");
        noData.setVisibility(View.VISIBLE);
        if (netError.getVisibility() == View.VISIBLE) {
            netError.setVisibility(View.GONE);
        }
    }
}
