/*
 * Holds items for sale as a plain list of DataBean rows with getters only; it does not extend
 * Result.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** Package tours and scenic tickets for sale (tourism_list); fx_commission is the seller's rebate. */
public class TourismBean {
    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String address;
        /**
         * open_time is text as given, not a parsed time.
         */
        private String open_time;
        /**
         * price, fx_price and fx_commission are all Strings, so any sum or comparison between them
         * must parse them first.
         */
        private String price;
        private String fx_price;
        private String fx_commission;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getPrice() {
            return price;
        }

        public String getFx_price() {
            return fx_price;
        }

        public String getFx_commission() {
            return fx_commission;
        }

        public String getImage() {
            return image;
        }
    }
}
