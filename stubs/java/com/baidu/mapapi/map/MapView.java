// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.MapView (not served by this registry; the real SDK needs
// its native renderer and Baidu's servers): a plain class that draws no map. Written from the app's callers only.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws nothing, and its lifecycle methods are empty; the real view renders the map and reacts to
 * them.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
