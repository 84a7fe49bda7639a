package com.solbelor.dragon.enemy;

import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

/*
 * A single animated puff owned by PuffManager; finished once its frame index
 * is back at 0.
 */

public final class Puff extends AnimatedSprite
{
	public Puff(AnimFrame[] bodyFrames)
	{
		queueFrames(bodyFrames);
		setFrames(bodyFrames);
	}

	public void setPosition(final int x, final int y)
	{
		this.x = x;
		this.y = y;
	}

	public boolean finished = false;

	public void update()
	{
		// A new puff is expected to start away from frame 0; once the animation wraps back to 0
		// the puff is done.
		if (getQueuedFrameCount() == 0)
		{
			finished = true;
		}
	}
}
