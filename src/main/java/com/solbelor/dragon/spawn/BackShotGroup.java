/*
 * Spawns BackShots at a point into the inherited list; every shot shares one ice effect frame
 * array, built once per group.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;

public final class BackShotGroup extends ShotGroup
{
	private AnimFrame[] shotImages = AnimFrames.createFrames(GameImages.iceEffectFrames, 7);

	public BackShotGroup()
	{
		
	}

	public final void spawn(int x, int y)
	{
		Shot shot = new BackShot(shotImages);
		shot.place(x, y);
		shots.add(shot);
	}
}
