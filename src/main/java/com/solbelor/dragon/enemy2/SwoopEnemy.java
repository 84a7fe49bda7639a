/*
 * Flies a laser-shooting enemy in from the right to a random column, where it shoots. Once dead it
 * tilts, drops and slides left, finishing past fallLimit with DROP_IN_WATER.
 */
package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.weapon2.LaserEmitter;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

public final class SwoopEnemy extends Enemy
{
	public SwoopEnemy()
	{
		sprites = AnimFrames.createFrames(GameImages.fly1Frames, 2);
		setFrames(sprites);

		attackPattern = new LaserEmitter();

		setup();
	}

	private void setup()
	{
		// Enemy.reset sets targetX to 0 first, so each reset picks a new target, scaled after the loop.
		while (targetX < 140 || targetX > 220)
		{
			// Picks 140 to 219, so the loop runs once; for example, 180 at scaleX 2 becomes 360.
			targetX = 140 + (int)(80 * (Math.random()));
		}

		targetX *= GLScreen.scaleX;
	}

	@Override
	public final void reset()
	{
		super.reset();
		setup();
	}

	@Override
	public final void update()
	{
		super.update();

		if (!busy || dead)
		{
			frameCounter++;

			if (dead)
			{
				if (angle >= -80f)
				{
					angle -= 1f;
				}

				y += 8;

				if (x > stopX)
				{
					x -= 4;
				}

				if (y > fallLimit)
				{
					SoundEffects.play(SoundEffects.DROP_IN_WATER);
					finished = true;
				}
			}
			else
			{
				if (x > targetX)
				{
					// Moves FireballSpawner.speed pixels every second update, and does not attack
					// while still moving.
					if (frameCounter > 1)
					{
						x -= FireballSpawner.speed;
						frameCounter = 0;
					}

					attacking = false;
				}
				else
				{
					attacking = true;
				}
			}
		}
	}
}
