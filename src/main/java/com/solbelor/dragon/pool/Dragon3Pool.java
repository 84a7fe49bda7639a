/*
 * Supplies ChargingEnemy instances to the enemy pool base, logging each creation to standard
 * error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.ChargingEnemy;

public final class Dragon3Pool extends DragonPool {
	@Override
	protected final void createObject() {
		ChargingEnemy aDrocket = new ChargingEnemy();
		System.err.println("new Dragon 3!!!!!!!!!");
		this.pool.recycle(aDrocket);
	}
}
