/*
 * Plays an animation once: render queues the frames, and checkDone marks the effect finished when
 * no queued frames are left.
 */
package com.solbelor.dragon.enemy2;

import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Effect extends AnimatedSprite
{
	public boolean finished = false;

	public final void render(AnimFrame[] sprites)
	{
		queueFrames(sprites);
		setFrames(sprites);
	}

	public final void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public final void checkDone()
	{
		if (getQueuedFrameCount() == 0)
		{
			finished = true;
		}
	}
}
