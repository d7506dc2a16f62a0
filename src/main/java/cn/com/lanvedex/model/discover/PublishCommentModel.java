/*
 * Posts a shop comment with photos. commentUploadimage sends one base64 image on its own, and
 * publishComment sends text, rating and a list of image URLs. Each is a separate asynchronous POST
 * answered through the listener.
 */
package cn.com.lanvedex.model.discover;

import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import java.util.List;

import org.json.JSONArray;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PublishCommentModel {
    public void commentUploadimage(String token,String image, CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url+"Discover/commentUploadimage");
        params.addBodyParameter("access_token", token);
        // The data URI prefix is added here, so image must be bare base64 JPEG text; a string that
        // already carries the prefix would be sent with it twice.
        params.addBodyParameter("image", "data:image/jpeg;base64,"+image);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
    public void publishComment(String token,String shop_id,float rating,List<String> urls,String content,CommonCallbackAdapter listener) {
        RequestParams params = new RequestParams(SrvUrl.base_url+"Discover/publishComment");
        params.addBodyParameter("access_token", token);
        params.addBodyParameter("shop_id", shop_id);
        // The URLs travel in one field as JSON array text, e.g. ["u1","u2"]; an empty list gives
        // "[]" and a null list throws NullPointerException in the loop.
        JSONArray jsonArray=new JSONArray();
        for (String url : urls) {
            jsonArray.put(url);
            Log.e("TAG",url+"发布游记的图片");
        }
        Log.e("TAG",jsonArray.toString()+"json");
        params.addBodyParameter("images", jsonArray.toString());
        // The float rating is sent as text, e.g. 4.5f as "4.5".
        params.addBodyParameter("rating", rating+"");
        params.addBodyParameter("content", content);
        params.setMaxRetryCount(2);//默认2次
        params.setConnectTimeout(30000);
        x.http().post(params,  listener);
    }
}
