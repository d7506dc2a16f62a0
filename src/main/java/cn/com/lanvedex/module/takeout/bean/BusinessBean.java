/*
 * Describes a store's profile: a reply code and message, then a data part with address, phone,
 * opening times, qualification texts and a nested group of promotion texts. Nothing here computes
 * anything. Reaching a promotion text means calling getData and then getDiscount, and each step is
 * null if the reply lacks that part.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * A store's business information (STORE_DETAIL).
 */
public class BusinessBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String area_info;
        private String store_address;
        private String store_phone;
        /**
         * Opening times arrive as a list of display strings, one per entry, and are never parsed
         * into times here.
         */
        private List<String> show_time;
        private String store_qualification_business;
        private String store_qualification_service;
        private DiscountBean discount;

        public String getArea_info() { return area_info; }
        public String getStore_address() { return store_address; }
        public String getStore_phone() { return store_phone; }
        public List<String> getShow_time() { return show_time; }
        public String getStore_qualification_business() { return store_qualification_business; }
        public String getStore_qualification_service() { return store_qualification_service; }
        public DiscountBean getDiscount() { return discount; }
    }

    public static class DiscountBean {
        /**
         * Each promotion is a ready-made text, null when the reply does not include it.
         */
        private String reduction_text;
        private String newbuyer_text;
        private String discount_text;
        private String gift_text;
        private String in_store_text;
        private String order_rebate_text;

        public String getReduction_text() { return reduction_text; }
        public String getNewbuyer_text() { return newbuyer_text; }
        public String getDiscount_text() { return discount_text; }
        public String getGift_text() { return gift_text; }
        public String getIn_store_text() { return in_store_text; }
        public String getOrder_rebate_text() { return order_rebate_text; }
    }
}
