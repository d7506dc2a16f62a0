/*
 * Posts a collect request for one object to Trip/collection under base_url. The request carries
 * the token, obj_id and an int type sent as text.
 */
package cn.com.lanvedex.model;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class CollectModel  {

    public void collect(String obj_id, String clientToken, int type,CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Trip/collection");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("obj_id", obj_id);
        // Concatenating with an empty string turns the int into its decimal text; for example, 2
        // becomes "2".
        params.addBodyParameter("type",type + "");

        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }

}
