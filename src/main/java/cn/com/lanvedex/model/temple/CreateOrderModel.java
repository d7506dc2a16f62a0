/*
 * Sends a donation order for one temple to Temple/donationOrder as an xUtils form POST; the reply
 * reaches the callback adapter asynchronously.
 */
package cn.com.lanvedex.model.temple;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 创建捐助订单
 */
public class CreateOrderModel {

    public void createOrder(String temple_id, double price, String clientToken, CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/donationOrder");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("temple_id", temple_id);
        // The double is turned into text by string concatenation, so 10 is sent as "10.0" and 0.5
        // as "0.5".
        params.addBodyParameter("price", price + "");
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }

}
