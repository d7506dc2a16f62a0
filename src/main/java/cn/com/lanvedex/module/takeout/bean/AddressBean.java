/*
 * Holds one address's contact name, phone, area and detail text together with its coordinates.
 */
package cn.com.lanvedex.module.takeout.bean;

/**
 * A delivery address (ADDRESS_LIST rows, the submit screen's user_address).
 */
public class AddressBean {
    private String address_id;
    private String address_realname;
    private String address_mob_phone;
    private int sex;
    private String area_info;
    private String address_detail;
    /**
     * Coordinates are strings, so map use needs a parse to double first, and an omitted coordinate
     * is null.
     */
    private String address_longitude;
    private String address_latitude;

    public String getAddress_id() { return address_id; }
    public String getAddress_realname() { return address_realname; }
    public String getAddress_mob_phone() { return address_mob_phone; }
    public int getSex() { return sex; }
    public String getArea_info() { return area_info; }
    public String getAddress_detail() { return address_detail; }
    public String getAddress_longitude() { return address_longitude; }
    public String getAddress_latitude() { return address_latitude; }
}
