/*
 * Serves as the base for enemy types: it holds stats, status effects (poison, push, dizzy,
 * freeze), timed shooting through attackPattern, and a health bar. DiveEnemy, FlyingEnemy,
 * GroundEnemy and SwoopEnemy call super.update first, then move only when busy is false or the
 * enemy is dead. A push or a freeze returns from update before shooting and bullet updates.
 * Subclass constructors must set attackPattern, because reset, update and draw all use its bullet
 * list.
 */
package com.solbelor.dragon.enemy2;

import android.graphics.Rect;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.weapon2.Bullet;
import com.solbelor.dragon.weapon2.Emitter;
import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.spawn.ShotController;
import com.solbelor.dragon.pool.AttackPoolManager;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

import java.util.Iterator;

public class Enemy extends AnimatedSprite
{
	// health bar size
	private static final int frameWidth = GameImages.bloodDarkImage.getWidth();
	private static final int frameHeight = GameImages.bloodDarkImage.getHeight();

	/**
	 * Scaled screen limits for subclasses: stopX ends the leftward slide of a falling enemy,
	 * fallLimit is the depth at which it finishes, and edgeX lies 10 scaled pixels in from the
	 * right edge.
	 */
	protected static final int stopX = (int)(120f * GLScreen.scaleX);
	protected static final int fallLimit = (int)(350f * GLScreen.scaleY);
	protected static final int edgeX = (int)(GLScreen.realWidth - 10f * GLScreen.scaleX);

	public int type;
	public int goldReward;
	public int scoreReward;
	public int maxHealth;
	public int health;

	public boolean finished = false;
	public boolean dead = false;
	protected boolean attacking = false;
	protected boolean timerStarted = false;
	/**
	 * True during a push, dizziness or freeze; subclass movement waits while it is set.
	 */
	protected boolean busy = false;

	protected long lastShotTime;
	protected int shootDelayMs = 2000;	// default

	protected float angle;

	protected Rect barRect = new Rect();
	protected Rect barSource = new Rect();

	protected int frameCounter = 0;

	public boolean effectPending = false;
	protected boolean effectEnabled = true;
	protected boolean blocked = false;
	/**
	 * reset sets this true, and this class clears it only when a freeze ends, so the first freeze
	 * shows no effect unless other code clears the flag.
	 */
	public boolean freezeEffectShown = true;
	protected int freezeTimer = 0;
	public boolean frozen = false;
	public int freezeDuration = 0;
	protected boolean freezeEnabled = true;

	public boolean pushed = false;
	protected int pushTimer = 0;
	public int pushSpeed = 0;
	protected boolean pushEnabled = true;
	public boolean nearEdge = false;
	protected boolean active = true;

	protected int poisonTimer = 0;
	protected int poisonCount = 0;
	public boolean poisoned = false;
	protected boolean poisonEnabled = true;

	public boolean dizzyEffectShown = true;
	protected int dizzyTimer = 0;
	public boolean dizzy = false;
	public int dizzyDuration = 0;
	protected boolean dizzyEnabled = true;

	// effects
	public ShotController effectPlayer = new ShotController();

	// properties
	protected int targetX;
	public Emitter attackPattern;

	// sprites
	protected AnimFrame[] sprites = null;

	public void reset()
	{
		finished = false;
		dead = false;
		attacking = false;
		timerStarted = false;
		busy = false;
		lastShotTime = 0;
		shootDelayMs = 2000;

		angle = 0f;
		frameCounter = 0;
		effectPending = false;
		effectEnabled = true;
		blocked = false;
		freezeEffectShown = true;
		freezeTimer = 0;
		frozen = false;
		freezeDuration = 0;
		freezeEnabled = true;

		pushed = false;
		pushTimer = 0;
		pushSpeed = 0;
		pushEnabled = true;
		nearEdge = false;
		active = true;

		poisonTimer = 0;
		poisonCount = 0;
		poisoned = false;
		poisonEnabled = true;

		dizzyEffectShown = true;
		dizzyTimer = 0;
		dizzy = false;
		dizzyDuration = 0;
		dizzyEnabled = true;

		type = 0;
		goldReward = 0;
		scoreReward = 0;
		maxHealth = 0;
		health = 0;
		targetX = 0;

		// Empties bullets still in flight so the next use starts without old ones.
		attackPattern.bullets.clear();
	}

	/**
	 * maxHealth keeps the starting value so draw can scale the bar, and it must be non-zero before
	 * draw runs.
	 */
	public final void setStats(int type, int goldReward, int scoreReward, int health)
	{
		this.type = type;
		this.goldReward = goldReward;
		this.scoreReward = scoreReward;
		this.maxHealth = health;
		this.health = health;
	}

	public final void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void update()
	{
		if (!dead)
		{
			if (x < edgeX)
			{
				nearEdge = true;
			}
			else
			{
				nearEdge = false;
			}

			effectPlayer.update();

			// Three ticks of poison damage, one every 81 updates, then the poison ends.
			if (poisoned && poisonEnabled)
			{
				poisonTimer++;

				if (poisonCount < 3)
				{
					// Example: with a power of 30, damage lands at updates 81, 162 and 243, for 90
					// in total.
					if (poisonTimer > 80)
					{
						health -= GameData.poisonArrowPower;
						poisonTimer = 0;
						poisonCount++;
						effectPlayer.fire(x, y, 4);
					}
				}
				else
				{
					poisonCount = 0;
					poisoned = false;
				}
			}

			if (effectPending && effectEnabled && !blocked)
			{
				effectPlayer.fire(x, y, 2);
				effectPending = false;
			}

			// A push runs for 16 updates and returns early, so it skips shooting but still lets
			// bullets fly.
			if (pushed && pushEnabled)
			{
				// pushSpeed is added on each of 16 updates, so a pushSpeed of 3 moves the enemy 48
				// pixels.
				x += pushSpeed;
				pushTimer++;
				busy = true;

				if (pushTimer > 15)
				{
					pushed = false;
					pushTimer = 0;
					busy = false;
				}

				// skip shooting while pushed
				return;
			}

			// dizzyEffectShown false means the effect shows on the next dizzy update. It is cleared
			// when dizziness ends, so the effect plays at the start of the next dizziness.
			if (dizzy && dizzyEnabled)
			{
				if (!dizzyEffectShown)
				{
					effectPlayer.fire(x, y, 5);
					dizzyEffectShown = true;
				}

				dizzyTimer++;
				busy = true;

				// With dizzyDuration 60 the dizziness lasts 61 updates, because the check is
				// strictly greater.
				if (dizzyTimer > dizzyDuration)
				{
					dizzy = false;
					dizzyTimer = 0;
					busy = false;
					dizzyEffectShown = false;
				}
			}

			// Like dizziness, but returns early, so no shots and no bullet updates happen while
			// frozen.
			if (frozen && freezeEnabled)
			{
				if (!freezeEffectShown)
				{
					effectPlayer.fire(x, y, 3);
					freezeEffectShown = true;
				}

				freezeTimer++;
				busy = true;

				if (freezeTimer > freezeDuration)
				{
					frozen = false;
					freezeTimer = 0;
					busy = false;
					freezeEffectShown = false;
				}

				// skip shooting while frozen
				return;
			}
		}

		// Reached while dead, or when no push or freeze returned early. Dead enemies skip the
		// whole status block but still move their bullets below.
		if (attacking && !dead)
		{
			if (!timerStarted)
			{
				lastShotTime = System.currentTimeMillis();
				timerStarted = true;
			}

			// Shots come slightly more than shootDelayMs apart, because the timer restarts on the
			// update after each shot. With 2000, the first shot leaves just over 2 seconds after
			// attacking turns true.
			if (System.currentTimeMillis() - lastShotTime > shootDelayMs)
			{
				attackPattern.emit(x, y);
				SoundEffects.play(SoundEffects.NORMAL_ATTACK);
				timerStarted = false;
			}
		}
		
		// Locks the bullet list, which draw also locks. Bullets that hit are removed and handed
		// back to AttackPoolManager.
		synchronized(attackPattern.bullets)
		{
			Iterator<Bullet> iter = attackPattern
			.bullets.iterator();
			Bullet attack;
			
			while (iter.hasNext())
			{
				attack = iter.next();
				attack.update();
				
				if (attack.hit)
				{
					iter.remove();
					AttackPoolManager.getInstance().recycleAttack(attack);
				}
			}
		}
	}

	@Override
	public final void draw(GLSurface batch)
	{
		if (!dead)
		{
			super.draw(batch);

			effectPlayer.draw(batch);

			synchronized (attackPattern.bullets)
			{
				for (Bullet attack : attackPattern.bullets)
				{
					attack.draw(batch);
				}
			}
			
			barSource.left = 0;
			barSource.top = 0;
			barSource.bottom = frameHeight;

			barRect.left = x;
			// The bar is placed 10 pixels past bounds.top; types 5 to 8 drop that offset and sit
			// right at bounds.top.
			barRect.bottom = bounds.top + 10;
			barRect.right = x	+ frameWidth;
			barRect.top = barRect.bottom - frameHeight;

			switch (type)
			{
			case 5:
			case 6:
			case 7:
			case 8:
				barRect.bottom = bounds.top;
				barRect.top = barRect.bottom - frameHeight;
				break;
			}
			
			batch.drawRegionRect(GameImages.bloodDarkImage, null, barRect);

			// Multiplying before dividing keeps the width: health 150 of 300 on a 60-pixel bar
			// gives 30 pixels. Source and destination widths shrink together.
			barRect.right = x
					+ (health * frameWidth / maxHealth);
			barSource.right = (health * frameWidth / maxHealth);
			
			batch.drawRegionRect(GameImages.bloodRedImage, barSource, barRect);
		}
		else
		{
			// These locals hide the static health-bar sizes and hold the sprite's own size.
			int frameWidth = getWidth();
			int frameHeight = getHeight();

            bounds.left = x;
            bounds.top = y;
            bounds.right = (frameWidth + (x));
            bounds.bottom = (frameHeight + (y));

			// Steps through frameIndices once per dead draw, because tick advances after each one.
			int i = tick % frameIndices.size();
			int frameId = frameIndices.get(i);

			batch.begin();
			batch.rotateAround(angle, bounds.centerX(), bounds.centerY());
			
			batch.drawRegionRect(frames.get(frameId).texture, null,
					bounds);
			
			batch.end();

			tick++;
		}
	}
}
