/*
 * Maps a pinyin string to an index group label: a first character that is an ASCII letter becomes
 * that letter in upper case, a leading "1" gives "热门", and anything else, including null or empty
 * input, gives "定位".
 */
package cn.com.lanvedex.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinyinUtils {

    public PinyinUtils() {
    }

    /**
     * 获取拼音的首字母，非字母时返回分组名称
     */
    public static String getFirstLetter(final String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "定位";
        }

        // Only the first character decides the group, so "beijing" gives "B" and "0abc" gives
        // "定位".
        String c = pinyin.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        Matcher m = p.matcher(c);
        if (m.matches()) {
            return c.toUpperCase();
        } else {
            if ("0".equals(c)) {
                return "定位";
            } else if ("1".equals(c)) {
                return "热门";
            } else {
                return "定位";
            }
        }
    }

}
