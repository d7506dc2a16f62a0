/*
 * Fetches one page of headlines by posting the token and a page number to Home/wisdowHeadlines
 * under base_url.
 */
package cn.com.lanvedex.model;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HeadLineModel  {


    public void getHeadlLine(String clientToken, int page, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Home/wisdowHeadlines");
        params.addBodyParameter("access_token", clientToken);
        // The page int is sent as text; for example, page 2 becomes "2".
        params.addBodyParameter("page", page + "");
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }
}
