/*
 * Calls its listener whenever its size changes after the first layout, whichever direction the
 * change takes.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The comment bar: tells its listener when its size changes (the keyboard went away). */
public class NoTouchLinearLayout extends LinearLayout {
    public interface OnResizeListener {
        void OnResize();
    }

    private OnResizeListener listener;

    public NoTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh 0 marks the first sizing from nothing. It is skipped, so only later resizes are
        // reported.
        if (listener != null && oldh != 0) {
            listener.OnResize();
        }
    }
}
