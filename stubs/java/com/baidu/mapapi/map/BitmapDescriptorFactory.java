// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.BitmapDescriptorFactory (not served by this registry; the
// real SDK needs its native renderer and Baidu's servers): a plain class that draws no map. Written from the app's
// callers only.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptorFactory {
    /**
     * Ignores the view here; the SDK renders the view into the descriptor's bitmap.
     */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
