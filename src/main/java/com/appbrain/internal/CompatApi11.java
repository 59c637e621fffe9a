/*
 * Android API 11 implementations of the PlatformSupport hooks: hardware acceleration through a
 * window flag, a software layer type on views, WebView pause and resume, and notifications built
 * with Notification.Builder. PlatformSupport.getInstance picks this class or a subclass by SDK
 * level, so most methods here are final. buildNotification stays open because CompatApi16 replaces
 * the deprecated getNotification call.
 */
package com.appbrain.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

@SuppressWarnings("deprecation")
@TargetApi(11)
public class CompatApi11 extends PlatformSupport {
	@Override
	public final void enableHardwareAcceleration(Activity activity) {
		activity.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
	}

	@Override
	public final void setSoftwareLayer(View view) {
		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	public final void pauseWebView(WebView webView) {
		webView.onPause();
	}

	@Override
	public final void resumeWebView(WebView webView) {
		webView.onResume();
	}

	@Override
	public Notification buildNotification(Context context, String title,
			String message, PendingIntent pendingIntent) {
		return new Notification.Builder(context).setContentTitle(title)
				.setContentText(message).setContentIntent(pendingIntent)
				.getNotification();
	}
}
