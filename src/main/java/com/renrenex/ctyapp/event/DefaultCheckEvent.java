/*
 * Carries one int, defaultCheckId, set by the constructor and readable or replaceable through its
 * getter and setter.
 */
package com.renrenex.ctyapp.event;

public class DefaultCheckEvent {

	private int defaultCheckId;

	public DefaultCheckEvent(int defaultCheckId) {
		super();
		this.defaultCheckId = defaultCheckId;
	}

	public int getDefaultCheckId() {
		return defaultCheckId;
	}

	public void setDefaultCheckId(int defaultCheckId) {
		this.defaultCheckId = defaultCheckId;
	}
	
}
