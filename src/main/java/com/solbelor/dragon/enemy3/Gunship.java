/*
 * Fixed animated sprite made from GameImages.lightmanFrames and placed at screen-scaled (0, 350);
 * it has no behaviour of its own.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Gunship extends AnimatedSprite {
	private AnimFrame[] frames = null;

	public Gunship() {
		frames = AnimFrames.createFrames(GameImages.lightmanFrames, 3);
		setFrames(frames);
		this.x = (int) (0 * GLScreen.scaleX);
		this.y = (int) (350 * GLScreen.scaleY);
	}
}
