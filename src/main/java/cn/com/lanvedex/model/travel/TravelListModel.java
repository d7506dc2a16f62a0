/*
 * Loads travel notes page by page from Travel/travelList with a sort order and keywords, and posts
 * comments to Travel/travelComment; both are xUtils GET requests with two retries and a 30-second
 * connect timeout.
 */
package cn.com.lanvedex.model.travel;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 游记网络加载类
 */

public class TravelListModel {

    public void getTravelList(String clientToken,int page,int order,String keywords,
                       CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Travel/travelList");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("page", page+"");
        // order is sent as decimal text with no range check here.
        params.addBodyParameter("order", order+"");
        // Keywords are added without an emptiness check, unlike TempleListModel.getTempleList,
        // which skips null or empty keywords.
        params.addBodyParameter("keywords", keywords);
        params.setMaxRetryCount(2);

        params.setConnectTimeout(30 * 1000);
        x.http().get(params, commonCallbackAdapter);
    }


    /**
     * Builds the same request as TravelDetailModel.commentTravel, field for field.
     */
    public void commentTravel(String clientToken,String travel_id,String content,
                              CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Travel/travelComment");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("travel_id", travel_id);
        params.addBodyParameter("content", content);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().get(params, commonCallbackAdapter);
    }

}
