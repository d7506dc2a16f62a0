/*
 * Carries one month of records as a Result with a TotalEntity of the month's figures and a list of
 * DataEntity rows, both with getters only. Every figure, the totals included, is a String, so sums
 * and comparisons must parse them first.
 */
package cn.com.lanvedex.bean.Ution;

import cn.com.lanvedex.bean.Result;

import java.util.List;

/** One month of the seller's payment records (bill_ution payment_record) with the month's totals. */
public class BalanceBean extends Result {
    /**
     * Null until set; the totals come alongside the list and are not worked out from it here.
     */
    private TotalEntity total;
    private List<DataEntity> data;

    public TotalEntity getTotal() {
        return total;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class TotalEntity {
        private String count;
        private String earnings;
        private String spending;

        public String getCount() {
            return count;
        }

        public String getEarnings() {
            return earnings;
        }

        public String getSpending() {
            return spending;
        }
    }

    public static class DataEntity {
        private String id;
        private String order_name;
        private String create_time;
        private String spend;
        private String state;
        private String fl_amount;
        /**
         * is_fanyong and state are Strings, so compare them as text, for example "1" against "1",
         * not as numbers.
         */
        private String is_fanyong;

        public String getId() {
            return id;
        }

        public String getOrder_name() {
            return order_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSpend() {
            return spend;
        }

        public String getState() {
            return state;
        }

        public String getFl_amount() {
            return fl_amount;
        }

        public String getIs_fanyong() {
            return is_fanyong;
        }
    }
}
