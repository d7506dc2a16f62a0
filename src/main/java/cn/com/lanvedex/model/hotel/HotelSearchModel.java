/*
 * Sends two GET requests that carry only the access token: one to the recommended hotel endpoint
 * and one to the hotel name search endpoint. Each reports asynchronously to its callback.
 */
package cn.com.lanvedex.model.hotel;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HotelSearchModel {

    public void searchRecommand(String access_token, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url1 + "hotel/getRecommend");
        entity.addBodyParameter("access_token", access_token);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().get(entity, callback);
    }

    /**
     * No search term is sent, so this request is the same on every call apart from the token.
     */
    public void searchHotel(String access_token, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url1 + "hotel/searchhotelname");
        entity.addBodyParameter("access_token", access_token);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().get(entity, callback);
    }
}
