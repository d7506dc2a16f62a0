/*
 * Lists the goods of one category, given by the catId extra, in a two-column grid with
 * pull-to-refresh, load-more and four sort tabs. Every fetch goes through getGoodsData, which
 * posts the current page, the category and three sort flags (sales, product, price). Its argument
 * picks the mode: 1 replaces the list and 2 appends to it. Results are handed to mHandler, which
 * swaps in or appends the data and settles the refresh layout. Sort tabs and refresh reset mPage
 * to 1 before a mode-1 request, while load-more bumps mPage before a mode-2 request.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityCulturalListBinding;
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

public class CulturalListActivity extends BaseActivity<ActivityCulturalListBinding> {

    /**
     * 1-based page sent to the server; reset to 1 by refresh and by every sort tab, raised by
     * load-more and stepped back when a load-more fails.
     */
    private int mPage = 1;
    private String mCatId;
    private NewProductAdapter mAdapter;
    /**
     * Sort flags sent as strings; each tab sets the two it doesn't use to "0", so at most one is
     * non-zero: sales "2", product "1", or price "1" or "2".
     */
    private String sales = "0",product = "0",price = "0";
    /**
     * Picks the price order for the next price-tab click: true sends price "1", false sends "2";
     * the other three tabs set it back to true.
     */
    private boolean isPrice = true;
    private List<ProductListBean> mList = new ArrayList<>();

    @Override
    protected ActivityCulturalListBinding getViewBinding() {
        return ActivityCulturalListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mCatId = getIntent().getStringExtra("catId");
        setOnClick();
        getGoodsData(1);
        initSmart();
        String titleName = getIntent().getStringExtra("titleName");
        mViewBind.titleBar.setTitle(titleName);
    }

    private void initSmart() {
        // The ball-pulse footer scales in while a load-more is running.
        mViewBind.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));

        mViewBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and replaces the list, keeping whichever sort flags
                // are currently set.
                mPage = 1;
                getGoodsData(1);
            }
        });

        mViewBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out and is not rolled back if the
                // page comes back empty; it is rolled back if the request fails.
                mPage++;
                getGoodsData(2);
            }
        });
        mAdapter = new NewProductAdapter(R.layout.item_product_info, mList);
        // Two columns; the grid shows whatever mAdapter holds, which is replaced or extended by
        // mHandler.
        mViewBind.rvSpInfo.setLayoutManager(new GridLayoutManager(mContext,2));
        mViewBind.rvSpInfo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mContext, MallGoodDetailActivity.class);
                // goods_id is read from the adapter's current data at the tapped position.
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
                // initView clears the previous tab's highlight before this tab highlights itself.
                initView();
                mViewBind.tvMr.setTextColor(Color.parseColor("#323232"));
                mViewBind.ivMr.setVisibility(View.VISIBLE);
                mPage = 1;
                sales = "0";
                product = "0";
                price = "0";
                getGoodsData(1);
                // Leaving the price tab resets the toggle, so the next price click starts again at
                // price "1".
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
                // The sales tab is the only one that sends sales "2"; the other flags are zeroed
                // so only one sort applies.
                sales = "2";
                product = "0";
                price = "0";
                getGoodsData(1);
                isPrice = true;
                mViewBind.rvSpInfo.smoothScrollToPosition(0);
            }
        });

        mViewBind.tvXp.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                initView();
                mViewBind.tvXp.setTextColor(Color.parseColor("#323232"));
                mViewBind.ivXp.setVisibility(View.VISIBLE);
                mPage = 1;
                sales = "0";
                // This tab sends product "1" with sales and price zeroed.
                product = "1";
                price = "0";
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
                // Worked example: the first click has isPrice true, so it shows icon_sc_jgs and
                // sends price "1", then flips isPrice to false; a second click shows icon_sc_jgx,
                // sends "2" and flips it back to true.
                if (isPrice){
                    mViewBind.ivJgBs.setImageResource(R.mipmap.icon_sc_jgs);
                    price = "1";
                }else {
                    mViewBind.ivJgBs.setImageResource(R.mipmap.icon_sc_jgx);
                    price = "2";
                }
                mPage = 1;
                sales = "0";
                product = "0";
                getGoodsData(1);
                isPrice = !isPrice;
                mViewBind.rvSpInfo.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Restores the unselected grey text on tvMr, tvPrice and tvXl, hides the four indicator icons
     * and puts the neutral image back on the price arrow; each tab handler calls this before
     * highlighting itself.
     */
    private void initView() {
        mViewBind.tvMr.setTextColor(Color.parseColor("#505050"));
        mViewBind.tvPrice.setTextColor(Color.parseColor("#505050"));
        mViewBind.tvXl.setTextColor(Color.parseColor("#505050"));

        mViewBind.ivJg.setVisibility(View.GONE);
        mViewBind.ivMr.setVisibility(View.GONE);
        mViewBind.ivXl.setVisibility(View.GONE);
        mViewBind.ivXp.setVisibility(View.GONE);
        mViewBind.ivJgBs.setImageResource(R.mipmap.icon_sc_jrm);
    }

    /**
     * The Handler is built when the activity is constructed, on the main thread, so it uses the
     * main looper; the list and view updates below therefore run on the UI thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 1:
                    mViewBind.smartRefreshLayout.finishRefresh();
                    // Clearing the no-more-data state lets load-more work again after a refresh or
                    // a sort change ended the previous paging.
                    mViewBind.smartRefreshLayout.resetNoMoreData();
                    List<ProductListBean> obj = (List<ProductListBean>) msg.obj;
                    // An empty first page shows the no-data panel; any non-empty page hides it
                    // again.
                    if (obj.size() == 0){
                        mViewBind.rlNoData.setVisibility(View.VISIBLE);
                    }else {
                        mViewBind.rlNoData.setVisibility(View.GONE);
                    }
                    mAdapter.setNewData(obj);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // finishLoadMore(true) ends the footer animation as a success, and the new
                    // page is appended after the rows already shown.
                    mViewBind.smartRefreshLayout.finishLoadMore(true);
                    List<ProductListBean> obj2 = (List<ProductListBean>) msg.obj;
                    mAdapter.addData(obj2);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false also passes the message to Handler.handleMessage, which this Handler
            // does not override.
            return false;
        }
    });

    private void getGoodsData(int i) {
        HashMap<String, Object> params = new HashMap<>();
        // Parameters go as a POST body; page is an int and the three sort flags are strings.
        params.put("access_token", ShareUtils.getClientToken(mContext));
        params.put("cat_id", mCatId);
        params.put("page",mPage);
        params.put("sales", sales);
        params.put("product",product);
        params.put("price",price);
        HttpHelper.ob().post(SrvUrl.Mall_goods_list, params, new MyListHttpCallback<ProductListBean>() { //联网请求
            @Override
            public void onSuccess(List<ProductListBean> bean) {
                // Mode 1 always posts its result, even an empty list, so the handler can show the
                // no-data panel.
                if (i == 1){
                    Message message = new Message();
                    message.what = 1;
                    message.obj = bean;
                    mHandler.sendMessage(message);
                }else if (i == 2){
                    // Only a non-empty page is appended; an empty one ends the load-more with
                    // no-more-data instead.
                    if (bean.size() > 0){
                        Message message = new Message();
                        message.what = 2;
                        message.obj = bean;
                        mHandler.sendMessage(message);
                    }else {
                        mViewBind.smartRefreshLayout.finishLoadMoreWithNoMoreData();//完成刷新并标记没有更多数据
                        mViewBind.smartRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed load-more is finished and its page is asked for again next time.
                if (i == 2){
                    mPage--;
                    // finishLoadMore(false) stops the footer and reports the load as unsuccessful.
                    mViewBind.smartRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
