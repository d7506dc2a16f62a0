/*
 * Sends the password login request: account, password and client token go as POST body fields to
 * the user login path on the configured API server, and the xUtils callback receives the reply
 * asynchronously.
 */
package cn.com.lanvedex.model;

import android.content.Context;
import android.text.TextUtils;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

/**
 *登陆网络获取
 */
public class LoginModel extends BaseModel{
    public LoginModel(Context context) {
        super(context);
    }

    public void login(String account,String password,String clientToken,CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/user/login");
        entity.addBodyParameter("tel", account);
        entity.addBodyParameter("password", password);
        entity.addBodyParameter("access_token", clientToken);
        // Up to 2 retries and a 30,000 ms connect timeout (30 * 1000) are set before the request
        // is sent.
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        // Both branches post the same request; the only difference is that an empty or null value
        // from getImei is sent as an empty imsi field.
        if (!TextUtils.isEmpty(getImei())) {
            entity.addBodyParameter("imsi", getImei());
            x.http().post( entity,callback );
        }else {
            entity.addBodyParameter("imsi", "");
            x.http().post( entity,callback );
        }
    }
}
