package com.appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
	/**
	 * The SDK's statics outlive a test in Robolectric's sandbox (and the game's tests start the
	 * SDK too), so a test that needs a start from NOT_STARTED sets that state again.
	 */
	static void resetSdk() throws Exception {
		Field initialized = NestedScrollHelper.class.getDeclaredField("initialized");
		initialized.setAccessible(true);
		initialized.setBoolean(null, false);
		SdkManager.getInstance().state = InitState.NOT_STARTED;
	}

	/** Waits until every task posted to the background thread so far has run. */
	static void drainBackground() throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		ThreadHelper.post(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
	}

	static void idleMain() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the SDK from NOT_STARTED with this test's application and runs it to READY. */
	static void startSdk() throws Exception {
		resetSdk();
		NestedScrollHelper.initialize(RuntimeEnvironment.getApplication());
		// The init task posts the finish task behind the first drain.
		drainBackground();
		drainBackground();
		idleMain();
	}

	@Test
	public void initializeReachesReadyAndRunsWhatWasQueued() throws Exception {
		resetSdk();
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("ab_sdk_pref", 0).edit().putString("k", "v").commit();
		// Robolectric's clock starts in 1970, where no stored timestamp would be stale.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2));
		SdkManager sdk = SdkManager.getInstance();
		List<String> ran = Collections.synchronizedList(new ArrayList<String>());

		// The background thread is held so the SDK stays INITIALIZING until released.
		CountDownLatch hold = new CountDownLatch(1);
		ThreadHelper.post(() -> {
			try {
				hold.await();
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		});
		NestedScrollHelper.initialize(app);
		assertEquals(InitState.INITIALIZING, sdk.state);
		sdk.runWhenReady(() -> ran.add("ready"));
		sdk.runInBackground(() -> ran.add("background " + ThreadHelper.isBackgroundThread()));
		sdk.runOnUiThread(() -> ran.add("ui " + (Looper.myLooper() == Looper.getMainLooper())));
		assertTrue(ran.isEmpty());

		hold.countDown();
		drainBackground();
		drainBackground();
		idleMain();
		assertEquals(InitState.READY, sdk.state);
		assertEquals(Arrays.asList("ready", "background true", "ui true"), ran);
		assertEquals("v", sdk.getSdkPrefs().getString("k", null));
		assertNotNull(sdk.getInternalPrefs());
		assertNotNull(sdk.getExternalPrefs());
		// The caches refreshed: the user agent is stored with the current time.
		SharedPreferences prefs = sdk.getSdkPrefs();
		assertEquals(PlatformSupport.getInstance().getUserAgent(app),
				prefs.getString("user_agent", null));
		assertEquals(ShadowSystem.currentTimeMillis(), prefs.getLong("user_agent_timestamp", 0));
		assertNotNull(SdkCaches.freeDataKb().getValue());
		assertEquals(PlatformSupport.getInstance().getScreenSize(app), SdkCaches.screenSize().getValue());
	}

	@Test
	public void tasksAfterReadyRunAtOnceOrOnTheirThread() throws Exception {
		startSdk();
		SdkManager sdk = SdkManager.getInstance();
		List<String> ran = Collections.synchronizedList(new ArrayList<String>());
		sdk.runWhenReady(() -> ran.add("inline"));
		sdk.runOnUiThread(() -> ran.add("ui inline"));
		assertEquals(Arrays.asList("inline", "ui inline"), ran);

		sdk.runInBackground(() -> {
			ran.add("background " + ThreadHelper.isBackgroundThread());
			sdk.runOnUiThread(() -> ran.add("posted to ui"));
		});
		drainBackground();
		assertEquals(3, ran.size());
		assertEquals("background true", ran.get(2));
		idleMain();
		assertEquals("posted to ui", ran.get(3));
	}

	@Test
	public void prefsGetterWaitsOnlyWhileInitializing() throws Exception {
		SdkManager sdk = SdkManager.getInstance();
		int state = sdk.state;
		try {
			LazyPrefs lazy = new LazyPrefs(sdk, "wait_test");
			sdk.state = InitState.NOT_STARTED;
			assertNull(lazy.getPrefs());

			sdk.state = InitState.INITIALIZING;
			FutureTask<SharedPreferences> get = new FutureTask<>(lazy::getPrefs);
			Thread waiter = new Thread(get);
			waiter.start();
			waiter.join(300);
			assertTrue(waiter.isAlive());
			SharedPreferences prefs = RuntimeEnvironment.getApplication()
					.getSharedPreferences("wait_test", 0);
			lazy.prefs = prefs;
			lazy.readyLatch.countDown();
			assertSame(prefs, get.get(5, TimeUnit.SECONDS));

			// Started on the UI thread, a getter there gets the prefs before the main looper runs.
			Constructor<SdkManager> create = SdkManager.class.getDeclaredConstructor();
			create.setAccessible(true);
			SdkManager started = create.newInstance();
			ContextHolder.resolve(RuntimeEnvironment.getApplication());
			started.startInit();
			assertNotNull(started.getSdkPrefs());

			// An interrupted wait ends as a time-out does.
			Thread.currentThread().interrupt();
			assertThrows(RuntimeException.class, new LazyPrefs(sdk, "other")::getPrefs);
		} finally {
			Thread.interrupted();
			sdk.state = state;
		}
	}
}
