// Stand-in for the TitleBar library's (com.hjq.bar) click listener, written from this app's callers.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
