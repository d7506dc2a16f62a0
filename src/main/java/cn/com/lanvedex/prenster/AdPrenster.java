/*
 * Loads an advertisement through AdModel and reports to AdView either a parsed BannerResult or the
 * no-data case.
 */
package cn.com.lanvedex.prenster;

import com.google.gson.Gson;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.AdModel;
import cn.com.lanvedex.views.view.AdView;

public class AdPrenster {
    private AdView adView;
    private AdModel adModel;
    private Context context;
    private final Gson gson = new Gson();

    public AdPrenster(AdView adView,Context context){
        this.context=context;
        this.adView=adView;
        adModel=new AdModel(context);
    }

    public void getAd(final String tag, String clientToken){
        adModel.getAd(tag, clientToken,new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "弹出背景广告"+result+tag);
                // Only this exact reply text counts as no ad: a success code with an empty data
                // string. The comparison is character for character, so the same reply with
                // different spacing or key order is parsed as a BannerResult instead.
                if (!"{\"code\":1,\"message\":\"success\",\"data\":\"\"}".equals(result)){
                    adView.getAd(gson.fromJson(result,BannerResult.class));
                }else {
                    adView.getMenuBgNoData();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                adView.getMenuBgNoData();
            }
        });
    }
}
