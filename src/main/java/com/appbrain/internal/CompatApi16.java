/*
 * API 16 overrides: View.setBackground replaces setBackgroundDrawable, and notifications are built
 * with Notification.Builder.build instead of the deprecated getNotification.
 */
package com.appbrain.internal;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

@TargetApi(16)
@SuppressWarnings("deprecation")
public class CompatApi16 extends CompatApi14 {
	@Override
	public final void setBackground(View view, Drawable drawable) {
		view.setBackground(drawable);
	}

	/**
	 * Final here, so every later level keeps this builder path.
	 */
	@Override
	public final Notification buildNotification(Context context, String title,
			String message, PendingIntent pendingIntent) {
		return new Notification.Builder(context).setContentTitle(title)
				.setContentText(message).setContentIntent(pendingIntent)
				.build();
	}
}
