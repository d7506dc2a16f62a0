/*
 * Fetches pages of trips for a HotTripView through a TripListModel built in the constructor, and
 * parses each success into RecommadTripResult. The isLoadMore flag is not sent with the request;
 * it is returned with both success and failure.
 */
package cn.com.lanvedex.prenster.trip;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.RecommadTripResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.trip.TripListModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.HotTripView;

public class TripListPrenster {
    private Context context;
    private HotTripView hotTripView;
    private TripListModel tripListModel;

    public TripListPrenster(HotTripView hotTripView, Context context) {
        this.hotTripView = hotTripView;
        this.context = context;
        tripListModel = new TripListModel();
    }

    /**
     * 获取行程列表
     *
     * @param clientToken
     * @param keywords
     * @param page
     * @param order
     */
    public void getTripList(final boolean isLoadMore, String clientToken, String keywords, int page, int order) {
        // keywords, page and order are forwarded unchanged; the flag is captured by the callback
        // rather than passed to the model.
        tripListModel.getTripList(clientToken, keywords, page, order, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "行程列表" + result);
                hotTripView.getTripSucess(isLoadMore, getGsonUtlis.getGson().fromJson(result, RecommadTripResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // On error the progress indicator is hidden here before the failure is reported;
                // the success path makes no hide call in this class.
                hotTripView.hideProgress();//隐藏进度条
                hotTripView.getTripfial(isLoadMore);
            }
        });
    }


}
