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

/**
 * Base pooled enemy: status timers, timed shooting and a health bar. Subclasses set sprites and
 * attackPattern.
 */
public class Enemy extends AnimatedSprite
{
	// health bar size
	private static final int frameWidth = GameImages.bloodDarkImage.getWidth();
	private static final int frameHeight = GameImages.bloodDarkImage.getHeight();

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
	public boolean effectReady = true;
	protected int effectTimer = 0;
	public boolean retreating = false;
	public int effectDuration = 0;
	protected boolean retreatEnabled = true;

	public boolean lunging = false;
	protected int lungeTimer = 0;
	public int lungeSpeed = 0;
	protected boolean lungeAllowed = true;
	public boolean nearEdge = false;
	protected boolean active = true;

	protected int chargeTimer = 0;
	protected int chargeCount = 0;
	public boolean charging = false;
	protected boolean chargeEnabled = true;

	public boolean fireEffectReady = true;
	protected int fireTimer = 0;
	public boolean firing = false;
	public int fireDuration = 0;
	protected boolean fireEnabled = true;

	// effects
	public ShotController effectPlayer = new ShotController();

	// properties
	protected int targetX;
	public Emitter attackPattern;

	// sprites
	protected AnimFrame[] sprites = null;

	/**
	 * attackPattern must already be set by the subclass constructor, or clearing its bullets
	 * fails.
	 */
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
		effectReady = true;
		effectTimer = 0;
		retreating = false;
		effectDuration = 0;
		retreatEnabled = true;

		lunging = false;
		lungeTimer = 0;
		lungeSpeed = 0;
		lungeAllowed = true;
		nearEdge = false;
		active = true;

		chargeTimer = 0;
		chargeCount = 0;
		charging = false;
		chargeEnabled = true;

		fireEffectReady = true;
		fireTimer = 0;
		firing = false;
		fireDuration = 0;
		fireEnabled = true;

		type = 0;
		goldReward = 0;
		scoreReward = 0;
		maxHealth = 0;
		health = 0;
		targetX = 0;

		attackPattern.bullets.clear();
	}

	/**
	 * maxHealth is also the divisor for the health bar, so it must not be 0 before drawing.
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
			// nearEdge is true once the enemy is left of edgeX, meaning it has come onto the
			// screen.
			if (x < edgeX)
			{
				nearEdge = true;
			}
			else
			{
				nearEdge = false;
			}

			effectPlayer.update();

			// Three ticks of poison damage, one every 81 updates, then the charge ends.
			if (charging && chargeEnabled)
			{
				chargeTimer++;

				if (chargeCount < 3)
				{
					if (chargeTimer > 80)
					{
						health -= GameData.poisonArrowPower;
						chargeTimer = 0;
						chargeCount++;
						effectPlayer.fire(x, y, 4);
					}
				}
				else
				{
					chargeCount = 0;
					charging = false;
				}
			}

			if (effectPending && effectEnabled && !blocked)
			{
				effectPlayer.fire(x, y, 2);
				effectPending = false;
			}

			// A lunge runs for 16 updates and returns early, so it skips shooting but still lets
			// bullets fly.
			if (lunging && lungeAllowed)
			{
				x += lungeSpeed;
				lungeTimer++;
				busy = true;

				if (lungeTimer > 15)
				{
					lunging = false;
					lungeTimer = 0;
					busy = false;
				}

				// skip shooting while lunging
				return;
			}

			// fireEffectReady false means the effect shows on the next firing. It is cleared when
			// firing ends, so the effect plays at the start of the next firing.
			if (firing && fireEnabled)
			{
				if (!fireEffectReady)
				{
					effectPlayer.fire(x, y, 5);
					fireEffectReady = true;
				}

				fireTimer++;
				busy = true;

				if (fireTimer > fireDuration)
				{
					firing = false;
					fireTimer = 0;
					busy = false;
					fireEffectReady = false;
				}
			}

			// Like firing, but returns early, so no shots and no bullet updates happen while
			// retreating.
			if (retreating && retreatEnabled)
			{
				if (!effectReady)
				{
					effectPlayer.fire(x, y, 3);
					effectReady = true;
				}

				effectTimer++;
				busy = true;

				if (effectTimer > effectDuration)
				{
					retreating = false;
					effectTimer = 0;
					busy = false;
					effectReady = false;
				}

				// skip shooting while retreating
				return;
			}
		}

		if (attacking && !dead)
		{
			// The first update in the attack state only starts the clock, so the first shot comes
			// shootDelayMs later.
			if (!timerStarted)
			{
				lastShotTime = System.currentTimeMillis();
				timerStarted = true;
			}

			// Wall-clock timing, so the shooting rate does not follow the frame rate.
			if (System.currentTimeMillis() - lastShotTime > shootDelayMs)
			{
				attackPattern.emit(x, y);
				SoundEffects.play(SoundEffects.NORMAL_ATTACK);
				timerStarted = false;
			}
		}
		
		// Bullets keep updating after death, so shots already fired finish their flight.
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
			// The bar sits 10 pixels below the top of the hit box. Types 5 to 8 put it directly on
			// top of the box instead.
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

			// Filled width scales with health, e.g. 30 of 60 health on a 40-pixel bar gives 20
			// pixels. Integer division truncates.
			barRect.right = x
					+ (health * frameWidth / maxHealth);
			barSource.right = (health * frameWidth / maxHealth);
			
			batch.drawRegionRect(GameImages.bloodRedImage, barSource, barRect);
		}
		else
		{
			int frameWidth = getWidth();
			int frameHeight = getHeight();

            // Once dead, the hit box follows the current frame so the body rotates about its own
            // centre.
            bounds.left = x;
            bounds.top = y;
            bounds.right = (frameWidth + (x));
            bounds.bottom = (frameHeight + (y));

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
