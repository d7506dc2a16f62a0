/*
 * Shows one store's evaluations as a list, with a score summary, four filter tabs and paged
 * loading. initActivity reads the store id from the intent, sets up the refresh layout and the
 * list, wires the tabs, and then asks for page 1. Each request sends the token, store id, the
 * current type and mPage. On success the score and counts go straight to the views, and the list
 * goes to mHandler, which either replaces the adapter data (model 1) or appends to it (model 2).
 * Tabs reset mPage to 1 before they request, while load-more moves it forward first, so both share
 * the type and mPage fields.
 */
package cn.com.lanvedex.group;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.GroupEvaluationAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.group.GroupEvaluationBean;
import cn.com.lanvedex.databinding.ActivityGroupEvaluationBinding;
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

public class GroupEvaluationActivity extends BaseActivity<ActivityGroupEvaluationBinding> {

    private GroupEvaluationAdapter mAdapter;
    private String mStoreId;
    /**
     * Filter sent as "type". It is "0" for all and "1", "2" or "3" when the good, middle or poor
     * tab is picked; it is read when each request is built.
     */
    private String type = "0";
    /**
     * One-based page number sent as "page". Each replacing request (model 1) is preceded by a
     * reset to 1, and the initial load relies on the starting value of 1.
     */
    private int mPage = 1;
    /**
     * Backing list handed to the adapter when it is built; later pages reach the adapter through
     * setNewData or addData, not through direct edits here.
     */
    private List<GroupEvaluationBean.EvalStoreListBean> mBeanList = new ArrayList<>();

    @Override
    protected ActivityGroupEvaluationBinding getViewBinding() {
        return ActivityGroupEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // If the intent has no "storeId" extra, null goes into the request map as store_id.
        mStoreId = getIntent().getStringExtra("storeId");
        // initPull runs before the first request because it creates mAdapter, which mHandler uses
        // when the result arrives.
        initPull();
        setOnClick();
        getEvaluateInfo(1);
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        // All four tabs follow the same order: highlight, set type, reset mPage, reload with model
        // 1 so the list is replaced rather than appended. type must be set before getEvaluateInfo,
        // because the request map reads the field at call time.
        mViewBind.llTopAll.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTopUI(mViewBind.tvTopAll, mViewBind.view1);
                type = "0";
                mPage = 1;
                getEvaluateInfo(1);
            }
        });

        mViewBind.llTopGood.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTopUI(mViewBind.tvTopGood, mViewBind.view2);
                type = "1";
                mPage = 1;
                getEvaluateInfo(1);
            }
        });

        mViewBind.llTopMiddle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTopUI(mViewBind.tvTopMiddle, mViewBind.view3);
                type = "2";
                mPage = 1;
                getEvaluateInfo(1);
            }
        });

        mViewBind.llTopPoor.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setTopUI(mViewBind.tvTopPoor, mViewBind.view4);
                type = "3";
                mPage = 1;
                getEvaluateInfo(1);
            }
        });
    }

    private void initPull() {
        mViewBind.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // Pull-to-refresh is disabled, so pulling never reaches onRefresh below; going back to
        // page 1 happens through the tab clicks.
        mViewBind.smartRefreshLayout.setEnableRefresh(false);
        mViewBind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getEvaluateInfo(1);
            }
        });
        mViewBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage moves forward before the request. It is not stepped back when the page
                // comes back empty, so the next load-more asks for the page after that; a failed
                // request steps it back.
                mPage++;
                getEvaluateInfo(2);
            }
        });

        // The adapter starts on mBeanList, which is empty at this point, so the list shows nothing
        // until the first result is posted.
        mAdapter = new GroupEvaluationAdapter(R.layout.item_group_evaluation, mBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mViewBind.rvEvaluate.setLayoutManager(manager);
        mViewBind.rvEvaluate.setAdapter(mAdapter);
    }

    /**
     * what 1 replaces the whole list and toggles the empty-state image; what 2 appends a non-empty
     * page. Any other what is ignored, and returning false lets the Handler's own handleMessage
     * run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mViewBind.smartRefreshLayout.finishRefresh();
                    // Clears any no-more-data state left by an earlier filter, so load-more works
                    // again for the new list.
                    mViewBind.smartRefreshLayout.resetNoMoreData();
                    List<GroupEvaluationBean.EvalStoreListBean> oneList = (List<GroupEvaluationBean.EvalStoreListBean>) msg.obj;
                    // An empty first page hides the list and shows ivNoData; a non-empty one does
                    // the reverse.
                    if (oneList.size() == 0) {
                        mViewBind.ivNoData.setVisibility(View.VISIBLE);
                        mViewBind.rvEvaluate.setVisibility(View.GONE);
                    } else {
                        mViewBind.ivNoData.setVisibility(View.GONE);
                        mViewBind.rvEvaluate.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setNewData(oneList);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    mViewBind.smartRefreshLayout.finishLoadMore(true);
                    List<GroupEvaluationBean.EvalStoreListBean> twoList = (List<GroupEvaluationBean.EvalStoreListBean>) msg.obj;
                    // New items go after the ones already shown, so pages stay in request order as
                    // long as mPage only moves forward.
                    mAdapter.addData(twoList);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            return false;
        }
    });

    /**
     * model 1 replaces the list and model 2 appends a page. Any other value updates only the score
     * and counts.
     */
    private void getEvaluateInfo(int model) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("store_id", mStoreId);
        map.put("type", type);
        map.put("page", mPage);
        HttpHelper.ob().post(SrvUrl.home_evaluate_list, map, new MyHttpCallback<GroupEvaluationBean>() {
            @Override
            public void onSuccess(GroupEvaluationBean bean) {
                hideDialog();
                mViewBind.tvJdPf.setText("" + bean.getScore());
                // Picks one of three labels from the score, for example 4.0 gets the first, 3.5
                // fails the first test and passes 2 <= 3.5 < 4 for the second, and 1.8 gets the
                // third.
                if (bean.getScore() >= 4) {
                    mViewBind.tvJdZt.setText("超赞");
                } else if (2 <= bean.getScore() && bean.getScore() < 4) {
                    mViewBind.tvJdZt.setText("良好");
                } else if (bean.getScore() < 2) {
                    mViewBind.tvJdZt.setText("一般");
                }
                mViewBind.storeBar.setRating((float) bean.getScore());
                // The counts are refreshed on every request, including load-more, so they follow
                // the server's latest totals.
                mViewBind.tvTopAllNum.setText("" + bean.getAll());
                mViewBind.tvTopGoodNum.setText("" + bean.getGood());
                mViewBind.tvTopMiddleNum.setText("" + bean.getMiddle());
                mViewBind.tvTopPoorNum.setText("" + bean.getBad());

                // The message is sent even for an empty list, so switching to a tab with no
                // evaluations shows the empty image.
                if (model == 1) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = bean.getEval_store_list();
                    mHandler.sendMessage(message);
                } else if (model == 2) {
                    // An empty next page is not posted, so the list already shown stays unchanged.
                    if (bean.getEval_store_list().size() > 0) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = bean.getEval_store_list();
                        mHandler.sendMessage(message);
                    } else {
                        // The footer ends with no-more-data, then setNoMoreData(false) clears that
                        // state so load-more can still be triggered.
                        mViewBind.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        mViewBind.smartRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // The dialog is hidden, and a failed load-more steps mPage back and finishes its
                // footer as failed; pull-to-refresh is off, so there is no refresh spinner.
                super.onFailed(msg);
                hideDialog();
                if (model == 2) {
                    mPage--;
                    mViewBind.smartRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Resets all four tab labels to the plain color and hides all four indicator views, then
     * colors the given label and shows the given indicator; callers pass a matching label and
     * indicator pair, as the four tab listeners do.
     */
    public void setTopUI(TextView view, View viewType) {
        List<TextView> list = new ArrayList<>();
        list.add(mViewBind.tvTopAll);
        list.add(mViewBind.tvTopGood);
        list.add(mViewBind.tvTopMiddle);
        list.add(mViewBind.tvTopPoor);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTextColor(Color.parseColor("#323232"));
        }
        view.setTextColor(Color.parseColor("#ED2E07"));
        mViewBind.view1.setVisibility(View.GONE);
        mViewBind.view2.setVisibility(View.GONE);
        mViewBind.view3.setVisibility(View.GONE);
        mViewBind.view4.setVisibility(View.GONE);
        viewType.setVisibility(View.VISIBLE);
    }
}
