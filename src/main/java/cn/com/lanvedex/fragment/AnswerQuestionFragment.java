/*
 * Shows a paged list of questions with pull-to-refresh and load-more, plus two recommended topic
 * cards above it. initView sets up an event-bus listener, the pull layout and list adapter, then
 * fetches page 1 and the recommendations, then binds the click handlers. initData posts the page
 * request with mPage and a token and passes the rows to mHandler, which replaces the adapter data
 * in mode 1 and appends in mode 2. Refresh, load-more and the event listener all share mPage.
 * getRecommended fills the two cards and stores their tag ids, which the card clicks pass on to
 * the tag question screen.
 */
package cn.com.lanvedex.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.QuestionListAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.QuestionListBean;
import cn.com.lanvedex.bean.QuestionTjBean;
import cn.com.lanvedex.databinding.FragmentAnswerQuestionBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.question.activity.AnswerDetailActivity;
import cn.com.lanvedex.second.question.activity.AskQuestionActivity;
import cn.com.lanvedex.second.question.activity.TagQuestionActivity;
import cn.com.lanvedex.utils.LoginUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnswerQuestionFragment extends BaseFragment<FragmentAnswerQuestionBinding> {

    /**
     * 1-based page number sent with each list request. Refresh resets it to 1, and load-more
     * raises it before requesting and lowers it again on failure, so a failed load of page 3
     * leaves it at 2.
     */
    private int mPage = 1;
    /**
     * Overwritten before every request: the user token when it is non-empty, otherwise the client
     * token.
     */
    private String mToken;
    private QuestionListAdapter mAdapter;
    /**
     * Initial backing list handed to the adapter. Later pages go through setNewData and addData,
     * so the item click reads rows through mAdapter.getData().
     */
    private List<QuestionListBean.DataEntity.DataBean> mList = new ArrayList<>();
    /**
     * Both stay null until a recommendation response with at least two entries arrives, so a card
     * tapped earlier sends a null tag_id extra.
     */
    private String tag_id1;
    private String tag_id2;

    @Override
    protected FragmentAnswerQuestionBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentAnswerQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Any "refresh" event with the value "1" resets mPage to 1 and reloads the first page
        // with replace mode.
        LiveEventBus.get("refresh", String.class).observe(this ,new Observer<String>() {
            @Override
            public void onChanged(String  s) {
                // Other values are ignored. Unlike a pull refresh, this path does not reload the
                // recommended topics.
                if (s.equals("1")){
                    mPage = 1;
                    initData(1);
                }
            }
        });

        // initPull creates mAdapter, which mHandler needs when a page arrives, so it runs before
        // the first initData.
        initPull();
        initData(1);
        getRecommended();
        onCLick();
    }

    private void onCLick() {
        mViewBind.question.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The ask screen opens only when LoginUtils.isLogin returns true.
                if (LoginUtils.isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), AskQuestionActivity.class));
                }
            }
        });
        mViewBind.leftRel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, TagQuestionActivity.class);
                // The title extra is the card's displayed text, including the suffix that
                // getRecommended appends to the topic name.
                intent.putExtra("title", mViewBind.title.getText().toString());
                intent.putExtra("tag_id", tag_id1);
                startActivity(intent);
            }
        });
        mViewBind.rightRel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, TagQuestionActivity.class);
                intent.putExtra("title", mViewBind.title2.getText().toString());
                intent.putExtra("tag_id", tag_id2);
                startActivity(intent);
            }
        });
    }

    private void initPull() {
        mViewBind.pull.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        mViewBind.pull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                initData(1);
                getRecommended();
            }
        });
        mViewBind.pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so initData sends the next page, for example page 2
                // after the first load.
                mPage++;
                // Mode 2 appends the result instead of replacing the list.
                initData(2);
            }
        });

        mAdapter = new QuestionListAdapter(R.layout.item_question_list, mList);
        mViewBind.rvQuestionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.rvQuestionList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, AnswerDetailActivity.class);
                // position indexes the adapter's current data, which already includes every
                // appended page.
                intent.putExtra("question_id",mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     *  推荐话题
     */

    private void getRecommended() {
        // Same token choice as initData, repeated here so each request picks up a token that
        // changed since the last call.
        String userToken = ShareUtils.getUserToken(mContext);
        if (!TextUtils.isEmpty(userToken)){
            mToken = userToken;
        }else {
            mToken = ShareUtils.getClientToken(mContext);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mToken);
        HttpHelper.ob().post(SrvUrl.WD_Question_tj, map, new MyListHttpCallback<QuestionTjBean>() {
            @Override
            public void onSuccess(List<QuestionTjBean> bean) {
                // With fewer than two topics, both cards keep their previous text and tag ids.
                if (bean.size()>=2){
                    QuestionTjBean bean1 = bean.get(0);
                    mViewBind.title.setText(bean1.getName() + "相关问题");
                    mViewBind.answerCount.setText(bean1.getAnswer_count() + "条回答");
                    mViewBind.inCount.setText(bean1.getIn_count() + "人参与");

                    // Kept for the left card's click, which passes it as tag_id.
                    tag_id1 = bean1.getId() ;

                    QuestionTjBean bean2 = bean.get(1);
                    mViewBind.title2.setText(bean2.getName() + "相关问题");
                    mViewBind.answerCount2.setText(bean2.getAnswer_count() + "条回答");
                    mViewBind.inCount2.setText(bean2.getIn_count() + "人参与");

                    tag_id2 = bean2.getId() ;
                }
            }
        });

    }

    /**
     * model 1 replaces the list (first load, refresh or event) and model 2 appends (load-more).
     * For any other value, a successful response changes nothing and a failure finishes no
     * indicator.
     */
    private void initData(int model) {
        String userToken = ShareUtils.getUserToken(mContext);
        if (!TextUtils.isEmpty(userToken)){
            mToken = userToken;
        }else {
            mToken = ShareUtils.getClientToken(mContext);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mToken);
        // Sends the current mPage, which callers set before calling.
        map.put("page", mPage);
        map.put("tag_id", "");

        HttpHelper.ob().post(SrvUrl.WD_Question, map, new HttpCallback<QuestionListBean>() {
            @Override
            public void onSuccess(QuestionListBean bean) {
                if (bean.getCode() == 1) {
                    // The list from the response is handed to mHandler instead of the adapter
                    // being touched here.
                    if (model == 1) {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = bean.getData().getData();
                        mHandler.sendMessage(msg);
                    } else if (model == 2) {
                        // An empty page ends loading in the no-more-data state and leaves mPage on
                        // that empty page's number.
                        if (bean.getData().getData().size() <= 0) {
                            mViewBind.pull.finishLoadMoreWithNoMoreData();
                            mViewBind.pull.setNoMoreData(false);
                        } else {
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = bean.getData().getData();
                            mHandler.sendMessage(msg);
                        }
                    }
                } else {
                    // Any code other than 1 is shown as a toast.
                    XToast.showToast("" + bean.getCode());
                }
            }

            @Override
            public void onFailed(String msg) {
                // HttpCallback sends a code other than 1, or a failed request, here: the refresh
                // or load-more indicator is finished as failed, and a failed page is asked again.
                super.onFailed(msg);
                // A failed first page or refresh stops the refresh spinner as failed and keeps the
                // rows already shown.
                if (model == 1) {
                    mViewBind.pull.finishRefresh(false);
                } else if (model == 2) {
                    // Undoes the increment from onLoadMore, so the next load-more requests the
                    // same page again.
                    mPage--;
                    mViewBind.pull.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Results reach the adapter only through this handler: what 1 replaces the list and ends the
     * refresh, and what 2 appends and ends the load-more.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mViewBind.pull.finishRefresh();
                    // Clears any no-more-data state left by an earlier empty page, so load-more
                    // works again after a refresh.
                    mViewBind.pull.resetNoMoreData();
                    List<QuestionListBean.DataEntity.DataBean> obj = (List) msg.obj;
                    // Replaces all rows, so a refresh drops previously appended pages.
                    mAdapter.setNewData(obj);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    mViewBind.pull.finishLoadMore(true);
                    List<QuestionListBean.DataEntity.DataBean> obj2 = (List) msg.obj;
                    // Adds the new page after the existing rows, keeping page order as long as
                    // responses arrive in request order.
                    mAdapter.addData(obj2);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing for
            // a plain Handler.
            return false;
        }
    });

}
