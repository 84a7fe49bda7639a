package com.solbelor.dragon.enemy2;

import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.Sprite;

/**
 * A pooled blood effect that plays its frame sequence once and then flags itself finished.
 */
public final class Effect extends Sprite
{
	public boolean finished = false;

	public final void render(Frame[] sprites)
	{
		prepareFrames(sprites);
		setFrames(sprites);
	}

	public final void setPosition(int x, int y)
	{
		posX = x;
		posY = y;
	}

	/**
	 * Sets finished once no frames remain; the manager polls this each update to return the effect
	 * to the pool.
	 */
	public final void checkDone()
	{
		if (framesLeft() == 0)
		{
			finished = true;
		}
	}
}
