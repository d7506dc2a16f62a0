/*
 * Sends an object id and a user token through IsAgreeModel's isAgree request and reports to
 * IsAgreeView: a Result parsed from the body on success, or a failure call on error.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.IsAgreeModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.IsAgreeView;

public class IsAgreePresnster {
    private IsAgreeView isAgreeView;
    private Context context;
    /**
     * Built without the context; the context is used only to create the callback adapter.
     */
    private IsAgreeModel isAgreeModel;
    public IsAgreePresnster(IsAgreeView isAgreeView, Context context) {
        this.isAgreeView = isAgreeView;
        this.context = context;
        isAgreeModel = new IsAgreeModel();
    }

    public void isAgree(String obj_id, String user_token ) {
        isAgreeModel.isAgree(obj_id, user_token, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                Log.e("TAG", "是否点赞"+result);

                // Parsed with the shared Gson instance. The body is not checked before parsing, so
                // the view gets whatever Gson builds from it.
                isAgreeView.isAgreeSucess(getGsonUtlis.getGson().fromJson(result, Result.class));

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                isAgreeView.isAgreefial();

            }
        });
    }
}
