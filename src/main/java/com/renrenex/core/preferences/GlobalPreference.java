/*
 * Lazily created single accessor over the "pref_global" file; getInstance is synchronized so
 * concurrent first calls still create one instance.
 */
package com.renrenex.core.preferences;

/**
 * Preferences shared by every user of the app.
 */
public class GlobalPreference extends BasePrefAccessor {
	private static GlobalPreference preference;

	private GlobalPreference() {
		super("global");
	}

	public static synchronized GlobalPreference getInstance() {
		if (preference == null) {
			preference = new GlobalPreference();
		}
		return preference;
	}
}
