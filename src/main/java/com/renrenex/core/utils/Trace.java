/*
 * Forwards messages to Android's log at debug, error, info and verbose level, always under the one
 * tag "Trace".
 */
package com.renrenex.core.utils;

import android.util.Log;

/**
 * Log wrapper with one tag.
 */
public class Trace {
	private static final String TAG = "Trace";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void v(String msg) {
		Log.v(TAG, msg);
	}
}
