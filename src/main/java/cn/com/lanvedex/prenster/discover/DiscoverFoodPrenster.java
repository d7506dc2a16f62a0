/*
 * Loads one page of nearby food places for a DiscoverFoodView, filtered by tag and keywords and
 * sorted by order around the given coordinates. isLoadMore is passed back unchanged with both
 * success and failure, so the view can either append the page or replace its list.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.DiscoverFoodResults;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.DiscoverFoodModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.DiscoverFoodView;

public class DiscoverFoodPrenster {

    private Context context;
    private DiscoverFoodView discoverFoodView;
    private DiscoverFoodModel discoverFoodModel;

    public DiscoverFoodPrenster(DiscoverFoodView discoverFoodView, Context context) {
        this.discoverFoodView=discoverFoodView;
        this.context=context;
        discoverFoodModel = new DiscoverFoodModel();
    }

    /**
     * The arguments reach the model in the order they arrive here. No checks are made on page,
     * order or the coordinates.
     */
    public void surround(final boolean  isLoadMore , String token, double longitude, double latitude, int order, String tag_id, String keywords, int page){
        discoverFoodModel.surround(token, longitude, latitude, order, tag_id, keywords, page, new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "发现美食列表"+s);
                discoverFoodView.discoverFoodSucess(isLoadMore,getGsonUtlis.getGson().fromJson(s, DiscoverFoodResults.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // The failure is logged and reported with the same isLoadMore flag, so a failed
                // load-more can be told apart from a failed refresh.
                super.onError(throwable, b);
                Log.e("TAG", "发现美食列表onError");
                discoverFoodView.discoverFoodfial(isLoadMore);
            }
        });
    }
}
