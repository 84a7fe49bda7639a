/*
 * Draws a sprite built from labFrames only while GameData.isBuildLabUnlocked is set: animated when
 * useBaseDraw is true, otherwise as its first frame. Setting remaining to n plays n short
 * one-pixel jiggle cycles, and active stays true while any are left.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class WaveSprite extends AnimatedSprite {

	public boolean useBaseDraw = false;

	/**
	 * The field initializers, including baseX, baseY and the frames block, run before this body,
	 * so the starting position and frames are ready here.
	 */
	public WaveSprite() {
		this.setFrames(this.frames);
		this.x = this.baseX;
		this.y = this.baseY;
	}

	private AnimFrame[] frames = null;
	private final int baseX = (int) (5.0f * GLScreen.scaleX);
	private final int baseY = (int) (328.0f * GLScreen.scaleY);
	private boolean rising = true;
	public boolean active = false;
	private int phase = -1;
	public int remaining = -1;
	private int tick = 0;
	{
		frames = AnimFrames.createFrames(GameImages.labFrames, 3);
	}

	@Override
	public final void draw(GLSurface gl) {
		if (GameData.isBuildLabUnlocked) {
			if (this.useBaseDraw) {
				super.draw(gl);
			} else {
				gl.drawRegion(
						super.frames.get(0).texture,
						this.x, this.y);
			}
		}
	}

	public final void update() {
		if (GameData.isBuildLabUnlocked) {
			if (this.remaining > 0) {
				this.active = true;
				// One cycle takes four updates: a step to (baseX-1, y+1), a turn that sets phase
				// to -2, a step back to baseX, and a turn that brings phase to 0, which resets it
				// to -1 and decrements remaining.
				if (this.phase < 0) {
					if (this.rising) {
						if (this.x > this.baseX - 1) {
							this.tick++;
							if (tick > 0) {
								this.x--;
								this.y++;
								tick = 0;
							}
						} else {
							this.rising = false;
							this.phase--;
						}
					} else {
						if (this.x < this.baseX) {
							this.tick++;
							if (tick > 0) {
								this.x++;
								this.y--;
								tick = 0;
							}
						} else {
							this.rising = true;
							this.phase += 2;
						}
					}
				}

				if (this.phase == 0) {
					this.phase = -1;
					this.remaining--;
				}

			} else {
				this.active = false;
			}
		}
	}
}
