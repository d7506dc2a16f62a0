/*
 * Carries one order's summary: name, code, amount, state, type, count, creation time and a nested
 * scenic object, all read and written through plain accessors with no validation. The nested
 * OrderScenicBean is a non-static inner class, so each one belongs to an enclosing OrderListBean
 * instance.
 */
package cn.com.lanvedex.bean;

public class OrderListBean {

    private String ordername;
    /**
     * Kept as a long rather than formatted text, so callers must convert it before display; it
     * reads 0 until set.
     */
    private long create_time;
    private String ticket_hotel_guider_id;
    /**
     * Amount is stored as text, so arithmetic or comparison needs parsing first, and it may be
     * null.
     */
    private String amount;
    /**
     * Null until setScenic is called, so a caller reading getScenic().getName() must check for
     * null first.
     */
    private OrderScenicBean scenic;
    private String ordermark;
    private int otype;
    private String id;
    /**
     * state and otype read 0 when never set, and nothing here separates that from an explicit 0.
     */
    private int state;
    private int count;
    private String order_code;

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getOtype() {
        return otype;
    }

    public void setOtype(int otype) {
        this.otype = otype;
    }

    public String getTicket_hotel_guider_id() {
        return ticket_hotel_guider_id;
    }

    public void setTicket_hotel_guider_id(String ticket_hotel_guider_id) {
        this.ticket_hotel_guider_id = ticket_hotel_guider_id;
    }

    public OrderScenicBean getScenic() {
        return scenic;
    }

    public void setScenic(OrderScenicBean scenic) {
        this.scenic = scenic;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrdermark() {
        return ordermark;
    }

    public void setOrdermark(String ordermark) {
        this.ordermark = ordermark;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Needs an enclosing OrderListBean to be instantiated, as in order.new OrderScenicBean().
     */
    public class OrderScenicBean {
        private String scenic_type_id;
        private String name;
        /**
         * Held as a String here, unlike the int of the same name in OrderScenicSubBean.
         */
        private String enable_refund;

        public String getScenic_type_id() {
            return scenic_type_id;
        }

        public void setScenic_type_id(String scenic_type_id) {
            this.scenic_type_id = scenic_type_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnable_refund() {
            return enable_refund;
        }

        public void setEnable_refund(String enable_refund) {
            this.enable_refund = enable_refund;
        }
    }
}
