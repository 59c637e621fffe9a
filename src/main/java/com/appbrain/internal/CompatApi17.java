/*
 * Reads the default WebView user agent through the API 17 static WebSettings.getDefaultUserAgent,
 * and reports the real processor count from the runtime instead of the base value of 2.
 */
package com.appbrain.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.WebSettings;

@TargetApi(17)
public class CompatApi17 extends CompatApi16 {
	@Override
	public final String getUserAgent(Context context) {
		try {
			return WebSettings.getDefaultUserAgent(context);
		} catch (Throwable e) {
			return super.getUserAgent(context);
		}
	}

	@Override
	public final int getProcessorCount() {
		return Runtime.getRuntime().availableProcessors();
	}
}
