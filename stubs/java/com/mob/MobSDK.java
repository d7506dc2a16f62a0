// Stand-in for the MobSDK class com.mob.MobSDK (not served by this registry; the real SDK talks to Mob's servers):
// does nothing. Written from the app's callers only.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
