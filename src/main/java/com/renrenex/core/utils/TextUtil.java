/*
 * Static string helpers: a validity check that the name masking also uses, comma joining, name
 * masking, lenient number parsing, and clipboard copy with a toast through ToastUtil.
 */
package com.renrenex.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * String checks, joins, masks and clipboard copy.
 */
public class TextUtil {

	/**
	 * Trims first, then rejects null, blank text and the literal "null" in any case, so " NULL "
	 * fails.
	 */
	public static boolean isValidate(String text) {
		return text != null && text.trim().length() > 0 && !"null".equalsIgnoreCase(text.trim());
	}

	/**
	 * Joins with bare commas, and a null or empty array returns ifEmpty. The comma depends on the
	 * builder's length, so leading empty items add none: {"", "a"} gives "a".
	 */
	public static String joinArr(String[] arr, String ifEmpty) {
		if (arr == null || arr.length == 0) {
			return ifEmpty;
		}
		StringBuilder builder = new StringBuilder();
		for (String item : arr) {
			builder.append(builder.length() > 0 ? "," : "").append(item);
		}
		return builder.toString();
	}

	public static String getConcatString(String first, String second) {
		return first + second;
	}

	public static void clipText(Context context, String text) {
		clipText(context, text, "已复制");
	}

	/**
	 * Copies the text as a plain clip with no label, then toasts the given message.
	 */
	public static void clipText(Context context, String text, String toast) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
		ToastUtil.showToast(context, toast);
	}

	/**
	 * Keeps the first and last character and stars the rest, so "abcd" gives "a**d". Names of one
	 * or two characters keep only the first, so "ab" gives "a*".
	 */
	public static String getHideUserName(String name) {
		if (!isValidate(name)) {
			return "";
		}
		if (name.length() <= 2) {
			return name.charAt(0) + "*";
		}
		StringBuilder builder = new StringBuilder().append(name.charAt(0));
		for (int i = 1; i < name.length() - 1; i++) {
			builder.append('*');
		}
		return builder.append(name.charAt(name.length() - 1)).toString();
	}

	/**
	 * Any failure, null input included, yields 0.
	 */
	public static double parseDoubleFromString(String text) {
		try {
			return Double.parseDouble(text.trim());
		} catch (Exception e) {
			return 0d;
		}
	}

	public static String getDoubleFormat2(double value) {
		return DoubleUtils.getDoubleStr(value);
	}
}
