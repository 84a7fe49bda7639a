/*
 * Animated water strip built from the water icon frames and placed at a scaled y of 398.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Ground2 extends AnimatedSprite {

	public Ground2() {
		this.setFrames(this.frames);
	
		this.y = (int) (398.0f * GLScreen.scaleY);
	}

	private AnimFrame[] frames = null;
	
	{
		// Runs before the constructor body, so frames is filled when setFrames reads it.
		frames = AnimFrames.createFrames(GameImages.waterIcons, 6);
	}
}
