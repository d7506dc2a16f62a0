/*
 * Submits a prayer for one temple to Temple/clifford as an xUtils form POST carrying the access
 * token, temple id and prayer text; the outcome reaches the callback adapter asynchronously.
 */
package cn.com.lanvedex.model.temple;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 进行祈福
 */
public class PreyModel {

    public void prey(String temple_id, String clifford_content, String clientToken,
                           CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/clifford");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("temple_id", temple_id);
        // No length or emptiness check is made here; whatever text the caller passes is sent as
        // the field value.
        params.addBodyParameter("clifford_content", clifford_content);
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }

}
