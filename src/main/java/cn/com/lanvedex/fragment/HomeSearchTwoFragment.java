/*
 * Sets up a HomeSearchTwoBean list inside a pull-to-refresh layout with classic header and footer,
 * taking a type string from its arguments. The refresh listener resets a page counter to 1 and the
 * load-more listener raises it by one. Neither listener sends a request or changes the list's
 * rows.
 */
package cn.com.lanvedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.adapter.HomeSearchTwoAdapter;
import cn.com.lanvedex.bean.HomeSearchTwoBean;
import cn.com.lanvedex.databinding.FragmentHomeSearchTwoBinding;

import com.example.base.ui.BaseFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchTwoFragment extends BaseFragment<FragmentHomeSearchTwoBinding> {
    private String type;
    private HomeSearchTwoAdapter adapter;
    /**
     * Empty list given to the adapter when it is built.
     */
    private List<HomeSearchTwoBean> list = new ArrayList<>();
    /**
     * Page counter, reset to 1 on refresh and increased by one on each load-more.
     */
    private int mPage = 1;
    public HomeSearchTwoFragment() {
        // Required empty public constructor
    }

    @Override
    protected FragmentHomeSearchTwoBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean isAttachBind) {
        // Inflates with the fragment's own layout inflater; the inflater, container and attach
        // flag passed in are not used.
        return FragmentHomeSearchTwoBinding.inflate(getLayoutInflater());
    }


    /**
     * Stores the type string in the arguments bundle, where onCreate reads it back.
     */
    public static HomeSearchTwoFragment newInstance(String param1) {
        HomeSearchTwoFragment fragment = new HomeSearchTwoFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initView() {
       initAdapter();
    }

    private void initAdapter() {
         // The adapter is built before the listeners are set and is attached to the list last,
         // after the layout manager.
         adapter = new HomeSearchTwoAdapter(mContext,list);
        mViewBind.pullRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pullRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage=1;
            }
        });
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage+=1;
            }
        });
        mViewBind.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.rvList.setAdapter(adapter);
    }
}
