/*
 * Holds one detailed errand-order response as plain Serializable data: an outer envelope with an
 * integer code, a message and a DataBean payload. DataBean carries the order's flat fields plus a
 * nested BtnListBean of boolean flags. No method does more than read or write a single field, so
 * the class keeps no invariants of its own and needs no call order; whatever fills it decides
 * every value. Primitive fields start at 0, 0.0 or false and object fields at null until set.
 */
package cn.com.lanvedex.module.errand.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope's data field stays null until setData is called. A chain such as
 * getData().getBtn_list().isIf_pay() therefore needs a null check at each step, or it throws
 * NullPointerException.
 */
public class PtOrderDetBean implements Serializable {

    /**
     * Primitive int, so an absent value reads as 0 rather than null, and a caller cannot tell an
     * unset code from a code that really is 0.
     */
    private int code;
    private String message;
    /**
     * Java serialization of the envelope walks into this field, so the DataBean type must itself
     * be Serializable or writing the envelope throws NotSerializableException.
     */
    private DataBean data;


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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Static nested, so it holds no hidden reference to an envelope and can be built, passed
     * around and serialized on its own. Its fields use snake_case names; any binder that matches
     * keys to field or property names depends on these exact spellings, so renaming a field
     * changes which key fills it.
     */
    public static class DataBean implements Serializable  {

        private String o2o_errand_order_payment_desc;
        /**
         * Identifiers are kept as String, so they must be compared with equals; == compares
         * references and can be false for equal text.
         */
        private String o2o_errand_order_id;
        private String o2o_errand_order_type;
        private String o2o_errand_order_sn;
        private String member_id;
        private String member_name;
        /**
         * Each distributor field is set independently, so any one of them can be null while the
         * others hold values; a display should check each one.
         */
        private String o2o_distributor_id;
        private String o2o_distributor_name;
        private String o2o_distributor_realname;
        private String o2o_distributor_phone;
        private String o2o_distributor_avatar;
        /**
         * Times are stored as text exactly as supplied; nothing here parses or validates them, so
         * the caller must parse them in whatever format the producer used.
         */
        private String o2o_errand_order_add_time;
        private String o2o_errand_order_appointment_time;
        /**
         * The getter and setter below carry this same spelling, so the bean property is
         * o2o_erramd_order_payment_state; renaming the field means renaming both accessors
         * together, and changes which key a name-based binder reads.
         */
        private String o2o_erramd_order_payment_state;
        private String o2o_errand_order_payment_time;
        private String o2o_errand_order_pickup_time;
        private String o2o_errand_order_receipt_time;
        private String o2o_errand_order_finish_time;
        private String o2o_errand_order_pickup_name;
        private String o2o_errand_order_pickup_address;
        private String o2o_errand_order_pickup_phone;
        /**
         * Coordinates are kept as text, so a caller needing numbers must parse them. For example,
         * Double.parseDouble("30.5") gives 30.5, while null throws NullPointerException and ""
         * throws NumberFormatException.
         */
        private String o2o_errand_order_pickup_lng;
        private String o2o_errand_order_pickup_lat;
        private String o2o_errand_order_deliver_name;
        private String o2o_errand_order_deliver_address;
        private String o2o_errand_order_deliver_phone;

        /**
         * Java lets a method refer to a field declared further down the class, so this accessor
         * works even though its field appears only after it.
         */
        public String getO2o_errand_order_payment_sn() {
            return o2o_errand_order_payment_sn;
        }

        public void setO2o_errand_order_payment_sn(String o2o_errand_order_payment_sn) {
            this.o2o_errand_order_payment_sn = o2o_errand_order_payment_sn;
        }

        /**
         * Declared between accessors, but field order has no effect on behaviour; it is set and
         * read only through the pair of methods above.
         */
        private String o2o_errand_order_payment_sn;

        /**
         * Returns the stored text unchanged. No conversion to a boolean or number happens here.
         */
        public String getO2o_erramd_order_payment_state() {
            return o2o_erramd_order_payment_state;
        }

        public void setO2o_erramd_order_payment_state(String o2o_erramd_order_payment_state) {
            this.o2o_erramd_order_payment_state = o2o_erramd_order_payment_state;
        }

        /**
         * Delivery coordinates follow the same rule as the pickup ones: they are text, and the
         * caller parses them and handles null or empty values.
         */
        private String o2o_errand_order_deliver_lng;
        private String o2o_errand_order_deliver_lat;
        private String o2o_errand_order_detail;
        /**
         * Two fields describe the state: this raw value and o2o_errand_order_state_text. Nothing
         * here keeps them consistent, so a caller comparing states should use equals on this
         * field.
         */
        private String o2o_errand_order_state;
        private String o2o_errand_order_receive_code;
        /**
         * Distance is text, while several price parts below are double, so combining them needs an
         * explicit parse first.
         */
        private String o2o_errand_order_distance;
        /**
         * The amount is a String while most price parts are double, so summing parts and comparing
         * with the amount requires parsing this value first.
         */
        private String o2o_errand_order_amount;
        /**
         * Primitive doubles default to 0.0, so a missing value and a genuine zero look the same.
         * Binary floating point also means that 0.1 + 0.2 gives 0.30000000000000004, so sums of
         * these parts need rounding or BigDecimal before display.
         */
        private double o2o_errand_order_distance_price;
        private double o2o_errand_order_weight_price;
        private double o2o_errand_order_premium;
        private double o2o_errand_order_time_price;
        /**
         * Goods price stays text, unlike the neighbouring double price parts, so it needs parsing
         * before any arithmetic.
         */
        private String o2o_errand_order_goods_price;
        private double o2o_errand_order_gratuity;
        /**
         * Weight is text even though weight_price is a double; the two are stored independently
         * and nothing here derives one from the other.
         */
        private String o2o_errand_order_weight;
        private double o2o_errand_order_basics_price;
        private double o2o_errand_order_insurance_price;
        private String o2o_errand_order_remark;
        private String o2o_errand_order_pickup_address_id;
        private String o2o_errand_order_deliver_address_id;
        private String o2o_errand_order_if_evaluate;
        private String o2o_errand_order_evaluate_time;
        private String o2o_errand_order_evaluate_content;
        private String o2o_errand_order_evaluate_score;
        /**
         * Stored and returned as plain text; nothing in this class maps it to a payment method.
         */
        private String o2o_errand_order_payment_code;



        /**
         * These is_ fields are String, not boolean like the BtnListBean flags, so a caller must
         * test their text value; an unset one is null, not false.
         */
        private String is_receive_code;
        private String o2o_errand_order_store_name;
        private String o2o_errand_order_goods_image;
        private String delivery_time;
        private String is_advance_order;
        /**
         * A timestamp kept as text, so numeric use needs Long.parseLong. That parse throws
         * NumberFormatException on null, empty or non-digit input.
         */
        private String delivery_timestamp;
        private String is_assigned_store;
        /**
         * The fee, commission and wasted amounts are text, so any arithmetic on them needs a parse
         * with null and empty checks.
         */
        private String distributor_delivery_fee;
        private String platform_commision;
        private String wasted_price;
        private String o2o_order_bill_id;
        private String o2o_errand_order_deliver_region_id;
        private String o2o_errand_order_check_receive;
        private String o2o_errand_order_pickup_region_id;
        private String o2o_errand_order_auto_cancel_time;
        /**
         * The wildcard type means elements read back only as Object and need a cast. Java
         * serialization also succeeds only if the list instance and every element are
         * Serializable.
         */
        private List<?> o2o_errand_order_premium_content;
        private String o2o_errand_order_cancel_reason;
        private String distributor_goods_image;
        private String o2o_errand_order_type_desc;
        private String refund_price;
        /**
         * Display text for the state, held separately from o2o_errand_order_state and not derived
         * from it here.
         */
        private String o2o_errand_order_state_text;
        /**
         * Null until set; once set, each flag inside it defaults to false.
         */
        private BtnListBean btn_list;

        //跑腿-------
        private String o2o_errand_order_pickup_area_info;  //发货地
        private String o2o_errand_order_deliver_area_info; //收货地

//----------------------- get set 方法-----------------------------------

        public String getO2o_errand_order_payment_desc() {
            return o2o_errand_order_payment_desc;
        }

        /**
         * Every accessor from here on only stores or returns one field, with no copying or
         * validation. A setter overwrites the previous value, including with null.
         */
        public void setO2o_errand_order_payment_desc(String o2o_errand_order_payment_desc) {
            this.o2o_errand_order_payment_desc = o2o_errand_order_payment_desc;
        }

        /**
         * Returns the identifier exactly as stored; null if it was never set.
         */
        public String getO2o_errand_order_id() {
            return o2o_errand_order_id;
        }

        public void setO2o_errand_order_id(String o2o_errand_order_id) {
            this.o2o_errand_order_id = o2o_errand_order_id;
        }

        public String getO2o_errand_order_type() {
            return o2o_errand_order_type;
        }

        public void setO2o_errand_order_type(String o2o_errand_order_type) {
            this.o2o_errand_order_type = o2o_errand_order_type;
        }

        public String getO2o_errand_order_sn() {
            return o2o_errand_order_sn;
        }

        public void setO2o_errand_order_sn(String o2o_errand_order_sn) {
            this.o2o_errand_order_sn = o2o_errand_order_sn;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getO2o_distributor_id() {
            return o2o_distributor_id;
        }

        public void setO2o_distributor_id(String o2o_distributor_id) {
            this.o2o_distributor_id = o2o_distributor_id;
        }

        public String getO2o_distributor_name() {
            return o2o_distributor_name;
        }

        public void setO2o_distributor_name(String o2o_distributor_name) {
            this.o2o_distributor_name = o2o_distributor_name;
        }

        public String getO2o_distributor_realname() {
            return o2o_distributor_realname;
        }

        public void setO2o_distributor_realname(String o2o_distributor_realname) {
            this.o2o_distributor_realname = o2o_distributor_realname;
        }

        public String getO2o_distributor_phone() {
            return o2o_distributor_phone;
        }

        public void setO2o_distributor_phone(String o2o_distributor_phone) {
            this.o2o_distributor_phone = o2o_distributor_phone;
        }

        public String getO2o_errand_order_add_time() {
            return o2o_errand_order_add_time;
        }

        public void setO2o_errand_order_add_time(String o2o_errand_order_add_time) {
            this.o2o_errand_order_add_time = o2o_errand_order_add_time;
        }

        public String getO2o_errand_order_appointment_time() {
            return o2o_errand_order_appointment_time;
        }

        public void setO2o_errand_order_appointment_time(String o2o_errand_order_appointment_time) {
            this.o2o_errand_order_appointment_time = o2o_errand_order_appointment_time;
        }

        public String getO2o_errand_order_payment_time() {
            return o2o_errand_order_payment_time;
        }

        public void setO2o_errand_order_payment_time(String o2o_errand_order_payment_time) {
            this.o2o_errand_order_payment_time = o2o_errand_order_payment_time;
        }

        public String getO2o_errand_order_pickup_time() {
            return o2o_errand_order_pickup_time;
        }

        public void setO2o_errand_order_pickup_time(String o2o_errand_order_pickup_time) {
            this.o2o_errand_order_pickup_time = o2o_errand_order_pickup_time;
        }

        public String getO2o_errand_order_receipt_time() {
            return o2o_errand_order_receipt_time;
        }

        public void setO2o_errand_order_receipt_time(String o2o_errand_order_receipt_time) {
            this.o2o_errand_order_receipt_time = o2o_errand_order_receipt_time;
        }

        public String getO2o_errand_order_finish_time() {
            return o2o_errand_order_finish_time;
        }

        public void setO2o_errand_order_finish_time(String o2o_errand_order_finish_time) {
            this.o2o_errand_order_finish_time = o2o_errand_order_finish_time;
        }

        /**
         * Accessor order differs from field order; this has no effect, since each accessor names
         * its field directly.
         */
        public String getO2o_errand_order_distance() {
            return o2o_errand_order_distance;
        }

        public void setO2o_errand_order_distance(String o2o_errand_order_distance) {
            this.o2o_errand_order_distance = o2o_errand_order_distance;
        }

        public String getO2o_errand_order_pickup_name() {
            return o2o_errand_order_pickup_name;
        }

        public void setO2o_errand_order_pickup_name(String o2o_errand_order_pickup_name) {
            this.o2o_errand_order_pickup_name = o2o_errand_order_pickup_name;
        }

        public String getO2o_errand_order_pickup_address() {
            return o2o_errand_order_pickup_address;
        }

        public void setO2o_errand_order_pickup_address(String o2o_errand_order_pickup_address) {
            this.o2o_errand_order_pickup_address = o2o_errand_order_pickup_address;
        }

        public String getO2o_errand_order_pickup_phone() {
            return o2o_errand_order_pickup_phone;
        }

        public void setO2o_errand_order_pickup_phone(String o2o_errand_order_pickup_phone) {
            this.o2o_errand_order_pickup_phone = o2o_errand_order_pickup_phone;
        }

        public String getO2o_errand_order_pickup_lng() {
            return o2o_errand_order_pickup_lng;
        }

        public void setO2o_errand_order_pickup_lng(String o2o_errand_order_pickup_lng) {
            this.o2o_errand_order_pickup_lng = o2o_errand_order_pickup_lng;
        }

        public String getO2o_errand_order_pickup_lat() {
            return o2o_errand_order_pickup_lat;
        }

        public void setO2o_errand_order_pickup_lat(String o2o_errand_order_pickup_lat) {
            this.o2o_errand_order_pickup_lat = o2o_errand_order_pickup_lat;
        }

        public String getO2o_errand_order_deliver_name() {
            return o2o_errand_order_deliver_name;
        }

        public void setO2o_errand_order_deliver_name(String o2o_errand_order_deliver_name) {
            this.o2o_errand_order_deliver_name = o2o_errand_order_deliver_name;
        }

        public String getO2o_errand_order_deliver_address() {
            return o2o_errand_order_deliver_address;
        }

        public void setO2o_errand_order_deliver_address(String o2o_errand_order_deliver_address) {
            this.o2o_errand_order_deliver_address = o2o_errand_order_deliver_address;
        }

        public String getO2o_errand_order_deliver_phone() {
            return o2o_errand_order_deliver_phone;
        }

        public void setO2o_errand_order_deliver_phone(String o2o_errand_order_deliver_phone) {
            this.o2o_errand_order_deliver_phone = o2o_errand_order_deliver_phone;
        }

        public String getO2o_errand_order_deliver_lng() {
            return o2o_errand_order_deliver_lng;
        }

        public void setO2o_errand_order_deliver_lng(String o2o_errand_order_deliver_lng) {
            this.o2o_errand_order_deliver_lng = o2o_errand_order_deliver_lng;
        }

        public String getO2o_errand_order_deliver_lat() {
            return o2o_errand_order_deliver_lat;
        }

        public void setO2o_errand_order_deliver_lat(String o2o_errand_order_deliver_lat) {
            this.o2o_errand_order_deliver_lat = o2o_errand_order_deliver_lat;
        }

        public String getO2o_errand_order_detail() {
            return o2o_errand_order_detail;
        }

        public void setO2o_errand_order_detail(String o2o_errand_order_detail) {
            this.o2o_errand_order_detail = o2o_errand_order_detail;
        }

        public String getO2o_errand_order_state() {
            return o2o_errand_order_state;
        }

        public void setO2o_errand_order_state(String o2o_errand_order_state) {
            this.o2o_errand_order_state = o2o_errand_order_state;
        }

        public String getO2o_errand_order_receive_code() {
            return o2o_errand_order_receive_code;
        }

        public void setO2o_errand_order_receive_code(String o2o_errand_order_receive_code) {
            this.o2o_errand_order_receive_code = o2o_errand_order_receive_code;
        }

        /**
         * Returns text, so callers doing arithmetic must parse it. For example, "12.50" parses to
         * 12.5, and null or "" throws.
         */
        public String getO2o_errand_order_amount() {
            return o2o_errand_order_amount;
        }

        public void setO2o_errand_order_amount(String o2o_errand_order_amount) {
            this.o2o_errand_order_amount = o2o_errand_order_amount;
        }

        /**
         * Primitive return type, so these price getters never return null; an unset value returns
         * 0.0.
         */
        public double getO2o_errand_order_distance_price() {
            return o2o_errand_order_distance_price;
        }

        public void setO2o_errand_order_distance_price(double o2o_errand_order_distance_price) {
            this.o2o_errand_order_distance_price = o2o_errand_order_distance_price;
        }

        public double getO2o_errand_order_weight_price() {
            return o2o_errand_order_weight_price;
        }

        public void setO2o_errand_order_weight_price(double o2o_errand_order_weight_price) {
            this.o2o_errand_order_weight_price = o2o_errand_order_weight_price;
        }

        public double getO2o_errand_order_premium() {
            return o2o_errand_order_premium;
        }

        public void setO2o_errand_order_premium(double o2o_errand_order_premium) {
            this.o2o_errand_order_premium = o2o_errand_order_premium;
        }

        public double getO2o_errand_order_time_price() {
            return o2o_errand_order_time_price;
        }

        public void setO2o_errand_order_time_price(double o2o_errand_order_time_price) {
            this.o2o_errand_order_time_price = o2o_errand_order_time_price;
        }

        public String getO2o_errand_order_goods_price() {
            return o2o_errand_order_goods_price;
        }

        public void setO2o_errand_order_goods_price(String o2o_errand_order_goods_price) {
            this.o2o_errand_order_goods_price = o2o_errand_order_goods_price;
        }

        /**
         * Like the other double parts, an unset value returns 0.0, not null.
         */
        public double getO2o_errand_order_gratuity() {
            return o2o_errand_order_gratuity;
        }

        public void setO2o_errand_order_gratuity(double o2o_errand_order_gratuity) {
            this.o2o_errand_order_gratuity = o2o_errand_order_gratuity;
        }

        public String getO2o_errand_order_weight() {
            return o2o_errand_order_weight;
        }

        public void setO2o_errand_order_weight(String o2o_errand_order_weight) {
            this.o2o_errand_order_weight = o2o_errand_order_weight;
        }

        public double getO2o_errand_order_basics_price() {
            return o2o_errand_order_basics_price;
        }

        public void setO2o_errand_order_basics_price(double o2o_errand_order_basics_price) {
            this.o2o_errand_order_basics_price = o2o_errand_order_basics_price;
        }

        public double getO2o_errand_order_insurance_price() {
            return o2o_errand_order_insurance_price;
        }

        public void setO2o_errand_order_insurance_price(double o2o_errand_order_insurance_price) {
            this.o2o_errand_order_insurance_price = o2o_errand_order_insurance_price;
        }

        public String getO2o_errand_order_remark() {
            return o2o_errand_order_remark;
        }

        public void setO2o_errand_order_remark(String o2o_errand_order_remark) {
            this.o2o_errand_order_remark = o2o_errand_order_remark;
        }

        /**
         * Text value; nothing here interprets it as a yes or no.
         */
        public String getO2o_errand_order_check_receive() {
            return o2o_errand_order_check_receive;
        }

        public void setO2o_errand_order_check_receive(String o2o_errand_order_check_receive) {
            this.o2o_errand_order_check_receive = o2o_errand_order_check_receive;
        }

        public String getO2o_order_bill_id() {
            return o2o_order_bill_id;
        }

        public void setO2o_order_bill_id(String o2o_order_bill_id) {
            this.o2o_order_bill_id = o2o_order_bill_id;
        }

        public String getO2o_errand_order_deliver_region_id() {
            return o2o_errand_order_deliver_region_id;
        }

        public void setO2o_errand_order_deliver_region_id(String o2o_errand_order_deliver_region_id) {
            this.o2o_errand_order_deliver_region_id = o2o_errand_order_deliver_region_id;
        }

        public String getO2o_errand_order_pickup_region_id() {
            return o2o_errand_order_pickup_region_id;
        }

        public void setO2o_errand_order_pickup_region_id(String o2o_errand_order_pickup_region_id) {
            this.o2o_errand_order_pickup_region_id = o2o_errand_order_pickup_region_id;
        }

        public String getO2o_errand_order_pickup_address_id() {
            return o2o_errand_order_pickup_address_id;
        }

        public void setO2o_errand_order_pickup_address_id(String o2o_errand_order_pickup_address_id) {
            this.o2o_errand_order_pickup_address_id = o2o_errand_order_pickup_address_id;
        }

        public String getO2o_errand_order_deliver_address_id() {
            return o2o_errand_order_deliver_address_id;
        }

        public void setO2o_errand_order_deliver_address_id(String o2o_errand_order_deliver_address_id) {
            this.o2o_errand_order_deliver_address_id = o2o_errand_order_deliver_address_id;
        }

        public String getO2o_errand_order_if_evaluate() {
            return o2o_errand_order_if_evaluate;
        }

        public void setO2o_errand_order_if_evaluate(String o2o_errand_order_if_evaluate) {
            this.o2o_errand_order_if_evaluate = o2o_errand_order_if_evaluate;
        }

        public String getO2o_errand_order_evaluate_time() {
            return o2o_errand_order_evaluate_time;
        }

        public void setO2o_errand_order_evaluate_time(String o2o_errand_order_evaluate_time) {
            this.o2o_errand_order_evaluate_time = o2o_errand_order_evaluate_time;
        }

        public String getO2o_errand_order_evaluate_content() {
            return o2o_errand_order_evaluate_content;
        }

        public void setO2o_errand_order_evaluate_content(String o2o_errand_order_evaluate_content) {
            this.o2o_errand_order_evaluate_content = o2o_errand_order_evaluate_content;
        }

        public String getO2o_errand_order_evaluate_score() {
            return o2o_errand_order_evaluate_score;
        }

        public void setO2o_errand_order_evaluate_score(String o2o_errand_order_evaluate_score) {
            this.o2o_errand_order_evaluate_score = o2o_errand_order_evaluate_score;
        }

        public String getO2o_errand_order_payment_code() {
            return o2o_errand_order_payment_code;
        }

        public void setO2o_errand_order_payment_code(String o2o_errand_order_payment_code) {
            this.o2o_errand_order_payment_code = o2o_errand_order_payment_code;
        }

        /**
         * Returns the String flag as stored, so a caller tests its text rather than a boolean.
         */
        public String getIs_receive_code() {
            return is_receive_code;
        }

        public void setIs_receive_code(String is_receive_code) {
            this.is_receive_code = is_receive_code;
        }

        public String getO2o_errand_order_store_name() {
            return o2o_errand_order_store_name;
        }

        public void setO2o_errand_order_store_name(String o2o_errand_order_store_name) {
            this.o2o_errand_order_store_name = o2o_errand_order_store_name;
        }

        public String getO2o_errand_order_goods_image() {
            return o2o_errand_order_goods_image;
        }

        public void setO2o_errand_order_goods_image(String o2o_errand_order_goods_image) {
            this.o2o_errand_order_goods_image = o2o_errand_order_goods_image;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getIs_advance_order() {
            return is_advance_order;
        }

        public void setIs_advance_order(String is_advance_order) {
            this.is_advance_order = is_advance_order;
        }

        /**
         * Returns the raw text; the caller converts it to a number if needed.
         */
        public String getDelivery_timestamp() {
            return delivery_timestamp;
        }

        public void setDelivery_timestamp(String delivery_timestamp) {
            this.delivery_timestamp = delivery_timestamp;
        }

        public String getIs_assigned_store() {
            return is_assigned_store;
        }

        public void setIs_assigned_store(String is_assigned_store) {
            this.is_assigned_store = is_assigned_store;
        }

        public String getO2o_errand_order_cancel_reason() {
            return o2o_errand_order_cancel_reason;
        }

        public void setO2o_errand_order_cancel_reason(String o2o_errand_order_cancel_reason) {
            this.o2o_errand_order_cancel_reason = o2o_errand_order_cancel_reason;
        }

        public String getDistributor_delivery_fee() {
            return distributor_delivery_fee;
        }

        public void setDistributor_delivery_fee(String distributor_delivery_fee) {
            this.distributor_delivery_fee = distributor_delivery_fee;
        }

        /**
         * The accessor carries the field's spelling, so the property name is platform_commision;
         * renaming either one alone breaks name-based binding.
         */
        public String getPlatform_commision() {
            return platform_commision;
        }

        public void setPlatform_commision(String platform_commision) {
            this.platform_commision = platform_commision;
        }

        public String getDistributor_goods_image() {
            return distributor_goods_image;
        }

        public void setDistributor_goods_image(String distributor_goods_image) {
            this.distributor_goods_image = distributor_goods_image;
        }

        public String getO2o_errand_order_pickup_area_info() {
            return o2o_errand_order_pickup_area_info;
        }

        public void setO2o_errand_order_pickup_area_info(String o2o_errand_order_pickup_area_info) {
            this.o2o_errand_order_pickup_area_info = o2o_errand_order_pickup_area_info;
        }

        public String getO2o_errand_order_deliver_area_info() {
            return o2o_errand_order_deliver_area_info;
        }

        public void setO2o_errand_order_deliver_area_info(String o2o_errand_order_deliver_area_info) {
            this.o2o_errand_order_deliver_area_info = o2o_errand_order_deliver_area_info;
        }

        /**
         * Returns text like the other amount fields in this group; parse before comparing or
         * summing.
         */
        public String getRefund_price() {
            return refund_price;
        }

        public void setRefund_price(String refund_price) {
            this.refund_price = refund_price;
        }

        public String getWasted_price() {
            return wasted_price;
        }

        public void setWasted_price(String wasted_price) {
            this.wasted_price = wasted_price;
        }

        public String getO2o_errand_order_type_desc() {
            return o2o_errand_order_type_desc;
        }

        public void setO2o_errand_order_type_desc(String o2o_errand_order_type_desc) {
            this.o2o_errand_order_type_desc = o2o_errand_order_type_desc;
        }

        /**
         * Returns the stored reference itself, not a copy, so setting a flag on the returned
         * object changes this DataBean's state too.
         */
        public BtnListBean getBtn_list() {
            return btn_list;
        }

        public void setBtn_list(BtnListBean btn_list) {
            this.btn_list = btn_list;
        }

        public String getO2o_errand_order_state_text() {
            return o2o_errand_order_state_text;
        }

        public void setO2o_errand_order_state_text(String o2o_errand_order_state_text) {
            this.o2o_errand_order_state_text = o2o_errand_order_state_text;
        }

        public String getO2o_distributor_avatar() {
            return o2o_distributor_avatar;
        }

        public void setO2o_distributor_avatar(String o2o_distributor_avatar) {
            this.o2o_distributor_avatar = o2o_distributor_avatar;
        }

        public String getO2o_errand_order_auto_cancel_time() {
            return o2o_errand_order_auto_cancel_time;
        }

        public void setO2o_errand_order_auto_cancel_time(String o2o_errand_order_auto_cancel_time) {
            this.o2o_errand_order_auto_cancel_time = o2o_errand_order_auto_cancel_time;
        }

        /**
         * Returns the stored list reference. Through List<?> a caller cannot add anything except
         * null, but can still read, remove or clear elements.
         */
        public List<?> getO2o_errand_order_premium_content() {
            return o2o_errand_order_premium_content;
        }

        /**
         * Stores the given list reference as is, so later changes the caller makes to that list
         * show through this bean.
         */
        public void setO2o_errand_order_premium_content(List<?> o2o_errand_order_premium_content) {
            this.o2o_errand_order_premium_content = o2o_errand_order_premium_content;
        }

        /**
         * Six boolean flags, each defaulting to false, so a BtnListBean that was created but never
         * filled reports every flag as false. It is static and Serializable for the same reasons
         * as DataBean.
         */
        public static class BtnListBean implements Serializable {

            /**
             * Primitive booleans cannot be null, so an absent flag and an explicit false look the
             * same.
             */
            private boolean if_pay;
            private boolean if_receive;
            private boolean if_cancel;
            private boolean if_evaluate;
            private boolean if_code;
            private boolean if_complaint;

            /**
             * The getters use the is prefix, which JavaBeans allows for boolean, so the property
             * names stay if_cancel, if_receive and so on, matching the fields.
             */
            public boolean isIf_cancel() {
                return if_cancel;
            }

            public void setIf_cancel(boolean if_cancel) {
                this.if_cancel = if_cancel;
            }

            public boolean isIf_receive() {
                return if_receive;
            }

            public void setIf_receive(boolean if_receive) {
                this.if_receive = if_receive;
            }

            public boolean isIf_pay() {
                return if_pay;
            }

            public void setIf_pay(boolean if_pay) {
                this.if_pay = if_pay;
            }

            public boolean isIf_code() {
                return if_code;
            }

            public void setIf_code(boolean if_code) {
                this.if_code = if_code;
            }

            public boolean isIf_complaint() {
                return if_complaint;
            }

            public void setIf_complaint(boolean if_complaint) {
                this.if_complaint = if_complaint;
            }

            public boolean isIf_evaluate() {
                return if_evaluate;
            }

            public void setIf_evaluate(boolean if_evaluate) {
                // Plain assignment; the flags are independent, and setting one never changes
                // another.
                this.if_evaluate = if_evaluate;
            }
        }
    }
}
