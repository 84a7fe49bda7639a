package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;

public final class SlowWaveBullet extends Bullet {
	private static int stepX;
	private static int stepY;

	@Override
	public final void setImages(Frame[] frames, Frame[] effectFrames) {
		super.setImages(frames, effectFrames);
		// stepX and stepY are static and shared by all SlowWaveBullets.
		stepX = (int) (12 * GLScreen.scaleX);
		stepY = (int) (4 * GLScreen.scaleY);
		power = 50;
		size = 1;
	}

	@Override
	public final void update() {
		if (getState() == 0) {
			enemyList -= stepX;
			// y increases every frame, and only crossing minX ends the bullet.
			hitEffects += stepY;
			if (enemyList < minX) {
				dead = true;
			}
		}
	}
}
