/*
 * Callback contract for a dialog's left and right buttons, each receiving the clicked View.
 */
package com.example.base.dialog;

import android.view.View;

public interface DialogOnClickListener {
    void clickLeftButton(View v);

    void clickRightButton(View v);
}
