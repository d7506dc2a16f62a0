/*
 * Shows a paged list of questions for one tag, with pull-to-refresh and load-more from
 * SmartRefreshLayout. Both gestures go through loadDatas, which sends the page counter and the tag
 * id from the intent to the presenter. The presenter answers through getQuestionListSucess or
 * getQuestionListfial, and the isLoadMore flag it carries back chooses whether results are
 * appended or replace the list. datas and page are the shared state: datas backs the adapter and
 * its click handlers, and page is rolled back when a load-more comes back empty or fails.
 */
package cn.com.lanvedex.views.discover;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.QuestionListAdapter;
import cn.com.lanvedex.bean.QuestionAnswerResult;
import cn.com.lanvedex.prenster.discover.QuestionListPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.QuestionRelView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class QuestionListActivity extends BaseActivity implements QuestionRelView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.knowledgeRecyleView)
    RecyclerView knowledgeRecyleView;
    private QuestionListPrenster questionListPrenster;
    private QuestionListActivity activity;
    private QuestionListAdapter adapter;
    private String tag_id;
    /**
     * Cleared and refilled in place, never reassigned, and the item click handlers read the
     * clicked question from it by position.
     */
    private List<QuestionAnswerResult.DataEntity.DataEntity1> datas;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * One-based page number; refresh resets it to one, and load more moves it forward.
     */
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templeknoweledge);
        ButterKnife.bind(this);
        initRecyclerView();
        activity = this;
        titleText.setText("佛教常识");
        questionListPrenster = new QuestionListPrenster(this, activity);
        tag_id = getIntent().getStringExtra("tag_id");
        String name = getIntent().getStringExtra("name");
        titleText.setText("【"+name+"】相关问答");
        datas = new ArrayList<>();
        titleRight.setVisibility(View.GONE);
        // Starts the first load by triggering onRefresh, so page 1 is requested without a pull
        // from the user.
        swipeRefreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        knowledgeRecyleView.setLayoutManager(new LinearLayoutManager(activity));
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);//是否下拉Header的时候向下平移列表或者内容
        swipeRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadDatas(true);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to the first page and re-enables load-more, which an empty load-more page
                // turns off.
                page = 1;
                swipeRefreshLayout.setLoadmoreFinished(false);
                loadDatas(false);

            }
        });

    }

    private void loadDatas(boolean isLoadMore) {
        if(isLoadMore){
            // Advanced before the request, so on page 2 a load-more asks for page 3; the result
            // handlers undo this when that page is empty or fails.
            page++;
        }
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        questionListPrenster.getQuestionListSucess(isLoadMore,token,page,tag_id);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }

    @Override
    public void getQuestionListSucess(boolean isLoadMore,QuestionAnswerResult questionAnswerResult) {
        if(questionAnswerResult.code==1){
            Log.e("TAG",isLoadMore+"isLoadMore");
            if(isLoadMore){
                swipeRefreshLayout.finishLoadmore();
                // An empty page undoes the advance, so after an empty page 3 the counter is back
                // at 2, and load-more stays off until the next refresh.
                if(questionAnswerResult.getData().getData().size()==0){
                    page--;
                    swipeRefreshLayout.setLoadmoreFinished(true);
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                }
                // Appending an empty page changes nothing, but the adapter is still created below
                // if this is the first result.
                datas.addAll(questionAnswerResult.getData().getData());
                // The adapter is created lazily on the first result that reaches this point; later
                // results only notify it because it already holds datas.
                if(adapter==null){
                    adapter = new QuestionListAdapter(activity, datas);
                    adapter.setOnItemClickListener((view, position) -> {
                        Intent intent = new Intent(activity, QuestionDetailActivity.class);
                        intent.putExtra("questionId",datas.get(position).getId());
                        intent.putExtra("questionTitle",datas.get(position).getContent());
                        startActivity(intent);
                    });
                    knowledgeRecyleView.setAdapter(adapter);
                }else{
                    adapter.notifyDataSetChanged();
                }
            }else{
                // Cleared before the empty check, so an empty refresh tells the adapter the list
                // is empty before returning early.
                datas.clear();
                swipeRefreshLayout.finishRefresh();
                List<QuestionAnswerResult.DataEntity.DataEntity1> data = questionAnswerResult.getData().getData();
                if(data.size()==0){
                    Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    if(adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                datas.addAll(data);
                if(adapter==null){
                    adapter = new QuestionListAdapter(activity, datas);
                    adapter.setOnItemClickListener((view, position) -> {
                        Intent intent = new Intent(activity, QuestionDetailActivity.class);
                        intent.putExtra("questionId",datas.get(position).getId());
                        intent.putExtra("questionTitle",datas.get(position).getContent());
                        startActivity(intent);
                    });
                    knowledgeRecyleView.setAdapter(adapter);
                }else{
                    adapter.notifyDataSetChanged();
                }
            }

        }else{
            // Any code other than 1 is handled like a failed request, including the page rollback
            // for load-more.
            getQuestionListfial(isLoadMore);
        }
    }

    @Override
    public void getQuestionListfial(boolean isLoadMore) {
        if(isLoadMore){
            // Rolling back keeps the counter on the last loaded page, so the next load-more
            // requests the failed page again.
            page--;
            swipeRefreshLayout.finishLoadmore();
        }else{
            // A failed refresh leaves the rows from before in place and only stops the spinner.
            swipeRefreshLayout.finishRefresh();
        }
    }
}
