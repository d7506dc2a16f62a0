/*
 * Loads pages of travel notes and posts comments for a travel list screen. Both methods forward
 * their arguments to a TravelListModel built in the constructor. Each parses the returned string
 * with the shared Gson into TravelListResult or Result and hands it to the TravelListView, and
 * sends errors to the matching failure method.
 */
package cn.com.lanvedex.prenster.travel;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.TravelListResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.travel.TravelListModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.TravelListView;

public class TravelListPrenster {
    private Context context;
    private TravelListView travelListView;
    private TravelListModel travelListModel;

    public TravelListPrenster(TravelListView travelListView, Context context) {
        this.travelListView = travelListView;
        this.context = context;
        travelListModel=new TravelListModel();
    }

    /**
     * 获取游记列表
     *
     * @param clientToken
     * @param page
     * @param order
     * @param keywords
     */
    public void getTravelList(final boolean isLoadMore,String clientToken, int page, int order, String keywords) {
        // page, order and keywords pass straight through to the model. The isLoadMore flag stays
        // local and is echoed to both view callbacks, so a failed page fetch is reported with the
        // same flag as its request.
        travelListModel.getTravelList(clientToken, page, order, keywords, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "游记列表" + result);
                travelListView.getTravelListSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result,TravelListResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                travelListView.getTravelListfial(isLoadMore);
            }
        });
    }

    /**
     * 发表游记评论
     *
     * @param content
     */
    public void commentTravel(String clientToken, String travel_id, String content) {
        // Same flow as comment posting on the detail screen, but reported to the list view; a
        // failure reaches commentFial with no detail.
        travelListModel.commentTravel(clientToken, travel_id, content, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "发表评论" + result);
                travelListView.commentSucess(getGsonUtlis.getGson().fromJson(result, Result.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                travelListView.commentFial();
            }
        });
    }

}
