/*
 * A single boss projectile that plays its spawn frames, then the queued body frames, while update
 * moves it left in stages until it reaches stopX. MissileGroup creates three of these, moves them
 * together and sets ended on them.
 */
package com.solbelor.dragon.enemy;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Missile extends AnimatedSprite
{
	public Missile(AnimFrame[] spawnFrames, AnimFrame[] bodyFrames)
	{
		slowStep = (int) (15 * GLScreen.scaleX);
		fastStep = (int) (40 * GLScreen.scaleX);
		stopX = (int) (35 * GLScreen.scaleX);

		queueFrames(bodyFrames);
		setFrames(spawnFrames);
	}

	public void setPosition(final int x, final int y)
	{
		this.x = x;
		this.y = y;
	}

	public void update()
	{
		/*
		 * Three stages: 1) Wait before moving. 2) Move left slowly for a few
		 * steps. 3) Move left quickly until stopX is reached.
		 */

		if (waiting)
		{
			waitTimer++;
			// waitTimer > 30 means 31 updates of waiting.
			if (waitTimer > 30)
			{
				waitTimer = 0;
				waiting = false;
			}
		}
		else
		{
			if (x > stopX)
			{
				if (fast)
				{
					x -= fastStep;
				}
				else
				{
					x -= slowStep;
					stepCount++;
					// The slow phase ends after three steps; at scaleX 1 that is 45 px in 15 px
					// steps, then 40 px per update.
					if (stepCount > 2)
					{
						fast = true;
						stepCount = 0;
					}
				}
			}
			else
			{
				arrived = true;
			}
		}
	}

	public boolean finished = false;

	public boolean arrived = false;

	protected boolean waiting = true;

	protected int waitTimer = 0;

	protected boolean fast = false;

	protected int stepCount = 0;

	public int health;

	public boolean ended = false;

	protected int stopX;

	private static int slowStep;

	private static int fastStep;
}
