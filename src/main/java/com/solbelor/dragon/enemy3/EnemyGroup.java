package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.GameData;
import com.solbelor.glengine.render.GLSurface;

public final class EnemyGroup {
	private Drone drone = new Drone();
	private Saucer saucer = new Saucer();
	private Cruiser cruiser = new Cruiser();
	private Gunship gunship = new Gunship();

	/**
	 * Each figure is drawn only while its matching magic is unlocked in GameData.
	 */
	public final void draw(GLSurface gl) {
		if (GameData.isFireMagicManUnlocked)
			this.drone.draw(gl);
		if (GameData.isIceMagicManUnlocked)
			this.saucer.draw(gl);
		if (GameData.isWindMagicManUnlocked)
			this.cruiser.draw(gl);
		if (GameData.isLightMagicManUnlocked)
			this.gunship.draw(gl);

	}
}
