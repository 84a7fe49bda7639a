/*
 * Draws a cooldown overlay that shrinks from the top down. start() resets the timer and clears
 * ready. Each draw() advances elapsed by 40 while GameData.isRunning and clips the texture so only
 * the bottom (1 - elapsed/duration) part still shows. When elapsed reaches duration, draw() sets
 * ready again and plays the cooldown sound if playSound is set; stop() ends early with no sound.
 */
package com.solbelor.dragon.button;

import android.graphics.Rect;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;

public final class Animation {
	private TextureRegion texture;
	private Rect srcRect = new Rect();
	private Rect dstRect = new Rect();
	private long duration;
	private long elapsed;
	private int baseTop;
	private int textureWidth;
	private int textureHeight;
	private boolean playing = false;
	public boolean ready = true;
	protected boolean playSound = true;

	public Animation(int x, int y, long duration,
			TextureRegion texture) {
		this.texture = texture;

		this.textureWidth = texture.getWidth();
		this.textureHeight = texture.getHeight();
		this.duration = duration;

		// the draw rect
		dstRect.left = x;
		dstRect.top = y;
		dstRect.right = textureWidth + x;
		dstRect.bottom = textureHeight + y;

		// the clip rect
		srcRect.left = 0;
		srcRect.right = textureWidth;
		srcRect.top = 0;
		srcRect.bottom = textureHeight;

		// baseTop keeps the original y, because dstRect.top is overwritten on every frame.
		this.baseTop = y;
	}

	public final void start() {
		elapsed = 0;
		playing = true;
		ready = false;
	}

	public final void draw(GLSurface spriteBatch) {
		if (playing) {
			if (GameData.isRunning) {
				// Time advances a fixed 40 per drawn frame, and only while isRunning is true;
				// otherwise the cooldown stalls.
				elapsed += 40L;
			}
			// The value is clamped because elapsed moves in steps of 40 and can overshoot: with a
			// duration of 100, the third frame gives 120, which is capped at 1.
			float p = 1.0f * elapsed / duration;
			if (p > 1) {
				p = 1;
			}

			// Source and destination tops move by the same amount, so the strip that is left stays
			// in place; with a height of 80 and p = 0.5, rows 40 to 80 are drawn at baseTop + 40.
			srcRect.top = (int) (1.0f * textureHeight * p);
			dstRect.top = (int) (1.0f * textureHeight * p) + baseTop;
			spriteBatch.drawRegionRect(texture, srcRect, dstRect);

			if (elapsed >= duration) {
				playing = false;
				ready = true;
				if (playSound)
					SoundEffects.play(SoundEffects.COOL_DOWN);

			}

		}

	}

	public final void stop() {
		elapsed = 0;
		playing = false;
		ready = true;
	}

}
