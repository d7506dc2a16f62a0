/*
 * Loads the city list through BusCityModel and hands the parsed AddressResult to a BusCityView,
 * with showProgress and hideProgress around the request. It builds its own model and uses a
 * CommonCallbackAdapter instead of extending BasePresenter. The view is called straight from the
 * callbacks, with no runOnUiThread.
 */
package cn.com.lanvedex.prenster.bus;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.city.AddressResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.bus.BusCityModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.BusCityView;

public class BusCityPrenster {
    private BusCityView busCityView;
    private BusCityModel busCityModel;
    private Context context;
    public BusCityPrenster(BusCityView busCityView,Context context){
        this.busCityView = busCityView;
        this.context = context;
        busCityModel = new BusCityModel();
    }

    /**
     * Progress is shown before the request, and both outcomes hide it. On success it is hidden
     * before the view gets data; on error, after getCityfial.
     */
    public void getCityList(String client_token){
        busCityView.showProgress();
        busCityModel.getCityList(client_token, new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG","祈福列表"+s);
                busCityView.hideProgress();
                busCityView.getCitySucess(getGsonUtlis.getGson().fromJson(s,AddressResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                busCityView.getCityfial();
                busCityView.hideProgress();
            }
        });
    }
}
