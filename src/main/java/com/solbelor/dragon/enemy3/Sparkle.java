package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.GameData;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.Sprite;

public final class Sparkle extends Sprite {
	public static int fallSpeed;
	private static int moveStep;
	public int type;

	public Sparkle(Frame[] frames) {
		// Static values are recomputed by every new Sparkle, so the latest windMagicPower sets
		// fallSpeed for all sparkles.
		Sparkle.moveStep = (int) (30 * GLScreen.scaleX);
		this.type = GameData.windMagicLevel;
		Sparkle.fallSpeed = (int) (GameData.windMagicPower * GLScreen.scaleX);
		setFrames(frames);
		this.hitEffects = (int) (300 * GLScreen.scaleY);
	}

	public final boolean isOffScreen() {
		// Sparkles move only sideways, so only the horizontal field decides removal.
		return this.enemyList > GLScreen.width;
	}

	public final void move() {
		this.enemyList += moveStep;
	}
}
