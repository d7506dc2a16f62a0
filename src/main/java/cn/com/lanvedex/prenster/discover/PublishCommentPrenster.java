/*
 * Handles writing a review for a shop in two steps, both reporting to one HotelEvaluteView. Images
 * are uploaded one per call, and each reply carries back the position it was sent with. The
 * comment is then published with a star rating, a list of image URLs and the text. publishComment
 * takes the URLs as a finished list, so the caller must gather the upload results before calling
 * it.
 */
package cn.com.lanvedex.prenster.discover;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.CodeResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.discover.PublishCommentModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.HotelEvaluteView;

import java.util.List;

public class PublishCommentPrenster {

    private Context context;
    private HotelEvaluteView hotelEvaluteView;
    private PublishCommentModel publishCommentModel;

    public PublishCommentPrenster(HotelEvaluteView hotelEvaluteView, Context context) {
        this.hotelEvaluteView=hotelEvaluteView;
        this.context=context;
        publishCommentModel=new PublishCommentModel();
    }

    /**
     * position is handed back with the reply, so the view can match the returned URL to its image.
     */
    public void commentUploadimage(String token,String imagestr,int position){
        hotelEvaluteView.showProgress();
        // On success hiding the progress is left to the view's uploadSucess; an upload error
        // hides it here.
        publishCommentModel.commentUploadimage(token, imagestr, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "发现评论上传图片"+s);
                // The reply is parsed as a CodeResult and passed on together with position. An
                // upload started with position 2 is reported with position 2, whatever order the
                // replies arrive in.
                hotelEvaluteView.uploadSucess(getGsonUtlis.getGson().fromJson(s, CodeResult.class), position);
            }
            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                hotelEvaluteView.hideProgress();
            }
        });

    }
    /**
     * No progress indicator is shown for publishing, unlike for uploads. number_of_stars is a
     * float, so a value such as 4.5 is sent unchanged.
     */
    public  void publishComment(String token, String shop_id, float number_of_stars, List<String> imgurl, String content){
        publishCommentModel.publishComment(token, shop_id, number_of_stars, imgurl, content, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "发现评论"+s);
                hotelEvaluteView.evaluteSucess(getGsonUtlis.getGson().fromJson(s, Result.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                // The view hears of the failure only after the adapter's handler has run.
                hotelEvaluteView.evalutefial();
            }
        });

    }
}
