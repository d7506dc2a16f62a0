// Stand-in for the RongCloud IM SDK class io.rong.imkit.utils.SystemUtils (not served by this registry; the real SDK
// connects to RongCloud's servers): no IM connection is made, connect reports an error. Written from the app's
// callers.
package io.rong.imkit.utils;

import android.app.ActivityManager;
import android.content.Context;

public class SystemUtils {
    /** Name of the calling process, read from the ActivityManager; the package name if it is not listed. */
    public static String getCurProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
