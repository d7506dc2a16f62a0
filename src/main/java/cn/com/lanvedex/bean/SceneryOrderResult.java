/*
 * Holds the orders in one flat list of DataBean rows. Each row has an order type, a state, an
 * amount and a count, names, the ids it refers to, and a nested ScenicBean. Every field is private
 * with only a getter.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * The older order list ("Order/order"): one row per ticket, bus, hotel or guide order.
 */
public class SceneryOrderResult extends Result {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * The order kind and the state are bare ints whose codes are defined by the code that
         * reads them; both are 0 until written.
         */
        private int otype;
        private int state;
        private String amount;
        /**
         * The count is text, unlike the int fields beside it, so parse it before doing arithmetic.
         */
        private String count;
        private String ordername;
        private String ordermark;
        private String ticket_hotel_guider_id;
        private String room_type_id;
        private ScenicBean scenic;

        public String getId() {
            return id;
        }

        public int getOtype() {
            return otype;
        }

        public int getState() {
            return state;
        }

        public String getAmount() {
            return amount;
        }

        public String getCount() {
            return count;
        }

        public String getOrdername() {
            return ordername;
        }

        public String getOrdermark() {
            return ordermark;
        }

        public String getTicket_hotel_guider_id() {
            return ticket_hotel_guider_id;
        }

        public String getRoom_type_id() {
            return room_type_id;
        }

        public ScenicBean getScenic() {
            return scenic;
        }
    }

    /**
     * Declared directly inside SceneryOrderResult rather than inside DataBean, so it is named
     * SceneryOrderResult.ScenicBean.
     */
    public static class ScenicBean {
        private String scenic_type_id;

        public String getScenic_type_id() {
            return scenic_type_id;
        }
    }
}
