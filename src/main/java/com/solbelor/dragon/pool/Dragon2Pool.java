/*
 * Supplies ShooterEnemy instances to the enemy pool base, logging each creation to standard error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.ShooterEnemy;

public final class Dragon2Pool extends DragonPool {
	@Override
	protected final void createObject() {
		ShooterEnemy aDrocket = new ShooterEnemy();
		System.err.println("new Dragon 2!!!!!!!!!");
		this.pool.recycle(aDrocket);
	}
}
