/*
 * Lists the signed-in user's own questions in pages, with pull-to-refresh, load-more, an ask
 * button and tap-through to a detail screen. getData posts the user token and page number to the
 * questions endpoint; its callback parses the reply into typed rows, replaces or extends beans,
 * and switches between the list and the empty view. showFailure handles a non-1 code, a parse
 * error and a failed request. page and beans are shared state reset by two event-bus channels, by
 * pull-to-refresh and by onResume, while load-more raises page; each path sets page before calling
 * getData.
 */
package cn.com.lanvedex.second.question.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentMyQuestionBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.question.activity.AnswerDetailActivity;
import cn.com.lanvedex.second.question.activity.AskQuestionActivity;
import cn.com.lanvedex.second.question.adapter.MyQuestionAdapter;
import cn.com.lanvedex.second.question.bean.MyQuestionBaseBean;
import cn.com.lanvedex.second.question.bean.MyQuestionBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.OnItemClickListener;
import com.example.base.ui.BaseFragment;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQuestionFragment extends BaseFragment<FragmentMyQuestionBinding> {
    /**
     * Assigned on every newsInstance call, so it refers to the instance created last.
     */
    public static MyQuestionFragment mFragment;
    private MyQuestionAdapter adapter;
    /**
     * 1-based page number sent with each request; only load-more raises it and only showFailure
     * lowers it again.
     */
    private int page = 1;
    /**
     * Rows shown in the list; page 1 replaces them and later pages append to them.
     */
    private List<MyQuestionBean> beans = new ArrayList<>();

    /**
     * Builds a new fragment each time and stores it in mFragment before returning it.
     */
    public static MyQuestionFragment newsInstance() {
        return mFragment = new MyQuestionFragment();
    }

    @Override
    protected FragmentMyQuestionBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMyQuestionBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initView() {
        // A "1" on the "del_Q" channel empties the rows and reloads from page 1; other values do
        // nothing.
        LiveEventBus.get("del_Q", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("1")) {
                    page = 1;
                    beans.clear();
                    getData();
                }

            }
        });

        // Same reset as the "del_Q" observer, driven by the "refresh" channel, so either channel
        // reloads from page 1.
        LiveEventBus.get("refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("1")) {
                    page = 1;
                    beans.clear();
                    getData();
                }

            }
        });

        // The adapter is set up before the first request so the response callback has an adapter
        // to notify.
        initAdapter();
        getData();

        // The ask screen is started from the host activity; when the user comes back, onResume
        // reloads page 1.
        mViewBind.ivAsk.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), AskQuestionActivity.class));
            }
        });

    }

    private void getData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        // The page number is sent as a string, e.g. "3" on the second load-more.
        map.put("page", page + "");

        HttpHelper.ob().post(SrvUrl.MYQUESTION, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    // Code 1 finishes the refresh and load-more indicators here, and failure paths
                    // finish them in showFailure.
                    if (code == 1) {
                        hideDialog();
                        mViewBind.pullRefresh.finishLoadMore();
                        mViewBind.pullRefresh.finishRefresh();

                        // The reply is parsed again into typed beans, and its code is checked a
                        // second time; a mismatch shows the empty view and leaves beans as it is.
                        MyQuestionBaseBean bean = new Gson().fromJson(result, MyQuestionBaseBean.class);
                        if (bean.getCode() == 1) {
                            // A null or empty data array disables load-more and keeps the rows
                            // already held on later pages. When page 1 returns nothing, the list
                            // is emptied.
                            if (bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                                if (page == 1) {
                                    beans.clear();
                                }
                                beans.addAll(bean.getData().getData());
                                adapter.notifyDataSetChanged();
                                mViewBind.pullRefresh.setEnableLoadMore(true);
                            } else {
                                if (page == 1) {
                                    beans.clear();
                                }
                                adapter.notifyDataSetChanged();
                                mViewBind.pullRefresh.setEnableLoadMore(false);
                            }

                            // The check covers every loaded row, so an empty later page still
                            // leaves earlier rows visible.
                            if (beans != null && beans.size() > 0) {
                                mViewBind.rvQuestion.setVisibility(View.VISIBLE);
                                mViewBind.none.setVisibility(View.GONE);
                            } else {
                                mViewBind.rvQuestion.setVisibility(View.GONE);
                                mViewBind.none.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mViewBind.rvQuestion.setVisibility(View.GONE);
                            mViewBind.none.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The server's message is shown before the shared failure handling runs.
                        XToast.showToast(object.getString("message"));
                        showFailure();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showFailure();
                }
            }

            // Stream replies are not handled on this screen.
            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onFailed(String message) {
                showFailure();
            }
        });

    }

    /**
     * Hides the dialog and stops both indicators, then undoes a load-more step: page 4 goes back
     * to 3, page 1 stays 1. Loaded rows are kept, and the empty view appears only when none are
     * held.
     */
    private void showFailure() {
        hideDialog();
        mViewBind.pullRefresh.finishLoadMore();
        mViewBind.pullRefresh.finishRefresh();
        if (page > 1) {
            page--;
        }
        if (beans.isEmpty()) {
            mViewBind.rvQuestion.setVisibility(View.GONE);
            mViewBind.none.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        // The adapter is created with beans, which getData changes before calling
        // notifyDataSetChanged.
        adapter = new MyQuestionAdapter(mContext, beans);
        mViewBind.rvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvQuestion.setAdapter(adapter);
        mViewBind.pullRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pullRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        //下拉刷.新
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // beans is not cleared here; the page-1 reply clears it, so a failed refresh
                // leaves the earlier rows in place.
                page = 1;
                getData();
            }
        });
        //加载
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request and is rolled back on failure, but not on
                // an empty page.
                page++;
                getData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<MyQuestionBean>() {
            @Override
            public void clickItemListener(View view, MyQuestionBean bean) {
                Intent intent = new Intent();
                intent.setClass(mContext, AnswerDetailActivity.class);
                // The question's own id is passed to the detail screen as a string under
                // "question_id".
                intent.putExtra("question_id", bean.getId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also reloads on every return from the ask or detail screens, starting from page 1.
        // Combined with the initView call, the first display sends two requests.
        page = 1;
        getData();
    }
}
