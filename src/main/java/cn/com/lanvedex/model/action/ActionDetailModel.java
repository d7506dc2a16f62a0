/*
 * Sends the two activity-detail requests, each an asynchronous form POST under SrvUrl.base_url
 * carrying the token and the activity id, through the okHttpClient inherited from BaseModel.
 * Neither method waits for or reads the response, which reaches the caller only through the
 * OkhttpCallBack.
 */
package cn.com.lanvedex.model.action;

import android.content.Context;

import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.model.BaseModel;

import okhttp3.FormBody;
import okhttp3.Request;

public class ActionDetailModel extends BaseModel {
    public ActionDetailModel(Context baseActivity) {
        super(baseActivity);
    }

    /**
     * Posts to Activity/is_sign with actionId sent as activity_id, and returns before the server
     * answers.
     */
    public void getIsSign(String accessToken, String actionId, OkhttpCallBack callBack) {
        FormBody mFormBody = new FormBody.Builder()
                .add("access_token", accessToken)
                .add("access_token", accessToken)
                .add("activity_id", actionId)
                .build();
        Request mRequest = new Request.Builder()
                .url(SrvUrl.base_url + "Activity/is_sign")
                .post(mFormBody)
                .build();
        okHttpClient.newCall(mRequest).enqueue(callBack);
    }

    /**
     * Uses the same form as getIsSign but posts to Activity/activityDetail, so the two differ only
     * in path.
     */
    public void getActionDetail(String accessToken, String actionId, OkhttpCallBack callBack) {
        FormBody mFormBody = new FormBody.Builder()
                .add("access_token", accessToken)
                .add("access_token", accessToken)
                .add("activity_id", actionId)
                .build();
        Request mRequest = new Request.Builder()
                .url(SrvUrl.base_url + "Activity/activityDetail")
                .post(mFormBody)
                .build();
        okHttpClient.newCall(mRequest).enqueue(callBack);
    }
}
