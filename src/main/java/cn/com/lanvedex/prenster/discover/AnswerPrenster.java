/*
 * Posts the user's answer to a question and reports the result to an EvaluteView. Progress is
 * shown before the request. On both success and error it is hidden before the view receives the
 * outcome, so the view's result handler runs with the indicator already gone.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.AnswerModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.EvaluteView;

public class AnswerPrenster {

    private Context context;
    private EvaluteView evaluteView;
    private AnswerModel answerModel;

    public AnswerPrenster(EvaluteView evaluteView, Context context) {
        this.evaluteView=evaluteView;
        this.context=context;
        answerModel =new AnswerModel();

    }


    public void answer (String token, String question_id, String content){
        evaluteView.showProgress();
        answerModel.answer(token, question_id, content, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "我来回答"+s);
                evaluteView.hideProgress();
                // The reply is parsed as a Result, and any status inside it is left for the view
                // to check.
                evaluteView.evaluteSucess(getGsonUtlis.getGson().fromJson(s, Result.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                evaluteView.hideProgress();
                evaluteView.evalutefial();
            }
        });

    }
}
