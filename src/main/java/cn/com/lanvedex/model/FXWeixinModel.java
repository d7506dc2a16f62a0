/*
 * Posts the user token and a code to the bind_weixin path under SrvUrl.bill_WeiXIn, a different
 * base from the one the other models use; the callback receives the reply.
 */
package cn.com.lanvedex.model;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class FXWeixinModel  {


    public void getfxweixi(String userToken, String code,  CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.bill_WeiXIn + "bind_weixin");
        params.addBodyParameter("access_token", userToken);
        params.addBodyParameter("code", code);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }
}
