/*
 * Paces a wave of five bombs, one per random unused lane, and moves and culls them each update.
 * Spawn must be called repeatedly while active, because it counts calls. When the wave ends, it
 * turns itself off, frees the lanes and clears the ice cast flag through reset.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.GameData;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;

import java.util.ArrayList;
import java.util.Iterator;

public final class BombSpawner {
	protected ArrayList<Bomb> bombs = new ArrayList<Bomb>();
	private ArrayList<AnimFrame[]> patterns;
	private int[] lanes;
	private boolean[] usedLanes = new boolean[5];
	private int counter;
	/**
	 * Calls to wait before each of the five bombs: the first bomb appears on the first call (1 >
	 * 0), and the second appears 16 calls later (16 > 15).
	 */
	private int[] delays = new int[] { 0, 15, 20, 15, 15 };
	private int stage;
	public int level;

	public boolean active;

	public BombSpawner(ArrayList<AnimFrame[]> frames) {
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
			// The level is 1-based, so it must be between 1 and the size of the patterns list.
			AnimFrame[] frames = patterns.get(level - 1);
			Bomb bomb = new Bomb(frames);
			int laneId;

			// Get an empty lane
			do {
				laneId = (int) (Math.random() * 5);
			} while (usedLanes[laneId]);
			usedLanes[laneId] = true;

			bomb.setX(lanes[laneId]);
			bomb.setY(-10);

			bombs.add(bomb);

			counter = 0;
			stage++;
		}
		// After the fifth bomb, stage is 5, so the wave ends and stage returns to 0.
		if (stage > 4) {
			active = false;
			stage = 0;
			reset();
		}
	}

	public final void draw(GLSurface gl) {
		for (Bomb bomb : bombs)
			bomb.draw(gl);
	}

	public final void update() {
		for (Iterator<Bomb> i = bombs.iterator(); i.hasNext();) {
			Bomb bomb = i.next();

			bomb.move();
			if (bomb.isOffScreen()) {
				i.remove();
			}
		}
	}

	/**
	 * Clears all five lane flags and the ice cast flag.
	 */
	public final void reset() {
		for (int i = 0; i < usedLanes.length; i++)
			usedLanes[i] = false;
		GameData.isIceMagicCast = false;
	}
}
