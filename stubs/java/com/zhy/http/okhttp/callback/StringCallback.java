// Stand-in for okhttputils' (com.zhy.http.okhttp) string callback: the answer's body as text, or the
// error, each with the request id.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * The library's callback also has onBefore, onAfter and inProgress hooks, but this stub has only
 * these two results.
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
