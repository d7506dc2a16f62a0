/*
 * Runs password recovery in two requests through FindPwdModel: getVerifyCode asks for a code sent
 * to a phone, then findPwd checks that code. Each reply is parsed into Result with a fresh Gson
 * and handed to the OnUiThreadListener, while empty text, bad JSON and request errors go to
 * onFailed.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.FindPwdModel;

import com.google.gson.Gson;

public class FindPwdPrenster extends BasePresenter<FindPwdModel> {
    public FindPwdPrenster(Context context) {
        super(context);
    }

    @Override
    public FindPwdModel bindModel() {
        return new FindPwdModel(getContext());
    }
    public void getVerifyCode(String phone, String clientToken, final OnUiThreadListener<Result> onUiThreadListener) {
        FindPwdModel findPwdModel=getModel();
        findPwdModel.getVerifyCode(phone,clientToken, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Null or empty replies fail without parsing.
                if (TextUtils.isEmpty(result)){
                    onUiThreadListener.onFailed("empty data！");
                }else{
                    Log.e("TAG", "验证码数据"+result);
                    // The listener call sits inside the try, so an exception it throws surfaces as
                    // a parse failure.
                    try {
                        // A new Gson per reply instead of the inherited field; with default
                        // settings the parse result is the same.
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
                // getVerifyCode reports a fixed network text and drops the exception message.
                onUiThreadListener.onFailed("网络异常，请检查您的网络");
            }
        });
    }
    public void findPwd(String phone, String checkCode, String clientToken, final OnUiThreadListener<Result> onUiThreadListener) {
        FindPwdModel findPwdModel=getModel();
        findPwdModel.findPwd(phone,checkCode,clientToken, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (TextUtils.isEmpty(result)){
                    onUiThreadListener.onFailed("empty data！");
                }else{
                    Log.e("TAG", "检查验证码是否正确"+result);
                    try {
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
                // findPwd appends the exception message to the failure text; a null message
                // appends the word null.
                onUiThreadListener.onFailed("network exception！"+throwable.getMessage());
            }
        });
    }
}
