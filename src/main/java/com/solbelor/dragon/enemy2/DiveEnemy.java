/*
 * Flies a smoke-shooting enemy in from the right to a random target column and shoots from there.
 * Once dead it tilts, drops and slides left until it passes fallLimit, then plays DROP_IN_WATER.
 */
package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.weapon2.SmokeEmitter;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

public final class DiveEnemy extends Enemy
{
	public DiveEnemy()
	{
		sprites = AnimFrames.createFrames(GameImages.fly4Frames, 2);
		setFrames(sprites);

		attackPattern = new SmokeEmitter();
	}

	@Override
	public final void reset()
	{
		super.reset();

		// Enemy.reset zeroes targetX, so this picks 150 to 249 in one pass and then scales it; for
		// example, 200 at scaleX 1.5 becomes 300.
		while (targetX < 150 || targetX > 250)
		{
			targetX = 150 + (int)(100 * (Math.random()));
		}

		targetX *= GLScreen.scaleX;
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
					// Moves BatSpawner.speed pixels every second update.
					if (frameCounter > 1)
					{
						x -= BatSpawner.speed;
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
