/*
 * Stores the application instance in a static field at creation so other code can get a Context
 * through getContext. It then runs appInit only when the current process name equals the package
 * name, and appInit installs the image loader behind IHelper and the HTTP loader behind
 * MyHttpHelpers.
 */
package com.example.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.example.base.helper.IHelper;
import com.example.base.helper.MyHttpHelpers;
import com.example.base.helper.loader.GlideImage;
import com.example.base.helper.loader.OkHttpLoader;

public class BaseApplication extends Application {

    private static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the process check, so getContext returns this instance in any process that
        // runs onCreate, not only the main one.
        context = this;
        if(isMainProcess()){
            appInit();
        }
    }

    public static Context getContext() {
        return context;
    }


    protected void appInit() {
        IHelper.init(new GlideImage());
        MyHttpHelpers.init(new OkHttpLoader());
    }

    /**
     * Scans the running processes for the one whose pid matches this process; if none matches it
     * returns an empty string, which makes isMainProcess false.
     */
    private String getCurrentProcessName(){
        int pid= android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for(ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()){
            if(process.pid==pid){
                processName = process.processName;
            }
        }
        return processName;
    }

    public boolean isMainProcess() {
        return getApplicationContext().getPackageName().equals(getCurrentProcessName());
    }
}
