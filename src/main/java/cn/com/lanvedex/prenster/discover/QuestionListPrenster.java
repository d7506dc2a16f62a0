/*
 * Requests question-and-answer data through QuestionListModel and hands the parsed results to
 * whichever view this presenter was built with. Each constructor sets only one of the two view
 * fields, so the other stays null. getQuestionListSucess checks both fields and can serve either
 * view, while getQuestionBanner and getQuestionRel report only to questionAnswerView. Every
 * callback parses the raw response string with the shared Gson from getGsonUtlis into a bean class
 * and calls the matching success method; an error calls the matching fail method instead.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.QuestionAnswerResult;
import cn.com.lanvedex.bean.QuestionMainResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.QuestionListModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.QuestionAnswerView;
import cn.com.lanvedex.views.view.QuestionRelView;

public class QuestionListPrenster {
    /**
     * Only one of this field and questionRelView is non-null, depending on which constructor built
     * the presenter.
     */
    private QuestionAnswerView questionAnswerView;
    private QuestionRelView questionRelView;
    private QuestionListModel questionListModel;
    private Context context;

    /**
     * Builds a presenter for the question-answer screen; questionRelView stays null, so list
     * results and progress go only to questionAnswerView.
     */
    public QuestionListPrenster(QuestionAnswerView questionAnswerView, Context context) {
        this.questionAnswerView = questionAnswerView;
        this.context = context;
        questionListModel = new QuestionListModel();
    }

    /**
     * Builds a presenter for the related-question view; questionAnswerView stays null, so no
     * progress indicator is shown and the banner and rel requests must not be used.
     */
    public QuestionListPrenster(QuestionRelView questionRelView, Context context) {
        this.questionRelView = questionRelView;
        this.context = context;
        questionListModel = new QuestionListModel();
    }

    /**
     * Asks the model for one page of questions filtered by tag_id. isLoadMore is not sent to the
     * model; it is final so the callback can pass it back unchanged to the view's success or fail
     * method.
     */
    public void getQuestionListSucess(final boolean isLoadMore,String accessToken,int page,String tag_id) {
        if (questionAnswerView != null){
            questionAnswerView.showProgress();
        }

        questionListModel.getQuestionList(accessToken, page, tag_id,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "问答列表" + result);
                // Progress is hidden before parsing, so the indicator ends even if fromJson throws
                // on a malformed body.
                hideProgress();
                if (questionAnswerView != null){
                    Log.e("TAG", "问答列表questionAnswerView" + result);
                    // The same string is parsed separately for each view; since only one view is
                    // set, at most one parse happens per response.
                    questionAnswerView.getQuestionListSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result, QuestionAnswerResult.class));
                }
                if (questionRelView != null){
                    Log.e("TAG", "questionRelView" + result);
                    questionRelView.getQuestionListSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result, QuestionAnswerResult.class));

                }

            }

            // Only questionAnswerView has a progress indicator, so questionRelView needs no
            // matching hide.
            private void hideProgress() {
                if (questionAnswerView != null){
                    questionAnswerView.hideProgress();
                }




            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // The error path also hides progress first, then reports failure with the same
                // isLoadMore flag the request started with.
                hideProgress();
                if (questionAnswerView != null){
                    questionAnswerView.getQuestionListfial(isLoadMore);
                }
                if (questionRelView != null){
                    questionRelView.getQuestionListfial(isLoadMore);
                }
            }
        });
    }

    /**
     * Reports only to questionAnswerView, so call it only on a presenter built with the
     * QuestionAnswerView constructor.
     */
    public void getQuestionBanner(String accessToken) {
        questionListModel.getQuestionBanner(accessToken,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "问答banner" + result);
                questionAnswerView.getQuestionBannerSucess(getGsonUtlis.getGson().fromJson(result,BannerResult.class));

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                questionAnswerView.getQuestionBannerfial();
            }
        });
    }

    /**
     * Parses into QuestionMainResult and reports through getQuestionMainSucess or
     * getQuestionMainfial, again only on questionAnswerView.
     */
    public void getQuestionRel(String accessToken) {
        questionListModel.getQuestionRel(accessToken,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "问答banner" + result);
                questionAnswerView.getQuestionMainSucess(getGsonUtlis.getGson().fromJson(result,QuestionMainResult.class));

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                questionAnswerView.getQuestionMainfial();
            }
        });
    }

}
