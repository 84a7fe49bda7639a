/*
 * Falling sprite that moves diagonally by static, screen-scaled steps and takes its level and
 * damage from GameData at the moment it is created.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.GameData;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Missile extends AnimatedSprite {
	/**
	 * Field initializers read GameData once per missile, so later level or power changes affect
	 * only new missiles.
	 */
	public int level = GameData.fireMagicLevel;
	public int damage = GameData.fireMagicPower;
	protected static int step;
	protected static int boost;
	private static int bottomLimit;

	public Missile(AnimFrame[] frames) {
		// Every new Missile recomputes these shared statics; at scale 1, step is 18 and boost is
		// 21.
		Missile.step = (int) (18 * GLScreen.scaleX);
		Missile.boost = (int) (step * 1.192f);
		Missile.bottomLimit = (int) GLScreen.realHeight;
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
