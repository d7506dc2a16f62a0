/*
 * Loads two paged lists, one from Discover/myQuestion and one from Discover/myAnswer, each by an
 * asynchronous POST of the token and page number. The methods share no state, build their own
 * RequestParams and can be called in any order or at once.
 */
package cn.com.lanvedex.model.discover;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AnswerListModel {
    public void getQuestionList(String token,int page, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Discover/myQuestion");
        params.addBodyParameter("access_token", token);
        // The int page is sent as its decimal text, e.g. 3 becomes "3".
        params.addBodyParameter("page", page+"");
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
    public void getAnswerList(String token,int page, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Discover/myAnswer");
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("page", page+"");
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
