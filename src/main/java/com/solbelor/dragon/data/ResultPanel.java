/*
 * Draws the end-of-stage result screen and handles its two active buttons. The constructor scales
 * the button rectangles and the stage-number position from fixed layout coordinates using
 * GLScreen's scale factors. render draws the backgrounds, the static score, bonus and food values,
 * the buttons and the stage number. onTouch records which button lies under the point, and
 * handleClick then acts on that record: submit posts a message to GameStateController, and next
 * starts a new game. The stage digits are rebuilt only when digitsDirty is set.
 */
package com.solbelor.dragon.data;

import android.graphics.Rect;
import android.os.Message;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.control.GameStateController;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.util.DebugLog;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;

public final class ResultPanel
{
	protected Rect submitRect;
	protected Rect nextRect;
	protected Rect homeRect;

	/**
	 * 0 means none, 1 submit and 2 next; onTouch sets it and handleClick consumes and clears it.
	 */
	protected int pressedButton;
	protected boolean touched;
	public boolean visible;

	public static int score = 0;
	public static int bonus = 0;
	public static int foodUpkeep = 0;
	public static int extraValue = 0;
	/**
	 * These are static, so each new panel overwrites the digit position and spacing used by every
	 * instance.
	 */
	private static int digitX;
	private static int digitY;
	private static int digitSpacing;
	private TextureRegion[] digitSprites;
	public static boolean digitsDirty = false;

	public ResultPanel()
	{
		this.visible = false;
		this.submitRect = new Rect();
		this.nextRect = new Rect();
		this.homeRect = new Rect();
		this.touched = false;

		// set Stage number position
		digitX = (int) (444 * GLScreen.scaleX);
		digitY = (int) (114 * GLScreen.scaleY);

		// Digits are placed at a fixed step equal to the width of numberFrames[0].
		digitSpacing = GameImages.numberFrames[0].getWidth();
		// Ten slots, matching the ten-place digit buffer built in drawDigits.
		this.digitSprites = new TextureRegion[10];

		this.submitRect.left = (int) (475 * GLScreen.scaleX);
		this.submitRect.right = this.submitRect.left + GameImages.submitButtons[0].getWidth();
		this.submitRect.top = (int) (355 * GLScreen.scaleY);
		this.submitRect.bottom = this.submitRect.top + GameImages.submitButtons[0].getHeight();

		this.nextRect.left = (int) (625 * GLScreen.scaleX);
		this.nextRect.right = this.nextRect.left + GameImages.stageNextButtons[0].getWidth();
		this.nextRect.top = (int) (355 * GLScreen.scaleY);
		this.nextRect.bottom = this.nextRect.top + GameImages.stageNextButtons[0].getHeight();

		this.homeRect.left = (int) (120 * GLScreen.scaleX);
		this.homeRect.right = this.homeRect.left + GameImages.facebookPushButton.getWidth();
		this.homeRect.top = (int) (355 * GLScreen.scaleY);
		this.homeRect.bottom = this.homeRect.top + GameImages.facebookPushButton.getHeight();
	}

	public final void render(GLSurface g)
	{
		g.drawRegion(GameImages.stageBackground, 0, 0);
		g.drawRegion(GameImages.resultBackground, 62 * GLScreen.scaleX, 95 * GLScreen.scaleY);
		g.drawText(score + "", 234 * GLScreen.scaleX, 235 * GLScreen.scaleY, GameImages.bonusWhiteFont);
		g.drawText(bonus + "", 234 * GLScreen.scaleX, 283 * GLScreen.scaleY, GameImages.bonusWhiteFont);
		g.drawText(foodUpkeep + "", 548 * GLScreen.scaleX, 235 * GLScreen.scaleY, GameImages.bonusWhiteFont);
		g.drawRegionRect(GameImages.submitButtons[0], null, this.submitRect, null);
		g.drawRegionRect(GameImages.stageNextButtons[0], null, this.nextRect, null);

		// While pressedButton still holds a button, its pressed frame is drawn over the normal
		// frame in the same rect.
		if (this.pressedButton == 1)
		{
			g.drawRegionRect(GameImages.submitButtons[1], null, this.submitRect, null);
		}

		if (this.pressedButton == 2)
		{
			g.drawRegionRect(GameImages.stageNextButtons[1], null, this.nextRect, null);
		}

		this.drawDigits(g);
	}

	public final void onTouch(int x, int y)
	{
		this.pressedButton = 0;
		this.touched = true;

		// If a point lay in both rects, the later check would make next win.
		if (this.submitRect.contains(x, y))
		{
			this.pressedButton = 1;
		}

		if (this.nextRect.contains(x, y))
		{
			this.pressedButton = 2;
		}
	}

	/**
	 * Acts on the button recorded by the last onTouch, then clears it so that a repeated call does
	 * nothing.
	 */
	public final void handleClick()
	{
		if (this.pressedButton == 1)
		{
			DebugLog.error("----", "SUBMIT_BUTTON");
			Message msg = new Message();
			// Sends code 13 to GameStateController's handler with GameData.score in arg1, not the
			// static score shown on the panel.
			msg.what = 13;
			msg.arg1 = GameData.score;
			GameStateController.messageHandler.sendMessage(msg);

			SoundEffects.play(SoundEffects.BUTTON_PRESSED);
		}

		if (this.pressedButton == 2)
		{
			DebugLog.error("----", "NEXT_BUTTON");
			GameData.difficulty = 3;
			SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			GameData.activity.startGame();
		}

		this.pressedButton = 0;
	}

	private void drawDigits(GLSurface g)
	{
		int stageNumber;

		// Sprites are rebuilt only while digitsDirty is set; after that, the cached sprites are
		// redrawn each frame.
		if (digitsDirty)
		{
			stageNumber = GameData.stage;

			for (int x = 0; x < this.digitSprites.length; ++x)
			{
				this.digitSprites[x] = null;
			}

			int[] digits = new int[10];
			int count = 0;

			// Digits are collected least significant first, so stage 205 gives {5,0,2,0,...};
			// stage 0 or below leaves the buffer all zeros.
			while (stageNumber > 0)
			{
				digits[count] = (stageNumber % 10);
				stageNumber /= 10;
				++count;
			}

			// Find the highest non-zero digit.
			int startValues = 0;
			int end;

			// Setting end to 0 lets the loop's decrement stop the scan at the highest non-zero
			// digit. For 205, startValues becomes 2; for all zeros it stays 0, so a single zero is
			// drawn.
			for (end = digits.length - 1; end >= 0; --end)
			{
				if (digits[end] != 0)
				{
					startValues = end;
					end = 0;
				}
			}

			count = 0;

			for (end = startValues; end >= 0; --end)
			{
				int digit = digits[end];

				// numberFrames holds 1 to 9 at indices 0 to 8 and 0 at index 9, so 205 uses frames
				// 1, 9 and 4.
				if (digit == 0)
				{
					this.digitSprites[count] = GameImages.numberFrames[9];
				}
				else
				{
					this.digitSprites[count] = GameImages.numberFrames[digit - 1];
				}

				count++;
			}

			digitsDirty = false;
		}

		int startX = digitX;
		int startY = digitY;

		// Unused slots stay null and are still passed to drawRegion, each advancing x.
		for (TextureRegion digit : this.digitSprites)
		{
			g.drawRegion(digit, startX, startY, null);
			startX += digitSpacing;
		}
	}
}
