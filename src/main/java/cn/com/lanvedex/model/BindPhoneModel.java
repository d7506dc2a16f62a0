/*
 * Binds a phone number in two requests. sendCode posts the number to ask for a verification code.
 * bindPhone then posts the number, the code the user entered, the token, the global user id and a
 * device identifier. Both allow one retry and keep the default connect timeout.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class BindPhoneModel extends BaseModel {
    public BindPhoneModel(Context context) {
        super(context);
    }

    public void sendCode(String tel, String clientToken,CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/wxlogin/sendVerifyCode");
        params.addBodyParameter("tel", tel);
        params.addBodyParameter("access_token", clientToken);
        params.setMaxRetryCount(1);
        x.http().post(params, callback);
    }

    public void bindPhone(String tel,String verify_code, String clientToken,CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/wxlogin/boundphonenopassword");
        params.addBodyParameter("tel", tel);
        params.addBodyParameter("access_token", clientToken);
        // Reads user_id from the static Constant state, so that field must be set before this
        // call.
        params.addBodyParameter("user_id", Constant.user_id);
        params.addBodyParameter("vericode", verify_code);

        //设备信息
        params.addBodyParameter("imsi", getImei());
        params.setMaxRetryCount(1);
        x.http().post(params, callback);
    }
}
