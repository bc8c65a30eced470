/* Stand-in for cocos2d-android's SoundEngine (the engine is not served here): plays raw resources
   through android.media.MediaPlayer and logs each sound started. */
package org.cocos2d.sound;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.config.ccMacros;

public class SoundEngine {
	private static final SoundEngine shared = new SoundEngine();
	private MediaPlayer current;
	private final List<MediaPlayer> effects = new ArrayList<MediaPlayer>();

	public static SoundEngine sharedEngine() {
		return shared;
	}

	/* starts the track in place of the current one */
	public synchronized void playSound(Context ctx, int resId, boolean loop) {
		if (current != null)
			current.release();
		current = start(ctx, resId, loop);
	}

	public synchronized void pauseSound() {
		if (current != null && current.isPlaying()) {
			current.pause();
			ccMacros.CCLOG("SoundEngine", "pause");
		}
	}

	/* plays once; the player is released when done */
	public synchronized void playEffect(Context ctx, int resId) {
		// Each effect gets its own MediaPlayer here, whereas the real engine plays effects through
		// a SoundPool.
		MediaPlayer effect = start(ctx, resId, false);
		effects.add(effect);
		effect.setOnCompletionListener(done -> {
			synchronized (this) {
				effects.remove(done);
			}
			done.release();
		});
	}

	public synchronized void realesAllSounds() {
		for (MediaPlayer player : effects)
			player.release();
		effects.clear();
		if (current != null)
			current.release();
		current = null;
		ccMacros.CCLOG("SoundEngine", "release all");
	}

	private MediaPlayer start(Context ctx, int resId, boolean loop) {
		MediaPlayer player = MediaPlayer.create(ctx, resId);
		player.setLooping(loop);
		player.start();
		ccMacros.CCLOG("SoundEngine", "play " + ctx.getResources().getResourceEntryName(resId) + (loop ? " loop" : " once"));
		return player;
	}
}
