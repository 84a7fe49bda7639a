/*
 * Supplies StationaryBullet instances to the attack pool base, logging each creation to standard
 * error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.weapon2.StationaryBullet;

public final class Attack2Pool extends AttackPool {
	@Override
	protected final void createObject() {
		StationaryBullet anAtk = new StationaryBullet();
		System.err.println("new Attack 2!!!!!!!!!");
		this.pool.recycle(anAtk);
	}
}
