/*
 * Posts the access token to the Coupon/coupons endpoint on the server API base; the asynchronous
 * response reaches the callback, with up to two retries and a 30-second connect timeout.
 */
package cn.com.lanvedex.model.mine;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class DiscountCouponModel {

    public void getCoupon(String access_token, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.server_api_url + "/Coupon/coupons");
        entity.addBodyParameter("access_token", access_token);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }
}
