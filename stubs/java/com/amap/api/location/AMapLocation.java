// Stand-in for the AMap location SDK class com.amap.api.location.AMapLocation: the served location jar needs native
// libs, a location device and AMap's servers, so this plain class delivers no location fix. Written from the app's
// callers.
package com.amap.api.location;

import android.location.Location;

/** A location fix. The stand-in client makes none; a test may build one and hand it to the app's listener. */
public class AMapLocation extends Location {
    /**
     * These fields start at 0 or empty and have no setters, so a fix built here always reports
     * code 0, which AMap treats as success, with empty address text.
     */
    private int errorCode;
    private String errorInfo = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String address = "";
    private String adCode = "";
    private String aoiName = "";
    private String poiName = "";
    private String floor = "";
    private String description = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getFloor() {
        return floor;
    }

    public String getDescription() {
        return description;
    }
}
