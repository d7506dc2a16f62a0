/*
 * Handles password recovery in two calls. getVerifyCode asks for a code for a phone number.
 * findPwd then sends the number with the entered code to /user/validatecode/. The caller supplies
 * the token to both calls, and each reply reaches its own callback.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class FindPwdModel extends BaseModel {
    public FindPwdModel(Context context) {
        super(context);
    }

    public void getVerifyCode(String phone, String token, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/Msg/set_verify_code/");
        params.addBodyParameter("tel", phone);
        params.addBodyParameter("access_token", token);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }

    public void findPwd(String phone, String verifyCode, String token, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/user/validatecode/");
        params.addBodyParameter("tel", phone);
        // The user's code is sent under vericode, the same key the bind-phone and change-phone
        // flows use.
        params.addBodyParameter("vericode", verifyCode);
        params.addBodyParameter("access_token", token);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }
}
