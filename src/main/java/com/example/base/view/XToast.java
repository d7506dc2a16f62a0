/*
 * Shows short custom-layout toasts through the application context and moves calls from other
 * threads onto the main thread.
 */
package com.example.base.view;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.example.base.BaseApplication;
import com.example.base.databinding.ToastLayoutBinding;

/**
 * Short toast in the app's own layout (toast_layout), shown from any thread.
 */
public class XToast {

    public static void showToast(String message) {
        showToast(message, 0);
    }

    /** The same toast placed by a Gravity value (0: the system's place). */
    public static void showToast(String message, int gravity) {
        // Callers need no checks of their own: empty text, or no application context yet, shows
        // nothing.
        if (TextUtils.isEmpty(message) || BaseApplication.getContext() == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Reposts the same call to the main thread, where it passes the checks again before
            // the view is built.
            new Handler(Looper.getMainLooper()).post(() -> showToast(message, gravity));
            return;
        }
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(BaseApplication.getContext()));
        // The layout's icon is always hidden, so only the text shows.
        binding.toastIcon.setVisibility(View.GONE);
        binding.toastText.setText(message);
        Toast toast = new Toast(BaseApplication.getContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        if (gravity != 0) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }

    public static void showToast(int message) {
        if (BaseApplication.getContext() != null) {
            // Resolves the string resource first, then goes through the text overload with its
            // empty check and thread switch.
            showToast(BaseApplication.getContext().getString(message));
        }
    }
}
