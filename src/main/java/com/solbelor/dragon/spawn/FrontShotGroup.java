/*
 * Spawns FrontShots at a point into the inherited list, all sharing one dizzy effect frame array
 * built once per group.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;

public final class FrontShotGroup extends ShotGroup
{
	private AnimFrame[] shotImages = AnimFrames.createFrames(GameImages.dizzyEffectFrames, 10);

	public FrontShotGroup()
	{
		
	}

	public final void spawn(int x, int y)
	{
		Shot shot = new FrontShot(shotImages);
		shot.place(x, y);
		shots.add(shot);
	}
}
