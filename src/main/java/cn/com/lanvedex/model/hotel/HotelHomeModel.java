/*
 * Posts the access token to the hotel recommendation endpoint and passes the asynchronous response
 * to the callback.
 */
package cn.com.lanvedex.model.hotel;

import cn.com.lanvedex.http.CommonCallbackAdapter;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HotelHomeModel {

    public void getRecommand(String access_token, CommonCallbackAdapter callback) {
        // This request uses a fixed URL rather than a SrvUrl base, so changes to the base URLs do
        // not reach it.
        RequestParams entity = new RequestParams("https://hotel.travel.example/api/hotel" + "/getRecommend");
        entity.addBodyParameter("access_token", access_token);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }

}
