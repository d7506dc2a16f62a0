/*
 * Shows the mall home screen: an ad banner above a two-column grid of recommended products that
 * grows page by page as the user pulls up. initActivity sets up the refresh layout and the grid,
 * attaches click handlers, and then starts the banner request and the first product request.
 * getGoodsData takes a mode flag: 1 replaces the grid and 2 appends to it. Its success callback
 * posts the returned list to mHandler, which updates the adapter and ends the refresh or load-more
 * state. mPage is the shared page cursor: load-more raises it before requesting, and a failed
 * load-more lowers it again.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.BannerDataBean;
import cn.com.lanvedex.databinding.ActivityMallHomeBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.NewProductAdapter;
import cn.com.lanvedex.module.mall.bean.ProductListBean;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.DrawableIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallHomeActivity extends BaseActivity<ActivityMallHomeBinding> {

    /**
     * Page number sent to the product endpoint; it starts at 1 and a refresh resets it to 1.
     */
    private int mPage = 1;
    private NewProductAdapter mAdapter;
    /**
     * Backing list given to the adapter when it is built; later pages reach the grid through the
     * adapter's own calls, not through this field.
     */
    private List<ProductListBean> mList = new ArrayList<>();
    private boolean isLoading = false;      // 标识当前是否正在加载数据

    @Override
    protected ActivityMallHomeBinding getViewBinding() {
        return ActivityMallHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        initPull();
        setOnClick();
        getBannerData();
        getGoodsData(1);
    }

    /**
     * 初始化上啦刷新
     */
    private void initPull() {
        mViewBind.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

        // Pull-down refresh is switched off, so no gesture reaches the refresh listener below;
        // only pull-up load-more is active.
        mViewBind.smartRefreshLayout.setEnableRefresh(false);
        mViewBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The cursor is reset before the request because getGoodsData reads mPage when it
                // builds the request map.
                mPage = 1;
                getGoodsData(1);
            }
        });
        mViewBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request; a failed load steps it back so the
                // next pull-up asks for the same page again.
                mPage++;
                getGoodsData(2);
            }
        });

        mAdapter = new NewProductAdapter(R.layout.item_product_info,mList);
        mViewBind.rvRmTj.setLayoutManager(new GridLayoutManager(mContext,2));
        mViewBind.rvRmTj.setAdapter(mAdapter);
        // The position indexes the adapter's current data, so after pages are appended it still
        // matches the tapped cell. That product's goods_id goes to the detail screen under the key
        // "goods_id".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MallGoodDetailActivity.class);
                intent.putExtra("goods_id",mAdapter.getData().get(position).getGoods_id());
                startActivity(intent);
            }
        });
    }

    /**
     * 设置控件点击事件
     */
    private void setOnClick(){
        mViewBind.ivBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBind.EditSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext,MallSearchActivity.class));
            }
        });

        // 购物车
        mViewBind.rlCart.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The cart opens only when LoginUtils.isLogin returns true; otherwise this click
                // starts nothing.
                if (LoginUtils.isLogin(MallHomeActivity.this))
                    startActivity(MallCartActivity.class);
            }
        });

        // 商品分类
        mViewBind.lineXpFl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, GoodsClassifyActivity.class));
            }
        });

        // 优惠券
        mViewBind.lineXpTj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same login gate as the cart: the coupon screen opens only when
                // LoginUtils.isLogin returns true.
                if (LoginUtils.isLogin(MallHomeActivity.this))
                    startActivity(new Intent(mContext, MallCouponActivity.class));
            }
        });

        // 我的订单
        mViewBind.rlOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The order list uses the same gate: it opens only when LoginUtils.isLogin returns
                // true.
                if (LoginUtils.isLogin(MallHomeActivity.this))
                    startActivity(new Intent(mContext, MallOrderListActivity.class));
            }
        });
    }

    /**
     * 获取banner数据
     */
    private void getBannerData(){
        // Asks for ads tagged "mallbanner", sending the client token.
        HashMap<String,Object> maps = new HashMap<>();
        maps.put("access_token", ShareUtils.getClientToken(mContext));
        maps.put("tag","mallbanner");
        HttpHelper.ob().post(SrvUrl.kp_getAd, maps, new MyListHttpCallback<BannerDataBean>() {
            @Override
            public void onSuccess(List<BannerDataBean> bean) {
                List<String> imgList = new ArrayList<>();
                // Each ad's image_url is prefixed with SrvUrl.app_pic_url to build a full image
                // address, in the order the server returned them. An empty result gives the banner
                // an adapter with no images.
                for (int i = 0;i<bean.size();i++){
                    imgList.add(SrvUrl.app_pic_url+bean.get(i).getAdcontent().getImage_url());
                }
                // 设置banner
                mViewBind.banner
                        .setAdapter(new BannerImageAdapter<String>(imgList) {
                            // Glide loads each slide into the holder's image view and clips it
                            // with a corner radius of 30 pixels. The indicator switches between
                            // the unchecked and checked drawables.
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                //图片加载自己实现
                                Glide.with(holder.itemView)
                                        .load(data)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                        .into(holder.imageView);
                            }
                        }).setIndicator(new DrawableIndicator(mContext,
                                R.mipmap.icon_banner_mall_uncheck,
                                R.mipmap.icon_banner_mall_check
                        ));

            }
        });
    }

    /**
     * 获取商品数据
     */
    private void getGoodsData(final int type){
        // The progress dialog is shown on every call, and both callbacks hide it.
        showDialog();
        HashMap<String,Object> maps = new HashMap<>();
        maps.put("access_token", ShareUtils.getClientToken(mContext));
        // The page is read at call time, so callers must set mPage first. For example, a load-more
        // that moves mPage from 3 to 4 requests page 4.
        maps.put("page",mPage);
        HttpHelper.ob().post(SrvUrl.Mall_hot_recommended, maps, new MyListHttpCallback<ProductListBean>() {
            @Override
            public void onSuccess(List<ProductListBean> bean) {
                hideDialog();
                isLoading = false;
                // Mode 1 (first load or refresh) posts the whole list to replace the grid. Mode 2
                // (load-more) either ends paging on an empty page or posts the list to be
                // appended.
                if (type == 1){
                    Message message = new Message();
                    message.what = 1;
                    message.obj = bean;
                    mHandler.sendMessage(message);
                }else if (type == 2){
                    // An empty page closes the pull-up through finishLoadMoreWithNoMoreData and
                    // posts nothing, so the grid stays as it is.
                    if (bean.size()<=0){
                        mViewBind.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        mViewBind.smartRefreshLayout.setNoMoreData(false);
                    }else {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = bean;
                        mHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure the spinner is hidden; a failed load-more is finished and its page is
                // stepped back, while the refresh state is not finished here.
                super.onFailed(msg);
                // 隐藏加载进度
                hideDialog();
                if (type == 2){
                    mPage--;
                    mViewBind.smartRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the activity. what 1 replaces the grid and what 2 appends to it, matching the mode passed to
     * getGoodsData.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    mViewBind.smartRefreshLayout.finishRefresh();
                    // Clears any no-more-data state so that pull-up can page again after the list
                    // is replaced.
                    mViewBind.smartRefreshLayout.resetNoMoreData();
                    List<ProductListBean> bean = (List<ProductListBean>) msg.obj;
                    // setNewData swaps in the server's page as the adapter's data, so any pages
                    // appended earlier are dropped.
                    mAdapter.setNewData(bean);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // 加载完毕
                    // 拿到最新的数据之后，更新recyclerView等相关控件
                    mViewBind.smartRefreshLayout.finishLoadMore(true);
                    List<ProductListBean> list = (List<ProductListBean>) msg.obj;
                    // New items go after the existing ones; for example, 10 new items after 10
                    // existing ones give 20 cells.
                    mAdapter.addData(list);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // because the Handler is not subclassed.
            return false;
        }
    });

    @Override
    public void initImmersionBar() {
        // Sizes the view top_view to the status bar area and gives the transparent status bar dark
        // text. It also sets the navigation bar colour to colorfff without going full screen.
        ImmersionBar.with(this)//初始化 注意context
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .navigationBarColor(R.color.colorfff)
                .fullScreen(false)
                .init();
    }
}
