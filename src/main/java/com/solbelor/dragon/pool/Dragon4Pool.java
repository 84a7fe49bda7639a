/*
 * Supplies DiveEnemy instances to the enemy pool base, logging each creation to standard error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.DiveEnemy;

public final class Dragon4Pool extends DragonPool {
	@Override
	protected final void createObject() {
		DiveEnemy aDrocket = new DiveEnemy();
		System.err.println("new Dragon 4!!!!!!!!!");
		this.pool.recycle(aDrocket);
	}
}
