/*
 * Serves two answers with one shape. A deal detail fills the goods, rules, package and store
 * fields, while an order detail also fills state through order_detail, so any field belonging only
 * to the other answer reads null or 0. Most scalar values are text, but state is an int and the
 * two times are longs, and these read 0 when absent. Of the nested types, only DetailBean is
 * Serializable, so it alone can be written out with Java serialization.
 */
package cn.com.lanvedex.bean.group;

import java.io.Serializable;
import java.util.List;

/**
 * A group-buy deal (home_group_detail) and, with the order fields, a group order
 * (home_group_order_detail): rules of use, package contents, store and the order's codes.
 */
public class GroupDetailBean {

    private String id;
    private String goods_name;
    private String goods_img;
    private String price;
    private String face_price;
    private String buy_num;
    /**
     * Picture addresses in list order; null when the answer sends none, so check before iterating.
     */
    private List<String> detail_images;
    private String detail_info;
    private String remarks;
    /**
     * Flags such as is_buy and is_reservation arrive as text, not booleans, so they must be
     * compared as strings.
     */
    private String is_buy;
    private String is_reservation;
    private String reservation;
    private List<String> tag;
    /**
     * Rules of use as type and value pairs; each entry can be written with Java serialization on
     * its own.
     */
    private List<DetailBean> detail;
    /**
     * Other deals of the same answer as GroupListBean entries; each check flag starts false unless
     * the answer sets it.
     */
    private List<GroupListBean> group_list;
    private StoreInfoBean store_info;
    /**
     * Package contents grouped by category, with each group holding its own item list.
     */
    private List<GroupPackageBean> package_info;
    /**
     * The validity bounds are text, so a date check must parse both.
     */
    private String validity_start;
    private String validity_end;
    /**
     * time_slot_type is text, and time_slot lists start and end pairs that are also text.
     */
    private String time_slot_type;
    private List<TimeSlotBean> time_slot;
    private String available;
    /**
     * Special days come as start and end pairs. unavailable_date is raw text, while
     * unavailable_date_text is a ready-made display text.
     */
    private List<SpecialDayBean> special_day;
    private String unavailable_date;
    private String unavailable_date_text;
    /**
     * The limit fields are all text, counts included, so an absent limit reads null rather than 0.
     */
    private String limit_buy_num;
    private String limit_use_type;
    private String limit_use_num;
    private String limit_use_desk;
    /**
     * From here on the fields belong to the order answer. A deal answer leaves them null, and
     * leaves state, add_time1 and verification_time at 0.
     */
    private String group_id;
    /**
     * state is an int here, while orderDetailBean.state is text, so the two are compared in
     * different ways.
     */
    private int state;
    private String state_text;
    private String count;
    private String order_code;
    /**
     * add_time1 and verification_time are longs in whatever unit the answer sends; an absent key
     * leaves 0.
     */
    private long add_time1;
    private String payment_code;
    private String order_amount;
    private long verification_time;
    /**
     * One entry per code of the order, each with its own state, refund_id, verification_code and
     * erweima_url.
     */
    private List<orderDetailBean> order_detail;
    private String is_refund;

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

    public String getBuy_num() {
        return buy_num;
    }

    public List<String> getDetail_images() {
        return detail_images;
    }

    public String getDetail_info() {
        return detail_info;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public String getIs_reservation() {
        return is_reservation;
    }

    public String getReservation() {
        return reservation;
    }

    public List<String> getTag() {
        return tag;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    public List<GroupPackageBean> getPackage_info() {
        return package_info;
    }

    public String getValidity_start() {
        return validity_start;
    }

    public String getValidity_end() {
        return validity_end;
    }

    public String getTime_slot_type() {
        return time_slot_type;
    }

    public List<TimeSlotBean> getTime_slot() {
        return time_slot;
    }

    public String getAvailable() {
        return available;
    }

    public List<SpecialDayBean> getSpecial_day() {
        return special_day;
    }

    public String getUnavailable_date() {
        return unavailable_date;
    }

    public String getUnavailable_date_text() {
        return unavailable_date_text;
    }

    public String getLimit_buy_num() {
        return limit_buy_num;
    }

    public String getLimit_use_type() {
        return limit_use_type;
    }

    public String getLimit_use_num() {
        return limit_use_num;
    }

    public String getLimit_use_desk() {
        return limit_use_desk;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getState() {
        return state;
    }

    public String getState_text() {
        return state_text;
    }

    public String getCount() {
        return count;
    }

    public String getOrder_code() {
        return order_code;
    }

    public long getAdd_time1() {
        return add_time1;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public long getVerification_time() {
        return verification_time;
    }

    public List<orderDetailBean> getOrder_detail() {
        return order_detail;
    }

    public String getIs_refund() {
        return is_refund;
    }

    /**
     * The store coordinates arrive as text, so they must be parsed before any map or distance use.
     * seller_phone is text too, which keeps any leading zero.
     */
    public static class StoreInfoBean {
        private String store_id;
        private String store_name;
        private String store_address;
        private String seller_phone;
        private String store_latitude;
        private String store_longitude;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_address() {
            return store_address;
        }

        public String getSeller_phone() {
            return seller_phone;
        }

        public String getStore_latitude() {
            return store_latitude;
        }

        public String getStore_longitude() {
            return store_longitude;
        }
    }

    /**
     * type and value are both text.
     */
    public static class DetailBean implements Serializable {
        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * start and end are text as sent, so any comparison of times parses them first.
     */
    public static class TimeSlotBean {
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }
    }

    public static class SpecialDayBean {
        private String start_days;
        private String end_days;

        public String getStart_days() {
            return start_days;
        }

        public String getEnd_days() {
            return end_days;
        }
    }

    /**
     * state here is text, unlike the int state of the enclosing order.
     */
    public static class orderDetailBean {
        private String state;
        private String refund_id;
        private String verification_code;
        private String erweima_url;

        public String getState() {
            return state;
        }

        public String getRefund_id() {
            return refund_id;
        }

        public String getVerification_code() {
            return verification_code;
        }

        public String getErweima_url() {
            return erweima_url;
        }
    }
}
