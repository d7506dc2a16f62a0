/*
 * Two xUtils form POSTs share one setup. A comment on a temple news item goes to
 * Temple/templeNewsComment, and a collect action goes to Trip/collection with an object id and an
 * integer type. Both send the access token, allow two retries and a 30-second connect timeout, and
 * hand the reply to the caller's callback adapter.
 */
package cn.com.lanvedex.model.temple;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 评论 收藏
 */
public class NewsCommentModel {
    public void comment(String templenew_id, String content, String clientToken,
                                        CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/templeNewsComment");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("templenew_id", templenew_id);
        params.addBodyParameter("content", content);
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }
    public void collect(String obj_id, String clientToken,int type,
                                        CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Trip/collection");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("obj_id", obj_id);
        // type is sent as its decimal text, so 2 becomes "2"; no range check is made on it here.
        params.addBodyParameter("type", type+"");
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }
}
