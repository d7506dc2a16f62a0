/*
 * Static string helpers for pattern checks, masking phone and ID numbers, decimal formatting,
 * Base64 text conversion and grouping digits in fours; the methods are independent.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.util.Base64;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Uses find(), so a match anywhere counts: pattern "\\d" against "a1" gives true. The pattern
     * is compiled on every call.
     */
    public static boolean isMatchered(String str, CharSequence input) {
        Pattern pattern = Pattern.compile(str);
        Matcher machter = pattern.matcher(input);
        if (machter.find()) {
            return true;
        }
        return false;
    }

    public static String hideTel(String phone) {
        // Keeps chars 0-2 and 7-10: "13812345678" becomes "138****5678"; input shorter than 11
        // chars throws StringIndexOutOfBoundsException, and anything past index 10 is dropped.
        String phoneStr = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        return phoneStr;
    }

    public static String hideIdentity(String identity) {
        if (identity == null) {
            return "";
        }
        if (identity.length() == 18) {

            // Keeps the first 3 and last 4 of 18 chars with 11 stars between, so the length stays
            // 18.
            return identity.substring(0, 3) + "***********" + identity.substring(14, 18);
        } else {
            return identity;
        }
    }

    /**
     * 格式化时间，单位：毫秒
     */
    public static String format(long second) {

        // DecimalFormat rounds half-even by default, so 1250 ms gives 1.25 and then "1.2".
        DecimalFormat df = new DecimalFormat("#0.0");
        // Floating-point division keeps the fraction, so 1500 gives "1.5".
        return df.format(second / 1000.0);

    }

    /**
     * 格式化数值
     */
    public static String format(float num) {

        DecimalFormat df = new DecimalFormat("#0.0");

        return df.format(num);

    }

    /**
     * 格式化数值
     */

    public static String formatTwo(double num) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(num);
    }

    public static String encode(String string) {
        // Base64.DEFAULT breaks long output into lines and ends with a newline; decode below
        // accepts that form.
        return Base64.encodeToString(string.getBytes(), Base64.DEFAULT);
    }

    public static String decode(String string) {
        return new String(Base64.decode(string, Base64.DEFAULT));
    }

    public static boolean checkPhonePattern(Activity activity, String phoneNumber) {
        // matches() needs the whole string to fit: 11 digits starting with 1. On failure a short
        // toast is also shown on the activity.
        Pattern pattern = Pattern.compile("(1)[0-9]{10}");
        Matcher matcher = pattern.matcher(phoneNumber);
        if (!matcher.matches()) {
            Toast.makeText(activity, "手机号码格式错误", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static boolean isPassword(String password) {
        // 6 to 16 ASCII letters or digits, not all digits and not all letters: "abc123" passes,
        // "123456" and "abc_12" fail.
        Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
        Matcher matcher = pattern.matcher(password);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 每隔四位添加一个空格
     *
     * @param str 需要处理的字符串
     */
    public static String formatWithSpaces(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        // 去除原有的空格
        str = str.replace(" ", "");

        StringBuilder formattedStr = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            formattedStr.append(str.charAt(i));
            // 每隔四位添加一个空格
            if ((i + 1) % 4 == 0 && i != str.length() - 1) {
                formattedStr.append(" ");
            }
        }
        return formattedStr.toString();
    }
}
