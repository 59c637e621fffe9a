/*
 * Abstraction over creating a WebView for a given context.
 */
package com.appbrain.internal;

import android.content.Context;
import android.webkit.WebView;

interface WebViewFactory {
	WebView createWebView(Context context);
}
