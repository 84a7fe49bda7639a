/*
 * Ice magic button placed at (170, 425) scaled to the screen, with GameData.iceMagicCdTime as its
 * cooldown. When unlocked, draw shows the on icon plus the overlay; when locked, it shows only the
 * off icon. A tap accepted while the overlay is ready sets GameData.isIceMagicCast, plays the ice
 * sound, starts the cooldown and, outside training, spends 50 gold.
 */
package com.solbelor.dragon.button;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;

public final class SpeedButton extends Button2
{
	private static int originX;
	private static int originY;
	private static int duration;
	private static int width;
	private static int height;

	public SpeedButton()
	{
		originX = (int) (170 * GLScreen.scaleX);
		originY = (int) (425 * GLScreen.scaleY);
		duration = GameData.iceMagicCdTime;
		width = GameImages.iceIconOn.getWidth();
		height = GameImages.iceIconOn.getHeight();
		// the clipping rects

		animation = new Animation(originX, originY, duration,
				GameImages.iceIconOff);
		// the draw rect
		bounds.left = originX;
		bounds.right = bounds.left + width;
		bounds.top = originY;
		bounds.bottom = bounds.top + height;

		sprite.setAlpha(150);
	}

	public final void draw(GLSurface surface)
	{


		// While the button is locked, animation.draw is not called, so a running cooldown does not
		// advance.
		if (GameData.isIceMagicUnlocked)
		{
			surface.drawRegionRect(GameImages.iceIconOn, null, bounds, sprite);
			animation.draw(surface);
		}
		else
		{
			surface.drawRegionRect(GameImages.iceIconOff, null, bounds, sprite);
		}

	}

	@Override
	protected final void onClick()
	{

		// The spell is cast only when both checks pass; a tap during the cooldown is ignored.
		if (GameData.isIceMagicUnlocked && animation.ready)
		{
			SoundEffects.play(SoundEffects.ICE);
			GameData.isIceMagicCast = true;
			animation.start();
			if (!GameData.isTraining)
			{
				// Charged only while not training, with no balance check, so gold may drop below
				// zero.
				GameData.gold -= 50;
			}
			
		}

	}

}
