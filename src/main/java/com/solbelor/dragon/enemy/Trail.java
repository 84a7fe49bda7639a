/*
 * The third boss attack: an animation that plays through once, and near its end a beam image is
 * drawn beside it. update reads how many queued frames remain to switch the beam on and to mark
 * the attack ended.
 */
package com.solbelor.dragon.enemy;

import android.graphics.Rect;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

/*
 * While shown, draws the attack image stretched from leftInset to the
 * sprite's left edge, then the sprite itself.
 */

public final class Trail extends AnimatedSprite
{
	public Trail(final AnimFrame[] bodyFrames, final int x, final int y)
	{
		leftInset = (int) (35 * GLScreen.scaleX);

		queueFrames(bodyFrames);
		setFrames(bodyFrames);

		this.x = x;
		this.y = y;

		baseRect = getBounds();
	}

	public void update()
	{
		// With one queued frame left the beam turns on; at zero it turns off.
		if (getQueuedFrameCount() == 1)
		{
			shown = true;
		}

		if (getQueuedFrameCount() == 0)
		{
			shown = false;
			ended = true;
		}
	}

	@Override
	public void draw(final GLSurface surface)
	{
		if (shown)
		{
			drawRect.left = leftInset;
			// The right edge reaches 3 scaled px past the sprite's left edge so the beam overlaps
			// the sprite, which is drawn after it and lies on top.
			drawRect.right = (int) (baseRect.left + 3 * GLScreen.scaleX);
			drawRect.bottom = baseRect.bottom;
			drawRect.top = baseRect.top;

			surface.drawRegionRect(GameImages.bossOneAttackThreeImage, null, drawRect, null);

		}

		super.draw(surface);
	}

	public boolean finished = false;

	public boolean ended = false;

	protected boolean shown = false;

	protected Rect baseRect;

	protected Rect drawRect = new Rect();

	public static int leftInset;

	public int lifetime = 200;

}
