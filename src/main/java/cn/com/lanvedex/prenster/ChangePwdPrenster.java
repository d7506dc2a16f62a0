/*
 * Handles password changes in two requests through ChangePwdModel: sendCode asks for a
 * verification code for an account, and changePwd submits the code with the old password and the
 * new one typed twice. Replies are parsed into Result with the inherited Gson and delivered to the
 * caller's OnUiThreadListener, with empty text, bad JSON and network errors all reported through
 * onFailed.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.ChangePwdModel;

public class ChangePwdPrenster extends BasePresenter<ChangePwdModel> {
    public ChangePwdPrenster(Context context) {
        super(context);
    }

    @Override
    public ChangePwdModel bindModel() {
        return new ChangePwdModel(getContext());
    }


    public void changePwd(String tel, String vericode, String oldpassword, String newpassword1, String newpassword2, final OnUiThreadListener<Result> onUiThreadListener){
        ChangePwdModel changePwdModel= getModel();
        // Both new password values are forwarded as given; nothing here compares them before
        // sending.
        changePwdModel.changePwd(tel,vericode,oldpassword,newpassword1,newpassword2, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Null and empty replies skip parsing and fail with a fixed message.
                if (TextUtils.isEmpty(result)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "修改密码"+result);
                    // The try also wraps the listener call, so an exception from onSuccess is
                    // reported as a parse failure.
                    try {
                        Result result1=gson.fromJson(result,Result.class);
                        onUiThreadListener.onSuccess(result1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                onUiThreadListener.onFailed("网络异常，请检查您的网络");
            }
        });
    }
    public void sendCode(String account, final OnUiThreadListener<Result> onUiThreadListener){
        ChangePwdModel changePwdModel= getModel();
        changePwdModel.sendCode(account, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Same empty check as changePwd; a blank reply to the code request is a failure,
                // not an empty Result.
                if (TextUtils.isEmpty(result)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "修改密码  发送验证码"+result);
                    try {
                        Result result1=gson.fromJson(result,Result.class);
                        onUiThreadListener.onSuccess(result1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                // The throwable's message is not forwarded; the listener sees a fixed network
                // text.
                onUiThreadListener.onFailed("网络异常，请检查您的网络");
            }
        });
    }
}
