/*
 * Supplies DashingEnemy instances to the enemy pool base, logging each creation to standard error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.DashingEnemy;

public final class Dragon6Pool extends DragonPool {
	@Override
	protected final void createObject() {
		DashingEnemy aDrocket = new DashingEnemy();
		System.err.println("new Dragon 6!!!!!!!!!");
		this.pool.recycle(aDrocket);
	}
}
