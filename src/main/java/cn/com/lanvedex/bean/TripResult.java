/*
 * Holds a list of trip records. TripResult adds a data list to Result, and each DataEntity carries
 * one record's ids, start and end places with coordinates, times, state, amount and payment
 * fields. Every field has a plain setter and getter that store or return the value unchanged, with
 * no checks, so a null or malformed value passes straight through. The accessor names keep the
 * fields' underscore spelling, as in getUser_id and setPay_state.
 */
package cn.com.lanvedex.bean;

import java.util.List;

public class TripResult extends Result {

    /**
     * Null until setData is called. The reference is stored as given, so later changes the caller
     * makes to that list also show through getData.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Returns the same list instance passed to setData, or null if it was never set, so check for
     * null before iterating.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One trip record. Being a static nested class, it can be created without a TripResult
     * instance, and its private fields are reached only through the accessors below.
     */
    public static class DataEntity {

        private String id;
        private String user_id;
        private String order_code;
        private String start_place_name;
        /**
         * Coordinates are kept as strings. Any numeric use must parse them, for example with
         * Double.parseDouble, and must handle null or a NumberFormatException.
         */
        private String start_place_longitude;
        private String start_place_latitude;
        private String end_place_name;
        private String end_place_longitude;
        private String end_place_latitude;
        /**
         * Typed Object rather than String, like the other Object fields below, so the runtime type
         * is not fixed here; check it with instanceof before casting.
         */
        private Object travel_datetime;
        /**
         * State and the flags is_del, pay_state and is_withdraws are plain strings with no set of
         * allowed values enforced here, so compare them with equals.
         */
        private String state;
        private String is_del;
        private Object cancel_datetime;
        private Object cancel_reason;
        private Object service_order_id;
        private String car_id;
        /**
         * Amount is a String, so sums or comparisons need a numeric conversion first. Compared
         * directly as strings, "10" sorts before "9".
         */
        private String amount;
        private String create_time;
        private Object update_time;
        private String gocar_time;
        private String pay_state;
        private Object pay_method;
        private Object pay_time;
        private String is_withdraws;
        private Object remark;

        /**
         * Each setter assigns its argument as given; passing null clears the field.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public void setStart_place_name(String start_place_name) {
            this.start_place_name = start_place_name;
        }

        public void setStart_place_longitude(String start_place_longitude) {
            this.start_place_longitude = start_place_longitude;
        }

        public void setStart_place_latitude(String start_place_latitude) {
            this.start_place_latitude = start_place_latitude;
        }

        public void setEnd_place_name(String end_place_name) {
            this.end_place_name = end_place_name;
        }

        public void setEnd_place_longitude(String end_place_longitude) {
            this.end_place_longitude = end_place_longitude;
        }

        public void setEnd_place_latitude(String end_place_latitude) {
            this.end_place_latitude = end_place_latitude;
        }

        public void setTravel_datetime(Object travel_datetime) {
            this.travel_datetime = travel_datetime;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setCancel_datetime(Object cancel_datetime) {
            this.cancel_datetime = cancel_datetime;
        }

        public void setCancel_reason(Object cancel_reason) {
            this.cancel_reason = cancel_reason;
        }

        public void setService_order_id(Object service_order_id) {
            this.service_order_id = service_order_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        public void setGocar_time(String gocar_time) {
            this.gocar_time = gocar_time;
        }

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }

        public void setPay_method(Object pay_method) {
            this.pay_method = pay_method;
        }

        public void setPay_time(Object pay_time) {
            this.pay_time = pay_time;
        }

        public void setIs_withdraws(String is_withdraws) {
            this.is_withdraws = is_withdraws;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        /**
         * Each getter returns the stored value with no default, so a field that was never set
         * reads as null.
         */
        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getStart_place_name() {
            return start_place_name;
        }

        public String getStart_place_longitude() {
            return start_place_longitude;
        }

        public String getStart_place_latitude() {
            return start_place_latitude;
        }

        public String getEnd_place_name() {
            return end_place_name;
        }

        public String getEnd_place_longitude() {
            return end_place_longitude;
        }

        public String getEnd_place_latitude() {
            return end_place_latitude;
        }

        /**
         * Returns the raw Object; the caller decides its runtime type before showing it.
         */
        public Object getTravel_datetime() {
            return travel_datetime;
        }

        public String getState() {
            return state;
        }

        public String getIs_del() {
            return is_del;
        }

        public Object getCancel_datetime() {
            return cancel_datetime;
        }

        public Object getCancel_reason() {
            return cancel_reason;
        }

        public Object getService_order_id() {
            return service_order_id;
        }

        public String getCar_id() {
            return car_id;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public String getGocar_time() {
            return gocar_time;
        }

        public String getPay_state() {
            return pay_state;
        }

        public Object getPay_method() {
            return pay_method;
        }

        public Object getPay_time() {
            return pay_time;
        }

        public String getIs_withdraws() {
            return is_withdraws;
        }

        public Object getRemark() {
            return remark;
        }
    }
}
