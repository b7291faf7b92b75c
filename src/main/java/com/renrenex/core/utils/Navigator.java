/*
 * Single shared instance that starts clazz with optional extras; a context that is not an
 * Activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK, which is added only then.
 */
package com.renrenex.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens a screen from any context.
 */
public class Navigator {
	private static final Navigator INSTANCE = new Navigator();

	public static Navigator getInstance() {
		return INSTANCE;
	}

	public void intent(Context context, Class<?> clazz, Bundle bundle) {
		Intent intent = new Intent(context, clazz);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
