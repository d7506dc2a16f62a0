/*
 * Sends the trip screen's requests to the server: loading one trip's detail, posting a comment,
 * paging through comments, and a like keyed by a templenew_id. Each method builds xUtils
 * RequestParams from SrvUrl.base_url plus a path, adds the access token and ids as form body
 * fields, sets the same retry and timeout, and posts asynchronously, so results arrive only
 * through the supplied CommonCallbackAdapter.
 */
package cn.com.lanvedex.model.trip;

import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class TripDetailModel {
    public void getTripDetail(String userToken, String trip_id, final CommonCallbackAdapter adapter){
        RequestParams params=new RequestParams(SrvUrl.base_url+"trip/tripDetail");
        params.addBodyParameter("access_token",userToken);
        params.addBodyParameter("trip_id",trip_id);
        Log.e("TAG",SrvUrl.base_url+"trip/tripDetail");
        Log.e("TAG",trip_id);
        // Up to two retries and a 30000 ms (30 s) connect timeout; the other three methods repeat
        // these values.
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30000);
        x.http().post(params,adapter);
    }

    public void tripComment(String userToken,String trip_id,String content,final CommonCallbackAdapter adapter){
        RequestParams params=new RequestParams(SrvUrl.base_url+"trip/tripComment");
        params.addBodyParameter("access_token",userToken);
        params.addBodyParameter("trip_id",trip_id);
        params.addBodyParameter("content",content);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30000);
        x.http().post(params,adapter);
    }

    public void getTripComment(String userToken, String trip_id, int page, final CommonCallbackAdapter adapter){
        RequestParams params=new RequestParams(SrvUrl.base_url+"trip/tripCommentsList");
        params.addBodyParameter("access_token",userToken);
        params.addBodyParameter("trip_id",trip_id);
        // The page number is sent as decimal text, e.g. 3 becomes "3".
        params.addBodyParameter("page",page+"");
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30000);
        x.http().post(params,adapter);

    }

    /**
     * Unlike the other methods, this one targets the temple/fabulous path and names its id field
     * templenew_id.
     */
    public void tripDianZan(String clientToken, String templenew_id, final CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params=new RequestParams(SrvUrl.base_url+"temple/fabulous");
        params.addBodyParameter("access_token",clientToken);
        params.addBodyParameter("templenew_id",templenew_id);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30000);
        x.http().post(params,commonCallbackAdapter);
    }
}
