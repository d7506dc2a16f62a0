// Stand-in for MyDialog's (com.liqi.mydialog) click callback for the views of a dialog's layout.
package com.liqi.mydialog;

import android.view.View;

public interface DialogViewOnClickInterfac {

    void viewOnClick(View view);
}
