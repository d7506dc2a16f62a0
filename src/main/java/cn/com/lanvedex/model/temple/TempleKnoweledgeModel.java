/*
 * Requests Buddhist knowledge content from Temple/buddhistknowledge, posting only the access token
 * through xUtils; the request matches TempleDesModel.getTempleKnoweledge, and the reply goes to
 * the callback adapter.
 */
package cn.com.lanvedex.model.temple;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 佛教知识model
 */
public class TempleKnoweledgeModel {

    public void getBuddleKnoweledge(Context context, String clientToken,
                                CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/buddhistknowledge");
        // No id or page is posted, so every call sends an identical request.
        params.addBodyParameter("access_token", clientToken);
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }

}
