/*
 * Converts between strings and numbers for display. It parses decimals and integers, giving 0 for
 * empty input, and formats doubles with two or zero fraction digits through shared static
 * DecimalFormat instances.
 */
package com.renrenex.core.utils;

import java.text.DecimalFormat;

public class DoubleUtils {
	
	/**
	 * Always shows two decimals and at least one integer digit; for example, 0.5 becomes 0.50 and
	 * 3.456 becomes 3.46. The separator symbols follow the default locale.
	 */
	private static DecimalFormat df = new DecimalFormat("######0.00");
	
	private static DecimalFormat df2 = new DecimalFormat("######0");
	
	public static double getDouble(String value) {
        double result;
        if (value == null || "".equals(value)) {
            result = 0d;
        } else {
            // Non-numeric text throws NumberFormatException here, whereas getInteger returns 0 for
            // it.
            result = Double.parseDouble(value);
        }
        return result;
    }
	
	public static String getDoubleStr(double price){
		return df.format(price);
	}
	
	public static String getDoubleStr(String price){
		return df.format(getDouble(price));
	}
	
	public static String getDoubleStr2(double price){
		return df2.format(price);
	}

	public static int getInteger(String object) {
		if(!TextUtil.isValidate(object))return 0;
		try {
			return Integer.valueOf(object);
		} catch (Exception e) {
			return 0;
		}
	}
}
