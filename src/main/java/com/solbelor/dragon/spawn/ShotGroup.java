/*
 * Base for lists of short-lived shots: subclasses add through spawn, draw() renders each live
 * shot, and update() advances each one and removes through the iterator those that report
 * finished.
 */
package com.solbelor.dragon.spawn;

import com.solbelor.glengine.render.GLSurface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ShotGroup
{
	protected List<Shot> shots;

	public ShotGroup()
	{
		shots = new ArrayList<Shot>();
	}

	public final void draw(GLSurface g)
	{
		for(Shot shot : shots){
			shot.draw(g);
		}
	}

	public final void update()
	{
		Iterator<Shot> it = shots.iterator();

		while(it.hasNext()){
			Shot shot = (Shot) it.next();
			shot.update();
			
			if( shot.finished) it.remove();
		}
	}
}
