/*
 * Event object carrying a begin date, an end date and a day count, all three held as strings.
 */
package cn.com.lanvedex.event;

public class DateEvent {
    public String begin_date;
    public String end_date;
    public String days;

    public DateEvent(String begin_date, String end_date, String days) {
        this.begin_date = begin_date;
        this.end_date = end_date;
        this.days = days;
    }
}
