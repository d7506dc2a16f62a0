/*
 * Checks and cancels a collection through OkHttp instead of the xUtils calls the other models use.
 * Each method builds a form body of the token and obj_id, posts it to a Trip path under base_url,
 * and enqueues it on the okHttpClient inherited from BaseModel. enqueue returns at once, and the
 * callback runs later on an OkHttp worker thread, so any UI work inside it must be posted back to
 * the main thread.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.http.SrvUrl;

import okhttp3.FormBody;
import okhttp3.Request;

public class IsCollectModel extends BaseModel{
    public IsCollectModel(Context context) {
        super(context);
    }

    public void isCollect(String obj_id, String clientToken, OkhttpCallBack callback) {
        //创建requestbudy 封装post参数
        FormBody requestbudy = new FormBody.Builder()
                .add("access_token",clientToken)
                .add("obj_id",obj_id)
                .build();
        Request request = new Request.Builder()
                .url( SrvUrl.base_url + "Trip/isCollection")
                .post(requestbudy)
                .build();
        // No retry count or timeout is set per call; whatever okHttpClient was built with applies
        // to both methods.
        okHttpClient.newCall(request).enqueue(callback);
    }

    public void cancleCollect(String obj_id, String clientToken, OkhttpCallBack callback) {
        //创建requestbudy 封装post参数
        FormBody requestbudy = new FormBody.Builder()
                .add("access_token",clientToken)
                .add("obj_id",obj_id)
                .build();
        Request request = new Request.Builder()
                .url( SrvUrl.base_url + "Trip/cancelCollection")
                .post(requestbudy)
                .build();
        okHttpClient.newCall(request).enqueue(callback);
    }
}
