/*
 * Posts the user token either to the score sign path or to the sign detail path. Both calls allow
 * one retry and set no connect timeout, so the library default applies.
 */
package cn.com.lanvedex.model;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

public class SignModel {
    public void sign(String userToken,CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/score/sign");
        entity.addBodyParameter("access_token",userToken );
        // With one retry, a request that fails can be sent at most twice.
        entity.setMaxRetryCount( 1 );
        x.http().post( entity,callback );
    }
    public void getSignDetail(String userToken,CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/score/signDetail");
        entity.addBodyParameter("access_token",userToken );
        entity.setMaxRetryCount( 1 );
        x.http().post( entity,callback );
    }
}
