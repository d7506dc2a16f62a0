/*
 * Builds the activity-list requests: a banner request, five paged list requests and a request for
 * signed-up activities. Each is a form POST under SrvUrl.base_url, sent through the okHttpClient
 * inherited from BaseModel. Every method enqueues its call and returns at once, leaving parsing
 * and threading to the OkhttpCallBack passed in. The five paged methods share one form shape and
 * differ only in path, so a caller switching lists can call a different method with the same page
 * number.
 */
package cn.com.lanvedex.model.action;

import android.content.Context;

import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.model.BaseModel;

import okhttp3.FormBody;
import okhttp3.Request;

public class ActionModel extends BaseModel {
    public ActionModel(Context baseActivity) {
        super(baseActivity);
    }

    /**
     * The carousel request needs only the token, so no page field is sent.
     */
    public void getBanner(String accessToken, OkhttpCallBack callBack) {
        FormBody mFormBody = new FormBody.Builder()
                .add("access_token", accessToken)
                .add("access_token", accessToken)
                .build();
        Request mRequest = new Request.Builder()
                .url(SrvUrl.base_url + "Activity/carousel")
                .post(mFormBody)
                .build();
        okHttpClient.newCall(mRequest).enqueue(callBack);
    }

    /**
     * page is sent as its decimal text, so page 2 goes out as "2"; nothing checks the value, so
     * zero or negative pages reach the server unchanged.
     */
    public void getAllAction(String accessToken, int page, OkhttpCallBack callBack) {
        FormBody mFormBody = new FormBody.Builder()
                .add("access_token", accessToken)
                .add("access_token", accessToken)
                .add("page", page + "")
                .build();
        Request mRequest = new Request.Builder()
                .url(SrvUrl.base_url + "Activity/alltActivity")
                .post(mFormBody)
                .build();
        okHttpClient.newCall(mRequest).enqueue(callBack);
    }

    /**
     * Uses the same token and page form as getAllAction, posted to Activity/newestActivity.
     */
    public void getNewAction(String accessToken, int page, OkhttpCallBack callBack) {
        FormBody mFormBody = new FormBody.Builder()
                .add("access_token", accessToken)
                .add("access_token", accessToken)
                .add("page", page + "")
                .build();
        Request mRequest = new Request.Builder()
                .url(SrvUrl.base_url + "Activity/newestActivity")
                .post(mFormBody)
                .build();
        okHttpClient.newCall(mRequest).enqueue(callBack);
    }

    /**
     * Uses the same token and page form, posted to Activity/recommendActivityList.
     */
    public void getGoodAction(String accessToken, int page, OkhttpCallBack callBack) {
        FormBody mFormBody = new FormBody.Builder()
                .add("access_token", accessToken)
                .add("access_token", accessToken)
                .add("page", page + "")
                .build();
        Request mRequest = new Request.Builder()
                .url(SrvUrl.base_url + "Activity/recommendActivityList")
                .post(mFormBody)
                .build();
        okHttpClient.newCall(mRequest).enqueue(callBack);
    }

    /**
     * Page handling matches getAllAction; the request is posted to Activity/hotActivityList.
     */
    public void getHotAction(String accessToken, int page, OkhttpCallBack callBack) {
        FormBody mFormBody = new FormBody.Builder()
                .add("access_token", accessToken)
                .add("access_token", accessToken)
                .add("page", page + "")
                .build();
        Request mRequest = new Request.Builder()
                .url(SrvUrl.base_url + "Activity/hotActivityList")
                .post(mFormBody)
                .build();
        okHttpClient.newCall(mRequest).enqueue(callBack);
    }

    /**
     * Page handling matches getAllAction; the request is posted to Activity/overActivityList.
     */
    public void getOverAction(String accessToken, int page, OkhttpCallBack callBack) {
        FormBody mFormBody = new FormBody.Builder()
                .add("access_token", accessToken)
                .add("access_token", accessToken)
                .add("page", page + "")
                .build();
        Request mRequest = new Request.Builder()
                .url(SrvUrl.base_url + "Activity/overActivityList")
                .post(mFormBody)
                .build();
        okHttpClient.newCall(mRequest).enqueue(callBack);
    }

    /**
     * This request is unpaged, like getBanner, so only the token is sent to
     * Activity/mySignActivity.
     */
    public void getSignAction(String accessToken, OkhttpCallBack callBack) {
        FormBody mFormBody = new FormBody.Builder()
                .add("access_token", accessToken)
                .add("access_token", accessToken)
                .build();
        Request mRequest = new Request.Builder()
                .url(SrvUrl.base_url + "Activity/mySignActivity")
                .post(mFormBody)
                .build();
        okHttpClient.newCall(mRequest).enqueue(callBack);
    }
}
