/*
 * Fetches the image albums of one shop by posting the token and shop id to Discover/shopImage,
 * handing the reply to the listener.
 */
package cn.com.lanvedex.model.discover;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SaleAlbumModel {
    public void getAlbums(String token, String shop_id, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Discover/shopImage");
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("shop_id", shop_id);
        params.setMaxRetryCount(2);//默认2次
        // 30000 ms allows 30 seconds to connect.
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
