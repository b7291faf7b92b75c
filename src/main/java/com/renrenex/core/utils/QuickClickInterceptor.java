/*
 * Guards a view against repeated taps: it disables the view, then re-enables it one second later
 * on the view's own message queue.
 */
package com.renrenex.core.utils;

import android.view.View;

/**
 * Blocks repeated taps by disabling the tapped view for a moment.
 */
public class QuickClickInterceptor {
	private static final long INTERVAL_MS = 1000;

	public static void interceptQuickClick(final View view) {
		view.setEnabled(false);
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setEnabled(true);
			}
		}, INTERVAL_MS);
	}
}
