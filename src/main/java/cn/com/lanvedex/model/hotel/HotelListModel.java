/*
 * Sends a paged, cached hotel search filtered by name, rating, sort key, price range and location,
 * and delivers the asynchronous result to the callback.
 */
package cn.com.lanvedex.model.hotel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HotelListModel {
    public void getHotelList(Context context, String access_token,String hotelname, String rating, String sord,
                             int minprice, int maxprice, Double longitude, Double latitude, int page, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url1+"hotel1/hotelsearch");
        // Responses are cached under the app cache directory with a lifetime of 2,592,000 and a
        // size limit of 10,485,760, the same settings as the recommended guide list.
        entity.setCacheMaxAge(60L * 60 * 24 * 30);
        entity.setCacheSize(1024 * 1024 * 10);
        entity.setCacheDirName(context.getCacheDir().getAbsolutePath());
        entity.addBodyParameter("access_token", access_token);
        Log.e("TAG","酒店列表model   hotelname"+hotelname+"  rating"+rating
        +" sord"+sord+"minprice "+minprice+maxprice+page );
        entity.addBodyParameter("sord", sord);
        // The name is the only optional field: an empty or null name is left out, while every
        // other filter is always sent.
        if (!TextUtils.isEmpty(hotelname))
        entity.addBodyParameter("hotelname", hotelname);
        // The coordinates are boxed, so a null longitude or latitude is sent as the text "null";
        // the same happens with a null rating.
        entity.addBodyParameter("longitude", longitude+"");
        entity.addBodyParameter("latitude", latitude+"");
        entity.addBodyParameter("rating",rating+"");
        Log.e("TAG",minprice+"----酒店价格----"+maxprice);
        entity.addBodyParameter("minprice", minprice+"");
        entity.addBodyParameter("maxprice", maxprice+"");
        entity.addBodyParameter("page", page+"");
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().get(entity, callback);
    }


}
