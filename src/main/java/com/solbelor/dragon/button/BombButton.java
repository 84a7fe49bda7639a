/*
 * Light magic button placed at (10, 425) scaled to the screen. When enabled, it draws the on icon
 * with the cooldown overlay above it. A tap accepted while the overlay is ready sets the cast
 * flag, plays the sound and starts the cooldown. Outside training, that tap also counts toward the
 * achievement and spends 50 gold. Each new instance rewrites the static position and size fields.
 */
package com.solbelor.dragon.button;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;

public final class BombButton extends Button2
{
	private static int originX;
	private static int originY;
	private static int duration;
	private static int width;
	private static int height;

	public BombButton()
	{
		// Screen position and size are read at construction, so GLScreen scaling and GameImages
		// must be set up before a button is built.
		originX = (int) (10 * GLScreen.scaleX);
		originY = (int) (425 * GLScreen.scaleY);
		duration = GameData.lightMagicCdTime;
		width = GameImages.lightIconOn.getWidth();
		height = GameImages.lightIconOn.getHeight();
		// the clipping rects

		animation = new Animation(originX, originY, duration,
				GameImages.lightIconOff);
		// the draw rect
		bounds.left = originX;
		bounds.right = bounds.left + width;
		bounds.top = originY;
		bounds.bottom = bounds.top + height;

		sprite.setAlpha(150);
	}

	public final void draw(GLSurface surface)
	{

		if (GameData.isLightMagicEnabled)
		{
			surface.drawRegionRect(GameImages.lightIconOn, null, bounds, sprite);
			animation.draw(surface);
		}
		else
		{
			surface.drawRegionRect(GameImages.lightIconOff, null, bounds, sprite);
		}

	}

	@Override
	protected final void onClick()
	{

		// The button needs both the enable flag and a finished cooldown, so taps during the
		// cooldown change nothing.
		if (GameData.isLightMagicEnabled && animation.ready)
		{
			GameData.isLightMagicCast = true;
			SoundEffects.play(SoundEffects.LIGHT);
			animation.start();

			if (!GameData.isTraining)
			{
				// Achievement counting and gold are both skipped during training.
				GameData.achievementLight++;
			}
			if (!GameData.isTraining)
			{
				GameData.gold -= 50;
			}
		}

	}

}
