/*
 * Holds a commission summary as a Result subclass with one nested DataEntity payload, reached
 * through getData and setData. DataEntity only stores and returns counts, amounts and a rule text.
 * Nothing here computes or checks the values, so callers get back exactly what was set, and data
 * stays null until setData is called.
 */
package cn.com.lanvedex.bean;

public class CommisionResult extends Result {

    /**
     * Null until setData runs. getData hands back the same object, so changes made through it are
     * seen by every holder of this result.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested type, so instances need no enclosing CommisionResult and can be built on their
     * own.
     */
    public static class DataEntity {
        private int can_reflect_days;
        private int can_reflect_money;
        /**
         * reflect_rule is the only text field and stays null when unset. The numeric fields
         * default to 0, so a 0 reading cannot be told apart from a value that was never set.
         */
        private String reflect_rule;
        /**
         * Only sumcommission and no_commission are double. The other amounts are int, so they
         * cannot carry fractional parts, and a value such as 12.5 cannot be stored in them without
         * losing its fraction.
         */
        private double sumcommission;
        private int can_reflect_commission;
        private int already_apply_commission;
        private int wait_pay_commission;
        private double no_commission;
        private int success_reflect_commission;

        public void setCan_reflect_days(int can_reflect_days) {
            this.can_reflect_days = can_reflect_days;
        }

        public void setCan_reflect_money(int can_reflect_money) {
            this.can_reflect_money = can_reflect_money;
        }

        public void setReflect_rule(String reflect_rule) {
            this.reflect_rule = reflect_rule;
        }

        public void setSumcommission(double sumcommission) {
            this.sumcommission = sumcommission;
        }

        public void setCan_reflect_commission(int can_reflect_commission) {
            this.can_reflect_commission = can_reflect_commission;
        }

        public void setAlready_apply_commission(int already_apply_commission) {
            this.already_apply_commission = already_apply_commission;
        }

        public void setWait_pay_commission(int wait_pay_commission) {
            this.wait_pay_commission = wait_pay_commission;
        }

        public void setNo_commission(double no_commission) {
            this.no_commission = no_commission;
        }

        public void setSuccess_reflect_commission(int success_reflect_commission) {
            this.success_reflect_commission = success_reflect_commission;
        }

        public int getCan_reflect_days() {
            return can_reflect_days;
        }

        public int getCan_reflect_money() {
            return can_reflect_money;
        }

        public String getReflect_rule() {
            return reflect_rule;
        }

        public double getSumcommission() {
            return sumcommission;
        }

        public int getCan_reflect_commission() {
            return can_reflect_commission;
        }

        public int getAlready_apply_commission() {
            return already_apply_commission;
        }

        public int getWait_pay_commission() {
            return wait_pay_commission;
        }

        public double getNo_commission() {
            return no_commission;
        }

        public int getSuccess_reflect_commission() {
            return success_reflect_commission;
        }
    }
}
