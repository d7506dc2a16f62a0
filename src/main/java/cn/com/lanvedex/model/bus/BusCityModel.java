/*
 * Fetches the bus place list with one asynchronous xUtils POST to Bus/place under
 * SrvUrl.base_url_bus. The model keeps no state, so one instance can be reused.
 */
package cn.com.lanvedex.model.bus;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 获取城市列表
 */

public class BusCityModel {
    public BusCityModel() {
    }

    /**
     * 获取城市列表
     */
    public void getCityList(String accessToken, CommonCallbackAdapter commCallbackAdapter) {
        RequestParams requestParams = new RequestParams(SrvUrl.base_url_bus + "Bus/place");
        requestParams.addBodyParameter("access_token", accessToken);
        // Allows up to two retries and a connect timeout of 30 * 1000 = 30000 ms.
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, commCallbackAdapter);
    }
}
