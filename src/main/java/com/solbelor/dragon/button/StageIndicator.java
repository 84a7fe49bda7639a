/*
 * Rebuilds the highlight rectangle from GameData.arrowType every frame and then draws
 * skillBoxImage there. The box is placed 4 units left and 2 units up of the 330, 410 and 490
 * button origins, so it frames the chosen button.
 */
package com.solbelor.dragon.button;

import android.graphics.Rect;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;

/**
 * Draws the selection box over the button of the chosen arrow type.
 */
public final class StageIndicator
{

	private Rect bounds = new Rect();
	/**
	 * The size is read when the field is initialised, so GameImages must already be loaded when
	 * this object is built.
	 */
	private int width = GameImages.skillBoxImage.getWidth();
	private int height = GameImages.skillBoxImage.getHeight();

	public final void draw(GLSurface surface)
	{
		// For any other value, bounds keeps its last position; before any match it is an empty
		// Rect at the origin.
		switch (GameData.arrowType)
		{
			case 1:
				// the draw rect
				bounds.left = (int) (326 * GLScreen.scaleX);
				bounds.right = bounds.left + width;
				bounds.top = (int) (423 * GLScreen.scaleY);
				bounds.bottom = bounds.top + height;
				break;

			case 2:
				// the draw rect
				bounds.left = (int) (407 * GLScreen.scaleX);
				bounds.right = bounds.left + width;
				bounds.top = (int) (423 * GLScreen.scaleY);
				bounds.bottom = bounds.top + height;
				break;

			case 3:
				// the draw rect
				bounds.left = (int) (487 * GLScreen.scaleX);
				bounds.right = bounds.left + width;
				bounds.top = (int) (423 * GLScreen.scaleY);
				bounds.bottom = bounds.top + height;
				break;
		}
		surface.drawRegionRect(GameImages.skillBoxImage, null, bounds, null);
	}
}
