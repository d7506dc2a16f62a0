/*
 * Fetches the image collection of one temple from Temple/templeImage, posting the access token and
 * temple id with xUtils; the reply goes to the callback adapter asynchronously.
 */
package cn.com.lanvedex.model.temple;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 图集
 */
public class PictureModel {
    public void getAlbum(String temple_id,String clientToken,
                                     CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/templeImage");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("temple_id", temple_id);
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        // post returns at once, and the discarded return value means success or failure is
        // reported only through the adapter.
        x.http().post(params, commonCallbackAdapter);
    }
}
