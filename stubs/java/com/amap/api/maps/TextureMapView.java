// Stand-in for the AMap 3D map SDK class com.amap.api.maps.TextureMapView: the served 3dmap 8.0.0 jar needs its
// native renderer and AMap's servers, so this plain class draws no map. Written from the app's callers; only the
// members they use.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final AMap map = new AMap();

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty here; AMap's TextureMapView uses these lifecycle calls to create, run and free its
     * map.
     */
    public void onCreate(Bundle savedInstanceState) {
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
