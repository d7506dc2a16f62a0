/*
 * Loads footprint data in two independent calls. getFootInfo fetches the ad entry tagged footprint
 * from the shared /ad/getad endpoint. getFootPrint posts only the token to Travel/footprint.
 */
package cn.com.lanvedex.model;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class FootModel  {


    public void getFootInfo(String clientToken, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/ad/getad");
        params.addBodyParameter("access_token", clientToken);
        // This tag is fixed; AdModel.getAd and HomeModel.getBanners call the same endpoint with
        // other tags.
        params.addBodyParameter("tag", "footprint");

        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }

    public void getFootPrint(String clientToken, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Travel/footprint");
        params.addBodyParameter("access_token", clientToken);

        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }
}
