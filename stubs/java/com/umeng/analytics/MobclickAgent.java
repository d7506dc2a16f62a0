// Stand-in for the Umeng analytics SDK class com.umeng.analytics.MobclickAgent (the real SDK reports to Umeng's
// servers): records nothing. Written from the app's callers only.
package com.umeng.analytics;

public class MobclickAgent {
    /**
     * Does nothing in this stub, whereas Umeng's agent records the signed-in account.
     */
    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }
}
