/*
 * Changes the bound phone number. verifyCode posts the new number to /Msg/sendVerifyCode/ to
 * request a code. change then posts the number, the code, the password and the token to
 * /user/updatephone. Both allow two retries and a 30-second connect timeout, and each replies
 * through the callback it is given.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @Description: 修改绑定手机模块
 */
public class ChangePhoneModel extends BaseModel {
    public ChangePhoneModel(Context context) {
        super(context);
    }

    /**
     * The reg_checkCode argument travels under the key vericode, and userToken travels under
     * access_token.
     */
    public void change(String phone,
                                  String reg_checkCode,String password, String userToken,CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url +"/user/updatephone");
        params.addBodyParameter("tel", phone);
        params.addBodyParameter("vericode", reg_checkCode);
        params.addBodyParameter("password", password);
        params.addBodyParameter("access_token", userToken);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }

    public void verifyCode(String phone, String userToken,CommonCallbackAdapter callback) {
        // This path ends in a slash, unlike /user/updatephone; edit it exactly as written.
        RequestParams params = new RequestParams(SrvUrl.server_api_url +"/Msg/sendVerifyCode/");
        params.addBodyParameter("tel", phone);
        params.addBodyParameter("access_token",userToken);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }
}
