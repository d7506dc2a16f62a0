/*
 * Three xUtils form POSTs for a temple's pages: details from Temple/templeDetail and news from
 * Temple/templeNews, both keyed by temple id, and Buddhist knowledge from
 * Temple/buddhistknowledge, which needs only the token. The calls share no state, so they can be
 * issued in any order, and each reply goes to the adapter passed with that call.
 */
package cn.com.lanvedex.model.temple;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 寺庙详情、动态和佛教知识的model
 */
public class TempleDesModel {

    public void getTempleDes(String temple_id, String clientToken,
                                          CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/templeDetail");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("temple_id", temple_id);
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }

    /**
     * Sends no page field, unlike TempleNewsModel.getTempleNews, which posts to the same path with
     * a page number.
     */
    public void getTempleNews(String temple_id, String clientToken,
                             CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/templeNews");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("temple_id", temple_id);
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }
    /**
     * Posts the same path and fields as TempleKnoweledgeModel.getBuddleKnoweledge.
     */
    public void getTempleKnoweledge(String clientToken,
                              CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/buddhistknowledge");
        params.addBodyParameter("access_token", clientToken);

        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }
}
