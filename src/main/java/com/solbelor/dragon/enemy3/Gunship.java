package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.FrameFactory;
import com.solbelor.glengine.sprite.Sprite;

public final class Gunship extends Sprite {
	private Frame[] frames = null;

	public Gunship() {
		frames = FrameFactory.create(GameImages.lightmanFrames, 3);
		setFrames(frames);
		// Scaled constant position; at scale 1 this is 0 by 350.
		this.enemyList = (int) (0 * GLScreen.scaleX);
		this.hitEffects = (int) (350 * GLScreen.scaleY);
	}
}
