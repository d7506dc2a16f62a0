// Stand-in for MyDialog's (com.liqi.mydialog) bottom dialog, written from this app's callers: a
// DiyDialog in the given theme, full width at the bottom of the screen, with the given window
// animation, dim amount and x/y offset.
package com.liqi.mydialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class LangDialog extends DiyDialog {

    public LangDialog(Context context, int themeResId, int animationStyle, int layoutId, boolean cancelable,
                      boolean canceledOnTouchOutside, float dimAmount, float x, float y) {
        super(context, themeResId, layoutId, cancelable, canceledOnTouchOutside);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(animationStyle);
        window.setDimAmount(dimAmount);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.x = (int) x;
        params.y = (int) y;
        window.setAttributes(params);
    }
}
