/*
 * Shows the user's travel notes as a paged list with pull-to-refresh, loading of further pages
 * when scrolling stops at the end, and a button to publish a new note. onResume and the refresh
 * gesture request page 1, while stopping a scroll at the last row requests the next page. Both go
 * through loadDatas, which keeps the page counter, and the presenter answers in
 * getTravelListSucess or getTravelListfial with the isLoadMore flag it was given. A refresh
 * replaces datas and builds a new adapter, while a load-more appends to datas and only notifies. A
 * failed refresh shows the inherited netError view with a retry tap.
 */
package cn.com.lanvedex.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.MyTravelListAdapter;
import cn.com.lanvedex.bean.MyTravelListResult;
import cn.com.lanvedex.bean.TravelData;
import cn.com.lanvedex.prenster.mine.MyTravelListPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.AppUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.travel.PublishTravelActivitynew;
import cn.com.lanvedex.views.travel.TravelDetailActivity;
import cn.com.lanvedex.views.view.MyTravelListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游记
 */
public class MyTravelActivity extends BaseActivity implements MyTravelListView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;

    @BindView(R.id.myTravelRecylerView)
    RecyclerView myTravelRecylerView;
    /**
     * Backing list handed to the adapter; both the refresh and the load-more paths change this
     * same list, and click handlers read positions from it.
     */
    private List<TravelData> datas;
    /**
     * 1-based number of the last requested page; loadDatas changes it before each request.
     */
    private int page = 1;
    private LinearLayoutManager linearLayoutManger;
    @BindView(R.id.none)
    RelativeLayout none;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MyTravelListAdapter adapter;
    private MyTravelListPrenster myTravelListPrenster;
    private MyTravelActivity activity;
    @BindView(R.id.contentView)
    RelativeLayout contentView;

    //是否已提示过没有更多数据
    private boolean isHavedData = false;

    @BindView(R.id.publish)
    AppCompatTextView publish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytravel);
        activity = this;
        ButterKnife.bind(this);
        initRecylerView();
        titleText.setText("我的游记");
        datas = new ArrayList<>();
        myTravelListPrenster = new MyTravelListPrenster(activity, this);

    }

    /**
     * Every return to the screen shows the spinner and reloads page 1, so the list reflects
     * changes made while the user was on another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        swipeRefreshLayout.setRefreshing(true);
        loadDatas(false);
    }

    /**
     * Written on every scroll by onScrolled and read when scrolling stops; the layout manager
     * gives -1 when no item is visible.
     */
    private int lastVisibleItem;

    private void initRecylerView() {
        linearLayoutManger = new LinearLayoutManager(activity);
        myTravelRecylerView.setLayoutManager(linearLayoutManger);
        AppUtils.initRecylerViewRefreshStyle(swipeRefreshLayout);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDatas(false);
                Log.e("TAG", "onRefresh");
            }
        });
        myTravelRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last item visible; for example, with 10
                // items, lastVisibleItem 9 + 1 == 10 triggers page + 1. adapter is null until the
                // first result, so scrolling before then loads nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null && lastVisibleItem + 1 == adapter.getItemCount()) {
                    Log.e("TAG", "上 拉加载");
                    loadDatas(true);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //当前RecyclerView显示出来的最后一个的item的position
                lastVisibleItem = linearLayoutManger.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * page is advanced before the request and rolled back only when a load-more fails, not on empty
     * results; for example, three empty load-mores move page from 1 to 4.
     */
    private void loadDatas(boolean isMore) {

        if (isMore) {
            page += 1;
        } else {
            page = 1;
        }
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            // With no token nothing is sent, but page has already been changed.
            myTravelListPrenster.getMyTravelList(isMore, userToken, page);
        }

    }


    @OnClick({R.id.back, R.id.publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.publish:
                startActivity(new Intent(activity, PublishTravelActivitynew.class));
                break;
        }
    }

    @Override
    public void getTravelListSucess(boolean isLoadMore, MyTravelListResult result) {
        // The placeholders are hidden before the code check, so even a response with another code
        // clears them.
        if (none.getVisibility() == View.VISIBLE) {
            none.setVisibility(View.GONE);
        }
        if (netError.getVisibility() == View.VISIBLE) {
            netError.setVisibility(View.GONE);
        }
        // Any code other than 1 changes nothing else, including the refresh spinner.
        if (result.code == 1) {
            Log.e("TAG", isLoadMore + "isLoadMore");
            //正在进行上拉加载更多
            if (isLoadMore) {
                List<TravelData> data = result.getData().getData();

                // The toast and early return happen only for the first empty load-more, since
                // isHavedData is never set back to false here; later empty pages fall through and
                // append nothing. page stays advanced either way, so the next scroll to the end
                // asks for the page after.
                if (data.size() == 0 && !isHavedData) {
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    isHavedData = true;
                    return;
                }
                datas.addAll(data);
                Log.e("TAG", datas.size() + "现在个数");
                // Reached only when no refresh has yet produced data, since every refresh with
                // data sets an adapter; the load-more then creates it.
                if (adapter == null) {
                    adapter = new MyTravelListAdapter(activity, datas);
                    adapter.setOnItemClickListener(new MyTravelListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(activity, TravelDetailActivity.class);
                            intent.putExtra("travelId", datas.get(position).getId());
                            startActivity(intent);
                        }
                    });
                    myTravelRecylerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A refresh stops the spinner and replaces the whole list, and a new adapter is
                // built each time even if one already exists.
                swipeRefreshLayout.setRefreshing(false);
                //刷新
                //没有数据
                if (result.getData().getData().size() == 0) {
                    // An empty first page clears the old rows and shows the none view instead of
                    // building an adapter.
                    datas.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    noData();
                    return;
                }
                datas.clear();
                datas.addAll(result.getData().getData());
                adapter = new MyTravelListAdapter(activity, datas);
                adapter.setOnItemClickListener((view, i) -> {
                    Intent intent = new Intent(activity, TravelDetailActivity.class);
                    intent.putExtra("travelId", datas.get(i).getId());
                    startActivity(intent);
                });
                myTravelRecylerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void getTravelListfial(final boolean isLoadMore) {
        // A failed load-more rolls page back so the same page is requested again.
        if (isLoadMore) {
            page -= 1;
        }
        // A failed load-more shows nothing; only a failed refresh brings up the retry view. For
        // example, failing page 3 sets page back to 2, so the next scroll to the end asks for page
        // 3 again.
        if (!isLoadMore) {
            swipeRefreshLayout.setRefreshing(false);
            // netError is added only once; later refresh failures show it again.
            if (netError.getParent() == null) {
                contentView.addView(netError);
            }
            netError.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            // The cast assumes netError sits in contentView, a RelativeLayout, so the centering
            // rule applies.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) netError.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            // isLoadMore is always false inside this branch, so the retry reloads page 1.
            netError.setOnClickListener(v -> {
                loadDatas(isLoadMore);
            });
        }
    }

    /**
     * Shows the none placeholder and stops the refresh spinner; it is called for an empty first
     * page.
     */
    public void noData() {
        none.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
    }
}
