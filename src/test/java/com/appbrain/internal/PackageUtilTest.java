/*
 * Tests PackageUtil's listing of installed packages, its installed check and its launch of a
 * package's launcher activity. Robolectric's shadow package manager stands in for the installed
 * packages. The listing is refused on the main thread and is reused for a minute. For that reason
 * installedNames runs it on ThreadHelper's background thread, and setUp clears the cached static
 * list so each test reads its own application's packages.
 */
package com.appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilTest {
	private Application app;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		ContextHolder.resolve(app);
		// The list kept by an earlier test (in the sandbox's statics) belongs to its application.
		Field kept = PackageUtil.class.getDeclaredField("installedPackages");
		kept.setAccessible(true);
		// Clearing the static list makes the next listing query this test's package manager fresh.
		kept.set(null, null);
	}

	private static List<String> installedNames() throws Exception {
		// A FutureTask carries the list, or any exception, from the background thread back to the
		// test thread.
		FutureTask<List<String>> names = new FutureTask<>(() -> {
			List<String> result = new ArrayList<>();
			for (Object info : PackageUtil.getInstalledPackages()) {
				result.add(((PackageInfo) info).packageName);
			}
			return result;
		});
		ThreadHelper.post(names);
		// The wait is capped at 5 seconds, so a stalled background thread fails the test instead
		// of hanging it.
		return names.get(5, TimeUnit.SECONDS);
	}

	private void install(String name) {
		PackageInfo info = new PackageInfo();
		info.packageName = name;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	@Test
	public void listsChecksAndLaunchesPackages() throws Exception {
		assertTrue(installedNames().contains(app.getPackageName()));
		assertTrue(PackageUtil.isPackageInstalled(app.getPackageName()));
		assertFalse(PackageUtil.isPackageInstalled("com.example.absent"));

		install("com.example.game");
		ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
		// The shadow resolves a launch only for an activity that is registered and has a
		// MAIN/LAUNCHER filter.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
		PackageUtil.launchPackage("com.example.game");
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(main, started.getComponent());
		// The launch starts from the application, not from an activity, and such a start needs
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		PackageUtil.launchPackage("com.example.absent");
		// For a package that is not installed, no activity is started and no exception is thrown.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void installedListIsReusedForOneMinuteAndRefusesTheMainThread() throws Exception {
		// Called on the test's main thread, the listing throws instead of running.
		assertThrows(IllegalStateException.class, PackageUtil::getInstalledPackages);
		installedNames();
		install("com.example.later");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		// At exactly one minute the cached list is still used, so the package installed later is
		// not seen yet.
		assertFalse(installedNames().contains("com.example.later"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		// One millisecond later the cached list is stale, and the new listing includes the
		// package.
		assertTrue(installedNames().contains("com.example.later"));
	}
}
