/*
 * Masks the middle four digits of a phone number, keeping its first three and last four.
 */
package com.example.base.tools;

public class CommonlyUtils {
	/**
	 * 用于给手机号加*
	 * @param phoneNumber 手机号
	 */
	public static String changPhoneNumber(String phoneNumber){
			StringBuffer sb = new StringBuffer();
			// Input of 11 or more characters becomes, for example, 138****5678; shorter input
			// returns an empty string.
			if (phoneNumber.length()>10){
				sb.append(phoneNumber.substring(0, 3));
				String s1 = phoneNumber.substring(3, 7);
				s1=s1.replace(s1, "****");
				sb.append(s1);
				sb.append(phoneNumber.substring(7, 11));
				return sb.toString();
			}
			return "";
	}
}
