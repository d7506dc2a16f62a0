/*
 * Holds every field of one refund as text, state included, so the state codes are compared as
 * strings such as "1" rather than as numbers. The two times and the refund amount also stay
 * unparsed.
 */
package cn.com.lanvedex.bean.group;

/**
 * A refund of one code of a group order (home_group_refund_detail); state 0 applied, 1 refunded,
 * 2 rejected.
 */
public class GroupRefundDetBean {

    private String id;
    private String group_id;
    private String state;
    private String approval_reason;
    private String add_time;
    private String update_time;
    /**
     * refund_amount is text, so a sum over several refunds parses each one first.
     */
    private String refund_amount;
    private String store_name;
    private String group_name;
    /**
     * verification_code names which code of the order this refund covers.
     */
    private String verification_code;
    private String reason;

    public String getId() {
        return id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getState() {
        return state;
    }

    public String getApproval_reason() {
        return approval_reason;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public String getReason() {
        return reason;
    }
}
