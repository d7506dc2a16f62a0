/*
 * Holds one reason row's id and text plus a mutable selection flag.
 */
package cn.com.lanvedex.module.takeout.bean;

/**
 * A cancel or refund reason (wm_refund_reason); check marks the row picked.
 */
public class TakeCancelBean {
    private String reason_id;
    private String reason_info;
    /**
     * The only mutable field; it starts false, so every row begins unpicked.
     */
    private boolean check;

    public String getReason_id() { return reason_id; }
    public String getReason_info() { return reason_info; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
}
