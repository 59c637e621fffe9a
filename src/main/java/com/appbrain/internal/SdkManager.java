package com.appbrain.internal;

import android.content.SharedPreferences;

public final class SdkManager {
	/**
	 * The singleton instance.
	 */
	private static final SdkManager instance = new SdkManager();
	/**
	 * All three are filled by SdkInitTask. While the state is INITIALIZING, their getters block
	 * until the value is ready.
	 */
	final LazyPrefs sdkPrefs;
	final LazyPrefs internalPrefs;
	final LazyPrefs externalPrefs;
	/**
	 * pendingQueue holds runWhenReady and runInBackground tasks; readyQueue holds UI-thread tasks.
	 * Both are drained when the state becomes READY.
	 */
	final PendingTaskQueue pendingQueue;
	final PendingTaskQueue readyQueue;
	/**
	 * Volatile so threads outside the init tasks see state changes.
	 */
	volatile int state;

	/**
	 * Returns the singleton instance of the SdkManager.
	 */
	public static SdkManager getInstance() {
		return instance;
	}

	private SdkManager() {
		sdkPrefs = new LazyPrefs(this, "ab_sdk_pref");
		internalPrefs = new LazyPrefs(this, "ab_pref_int");
		externalPrefs = new LazyPrefs(this, "ab_pref_ext");
		pendingQueue = new PendingTaskQueue(this);
		readyQueue = new PendingTaskQueue(this);
		state = InitState.NOT_STARTED;
	}

	final void startInit() {
		// Set before posting, so a getter called meanwhile waits on its latch instead of returning
		// null. The task runs on the background thread, so a getter on the UI thread is released.
		state = InitState.INITIALIZING;
		ThreadHelper.post(new SdkInitTask(this));
	}

	/**
	 * Returns the preferences of the sdk
	 */
	public final SharedPreferences getSdkPrefs() {
		return sdkPrefs.getPrefs();
	}

	/**
	 * Returns the preferences used for internal values
	 */
	public final SharedPreferences getInternalPrefs() {
		return internalPrefs.getPrefs();
	}

	/**
	 * Returns the external preferences
	 */
	public final SharedPreferences getExternalPrefs() {
		return externalPrefs.getPrefs();
	}

	/**
	 * Runs the given runnable as soon as the SDK has been initialized.
	 */
	public final void runWhenReady(Runnable runnable) {
		// enqueue returns false only once READY, and the task then runs on the caller's thread.
		if (!pendingQueue.enqueue(runnable)) {
			runnable.run();
		}
	}

	/**
	 * Runs the given runnable in the background, queueing it until the SDK has
	 * been initialized.
	 */
	public final void runInBackground(Runnable runnable) {
		if (!pendingQueue.enqueue(runnable)) {
			// Tasks queued before READY are later run directly by SdkInitFinishTask on its own
			// thread, not through ThreadHelper.runInBackground.
			ThreadHelper.runInBackground(runnable);
		}
	}

	/**
	 * Runs the given runnable on the UI thread, queueing it until the SDK has
	 * been initialized.
	 */
	public final void runOnUiThread(Runnable r) {
		// From a background thread the task is posted to the UI thread; on any other thread it
		// runs inline.
		if (!readyQueue.enqueue(r)) {
			if (ThreadHelper.isBackgroundThread()) {
				UiThread.post(r);
			} else {
				r.run();
			}
		}
	}
}
