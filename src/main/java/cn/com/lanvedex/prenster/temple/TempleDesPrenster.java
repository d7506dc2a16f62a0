/*
 * Serves a temple detail screen with three independent requests on one TempleDesModel: the
 * temple's details, its news and a knowledge list. Each method builds its own
 * CommonCallbackAdapter from the stored context, parses the reply into its own bean and calls the
 * matching success method on TempleDesView. Only getTempleDes reports a failure to the view, while
 * the other two leave errors to the adapter's onError. This class keeps no state between the three
 * calls.
 */
package cn.com.lanvedex.prenster.temple;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.BuddaKnoweledgeResult;
import cn.com.lanvedex.bean.TempleDesResult;
import cn.com.lanvedex.bean.TempleNewsResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.temple.TempleDesModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.TempleDesView;

public class TempleDesPrenster {


    private TempleDesView templeDesView;
    private Context context;
    private TempleDesModel templeDesModel;

    public TempleDesPrenster(TempleDesView templeDesView, Context context) {
        this.templeDesView = templeDesView;
        this.context = context;
        templeDesModel = new TempleDesModel();
    }

    /**
     * super_temple and the token are forwarded to the model unchanged.
     */
    public void getTempleDes(String super_temple, String clientToken) {

        templeDesModel.getTempleDes(super_temple,clientToken,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","寺庙详情" +result);

                // The reply is parsed as TempleDesResult whatever the local variable is called.
                TempleDesResult nearTempleResult = getGsonUtlis.getGson().fromJson(result, TempleDesResult.class);
                templeDesView.getTempleDesSucess(nearTempleResult);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failure is reported through getTempleDesfial; this method shows no progress
                // indicator, so there is none to hide.
                templeDesView.getTempleDesfial();
            }
        });
    }
    /**
     * Same request shape as getTempleDes, but the reply is parsed as TempleNewsResult.
     */
    public void getTempleNews(String temple_id, String token) {

        templeDesModel.getTempleNews(temple_id,token,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","寺庙新闻" +result);

                TempleNewsResult templeNewsResult = getGsonUtlis.getGson().fromJson(result, TempleNewsResult.class);
                templeDesView.getTempleNewsSucess(templeNewsResult);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the adapter's own error handling runs; no TempleDesView method is called
                // when the news request fails.
                super.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Takes only a token; no temple id is sent for the knowledge list.
     */
    public void getTempleKnoweledge(String token) {

        templeDesModel.getTempleKnoweledge(token,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","佛教知识" +result);

                BuddaKnoweledgeResult buddaKnoweledgeResult = getGsonUtlis.getGson().fromJson(result, BuddaKnoweledgeResult.class);
                templeDesView.getBuddKnoweledgeSucess(buddaKnoweledgeResult);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // As with news, a failed knowledge request calls no view method.
                super.onError(ex, isOnCallback);
            }
        });
    }
}
