// Stand-in for AndEngine's SoundFactory: loads an asset into the SoundPool (a missing asset throws).
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public final class SoundFactory {
	private static String sAssetBasePath = "";

	private SoundFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		// Left open, as the engine does (closing needs java.io opened to Robolectric on Java 17).
		final AssetFileDescriptor descriptor = pContext.getAssets().openFd(sAssetBasePath + pAssetPath);
		return new Sound(pSoundManager, pSoundManager.mSoundPool.load(descriptor, 1));
	}
}
