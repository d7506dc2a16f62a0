/*
 * Submits content for a temple through PreyModel, with a progress indicator shown while the
 * request runs. The parsed Result goes to PreyView through preySucess, or a failure goes through
 * preyfial. The context given to the constructor is the one each callback adapter receives.
 */
package cn.com.lanvedex.prenster.temple;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.temple.PreyModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.PreyView;

public class PreyPrenster {

    private PreyView preyView;
    private Context context;
    private PreyModel preyModel;

    public PreyPrenster(PreyView preyView, Context context) {
        this.preyView = preyView;
        this.context = context;
        preyModel = new PreyModel();
    }

    public void prey(String temple_id, String content, String token) {

        // Shown before the model call, so the hide in either callback always follows it.
        preyView.showProgress();
        preyModel.prey(temple_id,content,token,new CommonCallbackAdapter(context) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Hidden before parsing, so an exception from fromJson still leaves the indicator
                // cleared.
                preyView.hideProgress();
                Log.e("TAG","寺庙法师Fragment" +result);

                Result result1 = getGsonUtlis.getGson().fromJson(result, Result.class);
                preyView.preySucess(result1);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Same order as success: the indicator goes first, then the failure callback.
                preyView.hideProgress();
                preyView.preyfial();
            }
        });
    }
}
