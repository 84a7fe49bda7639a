/*
 * Keeps the default offsets from Shot, so place() sets it at x - 10, y - 10.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.glengine.animation.AnimFrame;

public final class PlainShot extends Shot
{
	public PlainShot(AnimFrame[] animFrames)
	{
		super(animFrames);
	}
}
