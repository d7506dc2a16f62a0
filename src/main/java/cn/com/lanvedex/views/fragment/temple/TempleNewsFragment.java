/*
 * Shows a temple's news as a paged list with pull-to-refresh and load-more, and shows an
 * empty-state view when a refresh returns nothing. The temple id and name are read from the
 * hosting TempleDesTabActivity. loadData chooses the page and, only when a client token exists,
 * hands the request to a presenter built with this fragment and the activity. getTempleNewsSucess
 * and getTempleNewsfial update the datas list and adapter, finish the spinner, and keep page in
 * step: a failed load-more steps it back, and a failed refresh resets it to 1. A server code other
 * than 1 also shows the returned message as a toast.
 */
package cn.com.lanvedex.views.fragment.temple;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.TempleNewsAdapter;
import cn.com.lanvedex.bean.TempleNewsResult;
import cn.com.lanvedex.prenster.temple.TempleNewsPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.temple.TempleDesTabActivity;
import cn.com.lanvedex.views.temple.TempleNewsDesActivity;
import cn.com.lanvedex.views.view.TempleNewsView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 寺院新闻
 */
public class TempleNewsFragment extends BaseFragment implements TempleNewsView {

    @BindView(R.id.templeNewsFragmentRecyleView)
    RecyclerView templeNewsFragmentRecyleView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    Unbinder unbinder;
    private String templeId;
    private TempleNewsPrenster templeNewsPrenster;
    /**
     * Created in onCreateView, so each new view starts with an empty list. That list is shared by
     * the adapter and the click listeners.
     */
    private List<TempleNewsResult.DataEntity> datas;
    private TempleNewsAdapter adapter;
    private FragmentActivity activity;
    private String templeName;
    /**
     * Starts at 0, but loadData(false) sets it to 1 before the first request.
     */
    private int page;
    /**
     * Empty-state text, made visible when a refresh returns no items.
     */
    @BindView(R.id.none)
    AppCompatTextView none;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_templenews, container, false);
        activity = getActivity();
        // The cast requires the host to be a TempleDesTabActivity; any other host throws
        // ClassCastException here.
        templeId = ((TempleDesTabActivity) activity).templeId;
        templeName = ((TempleDesTabActivity) activity).templeName;
        templeNewsPrenster = new TempleNewsPrenster(this,activity);
        datas = new ArrayList<>();
        // Page 1 is requested before ButterKnife binds the views, which is why both callbacks
        // check smartRefreshLayout for null.
        loadData(false);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        Log.e("TAG", "onCreateView..." + TempleNewsFragment.class.getSimpleName());
        return view;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        templeNewsFragmentRecyleView.setLayoutManager(manager);
        templeNewsFragmentRecyleView.addItemDecoration(new MyItemDecoration());
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setEnableHeaderTranslationContent(false);      //是否让刷新的头部在上层
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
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

    /**
     * A refresh resets page to 1. A load-more increments it before the request: after pages 1 and
     * 2, it asks for 3. Without a token no request is sent, and nothing here finishes the spinner.
     */
    private void loadData(final boolean isLoadMore) {
        if (isLoadMore){
            page++;
        }else {
            page=1;
        }
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            templeNewsPrenster.getTempleNews(isLoadMore, activity, templeId, page, clientToken);
        }
    }

    /**
     * Adds a one-pixel bottom offset under every row, leaving a thin gap between items.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null again, so late callbacks must not touch the
        // views.
        unbinder.unbind();
    }

    @Override
    public void getTempleNewsSucess(boolean isLoadMore, TempleNewsResult templeNewsResult) {
            // Ignores a reply that arrives after onDestroyView has cleared the bound views.
            if (smartRefreshLayout == null) return;
            if (templeNewsResult.code==1) {
                if (isLoadMore) {   //加载更多
                    smartRefreshLayout.finishLoadmore();
                    // The adapter stays null until a page with items has been shown. An empty
                    // load-more at that point ends paging and puts page back, for example 2 back
                    // to 1.
                    if (adapter == null) {
                        if (templeNewsResult.getData().size() == 0) {
                            page--;
                            smartRefreshLayout.setLoadmoreFinished(true);
                            Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                        } else {
                            // The first load-more that brings items builds the adapter itself,
                            // with the same click handling as a refresh.
                            datas.addAll(templeNewsResult.getData());
                            adapter = new TempleNewsAdapter(datas, activity, templeName);
                            adapter.setOnItemClickListener(new TempleNewsAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The news id is taken from datas at tap time, so it matches
                                    // the row currently at that position. The temple name is
                                    // passed along with it.
                                    Intent intent = new Intent(activity, TempleNewsDesActivity.class);
                                    intent.putExtra("newsId", datas.get(position).getId());
                                    intent.putExtra("templeName", templeName);
                                    startActivity(intent);
                                }
                            });
                            templeNewsFragmentRecyleView.setAdapter(adapter);
                        }
                    } else {
                        // The adapter wraps datas directly, so appending and calling
                        // notifyDataSetChanged shows the new rows.
                        datas.addAll(templeNewsResult.getData());
                        adapter.notifyDataSetChanged();
                    }
                } else {      //加载最新数据
                    smartRefreshLayout.finishRefresh();
                        // The old items are dropped even when the new page is empty. The adapter
                        // is notified so it no longer counts the cleared items.
                        datas.clear();
                        if (adapter != null) adapter.notifyDataSetChanged();
                        // On an empty page, the old adapter, if any, stays attached to the
                        // now-empty list, and the empty-state text is shown.
                        if (templeNewsResult.getData().size()==0){
                            none.setVisibility(View.VISIBLE);
                        }else {
                            datas.addAll(templeNewsResult.getData());
                            adapter = new TempleNewsAdapter(datas, activity, templeName);
                            adapter.setOnItemClickListener(new TempleNewsAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(activity, TempleNewsDesActivity.class);
                                    intent.putExtra("newsId", datas.get(position).getId());
                                    intent.putExtra("templeName", templeName);
                                    startActivity(intent);
                                }
                            });
                            templeNewsFragmentRecyleView.setAdapter(adapter);
                        }
                }
            }else {
                // The page bookkeeping here is the same as in getTempleNewsfial: load-more steps
                // back, refresh returns to 1. The server's message is also shown.
                if (isLoadMore){
                    page--;
                    smartRefreshLayout.finishLoadmore();
                }else {
                    page=1;
                    smartRefreshLayout.finishRefresh();
                }
                Toast.makeText(activity, templeNewsResult.message, Toast.LENGTH_SHORT).show();
            }
        }

    @Override
    public void getTempleNewsfial(boolean isLoadMore) {
        if (isLoadMore){
            page--;
            if (smartRefreshLayout!=null)
            smartRefreshLayout.finishLoadmore();
        }else {
            page=1;
            if (smartRefreshLayout!=null)
            smartRefreshLayout.finishRefresh();
        }

    }
}
