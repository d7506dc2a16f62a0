/*
 * The only field has a getter and no setter, and it stays null until filled from outside.
 */
package cn.com.lanvedex.bean;

/** The hotel booking notes (home_hotel_agreement), as HTML. */
public class HotelAgreeBean {
    private String content;

    public String getContent() {
        return content;
    }
}
