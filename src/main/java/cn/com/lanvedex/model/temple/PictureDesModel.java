/*
 * Requests the images of one album from Temple/albumImage, posting the access token and album id
 * through xUtils and delivering the reply to the callback adapter.
 */
package cn.com.lanvedex.model.temple;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 寺庙图片的详情
 */
public class PictureDesModel {

    public void getPictures(String album_id,String clientToken,
                                     CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/albumImage");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("album_id", album_id);
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        // 30 * 1000 gives 30000 milliseconds before a connection attempt fails.
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }

}
