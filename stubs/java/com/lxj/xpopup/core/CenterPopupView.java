// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core, not served): a dimmed full-size frame with a centred
// container. When first attached to a window it lets the subclass add its content (addInnerContent) and then
// calls onCreate, the order the base library's ZCenterPopupView relies on.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends FrameLayout {
    protected FrameLayout centerPopupContainer;
    private boolean created;

    public CenterPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected void addInnerContent() {
    }

    protected void onCreate() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
        }
    }
}
