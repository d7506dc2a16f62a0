// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.UiSettings (not served by this registry; the real SDK
// needs its native renderer and Baidu's servers): a plain class that draws no map. Written from the app's callers
// only.
package com.baidu.mapapi.map;

public class UiSettings {
}
