/*
 * Wraps one set of account figures in data. The three figures are kept as text, so a caller must
 * parse them before any arithmetic, and must check data for null when the key is absent.
 */
package cn.com.lanvedex.bean.Ution;

import cn.com.lanvedex.bean.Result;

/** The seller's bill overview (bill_ution app_bill): balance, earnings and spending. */
public class paybean extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String amount;
        private String earnings;
        private String spend;

        public String getAmount() {
            return amount;
        }

        public String getEarnings() {
            return earnings;
        }

        public String getSpend() {
            return spend;
        }
    }
}
