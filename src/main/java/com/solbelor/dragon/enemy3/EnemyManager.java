/*
 * Builds five frame sets each for missiles and bombs and owns the four spawners. It forwards draw
 * and update to all of them. onEvent arms a spawner. trigger feeds the spawner the current level
 * from GameData, and clear empties every spawner's list.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;

import java.util.ArrayList;

public final class EnemyManager {
	private ArrayList<AnimFrame[]> missileFrames = new ArrayList<AnimFrame[]>();
	private ArrayList<AnimFrame[]> bombFrames = new ArrayList<AnimFrame[]>();
	private MissileSpawner missileSpawner;
	private BombSpawner bombSpawner;
	private SparkleSpawner sparkleSpawner;
	private PelletSpawner pelletSpawner;

	public EnemyManager() {
		// List position matches level: the spawners read patterns.get(level - 1), so index 0
		// serves level 1 and index 4 serves level 5.
		missileFrames.add(AnimFrames.createFrames(GameImages.fire1Frames, 2));
		missileFrames.add(AnimFrames.createFrames(GameImages.fire2Frames, 2));
		missileFrames.add(AnimFrames.createFrames(GameImages.fire3Frames, 3));
		missileFrames.add(AnimFrames.createFrames(GameImages.fire4Frames, 3));
		missileFrames.add(AnimFrames.createFrames(GameImages.fire5Frames, 3));

		bombFrames.add(AnimFrames.createFrames(GameImages.ice1Frames, 2));
		bombFrames.add(AnimFrames.createFrames(GameImages.ice2Frames, 2));
		bombFrames.add(AnimFrames.createFrames(GameImages.ice3Frames, 3));
		bombFrames.add(AnimFrames.createFrames(GameImages.ice4Frames, 3));
		bombFrames.add(AnimFrames.createFrames(GameImages.ice5Frames, 3));

		this.missileSpawner = new MissileSpawner(missileFrames);
		this.bombSpawner = new BombSpawner(bombFrames);
		this.sparkleSpawner = new SparkleSpawner();
		this.pelletSpawner = new PelletSpawner();
	}

	public final void draw(GLSurface gl) {
		missileSpawner.draw(gl);
		bombSpawner.draw(gl);
		sparkleSpawner.draw(gl);
		pelletSpawner.draw(gl);
	}

	/**
	 * Only sets a spawner's active flag. Type 3 has no case because sparkles spawn once per
	 * trigger without an active flag.
	 */
	public final void onEvent(int type) {
		switch (type) {
		case 1:
			missileSpawner.active = true;
			break;
		case 2:
			bombSpawner.active = true;
			break;
		case 4:
			pelletSpawner.active = true;
			break;
		default:
			break;
		}

	}

	public final void update() {
		missileSpawner.update();
		bombSpawner.update();
		pelletSpawner.update();
		sparkleSpawner.update();
	}

	/**
	 * For types 1, 2 and 4, this must be called repeatedly, since the spawners count calls to pace
	 * a wave; calls made before onEvent arms that spawner do nothing. Type 3 adds one sparkle per
	 * call.
	 */
	public final void trigger(int type) {
		switch (type) {
		case 1:
			missileSpawner.spawn(GameData.fireMagicLevel);
			break;
		case 2:
			bombSpawner.spawn(GameData.iceMagicLevel);
			break;
		case 3:
			sparkleSpawner.spawn();
			break;
		case 4:
			pelletSpawner.spawn(GameData.lightMagicManLevel);
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the spawner's own list, so removals by the caller also stop those missiles being
	 * drawn and updated.
	 */
	public final ArrayList<Missile> getMissiles() {
		return missileSpawner.missiles;
	}

	public final ArrayList<Bomb> getBombs() {
		return bombSpawner.bombs;
	}

	/**
	 * Empties all four lists; reset also frees the missile and bomb lanes and clears the fire and
	 * ice cast flags.
	 */
	public final void clear() {
		missileSpawner.missiles.clear();
		missileSpawner.reset();
		bombSpawner.bombs.clear();
		bombSpawner.reset();
		sparkleSpawner.sparkles.clear();
		pelletSpawner.pellets.clear();
	}
}
