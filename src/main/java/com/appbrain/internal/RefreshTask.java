/*
 * Background runnable that lets a TimedPrefCache check whether its value is stale and reload it if
 * so.
 */
package com.appbrain.internal;

final class RefreshTask implements Runnable {
	private TimedPrefCache cache;

	RefreshTask(TimedPrefCache cache) {
		this.cache = cache;
	}

	public final void run() {
		cache.refreshIfStale();
	}
}
