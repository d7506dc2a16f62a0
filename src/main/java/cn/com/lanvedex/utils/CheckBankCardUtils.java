/*
 * Walks the digits from the right and doubles every second one, then checks that the sum is a
 * multiple of 10.
 */
package cn.com.lanvedex.utils;

/** 银行卡号校验: 15 to 19 digits whose last one is the Luhn check digit of the others. */
public class CheckBankCardUtils {
    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !cardId.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = cardId.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = cardId.charAt(i) - '0';
            // n counts from the rightmost digit, so the check digit (n = 0) is never doubled; e.g.
            // a 7 at n = 1 becomes 14 - 9 = 5.
            if (n % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
