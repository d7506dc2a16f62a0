/*
 * Wraps an IHttpLoader so that each GET, POST and download first checks whether the locally stored
 * access-token expiry, in seconds, lies in the future. If it does, the call goes straight to the
 * loader; otherwise it is handed to getData. getData queues the request as a TokenRefreshCallback;
 * only the first caller while no refresh is running posts the client-credentials token request,
 * and later callers just join the queue. On success the new token and expiry are saved and every
 * queued request is replayed through doRequest. On failure each one gets onFailed and the stored
 * token is cleared; refreshLock guards the flag and the queue.
 */
package cn.com.lanvedex.base;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.bean.AcTokenBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.MyHttpHelpers;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.helper.interfaces.IHttpLoader;
import com.example.base.helper.loader.OkHttpLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpHelper implements IHttpLoader {
    /**
     * True from the moment one getData call starts a token request until its success or failure
     * handler runs; while true, other getData calls only enqueue.
     */
    private static volatile boolean isRefreshing = false;
    private static final Object refreshLock = new Object();
    /**
     * Pending requests waiting for the running refresh; read and changed only while holding
     * refreshLock, and emptied after each outcome.
     */
    private static final List<TokenRefreshCallback> tokenRefreshCallbacks = new ArrayList<>();
    /**
     * Set by init; it stays null when only the one-argument init is used, and getAtTime then falls
     * back to MyApplication.getInstance().
     */
    private static Context mContext;
    private static IHttpLoader mHttpLoader;

    /**
     * Runs on the first ob() call and re-runs init with the application instance and a new
     * OkHttpLoader, replacing whatever context and loader init had set before.
     */
    private HttpHelper() {
        init(MyApplication.getInstance(),  new OkHttpLoader());
    }

    //初始化
    public static void init(Context context, IHttpLoader httpLoader) {
        mContext = context;
        mHttpLoader = httpLoader;
    }

    //初始化
    public static void init(IHttpLoader httpLoader) {
        mHttpLoader = httpLoader;
    }
    //单例模式
    public static HttpHelper ob() {
        return HttpHelperHolder.INSTANCE;
    }

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE once, when ob() first touches this
     * class.
     */
    private static class HttpHelperHolder {
        private static HttpHelper INSTANCE = new HttpHelper();
    }


    @Override
    public void get(String url, Map<String, Object> params, int types, IHttpCallback callback) {
        //判断本地token 的时间
        boolean con = getAtTime();
        // types is passed on so that getData rewrites an access_token parameter only when it is 0.
        if (con == false) {
            //本地token不可以使用
            getData(callback, url, params, null, null, types, RequestType.GET);
        } else {
            mHttpLoader.get(url, params, callback);
        }
    }

    @Override
    public void post(String url, Map<String, Object> params, int types, IHttpCallback callback) {
        //判断本地token 的时间
        boolean con = getAtTime();
        if (con == false) {
            //本地token不可以使用
            getData(callback, url, params, null, null, types, RequestType.POST_WITH_PARAMS);
        } else {
            mHttpLoader.post(url, params, callback);
        }
    }

    @Override
    public void post(String url, int types, IHttpCallback callback) {
        //判断本地token 的时间
        boolean con = getAtTime();
        if (con == false) {
            //本地token不可以使用
            getData(callback, url, null, null, null, types, RequestType.POST);
        } else {
            mHttpLoader.post(url, callback);
        }
    }

    /**
     * The overloads without types pass 0, so their access_token parameter is the one replaced with
     * the new token after a refresh.
     */
    @Override
    public void get(String url, Map<String, Object> params, IHttpCallback callback) {
        //判断本地token 的时间
        boolean con = getAtTime();
        if (con == false) {
            //本地token不可以使用
            getData(callback, url, params, null, null, 0, RequestType.GET);
        } else {
            mHttpLoader.get(url, params, callback);
        }
    }

    @Override
    public void post(String url, Map<String, Object> params, IHttpCallback callback) {
        //判断本地token 的时间
        boolean con = getAtTime();
        if (con == false) {
            //本地token不可以使用
            getData(callback, url, params, null, null, 0, RequestType.POST_WITH_PARAMS);
        } else {
            mHttpLoader.post(url, params, callback);
        }
    }

    @Override
    public void post(String url, IHttpCallback callback) {
        //判断本地token 的时间
        boolean con = getAtTime();
        if (con == false) {
            //本地token不可以使用
            getData(callback, url, null, null, null, 0, RequestType.POST);
        } else {
            mHttpLoader.post(url, callback);
        }
    }

    @Override
    public void postFiles(String url, Map<String, Object> params, String fileKey, List<File> files, IHttpCallback callback) {
        // File uploads skip the expiry check and go straight to the loader.
        mHttpLoader.postFiles(url, params, fileKey, files, callback);
    }

    @Override
    public void download(String url, IHttpCallback callback) {
        //判断本地token 的时间
        boolean con = getAtTime();
        if (con == false) {
            //本地token不可以使用
            getData(callback, url, null, null, null, 0, RequestType.DOWNLOAD);
        } else {
            mHttpLoader.download(url, callback);
        }
    }

    /**
     * Valid while the stored expiry, in epoch seconds, is later than now; e.g. a refresh at
     * 1,000,000 s stores 1,003,000, so calls up to 1,002,999 go straight through.
     */
    private boolean getAtTime() {
        if (mContext == null) {
            return ShareUtils.getAccessTokenTime(MyApplication.getInstance()) > System.currentTimeMillis() / 1000;
        } else {
            return ShareUtils.getAccessTokenTime(mContext) > System.currentTimeMillis() / 1000;
        }
    }

    private void getData(IHttpCallback callback, String url, Map<String, Object> params,
                         String fileKey, List<File> files, int type, RequestType requestType) {
        // Checking isRefreshing and setting it to true happen under one lock, so two concurrent
        // callers cannot both start a refresh.
        synchronized (refreshLock) {
            if (isRefreshing) {
                // 如果已有刷新请求在进行，加入回调队列
                tokenRefreshCallbacks.add(success -> {
                    if (success) {
                        if (params != null) {
                            for (String key : params.keySet()) {
                                Object val = params.get(key);
                                if (key.equals("access_token") && type == 0){
                                    params.put("access_token", ShareUtils.getClientToken(mContext,""));
                                }
                                Log.d("http=====", "post: params key:" + key + "  value:" + (key.equals("access_token") ? "***" : val));
                            }
                        }
                        doRequest(callback, url, params, fileKey, files, requestType);
                    } else {
                        ShareUtils.clearAccessToken(mContext); // 刷新失败清除缓存
                        callback.onFailed("token refresh failed");
                    }
                });
                return;
            }
            isRefreshing = true;
            // 添加当前请求到回调队列
            tokenRefreshCallbacks.add(success -> {
                if (success) {
                    if (params != null) {
                        for (String key : params.keySet()) {
                            Object val = params.get(key);
                            if (key.equals("access_token") && type == 0){
                                params.put("access_token", ShareUtils.getClientToken(mContext,""));
                            }
                            Log.d("http=====", "post: params key:" + key + "  value:" + (key.equals("access_token") ? "***" : val));
                        }
                    }
                    doRequest(callback, url, params, fileKey, files, requestType);
                } else {
                    ShareUtils.clearAccessToken(mContext); // 刷新失败清除缓存
                    callback.onFailed("token refresh failed");
                }
            });
        }
        // The token request runs outside the lock, so other threads can enqueue while it is in
        // flight. It goes through MyHttpHelpers rather than this class, so it does not re-enter
        // the expiry check.
        Map<String, Object> params1 = new HashMap<>();
        params1.put("grant_type", "client_credentials");
        MyHttpHelpers.ob().post(SrvUrl.Base_TOKEN_URL, params1, new NoCodeHttpCallBack<AcTokenBean>(){

            @Override
            public void onSuccess(AcTokenBean acTokenBean) {
                synchronized (refreshLock) {
                    isRefreshing = false;
                    if (acTokenBean != null) {
                        ShareUtils.putClientToken(mContext, acTokenBean.getAccess_token());
                        // Expiry is stored as now plus 3000 seconds, the same seconds unit
                        // getAtTime compares against.
                        ShareUtils.putAccessTokenTime(mContext, System.currentTimeMillis() / 1000 + 3000);
                        // This rewrites the starting caller's params directly; its queued callback
                        // does the same again before replaying.
                        if (params != null) {
                            for (String key : params.keySet()) {
                                Object val = params.get(key);
                                if (key.equals("access_token") && type == 0){
                                    params.put("access_token", ShareUtils.getClientToken(mContext,""));
                                }
                                Log.d("http=====", "post: params key:" + key + "  value:" + (key.equals("access_token") ? "***" : val));
                            }
                        }
                        Log.e("=============","acToken refreshed");
                        // 通知所有等待的请求继续执行
                        for (TokenRefreshCallback callback : tokenRefreshCallbacks) {
                            callback.onRefreshComplete(true);
                        }
                    } else {
                        // 通知所有等待的请求刷新失败
                        for (TokenRefreshCallback callback : tokenRefreshCallbacks) {
                            callback.onRefreshComplete(false);
                        }
                    }
                    // Clearing only after notifying means each queued request is replayed or
                    // failed exactly once per refresh.
                    tokenRefreshCallbacks.clear();
                }
            }

            // A failed response or an exception ends the refresh the same way through
            // handleRefreshFailure.
            @Override
            public void onFailed(String message) {
                super.onFailed(message);
                handleRefreshFailure();
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                handleRefreshFailure();
            }

        });

    }

    private void doRequest(IHttpCallback callback, String url, Map<String, Object> params,
                           String fileKey, List<File> files, RequestType requestType) {
        ShareUtils.getClientToken(mContext,"");

        // Maps the remembered RequestType back to the matching loader overload; fileKey and files
        // are only used for POST_FILE.
        switch (requestType) {
            case GET:
                mHttpLoader.get(url, params, callback);
                break;
            case POST:
                mHttpLoader.post(url, callback);
                break;
            case POST_FILE:
                mHttpLoader.postFiles(url, params, fileKey, files, callback);
                break;
            case POST_WITH_PARAMS:
                mHttpLoader.post(url, params, callback);
                break;
            case DOWNLOAD:
                mHttpLoader.download(url, callback);
                break;
        }
    }

    /**
     * One queued request, told once whether the shared refresh succeeded.
     */
    private interface TokenRefreshCallback {
        void onRefreshComplete(boolean success);
    }


    /**
     * Resets the flag, fails every queued request and clears the stored token, all under
     * refreshLock so no new caller can join a queue that is being emptied.
     */
    private void handleRefreshFailure() {
        synchronized (refreshLock) {
            isRefreshing = false;
            // 通知所有等待的请求刷新失败
            for (TokenRefreshCallback callback : tokenRefreshCallbacks) {
                callback.onRefreshComplete(false);
            }
            tokenRefreshCallbacks.clear();
            ShareUtils.clearAccessToken(mContext);
        }
    }

    private enum RequestType {
        GET, POST, POST_WITH_PARAMS, POST_FILE, DOWNLOAD
    }
}
