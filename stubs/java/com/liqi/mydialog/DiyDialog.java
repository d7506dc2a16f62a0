// Stand-in for MyDialog's (com.liqi.mydialog) dialog, written from this app's callers: a Dialog that
// shows the given layout; a click on any of the layout's views that has an id goes to the
// DialogViewOnClickInterfac.
package com.liqi.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

public class DiyDialog extends Dialog {

    private final View content;
    private DialogViewOnClickInterfac onClick;

    DiyDialog(Context context, int themeResId, int layoutId, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(content);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        listen(content);
    }

    private void listen(View view) {
        if (view.getId() != View.NO_ID && !(view instanceof AdapterView)) {
            view.setOnClickListener(v -> {
                if (onClick != null) onClick.viewOnClick(v);
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                listen(group.getChildAt(i));
            }
        }
    }

    public void setDialogViewOnClickInterfac(DialogViewOnClickInterfac onClick) {
        this.onClick = onClick;
    }
}
