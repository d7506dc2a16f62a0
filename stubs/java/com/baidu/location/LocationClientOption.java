// Stand-in for the Baidu location SDK class com.baidu.location.LocationClientOption (not served by this registry; the
// real SDK needs a location device and Baidu's servers): a plain class that delivers no location fix. Written from
// the app's callers only.
package com.baidu.location;

/**
 * Every setter ignores its argument in this stub, whereas the real SDK's options change how the
 * client locates.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean open) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setScanSpan(int span) {
    }
}
