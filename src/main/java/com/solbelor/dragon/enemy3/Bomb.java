package com.solbelor.dragon.enemy3;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.Sprite;

public final class Bomb extends Sprite {
	protected static int step;
	protected static int boost;
	public int damage;
	private int bottomLimit;

	public Bomb(Frame[] frames) {
		Bomb.step = (int) (18 * GLScreen.scaleX);
		// Static like step, so each new Bomb resets the speed for all bombs; at scaleX 1 this
		// gives 18 sideways and 21 down per move.
		Bomb.boost = (int) (step * 1.192f);
		this.damage = 100;
		this.bottomLimit = (int) GLScreen.height;
		setFrames(frames);
	}

	public final boolean isOffScreen() {
		// Only the vertical field decides removal; the sideways drift is not checked.
		return this.hitEffects > bottomLimit;
	}

	public final void move() {
		this.enemyList += step;
		this.hitEffects += boost;
	}
}
