/*
 * Posts the access token to the commission detail endpoint, and the asynchronous response goes to
 * the callback. It differs from DetailModel only in its path and in sending no order id.
 */
package cn.com.lanvedex.model.mine;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class CommissionDetailModel {

    public void getCommissionDetail(String access_token,CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url_bus + "distribution/commission_detail");
        entity.addBodyParameter("access_token", access_token);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }
}
