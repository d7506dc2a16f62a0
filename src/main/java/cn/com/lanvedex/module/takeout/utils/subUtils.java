/*
 * Strips trailing zeros and a dangling decimal point, e.g. "3.00" becomes "3".
 */
package cn.com.lanvedex.module.takeout.utils;

public class subUtils {

    /*
     * 去掉小数末尾多余的0和小数点
     * */
    public static String sub(String s) {
        // Only strings with a dot after the first character are trimmed.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
