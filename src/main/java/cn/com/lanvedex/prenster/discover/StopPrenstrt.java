/*
 * Loads nearby scenic spots for a longitude and latitude through StopModel, which receives the
 * Context and can answer from cache as well as from the network. onCache and onSuccess both store
 * the raw body in the shared field stop. onFinished parses whatever was stored last into
 * StopResult for the StopView, or shows a toast if nothing arrived. An error also calls
 * getStoperror.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.StopResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.StopModel;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.StopView;

/**
 * 附近景点请求逻辑类
 */
public class StopPrenstrt {

    private StopView mStopView;

    private StopModel mStopModel;
    /**
     * Holds whichever body arrived last, from cache or network; it is read only in onFinished and
     * is cleared when each call starts.
     */
    private String stop;

    private Context context;

    public StopPrenstrt(StopView stopView, Context context) {
        this.mStopView = stopView;
        this.context = context;
        mStopModel = new StopModel();
    }


    public void getStoplist(String access_token, double lon, double lat) {
        // Clearing stop first keeps a body from an earlier call from being delivered again when
        // this call gets neither cache nor network data.
        stop = null;
        mStopModel.getStopModelList(context,access_token, lon, lat,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","附近景区"+result);
                Log.v("sssss","附近景区"+result);
                stop = result;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                mStopView.getStoperror();
            }

            @Override
            public boolean onCache(String result) {
                stop = result;
                // Returns false. A later onSuccess, if any, overwrites this cached body in stop,
                // so the network result wins over the cache.
                return false;
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Also reached after an error, so a cache hit followed by a network failure still
                // delivers the cached list, after getStoperror.
                if (stop != null) {
                    mStopView.getStopViewListSucess(getGsonUtlis.getGson().fromJson(stop, StopResult.class));
                } else {
                    ToastUtils.showToast(context, "缓存失败");
                }
            }
        });
    }


}
