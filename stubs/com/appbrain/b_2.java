// Stand-in for the ad SDK's public entry class (obfuscated name): the remote settings, read from
// the SDK's own preferences with no ad server, and an interstitial call that never fills.
package com.appbrain;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.appbrain.internal.SdkManager;

public final class b_2 {
	private static final int NO_FILL = 3;
	private static final b_2 settings = new b_2();

	private b_2() {
	}

	/**
	 * Returns the remote settings.
	 */
	public static b_2 g() {
		return settings;
	}

	/**
	 * Returns the setting stored under key in the SDK preferences, or defaultValue when the SDK
	 * has not been started or the key is missing.
	 */
	public String a(String key, String defaultValue) {
		SharedPreferences prefs = SdkManager.getInstance().getSdkPrefs();
		return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
	}

	/**
	 * Shows no interstitial: the listener hears later on the main looper that no ad could be
	 * loaded, as from a server answer. Returns false.
	 */
	public static boolean a(Context context, final aa listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.a(NO_FILL);
			}
		});
		return false;
	}
}
