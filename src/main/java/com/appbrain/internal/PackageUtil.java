/*
 * Package manager helpers: a cached list of installed packages, a check whether a package name is
 * installed, and launching a package's launcher activity. The installed list is kept in static
 * fields and is fetched again when it is older than 60 seconds of elapsed realtime.
 */
package com.appbrain.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.util.Collections;
import java.util.List;

public class PackageUtil {
	private static List installedPackages = null;
	private static long packagesFetchedAt = 0;

	public static List getInstalledPackages() {
		ThreadHelper.checkBackgroundThread();
		long elapsedRealtime = SystemClock.elapsedRealtime();
		// For example, with a list fetched at 100000 ms, a call at 150000 reuses it, while a call
		// at 170000 fetches again since 100000 < 110000.
		if (installedPackages == null
				|| packagesFetchedAt < elapsedRealtime - 60000) {
			try {
				installedPackages = ContextHolder.get().getPackageManager()
						.getInstalledPackages(0);
				packagesFetchedAt = elapsedRealtime;
			} catch (Throwable e2) {
				e2.printStackTrace();
			}
		}
		return installedPackages == null ? Collections.emptyList()
				: installedPackages;
	}

	public static boolean isPackageInstalled(String packageName) {
		return getPackageInfo(packageName) != null;
	}

	public static void launchPackage(String packageName) {
		Intent launchIntentForPackage;
		Context context = ContextHolder.resolve(null);
		try {
			launchIntentForPackage = context.getPackageManager()
					.getLaunchIntentForPackage(packageName);
		} catch (Exception e) {
			launchIntentForPackage = null;
		}
		if (launchIntentForPackage != null) {
			try {
				// NEW_TASK lets the launch start from a context that is not an Activity. If no
				// launch intent exists or startActivity throws, nothing happens.
				launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(launchIntentForPackage);
			} catch (Exception e2) {
			}
		}
	}

	private static PackageInfo getPackageInfo(String packageName) {
		PackageInfo packageInfo;
		try {
			packageInfo = ContextHolder.get().getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			packageInfo = null;
		}
		return packageInfo;
	}
}
