// Stand-in for the JPush SDK class cn.jpush.android.api.TagAliasCallback (not served by this registry; the real SDK
// needs JPush's servers): no push service runs here. Only the public API that the app's own code calls; written from
// those callers.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
