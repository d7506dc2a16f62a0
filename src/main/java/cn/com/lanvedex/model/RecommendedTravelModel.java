/*
 * Posts the client token to the home travels path and lets xUtils cache the reply in the app cache
 * directory, so the context is needed only to find that directory.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class RecommendedTravelModel {
    public void RecommendedTravelModellist(final Context context, String token, CommonCallbackAdapter callbackAdapter){
        final RequestParams entity = new RequestParams( SrvUrl.base_url+"home/travels");
        // 60L keeps the product in long arithmetic: 60 * 60 * 24 * 30 = 2,592,000.
        entity.setCacheMaxAge( 60L * 60 * 24 * 30 );
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        entity.setCacheSize(10 * 1024 * 1024); // 设置缓存大小
        entity.setCacheDirName(context.getCacheDir().getAbsolutePath());
        entity.addBodyParameter("access_token",token);

        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callbackAdapter );
    }
}
