/*
 * Lists the user's coupons for one status, page by page, and shows a coupon's usage rule in a
 * dialog when its rule area is tapped. newsInstance stores the status in the fragment arguments,
 * onCreate reads it back, and every request sends it along with the page number and user token.
 * Refresh (mode 1) resets to page 1 and replaces the list, while load-more (mode 2) advances the
 * page and appends to it. Successful results reach the views through mHandler, keyed by that mode.
 * A loading dialog is shown when each request starts and hidden in each of its callbacks.
 */
package cn.com.lanvedex.module.mall.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentMyCouponBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.MallCouponAdapter;
import cn.com.lanvedex.module.mall.bean.MallCouponBean;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseFragment;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 优惠券列表
 */
public class MallCouponFragment extends BaseFragment<FragmentMyCouponBinding> {

    /**
     * Argument key written by newsInstance and read in onCreate.
     */
    private final static String TAG_STATUS = "TAG_STATUS"; // 优惠券状态
    private int mPage = 1;
    /**
     * Read from the arguments in onCreate. It stays 0 when there is no bundle or no key, and it is
     * sent as the "status" string.
     */
    private int state = 0; // 优惠卷的状态

    private MallCouponAdapter mAdapter; // 优惠券列表adapter
    private List<MallCouponBean> mBeanList = new ArrayList<>();
    /**
     * Overwritten by every newsInstance call, so it refers only to the most recently created
     * instance.
     */
    public static MallCouponFragment mFragment;

    /**
     * The status goes into the arguments rather than a field, so the framework keeps it when it
     * recreates the fragment, and onCreate can read it back.
     */
    public static MallCouponFragment newsInstance(int status) {
        mFragment = new MallCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_STATUS, status);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected FragmentMyCouponBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMyCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            state = getArguments().getInt(TAG_STATUS, 0);
        }
    }

    @Override
    protected void initView() {
        initRvList();
        // The first load runs as a refresh with page 1.
        getData(1);
    }

    private void initRvList() {
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });

        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; for example, after page 1 the first
                // load-more asks for page 2.
                mPage++;
                getData(2);
            }
        });


        mAdapter = new MallCouponAdapter(R.layout.item_mall_coupon_list, mBeanList);
        mViewBind.rvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.rvCoupon.setAdapter(mAdapter);

        //展示优惠卷使用规则
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rule view open the dialog; other child view ids are ignored
                // here.
                if (view.getId() == R.id.ll_rule) {
                    String rule = mAdapter.getData().get(position).getCoupon().getRule();

                    // Each tap builds a new dialog from the coupon-rule layout and fills it with
                    // that coupon's rule text.
                    final DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_coupon_rule,true,true);
                    // Dims the screen behind the dialog to 30 percent.
                    diyDialog.getWindow().setDimAmount(0.3f);

                    diyDialog.show();
                    TextView tvContent = diyDialog.findViewById(R.id.tv_content);
                    TextView tvNext = diyDialog.findViewById(R.id.tv_next);

                    tvContent.setText(rule);
                    tvContent.setTextColor(Color.parseColor("#505050"));
                    tvNext.setText("我知道了");

                    // Only a tap on ll_bottom dismisses the dialog.
                    diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                        @Override
                        public void viewOnClick(View view) {
                            if (view.getId() == R.id.ll_bottom) {
                                diyDialog.dismiss();
                            }

                        }
                    });
                }
            }
        });
    }


    /**
     * The handler is built with no explicit Looper, so it runs on the looper of the thread that
     * constructs the fragment. message.what is the getData mode: 1 replaces the list and 2 appends
     * to it.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 1:
                    mViewBind.pullRefresh.finishRefresh();
                    // Clears any no-more-data state from earlier paging, so load-more works again
                    // after a refresh.
                    mViewBind.pullRefresh.resetNoMoreData();
                    List<MallCouponBean> beanList = (List<MallCouponBean>) message.obj;
                    // An empty first page hides the list and shows the "none" view; any other size
                    // shows the list.
                    if (beanList.size() <= 0) {
                        mViewBind.rvCoupon.setVisibility(View.GONE);
                        mViewBind.none.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.rvCoupon.setVisibility(View.VISIBLE);
                        mViewBind.none.setVisibility(View.GONE);
                    }
                    mAdapter.setNewData(beanList);
                    mAdapter.notifyDataSetChanged();
                    break;

                case 2:
                    mViewBind.pullRefresh.finishLoadMore(true);
                    List<MallCouponBean> beans = (List<MallCouponBean>) message.obj;
                    mAdapter.addData(beans);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * 获取优惠券列表
     *
     * @param model 1刷新、2加载更多
     */
    private void getData(final int model) {
        // This call is matched by hideDialog in the success, failure and exception callbacks.
        showDialog();

        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        // Page and status are sent as strings; for example, page 2 with state 0 sends "2" and "0".
        map.put("page", mPage + "");
        map.put("status", state + "");

        HttpHelper.ob().post(SrvUrl.MALL_COUPON_LIST, map, 1
                , new MyListHttpCallback<MallCouponBean>() {
                    @Override
                    public void onSuccess(List<MallCouponBean> data) {
                        hideDialog();

                        if (model == 1) {
                            Message message = new Message();
                            message.what = 1;
                            message.obj = data;
                            mHandler.sendMessage(message);
                        } else if (model == 2) {
                            // On an empty load-more page the footer shows no more data and the
                            // flag is then cleared so a later pull can retry; mPage keeps its
                            // advanced value.
                            if (data.size() <= 0) {
                                mViewBind.pullRefresh.finishLoadMoreWithNoMoreData();
                                mViewBind.pullRefresh.setNoMoreData(false);
                            } else {
                                Message message = new Message();
                                message.what = 2;
                                message.obj = data;
                                mHandler.sendMessage(message);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String failedMsg) {
                        // On a failure the refresh or load-more spinner is finished, a failed
                        // load-more page is asked for again next time, and the empty view is shown
                        // only when no coupons are listed. On an exception the list is hidden and
                        // the empty view is shown.
                        super.onFailed(failedMsg);
                        hideDialog();

                        if (model == 2) {
                            mPage--;
                            mViewBind.pullRefresh.finishLoadMore(false);
                        } else {
                            mViewBind.pullRefresh.finishRefresh(false);
                        }
                        if (mAdapter.getData().isEmpty()) {
                            mViewBind.rvCoupon.setVisibility(View.GONE);
                            mViewBind.none.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onException(String httpException) {
                        super.onException(httpException);
                        hideDialog();

                        mViewBind.rvCoupon.setVisibility(View.GONE);
                        mViewBind.none.setVisibility(View.VISIBLE);
                    }
                });
    }
}
