package cn.com.lanvedex.bean;

/**
 * The Buddhist calendar of the day (Home/buddhistcalendar); its callers read only the code.
 */
public class CalendarResult extends Result {
}
