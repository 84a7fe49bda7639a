/*
 * Fixed animated sprite made from GameImages.windmanFrames and placed at screen-scaled (35, 350);
 * it has no behaviour of its own.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Cruiser extends AnimatedSprite {
	private AnimFrame[] frames = null;

	public Cruiser() {
		frames = AnimFrames.createFrames(GameImages.windmanFrames, 3);
		setFrames(frames);
		this.x = (int) (35 * GLScreen.scaleX);
		this.y = (int) (350 * GLScreen.scaleY);
	}
}
