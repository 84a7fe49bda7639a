/*
 * Animates a fallen piece. While falling it steps scale down and moves positionY toward restY.
 * After that it bobs between restY and 10 pixels off it, and each full cycle uses up one of
 * remainingBounces. bounds tracks the scaled size while falling and the full image size
 * afterwards, and tick counts every update for DebrisManager's lifetime check.
 */
package com.solbelor.dragon.enemy2;

import android.graphics.Rect;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;

public final class Debris
{
	public int positionX;
	protected int positionY;

	protected int width;
	protected int height;

	public Rect bounds = new Rect();

	public boolean falling = true;
	protected float scale = 2f;
	protected int frameCounter = 0;
	protected int tick = 0;

	/**
	 * These are static, so each constructor rewrites the start and rest heights shared by all
	 * pieces.
	 */
	private static int restY;
	private static int startY;

	private boolean bouncingUp = true;
	private int bounceTimer = -1;

	public int remainingBounces = 1000;
	private int settleCounter = 0;

	public boolean held = false;
	public boolean expired = false;

	public Debris()
	{
		startY = (int)(450f * GLScreen.scaleY);
		restY = (int)(430f * GLScreen.scaleY);

		positionY = startY;
		width = GameImages.dieDragonImage.getWidth();
		height = GameImages.dieDragonImage.getHeight();
	}

	public final void reset()
	{
		positionX = 0;
		positionY = startY;

		falling = true;
		scale = 2f;
		frameCounter = 0;
		tick = 0;

		bouncingUp = true;
		bounceTimer = -1;
		remainingBounces = 1000;
		settleCounter = 0;

		held = false;
		expired = false;
	}

	public final void update()
	{
		if (falling)
		{
			// Moves one pixel per update; at scaleY 1 the 20-pixel gap from startY to restY closes
			// in 20 updates.
			if (positionY > restY)
			{
				positionY--;
			}

			if (frameCounter > 12)
			{
				// scale drops by 0.15 every 13 updates while above 1 (the bounds grow), then the
				// piece leaves the falling state.
				if (scale - 1f > 0.001f)
				{
					scale -= 0.15f;
				}
				else
				{
					falling = false;
				}

				frameCounter = 0;
			}

			frameCounter++;

			bounds.left = positionX;
			bounds.top = positionY;
			// Dividing by scale gives half the image size at scale 2, and the bounds grow as scale
			// shrinks.
			bounds.right = positionX + (int)(width / scale);
			bounds.bottom = positionY + (int)(height / scale);
		}
		else
		{
			if (remainingBounces > 0)
			{
				// bounceTimer tracks the cycle: -1 while rising, -2 once the peak is reached, and
				// adding 2 at the bottom brings it to 0.
				if (bounceTimer < 0)
				{
					if (bouncingUp)
					{
						// rise up to 10 pixels above the rest position
						if (positionY > restY - 10)
						{
							settleCounter++;

							// positionY moves one pixel every fourth update, so a full 10-pixel
							// rise and fall takes about 80 updates.
							if (settleCounter > 3)
							{
								positionY--;
								settleCounter = 0;
							}
						}
						else
						{
							bouncingUp = false;
							bounceTimer--;
						}
					}
					else
					{
						// sink back down to the rest position
						if (positionY < restY)
						{
							settleCounter++;

							if (settleCounter > 3)
							{
								positionY++;
								settleCounter = 0;
							}
						}
						else
						{
							bouncingUp = true;
							bounceTimer += 2;	// reaches 0: one bounce completed
						}
					}
				}

				if (bounceTimer == 0)
				{
					bounceTimer = -1;
					remainingBounces--;
				}
			}

			bounds.left = positionX;
			bounds.top = positionY;
			bounds.right = positionX + width;
			bounds.bottom = positionY + height;
		}

		tick++;
	}
}
