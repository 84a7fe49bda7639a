package com.solbelor.dragon.enemy;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.graphics.surface.GLSurface;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.FrameFactory;
import com.solbelor.glengine.sprite.Sprite;

/**
 * Blinking marker for the boss weak spot; it draws only while active and switches itself off after
 * 150 ticks.
 */
public final class BlinkEffect extends Sprite
{
	public BlinkEffect()
	{
		// The frames are stored in a static field, so every instance rebuilds and shares the same
		// array.
		frames = FrameFactory.create(GameImages.circleFrames, 5);

		setFrames(frames);
	}

	public void setPosition(final int x, final int y)
	{
		posX = x;
		posY = y;
	}

	public boolean active = false;

	protected int frameCount;

	public void start()
	{
		active = true;
		frameCount = 0;
	}

	public void stop()
	{
		active = false;
	}

	public void tick()
	{
		if (active)
		{
			frameCount++;
			// Roughly 150 ticks after start() the marker hides itself, even without a call to
			// stop().
			if (frameCount > 150)
			{
				active = false;
			}
		}
	}

	protected static Frame[] frames = null;

	@Override
	public void draw(final GLSurface surface)
	{
		if (active)
		{
			super.draw(surface);
		}
	}
}
