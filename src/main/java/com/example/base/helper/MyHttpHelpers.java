/*
 * HTTP facade: ob() returns one lazily built instance whose methods pass each request's URL,
 * parameters and callback to the IHttpLoader stored by init. That loader is static, so init must
 * come before any request, or a NullPointerException follows, and a later init redirects every
 * subsequent request. Results come back only through the given IHttpCallback, for example an
 * HttpCallback subclass.
 */
package com.example.base.helper;

import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.helper.interfaces.IHttpLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyHttpHelpers implements IHttpLoader {

    private static IHttpLoader mHttpLoader;
    // 静态锁对象
    private static final Object refreshLock = new Object();
    // 静态状态标志
    private static volatile boolean isRefreshing = false;
    private static final List<TokenRefreshCallback> tokenRefreshCallbacks = new ArrayList<>();

    private interface TokenRefreshCallback {
        void onRefreshComplete(boolean success);
    }


    public static MyHttpHelpers ob() {
        return HttpHelperHolder.INSTANCE;
    }

    private MyHttpHelpers() {

    }

    public static void init(IHttpLoader httpLoader) {
        mHttpLoader = httpLoader;
    }


    /**
     * The tokenMethod overloads call the loader's overloads without it, so a request here behaves
     * the same whatever tokenMethod is passed.
     */
    @Override
    public void get(String url, Map<String, Object> params, int tokenMethod, IHttpCallback callback) {

        mHttpLoader.get(url, params, callback);
    }

    @Override
    public void post(String url, Map<String, Object> params, int tokenMethod, IHttpCallback callback) {

        mHttpLoader.post(url, params, callback);
    }

    @Override
    public void post(String url, int tokenMethod, IHttpCallback callback) {
        mHttpLoader.post(url, callback);
    }

    @Override
    public void get(String url, Map<String, Object> params, IHttpCallback callback) {
        mHttpLoader.get(url, params, callback);
    }

    @Override
    public void post(String url, Map<String, Object> params, IHttpCallback callback) {
        mHttpLoader.post(url, params, callback);
    }

    @Override
    public void post(String url, IHttpCallback callback) {
        mHttpLoader.post(url, callback);
    }

    @Override
    public void download(String url, IHttpCallback callback) {
        mHttpLoader.download(url, callback);
    }

    /**
     * The files list and the imageKey part name reach the loader unchanged; their encoding is
     * decided there.
     */
    @Override
    public void postFiles(String url, Map<String, Object> params, String imageKey, List<File> multipartFile,
            IHttpCallback callback) {
        mHttpLoader.postFiles(url, params, imageKey, multipartFile, callback);
    }


    /**
     * The JVM initialises this holder on the first ob() call, giving one instance without explicit
     * locking.
     */
    private static class HttpHelperHolder {
        private static MyHttpHelpers INSTANCE = new MyHttpHelpers();
    }


}
