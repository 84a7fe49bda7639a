package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.GameData;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Sparkle extends AnimatedSprite {
	public static int pushSpeed;
	private static int moveStep;
	public int type;

	public Sparkle(AnimFrame[] frames) {
		// Static values are recomputed by every new Sparkle, so the latest windMagicPower sets
		// pushSpeed for all sparkles.
		Sparkle.moveStep = (int) (30 * GLScreen.scaleX);
		this.type = GameData.windMagicLevel;
		Sparkle.pushSpeed = (int) (GameData.windMagicPower * GLScreen.scaleX);
		setFrames(frames);
		this.y = (int) (300 * GLScreen.scaleY);
	}

	public final boolean isOffScreen() {
		// Sparkles move only sideways, so only the horizontal field decides removal.
		return this.x > GLScreen.realWidth;
	}

	public final void move() {
		this.x += moveStep;
	}
}
