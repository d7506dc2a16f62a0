/*
 * A mutable Serializable holder for a deal's fields, so the detail or store screen can fill it
 * with setters and pass it on in one piece. All seven fields are text, and any field not set stays
 * null. price and face_price must be parsed before any total.
 */
package cn.com.lanvedex.bean.group;

import java.io.Serializable;

/**
 * The deal handed from the detail or store screen to the order form.
 */
public class GroupSubmitInfoBean implements Serializable {

    private String id;
    private String goods_name;
    private String goods_img;
    private String price;
    private String face_price;
    private String buy_num;
    /**
     * is_reservation stays text, so it is compared as a string rather than read as a boolean.
     */
    private String is_reservation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFace_price() {
        return face_price;
    }

    public void setFace_price(String face_price) {
        this.face_price = face_price;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public String getIs_reservation() {
        return is_reservation;
    }

    public void setIs_reservation(String is_reservation) {
        this.is_reservation = is_reservation;
    }
}
