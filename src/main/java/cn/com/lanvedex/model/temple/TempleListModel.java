/*
 * Builds temple list queries for Temple/templeList. getTempleList posts position, a select value,
 * the page, optional keywords and an optional verify flag, turns on xUtils response caching in the
 * app cache directory and logs each field. getTempleDistanceList posts to the same path with
 * select fixed at "0" and no keywords, verify flag or cache settings.
 */
package cn.com.lanvedex.model.temple;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 寺庙列表
 */
public class TempleListModel {

    public void getTempleList(boolean isSecond, double longtitude, double latitude,int select, String keywords,boolean isVerify, Context context, int page, String clientToken,
                         CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/templeList");
        //允许使用缓存
        params.setCacheMaxAge(3600 * 24 * 30L);
        params.setCacheSize(1024 * 1024 * 10);
        // context must not be null here, since getCacheDir is called on it; the cache then sits
        // under the app's own cache directory.
        params.setCacheDirName(context.getCacheDir().getAbsolutePath());
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("longitude", longtitude+"");
        params.addBodyParameter("latitude", latitude+"");
        params.addBodyParameter("select", select+"");
        Log.e("TAG",longtitude+"longitude");
        Log.e("TAG",latitude+"latitude");
        Log.e("TAG",select+"select");

        // TextUtils.isEmpty is true for both null and "", so in either case the keywords field is
        // left out rather than sent empty.
        if (!TextUtils.isEmpty(keywords)) {
            Log.e("TAG",keywords+"keywords");
            params.addBodyParameter("keywords", keywords);
        }
        // isVerify is only sent when isSecond is true: isSecond false with isVerify true sends no
        // isVerify field at all, while isSecond true sends "1" or "0".
        if(isSecond){
            Log.e("TAG","第二种方式查询");
            if(isVerify == true){
                params.addBodyParameter("isVerify", "1");
                Log.e("TAG","1isVerify");
            }else{
                params.addBodyParameter("isVerify", "0");
                Log.e("TAG","0isVerify");
            }
        }
        Log.e("TAG",page+"page");
        params.addBodyParameter("page", page+"");
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }

    public void getTempleDistanceList(double longitude, double latitude,Context context, int page, String clientToken,
                              CommonCallbackAdapter commonCallbackAdapter) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Temple/templeList");
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("longitude", longitude+"");
        params.addBodyParameter("latitude", latitude+"");
        // select is fixed at "0" here, whereas getTempleList takes it from the caller.
        params.addBodyParameter("select", "0");
        params.addBodyParameter("page", page+"");
        //设置重试次数
        //防止http请求失败
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, commonCallbackAdapter);
    }

}
