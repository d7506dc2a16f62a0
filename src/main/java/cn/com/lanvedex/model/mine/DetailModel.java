/*
 * Posts an order id and the access token to the per-order commission details endpoint, whose path
 * differs from CommissionDetailModel's only by the final "s"; the response reaches the callback
 * asynchronously.
 */
package cn.com.lanvedex.model.mine;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class DetailModel {
    public void getCommissionDetail(String access_token,String order_id,CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url_bus + "distribution/commission_details");
        entity.addBodyParameter("access_token", access_token);
        entity.addBodyParameter("order_id", order_id);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }
}
