// Stand-in for OkGo 3.x's Request (com.lzy.okgo.request.base, not served): collects parameters, sends the request
// through OkHttp and reports to the Callback on the main thread: onStart, then with FIRST_CACHE_THEN_REQUEST the body
// last stored under the cache key (onCacheSuccess), then onSuccess (storing the body) or onError, then onFinish.
// The cache lives in memory for the life of the process.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String key) {
        cacheKey = key;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode mode) {
        cacheMode = mode;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** The OkHttp request for this url and these parameters. */
    protected abstract okhttp3.Request build();

    @SuppressWarnings("unchecked")
    public void execute(Callback<T> callback) {
        // Without a cacheKey this stub keys the cache by the bare url, so requests that differ
        // only in parameters share one entry. The library's default key is the url with the
        // parameters added.
        String key = cacheKey != null ? cacheKey : url;
        callback.onStart(this);
        Object cached = CACHE.get(key);
        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && cached != null) {
            callback.onCacheSuccess(new Response<>((T) cached));
        }
        OkGo.getClient().newCall(build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try (okhttp3.Response r = raw) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " for " + url);
                    T body = callback.convertResponse(r);
                    if (cacheMode != CacheMode.NO_CACHE && body != null) CACHE.put(key, body);
                    MAIN.post(() -> {
                        callback.onSuccess(new Response<>(body));
                        callback.onFinish();
                    });
                } catch (Throwable t) {
                    fail(callback, t);
                }
            }
        });
    }

    private void fail(Callback<T> callback, Throwable t) {
        Log.w("OkGo", "request failed: " + url, t);
        MAIN.post(() -> {
            // This Response carries no exception, HTTP code or raw response, unlike the library's,
            // so onError cannot tell why the request failed.
            callback.onError(new Response<>(null));
            callback.onFinish();
        });
    }
}
