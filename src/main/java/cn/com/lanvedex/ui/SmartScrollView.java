/*
 * Reports on every scroll change; horizontal offsets play no part.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that tells a listener how far the page has scrolled as an alpha from 0 (top) to 1
 * (scrolled by its own height / 3 or more), for fading in a title bar.
 */
public class SmartScrollView extends ScrollView {
    private OnAlphaChangeListener alphaChangeListener;

    public interface OnAlphaChangeListener {
        void onAlphaChange(float alpha);
    }

    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlphaChangeListener(OnAlphaChangeListener alphaChangeListener) {
        this.alphaChangeListener = alphaChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (alphaChangeListener != null) {
            // The range is at least 1, so a view under 3 px tall can't divide by zero. Example:
            // height 900 gives range 300, so t 150 yields 0.5 and t 300 or more yields 1. Negative
            // offsets count as 0.
            int range = Math.max(1, getHeight() / 3);
            alphaChangeListener.onAlphaChange(Math.min(1f, Math.max(0, t) / (float) range));
        }
    }
}
