/*
 * Loads scenic spots around a location, sorted and filtered as the caller asks, and shows them in
 * an Attactions view. A network reply and a cached reply both land in the Attractions field.
 * onFinished then parses whichever was stored last and hands it to the view, or shows a short
 * toast if nothing was stored.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.SceneryListResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.AttractionsModel;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.Attactions;

public class AttractionsPrenstrt {
    private Context context;
    private Attactions sceneryListView;
    private AttractionsModel mAttractionsModel;
    /**
     * Holds the raw JSON for the current request between the callbacks. null means no reply has
     * been stored yet.
     */
    private String Attractions;

    public AttractionsPrenstrt(Attactions sceneryListView, Context context) {
        this.sceneryListView=sceneryListView;
        this.context=context;
        mAttractionsModel =new AttractionsModel();

    }


    public void getScenicList (String token,double lng, double lat, int order , String keywords, int page){
        Attractions=null;
        // Unlike the other model calls in these presenters, the model also receives the context.
        // What happens to the reply is decided by the callbacks below.
        mAttractionsModel.getAttractionsList(context, token, lng, lat, order, keywords, page, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "景点列表"+s);
                Log.v("sssss","景点列表"+s);
                Attractions=s;
            }

            @Override
            public boolean onCache(String result) {
                Attractions=result;
                return false;

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // The field is not cleared on error, so cached text stored earlier remains
                // available to onFinished.
                super.onError(throwable, b);
                sceneryListView.getAttactionserror();
            }

            @Override
            public void onFinished() {
                super.onFinished();

                // Attractions is cleared when each call starts, so only a value received for
                // this call is delivered here.
                if (Attractions!=null){
                    sceneryListView.getSceneryListSucess(getGsonUtlis.getGson().fromJson(Attractions, SceneryListResult.class));

                }else {
                    ToastUtils.showToast(context,"缓存失败");
                }
            }
        });

    }
}
