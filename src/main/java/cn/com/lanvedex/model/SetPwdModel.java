/*
 * Resets the password by posting the phone, the new password and the client token to the reset
 * path, with 2 retries and a 30 second connect timeout. No verification code is part of this
 * request.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

/**
 *重置密码
 */
public class SetPwdModel extends BaseModel{
    public SetPwdModel(Context context) {
        super(context);
    }
    public void setPwd(String phone, String pwd, String token, CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url + "/User/appresetpassword/");
        entity.addBodyParameter("tel", phone);
        entity.addBodyParameter("password", pwd);
        entity.addBodyParameter("access_token", token);
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callback );
    }
}
