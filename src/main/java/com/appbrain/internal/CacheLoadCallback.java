/*
 * Callback that hands an asynchronously loaded value to TimedPrefCache.store, which persists and
 * timestamps it.
 */
package com.appbrain.internal;

final class CacheLoadCallback implements LoadCallback {
	private TimedPrefCache cache;

	CacheLoadCallback(TimedPrefCache cache) {
		this.cache = cache;
	}

	@Override
	public final void onLoaded(Object object) {
		cache.store(object);
	}
}
