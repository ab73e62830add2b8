/*
 * Plays the sound id given at construction whenever the pool reports a load finished, ignoring the
 * reported sample id and status.
 */
package com.fenberia.xiyou.helper;

import android.media.SoundPool;

final class PlayOnLoadListener implements SoundPool.OnLoadCompleteListener {
	final int soundId;

	@Override
	public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		if(soundPool != null) {
			soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
		}
	}

	PlayOnLoadListener(int soundId) {
		this.soundId = soundId;
	}
}
