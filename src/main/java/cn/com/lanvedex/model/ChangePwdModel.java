/*
 * Changes the password in two steps. sendCode posts the phone number to /Msg/updatepasscode/ to
 * request a code. changePwd then posts the number, that code, the old password and the new
 * password entered twice. Neither method takes a token argument: both read Constant.userToken, so
 * that static field must hold the signed-in token before either is called.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ChangePwdModel extends BaseModel {
    public ChangePwdModel(Context context) {
        super(context);
    }

    public void changePwd(String tel, String vericode, String oldpassword,String newpassword1,
                          String newpassword2, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url +"/User/updatepassword/");
        params.addBodyParameter("tel", tel);
        params.addBodyParameter("access_token", Constant.userToken);
        params.addBodyParameter("vericode", vericode);
        params.addBodyParameter("oldpassword", oldpassword);
        // No match check between the two new-password copies happens here; both are sent exactly
        // as given.
        params.addBodyParameter("newpassword1", newpassword1);
        params.addBodyParameter("newpassword2", newpassword2);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }

    public void sendCode(String tel, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url +"/Msg/updatepasscode/");
        params.addBodyParameter("tel", tel);
        params.addBodyParameter("access_token",Constant.userToken);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }
}
