/*
 * Animated effect whose constructor queues its frames, whose update() sets finished once no queued
 * frames remain, and whose place() puts it at the given point minus offsetX2 and offsetY2, which
 * subclasses overwrite.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;
import com.solbelor.glengine.screen.GLScreen;

public class Shot extends AnimatedSprite
{
	protected int offsetY2 = (int) (10 * GLScreen.scaleY);
	protected int offsetX2 = (int) (10 * GLScreen.scaleX);

	public Shot(AnimFrame[] animFrames)
	{
		addFrames(animFrames);
		queueFrames(animFrames);
	}

	public boolean finished = false;

	public final void update()
	{
		// done once every queued frame has been played
		if( getQueuedFrameCount() == 0){
			finished = true;
		}
	}

	public final void place(int x, int y)
	{
		this.x = x - offsetX2;
		this.y = y - offsetY2;
	}
}
