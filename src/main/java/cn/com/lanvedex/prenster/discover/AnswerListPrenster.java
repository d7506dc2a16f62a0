/*
 * Loads two paged lists for one QuestionListView through an AnswerListModel: the user's questions
 * and the user's answers. Each call passes isLoadMore back to the view, so the view can tell
 * whether to append a page or replace its list. The two methods differ only on error: the question
 * list has a separate offline path for its first page.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.AnswerResult;
import cn.com.lanvedex.bean.QuestionResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.AnswerListModel;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.QuestionListView;

public class AnswerListPrenster {
    private Context context;
    private QuestionListView questionListView;
    private AnswerListModel answerListModel;

    public AnswerListPrenster(QuestionListView questionListView, Context context) {
        this.questionListView=questionListView;
        this.context=context;
        answerListModel = new AnswerListModel();
    }

    /**
     * page goes to the model unchanged. Page 1 is treated specially, and only when the request
     * fails.
     */
    public void getQuestionList(final boolean  isLoadMore , String token, final int page){
        answerListModel.getQuestionList(token, page, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "我的提问"+s);
                questionListView.getQuestionSucess(isLoadMore,getGsonUtlis.getGson().fromJson(s, QuestionResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // If there is no connection on page 1, the view gets noNet instead of a failure
                // and the adapter's onError is skipped. When offline on page 3, the else branch is
                // taken and getQuestionfial receives isLoadMore as passed in.
                if(!NetUtils.isConnected()&&page==1){
                    questionListView.noNet();
                }else {
                    questionListView.getQuestionfial(isLoadMore);
                    super.onError(throwable, b);
                }

            }
        });
    }
    public void getAnswerList(final boolean  isLoadMore , String token, final int page){
        answerListModel.getAnswerList(token, page, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "我的回答"+s);
                questionListView.getAnswerSucess(isLoadMore,getGsonUtlis.getGson().fromJson(s, AnswerResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // There is no offline check here, so a failure on the first page while offline is
                // reported like any other error.
                super.onError(throwable, b);
                questionListView.getAnswerfial(isLoadMore);
            }
        });
    }
}
