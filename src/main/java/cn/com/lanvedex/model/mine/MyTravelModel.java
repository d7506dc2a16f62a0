/*
 * Posts the access token and a page number to the Travel/myTravel endpoint, with the page sent as
 * its decimal string (page 1 goes out as "1"), and delivers the response asynchronously to the
 * callback.
 */
package cn.com.lanvedex.model.mine;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyTravelModel {
    public void getMyTravelList(String access_token,int page,CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url + "Travel/myTravel");
        entity.addBodyParameter("access_token", access_token);
        entity.addBodyParameter("page", page+"");
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }
}
