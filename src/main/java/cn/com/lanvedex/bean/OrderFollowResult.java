/*
 * Describes one followed order. It holds route endpoints as name, longitude and latitude strings,
 * order state and pay_state, a creation time, two int counters, and two nested driver objects:
 * DriverinfoEntity carries headimgurl and phone, and DriverEntity carries id, real_name and
 * car_number. DataEntity and both nested classes implement Serializable, and their fields are
 * Strings, ints or those nested types, so a DataEntity can be serialized as a whole.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

public class OrderFollowResult extends Result implements Serializable {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * No explicit serialVersionUID is declared, so Java computes one from the class shape. Adding
     * or changing fields changes that value, and instances serialized before the change then fail
     * to deserialize.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String order_code;
        private String start_place_name;
        private String start_place_longitude;
        private String start_place_latitude;
        private String end_place_name;
        private String end_place_longitude;
        private String end_place_latitude;
        /**
         * state and pay_state are independent strings; nothing here links an order state to a
         * payment state.
         */
        private String state;
        private String pay_state;
        /**
         * driverinfo and driver are separate objects, and either may be null on its own, so check
         * each before reading from it.
         */
        private DriverinfoEntity driverinfo;
        private DriverEntity driver;
        private String create_time;
        /**
         * ordercount and driver_rating are ints, unlike the other fields. They default to 0 when
         * never set, which cannot be told apart from a real zero.
         */
        private int ordercount;
        private int driver_rating;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setState(String state) {
            this.state = state;
        }

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }

        public void setDriverinfo(DriverinfoEntity driverinfo) {
            this.driverinfo = driverinfo;
        }

        public void setDriver(DriverEntity driver) {
            this.driver = driver;
        }

        public void setOrdercount(int ordercount) {
            this.ordercount = ordercount;
        }

        public void setDriver_rating(int driver_rating) {
            this.driver_rating = driver_rating;
        }

        public String getId() {
            return id;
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

        public String getState() {
            return state;
        }

        public String getPay_state() {
            return pay_state;
        }

        public DriverinfoEntity getDriverinfo() {
            return driverinfo;
        }

        public DriverEntity getDriver() {
            return driver;
        }

        public int getOrdercount() {
            return ordercount;
        }

        public int getDriver_rating() {
            return driver_rating;
        }

        /**
         * Driver contact details, kept apart from the driver's identity in DriverEntity.
         */
        public static class DriverinfoEntity implements Serializable {
            private String headimgurl;
            private String phone;

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * Driver identity and car number, kept apart from the contact details in DriverinfoEntity.
         */
        public static class DriverEntity implements Serializable {
            private String id;
            private String real_name;
            private String car_number;

            public void setId(String id) {
                this.id = id;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getId() {
                return id;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getCar_number() {
                return car_number;
            }
        }
    }
}
