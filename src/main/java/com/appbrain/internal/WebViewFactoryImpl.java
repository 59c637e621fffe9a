/*
 * Creates a WebView directly. An IllegalArgumentException from the constructor yields null, so
 * callers must handle a null result.
 */
package com.appbrain.internal;

import android.content.Context;
import android.webkit.WebView;

final class WebViewFactoryImpl implements WebViewFactory {
	@Override
	public final WebView createWebView(Context context) {
		try {
			return new WebView(context);
		} catch (IllegalArgumentException e) {
			// The WebView could not be created.
			return null;
		}
	}
}
