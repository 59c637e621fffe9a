package com.appbrain.internal;

/**
 * The three device figures that NestedScrollHelper.initialize refreshes: the WebView user agent,
 * kept in the SDK preferences for a day, and the free data space and screen size, kept in memory
 * for four hours.
 */
final class SdkCaches {
	private static final Refreshable userAgent = new StringPrefCache(null, "user_agent") {
		@Override
		protected void loadAsync(LoadCallback callback) {
			// Runs on the background thread through RefreshTask.
			callback.onLoaded(PlatformSupport.getInstance().getUserAgent(ContextHolder.get()));
		}
	};
	private static final Refreshable freeDataKb = new ExpiringCache() {
		@Override
		protected Object load() {
			return PlatformSupport.getInstance().getFreeDataKb();
		}
	};
	private static final Refreshable screenSize = new ExpiringCache() {
		@Override
		protected Object load() {
			return PlatformSupport.getInstance().getScreenSize(ContextHolder.get());
		}
	};

	private SdkCaches() {
	}

	static Refreshable userAgent() {
		return userAgent;
	}

	static Refreshable freeDataKb() {
		return freeDataKb;
	}

	static Refreshable screenSize() {
		return screenSize;
	}
}
