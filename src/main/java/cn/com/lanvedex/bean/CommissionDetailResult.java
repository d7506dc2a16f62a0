/*
 * Holds a list of commission detail records as a Result subclass. Each DataEntity carries an id,
 * amount, creation time, commission figure and a nested ScenicEntity. The types only store and
 * return what is set, with no parsing or checks, so the list, its entries and the nested scenic
 * object may each be null.
 */
package cn.com.lanvedex.bean;

import java.util.List;

public class CommissionDetailResult extends Result {

    /**
     * Returned as the same list instance that was set, so callers that modify it change this
     * result's contents.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        /**
         * amount is kept as a String while commission is a double, so any arithmetic on amount
         * needs the caller to parse it first.
         */
        private String amount;
        private String create_time;
        private double commission;
        /**
         * Null unless setScenic is called; check the result of getScenic before reading its
         * fields.
         */
        private ScenicEntity scenic;

        public void setId(String id) {
            this.id = id;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setScenic(ScenicEntity scenic) {
            this.scenic = scenic;
        }

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public double getCommission() {
            return commission;
        }

        public ScenicEntity getScenic() {
            return scenic;
        }

        public static class ScenicEntity {
            private String id;
            private String scenic_type_id;
            private String name;

            public void setId(String id) {
                this.id = id;
            }

            public void setScenic_type_id(String scenic_type_id) {
                this.scenic_type_id = scenic_type_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getScenic_type_id() {
                return scenic_type_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
