/*
 * Draws an animated sprite only while GameData.isRepairUnlocked is set, and that sprite can bob
 * vertically and play short one-pixel jiggles. Setting remaining to n plays n jiggle cycles, and
 * active stays true while any are left. Setting bobbing both animates the frames and moves y
 * between bottomY and topY; otherwise only the first frame is drawn.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class FloatingSprite extends AnimatedSprite {

	/**
	 * The instance block has already filled frames when this body runs; baseX, topY and bottomY
	 * are static, so each new instance rewrites them from the current scale.
	 */
	public FloatingSprite() {
		baseX = (int) (37.0f * GLScreen.scaleX);
		topY = (int) (220.0f * GLScreen.scaleY);
		bottomY = (int) (154.0f * GLScreen.scaleY);
		this.setFrames(this.frames);
		this.x = this.baseX;
		this.y = this.topY;
	}

	private AnimFrame[] frames = null;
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
		frames = AnimFrames.createFrames(GameImages.repairFrames, 3);
	}
	@Override
	public final void draw(GLSurface gl) {
		if(GameData.isRepairUnlocked) {
			if(this.bobbing) {
				super.draw(gl);
			} else {
				gl.drawRegion(
						super.frames.get(0).texture,
						this.x, this.y);
			}
		}
	}

	public final void update() {
		if(GameData.isRepairUnlocked) {
			if (this.remaining > 0) {
				this.active = true;
				// One cycle takes four updates: a step to (baseX-1, y+1), a turn that sets phase
				// to -2, a step back to baseX, and a turn that brings phase to 0, which ends the
				// cycle and decrements remaining.
				if (this.phase < 0) {
					if (this.goingRight) {
						if (this.x > this.baseX - 1) {
							this.tick++;
							// tick is reset after each step, so this test passes on every call and
							// the sprite moves one pixel per update.
							if (tick > 0) {
								this.x--;
								this.y++;
								tick = 0;
							}
						} else {
							this.goingRight = false;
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
							this.goingRight = true;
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
			
			// y falls until it is below bottomY, then rises until it is above topY; at scale 1 it
			// swings between 153 and 221.
			if (this.bobbing) {
				if (this.goingDown) {
					this.y--;
					if (this.y < bottomY) {
						this.goingDown = this.goingDown == true ? false : true;
					}
				} else {
					this.y++;
					if (this.y > topY) {
						this.goingDown = this.goingDown == true ? false : true;
					}
				}
			}
		}
		
	}
}
