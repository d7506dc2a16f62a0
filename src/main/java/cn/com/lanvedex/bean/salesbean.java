package cn.com.lanvedex.bean;

import java.util.List;

/**
 * An after-sales record: the return request with its state, the goods, and the shop's return address.
 */
public class salesbean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ReturnGoodsBean return_goods;
        private GoodsBean goods;
        private ShopInfoBean shop_info;

        public ReturnGoodsBean getReturn_goods() {
            return return_goods;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public ShopInfoBean getShop_info() {
            return shop_info;
        }
    
        public static class ReturnGoodsBean {
            private String order_sn;
            private String spec_key_name;
            private String goods_num;
            private String goods_price;
            private String type;
            private String status;
            private String remark;
            private String is_receive;
            private String refund_money;
            private String refund_time;
            private String pay_method;
            private SellerDeliveryBean seller_delivery;

            public String getOrder_sn() {
                return order_sn;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getType() {
                return type;
            }

            public String getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }

            public String getIs_receive() {
                return is_receive;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public String getRefund_time() {
                return refund_time;
            }

            public String getPay_method() {
                return pay_method;
            }

            public SellerDeliveryBean getSeller_delivery() {
                return seller_delivery;
            }
        }

        public static class SellerDeliveryBean {
            private String express_name;
            private String express_sn;
            private String express_time;

            public String getExpress_name() {
                return express_name;
            }

            public String getExpress_sn() {
                return express_sn;
            }

            public String getExpress_time() {
                return express_time;
            }
        }

        public static class ShopInfoBean {
            private String contact;
            private String mobile;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getContact() {
                return contact;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class GoodsBean {
            private String goods_name;
            private String original_img;

            public String getGoods_name() {
                return goods_name;
            }

            public String getOriginal_img() {
                return original_img;
            }
        }
    }
}
