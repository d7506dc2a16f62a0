/*
 * Submits the fare for an order, with a coupon id, as one xUtils POST to up_amount under
 * SrvUrl.base_url_car1, a separate base from the other car calls.
 */
package cn.com.lanvedex.model.bus;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class PriceModel {
    public PriceModel() {
    }

    public void submitPrice(String accessToken,String orderId, String amount, String coupon_id, CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams requestParams = new RequestParams(SrvUrl.base_url_car1 + "up_amount");
        requestParams.addBodyParameter("access_token", accessToken);
        requestParams.addBodyParameter("order_id",orderId);
        // amount and coupon_id are sent as the strings given, with no rounding or formatting here,
        // so "12.5" is posted exactly as "12.5".
        requestParams.addBodyParameter("amount", amount);
        requestParams.addBodyParameter("coupon_id", coupon_id);
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, commonCallbackAdapter);
    }
}
