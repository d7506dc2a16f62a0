// Stand-in for the JPush SDK class cn.jpush.android.api.JPushInterface (not served by this registry; the real SDK
// needs JPush's servers): no push service runs here. Only the public API that the app's own code calls; written from
// those callers.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    /** No push service runs, so push counts as stopped. */
    public static boolean isPushStopped(Context context) {
        return true;
    }

    public static void resumePush(Context context) {
    }

    /** No push server to store tags: the callback is not called. */
    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
    }
}
