/*
 * Rounds half up to one decimal, then prints two decimals, so 2.25 becomes 2.3 and is returned as
 * "2.30".
 */
package cn.com.lanvedex.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumUtils {
    public static String NumFomatWithOnePoint(double value){
        BigDecimal b = new BigDecimal(value);
        double doubleV = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        DecimalFormat df = new DecimalFormat("0.00" );
        return df.format(doubleV);

    }
}
