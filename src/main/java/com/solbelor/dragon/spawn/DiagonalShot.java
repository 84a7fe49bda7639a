/*
 * Shot whose negative offsets make place() set it at x + 10 and y + 30, screen-scaled.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.screen.GLScreen;

public final class DiagonalShot extends Shot
{
	public DiagonalShot(AnimFrame[] animFrames)
	{
		super(animFrames);

		offsetX2 = (int) (-10 * GLScreen.scaleX);
		offsetY2 = (int) (-30 * GLScreen.scaleY);
	}
}
