package cn.com.lanvedex.http;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.utils.ToastUtils;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

/**
 * xUtils callback of the legacy models; callers override what they need and call super first.
 * An answer of HTTP 401 means the client token ran out: it is dropped, so that the next
 * ClientTokenToBeanUtils.getClientToken() fetches a new one. Every failure is told to the user.
 */
public class CommonCallbackAdapter implements Callback.CacheCallback<String> {
    protected Context context;

    public CommonCallbackAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String result) {
        Log.d("CommonCallbackAdapter", "onSuccess " + result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.e("CommonCallbackAdapter", "onError", ex);
        if (ex instanceof HttpException && ((HttpException) ex).getCode() == 401) {
            Constant.clientToken = null;
            ToastUtils.showToast(context, "登录信息已过期，请重试");
        } else {
            ToastUtils.showToast(context, "网络异常，请检查您的网络");
        }
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }

    /** false: the cached answer does not stop the request. */
    @Override
    public boolean onCache(String result) {
        return false;
    }
}
