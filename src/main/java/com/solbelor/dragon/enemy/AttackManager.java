/*
 * Creates and holds the boss's projectile attacks. The constructor builds each frame set once from
 * GameImages, and spawn wraps the shared frames in a MissileGroup, Lance or Trail and plays its
 * sound. The three public lists are only added to here; the Boss updates, draws and removes their
 * entries each frame and clears them when a level is set.
 */
package com.solbelor.dragon.enemy;

import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;

import java.util.ArrayList;
import java.util.List;

public final class AttackManager
{
	public AttackManager()
	{
		attackFrames = AnimFrames.createFrames(GameImages.bossOneAttackFrames, 5);

		hitFrames = AnimFrames.createFrames(GameImages.bossOneHitFrames, 2);
		altAttackFrames = AnimFrames.createFrames(GameImages.bossOneAttackAltFrames, 2);

		// Unlike the other sets, this one passes a separate value for each of its five frames.
		attackTwoFrames = AnimFrames.createFrames(GameImages.bossOneAttackTwoFrames, new int[] { 5, 5, 4, 4, 7 });
	}

	/**
	 * Type values other than 1, 2 or 3 spawn nothing and play no sound.
	 */
	public void spawn(final int type, final int x, final int y)
	{
		switch (type)
		{
			case 1:

				final MissileGroup missileGroup = new MissileGroup(attackFrames, hitFrames, x, y);
				missileGroups.add(missileGroup);
				SoundEffects.play(SoundEffects.NORMAL_ATTACK);
				break;

			case 2:
				final Lance lance = new Lance(altAttackFrames, x, y);
				lances.add(lance);
				SoundEffects.play(SoundEffects.NORMAL_ATTACK);
				break;

			case 3:
				final Trail trail = new Trail(attackTwoFrames, x, y);
				trails.add(trail);
				SoundEffects.play(SoundEffects.ATTACK3);
				break;
		}

	}

	public List<MissileGroup> missileGroups = new ArrayList<MissileGroup>();

	public List<Lance> lances = new ArrayList<Lance>();

	public List<Trail> trails = new ArrayList<Trail>();

	protected AnimFrame[] attackFrames = null;

	protected AnimFrame[] hitFrames = null;

	protected AnimFrame[] altAttackFrames = null;

	protected AnimFrame[] attackTwoFrames = null;

}
