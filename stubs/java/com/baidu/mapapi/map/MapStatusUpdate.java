// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.MapStatusUpdate (not served by this registry; the real
// SDK needs its native renderer and Baidu's servers): a plain class that draws no map. Written from the app's callers
// only.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
