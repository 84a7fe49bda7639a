package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.Sprite;

public abstract class Bullet extends Sprite {
	public abstract void update();

	public int power;
	public int size;
	public boolean hit = false;
	public boolean dead = false;
	// bullets moving left past this x are finished
	protected int minX = (int) (35 * GLScreen.scaleX);

	/**
	 * A null array leaves the sprite's current frames in place.
	 */
	public void setImages(Frame[] frames, Frame[] effectFrames) {
		if (frames != null) {
			setFrames(frames);
		}
		if (effectFrames != null) {
			setEffectFrames(effectFrames);
		}
	}

	/**
	 * Position is stored in the inherited fields enemyList (x) and hitEffects (y), and subclasses
	 * move the bullet through these fields.
	 */
	public void setPosition(int x, int y) {
		enemyList = x;
		hitEffects = y;
	}
}
