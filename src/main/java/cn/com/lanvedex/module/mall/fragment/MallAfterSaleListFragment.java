/*
 * Shows a paged list of the signed-in user's return records, fetched from the mall return-list
 * endpoint, and opens a detail screen for a tapped row. Refresh (mode 1) resets the page to 1 and
 * replaces the list, while load-more (mode 2) advances the page and appends to it. Network results
 * reach the views through mHandler, keyed by the same mode number. mPage is shared state that each
 * request reads, so it must be set before getOrderData is called. A bus event on "MallOrderState"
 * also triggers a full reload.
 */
package cn.com.lanvedex.module.mall.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentMallSaleListBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.activity.ReturnChangeDetailActivity;
import cn.com.lanvedex.module.mall.adapter.MallSaleListAdapter;
import cn.com.lanvedex.module.mall.bean.MallSaleListBean;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallAfterSaleListFragment extends BaseFragment<FragmentMallSaleListBinding> {

    /**
     * Sent as "p". It starts at 1, is reset to 1 before each refresh, is incremented before each
     * load-more, and is stepped back when that load-more fails.
     */
    private int mPage = 1;
    private MallSaleListAdapter mAdapter;
    /**
     * Backing list handed to the adapter when it is created; the handler and success callback
     * declare local variables of the same name that shadow it.
     */
    private List<MallSaleListBean.MallSaleListChildBean> mList = new ArrayList<>();
    private String mUserToken;

    @Override
    protected FragmentMallSaleListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // The inflater and container arguments are not used; the binding is inflated from the
        // fragment's own inflater without a parent.
        return FragmentMallSaleListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The token is read once here, so every later request from this fragment reuses it.
        mUserToken = ShareUtils.getUserToken(mContext);

        initRvList();
        // The first load runs as a refresh, with mPage still at its initial value of 1.
        getOrderData(1);

        // The observer is bound to this fragment's lifecycle, so events stop reaching it once the
        // fragment is destroyed.
        LiveEventBus.get("MallOrderState",String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        // Only the values "5" and "6" trigger a reload; any other value, including
                        // null, is ignored.
                        if ("5".equals(s) || "6".equals(s)) {
                            mPage = 1;
                            getOrderData(1);
                        }
                    }
                });
    }

    private void initRvList() {
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getOrderData(1);
            }
        });

        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so that getOrderData sends the next page
                // number; for example, after page 1 is shown, the first load-more asks for page 2.
                mPage++;
                getOrderData(2);
            }
        });

        mAdapter = new MallSaleListAdapter(R.layout.item_mall_sale_list, mList);
        mViewBind.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ReturnChangeDetailActivity.class);
                // The id is turned into a String by concatenation, so the detail screen receives a
                // String extra under "return_goods_id".
                intent.putExtra("return_goods_id", mAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    /**
     * The handler is built with a callback and no explicit Looper, so it runs on the looper of the
     * thread that constructs the fragment. message.what carries the mode from getOrderData: 1
     * replaces the list and 2 appends to it.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 1:
                    mViewBind.pullRefresh.finishRefresh();
                    // Clears any no-more-data state left by an earlier load-more, so paging can
                    // resume after a refresh.
                    mViewBind.pullRefresh.resetNoMoreData();
                    List<MallSaleListBean.MallSaleListChildBean> mList = (List<MallSaleListBean.MallSaleListChildBean>) message.obj;
                    // An empty first page hides the list and shows the no-data view; a page of any
                    // other size shows the list.
                    if (mList.size() <= 0) {
                        mViewBind.rvList.setVisibility(View.GONE);
                        mViewBind.rlvNoData.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.rvList.setVisibility(View.VISIBLE);
                        mViewBind.rlvNoData.setVisibility(View.GONE);
                    }
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                    break;

                case 2:
                    mViewBind.pullRefresh.finishLoadMore(true);
                    List<MallSaleListBean.MallSaleListChildBean> mLists = (List<MallSaleListBean.MallSaleListChildBean>) message.obj;
                    mAdapter.addData(mLists);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * model 1 means refresh and 2 means load-more. For any other value the request is still sent,
     * but a successful result changes nothing.
     */
    private void getOrderData(int model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("p", mPage);

        HttpHelper.ob().post(SrvUrl.Mall_return_list, map, 1, new MyHttpCallback<MallSaleListBean>() {
            @Override
            public void onSuccess(MallSaleListBean mallSaleListBean) {
                List<MallSaleListBean.MallSaleListChildBean> mList = mallSaleListBean.getList();
                if (model == 1) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = mList;
                    mHandler.sendMessage(message);
                } else if (model == 2) {
                    // On an empty load-more page the footer shows the no-more-data state and the
                    // flag is then cleared, so a later pull can try again; mPage keeps its
                    // advanced value.
                    if (mList.size() <= 0) {
                        mViewBind.pullRefresh.finishLoadMoreWithNoMoreData();
                        mViewBind.pullRefresh.setNoMoreData(false);
                    } else {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = mList;
                        mHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed load-more is finished and its page is asked for again next time; a
                // failed refresh is finished too.
                if (model == 2) {
                    mPage--;
                    mViewBind.pullRefresh.finishLoadMore(false);
                } else {
                    mViewBind.pullRefresh.finishRefresh(false);
                }
            }

            @Override
            public void onException(String result) {
                // Exceptions take the failure path, so on a load-more they also roll mPage back.
                onFailed(result);
            }
        });
    }
}
