/*
 * Keeps the short-lived blood puff animations: spawn adds a Puff near a point, update advances
 * each one and drops it once it reports finished, and draw renders the rest. clear empties the
 * list at once.
 */
package com.solbelor.dragon.enemy;

import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.dragon.texture.GameImages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PuffManager
{
	public PuffManager()
	{
		puffOffsetX = (int) (20 * GLScreen.scaleX);
		puffOffsetY = (int) (30 * GLScreen.scaleY);

		puffFrames = AnimFrames.createFrames(GameImages.bloodFrames, 2);
	}

	public void spawn(final int x, final int y)
	{
		final Puff puff = new Puff(puffFrames);
		// At scale 1, a puff spawned at (100, 100) is placed at (80, 70).
		puff.setPosition(x - puffOffsetX, y - puffOffsetY);
		puffs.add(puff);
	}

	public void draw(final GLSurface surface)
	{
		for (final Puff puff : puffs)
		{
			puff.draw(surface);
		}
	}

	public void update()
	{
		final Iterator<Puff> iterator = puffs.iterator();
		while (iterator.hasNext())
		{
			final Puff puff = iterator.next();
			puff.update();
			if (puff.finished)
			{
				// Removing through the iterator lets entries leave the list during the loop
				// without a ConcurrentModificationException.
				iterator.remove();
			}
		}
	}

	private AnimFrame[] puffFrames = null;

	protected List<Puff> puffs = new ArrayList<Puff>();

	private static int puffOffsetX;

	private static int puffOffsetY;

	static
	{
		puffOffsetX = (int) (20 * GLScreen.scaleX);
		puffOffsetY = (int) (30 * GLScreen.scaleY);

	}

	public void clear()
	{
		if (puffs != null)
		{
			puffs.clear();
		}
	}
}
