/*
 * Drives phone binding in two steps, requesting a verification code and then submitting it,
 * through the BindPhoneModel supplied by bindModel. Each reply string is parsed with the inherited
 * Gson and passed to the caller's OnUiThreadListener; empty replies, parse errors and network
 * errors all go to onFailed with a fixed message instead.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.BindPhoneResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.BindPhoneModel;
import cn.com.lanvedex.utils.ToastUtils;

public class BindPhonePrenster extends BasePresenter<BindPhoneModel> {
    public BindPhonePrenster(Context context) {
        super(context);
    }

    @Override
    public BindPhoneModel bindModel() {
        return new BindPhoneModel(getContext());
    }

    public void sendCode(String tel, String clientToken, final OnUiThreadListener<Result> onUiThreadListener){
        BindPhoneModel bindPhoneModel= getModel();
        bindPhoneModel.sendCode(tel,clientToken, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // isEmpty covers both null and "", so a blank reply never reaches Gson.
                if (TextUtils.isEmpty(result)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "登录数据"+result);
                    // Gson throws on malformed JSON and the catch turns that into onFailed;
                    // because the listener call sits in the same try, an exception thrown by the
                    // listener also ends in onFailed.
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

    public void bindPhone(String tel, String vericode, String clientToken, final OnUiThreadListener<BindPhoneResult> onUiThreadListener){
        BindPhoneModel bindPhoneModel= getModel();
        bindPhoneModel.bindPhone(tel,vericode,clientToken,new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (TextUtils.isEmpty(result)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "微信 绑定手机号"+result);
                    try {
                        BindPhoneResult result1=gson.fromJson(result,BindPhoneResult.class);
                        onUiThreadListener.onSuccess(result1);
                        // The toast shows the server's message after the listener has been told,
                        // and runs only if onSuccess returned normally.
                        ToastUtils.showToast(BindPhonePrenster.this.getContext(),result1.message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                // The exception's own message is not passed on; the listener always gets the same
                // network text.
                onUiThreadListener.onFailed("网络异常，请检查您的网络");
            }
        });
    }
}
