/*
 * Wraps a Dialog that shows one line of text from R.layout.dialog, with optional window gravity,
 * behind a shared instance.
 */
package cn.com.lanvedex.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.lanvedex.R;

/**
 * Message dialog wrapper; getInstance keeps one shared instance built on the caller's context.
 */
public class LoadingDialog {
    private static LoadingDialog loadingDialog = null;
    private Dialog dialog;
    private Context context;

    private TextView tvDialogMsg;

    /**
     * Each call inflates a new view and Dialog bound to this context. dialog is always null at
     * this point in a new object, so the block always runs.
     */
    public LoadingDialog(Context context) {
        this.context = context;
        if (dialog == null) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog, null);
            dialog = new Dialog(context, R.style.alert_dialog);
            dialog.setContentView(inflate);
            tvDialogMsg = (TextView) inflate.findViewById(R.id.tvDialogMsg);
        }
    }

    /**
     * Not synchronized; the shared instance is rebuilt when a different context is passed.
     */
    public static LoadingDialog getInstance(Context context) {
        if (loadingDialog == null || loadingDialog.context != context) {
            loadingDialog = new LoadingDialog(context);
        }
        return loadingDialog;
    }

    /**
     * Gravity is set on the dialog's window and stays in effect for later show(msg) calls on the
     * same instance.
     */
    public void setLayoutParams(int gravity) {
        dialog.getWindow().setGravity(gravity);
    }

    public void show(String msg) {
        tvDialogMsg.setText(msg);
        dialog.show();
    }

    /**
     * Applies the gravity before setting the text and showing.
     */
    public void show(String msg, int gravity) {
        setLayoutParams(gravity);
        tvDialogMsg.setText(msg);
        dialog.show();
    }

    /**
     * Does nothing when the dialog isn't showing.
     */
    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

}
