/*
 * Shows a question-and-answer screen. Two category tiles at the top are filled from a category
 * request, a paged question list below is filled from a question request, and a button opens the
 * asking screen. onCreateView binds the views and reads the client token; when the token is
 * non-empty it starts both requests. On the pull layout, refresh resets page to 1 and reloads
 * through initdata, and load-more advances page and appends through initMore. initdata replaces
 * datas and adapter, while initMore only appends once both exist, so the shared page, datas and
 * adapter fields tie the two paths together.
 */
package cn.com.lanvedex.views.fragment.Home.Found;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.QuestionListAdapter;
import cn.com.lanvedex.bean.QuestionAnswerResult;
import cn.com.lanvedex.bean.QuestionMainResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.discover.QuestionListPrenster;
import cn.com.lanvedex.ui.CustomerRecyclerview;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.views.base.BaseFragment;
import cn.com.lanvedex.views.discover.QuestionActivity;
import cn.com.lanvedex.views.discover.QuestionDetailActivity;
import cn.com.lanvedex.views.discover.QuestionListActivity;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问答模块
 */

public class AnswerQuestionFragment extends BaseFragment {


    /**
     * Rows of the question list. initdata replaces the list, initMore adds to it, and the item
     * click listener reads it at click time to find the question at a position.
     */
    private List<QuestionAnswerResult.DataEntity.DataEntity1> datas;
    private FragmentActivity activity;
    /**
     * Null until the first successful initdata, which builds a fresh adapter every time it
     * succeeds.
     */
    private QuestionListAdapter adapter;
    /**
     * Page to request next. It is set to 1 on refresh and in onStart, and incremented before each
     * load-more request. For example, a fresh list followed by two load-more pulls requests pages
     * 2 and then 3.
     */
    private int page = 1;

    @BindView(R.id.question)
    RelativeLayout question;
    @BindView(R.id.questionRecylerView)
    CustomerRecyclerview questionRecylerView;
    @BindView(R.id.pull)
    PullToRefreshLayout mPull;
    Unbinder unbinder;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.answerCount)
    AppCompatTextView answerCount;
    @BindView(R.id.inCount)
    AppCompatTextView inCount;
    @BindView(R.id.title2)
    AppCompatTextView title2;
    @BindView(R.id.answerCount2)
    AppCompatTextView answerCount2;
    @BindView(R.id.inCount2)
    AppCompatTextView inCount2;
    @BindView(R.id.leftRel)
    RelativeLayout leftRel;
    @BindView(R.id.rightRel)
    RelativeLayout rightRel;
    /**
     * Name and tag id of each tile, taken from the first and second categories in initadd and
     * handed to the list screen when a tile is tapped. They stay null until initadd has filled the
     * tiles.
     */
    private String leftName, rightName;
    /**
     * Read once in onCreateView, then reused by refresh, load-more and onStart.
     */
    String clientToken;
    private String left_tagid;
    private String right_tagid;
    private LoadingDialog dialog;
    /**
     * Categories from the most recent category response. They are kept even when the tiles are not
     * filled.
     */
    List<QuestionMainResult.DataEntity> qlist;
    private List<String> imageUrls = new ArrayList<>();
    private QuestionListPrenster questionListPrenster;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.activity_answerquestion, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        activity = getActivity();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        questionRecylerView.setLayoutManager(manager);
        clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        // Without a token, neither request is sent here. Refresh and load-more check the same
        // condition.
        if (!TextUtils.isEmpty(clientToken)) {
            initdata(clientToken, page, "");
            initadd(clientToken);
        }
        mPull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                if (!TextUtils.isEmpty(clientToken)) {
                    initdata(clientToken, page, "");
                }
                // This runs as soon as the request is queued, not when the response arrives, so
                // the indicator can stop before the new rows appear.
                mPull.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The page advances even when the token is empty and no request is sent.
                page++;
                if (!TextUtils.isEmpty(clientToken)) {
                    initMore(clientToken, page, "");
                }
                mPull.finishLoadMore();
            }
        });

        return inflate;
    }

    //问题类别
    private void initadd(String clientToken) {
        // Loads the question categories that feed the two tiles.
        OkHttpUtils.get()
                .url("https://apps.travel-service.example/api/Discover/qusitonmain")
                .addParams("access_token", clientToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        QuestionMainResult questionMainResult = gson.fromJson(response, QuestionMainResult.class);
                        qlist = questionMainResult.getData();
                        // The tiles are filled only when exactly two categories come back and the
                        // views are still bound. Any other count leaves the tiles, names and tag
                        // ids unchanged.
                        if (qlist.size() == 2 && title != null) {
                            //问题
                            QuestionMainResult.DataEntity dataEntity = qlist.get(0);
                            // Each title is the category name followed by a fixed suffix. Each
                            // count label is the number followed by its own fixed suffix.
                            title.setText(dataEntity.getName() + "相关问题");
                            answerCount.setText(dataEntity.getAnswer_count() + "条回答");
                            inCount.setText(dataEntity.getIn_count() + "人参与");
                            left_tagid = dataEntity.getId();
                            leftName = dataEntity.getName();

                            QuestionMainResult.DataEntity dataEntity1 = qlist.get(1);
                            title2.setText(dataEntity1.getName() + "相关问题");
                            answerCount2.setText(dataEntity1.getAnswer_count() + "条回答");
                            inCount2.setText(dataEntity1.getIn_count() + "人参与");
                            right_tagid = dataEntity1.getId();
                            rightName = dataEntity1.getName();
                        }
                    }
                });
    }

    /**
     * 问题列表  加载更多
     */
    private void initMore(String clientToken, int page, String tag_id) {
        // Uses the same endpoint and parameters as initdata. The difference is that the rows are
        // added to the current list instead of replacing it.
        OkHttpUtils
                .get()
                .url(SrvUrl.base_url + "Discover/question")
                .addParams("access_token", clientToken)
                .addParams("page", page + "")
                .addParams("tag_id", tag_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        QuestionAnswerResult questionAnswerResult = gson.fromJson(response, QuestionAnswerResult.class);
                        List<QuestionAnswerResult.DataEntity.DataEntity1> data = questionAnswerResult.getData().getData();
                        // Rows are appended only after initdata has succeeded and built the list
                        // and adapter.
                        if (datas == null || adapter == null) {
                            return;
                        }
                        datas.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 数据
     *
     * @param clientToken
     */
    private void initdata(String clientToken, int page, String tag_id) {
        // Loads one page of questions and replaces the whole list with it. It is used for the
        // first load, for refresh and from onStart.
        OkHttpUtils.get()
                .url(SrvUrl.base_url + "Discover/question")
                .addParams("access_token", clientToken)
                .addParams("page", page + "")
                .addParams("tag_id", tag_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", "问答" + response);
                        // Once the views have been unbound there is no list to fill, so the
                        // response is dropped.
                        if (questionRecylerView == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // Only a response whose code is 1 replaces the list. Any other code,
                            // or a body that is not JSON (caught below), leaves the current list
                            // and adapter in place.
                            if (jsonObject.getInt("code")==1) {
                                Gson gson = new Gson();
                                QuestionAnswerResult questionAnswerResult = gson.fromJson(response, QuestionAnswerResult.class);
                                datas = questionAnswerResult.getData().getData();
                                // Building a new adapter on every reload discards rows that
                                // initMore appended to the previous list.
                                adapter = new QuestionListAdapter(activity, datas);
                                //回答点击
                                adapter.setOnItemClickListener(new QuestionListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // The double-click check suppresses a second tap that
                                        // arrives too soon, so the detail screen does not open
                                        // twice.
                                        if (!OnClickUtils.isFastDoubleClick()) {
                                            Intent intent = new Intent(activity, QuestionDetailActivity.class);
                                            // The question's id and content are passed to the
                                            // detail screen under fixed keys.
                                            intent.putExtra("questionId", datas.get(position).getId());
                                            intent.putExtra("questionTitle", datas.get(position).getContent());
                                            startActivity(intent);
                                        }
                                    }
                                });
                                questionRecylerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the view fields and click listeners. A network callback that arrives later
        // checks for null views and skips them.
        unbinder.unbind();
    }

    /**
     * Each branch passes its own view id to the double-click check, so taps on different views are
     * judged separately.
     */
    @OnClick({R.id.question, R.id.leftRel, R.id.rightRel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftRel:
                if (!OnClickUtils.isFastDoubleClick(R.id.leftRel)) {
                    // If initadd has not filled the tiles yet, the list screen receives a null tag
                    // id and name.
                    QuestionList(left_tagid, leftName);
                }
                break;
            case R.id.rightRel:
                if (!OnClickUtils.isFastDoubleClick(R.id.rightRel)) {
                    QuestionList(right_tagid, rightName);
                }
                break;
            //提问
            case R.id.question:
                if (!OnClickUtils.isFastDoubleClick(R.id.question)) {
                    startActivity(new Intent(activity, QuestionActivity.class));
                }
                break;
        }
    }

    /**
     * 问题列表数据
     */
    private void QuestionList(String tag_id, String name) {
        // Opens the question list for one category, keyed by its tag id, with the category name
        // passed along.
        Intent intent = new Intent(activity, QuestionListActivity.class);
        intent.putExtra("tag_id", tag_id);
        intent.putExtra("name", name);
        startActivity(intent);

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("sss", "问答" + "  onStart()");
        // The list reloads every time the fragment becomes visible, restarting from the first page
        // and without the empty-token check in onCreateView.
        page = 1;
        initdata(clientToken, page, "");
    }
}
