/*
 * Sends two profile edits through MyInfoModel, a nickname change and a head image upload, and
 * reports each outcome to a listener passed with the call. Both methods share one flow. An empty
 * body, a JSON parse failure and a network error each become onFailed with a distinct message, and
 * only a parsed Result reaches onSuccess.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.MyInfoModel;

public class MyInfoPrenster extends BasePresenter<MyInfoModel> {

    public MyInfoPrenster(Context context) {
        super(context);
    }

    /**
     * Supplies the model from this presenter's context; both methods reach it through getModel.
     */
    @Override
    public MyInfoModel bindModel() {
        return new MyInfoModel(getContext());
    }

    /**
     * Submits the new nickname; the listener gets a Result bean or one of three failure messages.
     */
    public void changeNickeName(String nickeName, final OnUiThreadListener<Result> onUiThreadListener) {
        getModel().changeNickeName(nickeName, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // TextUtils.isEmpty is true for both null and "", so neither reaches Gson.
                if (TextUtils.isEmpty(result)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "个人信息数据" + result);
                    // The try also wraps the listener's onSuccess, so an exception thrown there is
                    // reported back as a JSON parse failure.
                    try {
                        Result bean = gson.fromJson(result, Result.class);
                        onUiThreadListener.onSuccess(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // The exception message is appended as is; a throwable without one yields "network
                // exception！null".
                onUiThreadListener.onFailed("network exception！" + ex.getMessage());
            }
        });
    }

    /**
     * Uploads the head image given as a string; the reply is handled step for step like
     * changeNickeName.
     */
    public void uploadImg(String headimg, final OnUiThreadListener<Result> onUiThreadListener) {
        getModel().uploadImg(headimg, new CommonCallbackAdapter(getContext()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (TextUtils.isEmpty(result)) {
                    onUiThreadListener.onFailed("empty data！");
                } else {
                    Log.e("TAG", "上传头像" + result);
                    try {
                        Result bean = gson.fromJson(result, Result.class);
                        onUiThreadListener.onSuccess(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onUiThreadListener.onFailed("json parser exception！");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                onUiThreadListener.onFailed("network exception！" + ex.getMessage());
            }
        });
    }
}
