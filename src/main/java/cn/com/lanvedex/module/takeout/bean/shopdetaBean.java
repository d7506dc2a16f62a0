/*
 * Holds one store's header data under a response code and message. All fields sit in one DataBean,
 * which also carries a small voucher object.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * One takeout store's head (STORE_INFO): name, pictures, notice, score, sales, delivery time,
 * business state and hours, class, whether the user collected it, discounts and its voucher.
 */
public class shopdetaBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String store_name;
        private String store_logo;
        private String store_banner;
        private String store_gonggao;
        private String score;
        private String store_sales;
        private String delivery_time;
        private String seval_num;
        /**
         * Business state, class id and collect flag are ints; when absent they read as 0, so a
         * missing value cannot be told apart from a sent 0.
         */
        private int business_state;
        private String business_time;
        private int storeclass_id;
        private int is_collect;
        /**
         * The discount lines are plain strings, returned as the same list the bean holds.
         */
        private List<String> discount;
        /**
         * Inside DataBean this name means the nested DataBean.VoucherBean, not the top-level
         * VoucherBean of the same package, because the nested class shadows it; it holds only a
         * price and a state.
         */
        private VoucherBean voucher;

        public String getStore_name() { return store_name; }
        public String getStore_logo() { return store_logo; }
        public String getStore_banner() { return store_banner; }
        public String getStore_gonggao() { return store_gonggao; }
        public String getScore() { return score; }
        public String getStore_sales() { return store_sales; }
        public String getDelivery_time() { return delivery_time; }
        public String getSeval_num() { return seval_num; }
        public int getBusiness_state() { return business_state; }
        public String getBusiness_time() { return business_time; }
        public int getStoreclass_id() { return storeclass_id; }
        public int getIs_collect() { return is_collect; }
        public List<String> getDiscount() { return discount; }
        public VoucherBean getVoucher() { return voucher; }

        public static class VoucherBean {
            private String price;
            private int state;

            public String getPrice() { return price; }
            public int getState() { return state; }
        }
    }
}
