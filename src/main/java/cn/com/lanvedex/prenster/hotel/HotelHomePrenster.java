/*
 * Fetches the recommended hotels for the hotel home screen through HotelHomeModel, handing the
 * parsed HotelWisdomResult to HotelHomeView or calling recommandfial on failure.
 */
package cn.com.lanvedex.prenster.hotel;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.HotelWisdomResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.hotel.HotelHomeModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.HotelHomeView;

/**
 * 特色酒店首页
 */
public class HotelHomePrenster {

    private HotelHomeView hotelHomeView;
    private HotelHomeModel hotelHomeModel;
    private Context context;

    public HotelHomePrenster(HotelHomeView hotelHomeView, Context context) {
        this.hotelHomeView = hotelHomeView;
        this.context = context;
        hotelHomeModel=new HotelHomeModel();
    }

    public void getRecommand(String clientToken){
        hotelHomeModel.getRecommand(clientToken, new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG","酒店智慧优选"+s);
                // The raw reply is turned into a HotelWisdomResult with the shared Gson first, so
                // the view only receives beans and never the JSON string.
                hotelHomeView.recommandSucess(getGsonUtlis.getGson().fromJson(s,HotelWisdomResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                hotelHomeView.recommandfial();
            }
        });
    }

}
