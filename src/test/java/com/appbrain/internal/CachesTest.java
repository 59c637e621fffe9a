/*
 * Robolectric tests for the two cache types, run after the SDK is started and the main looper
 * clock is moved forward. PendingCache holds each load open until the test calls its callback, and
 * CountingCache returns 1, 2, 3 on successive loads, so the tests can count loads and tell values
 * apart. They check the default value, the stored value and its timestamp key, the one-day
 * freshness boundary and the four-hour expiry.
 */
package com.appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class CachesTest {
	/** Counts loads and keeps the callback, so a load ends when the test says. */
	static final class PendingCache extends StringPrefCache {
		int loads;
		LoadCallback callback;

		PendingCache() {
			// Default value and preference key; the timestamp is stored under the key plus
			// "_timestamp".
			super("none", "cache_test");
		}

		@Override
		protected void loadAsync(LoadCallback callback) {
			loads++;
			this.callback = callback;
		}
	}

	static final class CountingCache extends ExpiringCache {
		int loads;

		@Override
		protected Object load() {
			return ++loads;
		}
	}

	private SharedPreferences prefs;

	@Before
	public void start() throws Exception {
		SdkManagerTest.startSdk();
		prefs = SdkManager.getInstance().getSdkPrefs();
		// Robolectric's clock starts in 1970; move it past one day so a missing stamp is stale.
		idleFor(Duration.ofDays(2));
	}

	private static void idleFor(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	@Test
	public void prefCacheLoadsWhenStaleAndStoresWithTimestamp() throws Exception {
		PendingCache cache = new PendingCache();
		cache.refresh();
		SdkManagerTest.drainBackground();
		assertEquals(1, cache.loads);
		// The load is still pending, so the default shows.
		assertEquals("none", cache.getValue());
		cache.callback.onLoaded("fresh");
		assertEquals("fresh", cache.getValue());
		assertEquals("fresh", prefs.getString("cache_test", null));
		assertEquals(ShadowSystem.currentTimeMillis(), prefs.getLong("cache_test_timestamp", 0));
	}

	@Test
	public void prefCacheStalenessRules() {
		PendingCache cache = new PendingCache();
		cache.refreshIfStale();
		// While a load is pending no second one starts.
		cache.refreshIfStale();
		assertEquals(1, cache.loads);
		cache.callback.onLoaded("a");

		// Exactly 24 hours after the stamp the value is still fresh; one millisecond more makes it
		// stale.
		idleFor(Duration.ofHours(24));
		cache.refreshIfStale();
		assertEquals("a day old is still fresh", 1, cache.loads);
		idleFor(Duration.ofMillis(1));
		cache.refreshIfStale();
		assertEquals(2, cache.loads);
		cache.callback.onLoaded("b");

		// A stamp 1000 ms ahead of the clock also counts as stale.
		prefs.edit().putLong("cache_test_timestamp", ShadowSystem.currentTimeMillis() + 1000).commit();
		cache.refreshIfStale();
		assertEquals("a stamp in the future is stale", 3, cache.loads);
	}

	@Test
	public void prefCacheReadsStoredValueOnFirstUse() {
		prefs.edit().putString("cache_test", "stored").commit();
		assertEquals("stored", new PendingCache().getValue());
	}

	@Test
	public void expiringCacheKeepsValueForFourHours() {
		CountingCache cache = new CountingCache();
		assertNull(cache.getValue());
		cache.refresh();
		assertEquals(1, cache.getValue());
		// At exactly four hours the value 1 is kept; one millisecond later refresh loads 2.
		idleFor(Duration.ofHours(4));
		cache.refresh();
		assertEquals(1, cache.getValue());
		idleFor(Duration.ofMillis(1));
		cache.refresh();
		assertEquals(2, cache.getValue());
	}
}
