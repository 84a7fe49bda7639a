package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.gl.surface.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.FrameFactory;
import com.solbelor.glengine.sprite.Sprite;

/**
 * Lab building sprite that wobbles while remaining counts down, drawn only once the lab is
 * unlocked.
 */
public final class WaveSprite extends Sprite {

	public boolean useBaseDraw = false;

	public WaveSprite() {
		// Runs after field initializers, so frames is already built by the instance initializer
		// below.
		this.setFrames(this.frames);
		this.enemyList = this.baseX;
		this.hitEffects = this.baseY;
	}

	private Frame[] frames = null;
	private final int baseX = (int) (5.0f * GLScreen.scaleX);
	private final int baseY = (int) (328.0f * GLScreen.scaleY);
	private boolean rising = true;
	public boolean active = false;
	private int phase = -1;
	public int remaining = -1;
	private int tick = 0;
	{
		frames = FrameFactory.createFrames(GameImages.labFrames, 3);
	}

	@Override
	public final void draw(GLSurface gl) {
		if (GameData.isBuildLabUnlocked) {
			if (this.useBaseDraw) {
				super.draw(gl);
			} else {
				gl.drawTexture(
						this.enemyBodies.get(0).texture,
						this.enemyList, this.hitEffects);
			}
		}
	}

	public final void update() {
		if (GameData.isBuildLabUnlocked) {
			if (this.remaining > 0) {
				this.active = true;
				if (this.phase < 0) {
					if (this.rising) {
						// One left step per update until enemyList drops below baseX - 1, then
						// phase goes to -2 and the return leg starts.
						if (this.enemyList > this.baseX - 1) {
							this.tick++;
							if (tick > 0) {
								this.enemyList--;
								this.hitEffects++;
								tick = 0;
							}
						} else {
							this.rising = false;
							this.phase--;
						}
					} else {
						if (this.enemyList < this.baseX) {
							this.tick++;
							if (tick > 0) {
								this.enemyList++;
								this.hitEffects--;
								tick = 0;
							}
						} else {
							this.rising = true;
							// phase goes from -2 to 0 here, which closes one wobble cycle below.
							this.phase += 2;
						}
					}
				}

				// Each full left-and-back cycle costs one remaining count; at zero the sprite goes
				// inactive.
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
