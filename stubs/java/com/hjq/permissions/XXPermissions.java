// Stand-in for XXPermissions (com.hjq.permissions, not served). Answers from the host's granted permissions
// (ContextCompat.checkSelfPermission); for permissions still missing it asks the host through
// ActivityCompat.requestPermissions, then reports what the host has granted at that point.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public XXPermissions permission(String... names) {
        for (String n : names) {
            if (!permissions.contains(n)) permissions.add(n);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = denied();
        if (!missing.isEmpty()) {
            Activity activity = findActivity(context);
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1024);
            }
            // ActivityCompat.requestPermissions returns before the user answers, so this re-check
            // sees the state from before the dialog, whereas XXPermissions calls back once the
            // user has answered.
            missing = denied();
        }
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(missing);
        if (!granted.isEmpty()) callback.onGranted(granted, missing.isEmpty());
        // The never flag is always false here, while XXPermissions sets it for permissions denied
        // for good.
        if (!missing.isEmpty()) callback.onDenied(missing, false);
    }

    private List<String> denied() {
        List<String> out = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) out.add(p);
        }
        return out;
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
