/*
 * Requests a paged, sorted, keyword-filtered list of scenic spots near a coordinate from
 * home/surroundScenic. The request matches AttractionsModel's, but it sets no cache and needs no
 * Context.
 */
package cn.com.lanvedex.model.discover;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SurroundScenicModel {
    public void getScenicList(String token, double longitude, double latitude,int order,String keywords,int page,CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "home/surroundScenic");
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("longitude", ""+longitude);
        params.addBodyParameter("latitude", ""+latitude);
        params.addBodyParameter("order", ""+order);
        params.addBodyParameter("keywords", keywords);
        // order and page are sent as decimal text, e.g. page 2 as "2".
        params.addBodyParameter("page", ""+page);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
