/*
 * Throttles taps with one shared last key and timestamp: a call is fast only when its key equals
 * the previous call's and under MIN_DELAY ms have passed, and every call updates both.
 */
package cn.com.lanvedex.utils;

/**
 * Tells whether a tap follows the previous one too closely (under a second), so that one tap does
 * not start a screen or a request twice. The keyed form keeps one clock per key (view id or index).
 */
public class OnClickUtils {
    private static final long MIN_DELAY = 1000;
    private static long lastClickTime;
    private static int lastKey;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(0);
    }

    public static synchronized boolean isFastDoubleClick(int key) {
        long now = System.currentTimeMillis();
        // Example: key 7 at 0 ms, then key 7 at 600 ms, is fast; key 8 at 600 ms is not, because
        // the key differs.
        boolean fast = key == lastKey && now - lastClickTime < MIN_DELAY;
        lastKey = key;
        lastClickTime = now;
        return fast;
    }
}
