/*
 * Fetches user info, a token parsed as RongCloudyResult, and a paged WisdomResult list through the
 * model from bindModel. The first two requests use OkhttpCallBack and switch to the UI thread
 * themselves before touching a view. They hand parsed results to whichever view the constructor
 * stored. The list request reports to an OnUiThreadListener passed with each call instead of a
 * stored view. The constructor chosen decides which view, if any, receives results.
 */
package cn.com.lanvedex.prenster;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.bean.RongCloudyResult;
import cn.com.lanvedex.bean.UserInfoResult;
import cn.com.lanvedex.bean.WisdomResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.model.MyFragmenetModel;
import cn.com.lanvedex.views.view.MineView;
import cn.com.lanvedex.views.view.UserView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class MyFragmentPrenster extends BasePresenter<MyFragmenetModel> {

    /**
     * Set only by the MineView constructor and null otherwise; both getUserInfo and getRongToken
     * check it before delivering.
     */
    private MineView mineView;
    /**
     * Set only by the UserView constructor; getUserInfo is the only method that delivers to it.
     */
    private UserView userView;

    public MyFragmentPrenster(Context context, MineView mineView) {
        super(context);
        this.mineView = mineView;
    }

    public MyFragmentPrenster(Context context, UserView userView) {
        super(context);
        this.userView=userView;
    }

    /**
     * With this constructor neither view is set, so getUserInfo and getRongToken deliver nothing.
     */
    public MyFragmentPrenster(Context context) {
        super(context);
    }

    /**
     * Builds the model from this presenter's context; the request methods reach it through
     * getModel.
     */
    @Override
    public MyFragmenetModel bindModel() {
        return new MyFragmenetModel(getContext());
    }

    /**
     * Requests user info with the given token. The body is parsed into a UserInfoResult separately
     * for each non-null view, so when both views are set each gets its own bean.
     */
    public void getUserInfo(String userToken){
        getModel().getUserInfo(userToken, new OkhttpCallBack(getContext()){
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Base handling runs first. The result string read below is not the response
                // parameter and not a local of this method.
                super.onResponse(call, response);
                ((Activity)MyFragmentPrenster.this.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mineView!=null){
                            mineView.getUserInfo(MyFragmentPrenster.this.getGson().fromJson((result), UserInfoResult.class));
                        }
                        if (userView!=null){
                            userView.getUserInfo(MyFragmentPrenster.this.getGson().fromJson((result), UserInfoResult.class));
                        }
                    }
                });
            }
        });
    }
    /**
     * Requests the token with the given user token and parses the body as RongCloudyResult.
     */
    public void getRongToken(String userToken){
        getModel().getRongToken(userToken, new OkhttpCallBack(getContext()){
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                super.onResponse(call, response);
                // Like getUserInfo, this hops to the UI thread and only delivers to a non-null mineView.
                ((Activity)MyFragmentPrenster.this.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mineView!=null){
                            mineView.getRongCloudyTokenSucess(MyFragmentPrenster.this.getGson().fromJson((result), RongCloudyResult.class));
                        }
                    }
                });
            }
        });
    }

    /**
     * 智慧优选信息
     * @param page
     * @param clientToken
     * @param onUiThreadListener
     */
    public void getWisdomSelect(int page,String clientToken, final OnUiThreadListener<WisdomResult> onUiThreadListener){
        // Reports through the listener on the callback's own thread; unlike the two methods above,
        // it does not call runOnUiThread itself.
        getModel().getWisdomSelect(page, clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // A null or empty body fails with the empty-data message before Gson is reached.
                if (TextUtils.isEmpty(result)){
                    onUiThreadListener.onFailed("empty data！");
                }else {
                    Log.e("TAG","我的  获取智慧优选"+result);
                    // The try also wraps the listener's onSuccess, so an exception thrown there is
                    // reported as a failure with the same message onError uses.
                    try {
                        WisdomResult bean=gson.fromJson(result,WisdomResult.class);
                        onUiThreadListener.onSuccess(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                        onUiThreadListener.onFailed("网络连接不稳定");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Network errors give the listener the same message as a parse failure, so the
                // listener cannot tell the two apart.
                onUiThreadListener.onFailed("网络连接不稳定");
            }
        });
    }
}
