/*
 * Marks the boss's weak spot: start shows the circle animation, tick counts frames while it is
 * active and switches it off by itself, and draw does nothing while it is inactive.
 */
package com.solbelor.dragon.enemy;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class BlinkEffect extends AnimatedSprite
{
	public BlinkEffect()
	{
		frames = AnimFrames.createFrames(GameImages.circleFrames, 5);

		setFrames(frames);
	}

	public void setPosition(final int x, final int y)
	{
		this.x = x;
		this.y = y;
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

	public void onHit()
	{
	}

	public void tick()
	{
		if (active)
		{
			frameCount++;
			// After start the effect stays active for 150 ticks and turns off on the 151st.
			if (frameCount > 150)
			{
				active = false;
			}
		}
	}

	/**
	 * Static, so every instance shares one array, rebuilt by each constructor.
	 */
	protected static AnimFrame[] frames = null;

	@Override
	public void draw(final GLSurface surface)
	{
		if (active)
		{
			super.draw(surface);
		}
	}
}
