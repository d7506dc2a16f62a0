// Stand-in for the AMap 3D map SDK class com.amap.api.maps.LocationSource: the served 3dmap 8.0.0 jar needs its
// native renderer and AMap's servers, so this plain class draws no map. Written from the app's callers; only the
// members they use.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
