/*
 * Holds the price answer directly, without extending Result; all values are read-only.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** Whole answer of home_hotel_calculate_price: code, message, total amount and one line per night in data. */
public class CalculatePriceBean {
    private int code;
    private String message;
    /**
     * The total is a string; nothing here sums the per-night amounts or checks them against it.
     */
    private String amount;
    private List<PriceDetailBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getAmount() {
        return amount;
    }

    public List<PriceDetailBean> getData() {
        return data;
    }

    public static class PriceDetailBean {
        private String date;
        private String price;
        /**
         * count is an int while price and amount are strings, so combining them needs parsing
         * first.
         */
        private int count;
        private String amount;

        public String getDate() {
            return date;
        }

        public String getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }

        public String getAmount() {
            return amount;
        }
    }
}
