/*
 * Fetches a protocol selected by a tag, using the caller's client token. It reports a parsed
 * ProtocolResult or a failure message to the listener passed with the call.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.ProtocolResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.ProtrolModel;

public class ProtrolPrenster extends BasePresenter<ProtrolModel> {

    public ProtrolPrenster(Context context) {
        super(context);
    }

    @Override
    public ProtrolModel bindModel() {
        return new ProtrolModel(getContext());
    }


    /**
     * Each call registers its own listener; the presenter keeps no state between calls.
     */
    public void getProtrocol(String tag, String clientToken, final OnUiThreadListener<ProtocolResult> onUiThreadListener) {
        getModel().getProtrocol(tag, clientToken,new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // A null or empty body fails before Gson is reached.
                if (TextUtils.isEmpty(result)){
                    onUiThreadListener.onFailed("empty data！");
                }else {
                    Log.e("TAG","登录数据"+result);
                    // The catch also covers exceptions thrown from the listener's onSuccess and
                    // reports them as parse failures.
                    try {
                        ProtocolResult bean=gson.fromJson(result,ProtocolResult.class);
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
                // If the exception has no message, the text ends in "null" through string
                // concatenation.
                onUiThreadListener.onFailed("network exception！"+ex.getMessage());
            }
        });
    }
}
