package com.appbrain.internal;

/**
 * Startup step of NestedScrollHelper.initialize: starts the background thread, so it is running
 * before the first task is posted to it.
 */
final class SdkStartup {
	private SdkStartup() {
	}

	static void start() {
		ThreadHelper.start();
	}
}
