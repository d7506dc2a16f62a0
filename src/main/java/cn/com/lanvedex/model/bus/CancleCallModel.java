/*
 * Provides two stateless car-service calls: cancelling an order with a reason, and asking for a
 * car count. Each is a single asynchronous xUtils POST under SrvUrl.base_url_car, with two retries
 * and a 30-second connect timeout, and each answers through the CommonCallbackAdapter.
 */
package cn.com.lanvedex.model.bus;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 取消订单 model 类
 */

public class CancleCallModel {
    public CancleCallModel() {
    }

    /**
     * 取消订单
     */
    public void cancleCall(String accessToken, String orderId, String reasonText, String reasonNum, CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams requestParams = new RequestParams(SrvUrl.base_url_car + "CancelOrder");
        requestParams.addBodyParameter("access_token", accessToken);
        requestParams.addBodyParameter("order_id", orderId);
        // The reason is sent twice, as reasonText and as reasonNum; both strings are forwarded
        // unchanged, so the caller must keep them consistent.
        requestParams.addBodyParameter("reasonText", reasonText);
        requestParams.addBodyParameter("reasonNum", reasonNum);
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, commonCallbackAdapter);
    }


    /**
     * 获取车辆数量
     */
    public void getCarnum(String accessToken, CommonCallbackAdapter commonCallbackAdapter) {
        // This request needs only the token; unlike cancleCall, it carries no order id.
        RequestParams requestParams = new RequestParams(SrvUrl.base_url_car + "getCarnum");
        requestParams.addBodyParameter("access_token", accessToken);
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, commonCallbackAdapter);
    }
}
