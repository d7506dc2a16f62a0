/*
 * Wraps three token-authenticated calls for the profile screen. The first two build an OkHttp form
 * POST that carries only access_token and enqueue it on the okHttpClient inherited from BaseModel,
 * so the OkhttpCallBack runs asynchronously. The third goes through xUtils instead and adds
 * paging. The two clients share no state here, so replies to these calls can arrive in any order.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.http.SrvUrl;

import okhttp3.FormBody;
import okhttp3.Request;

import org.xutils.x;

public class MyFragmenetModel extends BaseModel{
    public MyFragmenetModel(Context context) {
        super(context);
    }

    public void getUserInfo(String userToken, OkhttpCallBack callBack){

        FormBody formBody = new FormBody.Builder()
                .add("access_token",userToken)
                .build();
        Request request = new Request.Builder()
                .url(SrvUrl.server_api_url+"/User/getUserinfo/")
                .post(formBody)
                .build();
        // enqueue returns at once; nothing in this method waits for or inspects the response.
        okHttpClient.newCall(request).enqueue(callBack);
    }
    public void getRongToken(String userToken, OkhttpCallBack callBack){
        FormBody formBody = new FormBody.Builder()
                .add("access_token",userToken)
                .build();
        Request request = new Request.Builder()
                .url(SrvUrl.server_api_url+"/token/getRyToken")
                .post(formBody)
                .build();
        okHttpClient.newCall(request).enqueue(callBack);
    }
    public void getWisdomSelect(int page, String clientToken,CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.baseurl+"getWisdow");
        entity.addBodyParameter("access_token", clientToken);
        // page is sent as its decimal text, so 2 becomes "2"; the tag field is a fixed literal
        // sent with every call.
        entity.addBodyParameter("page", page+"");
        entity.addBodyParameter("tag", "zhyx");
        x.http().post( entity,callback );
    }
}
