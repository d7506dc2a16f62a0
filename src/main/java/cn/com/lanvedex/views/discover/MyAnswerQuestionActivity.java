/*
 * Shows the signed-in user's own questions or answers in one RecyclerView, switched by a
 * two-button RadioGroup whose child index becomes the type field (0 questions, 1 answers). Every
 * load goes through loadDatas, which sets the page counter shared by both tabs and calls
 * AnswerListPrenster for the current type with the stored user token. Results return through the
 * QuestionListView callbacks, which finish the refresh or load-more indicator and then replace or
 * extend datasQuestion or datasAnswer. Page 1 is requested through autoRefresh on creation, on
 * every onStart, on each tab change, on pull-to-refresh and from the no-network image; load-more
 * asks for the next page.
 */
package cn.com.lanvedex.views.discover;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.AnswerAdapter;
import cn.com.lanvedex.adapter.QuestionAdapter;
import cn.com.lanvedex.bean.AnswerResult;
import cn.com.lanvedex.bean.QuestionResult;
import cn.com.lanvedex.prenster.discover.AnswerListPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.QuestionListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的问答
 */
public class MyAnswerQuestionActivity extends BaseActivity implements QuestionListView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.questionBtn)
    AppCompatRadioButton questionBtn;
    @BindView(R.id.answerBtn)
    AppCompatRadioButton answerBtn;
    @BindView(R.id.question)
    AppCompatImageView question;
    @BindView(R.id.tab)
    RadioGroup tab;
    @BindView(R.id.questionRecylerView)
    RecyclerView questionRecylerView;
    @BindView(R.id.meiwangnone)
    AppCompatImageView meiwangnone;
    @BindView(R.id.wendanone)
    AppCompatImageView wendanone;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager linearLayoutManger;
    private MyAnswerQuestionActivity activity;
    /**
     * 0 我的提问
     * 1 我的回答
     */
    private int type = 0;
    /**
     * Shared by both tabs and reset to 1 on each tab change.
     */
    private int page = 1;
    /**
     * Marker drawn under the checked tab; the other tab's marker is cleared.
     */
    private Drawable dra;
    private AnswerListPrenster answerListPrenster;
    private QuestionAdapter adapter;
    private AnswerAdapter answerAdapter;
    /**
     * The adapters built on refresh hold these lists, so they are changed in place rather than
     * replaced.
     */
    private List<QuestionResult.DataEntity.DataEntity1> datasQuestion;
    private List<AnswerResult.DataEntity.DataEntity1> datasAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myanswerquestion);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("我的问答");
        dra = getResources().getDrawable(R.drawable.red);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set once here to
        // its minimum size; without them the marker would have no size.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        // The question tab starts marked, matching the initial type 0.
        questionBtn.setCompoundDrawables(null, null, null, dra);
        answerListPrenster = new AnswerListPrenster(activity, activity);
        datasQuestion = new ArrayList<>();
        datasAnswer = new ArrayList<>();
        initRecylerView();
        setListeners();
        // autoRefresh runs the onRefresh listener, and onStart also loads page 1, so the first
        // page can be requested twice when the screen first appears.
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible again, such as after returning from
        // QuestionActivity, so the list is reloaded from page 1.
        loadDatas(false);
    }

    private void initRecylerView() {
        linearLayoutManger = new LinearLayoutManager(activity);
        questionRecylerView.setLayoutManager(linearLayoutManger);
        // Keeps the list still while the refresh header is pulled down.
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);
        swipeRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadDatas(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDatas(false);
            }
        });
    }

    private void setListeners() {
        tab.setOnCheckedChangeListener((radioGroup, i) -> {
            // type is the checked button's position in the group, so the first child must be the
            // question tab and the second the answer tab.
            for (int j = 0; j < radioGroup.getChildCount(); j++) {
                if (radioGroup.getChildAt(j).getId() == i) {
                    type = j;
                    ((AppCompatRadioButton)radioGroup.getChildAt(j)).setCompoundDrawables(null, null, null, dra);
                    page = 1;
                    loadDatas(false);
                } else {
                    ((AppCompatRadioButton)radioGroup.getChildAt(j)).setCompoundDrawables(null, null, null, null);
                }
            }
        });
    }

    /**
     * For example, page 2 becomes 3 on load-more; refreshes and tab changes go back to 1.
     */
    private void loadDatas(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        String token = new TokenToBeanUtils(activity).getUserToken();
        // Without a stored user token nothing is requested, so no callback follows.
        if (!TextUtils.isEmpty(token)) {
            // Only types 0 and 1 send a request.
            switch (type) {
                case 0:
                    answerListPrenster.getQuestionList(isLoadMore, token, page);
                    break;
                case 1:
                    answerListPrenster.getAnswerList(isLoadMore, token, page);
                    break;
            }
        }

    }

    @OnClick({R.id.back, R.id.question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.question:
                // Opens the screen for asking a new question.
                Intent intent = new Intent(activity, QuestionActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getQuestionSucess(boolean isLoadMore, final QuestionResult questionResult) {
        // The indicator is finished before the code check, so it stops even when the code is not
        // 1.
        isRefresh(isLoadMore);
        meiwangnone.setVisibility(View.GONE);
        if (questionResult.code == 1) {
            Log.e("TAG", isLoadMore + "isLoadMore");
            if (isLoadMore) {
                List<QuestionResult.DataEntity.DataEntity1> data = questionResult.getData().getData();
                if (data.size() == 0) {
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                } else {
                    datasQuestion.addAll(data);
                    Log.e("TAG", datasQuestion.size() + "现在个数");
                    // If no refresh has built an adapter yet, the new one is built on this
                    // response's own list, and its click listener reads ids and content from that
                    // same response; otherwise the adapter from the last refresh, which holds
                    // datasQuestion, is notified.
                    if (adapter == null) {
                        adapter = new QuestionAdapter(activity, questionResult.getData().getData());
                        adapter.setOnItemClickListener((view, position) -> {
                            Intent intent = new Intent(activity, QuestionDetailActivity.class);
                            intent.putExtra("questionId",questionResult.getData().getData().get(position).getId());
                            intent.putExtra("questionTitle",questionResult.getData().getData().get(position).getContent());

                            startActivity(intent);
                        });
                        questionRecylerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }


                }
            } else {
                // An empty first page shows the empty image and hides the list, leaving
                // datasQuestion as it was.
                if (questionResult.getData().getData().size() == 0) {
                    wendanone.setVisibility(View.VISIBLE);
                    questionRecylerView.setVisibility(View.GONE);
                } else {
                    wendanone.setVisibility(View.GONE);
                    questionRecylerView.setVisibility(View.VISIBLE);
                    datasQuestion.clear();
                    datasQuestion.addAll(questionResult.getData().getData());
                    // Each non-empty refresh builds a new adapter over datasQuestion, whose
                    // listener reads the tapped item at click time.
                    adapter = new QuestionAdapter(activity, datasQuestion);
                    adapter.setOnItemClickListener((view, position) -> {
                        Intent intent = new Intent(activity, QuestionDetailActivity.class);
                        intent.putExtra("questionId",datasQuestion.get(position).getId());
                        intent.putExtra("questionTitle",datasQuestion.get(position).getContent());

                        startActivity(intent);
                    });
                    questionRecylerView.setAdapter(adapter);

                }
            }
        }
    }

    /**
     * Finishes whichever indicator matches the kind of request.
     */
    private void isRefresh(boolean isLoadMore) {

        if (isLoadMore) {
            swipeRefreshLayout.finishLoadmore();
        } else {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void getQuestionfial(boolean isLoadMore) {
        getDataFial(isLoadMore);
    }

    @Override
    public void getAnswerSucess(boolean isLoadMore, final AnswerResult answerResult) {
        isRefresh(isLoadMore);
        meiwangnone.setVisibility(View.GONE);
        if (answerResult.code == 1) {
            Log.e("TAG", isLoadMore + "isLoadMore");
            if (isLoadMore) {
                List<AnswerResult.DataEntity.DataEntity1> data = answerResult.getData().getData();
                if (data.size() == 0) {
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                } else {
                    datasAnswer.addAll(data);
                    if (answerAdapter == null) {
                        // Same as the question tab: the first adapter built here wraps this
                        // response's list; later pages only notify the adapter from the last
                        // refresh.
                        answerAdapter = new AnswerAdapter(activity, answerResult.getData().getData());
                        answerAdapter.setOnItemClickListener((view, position) -> {
                            Intent intent = new Intent(activity, QuestionDetailActivity.class);
                            // Tapping an answer opens the detail of the question it belongs to,
                            // using that question's id and content.
                            intent.putExtra("questionId",answerResult.getData().getData().get(position).getQuestion().getId());
                            intent.putExtra("questionTitle",answerResult.getData().getData().get(position).getQuestion().getContent());
                            startActivity(intent);
                        });
                        questionRecylerView.setAdapter(answerAdapter);

                    } else {
                        answerAdapter.notifyDataSetChanged();
                    }


                }
            } else {
                // Unlike the question tab, a refresh here clears datasAnswer before checking for
                // an empty page.
                datasAnswer.clear();
                if (answerResult.getData().getData().size() == 0) {
                    wendanone.setVisibility(View.VISIBLE);
                    questionRecylerView.setVisibility(View.GONE);
                } else {
                    wendanone.setVisibility(View.GONE);
                    questionRecylerView.setVisibility(View.VISIBLE);
                    datasAnswer.addAll(answerResult.getData().getData());
                    // Each non-empty refresh builds a new adapter over datasAnswer, whose listener
                    // reads the tapped item at click time.
                    answerAdapter = new AnswerAdapter(activity, datasAnswer);
                    answerAdapter.setOnItemClickListener((view, position) -> {
                        Intent intent = new Intent(activity, QuestionDetailActivity.class);
                        intent.putExtra("questionId",datasAnswer.get(position).getQuestion().getId());
                        intent.putExtra("questionTitle",datasAnswer.get(position).getQuestion().getContent());

                        startActivity(intent);
                    });
                    questionRecylerView.setAdapter(answerAdapter);

                }
            }
        }
    }

    @Override
    public void getAnswerfial(boolean isLoadMore) {
        getDataFial(isLoadMore);
    }

    /**
     * A failed load-more steps the page back, so the next attempt retries the same page. A failed
     * refresh resets to page 1 and closes the refresh header.
     */
    private void getDataFial(boolean isLoadMore) {
        if (isLoadMore) {
            swipeRefreshLayout.finishLoadmore();
            page--;
        } else {
            swipeRefreshLayout.finishRefresh();
            page = 1;
        }

    }


    @Override
    public void noNet() {
        // Shows the no-network image in place of the empty image and stops only the refresh
        // header.
        meiwangnone.setVisibility(View.VISIBLE);
        wendanone.setVisibility(View.GONE);
        swipeRefreshLayout.finishRefresh();
        // Tapping the image reloads page 1 of whichever tab is current at the time of the tap.
        meiwangnone.setOnClickListener(view -> loadDatas(false));
    }
}
