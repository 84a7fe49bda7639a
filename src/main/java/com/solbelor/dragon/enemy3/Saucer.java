package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Saucer extends AnimatedSprite {
	private AnimFrame[] frames = null;

	public Saucer() {
		// Scaled constant position; at scale 1 this is 0 by 80.
		frames = AnimFrames.createFrames(GameImages.icemanFrames, 3);
		this.x = (int) (0 * GLScreen.scaleX);
		this.y = (int) (80 * GLScreen.scaleY);
		setFrames(frames);
	}

}
