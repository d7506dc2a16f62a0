/*
 * Sets a new password for a phone number (the forgotten-password path, going by its log text) and
 * reports a parsed Result or an error message to an OnUiThreadListener. Empty bodies and JSON
 * errors produce fixed English messages. Network errors produce a fixed Chinese message asking the
 * user to check the network, without the exception detail.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.SetPwdModel;

public class SetPwdPrenster extends BasePresenter<SetPwdModel> {
    public SetPwdPrenster(Context context) {
        super(context);
    }

    @Override
    public SetPwdModel bindModel() {
        return new SetPwdModel(getContext());
    }

    /***
     * @param Phone              手机号
     * @param Pwd                设置新密码
     * @param token              token
     * @param onUiThreadListener 回调
     */
    public void setPwd(String Phone, String Pwd, String token, final OnUiThreadListener<Result> onUiThreadListener) {
        getModel().setPwd(Phone, Pwd, token, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Null and empty bodies both count as empty here, so Gson never sees them.
                if (TextUtils.isEmpty(data)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "忘记密码  设置密码" + data);
                    // Because the listener's onSuccess is inside the try, an exception it throws
                    // is reported as a parse failure.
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
                onUiThreadListener.onFailed("网络异常，请检查您的网络");
            }
        });
    }
}
