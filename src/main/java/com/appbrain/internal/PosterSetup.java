package com.appbrain.internal;

import java.net.CookieHandler;
import java.net.CookieManager;

/**
 * One-time setup of RetryingHttpPoster's class: installs a process-wide cookie store when none is
 * set, so cookies the servers set are sent back on later posts.
 */
final class PosterSetup {
	PosterSetup() {
		synchronized (CookieHandler.class) {
			if (CookieHandler.getDefault() == null) {
				CookieHandler.setDefault(new CookieManager());
			}
		}
	}
}
