/*
 * Requests a paged, sorted and keyword-filtered list of scenic spots near a coordinate from
 * home/surroundScenic, the same endpoint SurroundScenicModel posts to. The difference is that this
 * request also sets up a response cache kept in the app's cache directory.
 */
package cn.com.lanvedex.model.discover;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AttractionsModel {
    public void getAttractionsList(Context context, String token, double longitude, double latitude,int order,String keywords,int page,CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "home/surroundScenic");
        params.setCacheMaxAge(3600L * 24L * 30L);//以毫秒为单位，设置缓存时间
        // 1024 * 1024 * 10 is 10,485,760 bytes, i.e. 10 MiB.
        params.setCacheSize(1024L * 1024L * 10L);//以字节为单位，设置缓存大小
        // getCacheDir() is called on context here, so a null context throws before any request is
        // sent.
        params.setCacheDirName(context.getCacheDir().getAbsolutePath());//自定义缓存路径
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("longitude", ""+longitude);
        params.addBodyParameter("latitude", ""+latitude);
        params.addBodyParameter("order", ""+order);
        params.addBodyParameter("keywords", keywords);
        params.addBodyParameter("page", ""+page);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
