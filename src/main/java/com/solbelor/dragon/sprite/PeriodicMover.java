package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.enemy2.Debris;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.gl.surface.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.sprite.AnimatedSprite;
import com.solbelor.glengine.sprite.Animation;

/**
 * Walker that paces between screen edges and, when paused, collects its target for 20 food.
 */
public final class PeriodicMover extends AnimatedSprite {
	protected int pauseCounter = 0;
	protected int tickCounter = 0;
	public boolean paused = false;
	private boolean started = false;
	private boolean firstMove = true;
	private int direction = 1;

	private int minX;
	private int startY;
	private int minY;
	private int maxX;
	private Debris target = null;
	private TargetedSprite effects = null;

	{
		Animation pickFrame = new Animation(
				GameImages.pickSheet, 1, null);
		Animation pickFrameScaled = new Animation(
				GameImages.pickSheetScaled, 1, null);

		this.minX = (int) (-200f * GLScreen.scaleX);
		this.startY = (int) (360f * GLScreen.scaleY);
		this.minY = (int) (-120f * GLScreen.scaleX);
		this.maxX = (int) (880f * GLScreen.scaleX);

		this.effects = new TargetedSprite();

		this.setX(this.minX);
		this.setY(this.startY);

		this.addAnimation(1, pickFrame);
		this.addAnimation(2, pickFrameScaled);

		this.setFrame(1);
		this.setAnimation(1);
		// Step size scales with screen width but never drops below one pixel.
		this.direction = (int) (1f * GLScreen.scaleX);
		if (this.direction <= 0) {
			this.direction = 1;
		}
	}

	@Override
	public final void draw(GLSurface gl) {
		super.draw(gl);
		this.effects.draw(gl);
	}

	public final void setTarget(Debris target) {
		this.target = target;
	}

	private void reverse() {
		this.direction = -this.direction;
	}

	public final void update() {
		if (!this.paused) {
			this.tickCounter++;

			if (this.tickCounter >= GameData.moveTime) {
				this.setX(this.getX() + this.direction);

				this.tickCounter = 0;

				// Left-edge turning is disabled until the sprite first crosses x = 0, since it
				// starts off-screen at minX.
				if (this.getX() > 0 && !this.started) {
					this.firstMove = false;
					this.started = true;
				}

				// turn back past the right edge
				if (this.getX() > this.maxX) {
					this.reverse();
					this.setAnimation(2);
				}
				// turn back past the left edge once it has entered
				if (!this.firstMove && this.getX() < this.minY) {
					this.reverse();
					this.setAnimation(1);
				}
			}
		} else {
			this.pauseCounter++;
			// After pickTime paused updates the target is marked expired and the effect moves to
			// its position; target must be set first.
			if (this.pauseCounter >= GameData.pickTime) {
				this.pauseCounter = 0;
				this.paused = false;
				this.target.expired = true;
				this.effects.setPositionX(this.target.positionX);
				GameData.food += 20;
			}
		}

		this.effects.update();
	}

	public final void reset() {
		this.setX(this.minX);
		this.setY(this.startY);

		this.paused = false;
		this.pauseCounter = 0;
		this.tickCounter = 0;
		this.started = false;
		this.firstMove = true;
		this.direction = (int) (1f * GLScreen.scaleX);
		if (this.direction <= 0) {
			this.direction = 1;
		}

		this.setFrame(1);
		this.setAnimation(1);

		this.effects.reset();
	}
}
