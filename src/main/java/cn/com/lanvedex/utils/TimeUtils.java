/*
 * Converts between durations in seconds or milliseconds, clock-style strings and "yyyy-MM-dd
 * HH:mm:ss" dates; each method parses or formats on its own, sharing no state with the others.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    private Activity mActivity;

    public TimeUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param duration 00:01:00
     * @return 秒数
     */
    public long formatTurnSecond(String duration) {
        // Expects two colons, as "H:M:S": "00:01:00" gives indexes 2 and 5, so 0*3600 + 1*60 + 0 =
        // 60. Fewer colons or non-numeric parts throw.
        int index1 = duration.indexOf(":");
        int index2 = duration.indexOf(":", index1 + 1);
        int h = Integer.parseInt(duration.substring(0, index1));
        int m = Integer.parseInt(duration.substring(index1 + 1, index2));
        int s = Integer.parseInt(duration.substring(index2 + 1));
        h = h * 60 * 60;
        m = m * 60;
        Log.e("sss", "formatTurnSecond: " + "时间== " + h + m + s);
        return h + m + s;
    }

    /**
     * 描述：将秒转换成"时:分:秒"
     */
    public String change(int time) {
        int second, minute, hour;
        // Min is the remainder after whole hours: 3725 gives hour 1, Min 125, minute 2, second 5,
        // so "1:2:5". Fields are not zero-padded.
        int Min = time % 3600;
        if (time >= 3600) {
            hour = time / 3600;
            if (Min != 0) {
                if (Min >= 60) {
                    minute = Min / 60;

                    second = Min % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else {
                    second = time % 3600;
                    minute = 0;
                    if (second == 0) {
                        second = 0;
                    }
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            hour = 0;
            minute = time / 60;
            second = time % 60;
            if (second == 0) {
                second = 0;
            }
        }
        String result = hour + ":" + minute + ":" + second;
        return result;
    }

    /**
     * 描述：将毫秒转换成"时:分:秒"格式
     */
    public String generateTime(long time) {
        // 3725000 ms gives "01h02m05s"; under an hour the hours part is dropped, so 125000 gives
        // "02m05s". Leftover milliseconds are truncated.
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02dh%02dm%02ds", hours, minutes, seconds) : String.format("%02dm%02ds", minutes, seconds);
    }

    public long getTime() {
        return System.currentTimeMillis() / 1000;//获取系统时间的10位的时间戳
    }

    public String dateToStamp(String s) throws ParseException {
        String res;
        // Parses in the device's default time zone and returns epoch milliseconds as a string;
        // text not in this pattern throws ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String res;
        Long lt = Long.valueOf(s);
        // The value must be epoch seconds that fit in an int, else NumberFormatException; it is
        // multiplied by 1000 for Date, so it takes seconds, not the milliseconds dateToStamp
        // returns.
        int it = Integer.parseInt(s);
        Date date = new Date(it * 1000L);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String formatTime(long time) {
        // Minutes are not capped at 59: 3725000 ms gives "62:05", while 125000 gives "02:05".
        long second = time / 1000;
        //计算出分钟
        int minutes = (int) (second / 60);
        //秒 用秒减去已经除了的分钟
        int seconds = (int) (second % 60);
        //转换成字符串
        if (minutes < 10) {
            if (seconds < 10) {
                return "0" + minutes + ":" + "0" + seconds;
            } else {
                return "0" + minutes + ":" + seconds;
            }
        } else {
            if (seconds < 10) {
                return minutes + ":" + "0" + seconds;
            } else {
                return minutes + ":" + seconds;
            }
        }
    }

    public static String formatMilliseconds(long millis) {
        // Hours are not capped at 24: 3725000 gives "01:02:05" and 90000000 gives "25:00:00".
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
}
