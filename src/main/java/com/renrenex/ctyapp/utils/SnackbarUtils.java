/*
 * Shows a short snackbar anchored to a view, turning a null message into an empty one.
 */
package com.renrenex.ctyapp.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarUtils {

	private SnackbarUtils() {
	}

	public static void showSimpleSnackbar(View view, String message) {
		Snackbar.make(view, message == null ? "" : message, Snackbar.LENGTH_SHORT).show();
	}
}
