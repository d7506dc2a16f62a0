/*
 * Serves two screens: one built with a RecommandView and one built with a SignScoreView. Each
 * constructor stores one view and leaves the other null. Recommendation pages come from HomeModel
 * and are routed by the JSON code field, and sign requests go to SignModel. getWisdomSelect and
 * sign use recommandView without a null check, so they need the RecommandView constructor.
 * getSignDetail reports to whichever views are set.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.SignDetailResult;
import cn.com.lanvedex.bean.SignSucessResult;
import cn.com.lanvedex.bean.WisdomResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.HomeModel;
import cn.com.lanvedex.model.SignModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.RecommandView;
import cn.com.lanvedex.views.view.SignScoreView;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommandPrenster {

    private HomeModel homeModel;
    /**
     * Final, so both constructors must assign it.
     */
    private final SignModel signModel;
    private RecommandView recommandView;
    /**
     * Set only by the SignScoreView constructor; only the success path of getSignDetail uses it.
     */
    private SignScoreView signScoreView;
    private Context context;

    public RecommandPrenster(RecommandView recommandView, Context context) {
        this.recommandView = recommandView;
        this.context = context;
        homeModel = new HomeModel();
        signModel = new SignModel();
    }

    public RecommandPrenster(SignScoreView signScoreView, Context context) {
        this.signScoreView = signScoreView;
        this.context = context;
        homeModel = new HomeModel();
        signModel = new SignModel();
    }

    /**
     * 为您推荐
     *
     * @param isLoadMore  false:下拉刷新   true:加载更多
     * @param page        页码
     * @param clientToken 登陆的标识
     */
    public void getWisdomSelect(final boolean isLoadMore, int page, String clientToken) {
        Log.e("TAG",isLoadMore+"isLoadMore  prenster");
        // Progress is shown here and hidden in both callbacks before any result or failure call.
        recommandView.showProgress();
        homeModel.getWisdomSelect(context, page, clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "为您推荐" + result);
                recommandView.hideProgress();
                // The code field decides the route. Code 1 parses the whole body as WisdomResult;
                // any other value calls getWisdomfial with the same isLoadMore flag.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        recommandView.getWisdomSucess(isLoadMore, getGsonUtlis.getGson().fromJson(result, WisdomResult.class));
                    } else {
                        recommandView.getWisdomfial(isLoadMore);
                    }
                } catch (JSONException e) {
                    // A body that is not JSON or lacks an int code lands here. It is only printed,
                    // so the view gets neither success nor failure, though progress is already
                    // hidden.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                recommandView.hideProgress();
                // isLoadMore is passed back unchanged in every result or failure call for this
                // request.
                recommandView.getWisdomfial(isLoadMore);

            }
        });
    }

    //签到
    public void sign(String clientToken) {
        signModel.sign(clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "签到" + result);
                // The body is parsed with no code check, so any JSON reply is delivered as a sign
                // result.
                recommandView.signSucess(getGsonUtlis.getGson().fromJson(result, SignSucessResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                recommandView.signFial();
            }
        });

    }


    /*  获取当前签到的数量
     * @param clientToken
     */

    public void getSignDetail(String clientToken) {
        signModel.getSignDetail(clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "签到详情" + result);
                // Each non-null view gets its own parse of the same body.
                if (recommandView != null) {
                    recommandView.signDetailSucess(getGsonUtlis.getGson().fromJson(result, SignDetailResult.class));
                }
                if (signScoreView != null) {
                    signScoreView.signDetailSucess(getGsonUtlis.getGson().fromJson(result, SignDetailResult.class));
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On error only the recommendation view is told; a SignScoreView gets no callback.
                if (recommandView != null) {
                    recommandView.signDetailFial();
                }
            }
        });
    }
}
