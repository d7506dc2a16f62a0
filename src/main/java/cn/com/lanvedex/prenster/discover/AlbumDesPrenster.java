/*
 * Loads the pictures of one album for a PhotoDesView. The model sends the request, and the reply
 * is either parsed into a SalePhotoResult and passed on, or the view is told that loading failed.
 * No progress indicator is shown around this request.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.SalePhotoResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.AlbumDesModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.PhotoDesView;

public class AlbumDesPrenster {
    private Context context;
    private PhotoDesView photoDesView;
    private AlbumDesModel albumDesModel;

    public AlbumDesPrenster(PhotoDesView photoDesView, Context context) {
        this.photoDesView=photoDesView;
        this.context=context;
        albumDesModel = new AlbumDesModel();
    }


    public  void getPhotos(String token,String album_id){
        albumDesModel.getPhotos(token, album_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);

                Log.e("TAG", "商家相册中的图片"+s);
                // The full reply string is parsed with the Gson instance from getGsonUtlis, and
                // the view receives the object without any checks.
                photoDesView.getPictureSucess(getGsonUtlis.getGson().fromJson(s, SalePhotoResult.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                photoDesView.getPicturefial();
            }
        });
    }
}
