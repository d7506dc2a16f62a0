/*
 * Submits an evaluation of an order through EvaluateModel, with progress shown on an EvaluteView
 * while the request runs. Both outcomes hide progress first. Success then passes a parsed Result
 * to evaluteSucess, and error calls evalutefial.
 */
package cn.com.lanvedex.prenster.bus;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.bus.EvaluateModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.EvaluteView;

public class EvaluatePrenster {
    private EvaluateModel evaluateModel;
    private EvaluteView evaluteView;
    private Context context;
    public EvaluatePrenster(EvaluteView evaluteView,Context context){
        this.evaluteView = evaluteView;
        this.context = context;
        evaluateModel = new EvaluateModel();
    }
    /**
     * The five current values and the free text are forwarded by position in the same order. A
     * caller that swaps two of them changes which field each value is sent as.
     */
    public void evaluate(String client_token,String order_id,String currentStart,String currentEnd,String currentThird,String currentFo,String currentFi,String evaluateInfo){
        evaluteView.showProgress();
        evaluateModel.evaluate(client_token, order_id, currentStart, currentEnd, currentThird, currentFo, currentFi, evaluateInfo, new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG","支付金额"+s);
                evaluteView.hideProgress();
                evaluteView.evaluteSucess(getGsonUtlis.getGson().fromJson(s,Result.class));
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
