/*
 * Holds two ride-order calls sent through xUtils to SrvUrl.base_url_car. One posts a new trip,
 * with start and end addresses and coordinates, to CreateOrder. The other asks GetRunOrder about
 * an order still in progress. Both return at once and report their results through the
 * CommonCallbackAdapter.
 */
package cn.com.lanvedex.model.bus;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.model.BaseModel;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 呼叫订单 model 层
 */
public class CallOrderModel extends BaseModel {
    public CallOrderModel(Context baseActivity) {
        super(baseActivity);
    }

    /**
     * 创建订单
     */
    public void getOrderList(String accessToken, String startAddress, double startlon, double startlat,
                             String endAddress, double endlon, double endlat, CommonCallbackAdapter commonCallbackAdapter) {
        // The request targets CreateOrder and not a list endpoint, so each call sends a new create
        // request.
        RequestParams requestParams = new RequestParams(SrvUrl.base_url_car + "CreateOrder");
        requestParams.addBodyParameter("access_token", accessToken);
        requestParams.addBodyParameter("start_address", startAddress);
        // Coordinates are converted through Double.toString, so 116.4 becomes "116.4". Magnitudes
        // below 0.001 switch to scientific form, so 0.0005 is sent as "5.0E-4".
        requestParams.addBodyParameter("start_lon", startlon + "");
        requestParams.addBodyParameter("start_lat", startlat + "");
        requestParams.addBodyParameter("end_address", endAddress);
        requestParams.addBodyParameter("end_lon", endlon + "");
        requestParams.addBodyParameter("end_lat", endlat + "");
        // Allows up to two retries and a connect timeout of 30 * 1000 = 30000 ms.
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, commonCallbackAdapter);

    }

    /**
     * 请求当前是否有未完成的订单
     */
    public void getNoFinishOrder(String accessToken, CommonCallbackAdapter commonCallbackAdapter) {
        // Sends the same endpoint and parameters as NoFinishOrderModel.getNoFinishOrder.
        RequestParams requestParams = new RequestParams(SrvUrl.base_url_car + "GetRunOrder");
        requestParams.addBodyParameter("access_token", accessToken);
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, commonCallbackAdapter);
    }


}
