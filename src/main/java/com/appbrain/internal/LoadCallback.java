package com.appbrain.internal;

/**
 * Receives the value that TimedPrefCache.loadAsync loaded.
 */
public interface LoadCallback {
	void onLoaded(Object object);
}
