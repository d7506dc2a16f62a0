/*
 * Posts a tag and an access token to /ad/getad under server_api_url, and the caller's callback
 * receives the reply.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AdModel extends BaseModel {
    public AdModel(Context context) {
        super(context);
    }

    public void getAd(String tag, String clientToken,CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/ad/getad");
        params.addBodyParameter("tag",tag);
        params.addBodyParameter("access_token", clientToken);
        // Allows up to two retries and a 30 * 1000 = 30,000 ms connect timeout, the same settings
        // most models here use.
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }
}
