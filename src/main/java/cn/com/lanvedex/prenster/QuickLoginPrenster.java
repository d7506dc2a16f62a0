/*
 * Runs two requests through QuickLoginModel. verifyCode sends a phone number and token, and
 * quickLogin sends the number with a reg_checkCode and the token. Both report to a listener passed
 * with the call. An empty body, a parse failure or a network error each becomes onFailed with a
 * distinct message.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.QuickLoginResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.QuickLoginModel;

import com.google.gson.Gson;

public class QuickLoginPrenster extends BasePresenter<QuickLoginModel> {

    public QuickLoginPrenster(Context context) {
        super(context);
    }

    @Override
    public QuickLoginModel bindModel() {
        return new QuickLoginModel(getContext());
    }

    /**
     * Sends phone number, check code and token; a parsed QuickLoginResult goes to onSuccess.
     */
    public void quickLogin(String cellphone, String reg_checkCode,String token, final OnUiThreadListener<QuickLoginResult> onUiThreadListener) {
        getModel().quickLogin(cellphone, reg_checkCode,token,new CommonCallbackAdapter(getContext()) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Null or empty bodies stop here with the empty-data message.
                if (TextUtils.isEmpty(result)){
                    onUiThreadListener.onFailed("empty data！");
                }else {
                    Log.e("TAG","快捷登录"+result);
                    // Exceptions from the listener's onSuccess are also caught and reported as a
                    // parse failure.
                    try {
                        QuickLoginResult bean=gson.fromJson(result,QuickLoginResult.class);
                        onUiThreadListener.onSuccess(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }



            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // ex.getMessage() may be null, giving a message that ends in "null".
                onUiThreadListener.onFailed("network exception！"+ex.getMessage());
            }
        });

    }

    //获取验证码
    public void verifyCode(String cellphone,String token, final OnUiThreadListener<Result> onUiThreadListener) {
        // Same flow as quickLogin, but the reply is parsed as a plain Result.
        getModel().verifyCode(cellphone,token,new CommonCallbackAdapter(getContext()) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (TextUtils.isEmpty(result)){
                    onUiThreadListener.onFailed("empty data！");
                }else {
                    Log.e("TAG","快捷登录"+"   验证码数据"+result);
                    try {
                        // Parses with a newly built default Gson rather than the gson quickLogin
                        // uses, so any settings on that instance do not apply here.
                        Result bean=new Gson().fromJson(result,Result.class);
                        onUiThreadListener.onSuccess(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                onUiThreadListener.onFailed("network exception！"+ex.getMessage());
            }
        });
    }
}
