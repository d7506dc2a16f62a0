/*
 * Holds a response built from a numeric code, a message, one discount block, one store block and
 * two lists of voucher records. All of it sits in plain fields with getters and setters, and the
 * class has no logic of its own. Nested static classes give each block its own type. The outer
 * object refers to one DiscountInfoBean (which holds one VoucherBean), one StoreInfoBean and two
 * lists. Every setter stores exactly the value passed, with no checks or copies, and every getter
 * hands that same value back, so nested objects and lists are shared with whoever set or reads
 * them. Unset int fields read as 0 and unset object fields read as null, so callers must handle
 * both.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * field by field through setters. No field needs to be set before any other, and setting one never
 * changes another.
 */
public class shopbean {

    /**
     * Reads as 0 until set. The class gives no meaning to particular values, so any success or
     * failure test on it belongs to callers.
     */
    private int code;
    /**
     * Null until set. An empty string and null stay distinct, since the setter stores whatever it
     * is given.
     */
    private String message;
    /**
     * Null until set, so a chain such as getDiscount_info().getVoucher().getPrice() needs a null
     * check at each step.
     */
    private DiscountInfoBean discount_info;
    private StoreInfoBean store_info;
    /**
     * Element type differs from voucher_list's. The two lists are independent objects; the only
     * field both element types share for pairing is vouchertemplate_id, and nothing here does that
     * pairing.
     */
    private List<VouchertemplateListBean> vouchertemplate_list;
    /**
     * May be null, empty or hold duplicate entries; nothing in this class rejects any of these.
     */
    private List<VoucherListBean> voucher_list;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DiscountInfoBean getDiscount_info() {
        return discount_info;
    }

    public void setDiscount_info(DiscountInfoBean discount_info) {
        this.discount_info = discount_info;
    }

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    public void setStore_info(StoreInfoBean store_info) {
        this.store_info = store_info;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes what later calls see.
     */
    public List<VouchertemplateListBean> getVouchertemplate_list() {
        return vouchertemplate_list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null clears the field.
     */
    public void setVouchertemplate_list(List<VouchertemplateListBean> vouchertemplate_list) {
        this.vouchertemplate_list = vouchertemplate_list;
    }

    public List<VoucherListBean> getVoucher_list() {
        return voucher_list;
    }

    /**
     * Same sharing rule as the other list setter: the reference is kept, not copied.
     */
    public void setVoucher_list(List<VoucherListBean> voucher_list) {
        this.voucher_list = voucher_list;
    }

    /**
     * Six text fields plus one nested voucher. The texts are stored as given, so null and empty
     * stay different, and display code must test for both.
     */
    public static class DiscountInfoBean {

        private String gift_text;
        private String newbuyer_text;
        private String discount_text;
        private String order_rebate_text;
        private String in_store_text;
        private String reduction_text;
        /**
         * A single nested object rather than a list, so this block can carry at most one voucher
         * at a time.
         */
        private VoucherBean voucher;


        public String getReduction_text() {
            return reduction_text;
        }

        public void setReduction_text(String reduction_text) {
            this.reduction_text = reduction_text;
        }

        public String getNewbuyer_text() {
            return newbuyer_text;
        }

        public void setNewbuyer_text(String newbuyer_text) {
            this.newbuyer_text = newbuyer_text;
        }

        public String getGift_text() {
            return gift_text;
        }

        public void setGift_text(String gift_text) {
            this.gift_text = gift_text;
        }

        public String getDiscount_text() {
            return discount_text;
        }

        public void setDiscount_text(String discount_text) {
            this.discount_text = discount_text;
        }

        public String getOrder_rebate_text() {
            return order_rebate_text;
        }

        public void setOrder_rebate_text(String order_rebate_text) {
            this.order_rebate_text = order_rebate_text;
        }

        public String getIn_store_text() {
            return in_store_text;
        }

        public void setIn_store_text(String in_store_text) {
            this.in_store_text = in_store_text;
        }

        public VoucherBean getVoucher() {
            return voucher;
        }

        public void setVoucher(VoucherBean voucher) {
            this.voucher = voucher;
        }

        /**
         * Mixes int and String fields: the id and state are numbers, while the price is text.
         */
        public static class VoucherBean {

            private int vouchertemplate_id;
            /**
             * Kept as text, so arithmetic needs parsing first. For example,
             * Double.parseDouble("5.00") gives 5.0, while a non-numeric string makes that call
             * throw NumberFormatException.
             */
            private String price;
            /**
             * Defaults to 0, so an unset state cannot be told apart from an explicit 0.
             */
            private int state;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getVouchertemplate_id() {
                return vouchertemplate_id;
            }

            public void setVouchertemplate_id(int vouchertemplate_id) {
                this.vouchertemplate_id = vouchertemplate_id;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }

    /**
     * Two fields only. It is a separate object from the voucher records, so a matching store id
     * there is not enforced here.
     */
    public static class StoreInfoBean {

        /**
         * An int, like vouchertemplate_store_id and voucher_store_id in the list element types.
         * Comparing them is left to callers; nothing here keeps them equal.
         */
        private int store_id;
        /**
         * Held as text exactly as set, null until set.
         */
        private String store_gonggao;

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getStore_gonggao() {
            return store_gonggao;
        }

        public void setStore_gonggao(String store_gonggao) {
            this.store_gonggao = store_gonggao;
        }
    }

    /**
     * The widest type in the class, with 36 fields mixing int, String and Object. Like the others,
     * it only stores and returns values.
     */
    public static class VouchertemplateListBean {

        private int vouchertemplate_id;
        private String vouchertemplate_title;
        private String vouchertemplate_desc;
        /**
         * Start and end dates are text while vouchertemplate_adddate is an int, so the class
         * offers no common form for comparing them. Any parsing or conversion is left to callers.
         */
        private String vouchertemplate_startdate;
        private String vouchertemplate_enddate;
        private String vouchertemplate_price;
        private String vouchertemplate_limit;
        private int vouchertemplate_store_id;
        private String vouchertemplate_storename;
        private int vouchertemplate_sc_id;
        /**
         * Typed as Object, so the stored value keeps whatever runtime type was assigned. Reading
         * it as a number or string needs an instanceof check before casting, because a wrong cast
         * throws ClassCastException.
         */
        private Object vouchertemplate_creator_id;
        private int vouchertemplate_state;
        /**
         * These four int counters are set independently. Nothing keeps vouchertemplate_used within
         * vouchertemplate_giveout or vouchertemplate_giveout within vouchertemplate_total, so
         * callers should not assume any ordering among them.
         */
        private int vouchertemplate_total;
        private int vouchertemplate_day_total;
        private int vouchertemplate_giveout;
        private int vouchertemplate_used;
        private int vouchertemplate_adddate;
        /**
         * Object-typed like vouchertemplate_creator_id, and it sits beside the int
         * vouchertemplate_adddate. The two date-like fields therefore need different handling when
         * read.
         */
        private Object vouchertemplate_updatedate;
        private int vouchertemplate_quotaid;
        private int vouchertemplate_points;
        private int vouchertemplate_eachlimit;
        private int vouchertemplate_day_eachlimit;
        /**
         * Object-typed, while vouchertemplate_customimg below is a String. Code that reads either
         * must treat them differently.
         */
        private Object vouchertemplate_styleimg;
        private String vouchertemplate_customimg;
        private int vouchertemplate_recommend;
        private int vouchertemplate_gettype;
        private String vouchertemplate_getmode;
        private int otheractivity_share;
        /**
         * Text, like the price fields, so comparing it with a price means parsing both first.
         */
        private String order_amount;
        private int vouchertemplate_validity;
        private int vouchertemplate_ordertype;
        private String vouchertemplate_usertype;
        private String vouchertemplate_sc_name;
        /**
         * These text fields sit beside the int fields vouchertemplate_gettype and
         * vouchertemplate_state. Each is set separately, so nothing keeps a text in step with its
         * number.
         */
        private String vouchertemplate_gettype_key;
        private String vouchertemplate_gettype_text;
        private String vouchertemplate_state_text;

        public int getVouchertemplate_id() {
            return vouchertemplate_id;
        }

        public void setVouchertemplate_id(int vouchertemplate_id) {
            this.vouchertemplate_id = vouchertemplate_id;
        }

        public String getVouchertemplate_title() {
            return vouchertemplate_title;
        }

        public void setVouchertemplate_title(String vouchertemplate_title) {
            this.vouchertemplate_title = vouchertemplate_title;
        }

        public String getVouchertemplate_desc() {
            return vouchertemplate_desc;
        }

        public void setVouchertemplate_desc(String vouchertemplate_desc) {
            this.vouchertemplate_desc = vouchertemplate_desc;
        }

        public String getVouchertemplate_startdate() {
            return vouchertemplate_startdate;
        }

        public void setVouchertemplate_startdate(String vouchertemplate_startdate) {
            this.vouchertemplate_startdate = vouchertemplate_startdate;
        }

        public String getVouchertemplate_enddate() {
            return vouchertemplate_enddate;
        }

        public void setVouchertemplate_enddate(String vouchertemplate_enddate) {
            this.vouchertemplate_enddate = vouchertemplate_enddate;
        }

        public String getVouchertemplate_price() {
            return vouchertemplate_price;
        }

        public void setVouchertemplate_price(String vouchertemplate_price) {
            this.vouchertemplate_price = vouchertemplate_price;
        }

        public String getVouchertemplate_limit() {
            return vouchertemplate_limit;
        }

        public void setVouchertemplate_limit(String vouchertemplate_limit) {
            this.vouchertemplate_limit = vouchertemplate_limit;
        }

        public int getVouchertemplate_store_id() {
            return vouchertemplate_store_id;
        }

        public void setVouchertemplate_store_id(int vouchertemplate_store_id) {
            this.vouchertemplate_store_id = vouchertemplate_store_id;
        }

        public String getVouchertemplate_storename() {
            return vouchertemplate_storename;
        }

        public void setVouchertemplate_storename(String vouchertemplate_storename) {
            this.vouchertemplate_storename = vouchertemplate_storename;
        }

        public int getVouchertemplate_sc_id() {
            return vouchertemplate_sc_id;
        }

        public void setVouchertemplate_sc_id(int vouchertemplate_sc_id) {
            this.vouchertemplate_sc_id = vouchertemplate_sc_id;
        }

        /**
         * Returns the stored Object unchanged, with no conversion, so its runtime type is whatever
         * the setter received.
         */
        public Object getVouchertemplate_creator_id() {
            return vouchertemplate_creator_id;
        }

        public void setVouchertemplate_creator_id(Object vouchertemplate_creator_id) {
            this.vouchertemplate_creator_id = vouchertemplate_creator_id;
        }

        /**
         * Default 0 when never set, the same as an explicit 0. vouchertemplate_state_text is not
         * consulted.
         */
        public int getVouchertemplate_state() {
            return vouchertemplate_state;
        }

        public void setVouchertemplate_state(int vouchertemplate_state) {
            this.vouchertemplate_state = vouchertemplate_state;
        }

        public int getVouchertemplate_total() {
            return vouchertemplate_total;
        }

        /**
         * Accepts any int, including negative values. No check ties it to
         * vouchertemplate_day_total or the other counters.
         */
        public void setVouchertemplate_total(int vouchertemplate_total) {
            this.vouchertemplate_total = vouchertemplate_total;
        }

        public int getVouchertemplate_day_total() {
            return vouchertemplate_day_total;
        }

        public void setVouchertemplate_day_total(int vouchertemplate_day_total) {
            this.vouchertemplate_day_total = vouchertemplate_day_total;
        }

        public int getVouchertemplate_giveout() {
            return vouchertemplate_giveout;
        }

        public void setVouchertemplate_giveout(int vouchertemplate_giveout) {
            this.vouchertemplate_giveout = vouchertemplate_giveout;
        }

        public int getVouchertemplate_used() {
            return vouchertemplate_used;
        }

        public void setVouchertemplate_used(int vouchertemplate_used) {
            this.vouchertemplate_used = vouchertemplate_used;
        }

        public int getVouchertemplate_adddate() {
            return vouchertemplate_adddate;
        }

        public void setVouchertemplate_adddate(int vouchertemplate_adddate) {
            this.vouchertemplate_adddate = vouchertemplate_adddate;
        }

        public Object getVouchertemplate_updatedate() {
            return vouchertemplate_updatedate;
        }

        public void setVouchertemplate_updatedate(Object vouchertemplate_updatedate) {
            this.vouchertemplate_updatedate = vouchertemplate_updatedate;
        }

        public int getVouchertemplate_quotaid() {
            return vouchertemplate_quotaid;
        }

        public void setVouchertemplate_quotaid(int vouchertemplate_quotaid) {
            this.vouchertemplate_quotaid = vouchertemplate_quotaid;
        }

        public int getVouchertemplate_points() {
            return vouchertemplate_points;
        }

        public void setVouchertemplate_points(int vouchertemplate_points) {
            this.vouchertemplate_points = vouchertemplate_points;
        }

        public int getVouchertemplate_eachlimit() {
            return vouchertemplate_eachlimit;
        }

        public void setVouchertemplate_eachlimit(int vouchertemplate_eachlimit) {
            this.vouchertemplate_eachlimit = vouchertemplate_eachlimit;
        }

        public int getVouchertemplate_day_eachlimit() {
            return vouchertemplate_day_eachlimit;
        }

        public void setVouchertemplate_day_eachlimit(int vouchertemplate_day_eachlimit) {
            this.vouchertemplate_day_eachlimit = vouchertemplate_day_eachlimit;
        }

        public Object getVouchertemplate_styleimg() {
            return vouchertemplate_styleimg;
        }

        public void setVouchertemplate_styleimg(Object vouchertemplate_styleimg) {
            this.vouchertemplate_styleimg = vouchertemplate_styleimg;
        }

        public String getVouchertemplate_customimg() {
            return vouchertemplate_customimg;
        }

        public void setVouchertemplate_customimg(String vouchertemplate_customimg) {
            this.vouchertemplate_customimg = vouchertemplate_customimg;
        }

        public int getVouchertemplate_recommend() {
            return vouchertemplate_recommend;
        }

        public void setVouchertemplate_recommend(int vouchertemplate_recommend) {
            this.vouchertemplate_recommend = vouchertemplate_recommend;
        }

        public int getVouchertemplate_gettype() {
            return vouchertemplate_gettype;
        }

        public void setVouchertemplate_gettype(int vouchertemplate_gettype) {
            this.vouchertemplate_gettype = vouchertemplate_gettype;
        }

        public String getVouchertemplate_getmode() {
            return vouchertemplate_getmode;
        }

        public void setVouchertemplate_getmode(String vouchertemplate_getmode) {
            this.vouchertemplate_getmode = vouchertemplate_getmode;
        }

        public int getOtheractivity_share() {
            return otheractivity_share;
        }

        public void setOtheractivity_share(int otheractivity_share) {
            this.otheractivity_share = otheractivity_share;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public int getVouchertemplate_validity() {
            return vouchertemplate_validity;
        }

        public void setVouchertemplate_validity(int vouchertemplate_validity) {
            this.vouchertemplate_validity = vouchertemplate_validity;
        }

        public int getVouchertemplate_ordertype() {
            return vouchertemplate_ordertype;
        }

        public void setVouchertemplate_ordertype(int vouchertemplate_ordertype) {
            this.vouchertemplate_ordertype = vouchertemplate_ordertype;
        }

        public String getVouchertemplate_usertype() {
            return vouchertemplate_usertype;
        }

        public void setVouchertemplate_usertype(String vouchertemplate_usertype) {
            this.vouchertemplate_usertype = vouchertemplate_usertype;
        }

        public String getVouchertemplate_sc_name() {
            return vouchertemplate_sc_name;
        }

        public void setVouchertemplate_sc_name(String vouchertemplate_sc_name) {
            this.vouchertemplate_sc_name = vouchertemplate_sc_name;
        }

        public String getVouchertemplate_gettype_key() {
            return vouchertemplate_gettype_key;
        }

        public void setVouchertemplate_gettype_key(String vouchertemplate_gettype_key) {
            this.vouchertemplate_gettype_key = vouchertemplate_gettype_key;
        }

        public String getVouchertemplate_gettype_text() {
            return vouchertemplate_gettype_text;
        }

        public void setVouchertemplate_gettype_text(String vouchertemplate_gettype_text) {
            this.vouchertemplate_gettype_text = vouchertemplate_gettype_text;
        }

        public String getVouchertemplate_state_text() {
            return vouchertemplate_state_text;
        }

        public void setVouchertemplate_state_text(String vouchertemplate_state_text) {
            this.vouchertemplate_state_text = vouchertemplate_state_text;
        }
    }

    /**
     * Eighteen fields for a record that points back to a template by vouchertemplate_id and
     * carries its own copies of fields such as otheractivity_share.
     */
    public static class VoucherListBean {

        /**
         * Both ids default to 0 until set, and 0 is stored like any other value, so an unset id
         * looks like a real one.
         */
        private int voucher_id;
        private String voucher_code;
        private int vouchertemplate_id;
        private String voucher_title;
        private String voucher_desc;
        private String voucher_startdate;
        private String voucher_enddate;
        private String voucher_price;
        private String voucher_limit;
        private int voucher_store_id;
        private int voucher_state;
        /**
         * An int here, while voucher_startdate and voucher_enddate are text, so they cannot be
         * compared without converting one side.
         */
        private int voucher_activedate;
        private int voucher_type;
        /**
         * Text, unlike the other ids in this class. Matching it against an int id needs
         * conversion; for example, Integer.parseInt("12") gives 12 and throws
         * NumberFormatException for non-digit text.
         */
        private String voucher_owner_id;
        private String voucher_owner_name;
        private int voucher_order_id;
        /**
         * Separate from the field of the same name in VouchertemplateListBean. Setting one never
         * changes the other, even when the vouchertemplate_id values match.
         */
        private int otheractivity_share;
        /**
         * Named without the vouchertemplate_ prefix that the template's vouchertemplate_ordertype
         * carries. Any code copying values between the two types must map the names by hand.
         */
        private int ordertype;

        public int getVoucher_id() {
            return voucher_id;
        }

        public void setVoucher_id(int voucher_id) {
            this.voucher_id = voucher_id;
        }

        /**
         * Returns the text as stored; null until set.
         */
        public String getVoucher_code() {
            return voucher_code;
        }

        public void setVoucher_code(String voucher_code) {
            this.voucher_code = voucher_code;
        }

        public int getVouchertemplate_id() {
            return vouchertemplate_id;
        }

        public void setVouchertemplate_id(int vouchertemplate_id) {
            this.vouchertemplate_id = vouchertemplate_id;
        }

        public String getVoucher_title() {
            return voucher_title;
        }

        public void setVoucher_title(String voucher_title) {
            this.voucher_title = voucher_title;
        }

        public String getVoucher_desc() {
            return voucher_desc;
        }

        public void setVoucher_desc(String voucher_desc) {
            this.voucher_desc = voucher_desc;
        }

        public String getVoucher_startdate() {
            return voucher_startdate;
        }

        public void setVoucher_startdate(String voucher_startdate) {
            this.voucher_startdate = voucher_startdate;
        }

        public String getVoucher_enddate() {
            return voucher_enddate;
        }

        public void setVoucher_enddate(String voucher_enddate) {
            this.voucher_enddate = voucher_enddate;
        }

        public String getVoucher_price() {
            return voucher_price;
        }

        public void setVoucher_price(String voucher_price) {
            this.voucher_price = voucher_price;
        }

        public String getVoucher_limit() {
            return voucher_limit;
        }

        public void setVoucher_limit(String voucher_limit) {
            this.voucher_limit = voucher_limit;
        }

        public int getVoucher_store_id() {
            return voucher_store_id;
        }

        public void setVoucher_store_id(int voucher_store_id) {
            this.voucher_store_id = voucher_store_id;
        }

        public int getVoucher_state() {
            return voucher_state;
        }

        /**
         * Stores any int without a range check, so unknown or negative states are kept as given.
         */
        public void setVoucher_state(int voucher_state) {
            this.voucher_state = voucher_state;
        }

        public int getVoucher_activedate() {
            return voucher_activedate;
        }

        public void setVoucher_activedate(int voucher_activedate) {
            this.voucher_activedate = voucher_activedate;
        }

        public int getVoucher_type() {
            return voucher_type;
        }

        public void setVoucher_type(int voucher_type) {
            this.voucher_type = voucher_type;
        }

        public String getVoucher_owner_id() {
            return voucher_owner_id;
        }

        public void setVoucher_owner_id(String voucher_owner_id) {
            this.voucher_owner_id = voucher_owner_id;
        }

        public String getVoucher_owner_name() {
            return voucher_owner_name;
        }

        public void setVoucher_owner_name(String voucher_owner_name) {
            this.voucher_owner_name = voucher_owner_name;
        }

        public int getVoucher_order_id() {
            return voucher_order_id;
        }

        public void setVoucher_order_id(int voucher_order_id) {
            this.voucher_order_id = voucher_order_id;
        }

        public int getOtheractivity_share() {
            return otheractivity_share;
        }

        public void setOtheractivity_share(int otheractivity_share) {
            this.otheractivity_share = otheractivity_share;
        }

        public int getOrdertype() {
            return ordertype;
        }

        /**
         * Like every setter here, it overwrites the field directly, so the last call wins and
         * earlier values are lost.
         */
        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }
    }
}
