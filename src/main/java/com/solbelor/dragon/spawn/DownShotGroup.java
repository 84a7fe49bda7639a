/*
 * Spawns DownShots sharing one fire effect frame array; that field initializer still runs before
 * the constructor body even though it is declared after it.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;

public final class DownShotGroup extends ShotGroup
{
	public DownShotGroup()
	{
		
	}
	
	private AnimFrame[] shotImages = AnimFrames.createFrames(GameImages.fireEffectFrames, 6);

	public final void spawn(int x, int y)
	{
		Shot shot = new DownShot(shotImages);
		shot.place(x, y);
		shots.add(shot);
	}
}
