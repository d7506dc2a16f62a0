/*
 * Models the detail of one return or exchange: a ReturnGoodsBean with the request's times, money,
 * reason, status and return delivery, the goods line reused from RefundInfoBean, and a
 * ShopInfoBean that holds both the shop's address and the user's address. Reading flows outward
 * through getters only; no field is assigned inside these classes.
 */
package cn.com.lanvedex.module.mall.bean;

import java.util.List;

public class ReturnChangeDetailBean {
    private ReturnGoodsBean return_goods;
    /**
     * goods reuses RefundInfoBean.GoodsBean, so fields added there appear here too, and it is
     * Serializable while this outer class is not.
     */
    private RefundInfoBean.GoodsBean goods;
    private ShopInfoBean shop_info;

    public ReturnGoodsBean getReturn_goods() {
        return return_goods;
    }

    public RefundInfoBean.GoodsBean getGoods() {
        return goods;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public static class ReturnGoodsBean {
        /**
         * The times are longs, unlike the String times in RefundDetailsBean; their unit is not
         * fixed here, and an unfilled time reads as 0, so it can't be told apart from a real zero.
         */
        private long addtime;
        private long canceltime;
        private long checktime;
        private String goods_num;
        private String order_sn;
        /**
         * pay_method is an int here but a String in RefundDetailsBean, so the two can't be
         * compared without converting one of them.
         */
        private int pay_method;
        private String reason;
        private long receivetime;
        private String refund_money;
        private long refund_time;
        private String remark;
        private String spec_key_name;
        /**
         * type and status are bare int codes; nothing here maps them to text, and unfilled values
         * read as 0.
         */
        private int type;
        private int status;
        /**
         * delivery stays null until filled, so check it before reading express_phone or
         * express_sn.
         */
        private DeliveryBean delivery;

        public long getAddtime() {
            return addtime;
        }

        public long getCanceltime() {
            return canceltime;
        }

        public long getChecktime() {
            return checktime;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getPay_method() {
            return pay_method;
        }

        public String getReason() {
            return reason;
        }

        public long getReceivetime() {
            return receivetime;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public long getRefund_time() {
            return refund_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public DeliveryBean getDelivery() {
            return delivery;
        }

        public static class DeliveryBean {
            private String express_phone;
            private String express_sn;

            public String getExpress_phone() {
                return express_phone;
            }

            public String getExpress_sn() {
                return express_sn;
            }
        }
    }

    /**
     * The unprefixed fields hold the shop's contact, mobile and address parts, and the user_
     * prefixed fields hold the user's consignee, mobile and address parts; user_twon has no
     * shop-side counterpart.
     */
    public static class ShopInfoBean {
        private String address;
        private String city;
        private String contact;
        private String district;
        private String mobile;
        private String province;
        private String user_address;
        private String user_city;
        private String user_consignee;
        private String user_district;
        private String user_mobile;
        private String user_province;
        private String user_twon;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getContact() {
            return contact;
        }

        public String getDistrict() {
            return district;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getUser_city() {
            return user_city;
        }

        public String getUser_consignee() {
            return user_consignee;
        }

        public String getUser_district() {
            return user_district;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getUser_province() {
            return user_province;
        }

        public String getUser_twon() {
            return user_twon;
        }
    }
}
