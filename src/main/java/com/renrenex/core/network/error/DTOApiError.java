/*
 * Keeps only the status field, with a getter and no setter.
 */
package com.renrenex.core.network.error;

/**
 * One entry of an HTTP error body: the application error status.
 */
public class DTOApiError {
	private int status;

	public int getStatus() {
		return status;
	}
}
