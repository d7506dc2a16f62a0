/*
 * Wraps a list of records. Each record holds an amount, a creation time, bank account details
 * (bank, account, account_name) and fx_id, all as plain strings behind simple accessors.
 */
package cn.com.lanvedex.bean;

import java.util.List;

public class RecordResult extends Result {

    /**
     * Null until setData is called, and the list may be empty. The setter keeps the caller's
     * reference rather than a copy.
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
        private String fx_id;
        /**
         * amount is text, so totalling records means parsing each value first and handling null or
         * non-numeric entries before doing so.
         */
        private String amount;
        private String create_time;
        private String bank;
        /**
         * account and account_name are separate strings; nothing here checks that they belong
         * together.
         */
        private String account;
        private String account_name;

        public void setId(String id) {
            this.id = id;
        }

        public void setFx_id(String fx_id) {
            this.fx_id = fx_id;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getId() {
            return id;
        }

        public String getFx_id() {
            return fx_id;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getBank() {
            return bank;
        }

        public String getAccount() {
            return account;
        }

        public String getAccount_name() {
            return account_name;
        }
    }
}
