/*
 * Backs the discover home screen with four independent requests: a banner, the main discover
 * content, nearby food and nearby markets. Each request reports to its own pair of success and
 * failure methods on one DiscoverView. The methods share no state besides the view and the model,
 * so they can be called in any order. Each reply is parsed with the Gson instance from
 * getGsonUtlis before it reaches the view, and each error goes to the adapter's own handler before
 * the view is told.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.DiscoverFoodResults;
import cn.com.lanvedex.bean.DiscoverResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.DiscoverIndexModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.DiscoverView;

public class DiscoverIndexPrenster {

    private Context context;
    private DiscoverView discoverView;
    private DiscoverIndexModel discoverIndexModel;

    public DiscoverIndexPrenster(DiscoverView discoverView, Context context) {
        this.discoverView=discoverView;
        this.context=context;
        discoverIndexModel = new DiscoverIndexModel();
    }


    /**
     * Only the token is sent, and the reply is parsed as a BannerResult.
     */
    public void getBanner(String token){
        discoverIndexModel.getBanner(token,new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "发现轮播"+s);
                discoverView.bannerSucess(getGsonUtlis.getGson().fromJson(s, BannerResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                discoverView.bannerfial();
            }
        });
    }
    /**
     * Follows the same pattern as getBanner, but the error's stack trace is also printed before
     * discoverFial is called.
     */
    public void discover(String token){
        discoverIndexModel.discover(token,new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "发现首页"+s);
                discoverView.discoverSucess(getGsonUtlis.getGson().fromJson(s, DiscoverResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                // The trace is printed after the adapter's handler has run, so it comes after
                // anything that handler logs.
                throwable.printStackTrace();
                discoverView.discoverFial();
            }
        });
    }
    /**
     * Nearby food and nearby markets take the same arguments and are parsed into the same
     * DiscoverFoodResults type. They differ only in the model call and in the view methods that
     * receive them.
     */
    public void surroundFood(String token ,double longitude,double latitude,int order,String tag_id){
        discoverIndexModel.surroundFood(token, longitude, latitude, order, tag_id,new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "发现美食"+s);
                discoverView.discoverFoodSucess(getGsonUtlis.getGson().fromJson(s, DiscoverFoodResults.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                discoverView.discoverFoodfial();
            }
        });
    }
    /**
     * A market reply goes to discoverMarketSucess rather than discoverFoodSucess, so the two lists
     * reach the view separately even though they share a type.
     */
    public void surroundMarket(String token,double longitude,double latitude,int order,String tag_id){
        discoverIndexModel.surroundMarket(token, longitude, latitude, order, tag_id,new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "发现超市"+s);
                discoverView.discoverMarketSucess(getGsonUtlis.getGson().fromJson(s, DiscoverFoodResults.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                // A failed market load calls discoverMarketfial only, so a food list already shown
                // is left untouched.
                discoverView.discoverMarketfial();
            }
        });
    }
}
