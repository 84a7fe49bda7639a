/*
 * Draws the SHOOT HERE pointer beside the boss's weak spot; the Boss moves it each frame with
 * setPosition and toggles it with show and hide, and draw renders only while it is visible.
 */
package com.solbelor.dragon.enemy;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;

public final class HintBubble
{
	public void draw(final GLSurface surface)
	{
		if (visible)
		{
			surface.begin();
			// The arrow is rotated by angle around its own centre inside begin and end; the text
			// is drawn after end, outside that rotated block.
			surface.rotateAround(angle, hintX + GameImages.arrowNormal.getWidth() / 2, hintY + GameImages.arrowNormal.getHeight() / 2);
			surface.drawRegion(GameImages.arrowNormal, hintX, hintY);
			surface.end();

			surface.drawText(text, hintX + textOffsetX, hintY + textOffsetY, GameImages.achieveFont);
		}
	}

	public void setPosition(final int x, final int y)
	{
		hintX = x;
		hintY = y;
	}

	public void show()
	{
		visible = true;
	}

	public void hide()
	{
		visible = false;
	}

	private int hintX, hintY;

	private float angle;

	private final String text = "SHOOT HERE";

	private final int textOffsetX;

	private final int textOffsetY;

	private boolean visible = false;

	public HintBubble()
	{
		textOffsetX = (int) (60 * GLScreen.scaleX);
		textOffsetY = (int) (5 * GLScreen.scaleY);

		// Fixed tilt of -50 for the arrow.
		angle = -50;
	}
}
