/*
 * A TimedPrefCache for one string stored in the sdk preferences under prefKey, which expires after
 * 86400000 ms (24 hours). Its timestamp is stored under prefKey plus "_timestamp", and
 * defaultValue is returned when nothing is stored. Subclasses supply loadAsync.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;

/**
 * Cache, maintains a string.
 */
public abstract class StringPrefCache extends TimedPrefCache {
	private final String defaultValue;
	private final String prefKey;

	public StringPrefCache(String defaultValue, String prefKey) {
		super(prefKey, 86400000L);
		this.defaultValue = defaultValue;
		this.prefKey = prefKey;
	}

	@Override
	protected final Object readFromPrefs(SharedPreferences prefs) {
		return prefs.getString(prefKey, defaultValue);
	}

	@Override
	protected final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
		editor.putString(prefKey, (String) value);
	}
}
