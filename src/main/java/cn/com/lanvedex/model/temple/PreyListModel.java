/*
 * Loads the prayer list of one temple from Temple/getClifford, posting the access token and temple
 * id through xUtils with a 30-second connect timeout; the callback adapter receives the reply
 * asynchronously.
 */
package cn.com.lanvedex.model.temple;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 寺庙的祈福列表
 */
public class PreyListModel {
    public void getPreyList(Context context, String temple_id,String clientToken,
                           CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/getClifford");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("temple_id", temple_id);
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        // 30 * 1000 is 30000 milliseconds.
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }

}
