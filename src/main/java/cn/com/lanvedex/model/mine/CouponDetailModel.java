/*
 * Posts a coupon id and the access token to the coupon detail endpoint on SrvUrl.server_api_url,
 * and returns the response asynchronously through the callback.
 */
package cn.com.lanvedex.model.mine;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class CouponDetailModel {
        public void getCouponDetail(String access_token, String coupon_id, CommonCallbackAdapter callback) {
            RequestParams entity = new RequestParams(SrvUrl.server_api_url + "/Coupon/couponDetail");
            entity.addBodyParameter("access_token", access_token);
            entity.addBodyParameter("coupon_id",coupon_id);
            entity.setMaxRetryCount(2);
            entity.setConnectTimeout(30000);
            x.http().post(entity, callback);
        }
}
