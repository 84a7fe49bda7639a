package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.FrameFactory;
import com.solbelor.glengine.sprite.Sprite;

public final class Saucer extends Sprite {
	private Frame[] frames = null;

	public Saucer() {
		// Scaled constant position; at scale 1 this is 0 by 80.
		frames = FrameFactory.create(GameImages.icemanFrames, 3);
		this.enemyList = (int) (0 * GLScreen.scaleX);
		this.hitEffects = (int) (80 * GLScreen.scaleY);
		setFrames(frames);
	}

}
