/*
 * Posts the access token to the notice/index endpoint on the base_url_bus base and passes the
 * asynchronous response to the callback, with up to two retries and a 30-second connect timeout.
 */
package cn.com.lanvedex.model.mine;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SystemMsgModel {
    public void getSucess(String access_token, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url_bus + "notice/index");
        entity.addBodyParameter("access_token", access_token);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }
}
