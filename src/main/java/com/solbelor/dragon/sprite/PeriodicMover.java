/*
 * Moves a sprite back and forth along a fixed row, stepping by direction every GameData.moveTime
 * updates and switching between its two frame sequences at each turn. While paused is set from
 * outside, it stops moving and counts updates up to GameData.pickTime. It then marks the Debris
 * target expired, spawns an ItemList entry at the target's positionX, adds 20 to GameData.food and
 * resumes. The ItemList is updated on every call and drawn after the sprite, and reset restores
 * the starting placement, direction, flags and an empty list.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.enemy2.Debris;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.FrameAnimation;
import com.solbelor.glengine.animation.FrameSequence;

public final class PeriodicMover extends FrameAnimation {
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
	private ItemList effects = null;

	{
		FrameSequence pickFrame = new FrameSequence(
				GameImages.pickSheet, 1, null);
		FrameSequence pickFrameScaled = new FrameSequence(
				GameImages.pickSheetScaled, 1, null);

		// minY is scaled by scaleX, and update compares it with the x position as the left turn
		// point.
		this.minX = (int) (-200f * GLScreen.scaleX);
		this.startY = (int) (360f * GLScreen.scaleY);
		this.minY = (int) (-120f * GLScreen.scaleX);
		this.maxX = (int) (880f * GLScreen.scaleX);

		this.effects = new ItemList();

		this.setLeft(this.minX);
		this.setTop(this.startY);

		this.addSequence(1, pickFrame);
		this.addSequence(2, pickFrameScaled);

		this.switchSequence(1);
		// The step size is the scale truncated to an int, but at least 1, so scales below 1 still
		// move.
		this.direction = (int) (1f * GLScreen.scaleX);
		if (this.direction <= 0) {
			this.direction = 1;
		}
	}

	@Override
	public final void draw(GLSurface gl) {
		super.draw(gl);
		this.effects.drawAll(gl);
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

			// At scale 1 the sprite starts at -200, moves one pixel every moveTime updates, turns
			// at 881 and turns again at -121.
			if (this.tickCounter >= GameData.moveTime) {
				this.setLeft(this.getLeft() + this.direction);

				this.tickCounter = 0;

				// The first crossing of 0 clears firstMove, which arms the left turn; without it,
				// the start at minX, already past minY, would reverse at once.
				if (this.getLeft() > 0 && !this.started) {
					this.firstMove = false;
					this.started = true;
				}

				// turn back past the right edge
				if (this.getLeft() > this.maxX) {
					this.reverse();
					this.switchSequence(2);
				}
				// turn back past the left edge once it has entered
				if (!this.firstMove && this.getLeft() < this.minY) {
					this.reverse();
					this.switchSequence(1);
				}
			}
		} else {
			this.pauseCounter++;
			// target must be set before the pause ends, since it is read here.
			if (this.pauseCounter >= GameData.pickTime) {
				this.pauseCounter = 0;
				this.paused = false;
				this.target.expired = true;
				this.effects.spawn(this.target.positionX);
				GameData.food += 20;
			}
		}

		this.effects.updateAll();
	}

	public final void reset() {
		this.setLeft(this.minX);
		this.setTop(this.startY);

		this.paused = false;
		this.pauseCounter = 0;
		this.tickCounter = 0;
		this.started = false;
		this.firstMove = true;
		this.direction = (int) (1f * GLScreen.scaleX);
		if (this.direction <= 0) {
			this.direction = 1;
		}

		this.switchSequence(1);

		this.effects.clear();
	}
}
