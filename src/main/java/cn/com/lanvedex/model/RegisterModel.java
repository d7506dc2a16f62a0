/*
 * Handles sign-up in two steps: verifyCode posts the phone and client token to the message
 * send-code path, then register posts the phone, the received code, the chosen password and the
 * token to the user register path. Both use 2 retries and a 30 second connect timeout, and both
 * return the reply through the xUtils callback.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

/**
 * 注册model
 */
public class RegisterModel extends BaseModel{
    public RegisterModel(Context context) {
        super(context);
    }
    public void register(String phone,String reg_checkCode,String pwd,String token,CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/User/register/" );
        entity.addBodyParameter("tel",phone);
        entity.addBodyParameter("vericode",reg_checkCode);
        entity.addBodyParameter("password",pwd);
        entity.addBodyParameter("access_token",token);
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callback );
    }

    /**
     * Uses a different path from QuickLoginModel.verifyCode, so sign-up codes and fast-login codes
     * are requested from separate endpoints.
     */
    public void verifyCode(String phone, String token,CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/Msg/sendVerifyCode/");
        entity.addBodyParameter("tel",phone);
        entity.addBodyParameter("access_token",token);
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callback );
    }
}
