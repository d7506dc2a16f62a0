/*
 * Checks and masks phone numbers and names for display.
 */
package com.example.base.tools;

public class FormatUtil {
    /** A mainland mobile number: 11 digits starting with 1 and 3-9. */
    public static boolean isMobileNO(String mobile) {
        // matches requires the whole string to fit, so spaces or a country prefix make the result
        // false.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** 13812345678 -> 138****5678; other text is returned unchanged. */
    public static String replaceMobile(String mobile) {
        // Only the length is checked, not the digits: any 11-character text keeps its first 3 and
        // last 4 characters.
        return mobile != null && mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /** Keeps the first character of a name and masks the rest: 张三丰 -> 张**. */
    public static String replaceName(String name) {
        if (name == null || name.length() < 2) {
            return name;
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }
}
