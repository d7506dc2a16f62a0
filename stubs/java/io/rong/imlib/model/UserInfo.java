// Stand-in for the RongCloud IM SDK class io.rong.imlib.model.UserInfo (not served by this registry; the real SDK
// connects to RongCloud's servers): no IM connection is made, connect reports an error. Written from the app's
// callers.
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Holds the three values but has no getters, unlike the SDK's UserInfo.
 */
public class UserInfo {
    private final String userId;
    private final String name;
    private final Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }
}
