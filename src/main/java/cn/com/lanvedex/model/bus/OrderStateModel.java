/*
 * Requests tracking data for one order by posting the token and the order id to GetOrderTracking
 * under SrvUrl.base_url_car through xUtils.
 */
package cn.com.lanvedex.model.bus;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.model.BaseModel;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 获取订单状态
 */

public class OrderStateModel extends BaseModel {
    public OrderStateModel(Context baseActivity) {
        super(baseActivity);
    }

    /**
     * Each call sends exactly one request; nothing here schedules, repeats or cancels calls, so
     * continuous tracking needs the caller to call again.
     */
    public void folloeOrderState(String accessToken, String orderID, CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams requestParams = new RequestParams(SrvUrl.base_url_car + "GetOrderTracking");
        requestParams.addBodyParameter("access_token", accessToken);
        requestParams.addBodyParameter("order_id", orderID);
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, commonCallbackAdapter);
    }
}
