/*
 * Shows subclass-built content in a full-width dialog anchored to the bottom of the screen and
 * owned by the activity.
 */
package com.example.base.tools.wheel.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.base.R;

/**
 * A popup shown as a dialog at the bottom of the screen; subclasses build its content view.
 */
public abstract class BasicPopup<V extends View> {
    protected Activity activity;
    private final Dialog dialog;
    private boolean built;

    public BasicPopup(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    protected abstract V makeContentView();

    public void show() {
        // The content is built only on the first show, and later shows reuse the same view. So
        // makeContentView runs once per popup, and its view state survives dismissal.
        if (!built) {
            built = true;
            dialog.setContentView(makeContentView());
            Window window = dialog.getWindow();
            // Window settings come after setContentView; they fill the width and let the content
            // decide the height.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
