/*
 * Shows a paged headline list that supports pull-to-refresh and load-more, both through loadData.
 * The page field carries the paging state: a refresh resets it to 1, a load-more raises it before
 * the request, and a failed load or an empty page lowers it again, so the next load-more asks for
 * the same page. A refresh result replaces datas and builds a new adapter. A load-more result
 * appends to datas and notifies the adapter the field already holds. Taps open
 * TempleNewsDesActivity, and the search button opens TempleSearchActivity.
 */
package cn.com.lanvedex.views.temple;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.HeadLineAdapter;
import cn.com.lanvedex.bean.HeadLineResult;
import cn.com.lanvedex.prenster.HeadLinePrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.HeadLineView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

//头条
public class HeadLineActivity extends BaseActivity implements HeadLineView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.knowledgeRecyleView)
    RecyclerView headLineRecylerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    private HeadLineActivity activity;
    private HeadLinePrenster headLinePrenster;
    /**
     * Shared by the adapter and the click handlers; a refresh clears it and a load-more appends to
     * it.
     */
    private List<HeadLineResult.DataEntity.DataEntity1> datas = new ArrayList<>();
    /**
     * Kept in a field so a load-more can notify the adapter that is already showing instead of
     * replacing it.
     */
    private HeadLineAdapter adapter;
    /**
     * Number of the page last requested. For example, a refresh sets it to 1 and two load-mores
     * take it to 3. If page 3 comes back empty it drops back to 2, so the next load-more asks for
     * page 3 again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templeknoweledge);
        ButterKnife.bind(this);
        activity = this;
        titleRight.setImageResource(R.drawable.sousuo1);
        // Created before the first loadData call, which happens in onResume.
        headLinePrenster = new HeadLinePrenster(this, activity);
        initRecyclerView();
        titleText.setText("头条");
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData(false);
    }

    private void initRecyclerView() {
        headLineRecylerView.setLayoutManager(new LinearLayoutManager(activity));
        headLineRecylerView.addItemDecoration(new MyItemDecoration());
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);
        // Both gestures go to loadData, and the flag decides which indicator is finished and how
        // page moves.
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

    class MyItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item gets a 2-pixel offset at its bottom only, which leaves a thin gap between
            // rows.
            outRect.set(0, 0, 0, 2);
        }
    }

    private void loadData(boolean isLoadMore) {
        // The page is changed before the request so that the request carries the new number.
        if (isLoadMore)
            page++;
        else
            page = 1;
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        // With no token nothing is requested; the load is finished as a failed one, which also
        // steps a raised page back.
        if (!TextUtils.isEmpty(token))
            headLinePrenster.getHeadlLine(isLoadMore, activity, token, page);
        else
            getHeadLinefial(isLoadMore);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @OnClick({R.id.back, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.titleRight:
                startActivity(new Intent(activity, TempleSearchActivity.class));
                break;
        }
    }

    @Override
    public void getHeadLineSucess(boolean isLoadMore, HeadLineResult headLineResult) {
        if (headLineResult.code == 1) {
            if (isLoadMore) {
                swipeRefreshLayout.finishLoadmore();
                // An empty page on load-more is treated as the end: loading more is switched off
                // until the next refresh and the raised page is stepped back.
                if (headLineResult.getData().getData().size() == 0) {
                    swipeRefreshLayout.setLoadmoreFinished(true);
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    page--;
                } else {
                    datas.addAll(headLineResult.getData().getData());
                    // The adapter is null here only if no refresh has set it yet; in that case the
                    // first load-more makes a new adapter.
                    if (adapter == null) {
                        adapter = new HeadLineAdapter(datas, activity);
                        adapter.setOnItemClickListener((view, position) -> {
                            Intent intent = new Intent(activity, TempleNewsDesActivity.class);
                            intent.putExtra("newsId", datas.get(position).getId());
                            startActivity(intent);
                        });
                        headLineRecylerView.setAdapter(adapter);
                    } else {
                        // notifyDataSetChanged rebinds the whole list, not only the rows just
                        // added.
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                datas.clear();
                swipeRefreshLayout.finishRefresh();
                // Switches load-more back on in case an earlier empty page had switched it off.
                swipeRefreshLayout.setLoadmoreFinished(false);
                datas.addAll(headLineResult.getData().getData());
                adapter = new HeadLineAdapter(datas, activity);
                // A tap here passes the entry's id as "newsId" and its title as "templeName".
                adapter.setOnItemClickListener((view, position) -> {
                    Intent intent = new Intent(activity, TempleNewsDesActivity.class);
                    intent.putExtra("newsId", datas.get(position).getId());
                    intent.putExtra("templeName", datas.get(position).getTitle());
                    startActivity(intent);
                });
                headLineRecylerView.setAdapter(adapter);
                // The field keeps this adapter, so a later load-more only notifies it of the
                // added items.
            }
        } else {
            Toast.makeText(activity, headLineResult.message, Toast.LENGTH_SHORT).show();
            // A code other than 1 is handled as a failure, so page is stepped back just as for a
            // failed request.
            getHeadLinefial(isLoadMore);
        }
    }

    @Override
    public void getHeadLinefial(boolean isLoadMore) {
        // On load-more, this undoes the increment made in loadData. On refresh, page stays at 1
        // and the list is left unchanged.
        if (isLoadMore) {
            swipeRefreshLayout.finishLoadmore();
            page--;
        } else {
            swipeRefreshLayout.finishRefresh();
        }

    }
}
