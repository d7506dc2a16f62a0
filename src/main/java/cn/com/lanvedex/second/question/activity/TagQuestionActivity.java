/*
 * Shows a paged list of questions for one tag, with tag_id and title taken from the launching
 * Intent. initData fetches the page in mPage: model 1 is a fresh first page, model 2 the next
 * page. Successful results travel as Messages to mHandler, which replaces or appends the adapter
 * data and ends the refresh or load-more animation. Tapping an item opens AnswerDetailActivity
 * with that question's id.
 */
package cn.com.lanvedex.second.question.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.QuestionListAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.QuestionListBean;
import cn.com.lanvedex.bean.QuestionListBean.DataEntity.DataBean;
import cn.com.lanvedex.databinding.ActivityTagQuestionBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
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

public class TagQuestionActivity extends BaseActivity<ActivityTagQuestionBinding> {

    private String mToken;
    /**
     * Page sent to the server: starts at 1, is reset to 1 by pull-to-refresh and is raised by one
     * before each load-more.
     */
    private int mPage = 1;
    private QuestionListAdapter mAdapter;
    private List<DataBean> mList = new ArrayList<>();
    private String title;
    private String tag_id;

    @Override
    protected ActivityTagQuestionBinding getViewBinding() {
        return ActivityTagQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        title = getIntent().getStringExtra("title");
        tag_id = getIntent().getStringExtra("tag_id");
        mViewBind.titleBar.setTitle( ""+title);
        initPull();
        initData(1);

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {

            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }

        });
    }

    private void initPull() {
        mViewBind.pullRefresh.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging first, so a refresh after several load-mores asks for page 1 again
                // instead of, say, page 4.
                mPage = 1;
                initData(1);
            }
        });
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is stepped back when the request fails, not when it comes back empty.
                mPage++;
                initData(2);
            }
        });

        mAdapter =  new QuestionListAdapter(R.layout.item_question_list,mList);
        mViewBind.rvQuestionList.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvQuestionList.setAdapter(mAdapter );

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, AnswerDetailActivity.class);
                // Reads the id from the adapter's current data, which setNewData and addData keep
                // equal to the rows shown, so position matches the tapped row.
                intent.putExtra("question_id",mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initData(int model) {
        // The signed-in user's token is used when one is stored, otherwise the client token, so
        // the list also loads without a login.
        String userToken = ShareUtils.getUserToken(mContext);
        if(!TextUtils.isEmpty(userToken)) {
            mToken = userToken;
        }else{
            mToken = ShareUtils.getClientToken(mContext);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token",mToken);
        map.put("page", mPage);
        map.put("tag_id", tag_id);

        HttpHelper.ob().post(SrvUrl.WD_Question, map, new HttpCallback<QuestionListBean>() {
            @Override
            public void onSuccess(QuestionListBean bean) {
                if (bean.getCode() == 1) {
                    if (model == 1) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = bean.getData().getData();
                        mHandler.sendMessage(message);
                    } else if (model == 2){
                        // An empty next page ends load-more with the no-more-data footer and
                        // appends nothing; setNoMoreData(false) then leaves load-more enabled for
                        // another pull.
                        if (bean.getData().getData().size() <= 0) {
                            mViewBind.pullRefresh.finishLoadMoreWithNoMoreData();
                            mViewBind.pullRefresh.setNoMoreData(false);
                            return;
                        }
                        Message message = new Message();
                        message.what = 2;
                        message.obj = bean.getData().getData();
                        mHandler.sendMessage(message);
                    }
                }else{
                    // Any code other than 1 shows only that numeric code as a toast.
                    XToast.showToast("" + bean.getCode());
                }
            }

            @Override
            public void onFailed(String error) {
                super.onFailed(error);
                // A failed refresh just stops its spinner; a failed load-more also steps mPage
                // back, e.g. from 3 to 2, so the next pull asks for page 3 again.
                if (model == 1) {
                    mViewBind.pullRefresh.finishRefresh(false);
                } else {
                    mPage--;
                    mViewBind.pullRefresh.finishLoadMore(false);
                }
            }
        });

    }

    /**
     * Built with the looper of the thread constructing the activity, the main thread, so the
     * adapter changes below run there. msg.what follows the model: 1 replaces the list and resets
     * the no-more-data state so load-more works again after a refresh, and 2 appends the new page.
     * Returning false lets Handler's own handleMessage run as well.
     */
    private android.os.Handler mHandler = new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mViewBind.pullRefresh.finishRefresh();
                    mViewBind.pullRefresh.resetNoMoreData();

                    List<DataBean> obj = (List<DataBean>) msg.obj;
                    mAdapter.setNewData(obj);
                    mAdapter.notifyDataSetChanged();

                    break;
                case 2:
                    mViewBind.pullRefresh.finishLoadMore(true);

                    List<DataBean> obj1 = (List<DataBean>) msg.obj;
                    mAdapter.addData(obj1);
                    mAdapter.notifyDataSetChanged();

                    break;
            }
            return false;
        }
    });
}
