/*
 * Slides a stage banner in from just past the right edge. Beside it the banner draws the stage
 * number as digit images, the boss word image on stages that are multiples of 16, or the training
 * image in training mode. reset puts the banner back at the start and picks what to show. scroll
 * moves it each frame; once x passes stopX, it marks the banner finished and tells the activity to
 * end the intro and start the stage. draw renders only until finished.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class NumberDisplay extends AnimatedSprite {
	private AnimFrame[] digitFrames = null;
	private boolean finished = false;
	private boolean needsRedraw = false;
	private boolean showAlt = false;

	public NumberDisplay() {
		NumberDisplay.stopX = (int) (-350f * GLScreen.scaleX);
		NumberDisplay.offsetY = (int) (130f * GLScreen.scaleY);
		NumberDisplay.speed = (int) (15f * GLScreen.scaleX);

		this
				.setFrames(this.digitFrames = AnimFrames.createFrames(
						GameImages.openFrames, OPEN_FRAMES));
		this.x = this.startX;
		this.y = this.offsetY;

		this.numberY = this.y + this.digitHeightSpan;
		this.altNumberY = this.y + (int) (77f * GLScreen.scaleY);
		this.shadowY = this.y + (int) (82f * GLScreen.scaleY);
	}

	public final void scroll() {
		if (!this.finished) {
			this.x -= this.speed;
			this.numberX = this.x + this.offsetX;
			this.altNumberX = this.x + this.offsetX;
			this.shadowX = this.x + this.offsetX - 5;

			// Example at scale 1 on an 800-wide screen: x starts at 850 and falls by 15, so the
			// 81st call takes it to -365 and ends the intro.
			if (this.x < this.stopX) {
				this.finished = true;
				GameData.activity.onIntroEnd();
				GameData.activity.startStage();
			}
		}
		// This does not depend on finished, so the opening music starts on the first scroll after
		// a load, and clearing the flag keeps it from replaying.
		if (GameData.isLoaded) {
			SoundEffects.play(SoundEffects.OPEN_MUSIC);
			GameData.isLoaded = false;
		}
	}

	private final int startX = (int) (GLScreen.realWidth + 50f * GLScreen.scaleX);
	private static int stopX;
	private static int offsetY;

	private static int speed;

	private final int digitSpacing;

	private static final int OPEN_FRAMES = 3;

	private final int offsetX;
	private final int digitHeightSpan;

	public final void reset() {
		this.x = this.startX;
		this.y = this.offsetY;

		this.finished = false;
		this.needsRedraw = true;
		this.showAlt = false;

		// These cases amount to any positive multiple of 16, which draws the boss word image
		// instead of digits.
		if (GameData.stage == 16 || GameData.stage == 32
				|| GameData.stage == 48 || GameData.stage == 64
				|| GameData.stage == 80 || GameData.stage == 96
				|| GameData.stage == 112 || GameData.stage == 128
				|| (GameData.stage > 128 && GameData.stage % 16 == 0)) {
			this.showAlt = true;
		}

		this.setDigits(GameData.stage);
	}

	private int numberX;
	private int altNumberX;
	private int numberY;
	private int altNumberY;
	private int shadowX;
	private int shadowY;

	{
		this.digitSpacing = GameImages.numberFrames[0].getWidth() - (int) (8f * GLScreen.scaleX);
		this.offsetX = (int) (315f * GLScreen.scaleX);
		this.digitHeightSpan = (int) (66f * GLScreen.scaleY);

	}

	private TextureRegion[] digits = new TextureRegion[10];

	// Fills the digit textures, most significant digit first
	private void setDigits(int value) {
		int digitCount = 0;
		int currentVal = value;
		int[] digitArray = new int[10];
		// Digits are stored least significant first; zero or a negative value stores none and
		// later renders as a single zero image.
		while (currentVal > 0) {
			digitArray[digitCount] = currentVal % 10;
			currentVal /= 10;
			digitCount++;
		}

		int startVal = 0;
		// Finds the highest non-zero digit; setting i to 0 ends the loop after this pass.
		for (int i = digitArray.length - 1; i >= 0; i--) {
			if (digitArray[i] != 0) {
				startVal = i;
				i = 0;
			}
		}
		int digitDest = 0;
		for (int i = startVal; i >= 0; i--) {
			// Images are ordered 1 to 9, then 0, so digit d uses index d-1 and zero uses index 9;
			// for 207 the slots get indices 1, 9 and 6.
			if (digitArray[i] == 0) {
				this.digits[digitDest] = GameImages.numberFrames[9];
			} else {
				this.digits[digitDest] = GameImages.numberFrames[digitArray[i] - 1];
			}
			digitDest++;
		}
	}

	@Override
	public final void draw(GLSurface gl) {
		if (!this.finished) {
			super.draw(gl);

			if (!GameData.isTraining) {
				if (!this.showAlt) {
					// The needsRedraw flag, set by reset, clears every slot first, so digits from
					// a longer earlier stage number do not linger.
					if (this.needsRedraw) {
						for (int i = 0; i < this.digits.length; i++) {
							this.digits[i] = null;
						}

						this.setDigits(GameData.stage);

						this.needsRedraw = false;
					}
					// Walks all ten slots, empty ones included, and advances numberX each time;
					// scroll recomputes numberX from x, so it must run before each draw or the
					// digits drift right.
					for (TextureRegion c : this.digits) {
						gl.drawRegion(c, this.numberX,
								this.numberY);
						this.numberX += this.digitSpacing;
					}
				} else {
					gl.drawRegion(GameImages.bossWordImage,
							this.altNumberX, this.altNumberY);
				}
			} else {
				gl.drawRegion(GameImages.trainingImage, this.shadowX,
						this.shadowY);
			}
		}
	}

	public final boolean isFinished() {
		return this.finished;
	}
}
