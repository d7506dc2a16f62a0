/*
 * Lists questions page by page, with two featured topic panels and shortcuts to asking, searching
 * and the user's own answers. Each onResume reloads page 1 and, when a client token exists, asks
 * QuestionListPrenster for banner and topic data. Pull-up and pull-down both go through loadDatas,
 * which moves the page counter before the request. The presenter reports back through the
 * QuestionAnswerView callbacks, which append or replace rows in datas, create the adapter on first
 * data, and undo the page step on an empty or failed page.
 */
package cn.com.lanvedex.views.discover;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.QuestionListAdapter;
import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.QuestionAnswerResult;
import cn.com.lanvedex.bean.QuestionMainResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.discover.QuestionListPrenster;
import cn.com.lanvedex.ui.CustomerRecyclerview;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.SmartScrollView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.temple.TempleSearchActivity;
import cn.com.lanvedex.views.view.QuestionAnswerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class AnswerQuestionActivity extends BaseActivity implements QuestionAnswerView{
    @BindView(R.id.templeSearchEdit)
    AppCompatEditText templeSearchEdit;
    @BindView(R.id.scrollView)
    SmartScrollView scrollView;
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
    @BindView(R.id.myAnswerQuesion)
    AppCompatImageView myAnswerQuesion;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.question)
    RelativeLayout question;
    @BindView(R.id.questionRecylerView)
    CustomerRecyclerview questionRecylerView;
    @BindView(R.id.leftRel)
    RelativeLayout leftRel;
    @BindView(R.id.rightRel)
    RelativeLayout rightRel;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.group_contain)
    LinearLayout groupContain;
    /**
     * Holds this instance for use as the Context in intents, toasts, dialogs and token lookups.
     */
    private AnswerQuestionActivity activity;
    private QuestionListAdapter adapter;
    /**
     * The 1-based page of the last request. loadDatas moves it before asking, and the failure and
     * empty-page paths move it back.
     */
    private int page = 1;
    private QuestionListPrenster questionListPrenster;
    /**
     * The rows behind the list. It is assigned once in onCreate and afterwards only cleared or
     * appended to, and item clicks read from it by position.
     */
    private List<QuestionAnswerResult.DataEntity.DataEntity1> datas;
    //轮播图
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Tag ids and names of the two featured topics, set only by a topic result with exactly two
     * entries. Until then they are null, and the panel clicks pass null extras.
     */
    private String left_tagid;
    private String right_tagid;
    private String leftName;
    private String rightName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answerquestion);
        ButterKnife.bind(this);
        activity = this;
        questionListPrenster = new QuestionListPrenster(this, this);
        datas = new ArrayList<>();
        initRecyclerView();
        // Keeps the content from moving down while the refresh header is pulled.
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                Log.e("TAG", "加载更多");
                loadDatas(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.e("TAG", "下拉刷新");
                loadDatas(false);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so returning from another
        // screen reloads page 1 and, on success, allows load-more again.
        loadDatas(false);
        String userToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(userToken)) {
            questionListPrenster.getQuestionBanner(userToken);
            questionListPrenster.getQuestionRel(userToken);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        questionRecylerView.setLayoutManager(manager);
    }

    private void loadDatas(boolean isLoadMore) {
        Log.e("TAG", "加载数据时的" + page);
        if (isLoadMore) {
            // Example: after pages 1 and 2, page is 2. A pull-up sets it to 3 before the request,
            // and an empty or failed page 3 sets it back to 2, so the next pull-up asks for 3
            // again.
            page++;
        } else {
            page = 1;
        }
        String userToken = new ClientTokenToBeanUtils(activity).getClientToken();
        // Without a client token no request is sent and no callback runs, so page keeps the value
        // just set.
        if (!TextUtils.isEmpty(userToken)) {
            questionListPrenster.getQuestionListSucess(isLoadMore, userToken, page, "");
        }
    }

    @OnClick({R.id.back, R.id.question,  R.id.leftRel, R.id.rightRel,R.id.myAnswerQuesion,R.id.templeSearchEdit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.question:
                startActivity(new Intent(activity, QuestionActivity.class));
                break;
            case R.id.leftRel:
                QuestionList(left_tagid,leftName);
                break;
            case R.id.rightRel:
                QuestionList(right_tagid,rightName);
                break;
            case R.id.myAnswerQuesion:
                    startActivity(new Intent(activity,MyAnswerQuestionActivity.class));
                break;
            case R.id.templeSearchEdit:
                    startActivity(new Intent(activity, TempleSearchActivity.class));
                break;
        }
    }

    /**
     * The id and name become the tag_id and name extras for QuestionListActivity; both panels use
     * this with their own values.
     */
    private void QuestionList(String Id,String leftName) {
        Intent intent=new Intent(activity,QuestionListActivity.class);
        intent.putExtra("tag_id",Id);
        intent.putExtra("name",leftName);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity, "正在加载...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void getQuestionListSucess(boolean isLoadMore, QuestionAnswerResult questionAnswerResult) {
        // Any code other than 1 goes to the failure path, which undoes a load-more page step.
        if (questionAnswerResult.code == 1) {
            Log.e("TAG", isLoadMore + "isLoadMore");
            if (isLoadMore) {
                refreshLayout.finishLoadmore();
                Log.e("TAG", datas.size() + "原来个数");

                // An empty next page marks the end of the list. The page step is undone, and
                // load-more stays disabled until a successful refresh turns it back on; the rows
                // stay as they were.
                if (questionAnswerResult.getData().getData().size() == 0 ) {
                    page--;
                    refreshLayout.setLoadmoreFinished(true);
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                datas.addAll(questionAnswerResult.getData().getData());
                Log.e("TAG",datas.size()+"现在个数");

                // The adapter is built on the first non-empty result from either branch and is
                // given datas. Later results only notify it, and its click handler looks up the
                // row by position in datas.
                if (adapter == null) {
                    adapter = new QuestionListAdapter(activity, datas);
                    adapter.setOnItemClickListener((view, position) -> {
                        Intent intent = new Intent(activity, QuestionDetailActivity.class);
                        intent.putExtra("questionId", datas.get(position).getId());
                        intent.putExtra("questionTitle", datas.get(position).getContent());
                        startActivity(intent);

                    });
                    questionRecylerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // datas is cleared before the emptiness check, so an empty refresh leaves the list
                // empty and the adapter is told so.
                datas.clear();
                refreshLayout.finishRefresh();
                // A successful refresh turns load-more back on after an empty page turned it off.
                refreshLayout.setLoadmoreFinished(false);
                List<QuestionAnswerResult.DataEntity.DataEntity1> data1 = questionAnswerResult.getData().getData();
                // If no adapter exists yet, an empty first load shows nothing and no adapter is
                // set.
                if (data1.size() == 0 ) {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                datas.addAll(data1);
                if (adapter == null) {
                    adapter = new QuestionListAdapter(activity, datas);
                    adapter.setOnItemClickListener((view, position) -> {
                        Intent intent = new Intent(activity, QuestionDetailActivity.class);
                        intent.putExtra("questionId", datas.get(position).getId());
                        intent.putExtra("questionTitle", datas.get(position).getContent());
                        startActivity(intent);

                    });
                    questionRecylerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            getQuestionListfial(isLoadMore);
        }
    }

    @Override
    public void getQuestionListfial(boolean isLoadMore) {
        // Only a load-more failure undoes the page step; a failed refresh leaves page at 1, as
        // loadDatas set it.
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getQuestionBannerSucess(BannerResult bannerResult) {
        // Each banner entry's image path is prefixed with the image server URL and appended to
        // imageUrls; a code other than 1 adds nothing.
        if (bannerResult.code == 1) {
            List<BannerResult.DataEntity> dataEntities = bannerResult.getData();
            for (int i = 0, size = dataEntities.size(); i < size; i++) {
                imageUrls.add(SrvUrl.server_imageUrl + dataEntities.get(i).getAdcontent().getImage_url());
            }
        }
    }

    @Override
    public void getQuestionMainSucess(QuestionMainResult questionMainResult) {
        // Exactly two topics are required: entry 0 fills the left panel and entry 1 the right.
        // With any other count nothing changes, so the labels keep their earlier text and the tag
        // ids keep earlier values or null.
        if (questionMainResult.code == 1 && questionMainResult.getData().size() == 2) {
            QuestionMainResult.DataEntity dataEntity0 = questionMainResult.getData().get(0);
            title.setText(dataEntity0.getName() + "相关问题");
            // The count is wrapped in a font tag and parsed by Html.fromHtml, so only the number
            // takes the tag's color and the suffix text stays plain.
            answerCount.setText(Html.fromHtml("<font color=\"#d3483a\">" + dataEntity0.getAnswer_count() + "</font>条回答"));
            inCount.setText(Html.fromHtml("<font color=\"#d3483a\">" + dataEntity0.getIn_count() + "</font>人参与"));
            left_tagid =dataEntity0.getId();
            leftName = dataEntity0.getName();
            QuestionMainResult.DataEntity dataEntity1 = questionMainResult.getData().get(1);
            title2.setText(dataEntity1.getName() + "相关问题");
            answerCount2.setText(Html.fromHtml("<font color=\"#d3483a\">" + dataEntity1.getAnswer_count() + "</font>条回答"));
            inCount2.setText(Html.fromHtml("<font color=\"#d3483a\">" + dataEntity1.getIn_count() + "</font>人参与"));
            right_tagid = dataEntity1.getId();
            rightName =dataEntity1.getName();
        }

    }

    @Override
    public void getQuestionBannerfial() {

    }

    @Override
    public void getQuestionMainfial() {

    }



}
