/*
 * Emits six pellets per activation, at fixed lane positions and paced by counted spawn calls. It
 * removes each pellet on update once its queued animation has finished.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.battle.BattleManager;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;

import java.util.ArrayList;
import java.util.Iterator;

public final class PelletSpawner {
	protected ArrayList<Pellet> pellets = new ArrayList<Pellet>();
	private AnimFrame[] frames = null;
	private int[] lanes;
	private int counter;
	/**
	 * Stage indexes both this array and lanes, so pellet n always appears at lanes[n]. For
	 * example, the second pellet waits 3 calls (counter > 2).
	 */
	private int[] delays = new int[] { 0, 2, 10, 2, 10, 10 };
	private int stage;

	public boolean active;

	public PelletSpawner() {
		this.counter = 0;
		this.stage = 0;
		this.active = false;
		this.frames = AnimFrames.createFrames(GameImages.lightFrames, 3);
		this.lanes = new int[] { (int) (180 * GLScreen.scaleX),
				(int) (210 * GLScreen.scaleX), (int) (400 * GLScreen.scaleX),
				(int) (430 * GLScreen.scaleX), (int) (190 * GLScreen.scaleX),
				(int) (410 * GLScreen.scaleX) };
	}

	public final void spawn(int level) {
		if (!active)
			return;

		counter++;
		if (counter > delays[stage]) {
			Pellet pellet = new Pellet(frames);
			// Stores the caller's level on the pellet.
			pellet.type = level;
			pellet.setX((lanes[stage]));
			pellets.add(pellet);

			counter = 0;
			stage++;
		}
		// After six pellets the wave ends, the light magic cast flag is cleared and its
		// counter is reset.
		if (stage > 5) {
			active = false;
			stage = 0;
			GameData.isLightMagicCast = false;
			BattleManager.lightMagicCounter = 0;
		}
	}

	public final void draw(GLSurface gl) {
		for (Pellet pellet : pellets)
			pellet.draw(gl);
	}

	/**
	 * Does not move pellets; it only drops those whose queued frames have run out.
	 */
	public final void update() {
		for (Iterator<Pellet> i = pellets.iterator(); i.hasNext();) {
			Pellet pellet = i.next();

			if (pellet.isDead()) {
				i.remove();
			}
		}
	}
}
