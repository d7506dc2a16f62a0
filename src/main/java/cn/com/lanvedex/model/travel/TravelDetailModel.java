/*
 * Four requests back a travel note's detail screen: its comment list by page, posting a comment,
 * the note's detail, and a like. Each one adds the access token and its fields with
 * addBodyParameter, caps retries at two, allows 30 seconds to connect and is sent with
 * x.http().get, so every reply arrives asynchronously in the adapter passed with that call.
 */
package cn.com.lanvedex.model.travel;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 游记详情网络加载类
 */

public class TravelDetailModel {

    /**
     * Arguments go token, page, travel id; token and travel id are both Strings, so swapping them
     * by mistake still compiles.
     */
    public void getCommentList(String clientToken,int page,String travel_id,
                                CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Travel/traveCommentList");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("page", page+"");
        params.addBodyParameter("travel_id", travel_id);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().get(params, commonCallbackAdapter);
    }

    /**
     * Same path and fields as TravelListModel.commentTravel.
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

    /**
     * Sends only the token and travel id; no page is involved.
     */
    public void travelDetail(String clientToken,String travel_id,
                              CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Travel/travelDetail");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("travel_id", travel_id);

        params.setMaxRetryCount(2);

        params.setConnectTimeout(30 * 1000);
        x.http().get(params, commonCallbackAdapter);
    }

    /**
     * The like request goes to temple/fabulous, the URL that likes headlines, answers and trips too;
     * the travel id goes as templenew_id.
     */
    public void agree(String clientToken,String templenew_id,
                             CommonCallbackAdapter commonCallbackAdapter) {
        // The path begins with lowercase "temple", unlike the capitalised Temple, Trip and Travel
        // prefixes used by the other requests in these classes.
        RequestParams params = new RequestParams(SrvUrl.base_url + "temple/fabulous");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("templenew_id", templenew_id);

        params.setMaxRetryCount(2);

        params.setConnectTimeout(30 * 1000);
        x.http().get(params, commonCallbackAdapter);
    }

}
