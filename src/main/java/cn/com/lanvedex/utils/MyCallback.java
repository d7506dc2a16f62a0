/*
 * Declares the callbacks for one OkGo request: start, cache hit, success or error, and finish,
 * plus upload and download progress. Extending Converter means an implementation must also turn
 * the raw response into T.
 */
package cn.com.lanvedex.utils;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface MyCallback<T> extends Converter<T> {

    /**
     * 请求网络开始前
     */
    public void onStart(Request<T, ? extends Request> request);

    /**
     * 对返回数据进行操作的回调
     */
    public void onSuccess(Response<T> t);

    /**
     * 缓存成功的回调
     */
    public void onCacheSuccess(Response<T> response);

    /**
     * 请求失败的回调
     */
    public void onError(Response<T> response);

    /**
     * 请求完成的回调
     */
    public void onFinish();

    /**
     * 上传过程中的进度回调
     */
    public void uploadProgress(Progress progress);

    /**
     * 下载过程中的进度回调
     */
    public void downloadProgress(Progress progress);

}
