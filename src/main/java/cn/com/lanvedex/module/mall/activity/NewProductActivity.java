/*
 * Shows a two-column grid of goods from the mall new-goods endpoint, with pull-to-refresh,
 * page-by-page load-more and three sort tabs. Every fetch goes through getGoodsData, which reads
 * the shared fields mPage, sales, product and price at call time. It posts the parsed list to
 * mHandler as message 1, which replaces the grid, or message 2, which appends to it. The tab,
 * refresh and load-more listeners only change those fields and then call getGoodsData, so each
 * field must be set before that call.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityNewProductBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.NewProductAdapter;
import cn.com.lanvedex.module.mall.bean.ProductListBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewProductActivity extends BaseActivity<ActivityNewProductBinding> {

    /**
     * Created in initSmart and backed by mList; mHandler and the item click listener both read it.
     */
    private NewProductAdapter mAdapter;
    /**
     * One-based page number sent with each request; refresh and every tab reset it to 1, and
     * load-more increments it before fetching.
     */
    private int mPage = 1;
    private String sales = "0";//0：默认
    private String product = "1";//1：新品
    private String price = "0";//0：全部
    /**
     * Chooses the next price order: when true the price tab sends "1", otherwise "2"; the other
     * two tabs set it back to true.
     */
    private boolean isPrice = true;
    private List<ProductListBean> mList = new ArrayList<>();
    private boolean isLoading = false;

    @Override
    protected ActivityNewProductBinding getViewBinding() {
        return ActivityNewProductBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
        // The first page is requested before initSmart builds mAdapter, and the handler that
        // consumes the response uses mAdapter, so initSmart must have run by the time that message
        // is handled.
        getGoodsData(1);
        initSmart();
    }

    /**
     * Created without an explicit Looper, so it is bound to the thread that constructs the
     * activity; responses are routed here so view and adapter updates run on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mViewBind.smartRefreshLayout.finishRefresh();
                    // A fresh first page re-enables load-more in case an earlier empty page had
                    // marked the list as finished.
                    mViewBind.smartRefreshLayout.resetNoMoreData();
                    List<ProductListBean> mList1 = (List<ProductListBean>) msg.obj;
                    // An empty first page shows the no-data overlay instead of a blank grid; any
                    // non-empty result hides it again.
                    if (mList1.size() == 0) {
                        mViewBind.rlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.rlNoData.setVisibility(View.GONE);
                    }
                    // setNewData swaps the whole list, so a refresh or tab change discards
                    // previously loaded pages.
                    mAdapter.setNewData(mList1);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    mViewBind.smartRefreshLayout.finishLoadMore(true);
                    List<ProductListBean> mList2 = (List<ProductListBean>) msg.obj;
                    // Appends the next page under the items already shown; empty pages never reach
                    // here because the callback handles them itself.
                    mAdapter.addData(mList2);
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    private void initSmart() {
        mViewBind.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getGoodsData(1);
            }
        });
        mViewBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so getGoodsData sends the new number;
                // for example, after pages 1 and 2 the next pull asks for page 3.
                mPage = mPage + 1;
                getGoodsData(2);
            }
        });
        mAdapter = new NewProductAdapter(R.layout.item_product_info, mList);
        mViewBind.rvSpInfo.setLayoutManager(new GridLayoutManager(mContext, 2));
        mViewBind.rvSpInfo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MallGoodDetailActivity.class);
                // position indexes the adapter's current data, which is the list last set or
                // appended by mHandler.
                intent.putExtra("goods_id", mAdapter.getData().get(position).getGoods_id());
                startActivity(intent);
            }
        });
    }

    private void setOnClick() {


        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });


        mViewBind.tvMr.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // initView greys every tab and hides all indicators first, so only the tab clicked
                // here ends up highlighted.
                initView();
                mViewBind.tvMr.setTextColor(Color.parseColor("#323232"));
                mViewBind.ivMr.setVisibility(View.VISIBLE);
                mPage = 1;
                sales = "0";
                price = "0";
                product = "1";
                getGoodsData(1);
                isPrice = true;
                mViewBind.rvSpInfo.smoothScrollToPosition(0);
            }
        });
        mViewBind.tvXl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                initView();
                mViewBind.tvXl.setTextColor(Color.parseColor("#323232"));
                mViewBind.ivXl.setVisibility(View.VISIBLE);
                mPage = 1;
                sales = "2";
                price = "0";
                product = "1";
                getGoodsData(1);
                isPrice = true;
                mViewBind.rvSpInfo.smoothScrollToPosition(0);
            }
        });
        mViewBind.tvPrice.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                initView();
                mViewBind.tvPrice.setTextColor(Color.parseColor("#323232"));
                mViewBind.ivJg.setVisibility(View.VISIBLE);
                // Alternates on each price click: the first click sends price "1" and flips
                // isPrice to false, the second sends "2" and flips it back, and the third sends
                // "1" again.
                if (isPrice) {
                    mViewBind.ivJgBs.setImageResource(R.mipmap.icon_sc_jgs);
                    price = "1";
                } else {
                    mViewBind.ivJgBs.setImageResource(R.mipmap.icon_sc_jgx);
                    price = "2";
                }
                mPage = 1;
                sales = "0";
                product = "1";
                // The request map is built inside this call from the fields set above, so flipping
                // isPrice afterwards does not affect this request.
                getGoodsData(1);
                isPrice = !isPrice;
                mViewBind.rvSpInfo.smoothScrollToPosition(0);
            }
        });

    }

    private void initView() {
        // Resets all three tabs to the unselected look, including the price arrow icon, before a
        // caller highlights one.
        mViewBind.tvMr.setTextColor(Color.parseColor("#505050"));
        mViewBind.tvPrice.setTextColor(Color.parseColor("#505050"));
        mViewBind.tvXl.setTextColor(Color.parseColor("#505050"));
        mViewBind.ivJg.setVisibility(View.GONE);
        mViewBind.ivMr.setVisibility(View.GONE);
        mViewBind.ivXl.setVisibility(View.GONE);
        mViewBind.ivJgBs.setImageResource(R.mipmap.icon_sc_jrm);
    }

    //获取商品列表
    private void getGoodsData(int type) {
        // Every request carries the stored client token, the current page and all three sort
        // values, so callers only need to update the fields first.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("page", mPage);
        map.put("sales", sales);
        map.put("product", product);
        map.put("price", price);

        HttpHelper.ob().post(SrvUrl.Mall_new_goods, map, new MyListHttpCallback<ProductListBean>() {
            @Override
            public void onSuccess(List<ProductListBean> bean) {
                if (type == 1) {
                    //下拉刷新
                    Message message = new Message();
                    message.what = 1;
                    message.obj = bean;
                    mHandler.sendMessage(message);

                } else if (type == 2) {
                    //上拉加载
                    if (bean.size() > 0) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = bean;
                        mHandler.sendMessage(message);
                    } else {
                        // An empty load-more page ends the load-more animation instead of posting
                        // a message, and the no-more-data flag is then cleared so a later pull can
                        // trigger load-more again.
                        mViewBind.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        mViewBind.smartRefreshLayout.setNoMoreData(false);
                    }
                }

            }
        });
    }
}
