package com.appbrain.internal;

import java.util.ArrayList;
import java.util.List;

final class PendingTaskQueue {
	private SdkManager sdk;
	private final List pending;

	PendingTaskQueue(SdkManager sdkManager) {
		this.sdk = sdkManager;
		this.pending = new ArrayList();
	}

	/**
	 * Returns a copy and empties the queue, so the tasks run outside this lock.
	 */
	final synchronized List drain() {
		ArrayList arrayList = new ArrayList(this.pending);
		this.pending.clear();
		return arrayList;
	}

	final synchronized boolean enqueue(Runnable runnable) {
		boolean z = true;
		synchronized (this) {
			// The state check and the add happen under the lock that drain also takes.
			if (sdk.state == InitState.READY) {
				z = false;
			} else {
				pending.add(runnable);
			}
		}
		return z;
	}
}
