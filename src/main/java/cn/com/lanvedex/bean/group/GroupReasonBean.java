/*
 * A mutable row that starts with a null reason and select false. Nothing here keeps only one row
 * selected, so choosing one means clearing the others.
 */
package cn.com.lanvedex.bean.group;

/**
 * A refund reason in the reason sheet; select marks the chosen one.
 */
public class GroupReasonBean {

    private String reason;
    private boolean select;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
