/*
 * Handles changing the account's phone number: verifyCode asks the server to send a code, and
 * change submits the new phone, that code, the password and the user token. Both follow the same
 * path from the ChangePhoneModel reply to the OnUiThreadListener, failing on empty text,
 * unparseable JSON or a network error.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.ChangePhoneModel;

import com.google.gson.Gson;

public class ChangePhonePrenster extends BasePresenter<ChangePhoneModel> {
    public ChangePhonePrenster(Context context) {
        super(context);
    }

    @Override
    public ChangePhoneModel bindModel() {
        return new ChangePhoneModel(getContext());
    }
    public void change(String phone, String reg_checkCode, String password, String userToken, final OnUiThreadListener<Result> onUiThreadListener){
        ChangePhoneModel changePhoneModel= getModel();
        changePhoneModel.change(phone,reg_checkCode,password,userToken, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Null and empty replies are treated alike and never parsed.
                if (TextUtils.isEmpty(result)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "快捷登录"+result);
                    // The listener call shares this try, so an exception it throws is reported as
                    // a JSON parse failure.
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
                // The listener gets a fixed network message; the throwable itself is dropped after
                // the base handler sees it.
                onUiThreadListener.onFailed("网络异常，请检查您的网络");
            }
        });
    }

    public void verifyCode(String phone, String clientToken, final OnUiThreadListener<Result> onUiThreadListener) {
        ChangePhoneModel changePhoneModel=getModel();
        changePhoneModel.verifyCode(phone,clientToken, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (TextUtils.isEmpty(result)){
                    onUiThreadListener.onFailed("empty data！");
                }else{
                    Log.e("TAG", "快捷登录   验证码数据"+result);
                    try {
                        // A fresh Gson is built here rather than using the inherited one; both
                        // parse Result the same way with default settings.
                        Result result1=new Gson().fromJson(result,Result.class);
                        onUiThreadListener.onSuccess(result1);
                    }catch (Exception e){
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                // Unlike change, the failure text carries the exception message; when that message
                // is null, string concatenation appends the word null.
                onUiThreadListener.onFailed("network exception！"+throwable.getMessage());
            }
        });
    }
}
