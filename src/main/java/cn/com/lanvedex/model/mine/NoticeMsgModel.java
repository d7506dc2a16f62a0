/*
 * Handles push messages: one call fetches a page of the message list, and the other posts a single
 * message id to the pushMessageSee endpoint. Both post to the server API base and report
 * asynchronously through the callback.
 */
package cn.com.lanvedex.model.mine;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class NoticeMsgModel {
    /**
     * In this signature the page comes before the token, unlike the other models here.
     */
    public void getSucess(int page,String access_token, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.server_api_url + "/Pushmsg/pushMessageList");
        entity.addBodyParameter("access_token", access_token);
        entity.addBodyParameter("page", page+"");
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }

    public void setRead(String access_token,String message_id, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.server_api_url + "/Pushmsg/pushMessageSee");
        entity.addBodyParameter("access_token", access_token);
        entity.addBodyParameter("message_id", message_id);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }
}
