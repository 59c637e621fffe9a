package com.appbrain.internal;

import java.util.Iterator;

final class SdkInitFinishTask implements Runnable {
	private SdkInitTask initTask;

	SdkInitFinishTask(SdkInitTask sdkInitTask) {
		this.initTask = sdkInitTask;
	}

	public final void run() {
		// READY is set before draining. enqueue and drain share one lock, so each task is either
		// drained here or run directly by its caller, never lost.
		initTask.sdk.state = InitState.READY;
		Iterator<Runnable> iterator;
		Runnable r;
		for (iterator = initTask.sdk.pendingQueue.drain().iterator(); iterator
				.hasNext(); r.run()) {
			r = iterator.next();
		}
		for (iterator = initTask.sdk.readyQueue.drain().iterator(); iterator
				.hasNext(); UiThread.post(r)) {
			r = iterator.next();
		}
	}
}
