/*
 * Runs the isCollect and cancleCollect requests of IsCollectModel with OkHttp-style callbacks.
 * Each outcome is posted to the UI thread with runOnUiThread before IsCollectView is told, either
 * with a Result parsed from the body or with a failure call. The context passed to the constructor
 * must be an Activity, because every callback casts getContext() to one; any other Context throws
 * ClassCastException there.
 */
package cn.com.lanvedex.prenster;

import android.app.Activity;
import android.content.Context;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.model.IsCollectModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.IsCollectView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class IsCollentPresnster extends BasePresenter<IsCollectModel> {

    private IsCollectView isCollectView;

    /**
     * Builds the model on getContext(); the constructor only adds the view on top of
     * BasePresenter's context handling.
     */
    @Override
    protected IsCollectModel bindModel() {
        return new IsCollectModel(getContext());
    }

    public IsCollentPresnster(IsCollectView isCollectView, Context context) {
        super(context);
        this.isCollectView = isCollectView;
    }


    public void isCollect(String project_id, String user_token) {
        getModel().isCollect(project_id, user_token, new OkhttpCallBack(getContext()) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // Posted through runOnUiThread, as the success path is.
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isCollectView.isCollectfial();
                    }
                });


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);

                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // result is read inside the Runnable, after super.onResponse has returned,
                        // and parsed with the shared Gson instance.
                        isCollectView.isCollectSucess(getGsonUtlis.getGson().fromJson(result, Result.class));
                    }
                });

            }
        });
    }


    /**
     * Mirrors isCollect with the cancel request and cancel callbacks. It builds its OkhttpCallBack
     * from context rather than getContext(), while the UI posts still use getContext().
     */
    public void cancleCollect(String project_id, String user_token) {
        getModel().cancleCollect(project_id, user_token, new OkhttpCallBack(context) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isCollectView.cancleCollectFial();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);

                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isCollectView.cancleCollectSucess(getGsonUtlis.getGson().fromJson(result, Result.class));
                    }
                });

            }
        });

    }


}
