/*
 * Claims one coupon by posting the access token and coupon_id to /Coupon/couponReceive under
 * server_api_url. It allows two retries and a 30-second connect timeout.
 */
package cn.com.lanvedex.model;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class CouponReciverModel {

    public void couponReceive(String clientToken, String coupon_id, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/Coupon/couponReceive");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("coupon_id", coupon_id);

        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }

}
