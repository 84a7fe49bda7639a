package com.solbelor.dragon.enemy;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Three missiles spawned at one point; two of them spread vertically for a
 * short time before all of them are marked as ended and updated until finished.
 */

public final class MissileGroup
{
	public MissileGroup(final AnimFrame[] spawnFrames, final AnimFrame[] bodyFrames, final int X, final int Y)
	{
		missileFrames = spawnFrames;
		this.bodyFrames = bodyFrames;

		// The constructor arguments are passed in swapped order, so each missile plays missileFrames
		// once, then loops bodyFrames; the body's first frame is the spawn's last.
		centerMissile = new Missile(this.bodyFrames, missileFrames);
		centerMissile.setPosition(X, Y);
		centerMissile.health = 100;

		leftMissile = new Missile(this.bodyFrames, missileFrames);
		// All three missiles start at the same point; the side missiles separate during the first
		// 25 ticks.
		leftMissile.setPosition(X, Y);
		leftMissile.health = 100;

		rightMissile = new Missile(this.bodyFrames, missileFrames);
		rightMissile.setPosition(X, Y);
		rightMissile.health = 100;

		missiles.add(centerMissile);
		missiles.add(leftMissile);
		missiles.add(rightMissile);
	}

	public void update()
	{
		if (exploding)
		{

			Iterator<Missile> i = missiles.iterator();

			while (i.hasNext())
			{
				final Missile missile = i.next();

				missile.update();

				if (missile.finished)
				{
					i.remove();
				}

			}

			// The group finishes only once each missile has set finished; nothing in this group
			// sets it.
			if (missiles.size() == 0)
			{
				finished = true;
			}

		}
		else
		{

			// Moves 3 scaled pixels per tick. Example at scale 1: after 25 ticks the side missiles
			// are about 75 pixels above and below the centre.
			leftMissile.setY((int) (leftMissile.getY() - 3 * GLScreen.scaleY));
			rightMissile.setY((int) (rightMissile.getY() + 3 * GLScreen.scaleY));

			timer++;

			if (timer >= 25)
			{
				// From now on only the missiles' own update moves them; spreading stops.
				exploding = true;
				timer = 0;

				centerMissile.ended = true;
				leftMissile.ended = true;
				rightMissile.ended = true;
			}
		}
	}

	public List<Missile> missiles = new ArrayList<Missile>();

	protected AnimFrame[] missileFrames = null;

	protected AnimFrame[] bodyFrames = null;

	protected boolean exploding = false;

	protected Missile centerMissile;

	protected Missile leftMissile;

	protected Missile rightMissile;

	protected int timer = 0;

	public boolean finished = false;
}
