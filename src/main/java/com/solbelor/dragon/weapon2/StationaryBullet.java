package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.animation.AnimFrame;

public final class StationaryBullet extends Bullet {

	@Override
	public final void setImages(AnimFrame[] frames, AnimFrame[] effectFrames) {
		super.setImages(frames, effectFrames);
		// Power and type are fixed, and no step is set because the bullet does not move.
		power = 100;
		type = 2;
	}

	@Override
	public final void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public final void update() {
		// The bullet never moves and is marked dead on the first update made in state 0.
		if (getQueuedFrameCount() == 0) {
			dead = true;
		}
	}

}
