package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

public abstract class Bullet extends AnimatedSprite {
	public abstract void update();

	public int power;
	public int type;
	public boolean hit = false;
	public boolean dead = false;
	// bullets moving left past this x are finished
	protected int minX = (int) (35 * GLScreen.scaleX);

	/**
	 * A null array leaves the sprite's current frames in place.
	 */
	public void setImages(AnimFrame[] frames, AnimFrame[] effectFrames) {
		if (frames != null) {
			setFrames(frames);
		}
		if (effectFrames != null) {
			queueFrames(effectFrames);
		}
	}

	/**
	 * Position is stored in the inherited fields x and y, and subclasses
	 * move the bullet through these fields.
	 */
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
