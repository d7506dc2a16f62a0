/*
 * Requests one page of sign-in score records as an OkHttp form POST of token and page. The request
 * is enqueued on the okHttpClient from BaseModel, so OkhttpCallBack gets the reply asynchronously.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.http.SrvUrl;

import okhttp3.FormBody;
import okhttp3.Request;

public class ScoreHistoryModel extends BaseModel{

    public ScoreHistoryModel(Context context) {
        super(context);
    }
    public void getScoreHistory(String userToken,int page, OkhttpCallBack callBack){
        FormBody formBody = new FormBody.Builder()
                    .add("access_token",userToken)
                    .add("page",page+"")
                    .build();
        Request request = new Request.Builder()
                .url(SrvUrl.server_api_url+"/score/signRecord")
                .post(formBody)
                .build();
        okHttpClient.newCall(request).enqueue(callBack);

    }
}
