/*
 * Shows the user's collected goods in a two-column pull-to-refresh grid, loading pages from the
 * goods_collect endpoint by page number. getGoodsCollectData runs in one of two modes: mode 1
 * reloads the page held in mPage and replaces the list, and mode 2 asks for the page after it and
 * appends that page. Network results reach mHandler as messages whose what value matches the mode.
 * The handler then updates the refresh layout, the empty view and the adapter. Cancelling a
 * collection resets mPage to 1 and reloads the first page, as pull-to-refresh does.
 */
package cn.com.lanvedex.second.collect.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.CommonBean;
import cn.com.lanvedex.databinding.ActivityGoodsCollectionBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.activity.MallGoodDetailActivity;
import cn.com.lanvedex.second.collect.adapter.GoodsCollectAdapter;
import cn.com.lanvedex.second.collect.bean.GoodsCollectBean;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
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

public class GoodsCollectionActivity extends BaseActivity<ActivityGoodsCollectionBinding> {
    private GoodsCollectAdapter mAdapter;
    /**
     * Number of the last page shown. Refresh and cancel reset it to 1, and a load-more that
     * returns a non-empty page advances it by one.
     */
    private int mPage = 1;
    /**
     * Backing list given to the adapter when it is built. Later results reach the adapter through
     * setNewData and addData in the handler, not through this field.
     */
    private List<GoodsCollectBean> mList = new ArrayList<>();

    @Override
    protected ActivityGoodsCollectionBinding getViewBinding() {
        return ActivityGoodsCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
        initRvList();
        getGoodsCollectData(1);
    }

    private void initRvList() {
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request makes the reload ask for page 1, so a list that
                // grew through load-more shrinks back to its first page.
                mPage = 1;
                getGoodsCollectData(1);
            }
        });
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested as mPage + 1; mPage advances only once that page
                // arrives with data.
                getGoodsCollectData(2);
            }
        });
        mAdapter = new GoodsCollectAdapter(R.layout.item_goods_collect, mList);
        mViewBind.rvList.setLayoutManager(new GridLayoutManager(mContext,2));
        mViewBind.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MallGoodDetailActivity.class);
                // The position indexes the adapter's current data, which is the list the handler
                // last replaced or appended to.
                intent.putExtra("goods_id",mAdapter.getData().get(position).getGoods_id());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click inside an item cancels that item's collection instead of opening
                // its detail page.
                String goods_id = mAdapter.getData().get(position).getGoods_id();
                cancelCollect(goods_id);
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
    }

    /**
     * Removes one goods id from the user's collection. On code 1 the grid is rebuilt from page 1;
     * on any other code the server's message is shown as a toast.
     */
    private void cancelCollect(String mId) {
        showDialog();
        HashMap<String,Object> map=new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("goods_ids",mId);
        HttpHelper.ob().post(SrvUrl.cancel_collect_goods, map, 1, new HttpCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                hideDialog();
                if(bean.getCode()==1){
                    XToast.showToast("已取消收藏");
                    // Example: after two load-mores mPage is 3. Here it returns to 1, so the next
                    // load-more asks for page 2 of the shortened list.
                    mPage = 1;
                    getGoodsCollectData(1);
                }else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Mode 1 requests page mPage and replaces the list; mode 2 requests mPage + 1 and appends it.
     * Example: with mPage at 1, a load-more sends p = 2. If that page has items, mPage becomes 2,
     * and the next load-more sends p = 3.
     */
    private void getGoodsCollectData(int model) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("p",model==2 ? mPage+1 : mPage);
        HttpHelper.ob().post(SrvUrl.goods_collect, map, 1, new MyListHttpCallback<GoodsCollectBean>() {
            @Override
            public void onSuccess(List<GoodsCollectBean> bean) {
                if(model==1){
                    Message message = new Message();
                    message.what=1;
                    message.obj=bean;
                    mHandler.sendMessage(message);
                }else if(model==2){
                    // An empty page marks the end of the list, so the footer shows its
                    // no-more-data state and mPage does not change.
                    if(bean.size()>0){
                        mPage++;
                        Message message = new Message();
                        message.what=2;
                        message.obj=bean;
                        mHandler.sendMessage(message);
                    }else{
                        mViewBind.pullRefresh.finishLoadMoreWithNoMoreData();
                        // Clearing the flag straight afterwards lets a later pull-up try again.
                        // Because mPage did not advance, that retry asks for the same page.
                        mViewBind.pullRefresh.setNoMoreData(false);
                    }
                }
            }
        });
    }

    /**
     * Applies network results to the views. It is built in a field initializer with the
     * Callback-only constructor, so it is bound to the looper of the thread that constructs the
     * activity.
     */
    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    mViewBind.pullRefresh.finishRefresh();
                    // Clears any no-more-data state left by an earlier empty load-more, so
                    // load-more works again after a refresh or reload.
                    mViewBind.pullRefresh.resetNoMoreData();
                    // This local shadows the field of the same name.
                    List<GoodsCollectBean> mList= (List<GoodsCollectBean>) msg.obj;
                    if(mList.size()==0){
                        mViewBind.rlNoData.setVisibility(View.VISIBLE);
                    }else {
                        mViewBind.rlNoData.setVisibility(View.GONE);
                    }
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Case 2 appends to whatever the adapter already holds.
                    mViewBind.pullRefresh.finishLoadMore(true);
                    List<GoodsCollectBean> list= (List<GoodsCollectBean>) msg.obj;
                    mAdapter.addData(list);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false tells Handler the callback did not consume the message, so
            // Handler.handleMessage also runs; its default does nothing.
            return false;
        }
    });
}
