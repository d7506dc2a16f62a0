/*
 * Fetches the guide list through GuideListModel, filtered by date range, sort order, price range
 * and rating. The response is parsed into GuideListResult with the shared Gson and sent to a
 * GuideSearchView through getGuideListSucess, or through getGuideListfial on error.
 */
package cn.com.lanvedex.prenster.guide;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.GuideListResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.guide.GuideListModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.GuideSearchView;

public class GuideListPrenster {

    private GuideSearchView guideSearchView;
    private GuideListModel guideListModel;
    private Context context;
    public GuideListPrenster(GuideSearchView guideSearchView, Context context) {
        this.guideSearchView = guideSearchView;
        this.context = context;
        guideListModel = new GuideListModel();
    }

    /**
     * This method takes order first, but the model call takes accessToken first and order fourth.
     * The call reorders them, so callers must follow this method's order, not the model's.
     */
    public void getGuideList(String order,String accessToken,String Start_time,String end_time,int low,int top,String rating) {
         guideListModel.getGuideList(accessToken, Start_time, end_time, order, low, top, rating,new CommonCallbackAdapter(context) {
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
}
