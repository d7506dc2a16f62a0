/*
 * Asks GetRunOrder under SrvUrl.base_url_car for an order still in progress, sending only the
 * token. CallOrderModel.getNoFinishOrder sends the identical request.
 */
package cn.com.lanvedex.model.bus;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.model.BaseModel;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 获取未完成的订单
 */

public class NoFinishOrderModel extends BaseModel {
    public NoFinishOrderModel(Context baseActivity) {
        super(baseActivity);
    }

    //获取未完成订单信息
    public void getNoFinishOrder(String accessToken, CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams requestParams = new RequestParams(SrvUrl.base_url_car + "GetRunOrder");
        requestParams.addBodyParameter("access_token", accessToken);
        // Uses the same retry and timeout values as the other xUtils calls: two retries and a
        // 30000 ms connect timeout.
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, commonCallbackAdapter);
    }

}
