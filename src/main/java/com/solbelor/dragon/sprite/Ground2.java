package com.solbelor.dragon.sprite;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.FrameFactory;
import com.solbelor.glengine.sprite.Sprite;

/**
 * Water strip sprite with six frames at a fixed scaled y; x is left unset here.
 */
public final class Ground2 extends Sprite {

	public Ground2() {
		this.setFrames(this.frames);
	
		this.hitEffects = (int) (398.0f * GLScreen.scaleY);
	}

	private Frame[] frames = null;
	
	{
		// Instance initializer runs before the constructor body, so setFrames sees these frames.
		frames = FrameFactory.createFrames(GameImages.waterIcons, 6);
	}
}
