package com.renrenex.core.preferences;

import com.renrenex.core.GlobalContext;
import com.renrenex.core.utils.TextUtil;

public class UserPreferences extends BasePrefAccessor {
	private static UserPreferences preference;
	private static String preferenceId;

	private UserPreferences(String uniqueId) {
		super(uniqueId);
	}

	/**
	 * The id is checked on every call; a different id from the one the instance was built with
	 * (another user logged in) gets a new instance on that user's store.
	 */
	public static UserPreferences getInstance() {
		String uniqueId = GlobalContext.getUniqueUserId();
		if (!TextUtil.isValidate(uniqueId))
			throw new UserIdRequiredException(
					"The user id must be specified for GlobalConext#uniqueUserId.");

		if (preference == null || !uniqueId.equals(preferenceId)) {
			preference = new UserPreferences(uniqueId);
			preferenceId = uniqueId;
		}
		return preference;
	}

}
