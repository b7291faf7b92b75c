package com.renrenex.core.preferences;

import com.renrenex.core.GlobalContext;
import com.renrenex.core.utils.TextUtil;

public class UserPreferences extends BasePrefAccessor {
	private static UserPreferences preference;

	private UserPreferences(String uniqueId) {
		super(uniqueId);
	}

	/**
	 * The id is checked on every call, but the instance keeps the id it was first built with. A
	 * later, different id still gets the first instance.
	 */
	public static UserPreferences getInstance() {
		String uniqueId = GlobalContext.getUniqueUserId();
		if (!TextUtil.isValidate(uniqueId))
			throw new UserIdRequiredException(
					"The user id must be specified for GlobalConext#uniqueUserId.");

		if (preference == null) {
			preference = new UserPreferences(uniqueId);
		}
		return preference;
	}

}
