/*
 * Requests one page of scenic spots around a GPS point, within a distance and filtered by tag_id,
 * through SurroundScenicModel, and reports to a SceneryListView. The isLoadMore flag is not sent
 * to the model. It is captured and handed back unchanged, either to getSceneryListSucess with the
 * parsed SceneryListResult or to getSceneryListFial on error.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.SceneryListResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.SurroundScenicModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.SceneryListView;

/**
 * 景点列表逻辑处理
 */
public class SurroundScenicPrenster {
    private SceneryListView sceneryListView;
    private SurroundScenicModel surroundScenicModel;
    private Context context;

    public SurroundScenicPrenster(SceneryListView sceneryListView, Context context) {
        this.sceneryListView = sceneryListView;
        this.context = context;
        surroundScenicModel = new SurroundScenicModel();
    }


    /**
     * The arguments go to the model in a different order: access_token first, then coordinates,
     * distance, tag_id and page. Callers must follow this method's order, with isLoadMore first.
     */
    public void getScenicList(final boolean isLoadMore, String access_token,double gpsLon, double gpsLat, int distance, String tag_id, int page) {

        surroundScenicModel.getScenicList(access_token,gpsLon,gpsLat,distance,tag_id,page,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "景点列表" + result);
                // A body that does not match SceneryListResult fails inside fromJson, so the view
                // is not called.
                sceneryListView.getSceneryListSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result, SceneryListResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                sceneryListView.getSceneryListFial(isLoadMore);
            }
        });
    }
}
