/*
 * One animation frame: a texture region shown for count draws, with remaining counting down while
 * it is queued.
 */
package com.solbelor.glengine.animation;

import com.solbelor.glengine.texture.TextureRegion;

public final class AnimFrame {
	public int remaining;
	public TextureRegion texture = null;
	public int count = 0;

	public AnimFrame() {
		texture = null;
		count = 0;
	}

	public AnimFrame(TextureRegion texture, int count) {
		this.texture = texture;
		this.count = count;
	}
}
