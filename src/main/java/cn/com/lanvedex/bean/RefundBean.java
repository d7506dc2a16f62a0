package cn.com.lanvedex.bean;

import java.util.List;

/**
 * One takeout refund (refund_detail) as the older RefundActivity reads it: steps, state, amount,
 * store, message, order number and goods.
 */
public class RefundBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int refund_state;
        private String refund_amount;
        private String store_name;
        private String buyer_message;
        private String order_sn;
        private List<ProcessBean> process;
        private List<GoodsListBean> goods_list;

        public int getRefund_state() { return refund_state; }
        public String getRefund_amount() { return refund_amount; }
        public String getStore_name() { return store_name; }
        public String getBuyer_message() { return buyer_message; }
        public String getOrder_sn() { return order_sn; }
        public List<ProcessBean> getProcess() { return process; }
        public List<GoodsListBean> getGoods_list() { return goods_list; }

        public static class ProcessBean {
            private String desc;
            private String time;

            public String getDesc() { return desc; }
            public String getTime() { return time; }
        }

        public static class GoodsListBean {
            private String goods_name;
            private String goods_image;
            private int goods_type;
            private String goods_price;
            private String original_price;
            private int goods_num;

            public String getGoods_name() { return goods_name; }
            public String getGoods_image() { return goods_image; }
            public int getGoods_type() { return goods_type; }
            public String getGoods_price() { return goods_price; }
            public String getOriginal_price() { return original_price; }
            public int getGoods_num() { return goods_num; }
        }
    }
}
