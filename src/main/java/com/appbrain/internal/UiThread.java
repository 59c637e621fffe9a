package com.appbrain.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main (UI) thread.
 */
final class UiThread {
	private UiThread() {
	}

	/**
	 * Posts the task to the main looper; it runs later even when called on the main thread.
	 */
	static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
