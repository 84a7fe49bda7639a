/*
 * Draws the backdrop image at the origin; each construction replaces the shared static water
 * instance with a new one.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;

public final class Background
{
	public static Ground2 water = null;

	static public void drawBackdrop(GLSurface g)
	{
		g.drawRegion(GameImages.backgroundImage, 0.0F, 0.0F);
	}

	public Background()
	{
		water = new Ground2();
	}
}
