/*
 * Supplies SwoopEnemy instances to the enemy pool base, logging each creation to standard error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.SwoopEnemy;

public final class Dragon1Pool extends DragonPool {
	@Override
	protected final void createObject() {
		SwoopEnemy aDrocket = new SwoopEnemy();
		System.err.println("new Dragon 1!!!!!!!!!");
		this.pool.recycle(aDrocket);
	}
}
