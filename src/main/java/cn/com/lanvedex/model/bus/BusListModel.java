/*
 * Looks up bus shifts between two places on a given date with one asynchronous form POST to
 * Bus/shifts under SrvUrl.base_url_bus. The request is sent through the okHttpClient inherited
 * from BaseModel.
 */
package cn.com.lanvedex.model.bus;

import android.content.Context;

import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.model.BaseModel;

import okhttp3.FormBody;
import okhttp3.Request;

public class BusListModel extends BaseModel {
    public BusListModel(Context baseActivity) {
        super(baseActivity);
    }

    /**
     * 获取巴士列表
     */
    public void getBusList(String beginplaceId, String endplaceId, String accessToken,
                           String date, OkhttpCallBack okhttpCallBack) {
        // All four fields are plain strings passed through unchanged, so date must already be
        // formatted by the caller; nothing here validates the fields or fills them in.
        FormBody formBody = new FormBody.Builder()
                .add("access_token", accessToken)
                .add("beginplace_id", beginplaceId)
                .add("endplace_id", endplaceId)
                .add("date", date)
                .build();
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(SrvUrl.base_url_bus + "Bus/shifts")
                .post(formBody)
                .build();
        okHttpClient.newCall(request).enqueue(okhttpCallBack);
    }
}
