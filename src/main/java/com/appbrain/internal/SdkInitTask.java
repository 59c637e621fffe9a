/*
 * Background task that opens the sdk, internal and external preference files one after another. It
 * publishes each file to its LazyPrefs and releases that holder's waiters, then posts
 * SdkInitFinishTask.
 */
package com.appbrain.internal;

import android.content.Context;
import android.content.SharedPreferences;

final class SdkInitTask implements Runnable {
	final SdkManager sdk;

	SdkInitTask(SdkManager sdkManager) {
		this.sdk = sdkManager;
	}

	public final void run() {
		SharedPreferences prefs;
		// Each set of preferences is read once; the value read is not used.
		{
			prefs = ContextHolder.get().getSharedPreferences(sdk.sdkPrefs.prefsName,
					Context.MODE_PRIVATE);
			prefs.getString("appbrain_prefs_init", null);
			// prefs is assigned before countDown, so a getPrefs call that wakes from await reads a
			// non-null value.
			sdk.sdkPrefs.prefs = prefs;
			sdk.sdkPrefs.readyLatch.countDown();
		}
		{
			prefs = ContextHolder.get().getSharedPreferences(sdk.internalPrefs.prefsName,
					Context.MODE_PRIVATE);
			prefs.getString("appbrain_prefs_init", null);
			sdk.internalPrefs.prefs = prefs;
			sdk.internalPrefs.readyLatch.countDown();
		}
		{
			prefs = ContextHolder.get().getSharedPreferences(sdk.externalPrefs.prefsName,
					Context.MODE_PRIVATE);
			prefs.getString("appbrain_prefs_init", null);
			sdk.externalPrefs.prefs = prefs;
			sdk.externalPrefs.readyLatch.countDown();
		}
		// Posted only after all three latches have been released.
		ThreadHelper.post(new SdkInitFinishTask(this));
	}
}
