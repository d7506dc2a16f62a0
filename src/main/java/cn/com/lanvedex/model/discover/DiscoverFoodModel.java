/*
 * Searches shops around a coordinate via Discover/surroundShop, letting the caller pick the label,
 * select value, keywords and page. DiscoverIndexModel posts to the same endpoint with a fixed
 * label and no page.
 */
package cn.com.lanvedex.model.discover;

import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class DiscoverFoodModel {
    public void surround(String token, double longitude, double latitude, int select, String lable,String keywords,int page, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Discover/surroundShop");
        Log.e("TAG",longitude+latitude+select+lable+keywords);
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("longitude", ""+longitude);
        params.addBodyParameter("latitude", ""+latitude);
        // The lable argument is sent under the field name "label".
        params.addBodyParameter("label", lable);
        params.addBodyParameter("select", ""+select);
        params.addBodyParameter("keywords", keywords);
        // The page number goes as decimal text, e.g. 2 as "2".
        params.addBodyParameter("page", ""+page);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
