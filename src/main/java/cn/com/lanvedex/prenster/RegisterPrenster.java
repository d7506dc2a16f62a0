/*
 * Presenter for sign-up. It forwards the phone, code, password and token to RegisterModel and
 * turns each raw response string into a Result or CodeResult for the caller's OnUiThreadListener.
 * Both requests follow one path: the adapter's own onSuccess or onError runs first. After that, an
 * empty body or a JSON parse error goes to onFailed, and a network error goes to onFailed with the
 * exception message appended. Nothing is stored between calls, so the two requests can be made in
 * any order.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.CodeResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.RegisterModel;

import com.google.gson.Gson;

public class RegisterPrenster extends BasePresenter<RegisterModel> {
    public RegisterPrenster(Context context) {
        super(context);
    }

    @Override
    public RegisterModel bindModel() {
        return new RegisterModel(getContext());
    }

    /**
     * 注册
     *
     * @param register_phone     手机号
     * @param register_checkCode 验证码
     * @param register_pwd       密码
     * @param token              clientToken
     * @param onUiThreadListener 回调
     */
    public void register(String register_phone, String register_checkCode, String register_pwd, String token, final OnUiThreadListener<Result> onUiThreadListener) {
        getModel().register(register_phone, register_checkCode, register_pwd, token, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);

                // TextUtils.isEmpty treats both null and "" as empty, so either kind of body ends
                // in onFailed without reaching Gson.
                if (TextUtils.isEmpty(data)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "注册数据" + data);
                    // The try also covers the listener call, so an exception thrown by
                    // onUiThreadListener.onSuccess is caught and reported as a parse failure.
                    try {
                        Result result = gson.fromJson(data, Result.class);
                        onUiThreadListener.onSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // ex.getMessage() may be null, and string concatenation then appends the text
                // "null".
                onUiThreadListener.onFailed("network exception！" + ex.getMessage());
            }
        });
    }

    //验证码
    public void verifyCode(String register_phone, String token, final OnUiThreadListener<CodeResult> onUiThreadListener) {
        getModel().verifyCode(register_phone, token, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);

                if (TextUtils.isEmpty(data)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "验证码数据" + data);
                    try {
                        // A local Gson is built for each response here, whereas register uses the
                        // gson already in scope.
                        Gson gson = new Gson();
                        CodeResult result = gson.fromJson(data, CodeResult.class);
                        onUiThreadListener.onSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                onUiThreadListener.onFailed("network exception！" + ex.getMessage());
            }
        });
    }
}
