/*
 * Supplies ShieldBullet instances to the attack pool base, logging each creation to standard
 * error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.weapon2.ShieldBullet;

public final class Attack6Pool extends AttackPool {
	@Override
	protected final void createObject() {
		ShieldBullet anAtk = new ShieldBullet();
		System.err.println("new Attack 6!!!!!!!!!");
		this.pool.recycle(anAtk);
	}
}
