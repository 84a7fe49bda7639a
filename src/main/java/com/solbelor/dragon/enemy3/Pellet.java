/*
 * Sprite that queues its frames once and counts as dead when no queued frames remain; it starts at
 * the bottom bar's height.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Pellet extends AnimatedSprite {
	public int type = 1;

	public Pellet(AnimFrame[] frames) {
		setFrames(frames);
		queueFrames(frames);
		this.y = GameImages.bottomBar.getHeight();
	}

	public final boolean isDead() {
		return getQueuedFrameCount() <= 0;
	}
}
