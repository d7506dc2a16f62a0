/*
 * Submits reviews and review images: a hotel review with several integer sub-ratings and a float
 * environment score, a guide review with a score string, and a base64 image upload to the comment
 * image endpoint. Both review methods attach a list of photo strings as indexed parameters. All
 * three methods post asynchronously and report through the callback.
 */
package cn.com.lanvedex.model.hotel;

import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class EvaluateModel {

    /**
     * imgurl must not be null because its size is read; an empty list sends no photos.
     */
    public void evaluateHotel(String access_token, String order_id, String hotel_id, String room_type_id,
                              int rating, int device_rating,int service_rating,int health_rating,
                              String content, float environment_rating,int evaluate, List<String> imgurl, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url1+"order/comments");
        entity.addBodyParameter("access_token", access_token);
        entity.addBodyParameter("order_id", order_id);
        entity.addBodyParameter("hotel_id", hotel_id);
        entity.addBodyParameter("room_type_id",room_type_id);
        Log.e("TAG",order_id+"----"+hotel_id+"----"+room_type_id);
        entity.addBodyParameter("rating", rating+"");
        entity.addBodyParameter("device_rating", device_rating+"");
        entity.addBodyParameter("service_rating", service_rating+"");
        entity.addBodyParameter("health_rating", health_rating+"");
        // Java turns the float into text, so 4.5f becomes "4.5" and 4f becomes "4.0", while the
        // integer ratings carry no decimal part.
        entity.addBodyParameter("environment_rating", environment_rating+"");
        entity.addBodyParameter("content", content);
        entity.addBodyParameter("evaluate",evaluate+"");

        Log.e("TAG",imgurl.size()+"");
        for (int i=0;i<imgurl.size();i++){
            // The indexed names come out as photos[0], photos[1] and so on, in list order; these
            // are added with addParameter, while the other fields use addBodyParameter.
            entity.addParameter("photos["+i+"]",imgurl.get(i));

        }

        Log.e("TAG",entity.toString()+"酒店图片");

        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }

    public void evaluateGuide(String access_token, String order_id,int evaluation,String score,String content,List<String> imgurl, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url_guide+"comments");
        entity.addBodyParameter("access_token", access_token);
        entity.addBodyParameter("order_id", order_id);
        entity.addBodyParameter("evaluation", evaluation+"");
        // The score is passed on as the caller's string with no numeric conversion, unlike
        // evaluation.
        entity.addBodyParameter("score", score);
        entity.addBodyParameter("content", content);
        for (int i=0;i<imgurl.size();i++){
            entity.addParameter("photos["+i+"]",imgurl.get(i));
        }

        Log.e("TAG",entity.toString()+"酒店图片");

        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }

    public void uploadImg(String access_token, String headimg, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url1 + "image/commentimage");
        entity.addBodyParameter("access_token", access_token);
        // The data URI prefix is added here, so headimg must be bare base64; a string that already
        // has the prefix would be sent with it twice.
        entity.addBodyParameter("headimg",  "data:image/jpeg;base64,"+headimg);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().post(entity, callback);
    }

}
