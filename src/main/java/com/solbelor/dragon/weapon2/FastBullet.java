/*
 * Bullet that waits out its queued effect frames, then moves straight left by stepX each update
 * until it passes minX.
 */
package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;

public final class FastBullet extends Bullet {

	private static int stepX;

	@Override
	public final void setImages(AnimFrame frames[], AnimFrame effectFrames[]) {
		super.setImages(frames, effectFrames);
		stepX = (int) (18 * GLScreen.scaleX);
		power = 200;
		type = 8;
	}

	@Override
	public final void update() {
		// At scale 1, minX is 35: a bullet at x 60 goes to 42, then 24, and is marked dead.
		if (getQueuedFrameCount() == 0) {
			x -= stepX;
			if (x < minX) {
				dead = true;
			}
		}
	}
}
