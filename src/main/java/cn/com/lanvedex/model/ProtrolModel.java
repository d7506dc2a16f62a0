/*
 * Fetches an agreement text: the tag selects which one and is posted with the user token to the
 * agreement path, with 2 retries and a 30 second connect timeout, and the reply is delivered to
 * the xUtils callback.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

/**
 *获取协议
 */
public class ProtrolModel extends BaseModel{
    public ProtrolModel(Context context) {
        super(context);
    }

    /**
     * 获取协议
     */
    public void getProtrocol(String tag, String userToken, CommonCallbackAdapter callbackAdapter){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/Agreement/getagreement/");
        // tag is passed through unchecked, exactly as the caller gives it.
        entity.addBodyParameter("tag",tag);
        entity.addBodyParameter("access_token",userToken);
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callbackAdapter );
    }
}
