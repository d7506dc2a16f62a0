/*
 * Keeps the current ProgressDialog in a static field, so any screen can close it with
 * disProgressDialog.
 */
package cn.com.lanvedex.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time: showing a new one closes the last.
 */
public class DialogUtils {
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String message) {
        disProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void disProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so the static field no longer holds the
        // old dialog or its context.
        progressDialog = null;
    }
}
