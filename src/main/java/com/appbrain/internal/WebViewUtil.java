package com.appbrain.internal;

/**
 * Log tag of the WebView helpers.
 */
final class WebViewUtil {
	static final String TAG = "WebViewUtil";

	private WebViewUtil() {
	}
}
