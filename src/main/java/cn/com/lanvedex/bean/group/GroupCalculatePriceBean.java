/*
 * Holds the current and the former price for the chosen count as text; both read null if the
 * answer leaves them out.
 */
package cn.com.lanvedex.bean.group;

/**
 * Price of a count of one deal (home_calculate_price).
 */
public class GroupCalculatePriceBean {

    private String amount;
    private String old_amount;

    public String getAmount() {
        return amount;
    }

    public String getOld_amount() {
        return old_amount;
    }
}
