/*
 * Supports asking a question: questionTag requests Discover/questionTag, and publishQuestion posts
 * the question text with one tag id to Discover/askQuestion. Each runs as its own asynchronous
 * POST carrying the access token.
 */
package cn.com.lanvedex.model.discover;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class PublishQuestionModel {
    public void publishQuestion(String token,String content,String tag_id,CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url+"Discover/askQuestion");
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("content", content);
        // tag_id is sent exactly as given, with no check in this method.
        params.addBodyParameter("tag_id", tag_id);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
    public void questionTag(String token, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url+"Discover/questionTag");
        params.addBodyParameter("access_token", token);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
