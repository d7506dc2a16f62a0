/*
 * getJSON fills missing dates from the clock, then counts the nights between the two dates as
 * whole days. It returns the JSON text, not the object.
 */
package cn.com.lanvedex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stay dates handed between the hotel screens and their web pages:
 * {"search_begin_date","search_end_date","date_num"}; empty dates mean today and tomorrow.
 */
public class DateJsonUtils {

    public static String parse2YMd(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getJSON(String beginDate, String endDate) {
        Date today = new Date();
        String begin = beginDate == null || beginDate.isEmpty() ? parse2YMd(today) : beginDate;
        String end = endDate == null || endDate.isEmpty() ? parse2YMd(DateUtils.dayOperation(today, 1)) : endDate;
        JSONObject json = new JSONObject();
        try {
            json.put("search_begin_date", begin);
            json.put("search_end_date", end);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Both dates parse to local midnight, so the difference divided by one day's
            // milliseconds is the number of nights; e.g. a stay ending three days after it begins
            // gives 3.
            long nights = (f.parse(end).getTime() - f.parse(begin).getTime()) / (24 * 3600 * 1000L);
            json.put("date_num", nights);
        } catch (JSONException | ParseException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
