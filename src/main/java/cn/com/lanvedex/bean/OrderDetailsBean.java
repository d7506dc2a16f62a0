/*
 * Mutable model of one ticket order: plain order fields, an OrderScenicSubBean for the spot,
 * OrderNumDetailsSubBean lines for bought and refunded tickets, InsureInfoLocaBean visitors and
 * two string lists of codes. Every setter assigns directly, so lists are shared with the caller,
 * not copied. Money stays in strings, while the time and the codes are numbers that read as 0 when
 * missing.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** Data of NEW_VERSION_ORDER: one ticket order with its spot, ticket lines, refunds, visitors and write-off codes. */
public class OrderDetailsBean {
    private String id;
    private String scenic_id;
    private String order_code;
    /**
     * validate_code is kept apart from order_code; both are strings, so leading zeros survive.
     */
    private String validate_code;
    private String date;
    private String amount;
    /**
     * refund_money and amount are separate strings that are never checked against each other here;
     * parse both before comparing.
     */
    private String refund_money;
    /**
     * create_time is a long, unlike the string times elsewhere in these beans; a missing value
     * reads as 0.
     */
    private long create_time;
    private String geter_name;
    private String geter_tel;
    private String remark;
    private int pay_method;
    private int state;
    /**
     * sumcount is stored as given and not derived from orderDetails, so setting one does not
     * update the other.
     */
    private int sumcount;
    /**
     * write_off_type is an int code with no constants here; a missing value reads as 0.
     */
    private int write_off_type;
    private OrderScenicSubBean scenic;
    private List<OrderNumDetailsSubBean> orderDetails;
    /**
     * refunddetail reuses OrderNumDetailsSubBean, so refunded lines carry the same name, price,
     * count, amount and state as bought ones.
     */
    private List<OrderNumDetailsSubBean> refunddetail;
    private List<InsureInfoLocaBean> visitors_arr;
    /**
     * The two code lists are separate; nothing here keeps them the same length or pairs them by
     * index.
     */
    private List<String> api_provide_codeurl;
    private List<String> api_provide_code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getValidate_code() {
        return validate_code;
    }

    public void setValidate_code(String validate_code) {
        this.validate_code = validate_code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getGeter_name() {
        return geter_name;
    }

    public void setGeter_name(String geter_name) {
        this.geter_name = geter_name;
    }

    public String getGeter_tel() {
        return geter_tel;
    }

    public void setGeter_tel(String geter_tel) {
        this.geter_tel = geter_tel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSumcount() {
        return sumcount;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    public int getWrite_off_type() {
        return write_off_type;
    }

    public void setWrite_off_type(int write_off_type) {
        this.write_off_type = write_off_type;
    }

    public OrderScenicSubBean getScenic() {
        return scenic;
    }

    public void setScenic(OrderScenicSubBean scenic) {
        this.scenic = scenic;
    }

    public List<OrderNumDetailsSubBean> getOrderDetails() {
        return orderDetails;
    }

    /**
     * Stores the list reference itself, so later changes to the passed list show through
     * getOrderDetails.
     */
    public void setOrderDetails(List<OrderNumDetailsSubBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public List<OrderNumDetailsSubBean> getRefunddetail() {
        return refunddetail;
    }

    public void setRefunddetail(List<OrderNumDetailsSubBean> refunddetail) {
        this.refunddetail = refunddetail;
    }

    public List<InsureInfoLocaBean> getVisitors_arr() {
        return visitors_arr;
    }

    public void setVisitors_arr(List<InsureInfoLocaBean> visitors_arr) {
        this.visitors_arr = visitors_arr;
    }

    public List<String> getApi_provide_codeurl() {
        return api_provide_codeurl;
    }

    public void setApi_provide_codeurl(List<String> api_provide_codeurl) {
        this.api_provide_codeurl = api_provide_codeurl;
    }

    public List<String> getApi_provide_code() {
        return api_provide_code;
    }

    public void setApi_provide_code(List<String> api_provide_code) {
        this.api_provide_code = api_provide_code;
    }
}
