/*
 * Shows a hotel's review page. It reads the hotel id from the launching Intent, posts a
 * comment-list request using the current page and review filter, and fills in the score, a rating
 * label, the count for each review type and the comment list. Each of the four filter tabs and
 * pull-to-refresh reset the page to 1 and request in mode 1; load-more increments the page and
 * requests in mode 2. The network callback hands the comments to mHandler in a message whose what
 * equals the mode: 1 replaces the adapter's data and 2 appends to it. mPage and mEvaluate are
 * shared state read when the request map is built, so callers set them before calling
 * getCommentData.
 */
package cn.com.lanvedex.hotel.details;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.HotelEvaluationAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelEvaluationBean;
import cn.com.lanvedex.databinding.ActivityHotelEvaluationBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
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

/**
 * 酒店评价
 */

public class HotelEvaluationActivity extends BaseActivity<ActivityHotelEvaluationBinding> {

    /**
     * Taken from the "hotelId" Intent extra in initActivity and sent as hotel_id with every
     * request.
     */
    private String mHotelId; //酒店id
    /**
     * Sent as "evaluate". The tab clicks set "0" for all, "1" for good, "2" for middle and "3" for
     * poor reviews; it starts at "0".
     */
    private String mEvaluate = "0"; //评价类型
    /**
     * Page number starting at 1. It is reset to 1 by a tab click or refresh, and incremented
     * before each load-more request.
     */
    private int mPage = 1; //页码
    /**
     * Given to the adapter when it is built. After that, rows change through the adapter's
     * setNewData and addData calls.
     */
    private List<HotelEvaluationBean.CommentListBean> mList = new ArrayList<>(); //list集合
    private HotelEvaluationAdapter mAdapter;

    @Override
    protected ActivityHotelEvaluationBinding getViewBinding() {
        return ActivityHotelEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Must run before getCommentData(1), which reads mHotelId when it builds the request map.
        mHotelId = getIntent().getStringExtra("hotelId");

        setOnClick();
        // Creates mAdapter, which mHandler uses once the first response arrives, so it must run
        // before the first request below.
        initPull();
        getCommentData(1);
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        //全部评论
        mViewBind.llTopAll.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //设置选中
                setTopUI(mViewBind.tvTopAll, mViewBind.view1);
                // Filter and page are set before the request because getCommentData reads both
                // fields instead of taking them as arguments. The same holds for the other three
                // tabs.
                mEvaluate = "0"; //评价类型
                mPage = 1;//设置页码
                getCommentData(1); //请求网络
            }
        });

        //好评
        mViewBind.llTopGood.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //设置选中
                setTopUI(mViewBind.tvTopGood, mViewBind.view2);
                mEvaluate = "1"; //评价类型
                mPage = 1;//设置页码
                getCommentData(1); //请求网络
            }
        });

        //中评
        mViewBind.llTopMiddle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //设置选中
                setTopUI(mViewBind.tvTopMiddle, mViewBind.view3);
                mEvaluate = "2"; //评价类型
                mPage = 1;//设置页码
                getCommentData(1); //请求网络
            }
        });

        //差评
        mViewBind.llTopPoor.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //设置选中
                setTopUI(mViewBind.tvTopPoor, mViewBind.view4);
                mEvaluate = "3"; //评价类型
                mPage = 1;//设置页码
                getCommentData(1); //请求网络
            }
        });
    }

    private void initPull() {
        mViewBind.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // Pull-down refresh is switched off here, so the refresh listener below only fires if
        // refresh is enabled again; load-more stays available.
        mViewBind.smartRefreshLayout.setEnableRefresh(false);
        mViewBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getCommentData(1);
            }
        });
        mViewBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so from page 1 a load-more asks for page 2 and
                // appends the result.
                mPage++;
                getCommentData(2);
            }
        });

        // The adapter is given mList and the item layout, and the RecyclerView gets a vertical
        // linear layout.
        mAdapter = new HotelEvaluationAdapter(R.layout.item_hotel_evaluation, mList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mViewBind.rvEvaluate.setLayoutManager(manager);
        mViewBind.rvEvaluate.setAdapter(mAdapter);
    }

    /**
     * 获取评论列表
     */
    private void getCommentData(int type) {
        // The dialog is hidden only inside onSuccess. type chooses how the result is applied: 1
        // replaces the list, 2 appends to it.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("hotel_id", mHotelId);
        map.put("page", mPage);
        map.put("evaluate", mEvaluate);
        HttpHelper.ob().post(SrvUrl.home_order_comment, map, new MyHttpCallback<HotelEvaluationBean>() {
            @Override
            public void onSuccess(HotelEvaluationBean bean) {
                hideDialog();
                mViewBind.tvJdPf.setText(bean.getScore() + ""); //酒店分数
                // Label thresholds: a score of 4 or more gives "超赞", a score from 2 up to below 4
                // gives "良好", and a score below 2 gives "一般". For example, 4 maps to "超赞", 3.5 to
                // "良好" and 1.5 to "一般".
                if (bean.getScore() >= 4) {
                    mViewBind.tvJdZt.setText("超赞");
                } else if (2 <= bean.getScore() && bean.getScore() < 4) {
                    mViewBind.tvJdZt.setText("良好");
                } else if (bean.getScore() < 2) {
                    mViewBind.tvJdZt.setText("一般");
                }
                mViewBind.storeBar.setRating((float) bean.getScore()); //评分

                //全部评论数量
                mViewBind.tvTopAllNum.setText(bean.getAllcount() + "");
                //好评
                mViewBind.tvTopGoodNum.setText(bean.getGoodcount() + "");
                //中评
                mViewBind.tvTopMiddleNum.setText(bean.getMiddlecount() + "");
                //差评
                mViewBind.tvTopPoorNum.setText(bean.getDifferencecount() + "");


                // 1. 第一次加载
                if (type == 1) {
                    // In mode 1 the list is posted even when it is empty, so the handler can show
                    // the no-data image.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = bean.getComment();
                    mHandler.sendMessage(message);
                } else if (type == 2) { // 2. 加载更多
                    // An empty page in load-more ends loading without posting a message, so the
                    // list on screen stays as it was.
                    if (bean.getComment().size() <= 0) {
                        mViewBind.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        mViewBind.smartRefreshLayout.setNoMoreData(false);
                    } else {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = bean.getComment();
                        mHandler.sendMessage(message);
                    }
                }
            }
        });
    }

    /**
     * Built with a Callback on the thread that creates the activity, so the view updates below run
     * on that thread's looper. Case 1 handles first loads and reloads; case 2 handles appends.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1: //刷新首页，清空数据，重新添加新的数据
                    mViewBind.smartRefreshLayout.finishRefresh(); //结束刷新
                    // Clears any earlier no-more-data state so that load-more works again after a
                    // reload or a filter change.
                    mViewBind.smartRefreshLayout.resetNoMoreData(); //刷新后, 有数据继续加载数据
                    List<HotelEvaluationBean.CommentListBean> list1 = (List<HotelEvaluationBean.CommentListBean>) msg.obj;

                    // An empty result hides the list and shows ivNoData; a non-empty result does
                    // the reverse.
                    if (list1.size() == 0) {
                        mViewBind.ivNoData.setVisibility(View.VISIBLE);
                        mViewBind.rvEvaluate.setVisibility(View.GONE);
                    } else {
                        mViewBind.ivNoData.setVisibility(View.GONE);
                        mViewBind.rvEvaluate.setVisibility(View.VISIBLE);
                    }
                    // Replaces the rows with the freshly fetched page.
                    mAdapter.setNewData(list1); //给适配器设置新的数据
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2://加载更多
                    // true marks the load as successful before the new rows are appended.
                    mViewBind.smartRefreshLayout.finishLoadMore(true);//传入false表示刷新失败
                    List<HotelEvaluationBean.CommentListBean> list = (List<HotelEvaluationBean.CommentListBean>) msg.obj;
                    mAdapter.addData(list); //给适配器添加数据
                    mAdapter.notifyDataSetChanged();
                    break;
            }

            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * 处理UI界面
     */
    public void setTopUI(TextView view, View View_type) {
        // Resets all four tab titles to the grey colour, then highlights the chosen one. Next it
        // hides all four indicator views and shows the chosen one. Callers pass a matching title
        // and indicator pair, such as tvTopGood with view2.
        List<TextView> list = new ArrayList<>();
        list.add(mViewBind.tvTopAll);
        list.add(mViewBind.tvTopGood);
        list.add(mViewBind.tvTopMiddle);
        list.add(mViewBind.tvTopPoor);

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTextColor(Color.parseColor("#323232"));
        }

        view.setTextColor(Color.parseColor("#D79046"));

        mViewBind.view1.setVisibility(View.GONE);
        mViewBind.view2.setVisibility(View.GONE);
        mViewBind.view3.setVisibility(View.GONE);
        mViewBind.view4.setVisibility(View.GONE);
        View_type.setVisibility(View.VISIBLE); //显示选中
    }
}
