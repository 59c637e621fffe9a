package com.appbrain.internal;

import android.content.Context;

/**
 * Startup step of NestedScrollHelper.initialize: keeps the application context of the context
 * the SDK was started with.
 */
final class ContextInitializer {
	private ContextInitializer() {
	}

	static void initialize(Context context) {
		ContextHolder.resolve(context);
	}
}
