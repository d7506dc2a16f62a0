/*
 * Holds one hotel order as read-only data: the order's own fields sit on the outer class, the
 * hotel's name, address, phone and position sit in HotelBean, and one OrderMxBean per night sits
 * in detail. There is no setter or constructor, so every field keeps its Java default (null or 0)
 * unless it is set by reflection.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** A hotel order (home_hotel_order_det) with its hotel and its nights. */
public class HotelOrderDetailBean {
    private String hotel_id;
    private String room_type_id;
    private String room_type_name;
    private String order_code;
    private String create_time;
    private String cancel_time;
    /**
     * Money and dates are strings, so a caller that sums or compares them must parse them first; a
     * missing value reads as null.
     */
    private String amount;
    private String from_date;
    private String end_date;
    /**
     * day_count is stored as given and is never computed from from_date and end_date, so changing
     * one does not change the others.
     */
    private int day_count;
    private String get_name;
    private String get_tel;
    /**
     * pay_method, state and is_comment are plain int codes with no constants here; a field missing
     * from the data reads as 0, so 0 cannot be told apart from missing.
     */
    private int pay_method;
    private int state;
    private int is_comment;
    private HotelBean hotel;
    /**
     * One entry per night with its date, count and amount; it is null when missing, not an empty
     * list.
     */
    private List<OrderMxBean> detail;
    private List<String> refund_reason;

    public String getHotel_id() {
        return hotel_id;
    }

    public String getRoom_type_id() {
        return room_type_id;
    }

    public String getRoom_type_name() {
        return room_type_name;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getAmount() {
        return amount;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getDay_count() {
        return day_count;
    }

    public String getGet_name() {
        return get_name;
    }

    public String getGet_tel() {
        return get_tel;
    }

    public int getPay_method() {
        return pay_method;
    }

    public int getState() {
        return state;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public HotelBean getHotel() {
        return hotel;
    }

    public List<OrderMxBean> getDetail() {
        return detail;
    }

    public List<String> getRefund_reason() {
        return refund_reason;
    }

    public static class HotelBean {
        private String name;
        private String address;
        private String telephone;
        /**
         * A missing coordinate reads as 0.0, which is itself a valid position, so 0 cannot be used
         * to detect a missing location.
         */
        private double latitude;
        private double longitude;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getTelephone() {
            return telephone;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    public static class OrderMxBean {
        private String date;
        private int count;
        private String amount;

        public String getDate() {
            return date;
        }

        public int getCount() {
            return count;
        }

        public String getAmount() {
            return amount;
        }
    }
}
