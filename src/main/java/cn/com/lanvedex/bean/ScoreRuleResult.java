/*
 * Holds one score rule as strings: amount_score, sign_score, sign_day, sign_day_score and
 * sign_rule. It also holds a create_time typed as Object. Values are only stored and returned; no
 * scoring is computed here.
 */
package cn.com.lanvedex.bean;

public class ScoreRuleResult extends Result {

    /**
     * Null until setData is called.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        /**
         * These score and day values are strings, so any arithmetic, such as comparing a sign-in
         * streak against sign_day, must parse them first.
         */
        private String amount_score;
        private String sign_score;
        private String sign_day;
        private String sign_day_score;
        private String sign_rule;
        /**
         * Typed Object, unlike the other fields, so its runtime type is not fixed and must be
         * checked before casting.
         */
        private Object create_time;

        public void setId(String id) {
            this.id = id;
        }

        public void setAmount_score(String amount_score) {
            this.amount_score = amount_score;
        }

        public void setSign_score(String sign_score) {
            this.sign_score = sign_score;
        }

        public void setSign_day(String sign_day) {
            this.sign_day = sign_day;
        }

        public void setSign_day_score(String sign_day_score) {
            this.sign_day_score = sign_day_score;
        }

        public void setSign_rule(String sign_rule) {
            this.sign_rule = sign_rule;
        }

        public void setCreate_time(Object create_time) {
            this.create_time = create_time;
        }

        public String getId() {
            return id;
        }

        public String getAmount_score() {
            return amount_score;
        }

        public String getSign_score() {
            return sign_score;
        }

        public String getSign_day() {
            return sign_day;
        }

        public String getSign_day_score() {
            return sign_day_score;
        }

        public String getSign_rule() {
            return sign_rule;
        }

        public Object getCreate_time() {
            return create_time;
        }
    }
}
