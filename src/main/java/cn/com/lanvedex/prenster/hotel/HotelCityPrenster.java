/*
 * Loads the hotel city list for a client token through HotelCityModel, passing the parsed
 * CityResult to HotelCityView or calling getCityfial when the request fails.
 */
package cn.com.lanvedex.prenster.hotel;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.CityResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.hotel.HotelCityModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.HotelCityView;

/**
 * 酒店城市
 */
public class HotelCityPrenster {

    private Context context;
    private HotelCityView hotelCityView;
    private HotelCityModel hotelCityModel;

    public HotelCityPrenster(HotelCityView hotelCityView, Context context) {
        this.hotelCityView = hotelCityView;
        this.context = context;
        hotelCityModel=new HotelCityModel();
    }

    public void getCity(String clientToken){
        // Each call builds a new callback bound to the stored context, and the super calls run the
        // adapter's own handling before the view is told.
        hotelCityModel.getCity(clientToken, new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG","酒店城市"+s);
                hotelCityView.getCitySucess(getGsonUtlis.getGson().fromJson(s, CityResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                hotelCityView.getCityfial();
            }
        });
    }
}
