/*
 * Adds the API 13 screen size query, which reads the default display with Display.getSize; a
 * missing window manager or display yields a Point of 0 by 0.
 */
package com.appbrain.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
@TargetApi(13)
public class CompatApi13 extends CompatApi11 {
	@Override
	public final Point getScreenSize(Context c) {
		WindowManager windowManager = (WindowManager) c
				.getSystemService(Context.WINDOW_SERVICE);
		Display d = windowManager == null ? null : windowManager
				.getDefaultDisplay();
		Point point = new Point();
		if (d != null) {
			d.getSize(point);
		}
		return point;
	}
}
