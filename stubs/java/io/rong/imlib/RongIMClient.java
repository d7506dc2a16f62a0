// Stand-in for the RongCloud IM SDK class io.rong.imlib.RongIMClient (not served by this registry; the real SDK
// connects to RongCloud's servers): no IM connection is made, connect reports an error. Written from the app's
// callers.
package io.rong.imlib;

public class RongIMClient {
    public enum ErrorCode {
        /**
         * Only one code exists in this stub, whereas the SDK's ErrorCode enum has many.
         */
        RC_NET_UNAVAILABLE
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
