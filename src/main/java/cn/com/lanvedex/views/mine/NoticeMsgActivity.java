/*
 * Shows the signed-in user's notification messages as a paged list in a RecyclerView inside a
 * pull-to-refresh layout, loading pages through NoticeMsgPrenster. Pull-down and every onResume
 * reload page 1, and pull-up asks for the next page. The presenter answers through getSucess or
 * getFial, passing back the same isLoadMore flag, which decides whether the shared datas list is
 * replaced or appended and which refresh animation is ended. Tapping an item marks it read and
 * opens either the schedule screen or the order detail screen, depending on the item's type.
 */
package cn.com.lanvedex.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.NoticeAdapter;
import cn.com.lanvedex.bean.NoticeMsgResult;
import cn.com.lanvedex.prenster.mine.NoticeMsgPrenster;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.hotel.OrderDetailActivity;
import cn.com.lanvedex.views.view.NoticeMsgView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息
 */
public class NoticeMsgActivity extends BaseActivity implements NoticeMsgView {
    /**
     * One-based page index of the last page requested. It is advanced before the request and
     * stepped back when a load-more returns nothing or fails.
     */
    private int page = 1;
    private NoticeMsgPrenster noticeMsgPrenster;
    /**
     * The single list the adapter is built on. It is only changed in place with clear and addAll,
     * so the adapter, which keeps this reference, sees every change after notifyDataSetChanged.
     */
    private List<NoticeMsgResult.DataEntity.DataEntity1> datas;
    private NoticeMsgActivity activity;
    private NoticeAdapter noticeAdapter;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.none)
    AppCompatImageView none;
    @BindView(R.id.refresh)
    AppCompatImageView refresh;
    @BindView(R.id.noticeRecylerView)
    RecyclerView noticeRecylerView;
    private boolean isShowNoData = true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticemsg);
        ButterKnife.bind(this);
        titleText.setText("通知消息");
        // This runs after ButterKnife.bind because initData configures the bound RecyclerView and
        // refresh layout.
        initData();
    }

    private void initData(){
        activity = this;
        datas = new ArrayList<>();
        noticeMsgPrenster = new NoticeMsgPrenster(this,this);
        noticeRecylerView.setLayoutManager(new LinearLayoutManager(activity));
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);
        swipeRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded each time the screen comes to the foreground, including the
        // first start right after onCreate.
        loadData(false);
    }

    /**
     * Sets page before the request. For example, with page 3 a load-more asks for page 4, while
     * any refresh resets it to 1. When the user token is empty, no request is sent and the page
     * change stays.
     */
    private void loadData(boolean isLoadMore){
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        String token = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(token)) {
            noticeMsgPrenster.getMessage(isLoadMore,page,token);
        }
    }
    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }

    @Override
    public void getSucess(boolean isLoadMore, NoticeMsgResult noticeMsgResult) {
        if (isLoadMore) {
            swipeRefreshLayout.finishLoadmore();
            if (noticeMsgResult.getData().getData().size() > 0) {
                datas.addAll(noticeMsgResult.getData().getData());
                setDataAdapter();
            } else {
                swipeRefreshLayout.setLoadmoreFinished(true);
                Toast.makeText(activity, "没有更多消息", Toast.LENGTH_SHORT).show();
                // Steps back to the last page that held data, so the next pull-up asks for the
                // same page again. For example, an empty page 4 returns page to 3.
                page--;
            }
        } else {
            swipeRefreshLayout.finishRefresh();
            if (noticeMsgResult.getData().getData().size() > 0) {
                datas.clear();
                datas.addAll(noticeMsgResult.getData().getData());
                swipeRefreshLayout.setLoadmoreFinished(false);
                none.setVisibility(View.GONE);
                refresh.setVisibility(View.GONE);
                setDataAdapter();
            } else {
                // An empty first page shows the "no data" image and hides the retry image, and
                // datas and the adapter are left as they were.
                none.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
            }
        }
    }


    private void setDataAdapter(){
        // The adapter is created on the first non-empty result and bound once. Later results only
        // notify it, because it already holds the datas list.
        if(noticeAdapter == null){
            noticeAdapter = new NoticeAdapter(activity,datas);
            noticeAdapter.setOnItemClickListener((view, position) -> {
                // The read mark is sent through the presenter without waiting for its answer, and
                // navigation starts straight away.
                setRead(datas.get(position).getId());
                // The type string is parsed to an int. Type 5 opens MySchedulActivity with no
                // extras. Any other value opens OrderDetailActivity with the order id and the int
                // type.
                final int type = Integer.parseInt(datas.get(position).getType());
                Intent intent;
                if(type == 5){
                    intent = new Intent(activity, MySchedulActivity.class);
                    activity.startActivity(intent);
                }else{
                    intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("order_id",datas.get(position).getOrder_id());
                    intent.putExtra("type",type);
                    activity.startActivity(intent);
                }
            });
            noticeRecylerView.setAdapter(noticeAdapter);
        }else{
            noticeAdapter.notifyDataSetChanged();
        }
    }

    private void setRead(String id){
        String token = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(token)) {
            noticeMsgPrenster.setRead(token,id);
        }
    }

    @Override
    public void getFial(boolean isLoadMore) {
        if (isLoadMore) {
            swipeRefreshLayout.finishLoadmore();
            page--;
        } else {
            swipeRefreshLayout.finishRefresh();
        }
        refresh.setVisibility(View.VISIBLE);
        none.setVisibility(View.GONE);
        refresh.setOnClickListener(v -> loadData(false));
    }
}
