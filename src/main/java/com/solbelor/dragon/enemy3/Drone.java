package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.FrameFactory;
import com.solbelor.glengine.sprite.Sprite;

public final class Drone extends Sprite {
	private Frame[] frames = null;

	public Drone() {
		frames = FrameFactory.create(GameImages.firemanFrames, 3);
		setFrames(frames);
		// Fixed position scaled to the screen; at scale 1 this places the sprite at 35 by 80.
		this.enemyList = (int) (35 * GLScreen.scaleX);
		this.hitEffects = (int) (80 * GLScreen.scaleY);
	}

}
