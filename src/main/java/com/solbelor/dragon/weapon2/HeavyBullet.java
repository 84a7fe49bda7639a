/*
 * Bullet that waits out its queued effect frames, then moves straight left by stepX each update
 * until it passes minX.
 */
package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;

public final class HeavyBullet extends Bullet {

	private static int stepX;

	@Override
	public final void setImages(AnimFrame frames[], AnimFrame effectFrames[]) {
		super.setImages(frames, effectFrames);
		// Static, so every heavy bullet shares the value last set here; at scale 1 it is 18.
		stepX = (int) (18 * GLScreen.scaleX);
		power = 200;
		type = 7;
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
