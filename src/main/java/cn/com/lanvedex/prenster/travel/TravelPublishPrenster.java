/*
 * Uploads images and publishes a travel note, reporting progress and outcome to a
 * HotelEvaluteView. It extends BasePresenter, and its bindModel hook builds the TravelPublishModel
 * used through getModel(). Each OkhttpCallBack result is moved onto the UI thread with
 * runOnUiThread before any view call, because Android views must be touched there. This requires
 * the Context passed in to be an Activity; any other Context fails with a ClassCastException when
 * a response arrives. For a batch, the caller issues one uploadImg per image with its index and
 * the total count, and progress is shown at the first index and hidden at the last.
 */
package cn.com.lanvedex.prenster.travel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.CodeResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.model.travel.TravelPublishModel;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.HotelEvaluteView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TravelPublishPrenster extends BasePresenter<TravelPublishModel> {
    private HotelEvaluteView hotelEvaluteView;

    public TravelPublishPrenster(HotelEvaluteView hotelEvaluteView, Context context) {
        super(context);
        this.hotelEvaluteView=hotelEvaluteView;
    }

    /**
     * 发布游记时上传图片
     * @param clientToken
     * @param fileUrl
     * @param position
     * @param size
     */
    public void uploadImg(String clientToken,final String fileUrl, final int position, final int size) {
        Log.e("TAG", "显示" + position);
        // In a batch, progress appears when index 0 is requested. size 0 marks a single upload and
        // also gets the indexed progress call, so a single upload at position 0 calls both
        // showProgress() and showProgress(0).
        if (position == 0) {
            hotelEvaluteView.showProgress();
        }
        if (size == 0) {
            hotelEvaluteView.showProgress(position);
        }


        getModel().uploadImg(clientToken,fileUrl,new OkhttpCallBack(context) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                ((Activity) TravelPublishPrenster.this.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hides on the callback for the final index or for a single upload: with
                        // size 3, positions 0 and 1 leave the progress shown and position 2 hides
                        // it.
                        if (position == size - 1 || size == 0) {
                            hotelEvaluteView.hideProgress();
                            Log.e("TAG", "隐藏" + position);
                        }
                        // The failure carries the same file path and index that were passed in.
                        hotelEvaluteView.uploadFial(fileUrl, position);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // super.onResponse runs before the UI-thread hop, on whatever thread delivered the
                // response.
                super.onResponse(call, response);
                ((Activity) TravelPublishPrenster.this.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("TAG", "发布游记上传图片" + result);
                        if (position == size - 1||size==0) {//最后一张或单张上传时隐藏
                            hotelEvaluteView.hideProgress();
                            Log.e("TAG", "隐藏" + position);
                        }
                        // The body is parsed into CodeResult and passed with the index. The hide
                        // check runs first, so the last image's result arrives after the progress
                        // is gone.
                        hotelEvaluteView.uploadSucess(getGsonUtlis.getGson().fromJson(result, CodeResult.class), position);
                    }
                });
            }
        });
    }


    /**
     * 发布游记
     *
     * @param clientToken
     * @param title
     * @param content
     * @param address
     * @param longitude
     * @param latitude
     * @param images
     */
    public void publishTravel(String clientToken, String title, String content, String address, double longitude, double latitude, List<String> images) {
        // Publish progress is separate from upload progress and is hidden on both the failure and
        // response paths before the outcome is reported.
        hotelEvaluteView.showPublishProgress();
        getModel().publishTravel(clientToken,title,content,address,longitude,latitude,images,new OkhttpCallBack(context) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                ((Activity) TravelPublishPrenster.this.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hotelEvaluteView.hidePublishProgress();
                        hotelEvaluteView.evalutefial();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                super.onResponse(call, response);
                ((Activity) TravelPublishPrenster.this.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hotelEvaluteView.hidePublishProgress();
                        // Every response that reaches onResponse is parsed as Result and passed to
                        // evaluteSucess; only an IOException goes to evalutefial.
                        hotelEvaluteView.evaluteSucess(getGsonUtlis.getGson().fromJson(result, Result.class));
                    }
                });
            }
        });
    }

    /**
     * BasePresenter hook that builds the model with the context held by the base class.
     */
    @Override
    protected TravelPublishModel bindModel() {
        return new TravelPublishModel(getContext());
    }
}
