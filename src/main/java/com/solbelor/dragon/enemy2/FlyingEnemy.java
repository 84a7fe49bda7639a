/*
 * Moves a flame-shooting enemy only vertically and once retreats when its health is low. Push and
 * dizziness are switched off for it.
 */
package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.weapon2.FlameEmitter;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

/**
 * Rises from hoverY to landY and attacks. At a third of its health it sinks back, waits 400
 * updates, then rises again.
 */
public final class FlyingEnemy extends Enemy
{
	private boolean rising = true;
	private boolean hovering = false;

	private static int moveSpeed = 1;

	/**
	 * Static, so every constructor and reset rewrites these bounds for all instances.
	 */
	private static int minX;
	private static int maxX;
	private static int rangeX;

	private static int hoverY;
	private static int landY;

	private int hoverTimer;

	public FlyingEnemy()
	{
		sprites = AnimFrames.createFrames(GameImages.water4Frames, 2);
		setFrames(sprites);

		attackPattern = new FlameEmitter();

		setup();
	}

	private void setup()
	{
		// In reset this runs after Enemy.reset, so it overrides the 2000 ms default with 2500.
		shootDelayMs = 2500;
		pushEnabled = false;
		dizzyEnabled = false;

		// x
		minX = (int)(320f * GLScreen.scaleX);
		maxX = (int)(460f * GLScreen.scaleX);
		rangeX = maxX - minX;

		// y
		hoverY = (int)(500f * GLScreen.scaleY);
		landY = (int)(380f * GLScreen.scaleY);

		// random start position around x
		while (x < minX || x > maxX)
		{
			// The loop runs only while x is outside [minX, maxX], so a reused enemy already inside
			// the range keeps its old x.
			x = minX + (int)((rangeX) * (Math.random()));
		}

		y = hoverY;

		rising = true;
		hovering = false;
		hoverTimer = 0;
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
				if (rising)
				{
					if (y > landY)
					{
						y -= moveSpeed;
					}
					else
					{
						rising = false;
						attacking = true;
					}
				}
				else if (hovering)
				{
					// hovering never turns off here, so the retreat happens at most once. Unlike
					// the first rise, the enemy attacks while climbing back.
					if (y > landY)
					{
						y -= moveSpeed;
					}

					attacking = true;
				}
				else if (health <= maxHealth / 3)
				{
					attacking = false;

					// Sinks 2 pixels per update, for example 120 pixels in 60 updates at scale 1.
					if (y < hoverY)
					{
						y += moveSpeed * 2;
					}
					else
					{
						hoverTimer++;

						if (hoverTimer > 400)
						{
							hoverTimer = 0;
							hovering = true;
						}
					}
				}
			}
		}
	}
}
