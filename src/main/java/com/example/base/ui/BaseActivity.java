/*
 * Base for binding-based screens. onCreate gets the subclass's binding, sets it as content, styles
 * the system bars, optionally greys the window, and only then calls initActivity, so mViewBind is
 * ready there. It also offers helpers to start screens with extras and to hide the keyboard. Its
 * reference-counted loading dialog stays hidden for short requests.
 */
package com.example.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.example.base.R;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;

/**
 * Base screen of the newer code: inflates its binding as content, sets the bars' colours, calls
 * initActivity, and counts loading dialog requests like BaseFragment does.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB mViewBind;
    protected Context mContext;
    private int mDialogCount;
    private Dialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding's root is used as content right away; mViewBind is null before this point.
        mViewBind = getViewBinding();
        setContentView(mViewBind.getRoot());
        initImmersionBar();
        // control_color answered 1 at the start (WelcomeActivity keeps it): screens show in grey
        if (getSharedPreferences("bgColor", MODE_PRIVATE).getBoolean("ISBGCOLOR", false)) {
            initGrayScreen();
        }
        initActivity();
    }

    protected abstract VB getViewBinding();

    protected abstract void initActivity();

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.appbar)
                .init();
    }

    /** Draws the whole window in grey. */
    public void initGrayScreen() {
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps every colour to its grey level, and the hardware layer with this paint
        // filters everything the decor view draws.
        matrix.setSaturation(0f);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension, instead of throwing.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Starts cls with extras given as key, value, key, value … */
    public void startActivity(Class<?> cls, Object... keyValues) {
        Intent intent = new Intent(this, cls);
        // Reads the array in pairs; an odd last key without a value is skipped. ("id", 5, "name",
        // "a") gives an int extra id and a String extra name.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            // An Integer goes in as a primitive int, so the receiver reads it with getIntExtra.
            // Null is sent as a String extra, and any other value must be Serializable or the cast
            // throws.
            if (value instanceof Integer) {
                intent.putExtra((String) keyValues[i], (int) (Integer) value);
            } else if (value instanceof String || value == null) {
                intent.putExtra((String) keyValues[i], (String) value);
            } else {
                intent.putExtra((String) keyValues[i], (Serializable) value);
            }
        }
        startActivity(intent);
    }

    /** Hides the soft keyboard of the view that has the focus. */
    public void hideKeyBoard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Shows the loading dialog after 300 ms unless every request has ended by then. */
    public void showDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Every call counts one request and posts its own delayed show, so hideDialog must be
        // called once per showDialog.
        mDialogCount++;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Example: two requests start and one ends at 100 ms, leaving the count at 1, so the
            // dialog appears at 300 ms. If both end before then, the count is 0 and nothing shows.
            if (mDialogCount <= 0 || isFinishing() || isDestroyed()) {
                return;
            }
            // Created once and reused; back cannot cancel it, and the screen behind is not dimmed.
            if (mDialog == null) {
                mDialog = new Dialog(this, R.style.NormalDialogStyle);
                mDialog.setContentView(R.layout.dialog_load_pic);
                mDialog.setCancelable(false);
                mDialog.getWindow().setDimAmount(0.0f);
            }
            ImageView image = mDialog.findViewById(R.id.iv_load_pic);
            ((AnimationDrawable) image.getBackground()).start();
            mDialog.show();
        }, 300);
    }

    public void hideDialog() {
        // The count never goes below zero, so an extra hideDialog cannot cancel a later request's
        // dialog.
        if (mDialogCount > 0) {
            mDialogCount--;
        }
        // Only the last ending request dismisses, and only when the dialog is actually up; the
        // animation is stopped along with it.
        if (mDialogCount == 0 && mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            ((AnimationDrawable) mDialog.findViewById(R.id.iv_load_pic).getBackground()).stop();
        }
    }
}
