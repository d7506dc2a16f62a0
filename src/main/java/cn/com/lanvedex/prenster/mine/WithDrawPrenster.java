/*
 * Submits a withdrawal request with the token, bank account, bank card, name and ID card number,
 * and reports to an EvaluteView. On success the view gets a generic Result parsed with the shared
 * Gson; on error it gets the failure callback after the base error handling. The strings go to the
 * model unchanged, with no checks here.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.WithDrawModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.EvaluteView;

public class WithDrawPrenster {
    private EvaluteView evaluteView;
    private Context context;
    private WithDrawModel withDrawModel;

    public WithDrawPrenster(EvaluteView evaluteView, Context context) {
        this.evaluteView = evaluteView;
        this.context = context;
        withDrawModel = new WithDrawModel();
    }
    /**
     * All five strings go to WithDrawModel.reflect in the same order, and an empty or null value
     * is not caught at this level.
     */
    public void reflect(String clientToken, String bank_account, String bank_card, String name, String idcard) {
        withDrawModel.reflect(clientToken, bank_account, bank_card, name, idcard, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","申请提现"+result);
                // Success here only means the request completed; the parsed Result is passed on
                // without its contents being examined.
                evaluteView.evaluteSucess(getGsonUtlis.getGson().fromJson(result,Result.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Runs after super.onError, so the base handling comes first.
                evaluteView.evalutefial();
            }
        });
    }
}
