// Stand-in for the AMap search SDK class com.amap.api.services.core.LatLonPoint: the served search 9.7.1 jar asks
// AMap's servers, which are not here, so searches answer with an empty result through the caller's listener. Written
// from the callers.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A point; Parcelable because the app passes it in Intent extras. */
public class LatLonPoint implements Parcelable {
    /**
     * Final here, so a point never changes, whereas the SDK class has setLatitude and
     * setLongitude.
     */
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<LatLonPoint> CREATOR = new Creator<LatLonPoint>() {
        @Override
        public LatLonPoint createFromParcel(Parcel source) {
            return new LatLonPoint(source.readDouble(), source.readDouble());
        }

        @Override
        public LatLonPoint[] newArray(int size) {
            return new LatLonPoint[size];
        }
    };
}
