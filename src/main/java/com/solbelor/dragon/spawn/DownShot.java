/*
 * Shot whose place() sets it at x - 10 and y + 10, both screen-scaled.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.screen.GLScreen;

public final class DownShot extends Shot
{
	public DownShot(AnimFrame[] animFrames)
	{
		super(animFrames);
		offsetY2 = (int)( -10 * GLScreen.scaleY);
	}
}
