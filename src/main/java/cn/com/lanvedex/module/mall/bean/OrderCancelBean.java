/*
 * Pairs one cancellation reason text with a checked flag that a selectable list of reasons can
 * flip; the flag starts false.
 */
package cn.com.lanvedex.module.mall.bean;

public class OrderCancelBean {
    /**
     * 取消原因
     */
    private String reasonInfo;
    private boolean isCheck;

    public String getReasonInfo() {
        return reasonInfo;
    }

    public void setReasonInfo(String reasonInfo) {
        this.reasonInfo = reasonInfo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
