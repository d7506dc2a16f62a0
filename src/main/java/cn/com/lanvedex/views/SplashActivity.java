/*
 * Runs the launch screen. A placeholder image fades in while a client token is requested, then a
 * splash ad is shown if the device is online; on API 23 and above, runtime permissions are checked
 * first. Every path then reaches `autoLogin`, which logs in with saved credentials if both are
 * present. `toRute` then opens `GuideActivity` on first use or `MainActivity` otherwise, and ends
 * the splash. After a successful login, the token, user id and credentials go into `Constant`, and
 * a JPush tag is set through `pushHandler`, which posts the request again after a timeout. The
 * ad's tick and dismiss callbacks share two flags, so only the first of them starts the login.
 */
package cn.com.lanvedex.views;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.MainActivity;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.LoginResult;
import cn.com.lanvedex.bean.UserInfo;
import cn.com.lanvedex.builder.MyAnimatorListener;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.LoginPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.SharedPresUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SplashActivity extends BaseActivity<LoginPrenster> implements SplashADListener {
    /**
     * Loaded from preferences in `onCreate`; decides which screen `toRute` opens.
     */
    public static boolean isFristUse;
    /**
     * `%d` is filled with the rounded number of seconds left on the ad.
     */
    private static final String SKIP_TEXT = "点击跳过 %d";
    private static final int MSG_SET_ALIAS = 1001;
    private SplashActivity activity;
    /**
     * Set when the ad appears; it is only logged.
     */
    private long startTime;
    private SharedPresUtils spUtils;
    /**
     * Becomes true once the two-seconds-left tick has started the login, which stops
     * `onADDismissed` from starting it again.
     */
    private boolean isFirstEquals = false;
    /**
     * Becomes false once `onADDismissed` has started the login, which stops the tick from starting
     * it again.
     */
    private boolean isFirstSkip = true;
    private ObjectAnimator anim;
    private ImageView splashHolder;
    private TextView skipView;
    private FrameLayout splashContainer;
    /**
     * Set when the user leaves for the settings page from the permission dialog; `onRestart` uses
     * it to resume the login.
     */
    private boolean fromSettings;

    @Override
    public LoginPrenster bindPresenter() {
        return new LoginPrenster(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        splashHolder = (ImageView) findViewById(R.id.splash_holder);
        skipView = (TextView) findViewById(R.id.skip_view);
        splashContainer = (FrameLayout) findViewById(R.id.splash_container);
        activity = this;
        spUtils = SharedPresUtils.getSharedPresUtils(activity);
        // Defaults to true, so a fresh install with no saved flag goes to the guide screen.
        isFristUse = spUtils.getBoolean("isFirstUse", true);
        //初始化动画
        anim = ObjectAnimator.ofFloat(splashHolder, "alpha", 0.5f, 1f).setDuration(500);
        anim.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (NetUtils.isConnected()) {
                    // The returned token is not used here; `dologin` calls `getClientToken` again
                    // later.
                    new ClientTokenToBeanUtils(activity).getClientToken();
                } else {
                    ToastUtils.showToast(activity, "网络错误，请检查您的网络");
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 开屏广告
                if (NetUtils.isConnected()) {
                    ad();
                } else {
                    autoLogin();
                    Log.e("TAG", "autoLogin3");
                    ToastUtils.showToast(activity, "网络错误，请检查您的网络");
                }
            }
        });
        anim.start();
    }

    /**
     * 跳转页面
     */
    private void toRute() {
        if (isFristUse) {
            startActivity(new Intent(activity, GuideActivity.class));
        } else {
            startActivity(new Intent(activity, MainActivity.class));
        }
        finishedActivity();
        // The flag is cleared so the next launch goes straight to `MainActivity`.
        spUtils.putBoolean("isFirstUse", false);
    }

    /**
     * 拉取开屏广告，Android 6.0及以上先检查权限
     */
    private void ad() {
        // Below API 23 permissions are granted at install time, so the ad is fetched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            fetchSplashAD(activity, splashContainer, skipView, Constant.APPID, Constant.SplashPosID, this, 0);
        }
    }

    /**
     * Android 6.0及以上App需要动态获取权限
     *
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Collects only the permissions not yet granted; an empty list means the ad can be fetched
        // at once.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            fetchSplashAD(activity, splashContainer, skipView, Constant.APPID, Constant.SplashPosID, this, 0);
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // The request code 1024 is matched in `onRequestPermissionsResult`.
            ActivityCompat.requestPermissions(activity, requestPermissions, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked. When it is granted, ad() runs again, re-checks all
        // three permissions and requests any still missing. When it is denied, the login starts
        // without the ad: at once for "退出", on coming back from the settings for "设置".
        if (requestCode == 1024 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Log.e("TAG", "有一个被拒绝" + grantResults.length + grantResults.toString());
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("温馨提示");
            builder.setMessage("当前应用缺少必要权限。请点击“设置”-“权限”打开定位权限，最后点击");
            // Not cancelable, so the user must pick one of the two buttons. Each button leads on
            // to the login.
            builder.setCancelable(false);
            // This button shows a toast and continues with the login.
            builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Toast.makeText(activity, "周边美景因缺少定位权限而无法正常显示", Toast.LENGTH_SHORT).show();
                    autoLogin();
                }
            });
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startAppSettings();
                    // `onRestart` reads this flag when the user returns from the settings page.
                    fromSettings = true;
                }
            });
            builder.show();
        } else {
            ad();
        }
    }

    /**
     * 启动应用的设置
     *
     */
    private void startAppSettings() {
        // Opens this app's own details page in the system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 拉取开屏广告
     *
     * @param activity      展示广告的 activity
     * @param adContainer   展示广告的大容器
     * @param skipContainer 自定义的跳过按钮
     * @param appId         应用 ID
     * @param posId         广告位 ID
     * @param adListener    广告状态监听器
     * @param fetchDelay    拉取广告的超时时长
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               String appId, String posId, SplashADListener adListener, int fetchDelay) {
        Log.e("TAG", "弹广告");

        // The ad is fetched and shown in `adContainer`, and its outcome arrives through the
        // `SplashADListener` methods of this activity.
        new SplashAD(activity, adContainer, skipContainer, appId, posId, adListener, fetchDelay);
    }

    /**
     * 自动登录，有保存的账号和密码时登录，否则直接跳转
     */
    private void autoLogin() {
        String username;
        String userpwd;
        SharedPresUtils loginPres = SharedPresUtils.getSharedPresUtils(activity);
        // The login runs only when both the saved username and password are non-empty; otherwise
        // the app moves straight on.
        Map map = loginPres.loadUserInfo();
        username = (String) map.get("username");
        userpwd = (String) map.get("userpwd");
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(userpwd)) {
            Log.e("TAG", "自动登录" + username);
            dologin(username, userpwd);
        } else {
            Log.e("TAG", "enterLogin1");
            enterLogin();
        }
    }

    /**
     * 进行登陆请求
     *
     * @param username 用户名
     * @param userpwd  密码
     */
    private void dologin(final String username, final String userpwd) {
        // With an empty client token no request is made and the app moves on without logging in.
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            presenter.login(username, userpwd, clientToken, new BasePresenter.OnUiThreadListener<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Only code 1 stores the session. Every outcome, including failure, ends in
                    // `enterLogin`, so the splash moves on either way.
                    if (loginResult.code == 1) {
                        Constant.userToken = loginResult.data;
                        Constant.user_id = loginResult.user_id;
                        Constant.userinfo = new UserInfo(username, userpwd);
                        if (JPushInterface.isPushStopped(getApplicationContext())) {
                            JPushInterface.resumePush(getApplicationContext());
                        }
                        // 设置推送别名，进入应用
                        setAlias("user_" + loginResult.user_id.replace("-", ""));
                        Log.e("TAG", "enterLogin2");
                        enterLogin();
                    } else {
                        Log.e("TAG", "enterLogin3");
                        enterLogin();
                    }
                }

                @Override
                public void onFailed(String errinfo) {
                    Log.e("TAG", "enterLogin4");
                    enterLogin();
                }
            });
        } else {
            Log.e("TAG", "enterLogin5");
            enterLogin();
        }
    }

    /**
     * 极光推送设置标签和别名
     *
     * @param alias 别名
     */
    private void setAlias(String alias) {
        if (TextUtils.isEmpty(alias)) {
            Log.e("JPush", "error_alias_empty");
            return;
        }
        //调用JPush API设置Alias
        Log.e("JPush", "alias:" + alias);
        // The alias is sent to `pushHandler`, which sets it as a single JPush tag.
        pushHandler.sendMessage(pushHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * 极光推送设置标签的回调，超时（6002）时 60 秒后重新设置
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.e("JPush", logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.e("JPush", logs);
                    // The set holds the one string that was sent, so its first element is resent
                    // after 1000 × 60 = 60000 ms.
                    String tag = tags.iterator().next();
                    Log.e("JPush", tag + "二次设置");
                    pushHandler.sendMessageDelayed(pushHandler.obtainMessage(MSG_SET_ALIAS, tag), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e("JPush", logs);
            }
        }
    };

    /**
     * 收到消息后设置极光推送标签
     */
    private final Handler pushHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.e("JPush", "Set alias in handler.");
                    Set<String> tagSet = new LinkedHashSet<String>();
                    tagSet.add((String) msg.obj);
                    // The result, including a timeout, comes back to `mAliasCallback`.
                    JPushInterface.setTags(getApplicationContext(), tagSet, mAliasCallback);
                    break;
                default:
                    Log.e("JPush", "Unhandled msg - " + msg.what);
            }
        }
    };


    /**
     * 登录成功或失败后进入登录,结束splash
     */
    private void enterLogin() {
        Log.e("TAG", "enterLogin---" + startTime);
        toRute();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从权限设置页返回后继续登录
        if (fromSettings) {
            fromSettings = false;
            autoLogin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("TAG", "onDestroy splash");
        // Stops the fade animation if it is still running.
        anim.cancel();
    }

    /**
     * 广告关闭，倒计时中尚未登录时进行自动登录
     */
    @Override
    public void onADDismissed() {
        Log.e("AD_DEMO", "onADDismissed");
        // This runs only if the tick has not already started the login and this callback has not
        // run before.
        if (!isFirstEquals && isFirstSkip) {
            Log.e("AD_DEMO", "onADDismissed autoLogin");
            autoLogin();
            isFirstSkip = false;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.e("AD_DEMO", "adError" + adError);
        Log.e("TAG", "autoLogin2");
        // When no ad is available the login starts directly, without the shared flags.
        autoLogin();
    }

    @Override
    public void onADPresent() {
        Log.e("AD_DEMO", "SplashADPresent");
        startTime = System.currentTimeMillis();
        Log.e("TAG", "开始时间" + startTime);
        splashHolder.setVisibility(View.INVISIBLE); // 广告展示后把预设的开屏图片隐藏起来
    }

    @Override
    public void onADClicked() {
        Log.e("AD_DEMO", "onADClicked");
    }

    /**
     * 倒计时回调，返回广告还将被展示的剩余时间。
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        // Rounding means 2400 ms and 1600 ms both count as 2, so the early login starts when about
        // 1.5 to 2.5 seconds remain. Setting `isFirstEquals` stops later ticks and the dismiss
        // callback from repeating it.
        Log.e("AD_DEMO", "onADTick" + millisUntilFinished + "----" + Math.round(millisUntilFinished / 1000f));
        // 剩余 2 秒时提前自动登录
        if (Math.round(millisUntilFinished / 1000f) == 2 && !isFirstEquals && isFirstSkip) {
            Log.e("TAG", "autoLogin1");
            autoLogin();
            isFirstEquals = true;
        }
        // 更新跳过按钮上的倒计时
        if (!String.format(SKIP_TEXT,
                Math.round(millisUntilFinished / 1000f)).equals("0")) {
            // For example, 3400 ms left shows "点击跳过 3".
            skipView.setText(String.format(SKIP_TEXT,
                    Math.round(millisUntilFinished / 1000f)));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key presses are consumed, so they do not leave the splash through this
        // method.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
