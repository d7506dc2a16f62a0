/*
 * Loads recommended hotels with a GET to a fixed hotel host, sending the token and pointing xUtils
 * at the app cache directory.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;

import org.xutils.x;

/**
 *获取推荐酒店
 */
public class ThehotelModel {
    public void getHotelList(Context context, String token, CommonCallbackAdapter callbackAdapter){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams("https://hotel.tourapp.example/api/Hotel/getRecommend/");
        // Only the cache directory is set here; unlike RecommendedTravelModel, no cache max age or
        // size is given.
        entity.setCacheDirName(context.getCacheDir().getAbsolutePath());
        entity.addBodyParameter("access_token", token);
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().get( entity,callbackAdapter );
    }
}
