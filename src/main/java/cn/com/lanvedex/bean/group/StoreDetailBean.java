/*
 * Carries one store's display fields and two deal lists, vouchers and goods. The two nested types
 * have identical fields but stay separate types, so code written for one list does not take the
 * other. All values are text, including coordinates, buy_num and the flags, and every list reads
 * null when the answer leaves it out.
 */
package cn.com.lanvedex.bean.group;

import java.util.List;

/**
 * A group-buy store (home_store_detail) with its vouchers and group deals.
 */
public class StoreDetailBean {

    private String store_name;
    private String buy_num;
    /**
     * show_time is a list of text entries rather than one string, and it is null when absent.
     */
    private List<String> show_time;
    private String area_info;
    private String store_banner;
    private String seller_phone;
    /**
     * The coordinates are text, so they must be parsed before any map or distance use, and either
     * may be null.
     */
    private String store_latitude;
    private String store_longitude;
    /**
     * The two qualification fields are text as sent, and each reads null when absent.
     */
    private String store_qualification_business;
    private String store_qualification_service;
    private List<GroupListVoucherBean> group_list_voucher;
    private List<GroupListGoodsBean> group_list_goods;

    public String getStore_name() {
        return store_name;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public List<String> getShow_time() {
        return show_time;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getStore_banner() {
        return store_banner;
    }

    public String getSeller_phone() {
        return seller_phone;
    }

    public String getStore_latitude() {
        return store_latitude;
    }

    public String getStore_longitude() {
        return store_longitude;
    }

    public String getStore_qualification_business() {
        return store_qualification_business;
    }

    public String getStore_qualification_service() {
        return store_qualification_service;
    }

    public List<GroupListVoucherBean> getGroup_list_voucher() {
        return group_list_voucher;
    }

    public List<GroupListGoodsBean> getGroup_list_goods() {
        return group_list_goods;
    }

    /**
     * A voucher row; is_sellout and is_reservation are text flags, so they are compared as
     * strings.
     */
    public static class GroupListVoucherBean {
        private String id;
        private String goods_name;
        private String goods_img;
        private String price;
        private String face_price;
        private String buy_num;
        private String is_reservation;
        private String is_sellout;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getPrice() {
            return price;
        }

        public String getFace_price() {
            return face_price;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public String getIs_reservation() {
            return is_reservation;
        }

        public String getIs_sellout() {
            return is_sellout;
        }
    }

    /**
     * Has the same fields as GroupListVoucherBean but is a separate type, so a change to one shape
     * has to be made in both to keep the two lists alike.
     */
    public static class GroupListGoodsBean {
        private String id;
        private String goods_name;
        private String goods_img;
        private String price;
        private String face_price;
        private String buy_num;
        private String is_reservation;
        private String is_sellout;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getPrice() {
            return price;
        }

        public String getFace_price() {
            return face_price;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public String getIs_reservation() {
            return is_reservation;
        }

        public String getIs_sellout() {
            return is_sellout;
        }
    }
}
