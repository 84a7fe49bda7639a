/*
 * Bullet with the lowest power here, 50, that waits out its queued effect frames, then moves left
 * and along y each update until it passes minX.
 */
package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;

public final class SlowWaveBullet extends Bullet {
	private static int stepX;
	private static int stepY;

	@Override
	public final void setImages(AnimFrame[] frames, AnimFrame[] effectFrames) {
		super.setImages(frames, effectFrames);
		// Static, so all slow wave bullets share these steps; at scale 1 they are 12 and 4.
		stepX = (int) (12 * GLScreen.scaleX);
		stepY = (int) (4 * GLScreen.scaleY);
		power = 50;
		type = 1;
	}

	@Override
	public final void update() {
		if (getQueuedFrameCount() == 0) {
			x -= stepX;
			y += stepY;
			if (x < minX) {
				dead = true;
			}
		}
	}
}
