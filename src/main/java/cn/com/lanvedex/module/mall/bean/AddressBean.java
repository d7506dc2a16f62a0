/*
 * A mall delivery address with consignee, mobile, a default flag, region fields, a detail line and
 * an id. Each region field has a twin ending in 1, and nothing here relates the two. Every field
 * is read-only, so an address can only come from an answer.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class AddressBean {
    private String consignee;
    private String mobile;
    /**
     * An int flag, not a boolean, so callers compare it with a number.
     */
    private int is_default;
    private String province;
    private String city;
    private String district;
    private String twon;
    private String address;
    /**
     * The id is text here, unlike the int ids of the errand addresses.
     */
    private String address_id;
    private String province1;
    private String city1;
    private String district1;
    private String twon1;

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIs_default() {
        return is_default;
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

    public String getTwon() {
        return twon;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getProvince1() {
        return province1;
    }

    public String getCity1() {
        return city1;
    }

    public String getDistrict1() {
        return district1;
    }

    public String getTwon1() {
        return twon1;
    }
}
