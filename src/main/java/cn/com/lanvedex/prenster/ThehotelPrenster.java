package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.TheHotelBean;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.ThehotelModel;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.TheHotelView;

/**
 * The hotel list is delivered from onFinished, using whichever body arrived last, cached or fresh.
 */
public class ThehotelPrenster {
    private TheHotelView mTheHotelView;
    /**
     * Holds the latest body seen from onCache or onSuccess, and it is cleared when a new request
     * starts.
     */
    private String hotelThecache;
    private ThehotelModel mThehotelModel;
    private Context mContext;

    public ThehotelPrenster(TheHotelView theHotelView, Context context) {
        mTheHotelView = theHotelView;
        mContext = context;
        mThehotelModel = new ThehotelModel();
    }

    public void getThehotel(final boolean isLoadMore, String clientToken) {
        hotelThecache = null;
        // The context is passed both to the model and to the adapter.
        mThehotelModel.getHotelList(mContext, clientToken, new CommonCallbackAdapter(mContext) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // A fresh response overwrites any cached body stored earlier in this request.
                hotelThecache = data;
                Log.v("酒店列表", "1");
            }

            @Override
            public boolean onCache(String data) {
                Log.v("酒店列表", "2");
                hotelThecache = data;
                // Returning false stores the cached body without using it as the result, so a
                // fresh network request still runs.
                return false;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                Log.v("酒店列表", "3");
                // After an error, onFinished may still show a stale cached list from this request.
                mTheHotelView.getthehotelListListfial(isLoadMore);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                Log.v("酒店列表", "4");
                // Null only when neither cache nor network produced data in this request.
                if (hotelThecache != null) {
                    mTheHotelView.getthehotelListSucess(isLoadMore, getGsonUtlis.getGson().fromJson(hotelThecache, TheHotelBean.class));
                } else {
                    ToastUtils.showToast(ThehotelPrenster.this.mContext, "缓存失败");
                }
            }
        });
    }
}
