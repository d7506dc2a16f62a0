/*
 * Passes each scroll change on after the web view's own handling. The listener gets the new and
 * old horizontal and vertical offsets in pixels, exactly as onScrollChanged received them.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * BridgeWebView that reports its scrolling, so a screen can fade its title bar in as the page
 * scrolls.
 */
public class FoundWebView extends BridgeWebView {
    private ScrollInterface scrollInterface;

    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);
    }

    public FoundWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener, scrolling just proceeds as normal.
        if (scrollInterface != null) {
            scrollInterface.onSChanged(l, t, oldl, oldt);
        }
    }
}
