/*
 * Fetches system messages for a client token and gives the view a SystemMsgResult parsed by the
 * shared Gson. Errors run only the adapter's base handling. The view gets no failure callback, so
 * it hears from this presenter only when a request succeeds.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.SystemMsgResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.SystemMsgModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.SystemMsgView;

public class SystemMsgPrenster    {
    private SystemMsgView systemMsgView;
    private Context context;
    private SystemMsgModel systemMsgModel;

    public SystemMsgPrenster(SystemMsgView systemMsgView, Context context) {
        this.systemMsgView = systemMsgView;
        this.context = context;
        systemMsgModel = new SystemMsgModel();
    }
    public void getMessage(String clientToken) {
        // The token is forwarded as is, and the adapter below receives the outcome.
        systemMsgModel.getSucess(clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "系统消息" + result);
                systemMsgView.getSucess(getGsonUtlis.getGson().fromJson(result,SystemMsgResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the inherited error handling runs; systemMsgView is not called.
                super.onError(ex, isOnCallback);
            }
        });
    }
}
