package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.gl.surface.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.Frame;
import com.solbelor.glengine.sprite.FrameFactory;
import com.solbelor.glengine.sprite.Sprite;

/**
 * Repair building sprite with the same countdown wobble as the lab, plus optional vertical
 * bobbing.
 */
public final class FloatingSprite extends Sprite {

	public FloatingSprite() {
		// Statics are reassigned by every new instance from the current scale.
		baseX = (int) (37.0f * GLScreen.scaleX);
		topY = (int) (220.0f * GLScreen.scaleY);
		bottomY = (int) (154.0f * GLScreen.scaleY);
		this.setFrames(this.frames);
		this.enemyList = this.baseX;
		this.hitEffects = this.topY;
	}

	private Frame[] frames = null;
	private static int baseX;
	private static int topY;
	private static int bottomY;
	public boolean bobbing = false;
	private boolean goingRight = true;
	private boolean goingDown = true;
	public boolean active = false;
	private int phase = -1;
	public int remaining = -1;
	private int tick = 0;
	{
		frames = FrameFactory.createFrames(GameImages.repairFrames, 3);
	}
	@Override
	public final void draw(GLSurface gl) {
		if(GameData.isRepairUnlocked) {
			if(this.bobbing) {
				super.draw(gl);
			} else {
				gl.drawTexture(
						this.enemyBodies.get(0).texture,
						this.enemyList, this.hitEffects);
			}
		}
	}

	public final void update() {
		if(GameData.isRepairUnlocked) {
			if (this.remaining > 0) {
				this.active = true;
				if (this.phase < 0) {
					if (this.goingRight) {
						if (this.enemyList > this.baseX - 1) {
							this.tick++;
							if (tick > 0) {
								this.enemyList--;
								this.hitEffects++;
								tick = 0;
							}
						} else {
							this.goingRight = false;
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
							this.goingRight = true;
							this.phase += 2;
						}
					}
				}

				// phase reaches 0 after one left-and-back cycle, costing one remaining count.
				if (this.phase == 0) {
					this.phase = -1;
					this.remaining--;
				}
	
			} else {
				this.active = false;
			}
			
			if (this.bobbing) {
				if (this.goingDown) {
					this.hitEffects--;
					// Bobbing flips direction just past bottomY or topY, so y overshoots each
					// bound by one pixel.
					if (this.hitEffects < bottomY) {
						this.goingDown = this.goingDown == true ? false : true;
					}
				} else {
					this.hitEffects++;
					if (this.hitEffects > topY) {
						this.goingDown = this.goingDown == true ? false : true;
					}
				}
			}
		}
		
	}
}
