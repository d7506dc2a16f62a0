/*
 * Requests places around a coordinate from Home/surrounding. The response is cached under the
 * app's cache directory with the same age and size settings AttractionsModel uses.
 */
package cn.com.lanvedex.model.discover;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class StopModel {
    public void getStopModelList(Context context, String token, double longitude, double latitude, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Home/surrounding");
        params.setCacheMaxAge(3600L * 24L * 30L);//以毫秒为单位，设置缓存时间
        params.setCacheSize(1024L * 1024L * 10L);//以字节为单位，设置缓存大小
        // getCacheDir() is called on context, so a null context throws before the request is made.
        params.setCacheDirName(context.getCacheDir().getAbsolutePath());//自定义缓存路径
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("longitude", ""+longitude);
        params.addBodyParameter("latitude", ""+latitude);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
