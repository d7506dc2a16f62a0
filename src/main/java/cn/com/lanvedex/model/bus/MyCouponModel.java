/*
 * Fetches the caller's coupons with one asynchronous xUtils POST to /coupon/myCoupon under
 * SrvUrl.server_api_url, a different base constant from the bus and car models.
 */
package cn.com.lanvedex.model.bus;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 *我的优惠券
 */
public class MyCouponModel {
    public MyCouponModel() {
    }

    public void getMyCoupon(String accessToken,CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams requestParams = new RequestParams(SrvUrl.server_api_url + "/coupon/myCoupon");
        requestParams.addBodyParameter("access_token",accessToken);
        // Allows up to two retries and a connect timeout of 30000 ms.
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, commonCallbackAdapter);
    }
}
