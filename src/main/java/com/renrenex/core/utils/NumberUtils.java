/*
 * Number helpers over DoubleUtils and TextUtil, plus rounding and phone masking.
 */
package com.renrenex.core.utils;

import java.math.BigDecimal;

/**
 * Number parsing, rounding and masking.
 */
public class NumberUtils {

	public static double parseFormat2Double(double value) {
		// Going through String.valueOf rounds the decimal text, so 2.675 gives 2.68 rather than
		// the binary value's 2.67.
		return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	public static int parseInt(String text) {
		return DoubleUtils.getInteger(text == null ? null : text.trim());
	}

	public static double parseDouble(String text) {
		return TextUtil.parseDoubleFromString(text);
	}

	public static String getHidePhoneNumber(String phone) {
		if (phone == null || phone.length() < 7) {
			return phone;
		}
		// Keeps the first 3 and last 4 characters: 12345678901 becomes 123****8901.
		return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
	}
}
