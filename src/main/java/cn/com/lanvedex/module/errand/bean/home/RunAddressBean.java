/*
 * Contact name and phone are read-only, while the place text and the coordinates have setters, so
 * a place picked on a map can replace them. Coordinates are kept as text. Serializable, so the
 * address can be passed whole through Java serialization.
 */
package cn.com.lanvedex.module.errand.bean.home;

import java.io.Serializable;

/**
 * An errand address (pickup or delivery): contact, phone, place name, detail and coordinates.
 * address_id is 0 until the address is saved.
 */
public class RunAddressBean implements Serializable {
    /**
     * Has no setter, so it changes only when a new object is read from an answer.
     */
    private int address_id;
    private String address_realname;
    private String address_mob_phone;
    private String area_info;
    private String address_detail;
    private String address_longitude;
    private String address_latitude;

    public int getAddress_id() {
        return address_id;
    }

    public String getAddress_realname() {
        return address_realname;
    }

    public String getAddress_mob_phone() {
        return address_mob_phone;
    }

    public String getArea_info() {
        return area_info;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public String getAddress_longitude() {
        return address_longitude;
    }

    /**
     * Longitude and latitude are set separately; set both, or the point will mix two places.
     */
    public void setAddress_longitude(String address_longitude) {
        this.address_longitude = address_longitude;
    }

    public String getAddress_latitude() {
        return address_latitude;
    }

    public void setAddress_latitude(String address_latitude) {
        this.address_latitude = address_latitude;
    }

    @Override
    public String toString() {
        // Prints only the id and the area text, so name and phone never appear in logs built from
        // toString.
        return "RunAddressBean{address_id=" + address_id + ", area_info='" + area_info + "'}";
    }
}
