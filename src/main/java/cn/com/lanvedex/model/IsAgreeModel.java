/*
 * Posts the token and obj_id to Temple/isFabulous, with obj_id sent as templenew_id. This is the
 * check that pairs with AgreeModel.dianZan, which uses the same key.
 */
package cn.com.lanvedex.model;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @Description: 判断是否点赞
 */
public class IsAgreeModel  {


    public void isAgree(String obj_id, String clientToken, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/isFabulous");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("templenew_id", obj_id);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }

}
