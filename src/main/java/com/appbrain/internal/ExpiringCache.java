package com.appbrain.internal;

import android.os.SystemClock;

/**
 * Cache, maintains a value in memory. The value is considered expired after 4
 * hours.
 */
public abstract class ExpiringCache implements Refreshable {
	private final long maxAgeMillis = 14400000L;
	/**
	 * Long.MIN_VALUE makes the first refresh always load.
	 */
	private long lastRefreshed = Long.MIN_VALUE;
	private Object value;

	protected abstract Object load();

	/**
	 * Returns the cached value.
	 * 
	 * @return The value, or null if not yet loaded.
	 */
	public final synchronized Object getValue() {
		return value;
	}

	public final synchronized void refresh() {
		long cTime = SystemClock.elapsedRealtime();
		// elapsedRealtime is monotonic, so wall-clock changes do not affect expiry.
		if (lastRefreshed < cTime - maxAgeMillis) {
			lastRefreshed = cTime;
			value = load();
		}
	}
}
