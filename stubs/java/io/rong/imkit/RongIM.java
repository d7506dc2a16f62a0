// Stand-in for the RongCloud IM SDK class io.rong.imkit.RongIM (not served by this registry; the real SDK connects to
// RongCloud's servers): no IM connection is made, connect reports an error. Written from the app's callers.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** There is no IM server: the callback gets an error on the main thread. */
    public static RongIM connect(String token, RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE));
        return INSTANCE;
    }

    /**
     * Nothing is stored here, whereas RongIM keeps this as the current user's info and attaches it
     * to outgoing messages when setMessageAttachedUserInfo is true.
     */
    public void setCurrentUserInfo(UserInfo userInfo) {
    }

    public void setMessageAttachedUserInfo(boolean attached) {
    }

    /** No IM connection: no chat screen opens. */
    public void startCustomerServiceChat(Context context, String customerServiceId, String title, Object info) {
    }
}
