/*
 * Falling sprite that moves diagonally by fixed, screen-scaled steps on each move call and reports
 * when it has dropped below the screen height.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Bomb extends AnimatedSprite {
	protected static int step;
	protected static int boost;
	public int damage;
	private int bottomLimit;

	public Bomb(AnimFrame[] frames) {
		// The step and boost fields are static, so every new Bomb recomputes them for all bombs;
		// at scale 1, step is 18 and boost is (int)(18 × 1.192) = 21.
		Bomb.step = (int) (18 * GLScreen.scaleX);
		Bomb.boost = (int) (step * 1.192f);
		this.damage = 100;
		this.bottomLimit = (int) GLScreen.realHeight;
		setFrames(frames);
	}

	public final boolean isOffScreen() {
		return this.y > bottomLimit;
	}

	public final void move() {
		this.x += step;
		this.y += boost;
	}
}
