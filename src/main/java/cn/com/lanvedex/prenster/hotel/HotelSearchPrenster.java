/*
 * Loads search suggestions and hotel name results for the hotel search screen through
 * HotelSearchModel, each request with its own callback bound to the stored context. Replies are
 * parsed with the shared Gson, as HotelSearchResult for suggestions and HotelNameResult for names,
 * and passed to the matching HotelSearchView success method.
 */
package cn.com.lanvedex.prenster.hotel;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.HotelNameResult;
import cn.com.lanvedex.bean.HotelSearchResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.hotel.HotelSearchModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.HotelSearchView;

/**
 * 酒店搜索
 */
public class HotelSearchPrenster {

    private Context context;
    private HotelSearchView hotelSearchView;
    private HotelSearchModel hotelSearchModel;

    public HotelSearchPrenster(HotelSearchView hotelSearchView, Context context) {
        this.hotelSearchView = hotelSearchView;
        this.context = context;
        hotelSearchModel=new HotelSearchModel();
    }

    public void searchRecommand(String clientToken){
        hotelSearchModel.searchRecommand(clientToken, new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG","酒店搜索推荐"+s);
                hotelSearchView.searchRecommandSucess(getGsonUtlis.getGson().fromJson(s, HotelSearchResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Only the adapter's own error handling runs, and the view gets no failure
                // callback, so this presenter does not end any loading state the view shows.
                super.onError(throwable, b);
            }
        });
    }

    /**
     * Like searchRecommand, this takes only the token and carries no search text, and both methods
     * log under the same label.
     */
    public void searchHotel(String clientToken){
        hotelSearchModel.searchHotel(clientToken, new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG","酒店搜索推荐"+s);
                hotelSearchView.searchHotelSucess(getGsonUtlis.getGson().fromJson(s, HotelNameResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
            }
        });
    }
}
