/*
 * Paces a wave of five missiles into random distinct lanes and moves and removes them on update.
 * It counts spawn calls between missiles, and after the fifth it turns itself off and resets the
 * lanes and the fire cast flag.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.GameData;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;

import java.util.ArrayList;
import java.util.Iterator;

public final class MissileSpawner {
	protected ArrayList<Missile> missiles = new ArrayList<Missile>();
	private ArrayList<AnimFrame[]> patterns;
	private int[] lanes;
	private boolean[] usedLanes = new boolean[5];
	private int counter;
	/**
	 * For each of the five missiles in turn, the number of spawn calls that must pass before it
	 * appears; a delay of 15 means the missile appears on the sixteenth call.
	 */
	private int[] delays = new int[] { 0, 15, 20, 15, 15 };
	private int stage;
	public int level;

	public boolean active;

	public MissileSpawner(ArrayList<AnimFrame[]> frames) {
		this.counter = 0;
		this.stage = 0;
		this.level = 1;
		this.active = false;
		this.patterns = frames;
		this.lanes = new int[] { (int) (60 * GLScreen.scaleX),
				(int) (140 * GLScreen.scaleX), (int) (200 * GLScreen.scaleX),
				(int) (300 * GLScreen.scaleX), (int) (400 * GLScreen.scaleX) };
	}

	public final void spawn(int level) {
		if (!active)
			return;

		counter++;
		if (counter > delays[stage]) {
			// The level is 1-based, so a value of 0 or one beyond the list size will not index a
			// frame set.
			AnimFrame[] frames = patterns.get(level - 1);
			Missile missile = new Missile(frames);
			int laneId;

			// Get an empty lane
			do {
				laneId = (int) (Math.random() * 5);
			} while (usedLanes[laneId]);
			usedLanes[laneId] = true;

			missile.setX(lanes[laneId]);
			missile.setY(-10);

			missiles.add(missile);

			counter = 0;
			stage++;
		}
		// Stage reaches 5 after the fifth missile, which ends the wave and returns stage to 0 for
		// the next activation.
		if (stage > 4) {
			active = false;
			stage = 0;
			reset();
		}
	}

	public final void draw(GLSurface gl) {
		for (Missile missile : missiles)
			missile.draw(gl);
	}

	public final void update() {
		for (Iterator<Missile> i = missiles.iterator(); i.hasNext();) {
			Missile missile = i.next();

			missile.move();
			if (missile.isOffScreen()) {
				i.remove();
			}
		}
	}

	public final void reset() {
		for (int i = 0; i < usedLanes.length; i++)
			usedLanes[i] = false;
		GameData.isFireMagicCast = false;
	}
}
