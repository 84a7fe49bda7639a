package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;

public final class WaveBullet extends Bullet {

	private static int stepX;
	private static int stepY;

	@Override
	public final void setImages(Frame[] frames, Frame[] effectFrames) {
		super.setImages(frames, effectFrames);
		// stepX and stepY are static and shared by all WaveBullets.
		stepX = (int) (12 * GLScreen.scaleX);
		stepY = (int) (4 * GLScreen.scaleY);
		power = 125;
		size = 4;
	}

	@Override
	public final void update() {
		if (getState() == 0) {
			enemyList -= stepX;
			// y increases by stepY each frame while x decreases, so the bullet moves on a
			// diagonal. Only x decides when the bullet dies.
			hitEffects += stepY;
			if (enemyList < minX) {
				dead = true;
			}
		}
	}
}
