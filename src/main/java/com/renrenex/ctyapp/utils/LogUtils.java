package com.renrenex.ctyapp.utils;

import android.util.Log;

public class LogUtils {

	/**
	 * Tag used only by the one-argument overloads.
	 */
	private static String TAG = "CHH";

	/**
	 * One switch for every method here; when false nothing is logged. It is public and non-final,
	 * so any caller can change it at runtime.
	 */
	public static boolean isDebug = true;

	/**
	 * Throws so that even reflective instantiation fails; the class is static-only.
	 */
	private LogUtils() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	/**
	 * 
	 * @Title: I
	 * @Description: Log.i记录文本
	 * @param info
	 * 
	 * @return void
	 */
	public static void I(String info) {
		if (isDebug) {
			Log.i(TAG, info);
		}
	}

	/**
	 * 
	 * @Title: D
	 * @Description: Log.D记录文本
	 * @param info
	 * 
	 * @return void
	 */
	public static void D(String info) {
		if (isDebug) {
			Log.d(TAG, info);
		}
	}

	/**
	 * 
	 * @Title: E
	 * @Description: Log.E记录文本
	 * @param info
	 * 
	 * @return void
	 */
	public static void E(String info) {
		if (isDebug) {
			Log.e(TAG, info);
		}
	}
	
	/**
	 * 
	 * @Title: V
	 * @Description: Log.v记录文本
	 * @param info
	 * 
	 * @return void
	 */
	public static void V(String info) {
		if (isDebug) {
			Log.v(TAG, info);
		}
	}
	/**
	 * 
	 * @Title: I
	 * @Description: 记录文本
	 * @param info
	 * 
	 * @return void
	 */
	public static void I(String tag, String info) {
		if (isDebug) {
			Log.i(tag, info);
		}
	}

	/**
	 * 
	 * @Title: D
	 * @Description: 记录文本
	 * @param info
	 * 
	 * @return void
	 */
	public static void D(String tag, String info) {
		if (isDebug) {
			Log.i(tag, info);
		}
	}

	/**
	 * 
	 * @Title: E
	 * @Description: 记录文本
	 * @param info
	 * 
	 * @return void
	 */
	public static void E(String tag, String info) {
		if (isDebug) {
			Log.i(tag, info);
		}
	}
	
	/**
	 * 
	 * @Title: V
	 * @Description: 记录文本
	 * @param info
	 * 
	 * @return void
	 */
	public static void V(String tag, String info) {
		if (isDebug) {
			Log.i(tag, info);
		}
	}

}
