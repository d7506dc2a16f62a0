/*
 * Backs the question list with three independent asynchronous POSTs: a paged question list
 * filtered by tag, the banner ads, and the Discover/qusitonmain data.
 */
package cn.com.lanvedex.model.discover;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class QuestionListModel {
    public void getQuestionList(String token,int page,String tag_id, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Discover/question");
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("page", page+"");
        // tag_id is added as given, while page becomes decimal text, e.g. 2 as "2".
        params.addBodyParameter("tag_id", tag_id);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
    public void getQuestionBanner(String token, CommonCallbackAdapter listener) {
        // This is the same ad endpoint on server_api_url that DiscoverIndexModel.getBanner uses;
        // only the tag value differs.
        RequestParams params = new RequestParams(SrvUrl.server_api_url+"/ad/getad");
        params.addBodyParameter("tag", "wenda");
        params.addBodyParameter("access_token",token);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
    public void getQuestionRel(String token, CommonCallbackAdapter listener) {
        // Unlike the other two requests, this one carries only the token.
        RequestParams params = new RequestParams(SrvUrl.base_url+"Discover/qusitonmain");
        params.addBodyParameter("access_token",token);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
