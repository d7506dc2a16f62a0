/*
 * Logs a user in through LoginModel and reports to an OnUiThreadListener supplied per call instead
 * of a stored view. Success delivers a parsed LoginResult. Otherwise onFailed receives a short
 * reason for an empty body, a parse error or a network error.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.LoginResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.LoginModel;

public class LoginPrenster extends BasePresenter<LoginModel> {

    public LoginPrenster(Context context) {
        super(context);
    }


    @Override
    public LoginModel bindModel() {
        return new LoginModel(getContext());
    }

    public void login(String account, String passWord, String token, final OnUiThreadListener<LoginResult> onUiThreadListener) {
        getModel().login(account, passWord, token, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // TextUtils.isEmpty treats both null and an empty string as no data.
                if (TextUtils.isEmpty(result)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "登录数据" + result);

                    // The try also wraps the listener's onSuccess, so an exception thrown there is
                    // reported as a parse failure as well.
                    try {
                        LoginResult loginResult = gson.fromJson(result, LoginResult.class);
                        onUiThreadListener.onSuccess(loginResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                Log.e("TAG", "自动登录超时");
                // The exception's message is appended to the reason; a null message appears as the
                // text null.
                onUiThreadListener.onFailed("network exception！" + ex.getMessage());
            }
        });
    }
}
