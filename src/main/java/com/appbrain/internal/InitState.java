package com.appbrain.internal;

/**
 * States of SdkManager.state: NOT_STARTED until startInit, INITIALIZING while the preferences are
 * read, READY once SdkInitFinishTask has run.
 */
final class InitState {
	static final int NOT_STARTED = 0;
	static final int INITIALIZING = 1;
	static final int READY = 2;

	private InitState() {
	}
}
