/*
 * Loads a knowledge list through TempleKnoweledgeModel. The parsed BuddaKnoweledgeResult goes to
 * BuddelKnoweledgeView, or getBuddleKnoweledgefial is called on error. The constructor's context
 * is not kept; the context passed to getBuddleKnoweledge goes both to the model and to the
 * callback adapter, so the caller picks it per request.
 */
package cn.com.lanvedex.prenster.temple;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.BuddaKnoweledgeResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.temple.TempleKnoweledgeModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.BuddelKnoweledgeView;

public class TempleKnoweledgePrenster {

    private BuddelKnoweledgeView buddelKnoweledgeView;
    private TempleKnoweledgeModel templeKnoweledgeModel;

    public TempleKnoweledgePrenster(BuddelKnoweledgeView buddelKnoweledgeView, Context context) {
        this.buddelKnoweledgeView = buddelKnoweledgeView;
        templeKnoweledgeModel = new TempleKnoweledgeModel();
    }

    /**
     * Returns at once with no progress indicator; one of the two view callbacks reports the
     * outcome later.
     */
    public void getBuddleKnoweledge(Context context, String token) {

        templeKnoweledgeModel.getBuddleKnoweledge(context,token,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","寺庙新闻Fragment" +result);

               // No try/catch here, so an exception from parsing skips getBuddleKnoweledgeSucess.
               BuddaKnoweledgeResult nearTempleResult = getGsonUtlis.getGson().fromJson(result, BuddaKnoweledgeResult.class);
                buddelKnoweledgeView.getBuddleKnoweledgeSucess(nearTempleResult);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                buddelKnoweledgeView.getBuddleKnoweledgefial();
            }
        });
    }
}
