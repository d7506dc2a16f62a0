/*
 * Drives the ask-a-question screen. questionTag loads the tags a question can be filed under, and
 * publishQuestion posts a title with one chosen tag id. Both report to the same QuestionView, held
 * in the field named evaluteView. If the caller takes the tag id from the loaded tags,
 * questionTag's reply must arrive before publishQuestion is called.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.QuestionTagResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.PublishQuestionModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.QuestionView;

public class PublishQuestionPrenster {
    private Context context;
    private QuestionView evaluteView;
    private PublishQuestionModel publishQuestionModel;

    public PublishQuestionPrenster(QuestionView evaluteView, Context context) {
        this.evaluteView=evaluteView;
        this.context=context;
        publishQuestionModel=new PublishQuestionModel();
    }

    /**
     * The title and tag_id go to the model unchanged. The reply is parsed as a Result, and any
     * status inside it is left for the view to check.
     */
    public void publishQuestion (String token, String title ,String tag_id){
        publishQuestionModel.publishQuestion(token, title, tag_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "我要提问"+s);
                evaluteView.evaluteSucess(getGsonUtlis.getGson().fromJson(s, Result.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                // A failed post calls evalutefial after the adapter's handler has run.
                evaluteView.evalutefial();
            }
        });
    }
    /**
     * The tags reply is parsed into a QuestionTagResult and passed to getTagSucess.
     */
    public void  questionTag(String token){
        publishQuestionModel.questionTag(token, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "我要提问"+s);
                evaluteView.getTagSucess(getGsonUtlis.getGson().fromJson(s, QuestionTagResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failed tag load reaches only the adapter's handler. The view gets no callback,
                // so it keeps showing whatever tags it had before.
                super.onError(throwable, b);
            }
        });
    }
}
