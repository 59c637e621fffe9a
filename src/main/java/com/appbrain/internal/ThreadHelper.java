package com.appbrain.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The SDK's one background thread, a looper thread started on first use.
 */
final class ThreadHelper {
	private static HandlerThread thread;
	private static Handler handler;

	private ThreadHelper() {
	}

	/**
	 * Starts the background thread if it is not running yet.
	 */
	static void start() {
		handler();
	}

	private static synchronized Handler handler() {
		if (handler == null) {
			thread = new HandlerThread("sdk-background");
			thread.start();
			handler = new Handler(thread.getLooper());
		}
		return handler;
	}

	/**
	 * Queues the task on the background thread, even when called from it.
	 */
	static void post(Runnable r) {
		handler().post(r);
	}

	/**
	 * Runs the task at once when already on the background thread, otherwise queues it there.
	 */
	static void runInBackground(Runnable r) {
		if (isBackgroundThread()) {
			r.run();
		} else {
			post(r);
		}
	}

	static synchronized boolean isBackgroundThread() {
		return thread != null && Thread.currentThread() == thread;
	}

	/**
	 * Throws IllegalStateException when called on the main thread.
	 */
	static void checkBackgroundThread() {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException("Must not be called on the main thread");
		}
	}
}
