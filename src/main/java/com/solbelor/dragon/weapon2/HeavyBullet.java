package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;

public final class HeavyBullet extends Bullet {

	private static int stepX;

	@Override
	public final void setImages(Frame frames[], Frame effectFrames[]) {
		super.setImages(frames, effectFrames);
		// stepX is static and shared by all HeavyBullets.
		stepX = (int) (18 * GLScreen.scaleX);
		power = 200;
		size = 5;
	}

	@Override
	public final void update() {
		if (getState() == 0) {
			// Each frame moves the bullet stepX to the left until it passes minX.
			enemyList -= stepX;
			if (enemyList < minX) {
				dead = true;
			}
		}
	}
}
