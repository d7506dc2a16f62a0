/*
 * Carries only the saved order's id as a string; it stays null unless set by reflection.
 */
package cn.com.lanvedex.bean;

/** A hotel order just saved (home_hotel_save_order). */
public class HotelOrderPayBean {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
