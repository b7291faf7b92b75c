/*
 * Builds SpannableStrings that style part of a text: size, colour, underline or a clickable range
 * located by a keyword, plus two label-and-value layouts in a fixed orange. The size and colour
 * methods treat the keyword as a regular expression, while the underline and click methods search
 * for it as plain text with indexOf. The SpannableString overloads add spans to the object passed
 * in and return that same object, so several styles can be chained on one string. getCharLen
 * counts each CJK ideograph as two characters.
 */
package com.renrenex.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 可设置UI变换的文字，spannable string tool
 * 
 */
public class SpannableStringUtils {
	/**
	 * 文字大小
	 * 
	 * @param context
	 * @param sourcestr
	 * @param keyword
	 * @param size
	 * @return
	 */
	public static SpannableString renderTextSize(Context context, String sourcestr, String keyword, float size) {
		// An invalid source gives null rather than an empty string; an invalid keyword gives the
		// unstyled text.
		if (!TextUtil.isValidate(sourcestr))
			return null;
		SpannableString spannableString = new SpannableString(sourcestr);
		if (!TextUtil.isValidate(keyword)) {
			return spannableString;
		}
		// The keyword is compiled as a regex, so characters such as . or ( act as syntax and an
		// invalid pattern throws PatternSyntaxException. Only the first match is resized.
		Matcher m = Pattern.compile(keyword).matcher(spannableString);// 这里解析我们给定一段文字中的关键字
		if (m.find()) {
			spannableString
					.setSpan(new RelativeSizeSpan(size), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 修改文字的尺寸
		}
		return spannableString;
	}

	/**
	 * 获得文字颜色
	 * 
	 * @param context
	 * @param sourcestr
	 * @param keyword
	 * @param colorId
	 * @return
	 */
	public static SpannableString renderTextColor(Context context, String sourcestr, String keyword, int colorId) {
		if (!TextUtil.isValidate(sourcestr)) return null;
		SpannableString spannableString = new SpannableString(sourcestr);
		// Delegates to the SpannableString overload, so the same regex rules apply and every match
		// is coloured.
		return renderTextColor(context, spannableString, keyword, colorId);
	}
	
	/**
	 * 获得文字颜色
	 * 
	 * @param context
	 * @param spannableString
	 * @param keyword
	 * @param colorId
	 * @return
	 */
	public static SpannableString renderTextColor(Context context,
			SpannableString spannableString, String keyword, int colorId) {

		// The keyword is checked before the null check, so a null string with an invalid keyword
		// comes back as null through this branch.
		if (!TextUtil.isValidate(keyword)) {
			return spannableString;
		}

		if (spannableString == null)
			return null;
		// Colours every match, unlike renderTextSize, which styles only the first. colorId goes to
		// ForegroundColorSpan as a colour value, so a resource id has to be resolved to a colour
		// first.
		Matcher m = Pattern.compile(keyword).matcher(spannableString);
		while (m.find()) {
			spannableString.setSpan(new ForegroundColorSpan(colorId), m.start(), m.end(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}

	/**
	 * 下划线
	 * 
	 * @param context
	 * @param sourcestr
	 * @param keyword
	 * @return
	 */
	public static SpannableString renderTextUnderline(Context context, String sourcestr, String keyword) {
		// Plain-text search in which only the first occurrence is underlined. A null keyword makes
		// indexOf throw, and an empty keyword gives start 0 and end 0, an empty span.
		SpannableString spannableString = new SpannableString(sourcestr);
		int start = sourcestr.indexOf(keyword);
		if (start == -1)
			return spannableString;

		int end = start + keyword.length();
		spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	public static SpannableString renderTextUnderline(Context context, SpannableString spannableString, String keyword) {
		String sourcestr = spannableString.toString();
		int start = sourcestr.indexOf(keyword);
		if (start == -1)
			return spannableString;

		int end = start + keyword.length();
		spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	public static int getCharLen(String str) {
		// The class covers the CJK range U+4E00 to U+9FA5, and with * every run of it is removed,
		// leaving the non-CJK text. For example, "ab中文" leaves "ab", so the result is 2 + (4 − 2)
		// × 2 = 6.
		String other = str.replaceAll("[\u4e00-\u9fa5]*", "");// 剩下是的非中文
		int cha_len = other.length();// 剩下的非中文的长度
		return cha_len + (str.length() - cha_len) * 2;// 总长度(单个中文计两个字符)
	}
	

	/**
	 * 可点击事件
	 * 
	 * @param sourcestr
	 * @param keyword
	 * @param type
	 * @param listener
	 * @return
	 */
	public static SpannableString renderTextEnableClick(String sourcestr,
			String keyword, int type, final KeyTextOnClicklistener listener) {
		SpannableString spannableString = new SpannableString(sourcestr);
		// Same indexOf rule as the underline methods: only the first occurrence becomes clickable,
		// and a missing keyword returns the text unchanged.
		int start = sourcestr.indexOf(keyword);
		if (start == -1)
			return spannableString;
		int end = start + keyword.length();
		spannableString.setSpan(
				new MyURLSpan(type, listener),
				start,
				end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}
	
	/**
	 * 可点击事件
	 * 
	 * @param spannableString
	 * @param keyword
	 * @param type
	 * @param listener
	 * @return
	 */
	public static SpannableString renderTextEnableClick(SpannableString spannableString,
			String keyword, int type, final KeyTextOnClicklistener listener) {
		String sourcestr = spannableString.toString();
		int start = sourcestr.indexOf(keyword);
		if (start == -1)
			return spannableString;
		int end = start + keyword.length();
		spannableString.setSpan(
				new MyURLSpan(type, listener),
				start,
				end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * Callers pass type to the span, and it comes back in onClick so that one listener can tell
	 * the clickable ranges apart; the two constants are values for it.
	 */
	public static interface KeyTextOnClicklistener {
		int SERVER_TYPE = 1;
		int RISK_PROTOCOL_TYPE = 2;
		void onClick(View view, int type);
	}

	/**
	 * Each span keeps its own type and listener, so several clickable ranges in one string report
	 * distinct types.
	 */
	static class MyURLSpan extends ClickableSpan {
		private KeyTextOnClicklistener listener;
		private int type;

		MyURLSpan(int type, KeyTextOnClicklistener listener) {
			this.type = type;
			this.listener = listener;
		}

		@Override
		public void onClick(View widget) {
			if (listener != null) {
				listener.onClick(widget, this.type);
			}
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			// Runs after super so that its settings win: the link text turns blue and the
			// underline that ClickableSpan draws is turned off.
			ds.setColor(Color.BLUE);
			ds.setUnderlineText(false);// clickable text view is without
			// underline
		}

	}

	/**
	 * 标签在前拼接字符串, 如 现金     10.00
	 * @param value
	 * @param label
	 * @return
     */
	public static SpannableString getColorString(String value, String label) {
		// Both label and value must pass TextUtil.isValidate; otherwise an empty, unstyled string
		// is returned, never null.
		if(!TextUtil.isValidate(label) || !TextUtil.isValidate(value)){
			return new SpannableString("");
		}
		// Five spaces separate the label from the value. For example, label 现金 and value 10.00
		// give 现金     10.00, with 现金 (indices 0 to 2) in orange.
		SpannableString spannableString = new SpannableString(label + "     " + value);
		spannableString.setSpan(new ForegroundColorSpan(0xFFFC6A21), 0, label.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Shrinking starts at index 1, so the label's first character keeps full size; for 现金,
		// only 金 is drawn at 80 %.
		spannableString.setSpan(new RelativeSizeSpan(0.8f), 1,
				label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * 字符串在前拼接标签, 如 10.00 现金
	 * @param value
	 * @param label
     * @return
     */
	public static SpannableString getColorString2(String value, String label) {
		if (!TextUtil.isValidate(label) || !TextUtil.isValidate(value)) {
			return new SpannableString("");
		}
		String formatValue = TextUtil.getConcatString(value, " ");
		SpannableString spannableString = new SpannableString(formatValue + label);
		// Spans are offset by formatValue's length, so they cover exactly the appended label.
		spannableString.setSpan(new ForegroundColorSpan(0xFFFC6A21), formatValue.length(), formatValue.length() + label.length(),
				android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// As in getColorString, the +1 leaves the label's first character at full size while the
		// colour covers the whole label.
		spannableString.setSpan(new RelativeSizeSpan(0.8f), formatValue.length() + 1,
				formatValue.length() + label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}
	
}
