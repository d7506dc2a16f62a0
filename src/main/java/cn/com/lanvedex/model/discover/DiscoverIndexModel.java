/*
 * Holds the requests behind the discover home screen: banner ads, the Discover/main data and two
 * nearby-shop searches. Each method builds its own RequestParams and fires an asynchronous POST,
 * so the calls are independent and may run together. The two nearby searches differ only in their
 * fixed label.
 */
package cn.com.lanvedex.model.discover;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class DiscoverIndexModel {
    public void getBanner(String token, CommonCallbackAdapter listener) {
        // The banner comes from server_api_url rather than base_url, with the ad slot chosen by
        // the tag value; QuestionListModel.getBanner-style calls use the same endpoint with
        // another tag.
        RequestParams params = new RequestParams(SrvUrl.server_api_url+"/ad/getad");
        params.addBodyParameter("tag", "fxlb");
        params.addBodyParameter("access_token",token);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }

    public void discover(String token, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Discover/main");
        params.addBodyParameter("access_token", token);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }

    public void surroundFood(String token,  double longitude, double latitude, int select, String keywords, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Discover/surroundShop");
        params.addBodyParameter("access_token", token);
        // Doubles are turned into text by Double.toString, so 116.4 goes as "116.4", but a
        // magnitude below 0.001 switches to exponent form, e.g. 0.0005 as "5.0E-4".
        params.addBodyParameter("longitude", ""+longitude);
        params.addBodyParameter("latitude", ""+latitude);
        // The label is fixed here and no page field is sent, unlike DiscoverFoodModel.surround, so
        // only the server's default page comes back.
        params.addBodyParameter("label", "restaurant");
        params.addBodyParameter("select", ""+select);
        params.addBodyParameter("keywords", keywords);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }

    public void surroundMarket(String token, double longitude, double latitude, int select, String keywords, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Discover/surroundShop");
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("longitude", ""+longitude);
        params.addBodyParameter("latitude", ""+latitude);
        params.addBodyParameter("label", "supermarket");
        params.addBodyParameter("select", ""+select);
        params.addBodyParameter("keywords", keywords);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
