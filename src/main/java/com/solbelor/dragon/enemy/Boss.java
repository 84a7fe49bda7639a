/*
 * Runs a boss fight: update steps a state machine for entry, moves, attacks and exit, drives the
 * weak-spot blink and hint, and advances the AttackManager's projectiles, while draw renders the
 * boss, its health bar and those projectiles. mode selects the behaviour (0 attack, 1 wander, 2
 * fly out and back), and rerollPending hands control to a random roll for the next mode. setLevel
 * loads per-level hit points and rewards and resets all of this state. While dying, update only
 * moves the body and draw tilts it.
 */
package com.solbelor.dragon.enemy;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.battle.BattleManager;
import com.solbelor.dragon.data.ResultPanel;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimatedSprite;

import java.util.Iterator;

/*
 * While dying, the boss tilts and falls; once it drops below fallLimitY the
 * rewards are added.
 */

public final class Boss extends AnimatedSprite
{
	private static final int rightEntryX;

	private static final int bottomEntryY;

	static
	{
		// Fly-in start points used when mode 2 brings the boss back: x at 1400 and y at -500, both
		// scaled.
		rightEntryX = (int) (1400 * GLScreen.scaleX);

		bottomEntryY = (int) (-500 * GLScreen.scaleY);
	}

	/**
	 * Starts in mode 2, sub-mode 2, with movingRight set, so the first update places the boss at
	 * rightEntryX and slides it left to a random target as its entrance.
	 */
	public Boss()
	{
		blink = new BlinkEffect();

		hint = new HintBubble();

		attackManager = new AttackManager();

		maxHp = 300;

		goldReward = 10000;

		bonusReward = 100;

		scoreReward = 10000;

		hp = maxHp;

		bloodRect = new Rect();

		bloodSrcRect = new Rect();

		transform = new Matrix();

		entering = true;

		entryTimer = 0;

		lastRoll = (int) (Math.random() * 100);

		firstHint = true;

		dying = false;

		attacking = false;

		soundPlayed = false;

		bloodTimer = 0;

		moveTimer = 0;

		stepCount = 0;

		waitCount = 0;

		bloodSlot = 0;

		attackWait = 0;

		mode = 2;

		subMode = 2;

		velocityChosen = false;

		movingRight = true;

		rerollPending = false;

		targetChosen = false;

		hintEnabled = false;

		attackLaunched = false;

		// moveBounds is static, so every Boss shares it; at scale 1 wandering and targets stay
		// within x 150..550 and y 0..160.
		moveBounds.left = (int) (150 * GLScreen.scaleX);
		moveBounds.right = (int) (550 * GLScreen.scaleX);

		moveBounds.top = (int) (0 * GLScreen.scaleY);
		moveBounds.bottom = (int) (160 * GLScreen.scaleY);

		hitBox = new Rect();
		// hitBox is the rectangle that blink.getBounds() returns, so hits are tested against the
		// blink's area and not the whole boss.
		hitBox = blink.getBounds();

		setFrames(GameImages.bossOneSheet);
	}

	/**
	 * Meant to run once per frame. While dying nothing else runs; otherwise the entry timer, the
	 * mode roll, the mode step, the weak-spot handling, projectile updates and hint placement run
	 * in that order.
	 */
	public void update()
	{
		if (dying)
		{
			// tilt drops by one each frame until it reaches -81, then holds.
			if (tilt >= -80)
			{
				tilt--;
			}

			y += 3 * GLScreen.scaleY;
			// The body drifts left 2 px per frame until it is at or left of fallStopX.
			if (x > fallStopX)
			{
				x -= 2;
			}

			// Past fallLimitY the fight counts as won: the splash plays, bossOneDone is set and
			// the rewards go to GameData and ResultPanel.
			if (y > fallLimitY)
			{
				SoundEffects.play(SoundEffects.DROP_IN_WATER);
				BattleManager.bossOneDone = true;
				GameData.food += bonusReward;
				ResultPanel.bonus += bonusReward;

				GameData.gold += goldReward;
				ResultPanel.score += goldReward;

				GameData.score += scoreReward;

			}
		}
		else
		{
			// Cleared every frame and set again below only in modes 0 and 1.
			attacking = false;

			if (entering)
			{
				entryTimer++;
				// For the first 350 frames the roll block is skipped, so a rerollPending raised by
				// the entrance waits until then.
				if (entryTimer >= 350)
				{
					entering = false;
				}
			}
			else
			{
				moveTimer++;

				// moveTimer passing 250 only resets the timer; a new mode is chosen only when
				// rerollPending is set.
				if ((moveTimer > 250) || rerollPending)
				{

					/*
					 * First check for the reroll pending, which is :
					 * When some mode has done with its story and needs a new
					 * chance to cross over to a new story, then this thing is
					 * activated by the previous mode.
					 */
					if (rerollPending)
					{
						// Rolls repeat until the value differs from lastRoll, so the same number
						// never comes twice in a row.
						while (true)
						{
							final int roll = (int) (Math.random() * 100);

							if (lastRoll != roll)
							{
								lastRoll = roll;

								int thresholdOne = 55;

								int thresholdTwo = 95;

								// Stage sets how 0..99 is split: below 20, rolls 0-69 wander,
								// 70-89 attack and 90-99 fly out; below 70 the cuts are 65 and 95;
								// otherwise 55 and 95. For example, stage 30 with roll 96 gives
								// mode 2, sub-mode 0.
								if (GameData.stage < 20)
								{
									thresholdOne = 70;
									thresholdTwo = 90;
								}
								else if (GameData.stage < 70)
								{
									thresholdOne = 65;
									thresholdTwo = 95;
								}

								if ((roll >= 0) && (roll < thresholdOne))
								{
									mode = 1;
								}
								if ((roll >= thresholdOne) && (roll < thresholdTwo))
								{
									mode = 0;
								}
								if ((roll >= thresholdTwo) && (roll <= 100))
								{
									mode = 2;
									subMode = 0;
								}

								rerollPending = false;
								// Clearing soundPlayed lets the weak-spot sound play again in the
								// next mode 0 or 1.
								soundPlayed = false;

								break;
							}
						}
					}
					moveTimer = 0;
				}

			}

			switch (mode)
			{
				case 0:

					// The first frame of mode 0 picks one of three attacks; type 2 needs stage 20
					// or more, and below that the pick launches nothing but still counts as
					// launched.
					if (!attackLaunched)
					{
						switch ((int) (Math.random() * 3) + 1)
						{
							case 1:
								attackManager.spawn(1, getX() - attack1OffsetX, getBounds().centerY() - attack1OffsetY);
								break;
							case 2:
								if (GameData.stage >= 20)
								{
									attackManager.spawn(2, getX() - attack2OffsetX, getBounds().centerY() - attack2OffsetY);
								}
								break;
							case 3:
								attackManager.spawn(3, getX() - attack3OffsetX, getBounds().centerY() - attack3OffsetY);
								break;
						}

						attackLaunched = true;
						// This break leaves the mode switch, so the launch frame does not count
						// toward the wait.
						break;
					}

					attackWait++;
					// 81 frames after the launch the attack phase ends and asks for a new roll.
					if (attackWait > 80)
					{
						attackWait = 0;
						attackLaunched = false;
						rerollPending = true;
					}

					break;

				case 1:

					// Each axis gets -1, 0 or 1 once per wander phase, so a phase can pick 0 for
					// both and stand still.
					if (!velocityChosen)
					{
						switch ((int) (Math.random() * 3))
						{
							case 0:
								velX = 0;
								break;
							case 1:
								velX = 1;
								break;
							case 2:
								velX = -1;
								break;
						}

						switch ((int) (Math.random() * 3))
						{
							case 0:
								velY = 0;
								break;
							case 1:
								velY = 1;
								break;
							case 2:
								velY = -1;
								break;
						}

						velocityChosen = true;
					}

					int vX = velX;

					int vY = velY;

					vX = 2 * vX;
					vY = 2 * vY;

					// x is decreased by vX, so velX 1 moves left and -1 moves right; y follows
					// velY directly, 2 px per frame.
					x -= vX;

					y += vY;

					// Leaving moveBounds turns the axis back inward: past the left edge velX
					// becomes -1 (rightward), past the right edge 1 (leftward), and the top and
					// bottom do the same for velY.
					if (x < moveBounds.left)
					{
						velX = -1;
					}
					else if (x > moveBounds.right)
					{
						velX = 1;
					}

					if (y < moveBounds.top)
					{
						velY = 1;
					}
					else if (y > moveBounds.bottom)
					{
						velY = -1;
					}

					stepCount++;
					// After 101 steps the wander phase ends and asks for a new roll.
					if (stepCount > 100)
					{
						stepCount = 0;
						velocityChosen = false;

						rerollPending = true;
					}

					break;

				case 2:

					switch (subMode)
					{
						// Sub-mode 0 leaves the way the last return came: left by moveStepX while
						// movingRight, otherwise y decreases by moveStepY, until past leftLimitX
						// or topLimitY.
						case 0:

							if (movingRight)
							{
								x -= moveStepX;

								if (x < leftLimitX)
								{
									subMode = 1;
								}

							}
							else
							{
								y -= moveStepY;

								if (y < topLimitY)
								{
									subMode = 1;
								}

							}
							break;
						case 1:

							waitCount++;
							// After 201 frames a coin flip picks the return direction and sub-mode
							// 2 starts.
							if (waitCount > 200)
							{
								subMode = 2;

								waitCount = 0;
								targetChosen = false;

								if (((int) (Math.random() * 2)) == 0)
								{
									movingRight = true;
								}
								else
								{
									movingRight = false;
								}
							}

							break;
						case 2:

							if (!targetChosen)
							{
								// The target lies inside moveBounds; the boss is then set at
								// rightEntryX on the target's row, or at bottomEntryY in its
								// column, and steps toward it each frame.
								targetX = (int) (moveBounds.left + (Math.random() * moveBounds.width()));
								targetY = (int) (moveBounds.top + (Math.random() * moveBounds.height()));

								if (movingRight)
								{
									x = rightEntryX;
									y = targetY;
								}
								else
								{
									x = targetX;
									y = bottomEntryY;
								}

								targetChosen = true;
							}

							if (movingRight)
							{
								x -= moveStepX;

								// Reaching the target asks for a roll; during the entrance it also
								// switches to wander mode, because rolls are held back until
								// entering ends.
								if (x < targetX)
								{
									rerollPending = true;

									if (entering)
									{
										mode = 1;
									}
								}
							}
							else
							{
								y += moveStepY;

								if (y > targetY)
								{
									rerollPending = true;

									if (entering)
									{
										mode = 1;
									}
								}
							}

							break;
					}
					break;
			}

			/*
			 * Modes 0 and 1 expose a weak spot: the blink marks where to
			 * shoot and moves to a random spot on the boss.
			 */

			if ((mode == 1) || (mode == 0))
			{

				// Modes 0 and 1 count as attacking and keep the blink cycle going.
				attacking = true;

				blink.tick();

				if (!blink.active)
				{
					// bloodTimer counts only while the blink is off, so each 150-frame blink is
					// followed by 101 frames of rest before the next one.
					bloodTimer++;
				}

				if (bloodTimer > 100)
				{

					bloodTimer = 0;
					blink.start();
					bloodSlot = (int) (Math.random() * 3);

					// On level 1 every blink shows the hint; on other levels only the first blink
					// after construction or setLevel does.
					if (hintEnabled)
					{
						hint.show();
					}
					else if (firstHint)
					{
						hint.show();
						firstHint = false;
					}
				}

				// The blink follows the boss each frame at one of three offsets, chosen when it
				// started.
				switch (bloodSlot)
				{
					case 0:
						blink.setPosition(x + bloodSpot0X, y + bloodSpot0Y);
						break;

					case 1:
						blink.setPosition(x + bloodSpot1X, y + bloodSpot1Y);
						break;

					case 2:
						blink.setPosition(x + bloodSpot2X, y + bloodSpot2Y);
						break;
				}

				if (!soundPlayed)
				{
					SoundEffects.play(SoundEffects.BOSS_WAVE);

					soundPlayed = true;
				}
			}

			else
			{
				// In mode 2 the blink is switched off, so the weak spot cannot be hit while the
				// boss flies.
				blink.stop();
			}

			AttackManager manager = attackManager;

			Iterator<MissileGroup> iterator = manager.missileGroups.iterator();

			// Projectiles keep updating after the mode that launched them ends; each is removed
			// once it reports finished.
			while (iterator.hasNext())
			{
				MissileGroup group = iterator.next();

				group.update();

				if (group.finished)
				{
					iterator.remove();
				}
			}

			Iterator<Lance> iterator1 = manager.lances.iterator();

			while (iterator1.hasNext())
			{
				Lance lance = iterator1.next();

				lance.update();

				if (lance.finished)
				{
					iterator1.remove();
				}
			}

			Iterator<Trail> iterator2 = manager.trails.iterator();

			while (iterator2.hasNext())
			{
				Trail trail = iterator2.next();

				trail.update();

				if (trail.finished)
				{
					iterator2.remove();
				}
			}

			// zoneRect is static and is rebuilt each frame from the boss bounds: at scale 1 it is
			// inset 30 px on the left, 60 on the right and 120 at the bottom, with its top 40 px
			// above centre.
			zoneRect.left = getBounds().left + (int) (30 * GLScreen.scaleX);
			zoneRect.right = getBounds().right - (int) (60 * GLScreen.scaleX);
			zoneRect.top = getBounds().centerY() - (int) (40 * GLScreen.scaleY);
			zoneRect.bottom = getBounds().bottom - (int) (120 * GLScreen.scaleY);

			// The hint hides whenever the blink is off and tracks the blink's position with a
			// fixed offset.
			if (!blink.active)
			{
				hint.hide();
			}

			hint.setPosition(blink.getX() - hintOffsetX, blink.getY() - hintOffsetY);
		}
	}

	/**
	 * A point counts as a hit only while the blink is active and the point lies inside hitBox.
	 */
	public boolean containsPoint(final int x, final int y)
	{
		if (blink.active)
		{
			return hitBox.contains(x, y);
		}
		else
		{
			return false;
		}
	}

	@Override
	public void draw(final GLSurface surface)
	{
		// While dying, the current frame is drawn by hand in a box at x, y, rotated by tilt, with
		// tick choosing the frame from frameIndices and moving on one per draw.
		if (dying)
		{
			final int width = getWidth();
			final int height = getHeight();

			bounds.left = x;
			bounds.top = y;
			bounds.right = width + x;
			bounds.bottom = height + y;

			final int index = tick % (frameIndices.size());

			final int indexTwo = frameIndices.get(index);

			surface.begin();
			surface.rotate(tilt);
			surface.drawRegionRect(frames.get(indexTwo).texture, null, bounds, null);
			surface.end();
			tick++;

		}
		else
		{
			super.draw(surface);

			blink.draw(surface);

			bloodSrcRect.left = 0;
			bloodSrcRect.top = 0;
			bloodSrcRect.bottom = bloodHeight;

			bloodRect.left = x;
			// The bar's bottom sits 60 scaled px below the sprite's top edge, and its height is
			// the image's.
			bloodRect.bottom = bounds.top + (int) (60 * GLScreen.scaleY);

			bloodRect.right = x + bloodWidth;

			bloodRect.top = bloodRect.bottom - bloodHeight;

			surface.drawRegionRect(GameImages.bloodDarkImage, null, bloodRect);

			// The red part shrinks with hp, and its source is cropped to match: hp 150 of maxHp
			// 300 on a 200 px bar shows 100 px.
			bloodRect.right = (x + ((hp * bloodWidth) / maxHp));

			bloodSrcRect.right = ((hp * bloodWidth) / maxHp);

			surface.drawRegionRect(GameImages.bloodRedImage, bloodSrcRect, bloodRect);

			Iterator<MissileGroup> iterator = attackManager.missileGroups.iterator();

			// Missiles are reached through their groups; the hint is drawn last so it lies over
			// everything.
			while (iterator.hasNext())
			{
				MissileGroup group = iterator.next();

				Iterator<Missile> iterator2 = group.missiles.iterator();

				while (iterator2.hasNext())
				{
					Missile missile = iterator2.next();

					missile.draw(surface);
				}
			}

			Iterator<Lance> iterator1 = attackManager.lances.iterator();

			while (iterator1.hasNext())
			{
				Lance lance = iterator1.next();

				lance.draw(surface);
			}

			Iterator<Trail> iterator2 = attackManager.trails.iterator();

			while (iterator2.hasNext())
			{
				Trail trail = iterator2.next();

				trail.draw(surface);
			}

			hint.draw(surface);
		}
	}

	private HintBubble hint;

	protected float tilt;

	public BlinkEffect blink;

	protected int bloodTimer;

	protected int moveTimer;

	protected int velX, velY;

	protected boolean velocityChosen;

	protected int stepCount;

	protected int subMode;

	protected int mode;

	protected int waitCount;

	protected int targetX, targetY;

	protected boolean movingRight;

	protected boolean rerollPending;

	protected boolean targetChosen;

	protected boolean attackLaunched;

	protected int attackWait;

	public AttackManager attackManager;

	public boolean attacking;

	protected int bloodSlot;

	public int maxHp;

	public int goldReward;

	public int bonusReward;

	public int scoreReward;

	public int hp;

	public boolean dying;

	protected Rect bloodRect;

	protected Rect bloodSrcRect;

	private boolean hintEnabled;

	/**
	 * Levels 1 to 8 set hit points and rewards, and only level 1 enables the hint; any other value
	 * keeps the current numbers. Every call then restarts the entrance and empties the attack
	 * lists.
	 */
	public void setLevel(final int n)
	{
		switch (n)
		{
			case 1:
				hintEnabled = true;
				hp = 300;
				maxHp = 300;

				bonusReward = 100;
				goldReward = 10000;
				scoreReward = 10000;
				break;

			case 2:
				hintEnabled = false;
				hp = 1500;
				maxHp = 1500;

				bonusReward = 500;
				goldReward = 35000;
				scoreReward = 35000;
				break;

			case 3:
				hintEnabled = false;
				hp = 3000;
				maxHp = 3000;

				bonusReward = 800;
				goldReward = 60000;
				scoreReward = 60000;
				break;

			case 4:
				hintEnabled = false;
				hp = 4500;
				maxHp = 4500;

				bonusReward = 1000;
				goldReward = 80000;
				scoreReward = 80000;
				break;

			case 5:
				hintEnabled = false;
				hp = 6000;
				maxHp = 6000;

				bonusReward = 1200;
				goldReward = 120000;
				scoreReward = 120000;
				break;

			case 6:
				hintEnabled = false;
				hp = 8000;
				maxHp = 8000;

				bonusReward = 1800;
				goldReward = 160000;
				scoreReward = 160000;
				break;

			case 7:
				hintEnabled = false;
				hp = 12000;
				maxHp = 12000;

				bonusReward = 2400;
				goldReward = 180000;
				scoreReward = 180000;
				break;

			case 8:
				hintEnabled = false;
				hp = 16000;
				maxHp = 16000;

				bonusReward = 2600;
				goldReward = 200000;
				scoreReward = 200000;
				break;
		}

		entryTimer = 0;
		entering = true;

		firstHint = true;
		dying = false;
		tilt = 0;
		attacking = false;
		soundPlayed = false;
		bloodTimer = 0;
		moveTimer = 0;
		velocityChosen = false;
		stepCount = 0;
		mode = 2;
		subMode = 2;
		movingRight = true;
		rerollPending = false;
		targetChosen = false;
		attackLaunched = false;

		bloodTimer = 0;
		waitCount = 0;
		bloodSlot = 0;
		attackWait = 0;

		AttackManager manager = attackManager;
		if (manager.missileGroups != null)
		{
			manager.missileGroups.clear();
		}
		if (manager.lances != null)
		{
			manager.lances.clear();
		}
		if (manager.trails != null)
		{
			manager.trails.clear();
		}
	}

	protected Rect hitBox;

	private boolean entering;

	private int entryTimer;

	private int lastRoll;

	private boolean firstHint;

	protected Matrix transform;

	protected boolean soundPlayed;

	public static Rect zoneRect = new Rect();

	protected static Rect moveBounds = new Rect();

	private static final int moveStepX;

	private static final int moveStepY;

	private static final int leftLimitX;

	private static final int topLimitY;

	private static int hintOffsetX;

	private static int hintOffsetY;

	private static final int bloodWidth;

	private static final int bloodHeight;

	private static final int attack1OffsetX;

	private static final int attack1OffsetY;

	private static final int attack2OffsetX;

	private static final int attack2OffsetY;

	private static final int attack3OffsetX;

	private static final int attack3OffsetY;

	private static final int bloodSpot0X;

	private static final int bloodSpot0Y;

	private static final int bloodSpot1X;

	private static final int bloodSpot1Y;

	private static final int bloodSpot2X;

	private static final int bloodSpot2Y;

	protected static final int fallStopX = (int) (150 * GLScreen.scaleX);

	protected static final int fallLimitY = (int) (430 * GLScreen.scaleY);

	/**
	 * These values are scaled when the class loads, so the GLScreen scale and
	 * GameImages.bloodDarkImage must be ready before Boss is first used.
	 */
	static
	{
		moveStepX = (int) (15 * GLScreen.scaleX);
		moveStepY = (int) (8 * GLScreen.scaleY);

		// The exit limits are negative, past 0 on each axis: -400 and -300, scaled.
		leftLimitX = (int) (-400 * GLScreen.scaleX);
		topLimitY = (int) (-300 * GLScreen.scaleY);

		hintOffsetX = (int) (50 * GLScreen.scaleX);
		hintOffsetY = (int) (40 * GLScreen.scaleY);

		bloodWidth = GameImages.bloodDarkImage.getWidth();
		bloodHeight = GameImages.bloodDarkImage.getHeight();

		attack1OffsetX = (int) (65 * GLScreen.scaleX);
		attack1OffsetY = (int) (50 * GLScreen.scaleY);

		attack2OffsetX = (int) (65 * GLScreen.scaleX);
		attack2OffsetY = (int) (50 * GLScreen.scaleY);

		attack3OffsetX = (int) (60 * GLScreen.scaleX);
		attack3OffsetY = (int) (50 * GLScreen.scaleY);

		bloodSpot0X = (int) (10 * GLScreen.scaleX);
		bloodSpot0Y = (int) (60 * GLScreen.scaleY);
		bloodSpot1X = (int) (30 * GLScreen.scaleX);
		bloodSpot1Y = (int) (60 * GLScreen.scaleY);

		bloodSpot2X = (int) (60 * GLScreen.scaleX);
		bloodSpot2Y = (int) (60 * GLScreen.scaleY);

	}
}
