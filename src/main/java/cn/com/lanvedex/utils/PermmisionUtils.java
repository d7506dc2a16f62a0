/*
 * Shows a dialog with the given message: cancel just closes it, and the settings button opens the
 * system details page for this app's package, where permissions can be granted by hand.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * After a permission was refused: explains why it is needed and offers the app's system settings
 * page, where it can be switched on.
 */
public class PermmisionUtils {
    private final Activity activity;

    public PermmisionUtils(Activity activity) {
        this.activity = activity;
    }

    public void permissionDialog(String message) {
        // The dialog is shown at once with the activity as its context, so it needs a live
        // activity and the UI thread.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + activity.getPackageName()))))
                .show();
    }
}
