/*
 * Provides two GET requests through xUtils that carry only the client token. search goes to the
 * home search path under SrvUrl.base_url, and mostSearch goes to the search path under
 * SrvUrl.server_api_url. Unlike most models here, they use get rather than post.
 */
package cn.com.lanvedex.model;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

public class SearchModel {
    public void search(String clientToken, CommonCallbackAdapter callback) {
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.base_url+"home/search");
        entity.addBodyParameter("access_token", clientToken );
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().get( entity,callback );
    }
    public void mostSearch(String clientToken, CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/search");
        entity.addBodyParameter("access_token", clientToken );
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().get( entity,callback );
    }
}
