/*
 * Loads one page of the master list for a temple from Temple/masterList, posting the access token,
 * temple id and page number through xUtils; the callback adapter receives each page
 * asynchronously.
 */
package cn.com.lanvedex.model.temple;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 寺庙高僧的model
 */
public class TempleMageModel {

    public void getTempleMage(String temple_id, String clientToken,int page,
                             CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/masterList");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("temple_id", temple_id);
        // The page goes as its decimal text, so 3 becomes "3"; no range check is made.
        params.addBodyParameter("page", page+"");
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }

}
