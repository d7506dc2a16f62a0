/*
 * Loads the user's trips by posting only the token to the myorder path under SrvUrl.base_url_car,
 * with 2 retries and a 30 second connect timeout.
 */
package cn.com.lanvedex.model;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

/**
 *我的行程
 */
public class SchedulModel {
    public void getMyShedul(String token, CommonCallbackAdapter callbackAdapter){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.base_url_car+"myorder");
        entity.addBodyParameter("access_token", token );
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callbackAdapter );
    }
}
