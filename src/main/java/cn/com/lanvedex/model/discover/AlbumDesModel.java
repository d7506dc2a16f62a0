/*
 * Fetches the images of one album by posting the access token and album id to Discover/albumImage,
 * with the server's reply handed to the caller's listener.
 */
package cn.com.lanvedex.model.discover;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AlbumDesModel {
    public void getPhotos(String token, String album_id, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Discover/albumImage");
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("album_id", album_id);
        params.setMaxRetryCount(2);//默认2次
        // The connect timeout is in milliseconds, so 30000 allows 30 seconds.
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
