/*
 * Fetches the albums of a temple and wraps the request in the view's progress indicator.
 * showProgress is called before the request, and both the success path and the error path call
 * hideProgress before they notify the view.
 */
package cn.com.lanvedex.prenster.temple;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.PictureResults;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.temple.PictureModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.PictureView;

public class PicturePrenster {


    private PictureView pictureView;
    private Context context;
    private PictureModel pictureModel;

    public PicturePrenster(PictureView pictureView, Context context) {
        this.pictureView = pictureView;
        this.context = context;
        pictureModel = new PictureModel();
    }

    public void getAlbum(String temple_id, String token) {

        // Shown before the request starts, so a hide from either callback always comes after it.
        pictureView.showProgress();

        pictureModel.getAlbum(temple_id,token,new CommonCallbackAdapter(context) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Hidden before parsing, so a reply that fails to parse still removes the
                // indicator.
                pictureView.hideProgress();
                Log.e("TAG","寺庙法师Fragment" +result);

                PictureResults pictureResults = getGsonUtlis.getGson().fromJson(result, PictureResults.class);
                pictureView.getAlbumSucess(pictureResults);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Hidden before getAlbumfial is called, in the same order as the success path.
                pictureView.hideProgress();
                pictureView.getAlbumfial();
            }
        });
    }
}
