/*
 * Checks whether the app still lacks the camera permission or the picture storage permissions that
 * fit the device's SDK level.
 */
package com.example.base.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PhotoAndCarmeUtils {
    /** The storage permission for pictures: READ_MEDIA_IMAGES from Android 13 on, else external storage. */
    public static final String[] permission33 = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** True when the permission is not granted. */
    public static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /** True when the camera or the picture storage permission is still missing. */
    public static boolean checkPermissionResult(Context context) {
        // The result is inverted: true means something is missing and must be requested. The
        // camera is checked first, then each storage entry, stopping at the first gap.
        if (lacksPermission(context, Manifest.permission.CAMERA)) {
            return true;
        }
        for (String p : permission33) {
            if (lacksPermission(context, p)) {
                return true;
            }
        }
        return false;
    }
}
