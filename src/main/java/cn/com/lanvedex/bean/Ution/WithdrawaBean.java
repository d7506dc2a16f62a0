package cn.com.lanvedex.bean.Ution;

import cn.com.lanvedex.bean.Result;

import java.util.List;

/** One month of the seller's withdrawal records (bill_ution app_reflect_record) with their count and sum. */
public class WithdrawaBean extends Result {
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
        private String money;

        public String getCount() {
            return count;
        }

        public String getMoney() {
            return money;
        }
    }

    public static class DataEntity {
        private String id;
        private String create_time;
        private String amount;
        private String state;

        public String getId() {
            return id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAmount() {
            return amount;
        }

        public String getState() {
            return state;
        }
    }
}
