/*
 * Supplies GhostEnemy instances to the enemy pool base, logging each creation to standard error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.GhostEnemy;

public final class Dragon7Pool extends DragonPool {
	@Override
	protected final void createObject() {
		GhostEnemy aDrocket = new GhostEnemy();
		System.err.println("new Dragon 7!!!!!!!!!");
		this.pool.recycle(aDrocket);
	}
}
