/*
 * Serves a guide search screen through GuideListNewModel with three requests: a filtered guide
 * list, the star-rating list, and a free-text search. The filtered list and the search both parse
 * into GuideListResult and report through getGuideListSucess, so the view receives them the same
 * way. All three requests report errors through getGuideListfial, including the rating request.
 */
package cn.com.lanvedex.prenster.guide;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.GuideListResult;
import cn.com.lanvedex.bean.GuideRatingResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.guide.GuideListNewModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.GuideSearchView;

public class GuideListNewPrenster {

    private GuideSearchView guideSearchView;
    private GuideListNewModel guideListModel;
    private Context context;
    public GuideListNewPrenster(GuideSearchView guideSearchView, Context context) {
        this.guideSearchView = guideSearchView;
        this.context = context;
        guideListModel = new GuideListNewModel();
    }

    /**
     * Passes the date range, sort order, price bounds basePrice to topPrice, gender and pids
     * straight to the model in this order. Several of these are Strings, so a swapped argument
     * would still compile and silently send the wrong filter.
     */
    public void getGuideList(String access_token,String date_start,String date_end,String orders,int basePrice, int topPrice, String genderType, String pids) {
         guideListModel.getGuideList(access_token, date_start, date_end, orders, basePrice, topPrice, genderType, pids,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "导游列表" + result);
                guideSearchView.getGuideListSucess(getGsonUtlis.getGson().fromJson(result, GuideListResult.class));

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                guideSearchView.getGuideListfial();
            }
        });
    }

    /**
     * 导游星级
     * @param access_token
     */
    public void getRatingList(String access_token) {
        // Ratings are parsed into GuideRatingResult and sent to getGuideRatingSucess. A failure
        // reports through the list failure method getGuideListfial.
        guideListModel.getRatingList(access_token,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "星级列表" + result);
                guideSearchView.getGuideRatingSucess(getGsonUtlis.getGson().fromJson(result, GuideRatingResult.class));

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                guideSearchView.getGuideListfial();
            }
        });
    }

    /**
     * 导游搜索
     * @param access_token
     * @param s
     */
    public void searchGuideList(String access_token, String s) {
        // The search text s is passed to the model unchanged. Its result goes to the same success
        // method as getGuideList.
        guideListModel.searchGuideList(access_token, s,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "搜素" + result);
                guideSearchView.getGuideListSucess(getGsonUtlis.getGson().fromJson(result, GuideListResult.class));

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                guideSearchView.getGuideListfial();
            }
        });
    }
}
