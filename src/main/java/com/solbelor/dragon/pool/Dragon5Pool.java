/*
 * Supplies GroundEnemy instances to the enemy pool base, logging each creation to standard error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.GroundEnemy;

public final class Dragon5Pool extends DragonPool {
	@Override
	protected final void createObject() {
		GroundEnemy aDrocket = new GroundEnemy();
		System.err.println("new Dragon 5!!!!!!!!!");
		this.pool.recycle(aDrocket);
	}
}
