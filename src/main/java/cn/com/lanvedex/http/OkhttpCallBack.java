package cn.com.lanvedex.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.com.lanvedex.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback of the legacy models. super.onResponse reads the body into result (once: an
 * OkHttp body can be read only once); super.onFailure tells the user the network failed.
 * Both run on OkHttp's thread.
 */
public class OkhttpCallBack implements Callback {
    protected Context context;
    protected String result;

    public OkhttpCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast(context, "网络异常，请检查您的网络"));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        result = response.body() == null ? "" : response.body().string();
    }
}
