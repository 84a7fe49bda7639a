package com.solbelor.dragon.button;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;

/**
 * Wind magic slot; a cast needs the unlock and a finished cooldown.
 */
public final class FreezeButton extends Button2
{

	private static int originX;
	private static int originY;
	private static int duration;
	private static int width;
	private static int height;

	public FreezeButton()
	{
		originX = (int) (90 * GLScreen.scaleX);
		originY = (int) (425 * GLScreen.scaleY);
		// Cooldown is captured at construction only.
		duration = GameData.windMagicCdTime;
		width = GameImages.windIconOn.getWidth();
		height = GameImages.windIconOn.getHeight();
		// the clipping rects

		animation = new Animation(originX, originY, duration,
				GameImages.windIconOff);
		// the draw rect
		bounds.left = originX;
		bounds.right = bounds.left + width;
		bounds.top = originY;
		bounds.bottom = bounds.top + height;

		sprite.setAlpha(150);
	}

	public final void draw(GLSurface surface)
	{

		if (GameData.isWindMagicUnlocked)
		{
			surface.drawRegionRect(GameImages.windIconOn, null, bounds, sprite);
			animation.draw(surface);
		}
		else
		{
			surface.drawRegionRect(GameImages.windIconOff, null, bounds, sprite);
		}

	}

	@Override
	protected final void onClick()
	{

		if (GameData.isWindMagicUnlocked && animation.ready)
		{
			SoundEffects.play(SoundEffects.WIND);
			// Set before the cooldown starts; like the other magic buttons, this happens even
			// during training.
			GameData.isWindMagicCast = true;
			animation.start();
			if (!GameData.isTraining)
			{
				GameData.achievementWind++;
			}
			if (!GameData.isTraining)
			{
				// No balance check, so gold can go negative; skipped only in training.
				GameData.gold -= 50;
			}
		}

	}
}
