/*
 * Holds a list of order rows with getters only; it does not extend Result, so the list is all it
 * carries.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** The seller's orders (order_app): otype 1 ticket, else hotel; state "0" unpaid … "10" left. */
public class TheorderBean {
    /**
     * Null, not empty, until set.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        /**
         * An int, so it reads 0 if never set, while state is a String and is compared as text.
         */
        private int otype;
        private String order_code;
        private String ordername;
        private String amount;
        private String state;
        private String ticket_hotel_guider_id;

        public String getId() {
            return id;
        }

        public int getOtype() {
            return otype;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getOrdername() {
            return ordername;
        }

        public String getAmount() {
            return amount;
        }

        public String getState() {
            return state;
        }

        public String getTicket_hotel_guider_id() {
            return ticket_hotel_guider_id;
        }
    }
}
