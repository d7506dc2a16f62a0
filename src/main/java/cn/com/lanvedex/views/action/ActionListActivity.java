/*
 * Picks one of four presenter calls by the "type" extra and pages through the results with
 * SmartRefreshLayout: pull to refresh reloads page 1, and pulling up loads the next page. Every
 * answer lands in show, which replaces or extends datas, the same list the adapter holds, and
 * stops both refresh indicators. A failure only undoes the page step, so page stays at the last
 * page actually loaded.
 */
package cn.com.lanvedex.views.action;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.RecommandActionAdapter;
import cn.com.lanvedex.bean.ActionData;
import cn.com.lanvedex.bean.NewActionResult;
import cn.com.lanvedex.bean.SignActionResult;
import cn.com.lanvedex.prenster.action.ActionPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.ActionListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of activities, paged: "type" 1 newest, 2 hot, 3 recommended, 4 finished (ActionFragment's
 * "more" links). A row opens the activity's detail.
 */
public class ActionListActivity extends BaseActivity implements ActionListView {
    /**
     * Indexed by type directly; slot 0 is unused so types 1 to 4 map to their titles.
     */
    private static final String[] TITLES = {"", "最新活动", "热门活动", "推荐活动", "往期回顾"};
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.actionRecyclerView)
    RecyclerView actionRecyclerView;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    private ActionPrenster actionPrenster;
    /**
     * Handed to the adapter, so it must be changed in place and never replaced.
     */
    private final List<ActionData> datas = new ArrayList<>();
    private RecommandActionAdapter adapter;
    private int type, page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actionlist);
        ButterKnife.bind(this);
        // A missing "type" extra defaults to 1, the newest list.
        type = getIntent().getIntExtra("type", 1);
        titleText.setText(TITLES[type]);
        actionPrenster = new ActionPrenster(this, this);
        actionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommandActionAdapter(datas, this);
        adapter.setOnItemClickListener((view, position) -> {
            ActionData data = datas.get(position);
            Intent intent = new Intent(this, ActionDetailActivity.class);
            intent.putExtra("actionId", data.getId());
            // Sent as a string so ActionDetailActivity can compare it with "1".
            intent.putExtra("Is_signup", String.valueOf(data.getIs_signup()));
            intent.putExtra("title", data.getTitle());
            intent.putExtra("endTime", data.getEnd_time());
            startActivity(intent);
        });
        actionRecyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                load(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load(false);
            }
        });
        // The first load is a refresh, fetching page 1.
        load(false);
    }

    private void load(boolean isLoadMore) {
        // A refresh resets to page 1; load more steps forward before the request, e.g. 2 becomes
        // 3.
        page = isLoadMore ? page + 1 : 1;
        String clientToken = new ClientTokenToBeanUtils(this).getClientToken();
        // Without a client token nothing is requested.
        if (TextUtils.isEmpty(clientToken)) return;
        switch (type) {
            case 2:
                actionPrenster.getHotAction(isLoadMore, clientToken, page);
                break;
            case 3:
                actionPrenster.getGoodAction(isLoadMore, clientToken, page);
                break;
            case 4:
                actionPrenster.getOverAction(isLoadMore, clientToken, page);
                break;
            // Type 1 and any value outside 2 to 4 load the newest activities.
            default:
                actionPrenster.getNewAction(isLoadMore, clientToken, page);
        }
    }

    private void show(boolean isLoadMore, List<ActionData> list) {
        // A refresh starts from an empty list; load more appends.
        if (!isLoadMore) datas.clear();
        // An empty page undoes the step, so the next load more asks for the same page: an empty
        // page 3 sets page back to 2.
        if (isLoadMore && list.isEmpty()) page--;
        datas.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty text shows only when no rows remain after the merge.
        emptyTv.setVisibility(datas.isEmpty() ? TextView.VISIBLE : TextView.GONE);
        // Both indicators are stopped because the same path serves refresh and load more.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void getActionSucess(boolean isLoadMore, NewActionResult result) {
        // A code other than 1 is handled like a failed request.
        if (result.code == 1) show(isLoadMore, result.getData().getData());
        else getActionfial(isLoadMore);
    }

    @Override
    public void getActionfial(boolean isLoadMore) {
        // Undoes the forward step made in load, so a retry asks for the same page.
        if (isLoadMore) page--;
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void getSignActionSucess(boolean isLoadMore, SignActionResult result) {
        show(isLoadMore, result.getData());
    }

    @Override
    public void getActionNone(boolean isLoadMore) {
        // No data is treated as an empty page: a refresh clears the list and shows the empty text,
        // and a load more steps page back.
        show(isLoadMore, new ArrayList<>());
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }
}
