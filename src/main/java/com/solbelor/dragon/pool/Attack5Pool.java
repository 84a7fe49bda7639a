/*
 * Supplies MediumBullet instances to the attack pool base, logging each creation to standard
 * error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.weapon2.MediumBullet;

public final class Attack5Pool extends AttackPool {
	@Override
	protected final void createObject() {
		MediumBullet anAtk = new MediumBullet();
		System.err.println("new Attack 5!!!!!!!!!");
		this.pool.recycle(anAtk);
	}
}
