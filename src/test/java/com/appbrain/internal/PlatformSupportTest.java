/*
 * Checks that the PlatformSupport singleton chosen for Robolectric's device is CompatApi20, and
 * that it is reused on each call. It also checks that the device queries return usable values and
 * that the view, notification and window helpers take effect on real framework objects.
 */
package com.appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformSupportTest {
	@Test
	public void newestSupportAnswersForThisDevice() {
		Context app = RuntimeEnvironment.getApplication();
		PlatformSupport platform = PlatformSupport.getInstance();
		assertTrue(platform instanceof CompatApi20);
		// The second call returns the same object, not a new one.
		assertSame(platform, PlatformSupport.getInstance());

		assertEquals(Runtime.getRuntime().availableProcessors(), platform.getProcessorCount());
		assertTrue(platform.getFreeDataKb() >= 0);
		assertNotNull(platform.getUserAgent(app));
		Point size = platform.getScreenSize(app);
		assertTrue(size.x > 0 && size.y > 0);
		Notification notification = platform.buildNotification(app, "title", "text", null);
		// A notification built with a null last argument still carries its title in the extras.
		assertEquals("title", notification.extras.getString(Notification.EXTRA_TITLE));

		View view = new View(app);
		ColorDrawable background = new ColorDrawable(0xff00ff00);
		platform.setBackground(view, background);
		assertSame(background, view.getBackground());
		platform.setSoftwareLayer(view);
		assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());
		// The activity is only created, which is enough for it to have a window whose flags can be
		// changed.
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		platform.enableHardwareAcceleration(activity);
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0);
	}
}
