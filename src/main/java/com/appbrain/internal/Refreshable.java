package com.appbrain.internal;

/**
 * Shared by TimedPrefCache and ExpiringCache, so callers can refresh and read either one.
 */
public interface Refreshable {
	/**
	 * Refreshes the value, if necessary.
	 */
	void refresh();

	/**
	 * Returns the current value.
	 */
	Object getValue();
}
