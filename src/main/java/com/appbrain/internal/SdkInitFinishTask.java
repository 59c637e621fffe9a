/*
 * Marks the SDK READY, then runs the queued work: pending tasks run inline on this thread and UI
 * tasks are posted to the UI thread. READY is set before draining, so any later enqueue is refused
 * and no task is left stranded in a queue.
 */
package com.appbrain.internal;

final class SdkInitFinishTask implements Runnable {
	private SdkInitTask initTask;

	SdkInitFinishTask(SdkInitTask sdkInitTask) {
		this.initTask = sdkInitTask;
	}

	public final void run() {
		initTask.sdk.state = InitState.READY;
		for (Runnable r : initTask.sdk.pendingQueue.drain()) {
			r.run();
		}
		for (Runnable r : initTask.sdk.readyQueue.drain()) {
			UiThread.post(r);
		}
	}
}
