/*
 * Holds one SharedPreferences file that SdkInitTask opens on a background thread, and lets
 * getPrefs wait for it. The init task sets prefs and then counts down readyLatch once. getPrefs
 * returns at once when prefs is already set or initialization is not in progress, and otherwise
 * blocks for up to one minute.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class LazyPrefs {
	private SdkManager sdk;
	volatile SharedPreferences prefs;
	final CountDownLatch readyLatch;
	final String prefsName;

	LazyPrefs(SdkManager sdkManager, String prefsName) {
		this.sdk = sdkManager;
		this.readyLatch = new CountDownLatch(1);
		this.prefsName = prefsName;
	}

	final SharedPreferences getPrefs() {
		SharedPreferences result = prefs;
		if (result == null && sdk.state == InitState.INITIALIZING) {
			try {
				// A timeout is turned into an InterruptedException, so it and a real interrupt
				// share the same unchecked failure below.
				if (!readyLatch.await(1, TimeUnit.MINUTES)) {
					throw new InterruptedException();
				}
			} catch (InterruptedException interruptedException) {
				throw new RuntimeException(
						"Timeout waiting for SharedPreferences to initialize.");
			}
			result = prefs;
		}
		return result;
	}
}
