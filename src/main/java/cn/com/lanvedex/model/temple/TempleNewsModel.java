/*
 * Loads one page of a temple's news from Temple/templeNews, posting the access token, temple id
 * and page through xUtils; TempleDesModel.getTempleNews posts to the same path without the page
 * field.
 */
package cn.com.lanvedex.model.temple;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 寺庙动态
 */

public class TempleNewsModel {
    public void getTempleNews(String temple_id, String clientToken,int page,
                              CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/templeNews");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("temple_id", temple_id);
        // page + "" turns 1 into "1".
        params.addBodyParameter("page", page+"");
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }
}
