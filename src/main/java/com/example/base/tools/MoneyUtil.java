/*
 * Normalises amount text into two-decimal BigDecimal values and into plain strings.
 */
package com.example.base.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtil {
    /** An amount as a number with two decimals; 0 when it is not a number. */
    public static BigDecimal formatDoubleString(String amount) {
        try {
            // HALF_UP rounds "1.005" to 1.01. Null or non-numeric text throws, and the catch
            // returns 0.00.
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    /** An amount as text without trailing zeros: "12.50" -> "12.5", "3.00" -> "3". */
    public static String formatDoubleStringS(String amount) {
        BigDecimal value = formatDoubleString(amount).stripTrailingZeros();
        // Zero is answered explicitly as "0". toPlainString avoids exponent form, so "100.00"
        // strips to 1E+2 yet prints as 100.
        return value.signum() == 0 ? "0" : value.toPlainString();
    }
}
