/*
 * Holds four fixed sprites and, on each draw, renders each one only while its matching GameData
 * unlock flag is set.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.GameData;
import com.solbelor.glengine.render.GLSurface;

public final class EnemyGroup {
	private Drone fireMagicMan = new Drone();
	private Saucer iceMagicMan = new Saucer();
	private Cruiser windMagicMan = new Cruiser();
	private Gunship lightMagicMan = new Gunship();

	public final void draw(GLSurface gl) {
		if (GameData.isFireMagicManUnlocked)
			this.fireMagicMan.draw(gl);
		if (GameData.isIceMagicManUnlocked)
			this.iceMagicMan.draw(gl);
		if (GameData.isWindMagicManUnlocked)
			this.windMagicMan.draw(gl);
		if (GameData.isLightMagicManUnlocked)
			this.lightMagicMan.draw(gl);

	}
}
