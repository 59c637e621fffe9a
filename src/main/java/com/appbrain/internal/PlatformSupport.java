package com.appbrain.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Constructor;

/**
 * Implementations of functionality that depends on the Android version.
 */
@TargetApi(10)
public class PlatformSupport {
	private static PlatformSupport instance = null;

	/**
	 * Picks the class for the highest level the device meets, once per process. API 15 gets
	 * CompatApi14, API 12 gets CompatApi11, and below 11 the base class with its no-op methods.
	 */
	public static synchronized PlatformSupport getInstance() {
		if (instance == null) {
			if (Build.VERSION.SDK_INT >= 20) {
				instance = new CompatApi20();
			} else if (Build.VERSION.SDK_INT >= 18) {
				instance = new CompatApi18();
			} else if (Build.VERSION.SDK_INT >= 17) {
				instance = new CompatApi17();
			} else if (Build.VERSION.SDK_INT >= 16) {
				instance = new CompatApi16();
			} else if (Build.VERSION.SDK_INT >= 14) {
				instance = new CompatApi14();
			} else if (Build.VERSION.SDK_INT >= 13) {
				instance = new CompatApi13();
			} else if (Build.VERSION.SDK_INT >= 11) {
				instance = new CompatApi11();
			} else {
				instance = new PlatformSupport();
			}
		}
		return instance;
	}

	/**
	 * Sets the flag enabling hardware acceleration.
	 */
	public void enableHardwareAcceleration(Activity activity) {
	}

	/**
	 * Creates a notification for the status bar.
	 */
	public Notification buildNotification(Context context, String title,
			String message, PendingIntent pendingIntent) {
		// Below API 11 no notification is built, so callers must handle null.
		return null;
	}

	/**
	 * Returns the size of the default display. This size may depend on the
	 * device orientation.
	 */
	@SuppressWarnings("deprecation")
	public Point getScreenSize(Context c) {
		// Returns 0x0 when no window manager or default display is available.
		WindowManager windowManager = (WindowManager) c
				.getSystemService(Context.WINDOW_SERVICE);
		Display d = windowManager == null ? null : windowManager
				.getDefaultDisplay();
		Point point = new Point();
		if (d != null) {
			point.x = d.getWidth();
			point.y = d.getHeight();
		}
		return point;
	}

	/**
	 * Wrapper around setBackgroundDrawable and setBackground (not available
	 * before).
	 */
	public void setBackground(View view, Drawable drawable) {
		view.setBackgroundDrawable(drawable);
	}

	/**
	 * Gives the view a software layer. Only has an effect from honeycomb
	 * onwards.
	 */
	public void setSoftwareLayer(View view) {
	}

	/**
	 * Calls WebView.onPause where available.
	 */
	public void pauseWebView(WebView webView) {
	}

	/**
	 * Calls WebView.onResume where available.
	 */
	public void resumeWebView(WebView webView) {
	}

	/**
	 * Gets the user agent of the WebView.
	 */
	public String getUserAgent(Context context) {
		// Builds WebSettings through its (Context, WebView) constructor by reflection. Any failure
		// falls back to the http.agent system property. Accessibility is reset in finally.
		String agent;
		try {
			Constructor<WebSettings> constructor = WebSettings.class
					.getDeclaredConstructor(Context.class, WebView.class);
			constructor.setAccessible(true);
			try {
				WebSettings settings = constructor.newInstance(context, null);
				agent = settings.getUserAgentString();
			} finally {
				constructor.setAccessible(false);
			}
		} catch (Throwable e) {
			agent = System.getProperty("http.agent");
		}
		return agent;
	}

	/**
	 * Gets the number of available kilobytes on the data partition, or -1 if
	 * unknown.
	 */
	public int getFreeDataKb() {
		try {
			StatFs f = new StatFs(Environment.getDataDirectory().getPath());
			long blocks = f.getAvailableBlocks();
			// blocks is long, so the product is computed in long. For example, 4096-byte blocks
			// times 1,000,000 gives 4,096,000,000 bytes, which is 4,000,000 KB. Results above
			// Integer.MAX_VALUE KB are capped.
			long freeBytes = f.getBlockSize() * blocks;
			return (int) Math.min(freeBytes / 1024, Integer.MAX_VALUE);
		} catch (Throwable e) {
			// Ignore - this is rare
		}
		return -1;
	}

	/**
	 * Gets the number of processors on the device.
	 */
	public int getProcessorCount() {
		// Fixed below API 17. CompatApi17 asks the runtime instead.
		return 2;
	}
}
