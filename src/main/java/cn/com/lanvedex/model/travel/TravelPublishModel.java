/*
 * Publishes travel notes over OkHttp rather than xUtils, using an okHttpClient that comes from
 * BaseModel. uploadImg posts one base64 JPEG to Travel/travelUpload; publishTravel posts title,
 * content, address, coordinates and a JSON array of image strings to Travel/publishTravel. Both
 * calls are queued with enqueue, so results arrive only through the callback.
 */
package cn.com.lanvedex.model.travel;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.model.BaseModel;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;

/**
 * 发布游记网络加载类
 */

public class TravelPublishModel extends BaseModel{

    public TravelPublishModel(Context context) {
        super(context);
    }

    public void uploadImg(String clientToken, String imgFile,
                                     OkhttpCallBack okhttpCallBack) {
        // imgFile must already be base64 text; the prefix makes a data URI, so "abc" becomes
        // "data:image/jpeg;base64,abc", and FormBody URL-encodes it.
        FormBody body = new FormBody.Builder()
                .add("access_token", clientToken)
                .add("image", "data:image/jpeg;base64," + imgFile)
                .build();

        Request request = new Request.Builder().url(SrvUrl.base_url + "Travel/travelUpload")
                .post(body)
                .build();
        okHttpClient.newCall(request).enqueue(okhttpCallBack);
    }

    public void publishTravel(String clientToken, String title, String content, String address,
                              double longitude,double latitude, List<String> imgList,  OkhttpCallBack okhttpCallBack) {

        JSONArray jsonArray=new JSONArray();
        // A null imgList throws NullPointerException here; an empty one yields "[]".
        for (String img : imgList) {
            jsonArray.put(img);

            Log.e("TAG",img+"发布游记的图片");
        }
        Log.e("TAG",jsonArray.toString()+"json");
        // imgurl carries the array's text, so a list of "a" and "b" is sent as ["a","b"].
        FormBody body = new FormBody.Builder()
                .add("access_token", clientToken)
                .add("content", content)
                    .add("title", title)
                .add("address", address)
                .add("longitude", longitude+"")
                    .add("latitude", latitude+"")
                .add("imgurl", jsonArray.toString())
                .build();

        Request request = new Request.Builder()
                .url(SrvUrl.base_url + "Travel/publishTravel").post(body).build();
        okHttpClient.newCall(request).enqueue(okhttpCallBack);
    }




}
