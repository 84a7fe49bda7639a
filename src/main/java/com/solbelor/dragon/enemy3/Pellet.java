package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.Sprite;

public final class Pellet extends Sprite {
	public int type = 1;

	public Pellet(Frame[] frames) {
		setFrames(frames);
		// Plays the frames a single time; isDead relies on this to let the pellet finish.
		playOnce(frames);
		// Pellets sit on top of the bottom bar, at its height.
		this.hitEffects = GameImages.bottomBar.getHeight();
	}

	public final boolean isDead() {
		return getRemainingFrames() <= 0;
	}
}
