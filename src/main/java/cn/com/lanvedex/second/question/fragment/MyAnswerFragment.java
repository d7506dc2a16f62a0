/*
 * Shows the signed-in user's answers as a paged list with pull-to-refresh and load-more, posting
 * the user token and current page to the answers endpoint. getData sends the request, and its
 * callback parses the reply, replaces or extends beans, and switches between the list and the
 * empty view, while finishOnFailure undoes a failed load-more. page and beans are shared by the
 * refresh, load-more, resume and event-bus paths, each of which sets page before calling getData.
 * Tapping a row opens the detail screen for that answer's question.
 */
package cn.com.lanvedex.second.question.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.FragmentMyAnswerBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.question.activity.AnswerDetailActivity;
import cn.com.lanvedex.second.question.adapter.MyAnswerAdapter;
import cn.com.lanvedex.second.question.bean.MyAnswerBaseBean;
import cn.com.lanvedex.second.question.bean.MyAnswerBean;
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

public class MyAnswerFragment extends BaseFragment<FragmentMyAnswerBinding> {
    /**
     * Assigned on every newsInstance call, so it holds the most recently created instance, not
     * necessarily the one on screen.
     */
    public static MyAnswerFragment mFragment;
    private MyAnswerAdapter adapter;
    /**
     * 1-based page number sent to the server; load-more raises it, while refresh, resume and the
     * "refresh" event set it back to 1.
     */
    private int page = 1;
    /**
     * Rows shown in the list; a page-1 reply replaces them and later pages append to them.
     */
    private List<MyAnswerBean> beans = new ArrayList<>();

    public static MyAnswerFragment newsInstance() {
        return mFragment = new MyAnswerFragment();
    }

    @Override
    protected FragmentMyAnswerBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMyAnswerBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initView() {
        // Observed with this fragment as lifecycle owner; only the value "1" clears the rows and
        // reloads from page 1, and any other value is ignored.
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
        // initAdapter runs first so the adapter that the response callback notifies already exists
        // when a reply arrives.
        initAdapter();
        getData();
    }

    private void getData() {
        showDialog();
        // Both values are sent as strings, so page 2 goes out as "2".
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("page", page + "");

        HttpHelper.ob().post(SrvUrl.MYANSWER, map, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    // This branch ends the pull-to-refresh and load-more animations; on a non-1
                    // code, a parse error or onFailed they are ended through finishOnFailure,
                    // which also steps page back after a failed load-more and shows the empty view
                    // when no rows are loaded.
                    if (code == 1) {
                        hideDialog();
                        mViewBind.pullRefresh.finishLoadMore();
                        mViewBind.pullRefresh.finishRefresh();

                        // The same reply is parsed a second time with Gson to get typed rows; its
                        // code is checked again, and on a mismatch the empty view is shown while
                        // beans is left untouched.
                        MyAnswerBaseBean bean = new Gson().fromJson(result, MyAnswerBaseBean.class);
                        if (bean.getCode() == 1) {
                            // An empty or null page turns off load-more; on page 1 it also empties
                            // beans, while on later pages beans is left as is.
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

                            // Visibility follows the whole list, not this page: an empty page 3
                            // after two full pages keeps the list shown.
                            if (beans != null && beans.size() > 0) {
                                mViewBind.rvAnswer.setVisibility(View.VISIBLE);
                                mViewBind.none.setVisibility(View.GONE);
                            } else {
                                mViewBind.rvAnswer.setVisibility(View.GONE);
                                mViewBind.none.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mViewBind.rvAnswer.setVisibility(View.GONE);
                            mViewBind.none.setVisibility(View.VISIBLE);
                        }
                    } else {
                        XToast.showToast(object.getString("message"));
                        hideDialog();
                        finishOnFailure();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideDialog();
                    finishOnFailure();
                }
            }

            // Stream replies are not used by this screen, so nothing is done with them.
            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onFailed(String message) {
                hideDialog();
                finishOnFailure();
            }
        });

    }

    /**
     * beans is never cleared here, so a failed pull-to-refresh keeps the old rows on screen; page
     * steps from 3 back to 2, but a failed page 1 stays at 1.
     */
    private void finishOnFailure() {
        mViewBind.pullRefresh.finishLoadMore();
        mViewBind.pullRefresh.finishRefresh();
        if (page > 1) {
            page--;
        }
        if (beans.isEmpty()) {
            mViewBind.rvAnswer.setVisibility(View.GONE);
            mViewBind.none.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        // The adapter is created with beans, which getData changes before calling
        // notifyDataSetChanged.
        adapter = new MyAnswerAdapter(mContext, beans);
        mViewBind.rvAnswer.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvAnswer.setAdapter(adapter);
        mViewBind.pullRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        mViewBind.pullRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        //下拉刷.新
        mViewBind.pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only page is reset here; beans keeps the old rows until the page-1 reply clears
                // and refills it, so the list stays filled while the request runs.
                page = 1;
                getData();
            }
        });
        //加载
        mViewBind.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request and lowered again on failure, so the next
                // pull asks for the failed page again; an empty result leaves it raised.
                page++;
                getData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<MyAnswerBean>() {
            @Override
            public void clickItemListener(View view, MyAnswerBean bean) {
                Intent intent = new Intent();
                intent.setClass(mContext, AnswerDetailActivity.class);
                // The extra is the answer's question id converted to a string, so the detail
                // screen opens the question, not the answer.
                intent.putExtra("question_id", bean.getQuestion_id() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // getData runs here from page 1, and also in initView, so the first show fires two
        // requests. Coming back reloads page 1, which replaces the list.
        page = 1;
        getData();
    }
}
