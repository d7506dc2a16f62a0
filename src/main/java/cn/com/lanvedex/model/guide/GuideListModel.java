/*
 * Builds and sends a guide search request with a date window, sort order, price range and rating
 * filter, and hands the server response asynchronously to the given callback.
 */
package cn.com.lanvedex.model.guide;

import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class GuideListModel {

    public void getGuideList(String access_token, String starttime, String endtime, String order, int minPrice, int maxPrice, String recommend, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url_guide + "guider_search?");
        entity.addBodyParameter("access_token", access_token);
        entity.addBodyParameter("starttime", starttime);
        entity.addBodyParameter("endtime", endtime);
        Log.e("TAG",minPrice+"----"+maxPrice+"-------"+recommend+"_______"+order);
        entity.addBodyParameter("order", order);
        // Both prices are always sent, zero included, as decimal strings; for example minPrice 0
        // and maxPrice 500 go out as "0" and "500".
        entity.addBodyParameter("minprice", minPrice+"");
        entity.addBodyParameter("maxprice", maxPrice+"");
        entity.addBodyParameter("ratingid", recommend);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().get(entity, callback);
    }

}
