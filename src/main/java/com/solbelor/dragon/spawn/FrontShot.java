/*
 * Shot with both offsets zero, so place() puts it exactly at the requested point.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.screen.GLScreen;

public final class FrontShot extends Shot
{
	public FrontShot(AnimFrame[] animFrames)
	{
		super(animFrames);
		
		offsetX2 = (int) (0 * GLScreen.scaleX);
		offsetY2 = (int) (0 * GLScreen.scaleY);
	}
}
