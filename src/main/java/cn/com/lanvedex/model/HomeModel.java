/*
 * Builds the home screen's requests, one method per section: banners, hot trips, temples,
 * calendar, nearby scenery, travels, headlines, a paged selection, the guide menu and hotels.
 * Every method repeats the same setup: equal cache age and size, the app cache directory, the
 * access token, two retries and a 30-second connect timeout, with the callback receiving the
 * reply. Only getBanners and getHotel post; the rest use get. The Context is used only to locate
 * the cache directory and must not be null. Paths on server_api_url begin with a slash; paths on
 * base_url do not.
 */
package cn.com.lanvedex.model;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomeModel {

    /**
     * Posts the tag sylb to /ad/getad, the endpoint AdModel.getAd and FootModel.getFootInfo also
     * use, but with caching added.
     */
    public void getBanners(Context context, String clientToken, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/ad/getad");
        // The age value works out to 60*60*24*30 = 2,592,000 and is passed to setCacheMaxAge
        // unchanged.
        params.setCacheMaxAge(60*60*24*30); // 设置缓存时间
        // 1024 * 1024 * 10 = 10,485,760 bytes, which is 10 MiB.
        params.setCacheSize(1024 * 1024 * 10); // 设置缓存大小, 单位:字节
        // A null context would throw here, because getCacheDir is called on it before any request
        // is made.
        params.setCacheDirName(context.getCacheDir().getAbsolutePath()); // 设置缓存目录
        params.addBodyParameter("tag", "sylb");
        params.addBodyParameter("access_token", clientToken);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }
    public void getHotTrip(Context context, String clientToken, CommonCallbackAdapter callback) {
        // Logs the hot trip address at error level under the tag TAG before the request is built.
        Log.e("TAG",SrvUrl.base_url + "/Home/hot_trip");
        RequestParams params = new RequestParams(SrvUrl.base_url + "Home/hot_trip");
        params.setCacheMaxAge(60*60*24*30); // 设置缓存时间
        params.setCacheSize(1024 * 1024 * 10); // 设置缓存大小, 单位:字节
        params.setCacheDirName(context.getCacheDir().getAbsolutePath()); // 设置缓存目录
        params.addBodyParameter("access_token", clientToken);

        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        // Same cache, retry and timeout settings as getBanners, but sent with get instead of post.
        x.http().get(params, callback);
    }
    /**
     * Fetches Home/wisdomtemple with the same cached get setup as getHotTrip.
     */
    public void getTemple(Context context, String clientToken, CommonCallbackAdapter callback) {
        Log.e("TAG",SrvUrl.base_url + "/Home/hot_trip");
        RequestParams params = new RequestParams(SrvUrl.base_url + "Home/wisdomtemple");
        params.setCacheMaxAge(60*60*24*30); // 设置缓存时间
        params.setCacheSize(1024 * 1024 * 10); // 设置缓存大小, 单位:字节
        params.setCacheDirName(context.getCacheDir().getAbsolutePath()); // 设置缓存目录
        params.addBodyParameter("access_token", clientToken);

        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().get(params, callback);
    }
    /**
     * Fetches Home/buddhistcalendar; only the path differs from getTemple.
     */
    public void getCalendar(Context context, String clientToken, CommonCallbackAdapter callback) {
        Log.e("TAG",SrvUrl.base_url + "/Home/hot_trip");
        RequestParams params = new RequestParams(SrvUrl.base_url + "Home/buddhistcalendar");
        params.setCacheMaxAge(60*60*24*30); // 设置缓存时间
        params.setCacheSize(1024 * 1024 * 10); // 设置缓存大小, 单位:字节
        params.setCacheDirName(context.getCacheDir().getAbsolutePath()); // 设置缓存目录
        params.addBodyParameter("access_token", clientToken);

        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().get(params, callback);
    }

    /**
     * The only home request that takes coordinates; both doubles are appended to the request as
     * text.
     */
    public void getScenery(Context context, double longitude, double latitude, String clientToken, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Home/surrounding");
        params.setCacheMaxAge(60*60*24*30); // 设置缓存时间
        params.setCacheSize(1024 * 1024 * 10); // 设置缓存大小, 单位:字节
        params.setCacheDirName(context.getCacheDir().getAbsolutePath()); // 设置缓存目录
        params.addBodyParameter("access_token", clientToken);

        // Double-to-text conversion keeps decimal form; for example, 116.397 becomes "116.397" and
        // 0 becomes "0.0".
        params.addBodyParameter("longitude",longitude + "");
        params.addBodyParameter("latitude", latitude + "");
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().get(params, callback);
    }

    /**
     * Fetches Home/travels with only the token as a parameter.
     */
    public void getTravels(Context context, String clientToken, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Home/travels");
        params.setCacheMaxAge(60*60*24*30); // 设置缓存时间
        params.setCacheSize(1024 * 1024 * 10); // 设置缓存大小, 单位:字节
        params.setCacheDirName(context.getCacheDir().getAbsolutePath()); // 设置缓存目录
        params.addBodyParameter("access_token", clientToken);

        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().get(params, callback);
    }

    /**
     * Reads the same Home/wisdowHeadlines path as HeadLineModel.getHeadlLine, but without a page
     * parameter, with caching, and via get.
     */
    public void getHeadlines(Context context, String clientToken, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.base_url + "Home/wisdowHeadlines");
        params.setCacheMaxAge(60*60*24*30); // 设置缓存时间
        params.setCacheSize(1024 * 1024 * 10); // 设置缓存大小, 单位:字节
        params.setCacheDirName(context.getCacheDir().getAbsolutePath()); // 设置缓存目录
        params.addBodyParameter("access_token", clientToken);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().get(params, callback);
    }

    /**
     * The only paged request in this class; page goes out as text alongside the fixed tag zhyx.
     */
    public void getWisdomSelect(Context context, int page, String clientToken, CommonCallbackAdapter callback) {
        // Uses a fixed absolute address instead of SrvUrl, so changing the server bases does not
        // redirect this call.
        RequestParams params = new RequestParams("https://data.tourapp.example/api4/ad/getWisdow");
        params.setCacheMaxAge(60*60*24*30); // 设置缓存时间
        params.setCacheSize(1024 * 1024 * 10); // 设置缓存大小, 单位:字节
        params.setCacheDirName(context.getCacheDir().getAbsolutePath()); // 设置缓存目录
        params.addBodyParameter("access_token", clientToken);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("tag", "zhyx");
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().get(params, callback);
    }

    /**
     * Fetches the guide menu from /ad/guidmenu under server_api_url using get.
     */
    public void getMenu(Context context, String clientToken, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/ad/guidmenu");
        params.setCacheMaxAge(60*60*24*30); // 设置缓存时间
        params.setCacheSize(1024 * 1024 * 10); // 设置缓存大小, 单位:字节
        params.setCacheDirName(context.getCacheDir().getAbsolutePath()); // 设置缓存目录
        params.addBodyParameter("access_token", clientToken);

        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().get(params, callback);
    }

    /**
     * Like getWisdomSelect, this uses a fixed absolute address rather than SrvUrl, but it posts
     * instead of using get.
     */
    public void getHotel(Context context, String clientToken, CommonCallbackAdapter callback) {
        RequestParams params = new RequestParams("https://hotel.tourapp.example/api/hotel/getRecommend");
        params.setCacheMaxAge(60*60*24*30); // 设置缓存时间
        params.setCacheSize(1024 * 1024 * 10); // 设置缓存大小, 单位:字节
        params.setCacheDirName(context.getCacheDir().getAbsolutePath()); // 设置缓存目录
        params.addBodyParameter("access_token", clientToken);
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, callback);
    }
}
