package com.appbrain.internal;

import android.content.SharedPreferences;

final class SdkInitTask implements Runnable {
	final SdkManager sdk;

	SdkInitTask(SdkManager sdkManager) {
		this.sdk = sdkManager;
	}

	public final void run() {
		SharedPreferences temp;
		// Each set of preferences is read once; the value read is not used.
		{
			// Mode 0 is Context.MODE_PRIVATE.
			temp = ContextHolder.get().getSharedPreferences(sdk.sdkPrefs.prefsName, 0);
			temp.getString("appbrain_prefs_init", null);
			// Assigned before countDown so a thread released by the latch reads a non-null value.
			sdk.sdkPrefs.prefs = temp;
			sdk.sdkPrefs.readyLatch.countDown();
		}
		{
			temp = ContextHolder.get().getSharedPreferences(sdk.internalPrefs.prefsName, 0);
			temp.getString("appbrain_prefs_init", null);
			sdk.internalPrefs.prefs = temp;
			sdk.internalPrefs.readyLatch.countDown();
		}
		{
			temp = ContextHolder.get().getSharedPreferences(sdk.externalPrefs.prefsName, 0);
			temp.getString("appbrain_prefs_init", null);
			sdk.externalPrefs.prefs = temp;
			sdk.externalPrefs.readyLatch.countDown();
		}
		// READY is set only after all three preferences have been published.
		ThreadHelper.post(new SdkInitFinishTask(this));
	}
}
