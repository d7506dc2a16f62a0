/*
 * Requests the points rules for a client token and shows them in ScoreRuleView, with the request
 * wrapped in the view's progress indicator.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.ScoreRuleResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.ScoreRuleModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.ScoreRuleView;

public class ScoreRulePrenster {
    private Context context;
    private ScoreRuleView scoreRuleView;
    private ScoreRuleModel scoreRuleModel;

    public ScoreRulePrenster(ScoreRuleView scoreRuleView, Context context) {
        this.scoreRuleView = scoreRuleView;
        this.context = context;
        scoreRuleModel=new ScoreRuleModel();
    }


    public void getScoreRule(String clienttoken){
        scoreRuleView.showProgress();
        // The progress indicator is hidden on both success and error, but only success goes on to
        // call the view; an error produces no further view call.
        scoreRuleModel.getScoreRule(clienttoken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","为您推荐"+result);
                scoreRuleView.hideProgress();

                // The body is parsed without a check, so a null or empty body yields a null
                // ScoreRuleResult.
                ScoreRuleResult scoreRuleResult=getGsonUtlis.getGson().fromJson(result,ScoreRuleResult.class);
                scoreRuleView.getScoreRule(scoreRuleResult);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                scoreRuleView.hideProgress();
            }
        });
    }
}
