/*
 * Takes an arrow from ArrowPool, launches it, and sets power and angle before fire() so its stored
 * velocity uses them; the shared list is locked for the add.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.pool.ArrowPool;

import java.util.ArrayList;
import java.util.List;

public final class BulletPool
{
	public List<Arrow> projectiles;

	public BulletPool()
	{
		projectiles = new ArrayList<Arrow>();
	}

	public final void spawn(int power, float angle, int kind, int level)
	{
		Arrow arrow = ArrowPool.getInstance().acquireArrow();
		arrow.launch(kind, level);
		arrow.power = power;
		arrow.angleDeg = angle;
		arrow.fire();
		synchronized(projectiles){
			projectiles.add(arrow);
		}
		// Arrows fired in training are not counted.
		if( GameData.isTraining == false){
			GameData.achievementTotalArrows++;
		}
	}
}
