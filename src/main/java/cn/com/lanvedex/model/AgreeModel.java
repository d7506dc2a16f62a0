/*
 * Sends a like request for one item by posting the access token and the item id to temple/fabulous
 * under base_url.
 */
package cn.com.lanvedex.model;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AgreeModel  {


    public AgreeModel() {
    }

    public void dianZan(String clientToken, String trip_id,CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "temple/fabulous");
        params.addBodyParameter("access_token", clientToken);
        // The trip_id argument goes out under the key templenew_id, the same key
        // IsAgreeModel.isAgree uses for its check.
        params.addBodyParameter("templenew_id", trip_id);

        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }

}
