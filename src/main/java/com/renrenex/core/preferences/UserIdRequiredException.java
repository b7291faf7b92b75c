/*
 * Unchecked exception with the four usual RuntimeException constructors.
 * UserPreferences.getInstance throws it when GlobalContext has no valid unique user id.
 */
package com.renrenex.core.preferences;

public class UserIdRequiredException extends RuntimeException {

	private static final long serialVersionUID = 2918660913083870613L;

	public UserIdRequiredException() {
		super();
	}

	public UserIdRequiredException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public UserIdRequiredException(String detailMessage) {
		super(detailMessage);
	}

	public UserIdRequiredException(Throwable throwable) {
		super(throwable);
	}

}
