/*
 * Requests one page of the trip list by an asynchronous xUtils POST, with an optional keyword
 * filter and an order value, and hands the reply to the caller's adapter.
 */
package cn.com.lanvedex.model.trip;

import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class TripListModel {

    public void getTripList(String userToken, String keywords, int page,int order,final CommonCallbackAdapter adapter) {
        RequestParams params=new RequestParams(SrvUrl.base_url+"trip/tripList");
        params.addBodyParameter("access_token",userToken);
        // TextUtils.isEmpty is true for null or "", so the keywords field is sent only when there
        // is text to filter by.
        if (!TextUtils.isEmpty(keywords)){
            Log.e("TAG",keywords+"keywords");
            params.addBodyParameter("keywords",keywords);
        }
        params.addBodyParameter("page",page+"");
        params.addBodyParameter("order",order+"");
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30000);
        x.http().post(params,adapter);
    }
}
