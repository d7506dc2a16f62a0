/*
 * Splash screen that makes the system bars transparent, fetches a background-colour flag and
 * routes the user either to a first-run prompt or to an open-screen advert. On create it registers
 * with EventBus, starts the colour request and calls isFirstStart. If the stored flag is false,
 * that method shows PromptboxOne and waits for a KPEvent with city "1", which opens GuideActivity.
 * Otherwise it initialises third-party SDKs and, after 1300 ms, opens AdvertiseActivity with a
 * cached image URL or fetches one through inithttp, falling back to MainActivity.
 */
package cn.com.lanvedex.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.MainActivity;
import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.event.KPEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.PrefManager;
import cn.com.lanvedex.utils.TokenUtils;
import cn.com.lanvedex.views.promptbox.PromptboxOne;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivityTwo extends AppCompatActivity {
    /**
     * Holds this activity so the anonymous Runnable and callbacks below can reach it, since this
     * inside them refers to the inner class.
     */
    private SplashActivityTwo activity;
    public TokenUtils tokenUtils;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    /**
     * Captured once when the activity is constructed, so the log in isFirstStart prints creation
     * time rather than call time.
     */
    Date date = new Date(System.currentTimeMillis()); // 获取当前时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置应用是否第一次打开显示数据  然后进入下一步  没做第一次显示引导页
        setStatusBarTranslucent(this);
        activity = this;
        tokenUtils = new TokenUtils(this);
        // Registration must happen before the prompt dialog can post its KPEvent, or paySucess
        // would not receive it; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The colour result is only written to preferences and does not hold up the navigation
        // started by isFirstStart.
        getBgColor();
        isFirstStart(activity);
    }

    /**
     * 设置透明状态栏
     *
     * @param activity
     */
    public void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //底部导航栏设置为黑色
            window.setNavigationBarColor(0xff000000);
            // 设置statusBar透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are
            // both needed for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets the layout draw beneath the status bar, and LAYOUT_STABLE
            // keeps the insets fixed while bars change.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Returns true when the first-run dialog is shown and false when delayed navigation is
     * scheduled; onCreate does not use the result.
     */
    public boolean isFirstStart(Context context) {
        Log.e("qqqqq", "SplashActivityTwo-------isFirstStart"+simpleDateFormat.format(date));
        if (!PrefManager.instance().getIsboolean()) {   //第一次  显示提示框
            PromptboxOne dialog = new PromptboxOne();
            dialog.show(getSupportFragmentManager(), "solo");
            Log.i("GFA", "一次");
            return true;
        } else {
            MyApplication.getInstance().initThirdSDK();   //初始化第三方SDK
            // The Handler is created on the main thread during onCreate, so the Runnable runs on
            // the UI thread and can start activities directly.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    Log.i("GFA", "N次");
                    // This preference holds the full advert image URL saved by inithttp; a
                    // non-empty value means a previous launch cached an advert, so no network call
                    // is made.
                    if (!"".equals(PrefManager.instance().getUserId())) {   //如果有图片地址 直接显示广告页
                        Log.i("GFA", "if-----" + PrefManager.instance().getUserId());

                        startActivity(new Intent(activity, AdvertiseActivity.class)
                                .putExtra("image", PrefManager.instance().getUserId()));
                        activity.overridePendingTransition(R.anim.anim_show, R.anim.anim_dismiss);
                        // Finishing removes the splash from the back stack so Back does not return
                        // to it.
                        finish();
                    } else {   //没有图片地址  获取token后请求广告
                        Log.i("GFA", "else");
                        String token = new ClientTokenToBeanUtils(activity).getClientToken();
                        if (!TextUtils.isEmpty(token)) {   //如果有Token  直接请求广告
                            inithttp(token);
                            Log.i("GFA", "if=====");
                        } else {     //没有Token  重新获取  获取失败不做处理
                            new TokenUtils(activity).getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                                @Override
                                public void tokenSuccess() {
                                    // The listener passes no token, so the freshly fetched value
                                    // is read from Constant.clientToken.
                                    inithttp(Constant.clientToken);
                                    Log.i("GFA","else====");
                                }

                                @Override
                                public void tokenFial() {

                                }
                            });
                        }
                    }
                }
            }, 1300);
            return false;
        }
    }

    /**
     * Uses its own SharedPreferences file with key FIRSTStart defaulting to true, so the very
     * first call takes the first branch and every later call takes the token path.
     */
    public boolean touAPP(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SHARE_APP_TAG", MODE_PRIVATE);
        Boolean isFirstIn = preferences.getBoolean("FIRSTStart", true);
        if (isFirstIn) {
            // commit writes synchronously, so the flag is already false when the method returns.
            preferences.edit().putBoolean("FIRSTStart", false).commit();
            final Intent it = new Intent(SplashActivityTwo.this, GuideActivity.class);
            // 任务只创建，未被调度
            new TimerTask() {
                @Override
                public void run() {
                    startActivity(it);
                    SplashActivityTwo.this.finish();
                }
            };
            Log.i("GFA", "一次");
            return true;
        } else {
            // Same token-then-advert path as isFirstStart, but with no delay and no cached-image
            // check.
            String token = new ClientTokenToBeanUtils(this).getClientToken();
            if (!TextUtils.isEmpty(token)) {
                inithttp(token);
            } else {
                tokenUtils = new TokenUtils(this);
                tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                    @Override
                    public void tokenSuccess() {
                        inithttp(Constant.clientToken);
                    }

                    @Override
                    public void tokenFial() {

                    }
                });
            }
        }
        return false;
    }

    /**
     * Expects a JSON body with an integer data field: data 1 stores true, any other integer (the
     * sample's 0, for example) stores false. A missing or non-integer field throws JSONException
     * and leaves the preference unchanged, as does a network error.
     */
    private void getBgColor() {
        com.zhy.http.okhttp.OkHttpUtils
                .get()
                .url(SrvUrl.control_color)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("GFA", response);
//                        {"code":1,"data":0,"message":"获取成功","status":200}
                        try {
                            JSONObject json = new JSONObject(response);
                            if(json.getInt("data")==1){
                                PrefManager.instance().setISBGCOLOR(true);
                            }else{
                                PrefManager.instance().setISBGCOLOR(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requests the open-screen advert with tag openad and the given access_token; a network error
     * goes straight to MainActivity.
     */
    private void inithttp(String token) {
        OkHttpUtils
                .get()
                .url(SrvUrl.server_api_url + "/ad/getad")
                .addParams("tag", "openad")
                .addParams("access_token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        startActivity(new Intent(activity, MainActivity.class));
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("GFA", response);
                        Gson gson = new Gson();
                        // The response is assumed to match BannerResult; only the first entry of
                        // data is used.
                        BannerResult result = gson.fromJson(response, BannerResult.class);
                        // Both conditions are required: code 1 with an empty list, or any other
                        // code, leads to MainActivity.
                        if (result.code == 1 && result.getData().size() != 0) {
                            // The stored URL is home_photoserver plus the image path, the same
                            // string passed as the extra, so the next launch takes the cached
                            // branch in isFirstStart.
                            PrefManager.instance().setUserId(SrvUrl.home_photoserver + result.getData().get(0).getAdcontent().getImage_url());
                            startActivity(new Intent(activity, AdvertiseActivity.class)
                                    .putExtra("image",SrvUrl.home_photoserver + result.getData().get(0).getAdcontent().getImage_url()));
                            activity.overridePendingTransition(R.anim.anim_show, R.anim.anim_dismiss);
                            finish();
                        } else {
                            startActivity(new Intent(activity, MainActivity.class));
                            finish();
                        }
                    }
                });
    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posts the event.
     */
    @Subscribe
    public void paySucess(KPEvent kpEvent) {
        Log.e("GFA", kpEvent.toString() + "开屏页");
        //通知  显示引导页
        if (kpEvent.city.equals("1")) {
            Intent intent = new Intent(activity, GuideActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.anim_show, R.anim.anim_dismiss);
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops referencing this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any new intent delivered to this existing instance closes it instead of restarting the
        // splash flow.
        finish();
    }
}
