/*
 * Confirms boarding by posting the order id and the token to goCar under SrvUrl.base_url_car
 * through xUtils.
 */
package cn.com.lanvedex.model.bus;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 订单跟踪 功能接口类
 */

public class OrderFollowModel {
    public OrderFollowModel() {
    }

    /**
     * 确认上车
     */
    public void goCar(String orderID, String accessToken, CommonCallbackAdapter commonCallbackAdapter) {
        // goCar takes orderID first and the token second, the reverse of
        // OrderStateModel.folloeOrderState, so callers must match each signature.
        RequestParams requestParams = new RequestParams(SrvUrl.base_url_car + "goCar");
        requestParams.addBodyParameter("access_token", accessToken);
        requestParams.addBodyParameter("order_id", orderID);
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, commonCallbackAdapter);
    }
}
