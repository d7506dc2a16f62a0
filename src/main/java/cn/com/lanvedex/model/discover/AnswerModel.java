/*
 * Submits an answer to one question as an asynchronous POST of token, question id and answer text
 * to Discover/answerQuestion, reporting the outcome through the listener.
 */
package cn.com.lanvedex.model.discover;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AnswerModel {
    public void answer(String token, String question_id,String content, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Discover/answerQuestion");
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("question_id", question_id);
        params.addBodyParameter("content", content);
        params.setMaxRetryCount(2);//默认2次
        // 30000 ms gives the connection 30 seconds.
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
