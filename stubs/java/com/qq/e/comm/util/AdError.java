// Stand-in for the Tencent GDT ads SDK class com.qq.e.comm.util.AdError (not served by this registry; the real SDK
// fetches ads from Tencent's servers): no ad is shown, the splash reports "no ad" through its listener. From the
// callers.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "AdError{" + errorCode + ", " + errorMsg + "}";
    }
}
