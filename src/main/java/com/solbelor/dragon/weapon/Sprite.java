/*
 * Draws a texture region at a position scaled once from design units to the screen, but only while
 * visible is set, and visible starts false.
 */
package com.solbelor.dragon.weapon;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;

public final class Sprite {
	protected boolean visible = false;
	private float x = 0.0f;
	private float y = 0.0f;
	private TextureRegion texture = null;

	public Sprite(int x, int y, TextureRegion texture) {
		this.x = x * GLScreen.scaleX;
		this.y = y * GLScreen.scaleY;

		this.texture = texture;
	}

	public final void draw(GLSurface surface) {
		if (visible) {
			surface.drawRegion(texture, x, y);
		}
	}
}
