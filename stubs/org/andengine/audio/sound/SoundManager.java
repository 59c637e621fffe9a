// Stand-in for AndEngine's SoundManager: owns the android.media.SoundPool that sounds play through.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
	final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
}
