/*
 * Fetches the album list for the given shop_id through SaleAlbumModel and reports to an AlbumView.
 * A successful response string is parsed with the shared Gson into AlbumResult and passed to
 * getAlbumSucess; an error calls getAlbumfial.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.AlbumResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.SaleAlbumModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.AlbumView;

public class SaleAlbumPrenster {
    private AlbumView albumView;
    private Context context;
    private SaleAlbumModel saleAlbumModel;

    public SaleAlbumPrenster(AlbumView albumView, Context context) {
        this.albumView = albumView;
        this.context = context;
        saleAlbumModel = new SaleAlbumModel();
    }

    /**
     * No progress indicator is shown here. Each callback calls super first, so
     * CommonCallbackAdapter's handling runs before the view is told.
     */
    public void getAlbums(String accessToken,String shop_id) {
        saleAlbumModel.getAlbums(accessToken, shop_id,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "商家相册"+result);
                albumView.getAlbumSucess(getGsonUtlis.getGson().fromJson(result, AlbumResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                albumView.getAlbumfial();
            }
        });
    }
}
