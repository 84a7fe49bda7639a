/*
 * Spawns DiagonalShots at a point into the inherited list, which ShotGroup draws and prunes; all
 * share one poison effect frame array per group.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;

public final class DiagonalShotGroup extends ShotGroup
{
	private AnimFrame[] shotImages = AnimFrames.createFrames(GameImages.posionEffectFrames, 6);

	public DiagonalShotGroup()
	{
		
	}

	public final void spawn(int x, int y)
	{
		Shot shot = new DiagonalShot(shotImages);
		shot.place(x, y);
		shots.add(shot);
	}
}
