package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.FrameFactory;
import com.solbelor.glengine.sprite.Sprite;

public final class Cruiser extends Sprite {
	private Frame[] frames = null;

	public Cruiser() {
		frames = FrameFactory.create(GameImages.windmanFrames, 3);
		setFrames(frames);
		this.enemyList = (int) (35 * GLScreen.scaleX);
		// Scaled constant position; at scale 1 this is 35 by 350.
		this.hitEffects = (int) (350 * GLScreen.scaleY);
	}
}
