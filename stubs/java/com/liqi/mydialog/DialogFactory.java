// Stand-in for MyDialog's (com.liqi.mydialog) factory of DiyDialog.
package com.liqi.mydialog;

import android.content.Context;

public class DialogFactory {

    public static DiyDialog getDiyDialog(Context context, int layoutId, boolean cancelable, boolean canceledOnTouchOutside) {
        return new DiyDialog(context, 0, layoutId, cancelable, canceledOnTouchOutside);
    }
}
