/*
 * Loads the pictures of one album and passes the parsed PictureDesResults to PictureDesView. The
 * request goes through PictureDesModel with a CommonCallbackAdapter built from the stored context.
 * A success parses the raw reply string, a failure calls getPicturefial, and no progress indicator
 * is shown.
 */
package cn.com.lanvedex.prenster.temple;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.PictureDesResults;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.temple.PictureDesModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.PictureDesView;

public class PictureDesPrenster {


    private PictureDesView pictureDesView;
    private Context context;
    private PictureDesModel pictureDesModel;

    public PictureDesPrenster(PictureDesView pictureDesView, Context context) {
        this.pictureDesView = pictureDesView;
        this.context = context;
        pictureDesModel = new PictureDesModel();
    }

    public void getPictures(String album_id, String token) {

        pictureDesModel.getPictures(album_id,token,new CommonCallbackAdapter(context) {

            @Override
            public void onSuccess(String result) {
                // super.onSuccess runs first, so the adapter's shared handling happens before the
                // reply is parsed.
                super.onSuccess(result);
                Log.e("TAG","图片详情" +result);

                // No try/catch here, so an exception from parsing leaves onSuccess and
                // getPictureSucess is not called.
                PictureDesResults pictureResults = getGsonUtlis.getGson().fromJson(result, PictureDesResults.class);
                pictureDesView.getPictureSucess(pictureResults);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                pictureDesView.getPicturefial();
            }
        });
    }
}
