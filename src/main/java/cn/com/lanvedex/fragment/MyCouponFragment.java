/*
 * Shows one tab of the user's coupons as a paged list with pull-to-refresh and load-more.
 * newsInstance stores the tab number in the arguments, and onCreate reads it back into state.
 * initView creates the adapter over the shared beans list and then loads page 1. Refresh resets
 * page to 1, load-more advances it, and the single request callback either replaces or appends the
 * results based on page.
 */
package cn.com.lanvedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.adapter.CouponAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.TicketCouponBean;
import cn.com.lanvedex.databinding.FragmentMyCouponBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseFragment;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponFragment extends BaseFragment<FragmentMyCouponBinding> {

    private static final String TAG_STATUS = "TAG_STATUS";
    /**
     * Holds the instance most recently created by newsInstance; each call overwrites it.
     */
    public static MyCouponFragment mFragment;
    /**
     * The adapter is given this same list object, so the callback changes it in place and calls
     * notifyDataSetChanged; assigning a new list here would disconnect the adapter.
     */
    private List<TicketCouponBean> beans = new ArrayList<>();
    private CouponAdapter adapter;
    /**
     * Pages are numbered from 1; page 1 means replace the list, and higher pages mean append.
     */
    private int page = 1;

    //数据的哪个tab
    private int state = 0;

    public static MyCouponFragment newsInstance(int status) {
        mFragment = new MyCouponFragment();
        Bundle args = new Bundle();
        args.putInt(TAG_STATUS, status);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            state = getArguments().getInt(TAG_STATUS, 0);
        }
    }

    @Override
    protected FragmentMyCouponBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMyCouponBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    protected void initView() {
        initAdapter();
        // The adapter must exist before the first request, because the success callback notifies
        // it.
        getData();
    }

    private void getData(){
        showDialog();
        HashMap<String,Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        // Page and tab are sent as strings, together with the user token.
        params.put("page",page + "");
        params.put("state",state + "");
        HttpHelper.ob().post(SrvUrl.COUPON_LIST, params, 1, new MyListHttpCallback<TicketCouponBean>() {
            @Override
            public void onSuccess(List<TicketCouponBean> bean) {
               hideDialog();
                mViewBind.pullRefresh.finishLoadMore();
                mViewBind.pullRefresh.finishRefresh();

                // A non-empty page enables load-more. An empty or null page disables it as the end
                // of the list, leaves the shown items unchanged and does not roll back page.
                if(bean != null && bean.size() > 0){
                    if(page == 1){
                        beans.clear();
                    }
                    beans.addAll(bean);
                    adapter.notifyDataSetChanged();
                    mViewBind.pullRefresh.setEnableLoadMore(true);
                }else {
                    mViewBind.pullRefresh.setEnableLoadMore(false);
                }

                // Visibility depends on everything loaded so far, not just this page. An empty
                // page 3 still shows the list if pages 1 and 2 had items.
                if(null!= beans && beans.size()>0){
                    mViewBind.rvCoupon.setVisibility(View.VISIBLE);
                    mViewBind.none.setVisibility(View.GONE);
                }else {
                    mViewBind.rvCoupon.setVisibility(View.GONE);
                    mViewBind.none.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure or exception the list is hidden and the empty view shown, whatever
                // has already been loaded. The refresh spinners are finished on these paths too.
                super.onFailed(msg);
                hideDialog();
                mViewBind.pullRefresh.finishLoadMore();
                mViewBind.pullRefresh.finishRefresh();
                if (page > 1) {
                    page = page - 1;
                }
                mViewBind.rvCoupon.setVisibility(View.GONE);
                mViewBind.none.setVisibility(View.VISIBLE);
            }

            @Override
            public void onException(String msg) {
                // Handles exceptions exactly as onFailed handles failures.
                super.onException(msg);
                hideDialog();
                mViewBind.pullRefresh.finishLoadMore();
                mViewBind.pullRefresh.finishRefresh();
                if (page > 1) {
                    page = page - 1;
                }
                mViewBind.rvCoupon.setVisibility(View.GONE);
                mViewBind.none.setVisibility(View.VISIBLE);
            }
        });

    }


    private void initAdapter() {
        adapter = new CouponAdapter(mContext, beans);
        mViewBind.rvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvCoupon.setAdapter(adapter);

        // Uses a pulsing-ball footer for the load-more indicator.
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next successful response clear the list before adding,
                // so a refresh replaces stale items.
                page = 1;
                getData();
            }
        });

        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before the request; the failure handlers roll it back if the
                // request fails.
                page++;
                getData();
            }
        });

    }
}
