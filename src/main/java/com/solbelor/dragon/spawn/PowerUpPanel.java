/*
 * Spawns PlainShots from the fog frames at a given point; each joins the inherited list and is
 * dropped by update() once it reports finished.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;

public final class PowerUpPanel extends ShotGroup
{
	private AnimFrame[] shotImages = AnimFrames.createFrames(GameImages.fogFrames, 5);

	public PowerUpPanel()
	{
		
	}

	public final void spawn(int x, int y)
	{
		PlainShot shot = new PlainShot(shotImages);
		shot.place(x, y);
		shots.add(shot);
	}
}
