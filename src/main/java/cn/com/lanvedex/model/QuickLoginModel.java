/*
 * Drives SMS-code login in two calls: verifyCode posts the phone and token to the send-verify-code
 * path, then quickLogin posts the phone, the code and the client token to the fast-login path. The
 * two calls share no state here, so the caller must keep the phone number and pass in the code the
 * user received.
 */
package cn.com.lanvedex.model;

import android.content.Context;
import android.text.TextUtils;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

public class QuickLoginModel extends BaseModel{
    public QuickLoginModel(Context context) {
        super(context);
    }

    public void quickLogin(String phone,String reg_checkCode,String token,CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/fastlogin/login/" );
        entity.addBodyParameter("tel",phone);
        entity.addBodyParameter("vericode",reg_checkCode);
        entity.addBodyParameter("access_token",token);
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        // Cookie handling is switched off for this request only; the other requests in these
        // models keep the library default.
        entity.setUseCookie( false );
        // As in LoginModel, both branches post; an empty or null device value goes out as an empty
        // imsi field.
        if (!TextUtils.isEmpty(getImei())) {
            entity.addBodyParameter("imsi", getImei());
            x.http().post( entity,callback );
        }else {
            entity.addBodyParameter("imsi", "");
            x.http().post( entity,callback );
        }
    }
    public void verifyCode(String phone, String token,CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/fastlogin/sendVerifyCode/");
        entity.addBodyParameter("tel",phone);
        entity.addBodyParameter("access_token",token);
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callback );
    }
}
