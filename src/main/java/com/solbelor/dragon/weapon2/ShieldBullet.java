package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;

public final class ShieldBullet extends Bullet {

	private static int stepX = (int) (18 * GLScreen.scaleX);

	@Override
	public final void setImages(Frame frames[], Frame effectFrames[]) {
		super.setImages(frames, effectFrames);
		// setImages recomputes stepX, so a change to the screen scale after class load takes
		// effect on the next call.
		stepX = (int) (18 * GLScreen.scaleX);
		power = 150;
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
