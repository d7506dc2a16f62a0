/*
 * Asks the server, via WxLoginModel, whether a WeChat authorization code is bound to an account,
 * and hands the parsed WxVerifyResult or an error message to an OnUiThreadListener. It follows the
 * same empty-check, parse and error path as SetPwdPrenster.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.WxVerifyResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.WxLoginModel;

public class WxLoginPrenster extends BasePresenter<WxLoginModel> {
    public WxLoginPrenster(Context context) {
        super(context);
    }

    @Override
    public WxLoginModel bindModel() {
        return new WxLoginModel(getContext());
    }

    /***
     * @param code               code
     * @param clientToken        clientToken
     * @param onUiThreadListener 回调
     */
    public void isWxBind(String code, String clientToken, final OnUiThreadListener<WxVerifyResult> onUiThreadListener) {
        // The code and clientToken are forwarded unchanged; the presenter keeps no state, so each
        // call is independent.
        getModel().isWxBind(code, clientToken, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                if (TextUtils.isEmpty(data)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "微信     验证是否绑定" + data);
                    try {
                        WxVerifyResult result = gson.fromJson(data, WxVerifyResult.class);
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
                // The exception is not included in the message, so ex is only seen by the
                // adapter's own onError.
                onUiThreadListener.onFailed("网络异常，请检查您的网络");
            }
        });
    }

}
