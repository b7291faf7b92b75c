/*
 * Reads the app's version name from the package manager, and gives an empty string if the package
 * lookup fails.
 */
package com.renrenex.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App information.
 */
public class Utils {

	public static String getCurrentVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
