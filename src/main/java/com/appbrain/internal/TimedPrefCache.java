package com.appbrain.internal;

import android.content.SharedPreferences;

/**
 * Cache, maintains a value in the shared preferences that is reloaded when it
 * is older than a given age.
 */
public abstract class TimedPrefCache implements Refreshable {
	private Object value;
	private boolean loaded;
	private boolean refreshing;
	private final String timestampKey;
	private final long maxAgeMillis;

	public TimedPrefCache(String prefKey, long maxAgeMillis) {
		// For example, prefKey "x" keeps its timestamp under "x_timestamp".
		this.timestampKey = prefKey + "_timestamp";
		this.maxAgeMillis = maxAgeMillis;
	}

	/**
	 * Reads preferences only on first use. loaded is set before the read, so a read that throws is
	 * not repeated. Callers hold the instance lock.
	 */
	private void ensureLoaded() {
		if (!loaded) {
			loaded = true;
			value = readFromPrefs(SdkManager.getInstance().getSdkPrefs());
		}
	}

	/**
	 * Loads the cache entry asynchronously.
	 */
	protected abstract void loadAsync(LoadCallback callback);

	/**
	 * Reads the value from the shared preferences.
	 */
	protected abstract Object readFromPrefs(SharedPreferences prefs);

	/**
	 * Write the value to the shared preferences.
	 */
	protected abstract void writeToPrefs(SharedPreferences.Editor editor, Object value);

	/**
	 * Clearing refreshing lets the next refreshIfStale start another load.
	 */
	synchronized void store(Object v) {
		SharedPreferences.Editor editor = SdkManager.getInstance().getSdkPrefs().edit();
		value = v;
		writeToPrefs(editor, v);
		editor.putLong(timestampKey, System.currentTimeMillis()).apply();
		refreshing = false;
	}

	/**
	 * Returns the cached value.
	 * 
	 * @return The value, or null if not yet initialized.
	 */
	public final synchronized Object getValue() {
		ensureLoaded();
		return value;
	}

	/**
	 * If necessary, refreshes the cache.
	 */
	public final void refresh() {
		// Asynchronous: the staleness check is queued until the SDK is ready, then runs in the
		// background.
		SdkManager.getInstance().runInBackground(new RefreshTask(this));
	}

	final synchronized void refreshIfStale() {
		ensureLoaded();
		if (refreshing) {
			// Already refreshing.
			return;
		}
		SharedPreferences sdkPrefs = SdkManager.getInstance().getSdkPrefs();
		long timestamp = sdkPrefs.getLong(timestampKey, 0);
		long now = System.currentTimeMillis();
		// A missing timestamp (0) or one in the future counts as stale. With a one-day max age, a
		// value stored 25 hours ago is stale.
		boolean stale = timestamp > now || timestamp < now - maxAgeMillis;
		if (stale) {
			// Set before loadAsync so refreshes that arrive while a load is pending return early.
			// It is cleared only by store.
			refreshing = true;
			loadAsync(new CacheLoadCallback(this));
		}
	}
}
