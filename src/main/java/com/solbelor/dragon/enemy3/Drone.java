/*
 * Fixed animated sprite made from GameImages.firemanFrames and placed at screen-scaled (35, 80);
 * it has no behaviour of its own.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Drone extends AnimatedSprite {
	private AnimFrame[] frames = null;

	public Drone() {
		frames = AnimFrames.createFrames(GameImages.firemanFrames, 3);
		setFrames(frames);
		this.x = (int) (35 * GLScreen.scaleX);
		this.y = (int) (80 * GLScreen.scaleY);
	}

}
