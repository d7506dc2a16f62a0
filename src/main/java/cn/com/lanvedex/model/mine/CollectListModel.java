/*
 * Posts a request for the user's collection of one type, along with the caller's coordinates, and
 * passes the response to the callback asynchronously.
 */
package cn.com.lanvedex.model.mine;

import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class CollectListModel {

    public void getCollectList(String access_token, int type, double longitude, double latitude, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url+"Trip/myCollection");
        entity.addBodyParameter("access_token", access_token);
        // The type and both coordinates are always sent as Java text; for example longitude 116.4
        // becomes "116.4" and type 2 becomes "2".
        entity.addBodyParameter("type", type+"");
        entity.addBodyParameter("longitude", longitude+"");
        entity.addBodyParameter("latitude", latitude+"");
        Log.e("TAG",longitude+latitude+"---店铺收藏"+type);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }
}
