/*
 * Loads two footprint feeds through FootModel, a general footprint list parsed as BannerResult and
 * a lit-footprint list parsed as FootPrintResult, and passes each to FootView.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.FootPrintResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.FootModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.FootView;

public class FootPrenster {
    private FootView footView;
    private FootModel footModel;
    private Context context;

    public FootPrenster( FootView footView, Context context) {
        this.footView = footView;
        this.context=context;
        footModel=new FootModel();
    }
    public void getFootInfo(String clientToken){
        footModel.getFootInfo(clientToken,new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "足迹"+s);
                // Parsed straight into BannerResult with the Gson from getGsonUtlis; empty text
                // gives null, which getFootSucess receives, and malformed JSON throws from this
                // callback.
                footView.getFootSucess(getGsonUtlis.getGson().fromJson(s,BannerResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                // Request errors report getFootFial with no detail.
                footView.getFootFial();
            }
        });
    }
    public void getFootPrint(String clientToken){
        // Independent of getFootInfo; the two requests share no state here and can be issued in
        // either order.
        footModel.getFootPrint(clientToken,new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "点亮足迹"+s);
                // Same direct parse as getFootInfo, but into FootPrintResult.
                footView.getFootPrintSucess(getGsonUtlis.getGson().fromJson(s,FootPrintResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
            }
        });

    }
}
