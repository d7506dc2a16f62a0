/*
 * Models a cancel or refund detail view for one order: order number, cancel and confirm times,
 * amounts, user and admin notes, payment state, consignee contact and address, and the goods lines
 * as OrderRefundChildBean. All fields are read-only and stay at their defaults unless filled from
 * outside.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class RefundDetailsBean {
    private String order_sn;
    /**
     * The time fields are Strings, unlike the long times in ReturnChangeDetailBean, so they are
     * shown as given rather than formatted here.
     */
    private String cancel_confirm_time;
    private String cancel_time;
    private String total_amount;
    private String user_note;
    /**
     * pay_status is an int while pay_method is a String; neither is mapped to display text in this
     * class.
     */
    private int pay_status;
    private String pay_method;
    private String admin_note;
    private List<OrderRefundChildBean> order_goods;
    private String add_time;
    private String goods_price;
    private String consignee;
    private String mobile;
    /**
     * The address is a single String here, not split into province, city and district as in
     * RefundInfoBean.OrderBean.
     */
    private String address;
    /**
     * cancel_type is an int code with no meaning assigned here.
     */
    private int cancel_type;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCancel_confirm_time() {
        return cancel_confirm_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getUser_note() {
        return user_note;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getPay_method() {
        return pay_method;
    }

    public String getAdmin_note() {
        return admin_note;
    }

    public List<OrderRefundChildBean> getOrder_goods() {
        return order_goods;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getCancel_type() {
        return cancel_type;
    }

    public static class OrderRefundChildBean {
        private String goods_id;
        private String goods_name;
        private String goods_num;
        private String spec_key_name;
        private String original_img;
        private String goods_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
