/*
 * Application subclass that exposes itself and its context through static getters set in onCreate.
 * initThirdSDK sets up the image loader, HTTP helper, xUtils database, event bus, map privacy
 * flags, WeChat registration, icon font and MobSDK. initThirdSDK is separate from onCreate and
 * reads getContext(), so it has to run after onCreate. isMainProcess tells the main process apart
 * by comparing the package name with the name of the running process.
 */
package cn.com.lanvedex.app;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;

import cn.com.lanvedex.base.HttpHelper;

import com.amap.api.location.AMapLocationClient;
import com.example.base.BaseApplication;
import com.example.base.helper.IHelper;
import com.example.base.helper.loader.GlideImage;
import com.example.base.helper.loader.OkHttpLoader;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.xutils.DbManager;

public class MyApplication extends BaseApplication {
    private static MyApplication mApp;
    private static Context context;
    public static MyApplication myApplication;
    /** xUtils database of the older screens (search history). */
    public DbManager db;

    public static MyApplication getInstance() {
        return mApp;
    }

    public static Context getContext() {
        return context;
    }

    public static MyApplication Application() {
        if (myApplication == null) {
            myApplication = new MyApplication();
        }
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        mApp = this;
    }

    /**
     * Must run after onCreate, since HttpHelper.init receives getContext(), which is only set
     * there.
     */
    public void initThirdSDK() {
        //注册图片加载插件
        IHelper.init(new GlideImage());
        //注册网络请求插件
        HttpHelper.init(getContext(), new OkHttpLoader());
        //注册 xUtils（旧页面的网络请求）
        org.xutils.x.Ext.init(this);
        try {
            // db stays null if opening the database throws; the exception is only printed.
            db = org.xutils.x.getDb(new DbManager.DaoConfig());
        } catch (org.xutils.ex.DbException e) {
            e.printStackTrace();
        }
        //配置 LiveEventBus
        LiveEventBus.config().autoClear(true).lifecycleObserverAlwaysActive(true);

        //高德地图隐私合规
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        //注册微信
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        //初始化字体
        iconTypeFace = Typeface.createFromAsset(this.getAssets(), "fonts/iconfont.ttf");
        //初始化 MobSDK
        MobSDK.init(this);
        MobSDK.submitPolicyGrantResult(true);
    }

    /**
     * Null until initThirdSDK has run, so getIconTypeFace returns null before that.
     */
    private Typeface iconTypeFace;

    public Typeface getIconTypeFace() {
        return iconTypeFace;
    }

    /**
     * Scans the running processes for the one whose pid is this process's pid. Returns an empty
     * string when none matches, which makes isMainProcess false.
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    @Override
    public boolean isMainProcess() {
        // The main process carries the package name; any other process of the app has a different
        // name and compares unequal.
        return this.getApplicationContext().getPackageName().equals(getCurrentProcessName());
    }
}
