/*
 * Loads a recommended travel list through RecommendedTravelModel, and the callback can see both a
 * cached body and a network body. onCache and onSuccess each store their string in one shared
 * field. onFinished parses whichever was stored last and reports it to RecommendedTravelView, so a
 * network reply replaces an earlier cached one.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;

import com.google.gson.JsonParseException;

import cn.com.lanvedex.bean.RecommendedTravelResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.RecommendedTravelModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.RecommendedTravelView;

public class RecommendedTravelPrenster {
    private RecommendedTravelView mRecommendedTravelView;
    private RecommendedTravelModel mRecommendedTravelModel;
    private Context mContext;
    /**
     * Holds the last body from the cache or the network. It is never cleared, so it carries over
     * into later calls on the same presenter.
     */
    private String Recommendedteavel;

    public RecommendedTravelPrenster(RecommendedTravelView recommendedTravelView, Context mContext) {
        mRecommendedTravelView = recommendedTravelView;
        this.mContext = mContext;
        mRecommendedTravelModel = new RecommendedTravelModel();
    }
    public void  getRecommendedTravelPrensterlist(String UserToken){
        mRecommendedTravelModel.RecommendedTravelModellist(mContext, UserToken, new CommonCallbackAdapter(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Recommendedteavel=result;
            }

            /**
             * * 接口请求失败对应的错误
             */
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
               // Failure is reported here, yet onFinished runs afterwards and may still report
               // success if the field holds an earlier or cached body.
               mRecommendedTravelView.getRecommendedTravelListFial();
            }

            /**
             * 这里取缓存文件
             */
            @Override
            public boolean onCache(String result) {
                Recommendedteavel=result;
                // Stores the cached body for onFinished and returns false to the adapter.
                return false;
            }

            /**
             * * 请求结束后解析最后一次得到的数据（缓存或接口返回）
             */
            @Override
            public void onFinished() {
                super.onFinished();
                // Runs after both success and error; with no body there is nothing to show.
                if (Recommendedteavel == null) {
                    return;
                }
                // Gson returns null for an empty string, so an empty body shows nothing rather
                // than failing. Malformed JSON throws a JsonParseException subtype and is reported
                // as a failure.
                try {
                    RecommendedTravelResult travelResult = getGsonUtlis.getGson().fromJson(Recommendedteavel, RecommendedTravelResult.class);
                    if (travelResult != null) {
                        mRecommendedTravelView.getRecommendedTravelListSucess(travelResult);
                    }
                } catch (JsonParseException e) {
                    mRecommendedTravelView.getRecommendedTravelListFial();
                }
            }
        });
    }
}
