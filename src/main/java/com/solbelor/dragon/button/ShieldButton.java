/*
 * Fire magic button placed at (250, 425) scaled to the screen, with the fire cooldown time and
 * icons. While fire magic is unlocked, it draws the on icon and the overlay. A tap during that
 * state, once the overlay reports ready, sets GameData.isFireMagicCast, plays the fire sound and
 * restarts the cooldown. No achievement counter is updated here.
 */
package com.solbelor.dragon.button;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;

public final class ShieldButton extends Button2 {

	private static int originX;
	private static int originY;
	private static int duration;
	private static int width;
	private static int height;

	public ShieldButton() {
		originX = (int) (250 * GLScreen.scaleX);
		originY = (int) (425 * GLScreen.scaleY);
		duration = GameData.fireMagicCdTime;
		width = GameImages.fireIconOn.getWidth();
		height = GameImages.fireIconOn.getHeight();
		// the clipping rects

		animation = new Animation(originX, originY, duration,
				GameImages.fireIconOff);
		// the draw rect
		bounds.left = originX;
		bounds.right = bounds.left + width;
		bounds.top = originY;
		bounds.bottom = bounds.top + height;

		// Alpha 150 reaches both icon draws through sprite; the overlay itself is drawn without
		// it.
		sprite.setAlpha(150);
	}

	public final void draw(GLSurface surface) {

		if (GameData.isFireMagicUnlocked) {
			surface.drawRegionRect(GameImages.fireIconOn, null, bounds, sprite);
			animation.draw(surface);
		} else {
			surface.drawRegionRect(GameImages.fireIconOff, null, bounds, sprite);
		}

	}

	@Override
	protected final void onClick() {

		// Checking the unlock flag keeps a locked button from casting even though its overlay
		// starts out ready.
		if (GameData.isFireMagicUnlocked && animation.ready) {
			SoundEffects.play(SoundEffects.FIRE);
			GameData.isFireMagicCast = true;
			animation.start();
			if (!GameData.isTraining) {
				// Gold is charged only outside training and is never checked first, so it can go
				// negative.
				GameData.gold -= 50;
			}

		}

	}

}
