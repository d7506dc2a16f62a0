/*
 * Posts a login code to the wxlogin path, together with the client token and the value from
 * getImei in BaseModel, with 2 retries and a 30 second connect timeout; the xUtils callback
 * receives the reply.
 */
package cn.com.lanvedex.model;

import android.content.Context;
import android.text.TextUtils;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

public class WxLoginModel extends BaseModel{

    public WxLoginModel(Context context) {
        super(context);
    }
    public void isWxBind(String code, String clientToken, CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/wxlogin/login");
        entity.addBodyParameter("code", code);
        entity.addBodyParameter("access_token", clientToken);
        entity.addBodyParameter("imsi", getImei());
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        // Both branches post; the branch only chooses between the getImei value and an empty
        // string for the imsi field it adds.
        if (!TextUtils.isEmpty( getImei() )){
            entity.addBodyParameter("imsi", getImei() );
            x.http().post( entity,callback );
        }else {
            entity.addBodyParameter("imsi", "");
            x.http().post( entity,callback );
        }
    }
}
