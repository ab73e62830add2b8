/*
 * Plays one of four raw sounds through a single static SoundPool limited to one stream. Each play
 * call unloads the sample from the previous call and loads the new one. It then installs a
 * listener that plays the new sample once loading completes.
 */
package com.fenberia.xiyou.helper;

import com.fenberia.xiyou.R;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import androidx.annotation.RawRes;

import kotlin.jvm.internal.Intrinsics;

public final class SoundEffects {
	public static final SoundEffects shared = new SoundEffects();
	private static final SoundPool soundPool;
	private static int lastSampleId = 0;
	private SoundEffects () {
	}
	static  {
		SoundPool.Builder builder = (new SoundPool.Builder()).setMaxStreams(1);
		// The pool is built once in the static initializer and never released.
		builder.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(3).build());
		SoundPool pool = builder.build();
		Intrinsics.checkNotNullExpressionValue(pool, "SoundPool.Builder()\n    \u2026       )\n        .build()");
		soundPool = pool;
	}

	private final void loadSound(Context context,@RawRes int soundId,int priority) {
		SoundPool soundPool = SoundEffects.soundPool;
		// Zero marks that no sample has been loaded yet, so the first call skips unload.
		if (lastSampleId != 0) {
			soundPool.unload(lastSampleId);
		}
		int id = soundPool.load(context,soundId,priority);
		lastSampleId = id;
		// This replaces any earlier listener, so whichever load completes next triggers playback
		// of this id.
		soundPool.setOnLoadCompleteListener(new PlayOnLoadListener(id));
	}

	public final void playSoundOne(Context context) {
		Intrinsics.checkNotNullParameter(context,"context");
		loadSound(context,R.raw.sound_one,1);
	}
	public final void playSoundTwo(Context context) {
		Intrinsics.checkNotNullParameter(context,"context");
		loadSound(context,R.raw.sound_two,1);
	}
	public final void playSoundThree(Context context) {
		Intrinsics.checkNotNullParameter(context,"context");
		loadSound(context,R.raw.sound_three,1);
	}
	public final void playSoundFour(Context context) {
		Intrinsics.checkNotNullParameter(context,"context");
		loadSound(context,R.raw.sound_four,1);
	}
}
