/*
 * Walks a spark-shooting enemy left to a random target column and shoots from there. It finishes
 * as soon as it dies, with no falling animation.
 */
package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.weapon2.SparkEmitter;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

public final class GroundEnemy extends Enemy
{
	private static int minX;
	private static int maxX;
	private static int rangeX;

	public GroundEnemy()
	{
		sprites = AnimFrames.createFrames(GameImages.water1Frames, 2);
		setFrames(sprites);

		attackPattern = new SparkEmitter();

		setup();
	}

	private void setup()
	{
		// x
		minX = (int)(280f * GLScreen.scaleX);
		maxX = (int)(420f * GLScreen.scaleX);
		rangeX = maxX - minX;

		// Set after Enemy.reset restores 2000 ms, so this enemy fires every 2500 ms. Push and
		// dizziness are turned off for it.
		shootDelayMs = 2500;

		pushEnabled = false;
		dizzyEnabled = false;

		// Enemy.reset sets targetX to 0 first, so each reset picks a new target.
		while (targetX < minX || targetX > maxX)
		{
			targetX = minX + (int)((rangeX) * (Math.random()));
		}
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
				finished = true;
				SoundEffects.play(SoundEffects.DROP_IN_WATER);
			}
			else
			{
				if (x > targetX)
				{
					if (frameCounter > 1)
					{
						// Moves DroneSpawner.speed pixels every second update. Once the target is
						// reached, attacking stays on until reset.
						x -= DroneSpawner.speed;
						frameCounter = 0;
					}
				}
				else
				{
					attacking = true;
				}
			}
		}
	}
}
