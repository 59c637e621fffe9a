/*
 * Holds runnables submitted before the SDK is ready. enqueue refuses once the state is READY,
 * which tells the caller to run the task itself. drain copies and clears the list under the lock,
 * so the tasks run outside it.
 */
package com.appbrain.internal;

import java.util.ArrayList;
import java.util.List;

final class PendingTaskQueue {
	private SdkManager sdk;
	private final List<Runnable> pending;

	PendingTaskQueue(SdkManager sdkManager) {
		this.sdk = sdkManager;
		this.pending = new ArrayList<Runnable>();
	}

	final synchronized List<Runnable> drain() {
		List<Runnable> tasks = new ArrayList<Runnable>(this.pending);
		this.pending.clear();
		return tasks;
	}

	final synchronized boolean enqueue(Runnable runnable) {
		if (sdk.state == InitState.READY) {
			return false;
		}
		pending.add(runnable);
		return true;
	}
}
