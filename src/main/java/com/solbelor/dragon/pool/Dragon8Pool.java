/*
 * Supplies FlyingEnemy instances to the enemy pool base, logging each creation to standard error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.FlyingEnemy;

public final class Dragon8Pool extends DragonPool {
	@Override
	protected final void createObject() {
		FlyingEnemy aDrocket = new FlyingEnemy();
		System.err.println("new Dragon 8!!!!!!!!!");
		this.pool.recycle(aDrocket);
	}
}
