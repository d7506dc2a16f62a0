/*
 * Lists the reviews of one goods item, whose goods_id comes from the intent, with a count per
 * review filter, pull-to-refresh, load-more paging and a like action. Two shared fields drive
 * every list request: status is sent as "state" to pick the filter, and page picks the page.
 * Filter tabs and refresh reset page to 1, and load-more raises it. List results go through
 * mHandler, where what 1 replaces the list and what 2 appends to it, both on the same list object
 * the adapter holds. The count request runs only once, from initActivity.
 */
package cn.com.lanvedex.module.mall.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityGoodsEvaluateBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.GoodsEvaluateAdapter;
import cn.com.lanvedex.module.mall.bean.CommentCountBean;
import cn.com.lanvedex.module.mall.bean.GoodDetailCommentBean;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsEvaluateActivity extends BaseActivity<ActivityGoodsEvaluateBinding> {
    /**
     * Shared by reference with the adapter: handler case 1 clears and refills it and case 2
     * appends to it, so it must never be reassigned.
     */
    private List<GoodDetailCommentBean> list = new ArrayList<>();
    private GoodsEvaluateAdapter adapter;
    /**
     * Read once from the intent. If the extra is absent, requests send the text "null", because
     * the value is joined with "".
     */
    private String goods_id;
    /**
     * 1-based page within the current filter, sent as a string on every list request.
     */
    private int page = 1;
    private int status = 1;//评论状态:1-全部,2-好评,3-中评,4-差评,5-有图

    @Override
    protected ActivityGoodsEvaluateBinding getViewBinding() {
        return ActivityGoodsEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        goods_id = getIntent().getStringExtra("goods_id");

        // initAdapter must run before the requests, since their results update the adapter and the
        // refresh layout that it sets up.
        initAdapter();
        getNumData();
        getData(1);
        onClick();
    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.llTopAll.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Every tab follows the same steps: recolor the tabs, set status, reset page,
                // reload in refresh mode, scroll to the top. For example, after two load-mores
                // page is 3; tapping the good-review tab sends page "1" and state "2", and handler
                // case 1 replaces the list.
                setTopUI(mViewBind.tvTopAll);
                status = 1;
                page = 1;
                getData(1);
                mViewBind.rvEvaluate.smoothScrollToPosition(0);
            }
        });

        mViewBind.llTopGood.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTopUI(mViewBind.tvTopGood);
                status = 2;
                page = 1;
                getData(1);
                mViewBind.rvEvaluate.smoothScrollToPosition(0);
            }
        });

        mViewBind.llTopMiddle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTopUI(mViewBind.tvTopMiddle);
                status = 3;
                page = 1;
                getData(1);
                mViewBind.rvEvaluate.smoothScrollToPosition(0);
            }
        });

        mViewBind.llTopPoor.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTopUI(mViewBind.tvTopPoor);
                status = 4;
                page = 1;
                getData(1);
                mViewBind.rvEvaluate.smoothScrollToPosition(0);
            }
        });

        mViewBind.llTopImg.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTopUI(mViewBind.tvTopImg);
                status = 5;
                page = 1;
                getData(1);
                mViewBind.rvEvaluate.smoothScrollToPosition(0);
            }
        });
    }

    private void initAdapter() {
        adapter = new GoodsEvaluateAdapter(mContext, list);
        mViewBind.rvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvEvaluate.setAdapter(adapter);
        // The footer animates load-more and the classic header animates pull-to-refresh on the
        // same layout.
        mViewBind.pull.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pull.setRefreshHeader(new ClassicsHeader(mContext));
        mViewBind.pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps the current status filter and only resets the page.
                page = 1;
                getData(1);
            }
        });
        mViewBind.pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request and lowered again when the request fails, so
                // a failed load-more asks for that page on the next try.
                page++;
                // Mode 2 means a non-empty result is appended through handler case 2 instead of
                // replacing the list.
                getData(2);
            }
        });

        adapter.setOnLikeClickListener(new GoodsEvaluateAdapter.OnLikeClickListener() {
            @Override
            public void onLikeListener(View view, TextView number, GoodDetailCommentBean item) {
                // The like request is sent only when LoginUtils.isLogin passes; otherwise nothing
                // is sent from here.
                if (LoginUtils.isLogin(GoodsEvaluateActivity.this))
                    likEvaluate("" + item.getComment_id(), view, number, item);
            }
        });
    }

    /**
     * 点赞
     *
     * @param comment_id
     */
    private void likEvaluate(String comment_id, View view, TextView textView, GoodDetailCommentBean item) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the user token, while the read requests in this class use getAccessOrUserToken.
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("comment_id", "" + comment_id);
        HttpHelper.ob().post(SrvUrl.MALL_GOODS_ADD_ZAN, map, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                // On code 1 the like is applied locally without reloading: the view is selected, a
                // count of 4 becomes 5 on screen and in the bean, and is_zan is set to 1, so a
                // rebind of that row shows the same state. Any other code only shows the server
                // message.
                if (bean.getCode() == 1) {
                    view.setSelected(true);
                    int zan = item.getZan_num();
                    zan = zan + 1;
                    textView.setText(zan + "");
                    item.setZan_num(zan);
                    item.setIs_zan(1);
                } else {
                    XToast.showToast(bean.getMessage() + "");
                }
            }
        });
    }

    private void getNumData() {
        // The dialog is hidden on success, on failure and on exception, so every outcome of this
        // request closes it.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getAccessOrUserToken(mContext));
        map.put("goods_id", goods_id + "");
        HttpHelper.ob().post(SrvUrl.MALL_COMMENT_COUNT, map, new MyHttpCallback<CommentCountBean>() {
            @Override
            public void onSuccess(CommentCountBean bean) {
                hideDialog();
                // Each count is shown next to its tab, turned into text by joining it with "".
                mViewBind.tvTopAllNum.setText(bean.getAll() + "");
                mViewBind.tvTopGoodNum.setText(bean.getGood() + "");
                mViewBind.tvTopMiddleNum.setText(bean.getMiddle() + "");
                mViewBind.tvTopPoorNum.setText(bean.getPoor() + "");
                mViewBind.tvTopImgNum.setText(bean.getImg() + "");
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                XToast.showToast(msg + "");
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                hideDialog();
            }
        });
    }

    /**
     * @param model 1:刷新
     *              2:加载
     */
    private void getData(int model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getAccessOrUserToken(mContext));
        map.put("goods_id", goods_id + "");
        map.put("page", page + "");
        map.put("state", status + "");
        HttpHelper.ob().post(SrvUrl.MALL_COMMENT, map, new MyListHttpCallback<GoodDetailCommentBean>() {
            @Override
            public void onSuccess(List<GoodDetailCommentBean> bean) {
                // Results are passed on as messages, and the list is changed only in
                // handleMessage, on the handler's thread.
                if (model == 1) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = bean;
                    mHandler.sendMessage(message);
                } else if (model == 2) {
                    // An empty load-more page leaves the list as it is and does not go through the
                    // handler.
                    if (bean.size() > 0) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = bean;
                        mHandler.sendMessage(message);
                    } else {
                        // Ends the load-more animation in the no-more-data state, then clears that
                        // flag again so a later pull can still ask for more.
                        mViewBind.pull.finishLoadMoreWithNoMoreData();
                        mViewBind.pull.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // Both are finished; a failed load-more page is asked for again next time.
                mViewBind.pull.finishRefresh();
                mViewBind.pull.finishLoadMore();
                // Only load-more raised page, so only that mode undoes it; a refresh already asked
                // for page 1.
                if (model == 2) {
                    page--;
                }

            }
        });
    }

    /**
     * Built without an explicit looper, so it uses the looper of the thread that constructs the
     * activity. Returning false lets Handler's own handleMessage run as well, which this anonymous
     * Handler does not override.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mViewBind.pull.finishRefresh();
                    // After a refresh, resetNoMoreData lets load-more work again for the new
                    // filter or first page.
                    mViewBind.pull.resetNoMoreData();
                    List<GoodDetailCommentBean> beans = (List<GoodDetailCommentBean>) msg.obj;
                    // An empty first page shows the no-data image and hides the list, and any
                    // items swap them back.
                    if (beans.size() == 0) {
                        mViewBind.ivNoData.setVisibility(View.VISIBLE);
                        mViewBind.rvEvaluate.setVisibility(View.GONE);
                    } else {
                        mViewBind.ivNoData.setVisibility(View.GONE);
                        mViewBind.rvEvaluate.setVisibility(View.VISIBLE);
                    }
                    list.clear();
                    list.addAll(beans);
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Appends to the existing rows, so earlier pages stay on screen above the new
                    // one.
                    mViewBind.pull.finishLoadMore(true);
                    List<GoodDetailCommentBean> beans1 = (List<GoodDetailCommentBean>) msg.obj;
                    list.addAll(beans1);
                    adapter.notifyDataSetChanged();
                    break;
            }
            return false;
        }
    });

    /**
     * Resets all five tab labels to one color and then marks the passed label with another, so
     * exactly one of the five stands out when it is one of them.
     */
    public void setTopUI(TextView textView) {
        List<TextView> list1 = new ArrayList<>();
        list1.add(mViewBind.tvTopAll);
        list1.add(mViewBind.tvTopGood);
        list1.add(mViewBind.tvTopMiddle);
        list1.add(mViewBind.tvTopPoor);
        list1.add(mViewBind.tvTopImg);
        for (int i = 0; i < list1.size(); i++) {
            list1.get(i).setTextColor(Color.parseColor("#323232"));
        }
        textView.setTextColor(Color.parseColor("#bb8232"));
    }
}
