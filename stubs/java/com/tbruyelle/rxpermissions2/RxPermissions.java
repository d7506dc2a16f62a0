// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served). On subscription each permission is checked
// against the host (ContextCompat.checkSelfPermission); missing ones are asked through
// ActivityCompat.requestPermissions and reported as the host then has them, one Permission per name.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;
    private boolean logging;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> Observable.fromIterable(check(permissions)));
    }

    private List<Permission> check(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!granted(p)) missing.add(p);
        }
        if (!missing.isEmpty()) {
            // The permission dialog is asynchronous and is not awaited here, so permissions asked
            // for now are reported as denied, unlike RxPermissions, which waits for the user's
            // answer before emitting.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 42);
        }
        List<Permission> out = new ArrayList<>();
        for (String p : permissions) {
            boolean ok = granted(p);
            if (logging) Log.d("RxPermissions", p + (ok ? " granted" : " denied"));
            out.add(new Permission(p, ok, !ok && ActivityCompat.shouldShowRequestPermissionRationale(activity, p)));
        }
        return out;
    }

    private boolean granted(String p) {
        return ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
    }
}
