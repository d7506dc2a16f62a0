/*
 * Shows the buses between two cities for one day, and lets the user step the day back or forward
 * or pick it from a calendar. Every change of day goes through loadNewDatas, which rebuilds
 * fromTime from selectDate, requests the list through the presenter and updates the date label.
 * The presenter answers in getBusListSucess, which replaces the adapter. A request needs a client
 * token: a stored one is used directly, otherwise one is fetched from the server and the request
 * is sent from its success callback.
 */
package cn.com.lanvedex.views.ticket.bus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.BusListAdapter;
import cn.com.lanvedex.bean.BusResult;
import cn.com.lanvedex.prenster.bus.BusListPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.AppUtils;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.TokenUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.BusListView;

import java.util.Date;

public class BusListActivity extends BaseActivity<BusListPrenster> implements BusListView {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.busRecylerView)
    RecyclerView busRecylerView;
    @BindView(R.id.busSwipeRefreshLayout)
    SwipeRefreshLayout busSwipeRefreshLayout;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.Date)
    AppCompatTextView Date;
    @BindView(R.id.innercitylist_beforeday)
    AppCompatTextView innercitylistBeforeday;
    @BindView(R.id.innercitylist_afterday)
    AppCompatTextView innercitylistAfterday;
    @BindView(R.id.none)
    AppCompatTextView none;
    private BusListActivity activity;
    /**
     * The cities and the day come from TicketActivity's extras fromId, toId and time.
     */
    private String fromcityId;
    private String tocityId;
    private Date selectDate;
    /**
     * selectDate formatted by DateUtils.parseYMd, and the form sent with each request. It must be
     * rebuilt whenever selectDate changes.
     */
    private String fromTime;

    @Override
    protected BusListPrenster bindPresenter() {
        return new BusListPrenster(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buslist);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("车票预订");
        fromcityId = getIntent().getStringExtra("fromId");
        tocityId = getIntent().getStringExtra("toId");
        selectDate = (Date) getIntent().getSerializableExtra("time");
        fromTime = DateUtils.parseYMd(selectDate);
        Date.setText(DateUtils.parse2Md(selectDate));
        busRecylerView.setLayoutManager(new LinearLayoutManager(activity));
        AppUtils.initRecylerViewRefreshStyle(busSwipeRefreshLayout);
        busSwipeRefreshLayout.setRefreshing(true);
        loadData();
    }

    private void loadData() {
        // The token is read from stored data on each load, not cached in the activity.
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            busSwipeRefreshLayout.setRefreshing(true);
            presenter.getBusList(false, fromcityId, tocityId, clientToken, fromTime);
        } else {
            // Without a stored token the request waits for the server to issue one, and the
            // success path sends Constant.clientToken instead of the local value. tokenFial does
            // nothing, so the spinner stays shown.
            tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                @Override
                public void tokenSuccess() {
                    busSwipeRefreshLayout.setRefreshing(true);
                    presenter.getBusList(false, fromcityId, tocityId, Constant.clientToken, fromTime);
                }

                @Override
                public void tokenFial() {

                }
            });
        }
    }

    @Override
    public void getBusListSucess(boolean isLoadMore, BusResult busResult) {
        // The spinner stops on any answer, but the list changes only when code is 1. Any other
        // code leaves the previous day's buses on screen.
        busSwipeRefreshLayout.setRefreshing(false);
        if (busResult.code == 1) {
            if (busResult.getData().size() > 0) {
                Log.e("TAG", busResult.getData().size() + "");
                none.setVisibility(View.GONE);
                // Each answer builds a new adapter that replaces the old list. isLoadMore is not
                // consulted, so every answer acts as a full reload.
                BusListAdapter busListAdapter = new BusListAdapter(activity, busResult.getData(), selectDate);
                busListAdapter.setOnItemClickListener((view, i) -> {
                    // A sold-out bus only shows a notice. Any other bus opens the detail screen
                    // with the day in milliseconds and the bus id.
                    if (busResult.getData().get(i).isNoCar()) {
                        Toast.makeText(activity, "车票已经售完，下次早点哦", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(activity, BusDetailActivity.class);
                        intent.putExtra("date", selectDate.getTime());
                        intent.putExtra("busId", busResult.getData().get(i).getId());
                        startActivity(intent);
                    }
                });
                busRecylerView.setAdapter(busListAdapter);
            } else {
                // An empty day clears the previous list and shows the empty notice.
                busRecylerView.setAdapter(null);
                none.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getBusListfial(boolean isLoadMore) {

    }

    @OnClick({R.id.back, R.id.Date, R.id.innercitylist_beforeday, R.id.innercitylist_afterday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.Date:
                startActivityForResult(new Intent(activity, CalendarActivity.class), 9000);
                break;
            case R.id.innercitylist_beforeday:
                // Stepping back is refused when DateUtils.compareDate of the selected day and now
                // returns 0 or less, so the list cannot go back before the current day.
                if (DateUtils.compareDate(selectDate, new Date()) <= 0) {
                    Toast.makeText(activity, "选择时间不能小于当前时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                selectDate = DateUtils.dayOperation(selectDate, -1);
                loadNewDatas();
                break;
            case R.id.innercitylist_afterday:
                // Upper bound: the date 60 days from now, via dayOperation. Stepping forward is
                // refused once compareDate reports selectDate at or after it.
                if (DateUtils.compareDate(selectDate, DateUtils.dayOperation(new Date(), 60)) >= 0) {
                    Toast.makeText(activity, "选择时间不能超过两个月", Toast.LENGTH_SHORT).show();
                    return;
                }

                selectDate = DateUtils.dayOperation(selectDate, 1);
                loadNewDatas();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Follows the same convention as TicketActivity: result code 200 with request 9000, and
        // the calendar's choice under the key date0.
        if (resultCode == 200) {
            switch (requestCode) {
                case 9000:
                    selectDate = (Date) data.getSerializableExtra("date0");
                    loadNewDatas();
                    break;
            }
        }
    }

    /**
     * Keeps fromTime, the request and the label in step. Calling loadData alone would resend the
     * previous day.
     */
    private void loadNewDatas() {
        fromTime = DateUtils.parseYMd(selectDate);
        loadData();
        Date.setText(DateUtils.parseMd(selectDate));
    }
}
