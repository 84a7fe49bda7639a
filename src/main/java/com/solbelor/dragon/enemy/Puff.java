package com.solbelor.dragon.enemy;

import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.Sprite;

/*
 * A single animated puff owned by PuffManager; finished once its frame index
 * is back at 0.
 */

public final class Puff extends Sprite
{
	public Puff(Frame[] bodyFrames)
	{
		setSecondaryFrames(bodyFrames);
		setFrames(bodyFrames);
	}

	public void setPosition(final int x, final int y)
	{
		posX = x;
		posY = y;
	}

	public boolean finished = false;

	public void update()
	{
		// A new puff is expected to start away from frame 0; once the animation wraps back to 0
		// the puff is done.
		if (getFrameIndex() == 0)
		{
			finished = true;
		}
	}
}
