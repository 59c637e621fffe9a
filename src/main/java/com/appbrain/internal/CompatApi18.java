/*
 * Computes free space on the data partition in kilobytes with the long-returning StatFs methods
 * available from API 18.
 */
package com.appbrain.internal;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

@TargetApi(18)
public class CompatApi18 extends CompatApi17 {
	@Override
	public final int getFreeDataKb() {
		try {
			StatFs f = new StatFs(Environment.getDataDirectory().getPath());
			long blocks = f.getAvailableBlocksLong();
			long freeBytes = f.getBlockSizeLong() * blocks;
			// For example, 4096-byte blocks times 1,000,000 gives 4,000,000 KB; larger results are
			// clamped to Integer.MAX_VALUE.
			return (int) Math.min(freeBytes / 1024, Integer.MAX_VALUE);
		} catch (Throwable e) {
			// Ignore - this is rare
		}
		return -1;
	}
}
