package com.appbrain.internal;

import android.content.Context;

/**
 * Keeps the application context, so no activity is held after it ends.
 */
final class ContextHolder {
	private static Context context;

	private ContextHolder() {
	}

	/**
	 * Keeps the application context of a non-null context; null keeps the one held. Returns the
	 * context held, or null if none was ever given.
	 */
	static synchronized Context resolve(Context c) {
		if (c != null) {
			Context app = c.getApplicationContext();
			context = app == null ? c : app;
		}
		return context;
	}

	static synchronized Context get() {
		return context;
	}
}
