/*
 * Requests the hotel city list with a GET that carries only the access token; the result arrives
 * asynchronously through the callback.
 */
package cn.com.lanvedex.model.hotel;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HotelCityModel  {


    public void getCity(String access_token,  CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url1+"hotel/hotelcity/hotel/hotelcity");
        entity.addBodyParameter("access_token", access_token);
        // Up to two retries, with a 30000 ms (30 second) connect timeout.
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().get(entity, callback);
    }



}
