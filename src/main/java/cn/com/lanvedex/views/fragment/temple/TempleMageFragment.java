/*
 * Shows a paged list of people linked to one temple, with pull-to-refresh and load-more. The
 * temple id and name come from the hosting TempleDesTabActivity. loadData turns each gesture into
 * a page number and, only when a client token exists, passes the request to a presenter that was
 * built with this fragment as its view. The outcome is handled in getTempleMageSucess or
 * getTempleMagefial. These grow or replace the shared datas list, build or notify the adapter,
 * close the spinner, and step page back when a load-more brings nothing.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.TempleMageAdapter;
import cn.com.lanvedex.bean.TempleMageResult;
import cn.com.lanvedex.prenster.temple.TempleMagePrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.temple.TempleDesTabActivity;
import cn.com.lanvedex.views.temple.TempleMageDetailActivity;
import cn.com.lanvedex.views.view.TempleMageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 名人俗人
 */
public class TempleMageFragment extends BaseFragment implements TempleMageView {

    @BindView(R.id.templeNewsFragmentRecyleView)
    RecyclerView templeNewsFragmentRecyleView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    Unbinder unbinder;
    private String templeId;
    private TempleMagePrenster templeMagePrenster;
    /**
     * Shared by the adapter and the click listeners. It is created with the fragment rather than
     * with the view, so it outlives a rebuilt view until a refresh clears it.
     */
    private List<TempleMageResult.DataEntity> datas = new ArrayList<>();
    private TempleMageAdapter adapter;
    private FragmentActivity activity;
    private String templeName;
    /**
     * The page last requested, counting from 1. loadData moves it before each request, and the
     * failure and empty-result paths move it back.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_templenews, container, false);
        activity = getActivity();
        // The cast requires the host to be a TempleDesTabActivity; any other host throws
        // ClassCastException here.
        templeId = ((TempleDesTabActivity)activity).templeId;
        templeName = ((TempleDesTabActivity)activity).templeName;
        templeMagePrenster = new TempleMagePrenster(this);
        // The first request for page 1 goes out here, before ButterKnife binds the views below.
        loadData(false);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG","onCreate..."+ TempleMageFragment.class.getSimpleName());
    }

    private void initRecyclerView() {
        templeNewsFragmentRecyleView.setLayoutManager(new LinearLayoutManager(activity));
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
     * A refresh always resets page to 1. A load-more advances it first: if page 2 was shown last,
     * page becomes 3 and page 3 is requested. With no client token, no request is sent and nothing
     * here finishes the spinner.
     */
    private void loadData(final boolean isLoadMore) {
        if (isLoadMore){
            page++;
        }else {
            page=1;
        }
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            templeMagePrenster.getTempleMage(isLoadMore,activity,templeId,page,clientToken);
        }
    }

    /**
     * Gives every row a one-pixel bottom offset, leaving a thin gap between rows.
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
        // Unbinding sets the bound view fields back to null, which the null check in the success
        // callback depends on.
        unbinder.unbind();
    }

    @Override
    public void getTempleMageSucess(boolean isLoadMore, TempleMageResult templeMageResult) {
        // Returns early once the view is gone, because unbind has cleared smartRefreshLayout by
        // then.
        if (smartRefreshLayout == null) return;
        // A code other than 1 is handled like a failed request, so the spinner is finished.
        if (templeMageResult.code == 1) {
            if (isLoadMore){   //加载更多
                smartRefreshLayout.finishLoadmore();
                // A null adapter during load-more means no list has been shown yet. An empty page
                // here ends paging and puts page back to its value before the request, for example
                // 3 back to 2.
                if (adapter==null){
                    if (templeMageResult.getData().size()==0){
                        page--;
                        smartRefreshLayout.setLoadmoreFinished(true);
                        Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    }else {
                        datas.addAll(templeMageResult.getData());
                        adapter = new TempleMageAdapter(datas,activity,templeName);
                        adapter.setOnItemClickListener(new TempleMageAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Reads datas when the tap happens, so the id and name passed on
                                // belong to the row at that position in the current list.
                                Intent intent = new Intent(activity, TempleMageDetailActivity.class);
                                intent.putExtra("mageId",datas.get(position).getId());
                                intent.putExtra("mageName",datas.get(position).getName());
                                startActivity(intent);
                            }
                        });
                        templeNewsFragmentRecyleView.setAdapter(adapter);
                    }
                }else {
                    // The existing adapter already holds datas, so appending and notifying is
                    // enough to show the new page.
                    datas.addAll(templeMageResult.getData());
                    adapter.notifyDataSetChanged();
                }
            }else {
                // A refresh replaces the whole list and always builds a new adapter, even when the
                // page is empty.
                datas.clear();
                smartRefreshLayout.finishRefresh();
                datas.addAll(templeMageResult.getData());
                adapter = new TempleMageAdapter(datas,activity,templeName);
                adapter.setOnItemClickListener(new TempleMageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(activity, TempleMageDetailActivity.class);
                        intent.putExtra("mageId",datas.get(position).getId());
                        intent.putExtra("mageName",datas.get(position).getName());
                        startActivity(intent);
                    }
                });
                templeNewsFragmentRecyleView.setAdapter(adapter);
            }
        } else {
            getTempleMagefial(isLoadMore);
        }
    }

    @Override
    public void getTempleMagefial(boolean isLoadMore) {
        if (isLoadMore){
            page--;
            smartRefreshLayout.finishLoadmore();
        }else {
            smartRefreshLayout.finishRefresh();
        }
    }
}
