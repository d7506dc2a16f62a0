/*
 * Submits a rating for one order as an asynchronous xUtils POST to EvaluateOrder under
 * SrvUrl.base_url_car, and the class holds no state.
 */
package cn.com.lanvedex.model.bus;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 评价 model
 */

public class EvaluateModel {
    public EvaluateModel() {
    }

    /**
     * 提交评价
     */
    public void evaluate(String accessToken,String orderId, String evaluation, String walkmap,
                         String drivesmooth, String goodattitude, String health,String content,
                         CommonCallbackAdapter commonCallbackAdapter) {
        // Every rating field arrives as a String and is forwarded as given, so the caller must
        // convert any numeric score to text first.
        RequestParams requestParams = new RequestParams(SrvUrl.base_url_car + "EvaluateOrder");
        requestParams.addBodyParameter("access_token", accessToken);
        requestParams.addBodyParameter("order_id", orderId);
        requestParams.addBodyParameter("evaluation", evaluation);
        requestParams.addBodyParameter("walkmap", walkmap);
        requestParams.addBodyParameter("drivesmooth", drivesmooth);
        requestParams.addBodyParameter("goodattitude", goodattitude);
        requestParams.addBodyParameter("health", health);
        requestParams.addBodyParameter("content", content);
        // Allows up to two retries and a 30 * 1000 ms connect timeout, which is 30 seconds.
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, commonCallbackAdapter);
    }

}
