/*
 * Supplies HeavyBullet instances to the attack pool base, logging each creation to standard error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.weapon2.HeavyBullet;

public final class Attack7Pool extends AttackPool {
	@Override
	protected final void createObject() {
		HeavyBullet anAtk = new HeavyBullet();
		System.err.println("new Attack 7!!!!!!!!!");
		this.pool.recycle(anAtk);
	}
}
