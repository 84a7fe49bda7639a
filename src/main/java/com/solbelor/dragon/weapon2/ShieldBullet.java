/*
 * Bullet that waits out its queued effect frames, then moves straight left by stepX each update
 * until it passes minX.
 */
package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;

public final class ShieldBullet extends Bullet {

	/**
	 * Set when the class loads and set again on each setImages, so it follows the scale at the
	 * time of the latest call.
	 */
	private static int stepX = (int) (18 * GLScreen.scaleX);

	@Override
	public final void setImages(AnimFrame frames[], AnimFrame effectFrames[]) {
		super.setImages(frames, effectFrames);
		stepX = (int) (18 * GLScreen.scaleX);
		power = 150;
		type = 6;
	}

	@Override
	public final void update() {
		if (getQueuedFrameCount() == 0) {
			x -= stepX;
			if (x < minX) {
				dead = true;
			}
		}
	}
}
