/*
 * Holds one deal's list fields as text, plus a check flag that is the only mutable field. An entry
 * starts unchecked unless the answer sends check. Nothing here clears the other entries, so a
 * single choice means resetting them.
 */
package cn.com.lanvedex.bean.group;

/**
 * One group-buy deal of a list (home_group_list, a deal's other packages); check marks the
 * chosen package in the detail screen.
 */
public class GroupListBean {

    private String id;
    private String goods_name;
    private String goods_img;
    private String price;
    private String face_price;
    private String store_name;
    private String buy_num;
    /**
     * distance comes ready as text, in whatever unit the answer sends.
     */
    private String distance;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getPrice() {
        return price;
    }

    public String getFace_price() {
        return face_price;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public String getDistance() {
        return distance;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
