/*
 * Posts the access token as a form body to the distribution create_erwma endpoint through OkHttp
 * rather than xUtils. The client is the okHttpClient inherited from BaseModel, and enqueue sends
 * the request asynchronously and reports to the callback. No retry count or timeout is set per
 * request here.
 */
package cn.com.lanvedex.model.mine;

import android.content.Context;

import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.model.BaseModel;

import okhttp3.FormBody;
import okhttp3.Request;

public class QRcodelModel extends BaseModel{
    public QRcodelModel(Context context) {
        super(context);
    }
    public void getQRcode(String access_token, OkhttpCallBack callback) {

        FormBody body = new FormBody.Builder()
                .add("access_token",access_token)
                .build();
        okHttpClient.newCall(new Request.Builder()
                .url(SrvUrl.base_url_bus + "distribution/create_erwma")
                .post(body)
                .build()).enqueue(callback);
    }
}
