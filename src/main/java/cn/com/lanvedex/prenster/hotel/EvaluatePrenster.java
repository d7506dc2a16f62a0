/*
 * Sends reviews for hotels and guides and uploads review images, then hands each server reply to
 * HotelEvaluteView as a parsed bean. Hotel reviews go out as a direct OkHttpUtils form post. Guide
 * reviews and image uploads go through EvaluateModel with a CommonCallbackAdapter built on the
 * stored context. Every reply string is parsed with the shared Gson from getGsonUtlis.
 */
package cn.com.lanvedex.prenster.hotel;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.CodeResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.model.hotel.EvaluateModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.HotelEvaluteView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 酒店评价
 */
public class EvaluatePrenster {

    private Context context;
    private HotelEvaluteView hotelEvaluteView;
    private EvaluateModel hotelEvaluateModel;

    public EvaluatePrenster(HotelEvaluteView hotelEvaluteView, Context context){
        this.hotelEvaluteView=hotelEvaluteView;
        this.context=context;
        hotelEvaluateModel=new EvaluateModel();
    }

    /**
     * Posts the hotel review straight through OkHttpUtils rather than the model; imgurl is sent as
     * the JSON array "photos", and imgurl must be non-null or the log line throws before any
     * request is made.
     */
    public void evaluateHotel(String clientToken,String order_id,String hotel_id,String room_type_id
    ,int rating,int device_rating,int service_rating,int health_rating,String text,float environment_rating
    ,int evaluate,List<String> imgurl){
        Log.e("TAG","酒店评价"+imgurl.toString());

        OkHttpUtils
                .post()
                .url(SrvUrl.base_url1+"order/comments")
                .addParams("access_token", clientToken)
                .addParams("order_id",order_id)
                .addParams("hotel_id", hotel_id)
                .addParams("room_type_id", room_type_id)
                .addParams("rating", rating+"")
                .addParams("device_rating", device_rating+"")
                .addParams("service_rating", service_rating+"")
                .addParams("health_rating", health_rating+"")
                .addParams("environment_rating", environment_rating+"")
                .addParams("content", text+"")
                .addParams("evaluate",evaluate+"")
                .addParams("photos", getGsonUtlis.getGson().toJson(imgurl))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                       // Failures reach the view only through evalutefial, and this path shows no
                       // publish progress, unlike evaluateGuide.
                       Log.e("TAG","酒店评价"+e.toString());
                        hotelEvaluteView.evalutefial();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG","酒店评价"+response);
                        hotelEvaluteView.evaluteSucess(getGsonUtlis.getGson().fromJson(response,Result.class));
                    }
                });
    }

    /**
     * 导游评价
     */
    public void evaluateGuide(String clientToken,String order_id,int evaluation,String score,String content,List<String> imgurl){
        // Progress is shown before the request so that both callbacks below can hide it on success
        // and on error alike.
        hotelEvaluteView.showPublishProgress();
        hotelEvaluateModel.evaluateGuide(clientToken,order_id,evaluation,score,content,imgurl, new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG","导游评价"+s);
                hotelEvaluteView.hidePublishProgress();
                hotelEvaluteView.evaluteSucess(getGsonUtlis.getGson().fromJson(s, Result.class));
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                hotelEvaluteView.hidePublishProgress();
                hotelEvaluteView.evalutefial();
            }
        });
    }

    /**
     * 上传评价图片
     *
     */
    public void uploadImg(String clientCode,String headimg,final int position, final int size) {
        // With size 0 the view gets a per-position indicator, and position 0 also gets the general
        // one, so position 0 with size 0 shows both.
        if (size == 0) {
            hotelEvaluteView.showProgress(position);
        }
        if(position==0){
            hotelEvaluteView.showProgress();
        }
        hotelEvaluateModel.uploadImg(clientCode, headimg,new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG","酒店评价上传图片"+s);
                // For example, position 2 with size 3 showed nothing, so only the hideProgress
                // below runs before uploadSucess(result, 2), while position 0 reaches hideProgress
                // twice.
                if (size == 0 || position == 0) {
                    hotelEvaluteView.hideProgress();
                }
                hotelEvaluteView.hideProgress();
                hotelEvaluteView.uploadSucess(getGsonUtlis.getGson().fromJson(s, CodeResult.class), position);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                // The view gets no failure callback, and uploadSucess is not called for this
                // position.
                if (size == 0 || position == 0) {
                    hotelEvaluteView.hideProgress();
                }
            }
        });
    }
}
